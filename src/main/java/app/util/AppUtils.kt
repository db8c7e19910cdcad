/*
 * Collects unrelated static helpers plus one abstract client factory. The helpers locate a
 * metadata block inside a memory-mapped font file, load a dynamic ads module, and check a runtime
 * permission together with its app op. They also build a Bundle from preference values described
 * in JSON, create interface proxies, fill in views of an AlertDialog, start a coroutine, attach
 * suppressed exceptions, and expose a deferred job as a future. The helpers share no state, except
 * that centerMainLayout writes a value through TextHelper. On an instance, createClient forwards
 * unchanged to buildClient, which subclasses must override.
 */
package app.util

import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tw.evsanix.newi.R
import ads.AdsLoadException
import ads.AdsLog
import api.ApiClient
import api.ConnectionFailureListener
import api.ConnectionListener
import callbacks.DeferredCallback
import com.google.android.gms.internal.ads.Ml
import com.google.android.gms.internal.ads.aw
import com.google.android.gms.internal.ads.g5
import compat.AppOpsCompatHelper
import compat.AppOpsQHelper
import dispatch.CancellableResume
import emoji.FontMetadata
import functions.Action
import functions.BinaryFunction
import futures.CompleterFuture
import futures.FutureCompleter
import futures.ResolvingFuture
import helpers.TextHelper
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import jobs.CompletionHandlerAdapter
import jobs.CoroutineBase
import jobs.DeferredJob
import listeners.DialogClickListener
import org.json.JSONArray
import org.json.JSONException
import platform.PlatformVersion
import reflection.AddSuppressedMethod
import support.CoroutineStarter
import support.DynamicModule
import androidx.appcompat.app.AlertDialog as CustomDialog
import widget.DrawableManager

/**
 * Subclasses that create clients must override buildClient; otherwise every call to createClient
 * ends in an exception.
 */
abstract class AppUtils {

    /**
     * Passes every argument through unchanged, so overriding buildClient alone changes what this
     * returns.
     */
    open fun createClient(
        androidContext: Context?,
        looper: Looper?,
        clientSettings: g5?,
        options: Any?,
        connectionListener: ConnectionListener?,
        failureListener: ConnectionFailureListener?
    ): ApiClient {
        return buildClient(androidContext, looper, clientSettings, options, connectionListener, failureListener)
    }

    open fun buildClient(
        context: Context?,
        looper: Looper?,
        clientSettings: g5?,
        options: Any?,
        connectionListener: ConnectionListener?,
        failureListener: ConnectionFailureListener?
    ): ApiClient {
        // Thrown on the first client request by any subclass that does not override this method.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(mappedBuffer: MappedByteBuffer): FontMetadata {
            // duplicate() gives the reader its own position, limit and byte order, so the caller's
            // mapped buffer is not moved by this parse.
            val buffer = mappedBuffer.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            (buffer as Buffer).position(buffer.position() + 4)
            // The count is read as unsigned 16-bit, so a raw short of -1 becomes 65535 and is
            // rejected just below.
            val tableCount = buffer.short.toInt() and 0xffff
            // The cap stops a corrupt or non-font buffer before the directory loop runs over it.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer as Buffer).position(buffer.position() + 6)
            // Look up the "meta" table in the font's table directory
            var metaOffset = -1L
            // Each directory record takes 16 bytes: a tag, 4 skipped bytes, an offset and 4 more
            // skipped bytes. The loop stops at the first matching tag.
            for (index in 0 until tableCount) {
                val tag = buffer.int
                (buffer as Buffer).position(buffer.position() + 4)
                // Masking gives an unsigned offset, so a raw int of -1 becomes 4294967295 instead
                // of a negative position.
                val offset = buffer.int.toLong() and 0xffffffffL
                (buffer as Buffer).position(buffer.position() + 4)
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            // When no record matched, control falls through to the final throw.
            if (metaOffset != -1L) {
                // The skip is measured from the current position, so the buffer lands on the
                // absolute offset. For example, position 60 and offset 300 give a skip of 240.
                val skip = (metaOffset - buffer.position()).toInt()
                (buffer as Buffer).position(buffer.position() + skip)
                (buffer as Buffer).position(buffer.position() + 12)
                // Read as unsigned, like the directory offsets.
                val entryCount = buffer.int.toLong() and 0xffffffffL
                var index = 0
                // Each entry is 12 bytes: tag, data offset and a third int.
                while (index < entryCount) {
                    val tag = buffer.int
                    val dataOffset = buffer.int.toLong() and 0xffffffffL
                    // The third int is read only to step past it, so the next entry starts on its
                    // own tag.
                    buffer.int
                    // Only the "Emji"/"emji" entries hold the metadata
                    if (1164798569 != tag && 1701669481 != tag) {
                        index++
                        continue
                    }
                    (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                    // The entry offset is relative to the table start, so the absolute position is
                    // their sum. For example, 40 + 300 = 340.
                    val metadata = FontMetadata()
                    // From here on, the block is read little-endian, and the returned metadata
                    // keeps this buffer in that order.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The absolute getInt leaves the position unchanged. The root table then sits
                    // that many bytes further on, so position 340 with a stored 12 gives 352.
                    val rootOffset = buffer.getInt(buffer.position())
                    val tablePosition = buffer.position() + rootOffset
                    metadata.buffer = buffer
                    metadata.bufferPosition = tablePosition
                    // The int stored at the table position is subtracted from it. With 352 and a
                    // stored 8, the vtable starts at 344.
                    val vtableStart = tablePosition - buffer.getInt(tablePosition)
                    metadata.vtableStart = vtableStart
                    // The vtable size is the signed short stored at the vtable's first bytes.
                    metadata.vtableSize = (metadata.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    // Only the first matching entry is used; any later entry with a matching tag
                    // is ignored.
                    return metadata
                }
            }
            // Reached when the table is missing or none of its entries carries a matching tag.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        @Throws(AdsLoadException::class)
        fun loadAdsModule(context: Context): DynamicModule {
            return try {
                DynamicModule.load(context, DynamicModule.loadStrategy, "com.google.android.gms.ads.dynamite")
            } catch (e: Exception) {
                throw AdsLoadException(e)
            }
        }

        @JvmStatic
        fun checkAppPermission(context: Context, permission: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName: String? = context.packageName
            // -1 is PackageManager.PERMISSION_DENIED for this process's pid and uid.
            if (context.checkPermission(permission, myPid, myUid) == -1) {
                return -1
            }
            val op = AppOpsCompatHelper.permissionToOp(permission)
            // A null op means the permission has no app op, so the granted result 0 stands.
            if (op != null) {
                if (packageName == null) {
                    // Falls back to the first package registered for this uid; an empty list
                    // counts as denied.
                    val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                    if (packagesForUid == null || packagesForUid.isEmpty()) {
                        return -1
                    }
                    packageName = packagesForUid[0]
                }
                val myUid2 = Process.myUid()
                val packageName2 = context.packageName
                // The uid and package are read again and compared; only a match takes the
                // self-check branch.
                val opResult = if (myUid2 == myUid && packageName2 == packageName) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val manager = AppOpsQHelper.getAppOpsManager(context)
                        // On Q and later, the calling uid is checked first; only when that result
                        // is 0 (allowed) is this app's own uid checked with its op package name.
                        // Both checks must pass.
                        var result = AppOpsQHelper.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
                        if (result == 0) {
                            result = AppOpsQHelper.checkOpNoThrow(manager, op, myUid, AppOpsQHelper.getOpPackageName(context))
                        }
                        result
                    } else {
                        // Before Q, the op is noted as a proxy operation for the package instead.
                        AppOpsCompatHelper.noteProxyOpNoThrow(
                            AppOpsCompatHelper.getSystemService(context, AppOpsManager::class.java),
                            op,
                            packageName
                        )
                    }
                } else {
                    AppOpsCompatHelper.noteProxyOpNoThrow(
                        AppOpsCompatHelper.getSystemService(context, AppOpsManager::class.java),
                        op,
                        packageName
                    )
                }
                // Every non-zero mode, not only an explicit denial, is reported as -2.
                if (opResult != 0) {
                    return -2
                }
            }
            return 0
        }

        @JvmStatic
        fun readPreferenceBundle(context: Context, str: String?): Bundle {
            var jsonArray: JSONArray? = null
            if (!TextUtils.isEmpty(str)) {
                try {
                    jsonArray = JSONArray(str)
                } catch (e: JSONException) {
                    AdsLog.error("JSON parsing error", e)
                }
            }
            if (jsonArray == null) {
                return Bundle.EMPTY
            }
            val bundle = Bundle()
            for (index in 0 until jsonArray.length()) {
                val item = jsonArray.optJSONObject(index)
                val bundleKey = item.optString("bk")
                val prefPath = item.optString("sk")
                val valueKind: Int
                val optInt = item.optInt("type", -1)
                // Types 0, 1 and 2 become kinds 1, 2 and 3. A missing or other type becomes 0, and
                // that entry is skipped.
                valueKind = if (optInt == 0) {
                    1
                } else if (optInt == 1) {
                    2
                } else if (optInt == 2) {
                    3
                } else {
                    0
                }
                if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(prefPath) && valueKind != 0) {
                    // "file/key" reads from a named preferences file, "key" from the default one
                    val parts = Ml.X0(aw('/')).f1(prefPath)
                    var value: Any? = null
                    // Only one or two parts are accepted; any other count leaves value null, so
                    // the entry adds nothing.
                    if (parts.size <= 2 && !parts.isEmpty()) {
                        val preferences: SharedPreferences
                        val prefKey: String?
                        if (parts.size == 1) {
                            preferences = PreferenceManager.getDefaultSharedPreferences(context)
                            prefKey = parts[0] as String?
                        } else {
                            // Mode 0 is Context.MODE_PRIVATE.
                            preferences = context.getSharedPreferences(parts[0] as String?, 0)
                            prefKey = parts[1] as String?
                        }
                        // Reading through the all map returns the stored object whatever its type;
                        // a missing key gives null, and nothing is added.
                        value = preferences.all[prefKey]
                    }

                    if (value != null) {
                        // Subtracting 1 restores the JSON type: 0 expects a String, 1 a number and
                        // 2 a Boolean. For example, "type":1 gives kind 2, then valueType 1, so an
                        // Int, Long or Float is accepted.
                        val valueType = valueKind - 1
                        if (valueType != 0) {
                            if (valueType != 1) {
                                // A stored value of the wrong class is dropped silently; for
                                // example, a String "true" under type 2 is not added.
                                if (value is Boolean) {
                                    bundle.putBoolean(bundleKey, value)
                                }
                            } else if (value is Int) {
                                bundle.putInt(bundleKey, value)
                            } else if (value is Long) {
                                bundle.putLong(bundleKey, value)
                            } else if (value is Float) {
                                bundle.putFloat(bundleKey, value)
                            }
                        } else if (value is String) {
                            bundle.putString(bundleKey, value)
                        }
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun <T> newProxy(type: Class<T>?, handler: InvocationHandler?): T? {
            return if (handler == null) {
                null
            } else type!!.cast(
                Proxy.newProxyInstance(
                    AppUtils::class.java.getClassLoader(),
                    arrayOf<Class<*>?>(type), handler
                )
            )
        }

        @JvmStatic
        fun centerMainLayout(activity: CustomDialog) {
            // The "position" value is stored before the layout change and is still saved if a cast
            // below fails.
            TextHelper.saveInt("position", 1)
            val constraintLayout =
                activity.findViewById<View?>(R.id.mainLayout) as ConstraintLayout
            // The layout's parameters must be RelativeLayout.LayoutParams, which means its parent
            // must be a RelativeLayout; otherwise the cast throws.
            val layoutParams = constraintLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            // Setting the parameters again makes the view request a new layout, so the added
            // centering rule takes effect.
            activity.findViewById<ConstraintLayout?>(R.id.mainLayout)!!
                .setLayoutParams(layoutParams)
        }

        @JvmStatic
        fun startCoroutine(block: BinaryFunction, receiver: CoroutineBase?, completion: CoroutineBase?) {
            try {
                CancellableResume.resumeCancellable(
                    CoroutineStarter.intercepted(CoroutineStarter.createUnintercepted(block, receiver, completion)),
                    Result.success(Unit), null
                )
            } catch (e: Throwable) {
                // On any failure, completion receives the exception and the exception is still
                // rethrown. completion must not be null on this path.
                completion!!.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun addSuppressedThrowable(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects self-suppression, so that case is skipped here.
            if (throwable !== exception) {
                val apiVersion = PlatformVersion.apiVersion
                // Below version 19 the reflected method is used instead
                if (apiVersion != null && apiVersion < Build.VERSION_CODES.KITKAT) {
                    val method = AddSuppressedMethod.method
                    if (method != null) {
                        method.invoke(throwable, exception)
                    }
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun setTitle(activity: CustomDialog, title: String, titleColor: Int) {
            val titleView = activity.findViewById<TextView>(R.id.title)
            titleView.text = title.trim()

            if (titleColor != 0) {
                val coloredTitleView = activity.findViewById<TextView>(R.id.title)
                coloredTitleView.setTextColor(titleColor)
            }

            val visibleTitleView = activity.findViewById<TextView>(R.id.title)
            visibleTitleView.visibility = View.VISIBLE
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        @JvmStatic
        fun setYesButton(activity: CustomDialog, yes: String, buttonTextColor: Int?, listener: Action?) {
            var yesButton = activity.findViewById<TextView>(R.id.yesButton)
            yesButton.visibility = View.VISIBLE
            var yesButton2 = activity.findViewById<TextView>(R.id.yesButton)
            yesButton2.setBackgroundResource(R.drawable.bg_btn2)
            var yesButton3 = activity.findViewById<TextView>(R.id.yesButton)
            yesButton3.setTextColor(buttonTextColor!!)
            var yesButton4 = activity.findViewById<TextView>(R.id.yesButton)
            yesButton4.text = yes.trim()
            var yesButton5 = activity.findViewById<TextView>(R.id.yesButton)
            // The listener is built with the dialog, the action and the code 1.
            yesButton5.setOnClickListener(DialogClickListener(activity, listener, 1))
        }

        @JvmStatic
        fun setSubHeading(activity: CustomDialog, subHeading: String, infolinkStrTextColor: Int) {
            var subHeadingView = activity.findViewById<TextView>(R.id.subHeading)
            subHeadingView.text = subHeading.trim()
            var subHeadingView2 = activity.findViewById<TextView>(R.id.subHeading)
            subHeadingView2.visibility = View.VISIBLE
            if (infolinkStrTextColor != 0) {
                activity.findViewById<TextView>(R.id.subHeading)
                    .setTextColor(infolinkStrTextColor)
            }
        }

        @JvmStatic
        fun fillNull(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun getDrawable(context: Context, drawableId: Int): Drawable? {
            // Goes through the shared DrawableManager instance rather than loading the resource
            // directly.
            return DrawableManager.getInstance().getDrawable(context, drawableId)
        }

        @JvmStatic
        fun toListenableFuture(deferred: DeferredJob): CompleterFuture {
            // The completer and the future are linked both ways before any handler is registered.
            val completer = FutureCompleter<Any?>()
            completer.cancellationFuture = ResolvingFuture()
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = TextHelper::class.java
            return try {
                val callback = DeferredCallback(completer, 1, deferred)
                // Registers the completion handler on the deferred job, so its result or failure
                // reaches the future through the callback.
                deferred.invokeOnCompletion(false, true, CompletionHandlerAdapter(callback))
                // The descriptive tag replaces the placeholder class only after registration
                // succeeds.
                completer.tag = "Deferred.asListenableFuture"
                future
            } catch (e: Exception) {
                // A failure during registration completes the future exceptionally instead of
                // being thrown to the caller.
                future.delegate.setException(e)
                future
            }
        }
    }
}
