// Stand-in for Google Mobile Ads' AdView (an ad service, not rebuilt): an empty view that keeps
// its unit id and size and does nothing on load, pause, resume and destroy.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

class AdView(context: Context) : View(context) {
    var adUnitId: String? = null
        private set
    var adSize: AdSize? = null
        private set

    /**
     * Google Mobile Ads throws if the unit id or size is set twice; this stub overwrites.
     */
    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /** No ad is ever loaded, so the view takes no room. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)

    fun loadAd(request: AdRequest) {}
    fun pause() {}
    fun resume() {}
    fun destroy() {}
}
