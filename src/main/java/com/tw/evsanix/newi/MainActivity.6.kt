package com.tw.evsanix.newi

import O0.e_2
import O0.f_2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.TextView

import f.j_2

import s2.b_2

class MainActivity : j_2() {
    private lateinit var adView: f_2
    private lateinit var btn01: TextView
    private lateinit var btn02: TextView
    private lateinit var btn03: TextView
    private lateinit var headbtn2: TextView
    private lateinit var headbtn3: TextView
    private lateinit var bodybtn2: TextView
    private lateinit var bodybtn3: TextView
    private lateinit var changebtn2: TextView
    private lateinit var changebtn3: TextView
    private lateinit var tv01: TextView
    private lateinit var tv02: TextView
    private lateinit var tv03: TextView
    private lateinit var tv04: TextView
    private lateinit var tv06: TextView
    private lateinit var tv11: TextView
    private lateinit var tv12: TextView
    private lateinit var tv13: TextView
    private lateinit var tv14: TextView
    private lateinit var tv16: TextView
    private lateinit var tv21: TextView
    private lateinit var tv22: TextView
    private lateinit var tv23: TextView
    private lateinit var tv24: TextView
    private lateinit var tv26: TextView
    private lateinit var tv31: TextView
    private lateinit var tv32: TextView
    private lateinit var tv33: TextView
    private lateinit var tv34: TextView
    private lateinit var tv36: TextView
    private lateinit var tv41: TextView
    private lateinit var tv42: TextView
    private lateinit var tv43: TextView
    private lateinit var tv44: TextView
    private lateinit var tv46: TextView
    private lateinit var tv51: TextView
    private lateinit var tv52: TextView
    private lateinit var tv53: TextView
    private lateinit var tv54: TextView
    private lateinit var tv56: TextView

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun clearBtn() {
        bodybtn2.setBackground(getDrawable(R.drawable.round_border_small))
        changebtn2.setBackground(getDrawable(R.drawable.round_border_small))
        headbtn2.setBackground(getDrawable(R.drawable.round_border_small))
        headbtn3.setBackground(getDrawable(R.drawable.round_border_small))
        changebtn3.setBackground(getDrawable(R.drawable.round_border_small))
        bodybtn3.setBackground(getDrawable(R.drawable.round_border_small))
        bodybtn2.setTextColor(getColor(R.color.black))
        changebtn2.setTextColor(getColor(R.color.black))
        headbtn2.setTextColor(getColor(R.color.black))
        headbtn3.setTextColor(getColor(R.color.main_color))
        tv51.setBackground(getDrawable(R.drawable.round_border_small))
        tv41.setBackground(getDrawable(R.drawable.round_border_small))
        tv31.setBackground(getDrawable(R.drawable.round_border_small))
        tv21.setBackground(getDrawable(R.drawable.round_border_small))
        tv11.setBackground(getDrawable(R.drawable.round_border_small))
        tv01.setBackground(getDrawable(R.drawable.round_border_small))
        tv51.setTextColor(getColor(R.color.black))
        tv41.setTextColor(getColor(R.color.black))
        tv31.setTextColor(getColor(R.color.black))
        tv21.setTextColor(getColor(R.color.black))
        tv11.setTextColor(getColor(R.color.black))
        tv01.setTextColor(getColor(R.color.black))
        tv52.setBackground(getDrawable(R.drawable.round_border_small))
        tv42.setBackground(getDrawable(R.drawable.round_border_small))
        tv32.setBackground(getDrawable(R.drawable.round_border_small))
        tv22.setBackground(getDrawable(R.drawable.round_border_small))
        tv12.setBackground(getDrawable(R.drawable.round_border_small))
        tv02.setBackground(getDrawable(R.drawable.round_border_small))
        tv52.setTextColor(getColor(R.color.black))
        tv42.setTextColor(getColor(R.color.black))
        tv32.setTextColor(getColor(R.color.black))
        tv22.setTextColor(getColor(R.color.black))
        tv12.setTextColor(getColor(R.color.black))
        tv02.setTextColor(getColor(R.color.black))
        tv53.setBackground(getDrawable(R.drawable.round_border_small))
        tv43.setBackground(getDrawable(R.drawable.round_border_small))
        tv33.setBackground(getDrawable(R.drawable.round_border_small))
        tv23.setBackground(getDrawable(R.drawable.round_border_small))
        tv13.setBackground(getDrawable(R.drawable.round_border_small))
        tv03.setBackground(getDrawable(R.drawable.round_border_small))
        tv53.setTextColor(getColor(R.color.black))
        tv43.setTextColor(getColor(R.color.black))
        tv33.setTextColor(getColor(R.color.black))
        tv23.setTextColor(getColor(R.color.black))
        tv13.setTextColor(getColor(R.color.black))
        tv03.setTextColor(getColor(R.color.black))
        tv54.setBackground(getDrawable(R.drawable.round_border_small))
        tv44.setBackground(getDrawable(R.drawable.round_border_small))
        tv34.setBackground(getDrawable(R.drawable.round_border_small))
        tv24.setBackground(getDrawable(R.drawable.round_border_small))
        tv14.setBackground(getDrawable(R.drawable.round_border_small))
        tv04.setBackground(getDrawable(R.drawable.round_border_small))
        tv54.setTextColor(getColor(R.color.main_color))
        tv44.setTextColor(getColor(R.color.main_color))
        tv34.setTextColor(getColor(R.color.main_color))
        tv24.setTextColor(getColor(R.color.main_color))
        tv14.setTextColor(getColor(R.color.main_color))
        tv04.setTextColor(getColor(R.color.main_color))
        tv56.setBackground(getDrawable(R.drawable.round_border_small))
        tv46.setBackground(getDrawable(R.drawable.round_border_small))
        tv36.setBackground(getDrawable(R.drawable.round_border_small))
        tv26.setBackground(getDrawable(R.drawable.round_border_small))
        tv16.setBackground(getDrawable(R.drawable.round_border_small))
        tv06.setBackground(getDrawable(R.drawable.round_border_small))
        tv56.setTextColor(getColor(R.color.black))
        tv46.setTextColor(getColor(R.color.black))
        tv36.setTextColor(getColor(R.color.black))
        tv26.setTextColor(getColor(R.color.black))
        tv16.setTextColor(getColor(R.color.black))
        tv06.setTextColor(getColor(R.color.black))
        btn01.setBackground(getDrawable(R.drawable.round_border_small))
        btn02.setBackground(getDrawable(R.drawable.round_border_small))
        btn03.setBackground(getDrawable(R.drawable.round_border_small))
        btn01.setTextColor(getColor(R.color.main_color))
        btn02.setTextColor(getColor(R.color.main_color))
        btn03.setTextColor(getColor(R.color.main_color))
    }

    // mode 1: gravity 3001, long; mode 2: centered, long; mode 3: centered, short
    private fun customToast(showText: String, mode: Int) {
        when (mode) {
            1 -> {
                val y = b_2.a(this, showText)
                y.b(3001)
                y.c = 1250
                y.c()
                y.i = 50.0f
                val mainColor = Color.parseColor("#000000")
                y.f.setTextColor(mainColor)
                y.g.setTextColor(mainColor)
                y.h.setTextColor(mainColor)
                val sdColor = Color.parseColor("#ffffff")
                y.f.setShadowLayer(5.0f, 2.0f, 2.0f, sdColor)
                y.d()
            }
            2 -> {
                val y2 = b_2.a(this, showText)
                y2.b(17)
                y2.c = 1250
                y2.c()
                y2.i = 50.0f
                val mainColor2 = Color.parseColor("#000000")
                y2.f.setTextColor(mainColor2)
                y2.g.setTextColor(mainColor2)
                y2.h.setTextColor(mainColor2)
                val sdColor2 = Color.parseColor("#ffffff")
                y2.f.setShadowLayer(5.0f, 2.0f, 2.0f, sdColor2)
                y2.d()
            }
            3 -> {
                val y3 = b_2.a(this, showText)
                y3.b(17)
                y3.c = 250
                y3.c()
                y3.i = 50.0f
                val mainColor3 = Color.parseColor("#000000")
                y3.f.setTextColor(mainColor3)
                y3.g.setTextColor(mainColor3)
                y3.h.setTextColor(mainColor3)
                val sdColor3 = Color.parseColor("#ffffff")
                y3.f.setShadowLayer(5.0f, 2.0f, 2.0f, sdColor3)
                y3.d()
            }
        }
    }

    // Anchored adaptive banner size for the current screen width
    private fun getAdaptiveAdSize(): e_2 {
        val adWidthPixels = getScreenWidth()
        val density = getDensity()
        val adWidth = (adWidthPixels / density).toInt()
        var adSize = e_2.i
        val resources = (applicationContext ?: this).resources
        val displayMetrics = resources?.displayMetrics
        val orientation = if (resources != null && displayMetrics != null && resources.configuration != null) {
            Math.round(displayMetrics.heightPixels / displayMetrics.density)
        } else {
            -1
        }
        if (orientation == -1) {
            adSize = e_2.k
        } else {
            val maxHeight = Math.min(90, Math.round(0.15f * orientation))
            val adHeight = if (adWidth > 655) Math.round((adWidth / 728.0f) * 90.0f) else if (adWidth > 632) 81 else if (adWidth > 526) Math.round((adWidth / 468.0f) * 60.0f) else if (adWidth > 432) 68 else Math.round((adWidth / 320.0f) * 50.0f)
            adSize = e_2(adWidth, Math.max(Math.min(adHeight, maxHeight), 50))
        }
        adSize.d = true
        return adSize
    }

    private fun getAppName(): String {
        val appName = packageName
        val packageManager = packageManager
        var str = ""
        try {
            val applicationInfo = packageManager.getApplicationInfo(appName, 128)
            val applicationLabel = packageManager.getApplicationLabel(applicationInfo)
            str = applicationLabel.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return str
    }

    private fun getDensity(): Float {
        if (Build.VERSION.SDK_INT >= 30) {
            val conf = application.resources.configuration
            return conf.densityDpi / 160.0f
        }
        return application.resources.displayMetrics.density
    }

    private fun getScreenWidth(): Int {
        val windowManager = application.getSystemService("window") as WindowManager
        var screenWidthPx = 0
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            screenWidthPx = bounds.width()
        } else {
            val outMetrics = DisplayMetrics()
            val display = windowManager.defaultDisplay
            display.getMetrics(outMetrics)
            screenWidthPx = outMetrics.widthPixels
        }
        return screenWidthPx
    }

    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            return capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3))
        }
        return false
    }

    internal fun keep_screen_status(keep_screen_ON: Boolean) {
        if (!keep_screen_ON) {
            window.clearFlags(128)
        } else if (keep_screen_ON) {
            window.addFlags(128)
        }
    }

    internal fun loadBanner() {
        adView.setAdUnitId(AD_UNIT_ID)
        val adSize = getAdaptiveAdSize()
        adView.setAdSize(adSize)
        val requestBuilder = A1.j_2(9)
        val om = O0.d_2(requestBuilder)
        adView.b(om)
    }

    companion object {
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
