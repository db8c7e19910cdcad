package com.tw.evsanix.newi

import android.annotation.SuppressLint
import android.widget.TextView
import f.j_2

class MainActivity : j_2() {

    private lateinit var myGua: kuo

    private lateinit var data1: TextView
    private lateinit var data2: TextView
    private lateinit var data3: TextView
    private lateinit var data4: TextView
    private lateinit var data5: TextView
    private lateinit var data6: TextView
    private lateinit var btn01: TextView
    private lateinit var btn02: TextView
    private lateinit var btn03: TextView
    private lateinit var datetimebtn: TextView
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
    private lateinit var tvMemo:TextView

    private lateinit var tv55: TextView
    private lateinit var tv54: TextView
    private lateinit var tv53: TextView
    private lateinit var tv52: TextView
    private lateinit var tv51: TextView
    private lateinit var tv45: TextView
    private lateinit var tv44: TextView
    private lateinit var tv43: TextView
    private lateinit var tv42: TextView
    private lateinit var tv41: TextView
    private lateinit var tv35: TextView
    private lateinit var tv34: TextView
    private lateinit var tv33: TextView
    private lateinit var tv32: TextView
    private lateinit var tv31: TextView
    private lateinit var tv25: TextView
    private lateinit var tv24: TextView
    private lateinit var tv23: TextView
    private lateinit var tv22: TextView
    private lateinit var tv21: TextView
    private lateinit var tv15: TextView
    private lateinit var tv14: TextView
    private lateinit var tv13: TextView
    private lateinit var tv12: TextView
    private lateinit var tv11: TextView
    private lateinit var tv05: TextView
    private lateinit var tv04: TextView
    private lateinit var tv03: TextView
    private lateinit var tv02: TextView
    private lateinit var tv01: TextView

    private lateinit var tv56: TextView
    private lateinit var tv46: TextView
    private lateinit var tv36: TextView
    private lateinit var tv26: TextView
    private lateinit var tv16: TextView
    private lateinit var tv06: TextView

    @SuppressLint("SetTextI18n")
    fun display_kuo() {
        bodybtn1.text = "本卦:"
        changebtn1.text = "變卦:"

        headbtn1.text = "卦首:"
        data1.text = "六神"
        data2.text = "伏神"
        data3.text = "本卦"
        data4.text = ""
        data5.text = "爻"
        data6.text = "變卦"
        tvMemo.text = "\n點選各爻、日月旬空等文字，可顯示輔助參考。"
        tvMemo.scrollTo(0, 0)

        datetimebtn.text = myGua.gouOther[6][0]
        if (myGua.gouOther[6][1] != "")
            btnY.text = myGua.gouOther[6][1] + myGua.gouOther[6][2] + "年"

        if (myGua.gouOther[3][1] == myGua.gouOther[3][0]) {
            val pis1 = myGua.gouOther[3][3].toInt()
            val pis2 = myGua.gouOther[3][4].toInt()
            bodybtn2.text = myGua.gouOther[3][0] + '為' + myGua.jingfangGua[1][pis1]
        } else {
            val pis1 = myGua.gouOther[3][3].toInt()
            val pis2 = myGua.gouOther[3][4].toInt()
            bodybtn2.text = myGua.jingfangGua[1][pis2] +
                    myGua.jingfangGua[1][pis1] + myGua.gouOther[3][2]
        }
        bodybtn3.text = myGua.gouOther[3][5]  //本卦卦名

        if (myGua.gouBody[0][0] != myGua.gouBody[6][0] ||   //有變爻時
                myGua.gouBody[0][1] != myGua.gouBody[6][1] ||
                myGua.gouBody[0][2] != myGua.gouBody[6][2] ||
                myGua.gouBody[0][3] != myGua.gouBody[6][3] ||
                myGua.gouBody[0][4] != myGua.gouBody[6][4] ||
                myGua.gouBody[0][5] != myGua.gouBody[6][5]) {

            if (myGua.gouOther[4][1] == myGua.gouOther[4][0]) {
                val pis1 = myGua.gouOther[4][3].toInt()
                val pis2 = myGua.gouOther[4][4].toInt()
                changebtn2.text = myGua.gouOther[4][0] + '為' + myGua.jingfangGua[1][pis1]
            } else {
                val pis1 = myGua.gouOther[4][3].toInt()
                val pis2 = myGua.gouOther[4][4].toInt()
                changebtn2.text = myGua.jingfangGua[1][pis2] +
                        myGua.jingfangGua[1][pis1] + myGua.gouOther[4][2]
            }

            changebtn3.text = myGua.gouOther[4][5]
        }

        headbtn2.text = myGua.gouOther[2][1] + "宮"
        headbtn3.text = "卦身神煞"

        btn01.text = myGua.gouOther[1][0] + myGua.gouOther[1][1] + "月"
        btn02.text = myGua.gouOther[1][2] + myGua.gouOther[1][3] + "日"
        btn03.text = myGua.gouOther[1][4] + myGua.gouOther[1][5] + "旬空"

        tv01.text = myGua.gouBody[3][5]
        tv11.text = myGua.gouBody[3][4]
        tv21.text = myGua.gouBody[3][3]
        tv31.text = myGua.gouBody[3][2]
        tv41.text = myGua.gouBody[3][1]
        tv51.text = myGua.gouBody[3][0]

        tv03.text = myGua.gouBody[4][5] + myGua.gouBody[2][5] + myGua.gouBody[1][5]
        tv13.text = myGua.gouBody[4][4] + myGua.gouBody[2][4] + myGua.gouBody[1][4]
        tv23.text = myGua.gouBody[4][3] + myGua.gouBody[2][3] + myGua.gouBody[1][3]
        tv33.text = myGua.gouBody[4][2] + myGua.gouBody[2][2] + myGua.gouBody[1][2]
        tv43.text = myGua.gouBody[4][1] + myGua.gouBody[2][1] + myGua.gouBody[1][1]
        tv53.text = myGua.gouBody[4][0] + myGua.gouBody[2][0] + myGua.gouBody[1][0]

        if (myGua.gouBody[0][0] != myGua.gouBody[6][0] ||   //有變爻時
                myGua.gouBody[0][1] != myGua.gouBody[6][1] ||
                myGua.gouBody[0][2] != myGua.gouBody[6][2] ||
                myGua.gouBody[0][3] != myGua.gouBody[6][3] ||
                myGua.gouBody[0][4] != myGua.gouBody[6][4] ||
                myGua.gouBody[0][5] != myGua.gouBody[6][5]) {
            if (myGua.gouBody[0][0] != myGua.gouBody[6][0]) {
                tv56.text = myGua.gouBody[9][0] + myGua.gouBody[8][0] + myGua.gouBody[7][0]
            }
            if (myGua.gouBody[0][1] != myGua.gouBody[6][1]) {
                tv46.text = myGua.gouBody[9][1] + myGua.gouBody[8][1] + myGua.gouBody[7][1]
            }
            if (myGua.gouBody[0][2] != myGua.gouBody[6][2]) {
                tv36.text = myGua.gouBody[9][2] + myGua.gouBody[8][2] + myGua.gouBody[7][2]
            }
            if (myGua.gouBody[0][3] != myGua.gouBody[6][3]) {
                tv26.text = myGua.gouBody[9][3] + myGua.gouBody[8][3] + myGua.gouBody[7][3]
            }
            if (myGua.gouBody[0][4] != myGua.gouBody[6][4]) {
                tv16.text = myGua.gouBody[9][4] + myGua.gouBody[8][4] + myGua.gouBody[7][4]
            }
            if (myGua.gouBody[0][5] != myGua.gouBody[6][5]) {
                tv06.text = myGua.gouBody[9][5] + myGua.gouBody[8][5] + myGua.gouBody[7][5]
            }
        }
        for (i in 0 until 6) {
            if (myGua.gouBody[5][i] != "") {
                when (i) {
                    0 -> tv54.text = myGua.gouBody[5][i]
                    1 -> tv44.text = myGua.gouBody[5][i]
                    2 -> tv34.text = myGua.gouBody[5][i]
                    3 -> tv24.text = myGua.gouBody[5][i]
                    4 -> tv14.text = myGua.gouBody[5][i]
                    5 -> tv04.text = myGua.gouBody[5][i]
                }
            }
        }
        tv02.text = myGua.gouBody[13][5] + myGua.gouBody[12][5] + myGua.gouBody[11][5]
        tv12.text = myGua.gouBody[13][4] + myGua.gouBody[12][4] + myGua.gouBody[11][4]
        tv22.text = myGua.gouBody[13][3] + myGua.gouBody[12][3] + myGua.gouBody[11][3]
        tv32.text = myGua.gouBody[13][2] + myGua.gouBody[12][2] + myGua.gouBody[11][2]
        tv42.text = myGua.gouBody[13][1] + myGua.gouBody[12][1] + myGua.gouBody[11][1]
        tv52.text = myGua.gouBody[13][0] + myGua.gouBody[12][0] + myGua.gouBody[11][0]

        for (i in 0 until 6) {  //伏神與 gouBody[4] 任一值相同時清空
            if (myGua.gouBody[13][5] == myGua.gouBody[4][i]) {
                tv02.text = ""
            }
            if (myGua.gouBody[13][4] == myGua.gouBody[4][i]) {
                tv12.text = ""
            }
            if (myGua.gouBody[13][3] == myGua.gouBody[4][i]) {
                tv22.text = ""
            }
            if (myGua.gouBody[13][2] == myGua.gouBody[4][i]) {
                tv32.text = ""
            }
            if (myGua.gouBody[13][1] == myGua.gouBody[4][i]) {
                tv42.text = ""
            }
            if (myGua.gouBody[13][0] == myGua.gouBody[4][i]) {
                tv52.text = ""
            }
        }

        for (i in 0 until 6) {  //爻：不變為少，變為老
            if (myGua.gouBody[0][i] == myGua.gouBody[6][i]) {
                if (myGua.gouBody[0][i] == "1") {
                    when (i){
                        0 -> tv55.text = "少陽"
                        1 -> tv45.text = "少陽"
                        2 -> tv35.text = "少陽"
                        3 -> tv25.text = "少陽"
                        4 -> tv15.text = "少陽"
                        5 -> tv05.text = "少陽"
                    }
                } else {
                    when (i){
                        0 -> tv55.text = "少陰"
                        1 -> tv45.text = "少陰"
                        2 -> tv35.text = "少陰"
                        3 -> tv25.text = "少陰"
                        4 -> tv15.text = "少陰"
                        5 -> tv05.text = "少陰"
                    }
                }
            } else {
                if (myGua.gouBody[0][i] == "1") {
                    when (i){
                        0 -> tv55.text = "老陽"
                        1 -> tv45.text = "老陽"
                        2 -> tv35.text = "老陽"
                        3 -> tv25.text = "老陽"
                        4 -> tv15.text = "老陽"
                        5 -> tv05.text = "老陽"
                    }
                } else {
                    when (i){
                        0 -> tv55.text = "老陰"
                        1 -> tv45.text = "老陰"
                        2 -> tv35.text = "老陰"
                        3 -> tv25.text = "老陰"
                        4 -> tv15.text = "老陰"
                        5 -> tv05.text = "老陰"
                    }
                }
            }
        }
    }
}
