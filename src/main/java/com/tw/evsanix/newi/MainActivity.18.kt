package com.tw.evsanix.newi

import android.annotation.SuppressLint
import android.widget.TextView
import f.j_2

class MainActivity : j_2() {
    // 讀書筆記顯示：進階內容開關
    private var egg2 = false
    private var egg = false

    // 讀書筆記顯示：是否啟用
    private var memoEnable = false

    private var myGua: kuo = kuo()

    // 讀書筆記顯示區
    private lateinit var tvMemo: TextView

    @SuppressLint("SetTextI18n")
    fun memoSixGodProcess(eachInput: Int) {
        // =============== 卦背景資訊顯示啟用時 ===============
        if (memoEnable) {
            var memo2: String

            memo2 = ""
            var memo = ""

            if (myGua.gouBody[5][eachInput] == "世") {
                memo2 = memo2 + "持世"
            }
            if (myGua.gouBody[5][eachInput] == "應") {
                memo2 = memo2 + "持應"
            }

            if (myGua.gouBody[0][eachInput] == myGua.gouBody[6][eachInput]) {
                memo = memo + "輔助：\n"
                memo = memo + transLetter(eachInput)
                memo = memo + "爻為靜爻，"
                memo = memo + "用神" + myGua.gouBody[4][eachInput] + myGua.gouBody[2][eachInput] + myGua.gouBody[1][eachInput] + memo2 + "；\n"
                memo = memo + myGua.gouBody[4][eachInput] + "臨" + myGua.gouBody[3][eachInput] + "；\n"

            } else {
                memo = memo + "輔助：\n"
                memo = memo + transLetter(eachInput)
                memo = memo + "爻為動爻，"
                memo = memo + "用神" + myGua.gouBody[4][eachInput] + myGua.gouBody[2][eachInput] + myGua.gouBody[1][eachInput] + memo2 + "；\n"
                memo = memo + myGua.gouBody[4][eachInput] + "臨" + myGua.gouBody[3][eachInput] + "發動；\n"

            }

            var yueYingRi = "" // =============== 月建旺衰 ===============

            if (myGua.gouOther[1][1] == myGua.gouBody[2][eachInput]) {
                memo = memo + "爻值月建，旺相當權；\n"
                yueYingRi = "旺相"
            } else {
                for (i in 0..11) {
                    if (myGua.gouOther[1][1] == myGua.names2[0][i]) {
                        val temp = myGua.names2[2][i]
                        if (myGua.gouBody[1][eachInput] == temp) {
                            memo = memo + "爻臨月建；\n"
                            yueYingRi = "旺相"
                        }
                    }
                }
            }

            for (i in 0..11) {
                if (myGua.gouOther[1][1] == myGua.names2[0][i]) {
                    val temp = myGua.names2[2][i]
                    for (j in 0..4) {
                        if (temp == myGua.fiveE[0][j]) {
                            if (myGua.gouBody[1][eachInput] == myGua.fiveE[1][j]) {
                                memo = memo + "爻得月相；\n"
                                yueYingRi = "旺相"
                            }
                            if (myGua.gouBody[1][eachInput] == myGua.fiveE[2][j]) {
                                memo = memo + "爻逢月剋；\n"
                                yueYingRi = ""
                            }
                        }
                    }
                    for (j in 0..4) {
                        if (myGua.gouBody[1][eachInput] == myGua.fiveE[0][j]) {
                            if (temp == myGua.fiveE[1][j]) {
                                memo = memo + "爻得月休；\n"
                                yueYingRi = ""
                            }
                            if (temp == myGua.fiveE[2][j]) {
                                memo = memo + "爻遇月囚；\n"
                                yueYingRi = ""
                            }
                        }
                    }
                }
            }

            for (i in 0..11) {
                if (myGua.gouOther[1][1] == myGua.names2[0][i]) {
                    if (myGua.gouBody[2][eachInput] == myGua.names2[5][i]) {
                        memo = memo + "爻臨月破；\n"
                    }
                }
            }


            for (i in 0..11) {
                if (myGua.gouOther[1][1] == myGua.names2[0][i]) {
                    if (myGua.gouBody[2][eachInput] == myGua.names2[4][i]) {
                        memo = memo + "爻與月合；\n"
                    }
                }
            }


            var riYing = "" // =============== 日辰旺衰 ===============

            if (myGua.gouOther[1][3] == myGua.gouBody[2][eachInput]) {
                memo = memo + "爻值日建；\n"
                riYing = "旺相"
            } else {
                for (i in 0..11) {
                    if (myGua.gouOther[1][3] == myGua.names2[0][i]) {
                        val temp = myGua.names2[2][i]
                        if (myGua.gouBody[1][eachInput] == temp) {
                            memo = memo + "爻臨日建；\n"
                            riYing = "旺相"
                        }
                    }
                }
            }





            for (i in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][i]) {
                    val temp = myGua.names2[2][i]
                    for (j in 0..4) {
                        if (temp == myGua.fiveE[0][j]) {
                            if (myGua.gouBody[1][eachInput] == myGua.fiveE[1][j]) {
                                memo = memo + "爻得日生扶；\n"
                                riYing = "旺相"
                            }
                            if (myGua.gouBody[1][eachInput] == myGua.fiveE[2][j]) {
                                memo = memo + "爻逢日剋；\n"
                                riYing = ""
                            }
                        }
                    }
                }
            }

            for (i in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][i]) {
                    if (myGua.gouBody[2][eachInput] == myGua.names2[5][i]) {
                        if (myGua.gouBody[0][eachInput] == myGua.gouBody[6][eachInput] && (yueYingRi == "旺相" || riYing == "旺相")) {
                            memo = memo + "爻旺相且靜，日沖為暗動；\n"
                        } else if (myGua.gouBody[0][eachInput] == myGua.gouBody[6][eachInput] && yueYingRi == "" && riYing == "") {
                            memo = memo + "爻衰且靜，日沖為日破；\n"
                        } else {
                            memo = memo + "爻日沖(若卦中有動爻來生，也為暗動。)；\n"
                        }
                    }
                }
            }

            for (i in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][i]) {
                    if (myGua.gouBody[2][eachInput] == myGua.names2[4][i]) {
                        memo = memo + "爻與日合；\n"
                    }
                }
            }

            var yueYing = myGua.gouBody[1][eachInput] // =============== 日辰 = 長生、帝旺、墓、絕 ===============
            for (i in 0..4) {
                if (myGua.fiveE[0][i] == yueYing) {
                    if (myGua.fiveE[3][i] == myGua.gouOther[1][3]) {
                        memo = memo + "爻長生於" + myGua.gouOther[1][3] + "日；\n"
                    }
                    if (myGua.fiveE[4][i] == myGua.gouOther[1][3]) {
                        memo = memo + "爻帝旺於" + myGua.gouOther[1][3] + "日；\n"
                    }
                    if (myGua.fiveE[5][i] == myGua.gouOther[1][3]) {
                        memo = memo + "爻入日" + myGua.gouOther[1][3] + "墓；\n"
                    }
                    if (myGua.fiveE[6][i] == myGua.gouOther[1][3]) {
                        memo = memo + "爻遇絕於" + myGua.gouOther[1][3] + "日；\n"
                    }
                }
            }

            for (i in 0..11) {
                if ((myGua.gouBody[2][eachInput] == myGua.names2[0][i]) && (myGua.gouOther[1][1] == myGua.names2[6][i])) {
                    memo = memo + "爻與月自刑(" + myGua.names2[6][i] + "刑" + myGua.names2[6][i] + ")；\n"
                }
            }

            for (i in 0..11) {
                if ((myGua.gouBody[2][eachInput] == myGua.names2[0][i]) && (myGua.gouOther[1][3] == myGua.names2[6][i])) {
                    memo = memo + "爻與日自刑(" + myGua.names2[6][i] + "刑" + myGua.names2[6][i] + ")；\n"
                }
            }



            if ((myGua.gouBody[2][eachInput] == "子") && (myGua.gouOther[1][1] == "卯")) {
                memo = memo + "爻與月相刑(無禮之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "卯") && (myGua.gouOther[1][1] == "子")) {
                memo = memo + "爻與月相刑(無禮之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "子") && (myGua.gouOther[1][3] == "卯")) {
                memo = memo + "爻與日相刑(無禮之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "卯") && (myGua.gouOther[1][3] == "子")) {
                memo = memo + "爻與日相刑(無禮之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "寅") && (myGua.gouOther[1][1] == "巳")) {
                memo = memo + "爻月相刑(恃勢之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "巳") && (myGua.gouOther[1][1] == "寅")) {
                memo = memo + "爻月相刑(恃勢之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "寅") && (myGua.gouOther[1][3] == "巳")) {
                memo = memo + "爻日相刑(恃勢之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "巳") && (myGua.gouOther[1][3] == "寅")) {
                memo = memo + "爻日相刑(恃勢之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "寅") && (myGua.gouOther[1][1] == "申")) {
                memo = memo + "爻月相刑(恃勢之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "申") && (myGua.gouOther[1][1] == "寅")) {
                memo = memo + "爻月相刑(恃勢之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "寅") && (myGua.gouOther[1][3] == "申")) {
                memo = memo + "爻日相刑(恃勢之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "申") && (myGua.gouOther[1][3] == "寅")) {
                memo = memo + "爻日相刑(恃勢之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "申") && (myGua.gouOther[1][1] == "巳")) {
                memo = memo + "爻月相刑(恃勢之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "巳") && (myGua.gouOther[1][1] == "申")) {
                memo = memo + "爻月相刑(恃勢之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "申") && (myGua.gouOther[1][3] == "巳")) {
                memo = memo + "爻日相刑(恃勢之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "巳") && (myGua.gouOther[1][3] == "申")) {
                memo = memo + "爻日相刑(恃勢之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "丑") && (myGua.gouOther[1][1] == "未")) {
                memo = memo + "爻月相刑(無恩之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "未") && (myGua.gouOther[1][1] == "丑")) {
                memo = memo + "爻月相刑(無恩之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "丑") && (myGua.gouOther[1][3] == "未")) {
                memo = memo + "爻日相刑(無恩之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "未") && (myGua.gouOther[1][3] == "丑")) {
                memo = memo + "爻日相刑(無恩之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "丑") && (myGua.gouOther[1][1] == "戌")) {
                memo = memo + "爻月相刑(無恩之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "戌") && (myGua.gouOther[1][1] == "丑")) {
                memo = memo + "爻月相刑(無恩之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "丑") && (myGua.gouOther[1][3] == "戌")) {
                memo = memo + "爻日相刑(無恩之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "戌") && (myGua.gouOther[1][3] == "丑")) {
                memo = memo + "爻日相刑(無恩之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "戌") && (myGua.gouOther[1][1] == "未")) {
                memo = memo + "爻月相刑(無恩之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "未") && (myGua.gouOther[1][1] == "戌")) {
                memo = memo + "爻月相刑(無恩之刑)；\n"
            }

            if ((myGua.gouBody[2][eachInput] == "戌") && (myGua.gouOther[1][3] == "未")) {
                memo = memo + "爻日相刑(無恩之刑)；\n"
            }
            if ((myGua.gouBody[2][eachInput] == "未") && (myGua.gouOther[1][3] == "戌")) {
                memo = memo + "爻日相刑(無恩之刑)；\n"
            }

            if ((myGua.gouOther[1][4] == myGua.gouBody[2][eachInput]) || (myGua.gouOther[1][5] == myGua.gouBody[2][eachInput])) {
                memo = memo + "爻入空亡；\n"
            }

            if ((myGua.gouBody[5][eachInput] == "世") ||
                (myGua.gouBody[5][eachInput] == "應")) {
                var shiIndex = 6
                var yingIndex = 6
                for (i in 0..5) {
                    if (myGua.gouBody[5][i] == "世") {
                        shiIndex = i
                    }
                    if (myGua.gouBody[5][i] == "應") {
                        yingIndex = i
                    }
                }

                for (j in 0..4) {
                    if (myGua.gouBody[1][shiIndex] == myGua.fiveE[0][j]) {
                        if (myGua.gouBody[1][yingIndex] == myGua.fiveE[1][j]) {
                            memo = memo + "世爻生應爻；\n"
                        }
                        if (myGua.gouBody[1][yingIndex] == myGua.fiveE[2][j]) {
                            memo = memo + "世爻剋應爻；\n"
                        }
                    }
                }

                for (j in 0..4) {
                    if (myGua.gouBody[1][yingIndex] == myGua.fiveE[0][j]) {
                        if (myGua.gouBody[1][shiIndex] == myGua.fiveE[1][j]) {
                            memo = memo + "應爻生世爻；\n"
                        }
                        if (myGua.gouBody[1][shiIndex] == myGua.fiveE[2][j]) {
                            memo = memo + "應爻剋世爻；\n"
                        }
                    }
                }

                for (j in 0..11) {
                    if ((myGua.gouBody[2][shiIndex] == myGua.names2[0][j])
                        && (myGua.gouBody[2][yingIndex] == myGua.names2[4][j])
                    ) {
                        memo = memo + "世應相合；\n"
                    }
                }

                for (j in 0..11) {
                    if ((myGua.gouBody[2][shiIndex] == myGua.names2[0][j])
                        && (myGua.gouBody[2][yingIndex] == myGua.names2[5][j])
                    ) {
                        memo = memo + "世應相沖；\n"
                    }
                }
            }
            for (i in 0..4) {
                if (myGua.gouBody[1][eachInput] == myGua.fiveE[0][i]) {
                    memo = memo + "原神為" + myGua.fiveE[8][i] + "爻， 忌神為" + myGua.fiveE[9][i] + "爻， 仇神為" + myGua.fiveE[10][i] + "爻；\n"
                }
            }

            if (egg || egg2) {
                val threeCombineResult = threeCombineProcess()
                if (threeCombineResult != "無") {
                    memo = memo + "本卦中三合局：" + threeCombineResult + "\n"
                }
            }



            // =================== 顯示占事 ===================
            if (egg || egg2) {
                val tempResult1 = myGua.checkPeach(myGua.gouBody[2][eachInput])
                if (tempResult1 != "無") {
                    memo = memo + myGua.gouOther[1][3] + "日占，" + tempResult1 + ";\n"
                }
                val tempResult2 = myGua.checkStage(myGua.gouBody[2][eachInput])
                if (tempResult2 != "無") {
                    memo = memo + myGua.gouOther[1][3] + "日占，" + tempResult2 + ";\n"
                }
                val tempResult3 = myGua.checkBenefactor(myGua.gouBody[2][eachInput])
                if (tempResult3 != "無") {
                    memo = memo + myGua.gouOther[1][2] + "日占，" + tempResult3 + ";\n"
                }
                val tempResult4 = myGua.checkBad(myGua.gouBody[2][eachInput])
                if (tempResult4 != "無") {
                    memo = memo + myGua.gouOther[1][2] + "日占，" + tempResult4 + ";\n"
                }
                val tempResult5 = myGua.checkRich(myGua.gouBody[2][eachInput])
                if (tempResult5 != "無") {
                    memo = memo + myGua.gouOther[1][2] + "日占，" + tempResult5 + ";\n"
                }
            }

            var dongCount = 0 // ======= 動爻數量 ========
            var ifDong = false // ======= 是否有動爻 ========
            for (i in 0..5) { // ======= 計算卦象爻動靜、數量 ========
                if (myGua.gouBody[0][i] != myGua.gouBody[6][i]) {
                    dongCount = dongCount + 1
                    ifDong = true
                }
            }

            if (!ifDong) {
                memo = memo + "此卦六爻安靜；若無日生，沖爻者，謂之盡靜；盡靜者，如春花之含蕊，人未見其妙，一沾雨露油然漸放矣。故靜者美，動者常咎。\n"
            }
            when (dongCount) {
                0 -> {
                }
                1 -> {
                    memo = memo + "此卦一爻獨發；\n"
                }
                2 -> {
                }
                3 -> {
                    memo = memo + "此卦六爻亂動；\n"
                }
                4 -> {
                    memo = memo + "此卦六爻亂動；\n"
                }
                5 -> {
                    memo = memo + "五爻俱動，唯一爻安靜，謂之獨靜。\n"
                }
                6 -> {
                    memo = memo + "此卦六爻全動；六爻俱動者，謂之盡發；盡發者，如百卉齊放，人多見其艷，一遇狂風翻然而損矣。故靜者美，動者常咎。\n"
                }
            }

            if ((yueYingRi == "旺相") && (myGua.gouBody[0][eachInput] != myGua.gouBody[6][eachInput])) {
                for (i in 0..5) {
                    if (myGua.gouBody[5][i] == "應") {
                        for (j in 0..4) {
                            if (myGua.gouBody[1][eachInput] == myGua.fiveE[0][j]) {
                                if (myGua.gouBody[1][i] == myGua.fiveE[1][j]) {
                                    if (myGua.gouBody[5][eachInput] != "世") {
                                        memo = memo + "用神旺相發動生應爻，為無情；\n"
                                        memo = memo + "(若應爻也發動，且生世爻，不以無情論)；\n"

                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (myGua.gouBody[0][eachInput] != myGua.gouBody[6][eachInput]) {

                for (i in 0..4) { // =============== 變爻回頭生 ===============
                    if (myGua.gouBody[7][eachInput] == myGua.fiveE[0][i]) {
                        if (myGua.fiveE[1][i] == myGua.gouBody[1][eachInput]) {
                            memo = memo + "變爻回頭生；\n"
                        }
                    }
                }

                for (i in 0..4) { // =============== 變爻回頭剋 ===============
                    if (myGua.gouBody[7][eachInput] == myGua.fiveE[0][i]) {
                        if (myGua.fiveE[2][i] == myGua.gouBody[1][eachInput]) {
                            memo = memo + "變爻回頭剋；\n"
                        }
                    }
                }

                for (i in 0..11) { // =============== 變爻回頭合 ===============
                    if (myGua.gouBody[8][eachInput] == myGua.names2[0][i]) {
                        if (myGua.names2[4][i] == myGua.gouBody[2][eachInput]) {
                            memo = memo + "變爻回頭合；\n"
                        }
                    }
                }

                for (i in 0..11) { // =============== 變爻回頭沖，反吟 ===============
                    if (myGua.gouBody[8][eachInput] == myGua.names2[0][i]) {
                        if (myGua.names2[5][i] == myGua.gouBody[2][eachInput]) {
                            memo = memo + "變爻回頭沖，反吟；\n"
                        }
                    }
                }

                if (myGua.gouBody[2][eachInput] == myGua.gouBody[8][eachInput]) { // =============== 伏吟 ===============
                    memo = memo + "伏吟；\n"
                }

                if (myGua.gouBody[7][eachInput] == myGua.gouBody[1][eachInput]) {
                    var tempcount1 = 12 // =============== 若變爻五行與本爻相同 ===============
                    var tempcount2 = 12
                    for (i in 0..11) {
                        if (myGua.gouBody[2][eachInput] == myGua.names2[0][i]) {
                            tempcount1 = i // =============== 本爻地支 ===============
                        }
                        if (myGua.gouBody[8][eachInput] == myGua.names2[0][i]) {
                            tempcount2 = i // =============== 變爻地支 ===============
                        }
                    }
                    if (tempcount1 < 11) {
                        if (tempcount1 + 1 == tempcount2) {
                            // =============== 動化進神 ===============
                            memo = memo + "爻動化進神；\n"
                        }
                    } else if ((tempcount1 == 11) && (tempcount2 == 0)) {
                        // =============== 動化進神 ===============
                        memo = memo + "爻動化進神；\n"
                    }
                    if (tempcount1 > 0) {
                        if (tempcount1 - 1 == tempcount2) {
                            // =============== 動化退神 ===============
                            memo = memo + "爻動化退神；\n"
                        }
                    } else if ((tempcount1 == 0) && (tempcount2 == 11)) {
                        // =============== 動化退神 ===============
                        memo = memo + "爻動化退神；\n"
                    }
                }

                var yueYing2 = myGua.gouBody[1][eachInput] // =============== 變爻 = 長生、帝旺、墓、絕 ===============
                for (i in 0..4) {
                    if (myGua.fiveE[0][i] == yueYing2) {
                        if (myGua.fiveE[3][i] == myGua.gouBody[8][eachInput]) {
                            memo = memo + "爻長生於變爻" + myGua.fiveE[3][i] + "；\n"
                        }
                        if (myGua.fiveE[4][i] == myGua.gouBody[8][eachInput]) {
                            memo = memo + "爻帝旺於變爻" + myGua.fiveE[4][i] + "；\n"
                        }
                        if (myGua.fiveE[5][i] == myGua.gouBody[8][eachInput]) {
                            memo = memo + "爻入變爻" + myGua.fiveE[5][i] + "墓；\n"
                        }
                        if (myGua.fiveE[6][i] == myGua.gouBody[8][eachInput]) {
                            memo = memo + "爻遇絕於變爻" + myGua.fiveE[6][i] + "；\n"
                        }
                    }
                }

                for (i in 0..11) { // =============== 變爻自刑 ===============
                    if ((myGua.gouBody[2][eachInput] == myGua.names2[0][i]) && (myGua.gouBody[8][eachInput] == myGua.names2[6][i])) {
                        memo = memo + "爻與變爻自刑(" + myGua.names2[6][i] + "刑" + myGua.names2[6][i] + ")；\n"
                    }
                }


                if ((myGua.gouBody[2][eachInput] == "子") && (myGua.gouBody[8][eachInput] == "卯")) { // =============== 相刑 ===============
                    memo = memo + "爻與變爻相刑(無禮之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "卯") && (myGua.gouBody[8][eachInput] == "子")) {
                    memo = memo + "爻與變爻相刑(無禮之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "寅") && (myGua.gouBody[8][eachInput] == "巳")) {
                    memo = memo + "爻與變爻相刑(恃勢之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "巳") && (myGua.gouBody[8][eachInput] == "寅")) {
                    memo = memo + "爻與變爻相刑(恃勢之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "寅") && (myGua.gouBody[8][eachInput] == "申")) {
                    memo = memo + "爻與變爻相刑(恃勢之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "申") && (myGua.gouBody[8][eachInput] == "寅")) {
                    memo = memo + "爻與變爻相刑(恃勢之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "申") && (myGua.gouBody[8][eachInput] == "巳")) {
                    memo = memo + "爻與變爻相刑(恃勢之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "巳") && (myGua.gouBody[8][eachInput] == "申")) {
                    memo = memo + "爻與變爻相刑(恃勢之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "丑") && (myGua.gouBody[8][eachInput] == "未")) {
                    memo = memo + "爻與變爻相刑(無恩之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "未") && (myGua.gouBody[8][eachInput] == "丑")) {
                    memo = memo + "爻與變爻相刑(無恩之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "丑") && (myGua.gouBody[8][eachInput] == "戌")) {
                    memo = memo + "爻與變爻相刑(無恩之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "戌") && (myGua.gouBody[8][eachInput] == "丑")) {
                    memo = memo + "爻與變爻相刑(無恩之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "戌") && (myGua.gouBody[8][eachInput] == "未")) {
                    memo = memo + "爻與變爻相刑(無恩之刑)；\n"
                }

                if ((myGua.gouBody[2][eachInput] == "未") && (myGua.gouBody[8][eachInput] == "戌")) {
                    memo = memo + "爻與變爻相刑(無恩之刑)；\n"
                }

                for (i in 0..5) { // =============== 六神發動歌 ===============
                    if (myGua.sixM[0][i] == myGua.gouBody[3][eachInput]) {
                        memo = memo + "\n" + "六神發動歌：" + "\n"
                        memo = memo + myGua.sixM[4][i] + "\n"
                        // =============== 用神六親 ===============
                        if (myGua.gouBody[4][eachInput] == "兄弟") {
                            memo = memo + myGua.gouBody[4][eachInput] + "臨" + myGua.gouBody[3][eachInput] + "，參考聯想：" + myGua.sixM[9][i] + "\n"
                        }
                        if (myGua.gouBody[4][eachInput] == "子孫") {
                            memo = memo + myGua.gouBody[4][eachInput] + "臨" + myGua.gouBody[3][eachInput] + "，參考聯想：" + myGua.sixM[6][i] + "\n"
                        }
                        if (myGua.gouBody[4][eachInput] == "妻財") {
                            memo = memo + myGua.gouBody[4][eachInput] + "臨" + myGua.gouBody[3][eachInput] + "，參考聯想：" + myGua.sixM[8][i] + "\n"
                        }
                        if (myGua.gouBody[4][eachInput] == "官鬼") {
                            memo = memo + myGua.gouBody[4][eachInput] + "臨" + myGua.gouBody[3][eachInput] + "，參考聯想：" + myGua.sixM[7][i] + "\n"
                        }
                        if (myGua.gouBody[4][eachInput] == "父母") {
                            memo = memo + myGua.gouBody[4][eachInput] + "臨" + myGua.gouBody[3][eachInput] + "，參考聯想：" + myGua.sixM[5][i] + "\n"
                        }
                    }
                }


                if (myGua.gouBody[0][eachInput] != myGua.gouBody[6][eachInput]) { // =============== 六親發動訣、用神發動訣 ===============
                    for (i in 0..4) {
                        if (myGua.gouBody[4][eachInput] == myGua.sixR[0][i]) {
                            memo = memo + "\n" + "六親發動訣：" + "\n"
                            memo = memo + myGua.sixR[3][i] + "\n"
                            memo = memo + "\n用神發動訣：\n"
                            memo = memo + "用神發動在宮中，縱值休囚亦不休，更得生扶兼旺相，管教作事永亨通。\n"
                        }
                    }
                }



                if (myGua.gouBody[0][eachInput] != myGua.gouBody[6][eachInput]) { // =============== 六親變化歌 ===============
                    for (i in 0..4) {
                        if (myGua.gouBody[4][eachInput] == myGua.sixR[0][i]) {
                            memo = memo + "\n" + "六親變化歌：" + "\n"
                            memo = memo + myGua.sixR[4][i] + "\n"
                        }
                    }
                }


            }

            if ((myGua.gouOther[1][4] == myGua.gouBody[2][eachInput]) || (myGua.gouOther[1][5] == myGua.gouBody[2][eachInput])) {
                memo = memo + "\n" + "用神空亡訣：發動逢沖不謂空，靜空遇剋卻為空，忌神最喜逢空吉，用與原神不可空，春土夏金秋樹木，三冬逢火是真空，旬空又值真空象，再遇爻傷到底空。\n"
                for (i in 0..4) {
                    if (myGua.gouBody[4][eachInput] == myGua.sixR[0][i]) {
                        memo = memo + "\n" + "《斷易天機》：.." + myGua.sixR[6][i] + ".."
                    }
                }

                for (i in 0..5) {
                    if (myGua.gouBody[3][eachInput] == myGua.sixM[0][i]) {
                        memo = memo + "\n" + "《卜筮全書》：.." + myGua.sixM[10][i] + "..\n"
                        memo =
                            memo + "青龍空亡家虛喜，朱雀空亡訟得理，勾陳空亡無勾連， 蛇空亡怪異已，白虎空亡病可痊，玄武空亡盜賊死。\n"
                    }
                }
            }


            // ======== 以下為強化顯示卦內容 ========

            memo = memo + myGua.getSixGString(eachInput) + "\n"

            if (ifDong == false) { // ======= 六爻安靜歌 ========
                memo =
                    memo + "\n六爻安靜歌：\n卦遇六爻安靜，當看用與日辰。日辰克用及相刑，作事宜當謹慎。更在世應推究，忌神切莫加臨，世應臨用及元辰，作事斷然昌盛。" + "\n"
            }

            if (dongCount >= 3) { // =============== 六爻亂動訣 ===============
                memo =
                    memo + "\n" + "六爻亂動訣：\n六爻亂動事難明，須向親宮看用神，用若休囚遭剋害，須知此事費精神。" + "\n"
            }



            if (egg || egg2) {
                memo =
                    memo + "\n原神歌：\n原神發動志揚揚，用伏藏兮也不妨，須要生扶兼旺相，最嫌化剋及逢傷。" + "\n"
                memo = memo + "\n忌神歌：\n看卦先須看忌神，忌神宜靜不宜興，忌神急要逢傷剋，若遇生扶用受刑" + "\n"


                for (i in 0..5) {
                    if (myGua.gouBody[3][eachInput] == myGua.sixM[0][i]) {
                        memo = memo + "\n" + "六神吉凶訣：.." + myGua.sixM[11][i] + ".." + "\n"
                    }
                }

                if (myGua.gouBody[5][eachInput] == "世") {
                    if (myGua.gouBody[0][eachInput] != myGua.gouBody[6][eachInput]) { // =============== 六神持世及發動訣要 ===============
                        memo = memo + "\n" + "六神持世及發動訣要：\n"
                        for (i in 0..5) {
                            if (myGua.gouBody[3][eachInput] == myGua.sixM[0][i]) {
                                memo = memo + myGua.sixM[12][i] + "\n"
                            }
                        }
                    }
                }
            }


            tvMemo.text = memo + "\n" + this.getString(R.string.document)
            tvMemo.scrollTo(0, 0);
        }
    }

}
