// Stand-in for Google Mobile Ads' AdSize (an ad service, not rebuilt): a width and a height in dp.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    var isAnchoredAdaptive = false

    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val INVALID = AdSize(0, 0)
    }
}
