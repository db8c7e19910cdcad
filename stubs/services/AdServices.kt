// Stand-in for the ad library's service registry (an ad service, not rebuilt).
package services

import adutil.AdUtils

class AdServices {
    @JvmField
    val utils = AdUtils()

    companion object {
        @JvmField
        val instance = AdServices()
    }
}
