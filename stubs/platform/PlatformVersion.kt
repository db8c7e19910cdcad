// Stand-in for Play services' platform version check (not served here).
package platform

import android.os.Build

object PlatformVersion {
    @JvmStatic
    val apiVersion: Int?
        get() = Build.VERSION.SDK_INT
}
