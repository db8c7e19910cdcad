package com.tw.evsanix.newi

import android.view.View
import android.widget.TextView
import f.j_2

@Suppress("DEPRECATION", "UNUSED_VARIABLE")
class MainActivity : j_2() {

    //全域變數區
    private lateinit var tvMemo: TextView //上方註解大框
    private lateinit var datetimebtn: TextView //日期文字方
    private lateinit var tv11: TextView
    private lateinit var tv01: TextView
    private lateinit var tv21: TextView
    private lateinit var tv31: TextView
    private lateinit var tv41: TextView
    private lateinit var tv51: TextView
    private lateinit var bodybtn2: TextView //身宮2
    private lateinit var bodybtn3: TextView //身宮3
    private lateinit var changebtn2: TextView //改運2
    private lateinit var changebtn3: TextView //改運3
    private lateinit var headbtn2: TextView //任務2
    private lateinit var headbtn3: TextView //任務3
    private fun onSixGodTv51Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(0)
            tv51.background = getDrawable(R.drawable.round_bk)
            tv51.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv41Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(1)
            tv41.background = getDrawable(R.drawable.round_bk)
            tv41.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv31Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(2)
            tv31.background = getDrawable(R.drawable.round_bk)
            tv31.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv21Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(3)
            tv21.background = getDrawable(R.drawable.round_bk)
            tv21.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv11Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(4)
            tv11.background = getDrawable(R.drawable.round_bk)
            tv11.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv01Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(5)
            tv01.background = getDrawable(R.drawable.round_bk)
            tv01.setTextColor(getColor(R.color.white))
        }
    }


    //設定身宮和改運的按鈕
    private fun btnbodyChangeProcess(){

        bodybtn2.setOnClickListener { onBodyBtn2Click() }//身宮2
        changebtn2.setOnClickListener { onChangeBtn2Click() }//改運2
        headbtn2.setOnClickListener { onHeadBtn2Click() }//任務2
        headbtn3.setOnClickListener { onHeadBtn3Click() }//任務3
        bodybtn3.setOnClickListener { onBodyBtn3Click() }//身宮3
        changebtn3.setOnClickListener { onChangeBtn3Click() }//改運3
    }
    //身宮按鈕功能
    private fun onBodyBtn2Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            tvMemo.text = ""

            if (bodybtn2.text != "") {
                memoTwoProcess(0)
                bodybtn2.background = getDrawable(R.drawable.round_bk)
                bodybtn2.setTextColor(getColor(R.color.white))
            }
        }
    }

    private fun onChangeBtn2Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            tvMemo.text = ""
            if (changebtn2.text != "") {
                memoTwoProcess(1)
                changebtn2.background = getDrawable(R.drawable.round_bk)
                changebtn2.setTextColor(getColor(R.color.white))
            }
        }
    }
    private fun onHeadBtn2Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            tvMemo.text = ""
            if (headbtn2.text != "") {
                memoTwoProcess(2)
                headbtn2.background = getDrawable(R.drawable.round_bk)
                headbtn2.setTextColor(getColor(R.color.white))
            }
        }
    }
}
