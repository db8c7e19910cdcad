package com.tw.evsanix.newi

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    private lateinit var datetimebtn: TextView //報時按鈕

    private lateinit var tvMemo:TextView
    private lateinit var btn01: TextView
    private lateinit var btn02: TextView
    private lateinit var btn03: TextView

    private lateinit var tv51: TextView
    private lateinit var tv41: TextView
    private lateinit var tv31: TextView
    private lateinit var tv21: TextView
    private lateinit var tv11: TextView
    private lateinit var tv01: TextView

    private lateinit var tv54: TextView
    private lateinit var tv44: TextView
    private lateinit var tv34: TextView
    private lateinit var tv24: TextView
    private lateinit var tv14: TextView
    private lateinit var tv04: TextView

    private lateinit var tv52: TextView
    private lateinit var tv42: TextView
    private lateinit var tv32: TextView
    private lateinit var tv22: TextView
    private lateinit var tv12: TextView
    private lateinit var tv02: TextView

    private fun btnFuProcess() {
        tv52.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv52.text != ""){
                    memoFuProcess(0)
                    tv52.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv52.setTextColor(getColor(R.color.text_purple))
                }
            }
        }

        tv42.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv42.text != ""){
                    memoFuProcess(1)
                    tv42.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv42.setTextColor(getColor(R.color.text_purple))
                }
            }
        }

        tv32.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv32.text != ""){
                    memoFuProcess(2)
                    tv32.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv32.setTextColor(getColor(R.color.text_purple))
                }
            }
        }

        tv22.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv22.text != ""){
                    memoFuProcess(3)
                    tv22.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv22.setTextColor(getColor(R.color.text_purple))
                }
            }
        }

        tv12.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv12.text != ""){
                    memoFuProcess(4)
                    tv12.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv12.setTextColor(getColor(R.color.text_purple))
                }
            }
        }

        tv02.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv02.text != ""){
                    memoFuProcess(5)
                    tv02.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv02.setTextColor(getColor(R.color.text_purple))
                }
            }
        }
    }

    private fun btnMDProcess() {
        btn01.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                memoMDProcess(0)
                btn01.background = getDrawable(R.drawable.css_btn_fu_after)
                btn01.setTextColor(getColor(R.color.text_org))
            }
        }

        btn02.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                memoMDProcess(1)
                btn02.background = getDrawable(R.drawable.css_btn_fu_after)
                btn02.setTextColor(getColor(R.color.text_org))
            }
        }

        btn03.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                memoMDProcess(2)
                btn03.background = getDrawable(R.drawable.css_btn_fu_after)
                btn03.setTextColor(getColor(R.color.text_purple))
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun btnSProcess() {
        tv54.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv54.text != ""){
                    memoSProcess(0)
                    tv54.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv54.setTextColor(getColor(R.color.text_org))
                }
            }
        }

        tv44.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv44.text != ""){
                    memoSProcess(1)
                    tv44.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv44.setTextColor(getColor(R.color.text_org))
                }
            }
        }

        tv34.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv34.text != ""){
                    memoSProcess(2)
                    tv34.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv34.setTextColor(getColor(R.color.text_org))
                }
            }
        }

        tv24.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv24.text != ""){
                    memoSProcess(3)
                    tv24.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv24.setTextColor(getColor(R.color.text_org))
                }
            }
        }

        tv14.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv14.text != ""){
                    memoSProcess(4)
                    tv14.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv14.setTextColor(getColor(R.color.text_org))
                }
            }
        }

        tv04.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv04.text != ""){
                    memoSProcess(5)
                    tv04.background = getDrawable(R.drawable.css_btn_fu_after)
                    tv04.setTextColor(getColor(R.color.text_org))
                }
            }
        }
    }

    private fun btnSixGodProcess() {
        tv51.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv51.text != ""){
                    memoSixGodProcess(0)
                    tv51.background = getDrawable(R.drawable.css_btn_sg_after)
                    tv51.setTextColor(getColor(R.color.text_orange))
                }
            }
        }

        tv41.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv41.text != ""){
                    memoSixGodProcess(1)
                    tv41.background = getDrawable(R.drawable.css_btn_sg_after)
                    tv41.setTextColor(getColor(R.color.text_orange))
                }
            }
        }

        tv31.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv31.text != ""){
                    memoSixGodProcess(2)
                    tv31.background = getDrawable(R.drawable.css_btn_sg_after)
                    tv31.setTextColor(getColor(R.color.text_orange))
                }
            }
        }

        tv21.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv21.text != ""){
                    memoSixGodProcess(3)
                    tv21.background = getDrawable(R.drawable.css_btn_sg_after)
                    tv21.setTextColor(getColor(R.color.text_orange))
                }
            }
        }

        tv11.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv11.text != ""){
                    memoSixGodProcess(4)
                    tv11.background = getDrawable(R.drawable.css_btn_sg_after)
                    tv11.setTextColor(getColor(R.color.text_orange))
                }
            }
        }

        tv01.setOnClickListener {
            if(datetimebtn.text != ""){
                clearBtn()

                tvMemo.text = ""
                if(tv01.text != ""){
                    memoSixGodProcess(5)
                    tv01.background = getDrawable(R.drawable.css_btn_sg_after)
                    tv01.setTextColor(getColor(R.color.text_orange))
                }
            }
        }
    }
}
