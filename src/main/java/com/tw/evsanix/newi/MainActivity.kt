package com.tw.evsanix.newi

import A.b_2
import I.g
import O0.f_2
import U2.a_2
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.jawnnypoo.physicslayout.PhysicsFrameLayout

class MainActivity : AppCompatActivity() {

    private var egg = false //false時不開啟隱藏喜
    // 可把這裡改成 false 改成隱藏喜or憂
    private var egg2 = true

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun btnBenProcess() {
        tv53.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                memoProcess(0)

                tv53.background = getDrawable(R.drawable.click_select)
                tv53.setTextColor(getColor(R.color.white))
            }
        }
        tv43.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                memoProcess(1)
                tv43.background = getDrawable(R.drawable.click_select)
                tv43.setTextColor(getColor(R.color.white))
            }
        }
        tv33.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                memoProcess(2)
                tv33.background = getDrawable(R.drawable.click_select)
                tv33.setTextColor(getColor(R.color.white))
            }
        }
        tv23.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                memoProcess(3)
                tv23.background = getDrawable(R.drawable.click_select)
                tv23.setTextColor(getColor(R.color.white))
            }
        }
        tv13.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                memoProcess(4)
                tv13.background = getDrawable(R.drawable.click_select)
                tv13.setTextColor(getColor(R.color.white))
            }
        }
        tv03.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                memoProcess(5)
                tv03.background = getDrawable(R.drawable.click_select)
                tv03.setTextColor(getColor(R.color.white))
            }
        }
    }

    // 改卦
    private fun btnChangeProcess() {
        tv56.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                tvMemo.text = ""
                if (tv56.text != "") {
                    memoChangeProcess(0)
                    tv56.background = getDrawable(R.drawable.click_select)
                    tv56.setTextColor(getColor(R.color.white))
                }
            }
        }
        tv46.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                tvMemo.text = ""
                if (tv46.text != "") {
                    memoChangeProcess(1)
                    tv46.background = getDrawable(R.drawable.click_select)
                    tv46.setTextColor(getColor(R.color.white))
                }
            }
        }
        tv36.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                tvMemo.text = ""
                if (tv36.text != "") {
                    memoChangeProcess(2)
                    tv36.background = getDrawable(R.drawable.click_select)
                    tv36.setTextColor(getColor(R.color.white))
                }
            }
        }
        tv26.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                tvMemo.text = ""
                if (tv26.text != "") {
                    memoChangeProcess(3)
                    tv26.background = getDrawable(R.drawable.click_select)
                    tv26.setTextColor(getColor(R.color.white))
                }
            }
        }
        tv16.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                tvMemo.text = ""
                if (tv16.text != "") {
                    memoChangeProcess(4)
                    tv16.background = getDrawable(R.drawable.click_select)
                    tv16.setTextColor(getColor(R.color.white))
                }
            }
        }
        tv06.setOnClickListener {
            if (datetimebtn.text != "") {
                clearBtn()
                tvMemo.text = ""
                if (tv06.text != "") {
                    memoChangeProcess(5)
                    tv06.background = getDrawable(R.drawable.click_select)
                    tv06.setTextColor(getColor(R.color.white))
                }
            }
        }
    }

    private fun ShowAlertDialog() {
        val inflater = LayoutInflater.from(this)
        val builder: g = g(
            this@MainActivity,
            R.style.AlertDialogAnimation_DownToUp
        )
        val params = builder.h_2 as f.d_2
        params.i = R.layout.update_dialog
        val dialog = builder.h()
        dialog.show()

        // 標題
        val title = getString(R.string.str_message)
        a_2.o(dialog, title, b_2.a(this, android.R.color.white))

        // 訊息
        val msg = getString(R.string.str_no_connection)
        a_2.c(dialog, msg, b_2.a(this, android.R.color.white))

        a_2.k(dialog)

        val upd = dialog.findViewById<ConstraintLayout>(R.id.updbg)
        upd.setBackgroundResource(R.drawable.dialog_bg)

        val ok = getString(R.string.str_ok)
        a_2.j(dialog, ok, b_2.a(this, android.R.color.black)) {
            finishAffinity()
        }
    }

    private lateinit var btn: Button
    // 自定义变量
    private lateinit var data1: TextView
    private lateinit var data2: TextView
    private lateinit var data3: TextView
    private lateinit var data4: TextView
    private lateinit var data5: TextView
    private lateinit var data6: TextView

    private lateinit var headbtn1: TextView
    private lateinit var headbtn2: TextView
    private lateinit var headbtn3: TextView
    private lateinit var bodybtn1: TextView
    private lateinit var bodybtn2: TextView
    private lateinit var bodybtn3: TextView
    private lateinit var changebtn1: TextView
    private lateinit var changebtn2: TextView
    private lateinit var changebtn3: TextView
    private lateinit var datetimebtn: TextView
    private lateinit var btnY: TextView
    private lateinit var btn01: TextView
    private lateinit var btn02: TextView
    private lateinit var btn03: TextView

    private var memoEnable = true
    private var EMPTY = ""
    private var myPreferences = "myPrefs"

    private lateinit var tv06: TextView
    private lateinit var tv05: TextView
    private lateinit var tv04: TextView
    private lateinit var tv03: TextView
    private lateinit var tv02: TextView
    private lateinit var tv01: TextView
    private lateinit var tv16: TextView
    private lateinit var tv15: TextView
    private lateinit var tv14: TextView
    private lateinit var tv13: TextView
    private lateinit var tv12: TextView
    private lateinit var tv11: TextView
    private lateinit var tv26: TextView
    private lateinit var tv25: TextView
    private lateinit var tv24: TextView
    private lateinit var tv23: TextView
    private lateinit var tv22: TextView
    private lateinit var tv21: TextView
    private lateinit var tv36: TextView
    private lateinit var tv35: TextView
    private lateinit var tv34: TextView
    private lateinit var tv33: TextView
    private lateinit var tv32: TextView
    private lateinit var tv31: TextView
    private lateinit var tv46: TextView
    private lateinit var tv45: TextView
    private lateinit var tv44: TextView
    private lateinit var tv43: TextView
    private lateinit var tv42: TextView
    private lateinit var tv41: TextView
    private lateinit var tv56: TextView
    private lateinit var tv55: TextView
    private lateinit var tv54: TextView
    private lateinit var tv53: TextView
    private lateinit var tv52: TextView
    private lateinit var tv51: TextView

    private lateinit var tvMemo: TextView

    private val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    private lateinit var image1: ImageView
    lateinit var imageView0: ImageView
    lateinit var imageView1: ImageView
    lateinit var imageView2: ImageView
    private lateinit var adView: f_2
    private lateinit var adViewContainer: FrameLayout
    private var initialLayoutComplete = false
    private lateinit var physicsLayout: PhysicsFrameLayout


    private var myGua = kuo()
    private var haveUpdateVersion = false

    private var backPressedOnce = false

    companion object {
        private const val AD_UNIT_ID: String =
            "ca-app-pub-0000000000000000/0000000000" // Your AdMob Unit ID
    }
}
