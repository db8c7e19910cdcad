// Stand-in for the ad library's utilities (an ad service, not rebuilt): no offline ping
// scheduler is installed here; errors go to the log.
package adutil

import android.content.Context
import android.os.RemoteException
import android.util.Log
import wrapper.WrappedObject

class AdUtils {
    companion object {
        @JvmStatic
        fun getOfflinePingScheduler(context: Context): OfflinePingScheduler? = null
    }
}

interface OfflinePingScheduler {
    @Throws(RemoteException::class)
    fun schedule(context: WrappedObject)
}

fun interface UrlLoadCallback {
    fun complete(value: Any?)
}

object ErrorLog {
    @JvmStatic
    fun log(message: String, error: Throwable) {
        Log.e("Ads", message, error)
    }
}
