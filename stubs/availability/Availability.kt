// Stand-in for Play services' availability check (a sign-in/ad platform service, not rebuilt):
// this host has no Play services, so every check answers SERVICE_MISSING (1).
package availability

import android.content.Context

object ServicesAvailability {
    fun checkAvailability(context: Context, minVersion: Int): Int = 1
}

class ApiFeature(name: String)

class ClientBuilder
