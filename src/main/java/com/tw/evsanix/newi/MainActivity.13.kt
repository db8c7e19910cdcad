package com.tw.evsanix.newi

import a3.a_2
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jawnnypoo.physicslayout.PhysicsFrameLayout
import f.j_2
import kotlinx.coroutines.delay
import java.util.Random

@Suppress("DEPRECATION")
class MainActivity : j_2() {
    private lateinit var physicsLayout: PhysicsFrameLayout
    lateinit var imageView0: ImageView
    lateinit var imageView1: ImageView
    lateinit var imageView2: ImageView
    var myGua: kuo
    private lateinit var tv05: TextView
    private lateinit var tv15: TextView
    private lateinit var tv25: TextView
    private lateinit var tv35: TextView
    private lateinit var tv45: TextView
    private lateinit var tv55: TextView
    private var haveUpdateVersion = false
    private var egg = false
    private var egg2 = false
    private var memoEnable = false
    fun getVersionCode(context: Context): Long {
        try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else {
                info.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }

    val layoutParams: LinearLayout.LayoutParams
    suspend fun getDelayAndShake(t: Long) {
        delay(t)
        val world = physicsLayout.physics
        // keep the horizontal gravity, set the vertical gravity to 9.8
        val gravityX = world.k
        world.k = gravityX
        world.l = 9.8f
        val world2d = world.e
        if (world2d != null) {
            val gravity = world2d.e
            gravity.g = gravityX
            gravity.h = 9.8f
        }
        val r = Random()
        val ppWViewGroup = world.a
        val str = ppWViewGroup.childCount
        var str22 = 0
        // give every body in the layout a random impulse
        while (str22 < str) {
            val str2 = str22 + 1
            val x: Float = (r.nextInt(1000) - 1000).toFloat()
            val y: Float = (r.nextInt(1000) - 1000).toFloat()
            val view = ppWViewGroup.getChildAt(str22)
            val tag = view.getTag(R.id.bodyWithPhysics_body)
            if (tag is a_2) {
                val xPPWBody = tag
                val sensorRotated = xPPWBody.c.g
                if (xPPWBody.v == 3) {
                    if (!xPPWBody.c()) {
                        xPPWBody.e(true)
                    }
                    val sensor = xPPWBody.e
                    sensor.g = sensor.g + x * xPPWBody.m
                    sensor.h = sensor.h + y * xPPWBody.m
                    xPPWBody.f = xPPWBody.f + ((sensorRotated.g -
                            xPPWBody.d.i.g) * y -
                            (sensorRotated.h - xPPWBody.d.i.h) * x) * xPPWBody.o
                }
            }
            str22 = str2
        }
    }

    suspend fun getDelayAndGetValue(t: Long, index: Int) {
        delay(t)
        getData(index)
    }

    // Reads the three coins' rotations (1 or 0 per coin) and records the resulting line at index.
    @SuppressLint("ResourceType")
    fun getData(index: Int) {
        val deg0 = imageView0.rotation.toInt()
        val deg1 = imageView1.rotation.toInt()
        val deg2 = imageView2.rotation.toInt()
        val d0 = when (deg0) {
            in -45..45 -> 1
            in 46..135 -> 0
            in 136..225 -> 1
            in 226..315 -> 0
            in 316..360 -> 1
            in -360..-315 -> 1
            in -314..-225 -> 0
            in -224..-135 -> 1
            in -134..-45 -> 0
            else -> deg0
        }
        val d1 = when (deg1) {
            in -45..45 -> 1
            in 46..135 -> 0
            in 136..225 -> 1
            in 226..315 -> 0
            in 316..360 -> 1
            in -360..-315 -> 1
            in -314..-225 -> 0
            in -224..-135 -> 1
            in -134..-45 -> 0
            else -> deg1
        }
        val d2 = when (deg2) {
            in -45..45 -> 1
            in 46..135 -> 0
            in 136..225 -> 1
            in 226..315 -> 0
            in 316..360 -> 1
            in -360..-315 -> 1
            in -314..-225 -> 0
            in -224..-135 -> 1
            in -134..-45 -> 0
            else -> deg2
        }
        when (d0 + d1 + d2) {
            0 -> {
                myGua.gouBody[0][index] = "0"
                myGua.gouBody[6][index] = "1"
                when (index) {
                    0 -> tv55.text = "\u8001\u9670"
                    1 -> tv45.text = "\u8001\u9670"
                    2 -> tv35.text = "\u8001\u9670"
                    3 -> tv25.text = "\u8001\u9670"
                    4 -> tv15.text = "\u8001\u9670"
                    5 -> tv05.text = "\u8001\u9670"
                }
            }
            1 -> {
                myGua.gouBody[0][index] = "1"
                myGua.gouBody[6][index] = "1"
                when (index) {
                    0 -> tv55.text = "\u5c11\u967d"
                    1 -> tv45.text = "\u5c11\u967d"
                    2 -> tv35.text = "\u5c11\u967d"
                    3 -> tv25.text = "\u5c11\u967d"
                    4 -> tv15.text = "\u5c11\u967d"
                    5 -> tv05.text = "\u5c11\u967d"
                }
            }
            2 -> {
                myGua.gouBody[0][index] = "0"
                myGua.gouBody[6][index] = "0"
                when (index) {
                    0 -> tv55.text = "\u5c11\u9670"
                    1 -> tv45.text = "\u5c11\u9670"
                    2 -> tv35.text = "\u5c11\u9670"
                    3 -> tv25.text = "\u5c11\u9670"
                    4 -> tv15.text = "\u5c11\u9670"
                    5 -> tv05.text = "\u5c11\u9670"
                }
            }
            3 -> {
                myGua.gouBody[0][index] = "1"
                myGua.gouBody[6][index] = "0"
                when (index) {
                    0 -> tv55.text = "\u8001\u967d"
                    1 -> tv45.text = "\u8001\u967d"
                    2 -> tv35.text = "\u8001\u967d"
                    3 -> tv25.text = "\u8001\u967d"
                    4 -> tv15.text = "\u8001\u967d"
                    5 -> tv05.text = "\u8001\u967d"
                }
            }
        }
    }

    suspend fun finallDelay() {
        delay(27100L)
    }

    @SuppressLint("ResourceType")
    fun genCard() {
        val these = physicsLayout.physics
        // keep the horizontal gravity, set the vertical gravity to 9.8
        val gravityX = these.k
        these.k = gravityX
        these.l = 9.8f
        val world2d = these.e
        if (world2d != null) {
            val gravity = world2d.e
            gravity.g = gravityX
            gravity.h = 9.8f
        }
        imageView0.setImageResource(2131165453)
        imageView0.layoutParams = layoutParams
        imageView0.id = 0
        physicsLayout.addView(imageView0)
        imageView1.setImageResource(2131165454)
        imageView1.layoutParams = layoutParams
        imageView1.id = 1
        physicsLayout.addView(imageView1)
        imageView2.setImageResource(2131165455)
        imageView2.layoutParams = layoutParams
        imageView2.id = 2
        physicsLayout.addView(imageView2)
    }

    suspend fun finallDelay2() {
        delay(27100L)
        display_kuo()
        pf(2)
    }

    fun getHaveUpdateVersion(): Boolean {
        return haveUpdateVersion
    }

    fun getEgg(): Boolean {
        return egg
    }

    fun getEgg2(): Boolean {
        return egg2
    }

    fun getMemoEnable(): Boolean {
        return memoEnable
    }
}
