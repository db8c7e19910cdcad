// Stand-in for Google Mobile Ads' MobileAds (an ad service, not rebuilt): it keeps the
// configuration and reports itself initialized at once.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    var requestConfiguration: RequestConfiguration? = null
        private set

    @JvmStatic
    fun initialize(context: Context, listener: (Any?) -> Unit) = listener(null)

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}
