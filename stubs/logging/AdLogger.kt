// Stand-in for the ad library's logger (an ad service, not rebuilt): writes to the log.
package logging

import android.util.Log

object AdLogger {
    @JvmStatic
    fun log(message: String) {
        Log.w("Ads", message)
    }
}
