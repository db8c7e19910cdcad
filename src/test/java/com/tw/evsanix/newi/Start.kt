/*
 * Runs MainActivity as an interactive program. main starts Session through JUnit so that
 * Robolectric hosts it. Session reads one command per line, acts on the current activity or a
 * showing dialog, idles the main looper and prints "ok:" with the line. pass keeps wall time and
 * looper time together, and screen and shot report what is visible as text or as a PNG.
 */
package com.tw.evsanix.newi

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start: runs MainActivity inside Robolectric, its host, and reads commands from standard
 * input until end of input (see README). `--offline` opens the app with no network.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // Robolectric loads the session in a class loader of its own: hand the option on as a property.
        if ("--offline" in args) System.setProperty("newi.offline", "true")
        // Session's single test holds the whole run. Any failure's stack trace is printed and the
        // exit code becomes 1.
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Real time and looper time pass together, in step, so coroutines on either side go on in order. */
internal fun pass(ms: Long) {
    // Each 16 ms sleep advances the looper by the real time elapsed since the last step, capped so
    // the total is exactly ms. For ms = 40 the steps are about 16, 16 and 8.
    val start = System.currentTimeMillis()
    var idled = 0L
    while (idled < ms) {
        Thread.sleep(16)
        val step = minOf(ms, System.currentTimeMillis() - start) - idled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        idled += step
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Session {
    @Test
    fun run() {
        // The flag is read here, inside Robolectric's class loader. It removes the active
        // network's capabilities before the activity starts.
        if (System.getProperty("newi.offline") == "true") {
            val context = org.robolectric.RuntimeEnvironment.getApplication()
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        }
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        idle()
        println("started: ${activity.javaClass.simpleName}")
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine() ?: break
            // Commands are split on whitespace. tap, hold and shot take a second word, and wait
            // takes seconds as a decimal, so "wait 1.5" passes 1500 ms.
            val words = line.trim().split(Regex("\\s+"))
            when (words[0]) {
                "" -> continue
                "tap" -> find(activity, words[1])?.performClick()
                "hold" -> find(activity, words[1])?.performLongClick()
                "back" -> activity.onBackPressed()
                "wait" -> pass((words[1].toDouble() * 1000).toLong())
                "screen" -> screen(activity)
                "shot" -> shot(activity, words[1])
                "restart" -> {
                    // As a phone reopens the app: the old one closes, the preferences stay.
                    if (!activity.isDestroyed) controller.pause().stop().destroy()
                    controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                    activity = controller.get()
                }
                "quit" -> break
                else -> println("unknown command: $line")
            }
            // After every command, unknown ones included, the looper runs what was posted. A
            // closed app is then reported before the "ok:" line.
            idle()
            if (activity.isFinishing) println("app closed")
            println("ok: $line")
        }
    }

    /**
     * Only a dialog that is still showing counts; a dismissed latest dialog is ignored.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun find(activity: Activity, name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        // A showing dialog is searched first, so a name present in both resolves to the dialog's
        // view.
        val view = dialog()?.findViewById<View?>(id) ?: activity.findViewById<View?>(id)
        if (view == null) println("no view: $name")
        return view
    }

    private fun screen(activity: Activity) {
        texts(activity.window.decorView)
        ShadowToast.getLatestToast()?.let { toast ->
            val view = toast.view
            // Toasts with a custom view give the text of its first child; other toasts fall back
            // to the shadow's recorded text.
            val text = if (view is ViewGroup && view.childCount > 0) (view.getChildAt(0) as TextView).text else ShadowToast.getTextOfLatestToast()
            println("toast: $text")
        }
        dialog()?.let { println("dialog:"); texts(it.window!!.decorView) }
    }

    private fun texts(view: View) {
        // An invisible or gone view is skipped with its whole subtree. Views without an id, or
        // whose id has no entry name, print as "?", and newlines print as \n so each view stays on
        // one line.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("?") else "?"
            println("$name: ${view.text.toString().replace("\n", "\\n")}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }

    private fun shot(activity: Activity, file: String) {
        val root = dialog()?.window?.decorView ?: activity.window.decorView
        // The bitmap takes the size of the showing dialog's window, or of the activity's if no
        // dialog is showing. The activity is drawn first and the dialog on top.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(bitmap))
        dialog()?.window?.decorView?.draw(Canvas(bitmap))
        FileOutputStream(File(file)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot: $file")
    }
}
