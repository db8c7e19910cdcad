package com.tw.evsanix.newi

import android.text.method.ScrollingMovementMethod
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jawnnypoo.physicslayout.PhysicsFrameLayout
import f.BaseActivity

class MainActivity : BaseActivity() {


    private lateinit var btnY: TextView
    private lateinit var bodybtn1: TextView
    private lateinit var bodybtn2: TextView
    private lateinit var bodybtn3: TextView
    private lateinit var changebtn1: TextView
    private lateinit var changebtn2: TextView
    private lateinit var changebtn3: TextView
    private lateinit var headbtn1: TextView
    private lateinit var headbtn2: TextView
    private lateinit var headbtn3: TextView
    private lateinit var btn01: TextView
    private lateinit var btn02: TextView
    private lateinit var btn03: TextView
    private lateinit var data1: TextView
    private lateinit var data2: TextView
    private lateinit var data3: TextView
    private lateinit var data4: TextView
    private lateinit var data5: TextView
    private lateinit var data6: TextView
    private lateinit var tvMemo: TextView
    private lateinit var adViewContainer: FrameLayout
    private lateinit var physicsLayout: PhysicsFrameLayout
    private lateinit var tv01: TextView
    private lateinit var tv11: TextView
    private lateinit var tv21: TextView
    private lateinit var tv31: TextView
    private lateinit var tv41: TextView
    private lateinit var tv51: TextView
    private lateinit var tv02: TextView
    private lateinit var tv12: TextView
    private lateinit var tv22: TextView
    private lateinit var tv32: TextView
    private lateinit var tv42: TextView
    private lateinit var tv52: TextView
    private lateinit var tv03: TextView
    private lateinit var tv13: TextView
    private lateinit var tv23: TextView
    private lateinit var tv33: TextView
    private lateinit var tv43: TextView
    private lateinit var tv53: TextView
    private lateinit var tv04: TextView
    private lateinit var tv14: TextView
    private lateinit var tv24: TextView
    private lateinit var tv34: TextView
    private lateinit var tv44: TextView
    private lateinit var tv54: TextView
    private lateinit var tv05: TextView
    private lateinit var tv15: TextView
    private lateinit var tv25: TextView
    private lateinit var tv35: TextView
    private lateinit var tv45: TextView
    private lateinit var tv55: TextView
    private lateinit var tv06: TextView
    private lateinit var tv16: TextView
    private lateinit var tv26: TextView
    private lateinit var tv36: TextView
    private lateinit var tv46: TextView
    private lateinit var tv56: TextView
    private lateinit var image1: ImageView
    private lateinit var btn: Button
    private lateinit var datetimebtn: TextView

    fun initFind() {
        adViewContainer = findViewById(R.id.ad_view_container)
        physicsLayout = findViewById(R.id.physicsLayout)

        btn = findViewById(R.id.button)
        datetimebtn = findViewById(R.id.datetimebtn)
        btnY = findViewById(R.id.btnY)
        bodybtn1 = findViewById(R.id.bodybtn1)
        bodybtn2 = findViewById(R.id.bodybtn2)
        bodybtn3 = findViewById(R.id.bodybtn3)
        changebtn1 = findViewById(R.id.changebtn1)
        changebtn2 = findViewById(R.id.changebtn2)
        changebtn3 = findViewById(R.id.changebtn3)
        headbtn1 = findViewById(R.id.headbtn1)
        headbtn2 = findViewById(R.id.headbtn2)
        headbtn3 = findViewById(R.id.headbtn3)
        btn01 = findViewById(R.id.btn01)
        btn02 = findViewById(R.id.btn02)
        btn03 = findViewById(R.id.btn03)
        data1 = findViewById(R.id.data1)
        data2 = findViewById(R.id.data2)
        data3 = findViewById(R.id.data3)
        data4 = findViewById(R.id.data4)
        data5 = findViewById(R.id.data5)
        data6 = findViewById(R.id.data6)


        tv01 = findViewById(R.id.tv01)
        tv11 = findViewById(R.id.tv11)
        tv21 = findViewById(R.id.tv21)
        tv31 = findViewById(R.id.tv31)
        tv41 = findViewById(R.id.tv41)
        tv51 = findViewById(R.id.tv51)
        tv02 = findViewById(R.id.tv02)
        tv12 = findViewById(R.id.tv12)
        tv22 = findViewById(R.id.tv22)
        tv32 = findViewById(R.id.tv32)
        tv42 = findViewById(R.id.tv42)
        tv52 = findViewById(R.id.tv52)
        tv03 = findViewById(R.id.tv03)
        tv13 = findViewById(R.id.tv13)
        tv23 = findViewById(R.id.tv23)
        tv33 = findViewById(R.id.tv33)
        tv43 = findViewById(R.id.tv43)
        tv53 = findViewById(R.id.tv53)
        tv04 = findViewById(R.id.tv04)
        tv14 = findViewById(R.id.tv14)
        tv24 = findViewById(R.id.tv24)
        tv34 = findViewById(R.id.tv34)
        tv44 = findViewById(R.id.tv44)
        tv54 = findViewById(R.id.tv54)
        tv05 = findViewById(R.id.tv05)
        tv15 = findViewById(R.id.tv15)
        tv25 = findViewById(R.id.tv25)
        tv35 = findViewById(R.id.tv35)
        tv45 = findViewById(R.id.tv45)
        tv55 = findViewById(R.id.tv55)
        tv06 = findViewById(R.id.tv06)
        tv16 = findViewById(R.id.tv16)
        tv26 = findViewById(R.id.tv26)
        tv36 = findViewById(R.id.tv36)
        tv46 = findViewById(R.id.tv46)
        tv56 = findViewById(R.id.tv56)

        tvMemo = findViewById(R.id.tvMemo)
        tvMemo.movementMethod = ScrollingMovementMethod.getInstance()

        // The physics layout ends up drawn above the memo.
        tvMemo.bringToFront()
        physicsLayout.bringToFront()

        image1 = findViewById(R.id.image1)
    }

}
