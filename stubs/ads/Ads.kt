// Stand-in for the ad library's loader error and log (ad service, not rebuilt).
package ads

import android.util.Log

class AdsLoadException(cause: Throwable) : Exception(cause)

object AdsLog {
    @JvmStatic
    fun error(message: String, error: Throwable) {
        Log.e("Ads", message, error)
    }
}
