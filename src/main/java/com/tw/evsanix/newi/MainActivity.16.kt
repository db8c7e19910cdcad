package com.tw.evsanix.newi

import android.annotation.SuppressLint
import android.widget.TextView
import f.j_2

class MainActivity : j_2() {

    private lateinit var myGua: kuo
    private lateinit var tvMemo: TextView
    private var memoEnable = false

    private var egg: Boolean = false
    private var egg2: Boolean = false

    @SuppressLint("SetTextI18n")
    fun memoFuProcess(ni:Int){

        if (memoEnable) {
            var ss0 = ""
            if (IsSame(myGua.gouBody[5][ni], "世")) {
                ss0 = "持世"
            }
            if (IsSame(myGua.gouBody[5][ni], "應")) {
                ss0 = "持應"
            }
            var ss3 = "輔助：\n用神" + myGua.gouBody[13][ni] + myGua.gouBody[12][ni] + myGua.gouBody[11][ni] + "伏藏於" + transLetter(ni) + "爻之下，是為伏神；" + myGua.gouBody[4][ni] + myGua.gouBody[2][ni] + myGua.gouBody[1][ni]+ss0+"是為飛神；\n"

            for (k in 0..5 - 1) {
                if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[0][k])) {
                    if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[1][k])) {
                        ss3 += "伏去生飛神為洩氣；\n"
                    }
                    if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[2][k])) {
                        ss3 += "伏剋飛神為出暴；\n"
                    }
                }
            }
            for (k in 0..5 - 1) {
                if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[0][k])) {
                    if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[1][k])) {
                        ss3 += "飛來生伏得長生；\n"
                    }
                    if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[2][k])) {
                        ss3 += "飛神剋伏神；\n"
                    }
                }
            }
            var ttt = 0
            var neq = 0
            for (k in 0..6 - 1) {
                if (!IsSame(myGua.gouBody[0][k], myGua.gouBody[6][k])) {
                    neq++
                    ttt += 1
                }
            }
            if (ttt == 0) {
                ss3 += "此卦六爻安靜；若無日生，沖爻者，謂之盡靜；盡靜者，如春花之含蕊，人未見其妙，一沾雨露油然漸放矣。故靜者美，動者常咎。\n"
            }
            when (neq) {
                1 -> {
                    ss3 += "此卦一爻獨發；\n"
                }
                3 -> {
                    ss3 += "此卦六爻亂動；\n"
                }
                4 -> {
                    ss3 += "此卦六爻亂動；\n"
                }
                5 -> {
                    ss3 += "五爻俱動，唯一爻安靜，謂之獨靜。\n"
                }
                6 -> {
                    ss3 += "此卦六爻全動；六爻俱動者，謂之盡發；盡發者，如百卉齊放，人多見其艷，一遇狂風翻然而損矣。故靜者美，動者常咎。\n"
                }
            }
            //deal the memo
            ss3 +="\n伏神"+myGua.gouBody[13][ni]+myGua.gouBody[12][ni]+myGua.gouBody[11][ni]+"：\n"
            if (IsSame(myGua.gouOther[1][1], myGua.gouBody[12][ni])) {
                ss3 += "伏神值月建；\n"
            } else {
                for (k in 0..12 - 1) {
                    if (IsSame(myGua.gouOther[1][1], myGua.names2[0][k])) {
                        val ch = myGua.names2[2][k]
                        if (IsSame(myGua.gouBody[11][ni], ch)) {
                            ss3 += "伏神臨月建；\n"
                        }
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][1], myGua.names2[0][k])) {
                    val ch = myGua.names2[2][k]
                    for (i in 0..5 - 1) {
                        if (IsSame(ch, myGua.fiveE[0][i])) {
                            if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[1][i])) {
                                ss3 += "伏神得月相；\n"
                            }
                            if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[2][i])) {
                                ss3 += "伏神逢月剋；\n"
                            }
                        }
                    }
                    for (i in 0..5 - 1) {
                        if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[0][i])) {
                            if (IsSame(ch, myGua.fiveE[1][i])) {
                                ss3 += "伏神得月休；\n"
                            }
                            if (IsSame(ch, myGua.fiveE[2][i])) {
                                ss3 += "伏神遇月囚；\n"
                            }
                        }
                    }

                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][1], myGua.names2[0][k])) {
                    if (IsSame(myGua.gouBody[12][ni], myGua.names2[5][k])) {
                        ss3 += "伏神臨月破；\n"
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][1], myGua.names2[0][k])) {
                    if (IsSame(myGua.gouBody[12][ni], myGua.names2[4][k])) {
                        ss3 += "伏神爻與月合；\n"
                    }
                }
            }

            if (IsSame(myGua.gouOther[1][3], myGua.gouBody[12][ni])) {
                ss3 += "伏神值日建；\n"
            } else {
                for (k in 0..12 - 1) {
                    if (IsSame(myGua.gouOther[1][3], myGua.names2[0][k])) {
                        val ch = myGua.names2[2][k]
                        if (IsSame(myGua.gouBody[11][ni], ch)) {
                            ss3 += "伏神臨日建；\n"
                        }
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][3], myGua.names2[0][k])) {
                    val ch = myGua.names2[2][k]
                    for (i in 0..5 - 1) {
                        if (IsSame(ch, myGua.fiveE[0][i])) {
                            if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[1][i])) {
                                ss3 += "伏神得日生扶；\n"
                            }
                            if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[2][i])) {
                                ss3 += "伏神逢日剋；\n"
                            }
                        }
                    }
                }
            }

            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][3], myGua.names2[0][k])) {
                    if (IsSame(myGua.gouBody[12][ni], myGua.names2[5][k])) {
                        ss3 += "伏神得日沖；\n"
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][3], myGua.names2[0][k])) {
                    if (IsSame(myGua.gouBody[12][ni], myGua.names2[4][k])) {
                        ss3 += "伏神與日合；\n"
                    }
                }
            }
            val ch8 = myGua.gouBody[11][ni]
            val ch9 = myGua.gouOther[1][3]
            for (i in 0..5 - 1) {
                if (IsSame(myGua.fiveE[0][i], ch8)) {
                    if (IsSame(myGua.fiveE[3][i], ch9)) {
                        ss3 += "伏神長生於" + ch9 + "日；\n"
                    }
                    if (IsSame(myGua.fiveE[4][i], ch9)) {
                        ss3 += "伏神帝旺於" + ch9 + "日；\n"
                    }
                    if (IsSame(myGua.fiveE[5][i], ch9)) {
                        ss3 += "伏神入日" + ch9 + "墓；\n"
                    }
                    if (IsSame(myGua.fiveE[6][i], ch9)) {
                        ss3 += "伏神遇絕於" + ch9 + "日；\n"
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouBody[12][ni], myGua.names2[0][k]) && IsSame(myGua.gouOther[1][1], myGua.names2[6][k])) {
                    ss3 += "伏神爻與月自刑(" + myGua.names2[6][k] + "刑" + myGua.names2[6][k] + ")；\n"
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouBody[12][ni], myGua.names2[0][k]) && IsSame(myGua.gouOther[1][3], myGua.names2[6][k])) {
                    ss3 += "伏神爻與日自刑(" + myGua.names2[6][k] + "刑" + myGua.names2[6][k] + ")；\n"
                }
            }
            if (IsSame(myGua.gouBody[12][ni], "子") && IsSame(myGua.gouOther[1][1], "卯")) {
                ss3 += "伏神爻與月相刑(無禮之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "卯") && IsSame(myGua.gouOther[1][1], "子")) {
                ss3 += "伏神爻與月相刑(無禮之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "子") && IsSame(myGua.gouOther[1][3], "卯")) {
                ss3 += "伏神爻與日相刑(無禮之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "卯") && IsSame(myGua.gouOther[1][3], "子")) {
                ss3 += "伏神爻與日相刑(無禮之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "寅") && IsSame(myGua.gouOther[1][1], "巳")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "巳") && IsSame(myGua.gouOther[1][1], "寅")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "寅") && IsSame(myGua.gouOther[1][3], "巳")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "巳") && IsSame(myGua.gouOther[1][3], "寅")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "寅") && IsSame(myGua.gouOther[1][1], "申")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "申") && IsSame(myGua.gouOther[1][1], "寅")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "寅") && IsSame(myGua.gouOther[1][3], "申")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "申") && IsSame(myGua.gouOther[1][3], "寅")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "申") && IsSame(myGua.gouOther[1][1], "巳")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "巳") && IsSame(myGua.gouOther[1][1], "申")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "申") && IsSame(myGua.gouOther[1][3], "巳")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "巳") && IsSame(myGua.gouOther[1][3], "申")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "丑") && IsSame(myGua.gouOther[1][1], "未")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "未") && IsSame(myGua.gouOther[1][1], "丑")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "丑") && IsSame(myGua.gouOther[1][3], "未")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "未") && IsSame(myGua.gouOther[1][3], "丑")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "丑") && IsSame(myGua.gouOther[1][1], "戌")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "戌") && IsSame(myGua.gouOther[1][1], "丑")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "丑") && IsSame(myGua.gouOther[1][3], "戌")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "戌") && IsSame(myGua.gouOther[1][3], "丑")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "戌") && IsSame(myGua.gouOther[1][1], "未")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "未") && IsSame(myGua.gouOther[1][1], "戌")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "戌") && IsSame(myGua.gouOther[1][3], "未")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "未") && IsSame(myGua.gouOther[1][3], "戌")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouOther[1][4], myGua.gouBody[12][ni]) || IsSame(myGua.gouOther[1][5], myGua.gouBody[12][ni])) {
                ss3 += "伏神入空亡；\n"
            }
            if (!IsSame(myGua.gouBody[0][ni], myGua.gouBody[6][ni])) {
                val ch11 = myGua.gouBody[11][ni]
                val ch12 = myGua.gouBody[2][ni]
                for (i in 0..5 - 1) {
                    if (IsSame(myGua.fiveE[0][i], ch11)) {
                        if (IsSame(myGua.fiveE[3][i], ch12)) {
                            ss3 += "伏神長生於飛神" + myGua.fiveE[3][i] + "；\n"
                        }
                        if (IsSame(myGua.fiveE[4][i], ch12)) {
                            ss3 += "伏神帝旺於飛神" + myGua.fiveE[4][i] + "；\n"
                        }
                        if (IsSame(myGua.fiveE[5][i], ch12)) {
                            ss3 += "伏神入飛神" + myGua.fiveE[5][i] + "墓；\n"
                        }
                        if (IsSame(myGua.fiveE[6][i], ch12)) {
                            ss3 += "伏神遇絕於飛神" + myGua.fiveE[6][i] + "；\n"
                        }
                    }
                }
            }
            for (k in 0..5 - 1) {
                if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[0][k])) {
                    if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[1][k])) {
                        ss3 += "伏去生飛神為洩氣；\n"
                    }
                    if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[2][k])) {
                        ss3 += "伏剋飛神為出暴；\n"
                    }
                }
            }
            for (k in 0..5 - 1) {
                if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[0][k])) {
                    ss3 += "原神為" + myGua.fiveE[8][k] + "爻，" + " 忌神為" + myGua.fiveE[9][k] + "爻，" + " 仇神為" + myGua.fiveE[10][k] + "爻；\n"
                }
            }
            if (egg||egg2){
                val isReturn = checkFuDeisplay(ni)
                if (isReturn) {

                    val p = myGua.checkPeach(myGua.gouBody[12][ni])
                    if (p!= "無") {
                        ss3 += myGua.gouOther[1][3] + "日占，$p;\n"
                    }

                    val s = myGua.checkStage(myGua.gouBody[12][ni])
                    if (s!= "無") {
                        ss3 += myGua.gouOther[1][3] + "日占，$s;\n"
                    }
                    val b = myGua.checkBenefactor(myGua.gouBody[12][ni])
                    if (b!= "無") {
                        ss3 += myGua.gouOther[1][3] + "日占，$b;\n"
                    }

                    val c = myGua.checkBad(myGua.gouBody[12][ni])
                    if (c!= "無") {
                        ss3 += myGua.gouOther[1][2] + "日占，$c;\n"
                    }
                    val r = myGua.checkRich(myGua.gouBody[12][ni])
                    if (r!= "無") {
                        ss3 += myGua.gouOther[1][2] + "日占，$r;\n"
                    }

                }
            }


            ss3 += "\n飛神" + myGua.gouBody[4][ni] + myGua.gouBody[2][ni]+ myGua.gouBody[1][ni]+"：\n"
            // strength of the flying spirit against the month
            ss0 = ""
            if (IsSame(myGua.gouOther[1][1], myGua.gouBody[2][ni])) {
                ss3 += "飛神值月建，旺相當權；\n"
                ss0 = "旺相"
            } else {
                for (k in 0..12 - 1) {
                    if (IsSame(myGua.gouOther[1][1], myGua.names2[0][k])) {
                        val ch = myGua.names2[2][k]
                        if (IsSame(myGua.gouBody[1][ni], ch)) {
                            ss3 += "飛神臨月建；\n"
                            ss0 = "旺相"
                        }
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][1], myGua.names2[0][k])) {
                    val ch = myGua.names2[2][k]
                    for (i in 0..5 - 1) {
                        if (IsSame(ch, myGua.fiveE[0][i])) {
                            if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[1][i])) {
                                ss3 += "飛神得月相；\n"
                                ss0 = "旺相"
                            }
                            if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[2][i])) {
                                ss3 += "飛神逢月剋；\n"
                                ss0 = ""
                            }
                        }
                    }
                    for (i in 0..5 - 1) {
                        if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[0][i])) {
                            if (IsSame(ch, myGua.fiveE[1][i])) {
                                ss3 += "飛神得月休；\n"
                                ss0 = ""
                            }
                            if (IsSame(ch, myGua.fiveE[2][i])) {
                                ss3 += "飛神遇月囚；\n"
                                ss0 = ""
                            }
                        }
                    }

                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][1], myGua.names2[0][k])) {
                    if (IsSame(myGua.gouBody[2][ni], myGua.names2[5][k])) {
                        ss3 += "飛神爻遇月破；\n"
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][1], myGua.names2[0][k])) {
                    if (IsSame(myGua.gouBody[2][ni], myGua.names2[4][k])) {
                        ss3 += "飛神爻與月合；\n"
                    }
                }
            }

            // strength of the flying spirit against the day
            var ss = ""
            if (IsSame(myGua.gouOther[1][3], myGua.gouBody[2][ni])) {
                ss3 += "飛神值日建；\n"
                ss = "旺相"
            } else {
                for (k in 0..12 - 1) {
                    if (IsSame(myGua.gouOther[1][3], myGua.names2[0][k])) {
                        val ch = myGua.names2[2][k]
                        if (IsSame(myGua.gouBody[1][ni], ch)) {
                            ss3 += "飛神臨日建；\n"
                            ss = "旺相"
                        }
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][3], myGua.names2[0][k])) {
                    val ch = myGua.names2[2][k]
                    for (i in 0..5 - 1) {
                        if (IsSame(ch, myGua.fiveE[0][i])) {
                            if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[1][i])) {
                                ss3 += "飛神得日生扶；\n"
                                ss = "旺相"
                            }
                            if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[2][i])) {
                                ss3 += "飛神逢日剋；\n"
                                ss = ""
                            }
                        }
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][3], myGua.names2[0][k])) {
                    if (IsSame(myGua.gouBody[2][ni], myGua.names2[5][k])) {
                        val eq0 = IsSame(myGua.gouBody[0][ni], myGua.gouBody[6][ni])
                        if (eq0 && (IsSame(ss0, "旺相") || IsSame(ss, "旺相"))) {
                            ss3 += "飛神旺相且靜，日沖為暗動；\n"
                        } else if (eq0 && IsSame(ss0, "") && IsSame(ss, "")) {
                            ss3 += "飛神衰且靜，日沖為日破；\n"
                        } else {
                            ss3 += "飛神得日沖(若卦中有動爻來生，也為暗動。)；\n"
                        }
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouOther[1][3], myGua.names2[0][k])) {
                    if (IsSame(myGua.gouBody[2][ni], myGua.names2[4][k])) {
                        ss3 += "飛神與日合；\n"
                    }
                }
            }
            val ch10 = myGua.gouBody[1][ni]
            val ch11 = myGua.gouOther[1][3]
            for (i in 0..5 - 1) {
                if (IsSame(myGua.fiveE[0][i], ch10)) {
                    if (IsSame(myGua.fiveE[3][i], ch11)) {
                        ss3 += "飛神長生於" + ch11 + "日；\n"
                    }
                    if (IsSame(myGua.fiveE[4][i], ch11)) {
                        ss3 += "飛神帝旺於" + ch11 + "日；\n"
                    }
                    if (IsSame(myGua.fiveE[5][i], ch11)) {
                        ss3 += "飛神入日" + ch11 + "墓；\n"
                    }
                    if (IsSame(myGua.fiveE[6][i], ch11)) {
                        ss3 += "飛神遇絕於" + ch11 + "日；\n"
                    }
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouBody[2][ni], myGua.names2[0][k]) && IsSame(myGua.gouOther[1][1], myGua.names2[6][k])) {
                    ss3 += "飛神爻與月自刑(" + myGua.names2[6][k] + "刑" + myGua.names2[6][k] + ")；\n"
                }
            }
            for (k in 0..12 - 1) {
                if (IsSame(myGua.gouBody[2][ni], myGua.names2[0][k]) && IsSame(myGua.gouOther[1][3], myGua.names2[6][k])) {
                    ss3 += "飛神爻與日自刑(" + myGua.names2[6][k] + "刑" + myGua.names2[6][k] + ")；\n"
                }
            }
            if (IsSame(myGua.gouBody[2][ni], "子") && IsSame(myGua.gouOther[1][1], "卯")) {
                ss3 += "飛神爻與月相刑(無禮之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "卯") && IsSame(myGua.gouOther[1][1], "子")) {
                ss3 += "飛神爻與月相刑(無禮之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "子") && IsSame(myGua.gouOther[1][3], "卯")) {
                ss3 += "飛神爻與日相刑(無禮之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "卯") && IsSame(myGua.gouOther[1][3], "子")) {
                ss3 += "飛神爻與日相刑(無禮之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "寅") && IsSame(myGua.gouOther[1][1], "巳")) {
                ss3 += "飛神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "巳") && IsSame(myGua.gouOther[1][1], "寅")) {
                ss3 += "飛神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "寅") && IsSame(myGua.gouOther[1][3], "巳")) {
                ss3 += "飛神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "巳") && IsSame(myGua.gouOther[1][3], "寅")) {
                ss3 += "飛神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "寅") && IsSame(myGua.gouOther[1][1], "申")) {
                ss3 += "飛神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "申") && IsSame(myGua.gouOther[1][1], "寅")) {
                ss3 += "飛神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "寅") && IsSame(myGua.gouOther[1][3], "申")) {
                ss3 += "飛神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "申") && IsSame(myGua.gouOther[1][3], "寅")) {
                ss3 += "飛神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "申") && IsSame(myGua.gouOther[1][1], "巳")) {
                ss3 += "飛神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "巳") && IsSame(myGua.gouOther[1][1], "申")) {
                ss3 += "飛神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "申") && IsSame(myGua.gouOther[1][3], "巳")) {
                ss3 += "飛神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "巳") && IsSame(myGua.gouOther[1][3], "申")) {
                ss3 += "飛神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "丑") && IsSame(myGua.gouOther[1][1], "未")) {
                ss3 += "飛神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "未") && IsSame(myGua.gouOther[1][1], "丑")) {
                ss3 += "飛神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "丑") && IsSame(myGua.gouOther[1][3], "未")) {
                ss3 += "飛神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "未") && IsSame(myGua.gouOther[1][3], "丑")) {
                ss3 += "飛神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "丑") && IsSame(myGua.gouOther[1][1], "戌")) {
                ss3 += "飛神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "戌") && IsSame(myGua.gouOther[1][1], "丑")) {
                ss3 += "飛神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "丑") && IsSame(myGua.gouOther[1][3], "戌")) {
                ss3 += "飛神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "戌") && IsSame(myGua.gouOther[1][3], "丑")) {
                ss3 += "飛神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "戌") && IsSame(myGua.gouOther[1][1], "未")) {
                ss3 += "飛神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "未") && IsSame(myGua.gouOther[1][1], "戌")) {
                ss3 += "飛神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "戌") && IsSame(myGua.gouOther[1][3], "未")) {
                ss3 += "飛神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[2][ni], "未") && IsSame(myGua.gouOther[1][3], "戌")) {
                ss3 += "飛神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouOther[1][4], myGua.gouBody[2][ni]) || IsSame(myGua.gouOther[1][5], myGua.gouBody[2][ni])) {
                ss3 += "飛神入空亡；\n"
            }

            if (!IsSame(myGua.gouBody[0][ni], myGua.gouBody[6][ni])) {
                for (k in 0..5 - 1) {
                    if (IsSame(myGua.gouBody[7][ni], myGua.fiveE[0][k])) {
                        if (IsSame(myGua.fiveE[1][k], myGua.gouBody[1][ni])) {
                            ss3 += "飛神變爻回頭生；\n"
                        }
                    }
                }
                for (k in 0..5 - 1) {
                    if (IsSame(myGua.gouBody[7][ni], myGua.fiveE[0][k])) {
                        if (IsSame(myGua.fiveE[2][k], myGua.gouBody[1][ni])) {
                            ss3 += "飛神變爻回頭剋；\n"
                        }
                    }
                }
                for (k in 0..12 - 1) {
                    if (IsSame(myGua.gouBody[8][ni], myGua.names2[0][k])) {
                        if (IsSame(myGua.names2[4][k], myGua.gouBody[2][ni])) {
                            ss3 += "飛神變爻回頭合；\n"
                        }
                    }
                }
                for (k in 0..12 - 1) {
                    if (IsSame(myGua.gouBody[8][ni], myGua.names2[0][k])) {
                        if (IsSame(myGua.names2[5][k], myGua.gouBody[2][ni])) {
                            ss3 += "飛神變爻回頭沖，反吟；\n"
                        }
                    }
                }
                if (IsSame(myGua.gouBody[2][ni], myGua.gouBody[8][ni])) {
                    ss3 += "伏吟；\n"
                }

                if (IsSame(myGua.gouBody[7][ni], myGua.gouBody[1][ni])) {
                    var iai = 12
                    var iaa = 12
                    for (k in 0..11) {
                        if (IsSame(myGua.gouBody[2][ni], myGua.names2[0][k])) {
                            iai = k
                        }
                        if (IsSame(myGua.gouBody[8][ni], myGua.names2[0][k])) {
                            iaa = k
                        }
                    }
                    val k = iai
                    val i = iaa
                    // the branch order wraps around between index 11 and 0
                    if (k < 11 && k + 1 == i) {
                        ss3 += "飛神爻動化進神；\n"
                    } else if (k == 11 && i == 0) {
                        ss3 += "飛神爻動化進神；\n"
                    }
                    if (k > 0 && k - 1 == i) {
                        ss3 += "飛神爻動化退神；\n"
                    } else if (k == 0 && i == 11) {
                        ss3 += "飛神爻動化退神；\n"
                    }
                }

                val chz13 = myGua.gouBody[1][ni]
                val chz14 = myGua.gouBody[8][ni]
                for (i in 0..5 - 1) {
                    if (IsSame(myGua.fiveE[0][i], chz13)) {
                        if (IsSame(myGua.fiveE[3][i], chz14)) {
                            ss3 += "飛神長生於變爻" + myGua.fiveE[3][i] + "；\n"
                        }
                        if (IsSame(myGua.fiveE[4][i], chz14)) {
                            ss3 += "飛神帝旺於變爻" + myGua.fiveE[4][i] + "；\n"
                        }
                        if (IsSame(myGua.fiveE[5][i], chz14)) {
                            ss3 += "飛神入變爻" + myGua.fiveE[5][i] + "墓；\n"
                        }
                        if (IsSame(myGua.fiveE[6][i], chz14)) {
                            ss3 += "飛神遇絕於變爻" + myGua.fiveE[6][i] + "；\n"
                        }
                    }
                }
                for (k in 0..12 - 1) {
                    if (IsSame(myGua.gouBody[2][ni], myGua.names2[0][k]) && IsSame(myGua.gouBody[8][ni], myGua.names2[6][k])) {
                        ss3 += "飛神爻與變爻自刑(" + myGua.names2[6][k] + "刑" + myGua.names2[6][k] + ")；\n"
                    }
                }
                if (IsSame(myGua.gouBody[2][ni], "子") && IsSame(myGua.gouBody[8][ni], "卯")) {
                    ss3 += "飛神爻與變爻相刑(無禮之刑)；\n"
                }
                if (IsSame(myGua.gouBody[2][ni], "卯") && IsSame(myGua.gouBody[8][ni], "子")) {
                    ss3 += "飛神爻與變爻相刑(無禮之刑)；\n"
                }
            }
            for (k in 0..5 - 1) {
                if (IsSame(myGua.gouBody[1][ni], myGua.fiveE[0][k])) {
                    if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[1][k])) {
                        ss3 += "飛來生伏得長生；\n"
                    }
                    if (IsSame(myGua.gouBody[11][ni], myGua.fiveE[2][k])) {
                        ss3 += "飛神剋伏神；\n"
                    }
                }
            }
            ss3 += "\n伏神能出伏：\n" +
                    "伏神旺相\n" +
                    "飛神生伏神\n" +
                    "飛神被沖剋(日、月、動爻)\n" +
                    "飛神(入空破，入墓絕)\n" +
                    "伏神剋飛神\n\n"+
                    "伏神不能出伏：\n" +
                    "伏神休囚\n" +
                    "飛神旺相\n" +
                    "飛神化回頭生\n" +
                    "伏神(入空破，入墓，絕於日或飛神)\n" +
                    "飛神剋伏神\n\n"+
                    "飛伏生剋吉凶歌：\n" +
                    "伏剋飛神為出暴，飛來剋伏反傷身，伏去生飛為洩氣，飛來生伏得長生，爻逢伏剋飛無事，用見飛傷伏不寧，飛伏不合為無助，伏藏出現審來因。\n"
            if (IsSame(myGua.gouOther[1][4], myGua.gouBody[12][ni]) || IsSame(myGua.gouOther[1][5], myGua.gouBody[12][ni])) {
                ss3 += "\n用神空亡訣：發動逢沖不謂空，靜空遇剋卻為空，忌神最喜逢空吉，用與原神不可空，春土夏金秋樹木，三冬逢火是真空，旬空又值真空象，再遇爻傷到底空。\n"
                for (k in 0..5 - 1) {
                    if (IsSame(myGua.gouBody[13][ni], myGua.sixR[0][k])) {
                        ss3 += "\n《斷易天機》：.." + myGua.sixR[6][k] + "..";
                    }
                }
                for (k in 0..6 - 1) {
                    if (IsSame(myGua.gouBody[3][ni], myGua.sixM[0][k])) {
                        ss3 += "\n《卜筮全書》：.." + myGua.sixM[10][k] + "..\n";
                    }
                }
            }
            if (ttt == 0) {
                ss3 += "\n六爻安靜歌：卦遇六爻安靜，當看用與日辰。日辰克用及相刑，作事宜當謹慎。更在世應推究，忌神切莫加臨，世應臨用及元辰，作事斷然昌盛。\n";
            }
            if (neq >= 3) {
                ss3 += "\n六爻亂動訣：六爻亂動事難明，須向親宮看用神，用若休囚遭剋害，須知此事費精神。\n"
            }
            val tmp = ss3 + "\n" + getString(R.string.menmo)
            tvMemo.text = tmp
            tvMemo.scrollTo(0,0)
        }
    }
}
