package com.tw.evsanix.newi

import android.widget.TextView
import f.BaseActivity

class MainActivity : BaseActivity() {
    private var egg = false
    private var egg2 = false
    private var myGua = kuo()
    private lateinit var tv02: TextView
    private lateinit var tv12: TextView
    private lateinit var tv22: TextView
    private lateinit var tv32: TextView
    private lateinit var tv42: TextView
    private lateinit var tv52: TextView
    private lateinit var tvMemo: TextView
    private var memoEnable = false

    private fun memoMDProcess(index: Int) {   //  index: 0: 月建 1: 日建 2: 旬空
        if (!memoEnable) return

        var memoString = ""
        when (index) {
            1 -> {
                memoString = "".plus("日建 ").plus(myGua.gouOther[1][3]) + "${myGua.names2[2][myGua.gouOther[0][3].toInt()]}：\n"
                var b = ""
                var b2 = ""
                var b3 = ""
                var b4 = ""
                var b5 = ""
                var b6 = ""
                for (a in 0..11) {
                    if (myGua.gouOther[1][3] == myGua.names2[0][a]) {
                        val e2 = myGua.names2[2][a]
                        for (i in 0..4) {
                            if (e2 == myGua.fiveE[0][i]) {
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[1][i]) {
                                        b = "$b${tvShen(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}；\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[2][i]) {
                                        b2 = "$b2${tvShen(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}；\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[1][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        b3 = "$b3${tvShen(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}；\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[2][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        b4 = "$b4${tvShen(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}；\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[1][i]) {
                                        if (checkFuDeisplay(z)) {
                                            b5 = "$b5${tvShen(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}；\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[2][i]) {
                                        if (checkFuDeisplay(z)) {
                                            b6 = "$b6${tvShen(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}；\n"
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                var b7 = ""
                var b10 = ""
                var b8 = ""
                var b11 = ""
                var b9 = ""
                var b12 = ""
                var b13 = ""
                var b16 = ""
                var b14 = ""
                var b17 = ""
                var b15 = ""
                var b18 = ""
                for (i in 5.downTo(0)) {
                    for (a in 0..11) {
                        if (myGua.gouBody[2][i] == myGua.names2[0][a]) {
                            if (myGua.names2[13][a] == myGua.gouOther[1][3]) {
                                b7 = "$b7${tvShen(i)}爻 ${myGua.gouBody[4][i]}${myGua.gouBody[2][i]}${myGua.gouBody[1][i]}；\n"
                            }
                            if (myGua.names2[14][a] == myGua.gouOther[1][3]) {
                                b8 = "$b8${tvShen(i)}爻 ${myGua.gouBody[4][i]}${myGua.gouBody[2][i]}${myGua.gouBody[1][i]}；\n"
                            }
                            if (myGua.names2[15][a] == myGua.gouOther[1][3]) {
                                b9 = "$b9${tvShen(i)}爻 ${myGua.gouBody[4][i]}${myGua.gouBody[2][i]}${myGua.gouBody[1][i]}；\n"
                            }
                            if (myGua.names2[16][a] == myGua.gouOther[1][3]) {
                                b10 = "$b10${tvShen(i)}爻 ${myGua.gouBody[4][i]}${myGua.gouBody[2][i]}${myGua.gouBody[1][i]}；\n"
                            }
                        }
                    }
                    for (a in 0..11) {
                        if (myGua.gouBody[8][i] == myGua.names2[0][a]) {
                            if (myGua.names2[13][a] == myGua.gouOther[1][3] && myGua.gouBody[0][i] != myGua.gouBody[6][i]) {
                                b11 = "$b11${tvShen(i)}爻 ${myGua.gouBody[9][i]}${myGua.gouBody[8][i]}${myGua.gouBody[7][i]}；\n"
                            }
                            if (myGua.names2[14][a] == myGua.gouOther[1][3] && myGua.gouBody[0][i] != myGua.gouBody[6][i]) {
                                b12 = "$b12${tvShen(i)}爻 ${myGua.gouBody[9][i]}${myGua.gouBody[8][i]}${myGua.gouBody[7][i]}；\n"
                            }
                            if (myGua.names2[15][a] == myGua.gouOther[1][3] && myGua.gouBody[0][i] != myGua.gouBody[6][i]) {
                                b13 = "$b13${tvShen(i)}爻 ${myGua.gouBody[9][i]}${myGua.gouBody[8][i]}${myGua.gouBody[7][i]}；\n"
                            }
                            if (myGua.names2[16][a] == myGua.gouOther[1][3] && myGua.gouBody[0][i] != myGua.gouBody[6][i]) {
                                b14 = "$b14${tvShen(i)}爻 ${myGua.gouBody[9][i]}${myGua.gouBody[8][i]}${myGua.gouBody[7][i]}；\n"
                            }
                        }
                    }
                    for (a in 0..11) {
                        if (myGua.gouBody[12][i] == myGua.names2[0][a]) {
                            if (myGua.names2[13][a] == myGua.gouOther[1][3]) {
                                if (checkFuDeisplay(i)) {
                                    b15 = "$b15${tvShen(i)}爻 ${myGua.gouBody[13][i]}${myGua.gouBody[12][i]}${myGua.gouBody[11][i]}；\n"
                                }
                            }
                            if (myGua.names2[14][a] == myGua.gouOther[1][3]) {
                                if (checkFuDeisplay(i)) {
                                    b16 = "$b16${tvShen(i)}爻 ${myGua.gouBody[13][i]}${myGua.gouBody[12][i]}${myGua.gouBody[11][i]}；\n"
                                }
                            }
                            if (myGua.names2[15][a] == myGua.gouOther[1][3]) {
                                if (checkFuDeisplay(i)) {
                                    b17 = "$b17${tvShen(i)}爻 ${myGua.gouBody[13][i]}${myGua.gouBody[12][i]}${myGua.gouBody[11][i]}；\n"
                                }
                            }
                            if (myGua.names2[16][a] == myGua.gouOther[1][3]) {
                                if (checkFuDeisplay(i)) {
                                    b18 = "$b18${tvShen(i)}爻 ${myGua.gouBody[13][i]}${myGua.gouBody[12][i]}${myGua.gouBody[11][i]}；\n"
                                }
                            }
                        }
                    }
                }
                if (b != "") memoString += "本卦中，日生之爻：\n$b\n"
                if (b2 != "") memoString += "本卦中，日剋之爻：\n$b2\n"
                if (b3 != "") memoString += "變卦中，日生之爻：\n$b3\n"
                if (b4 != "") memoString += "變卦中，日剋之爻：\n$b4\n"
                if (b5 != "") memoString += "得日生的伏神爻：\n$b5\n"
                if (b6 != "") memoString += "逢日剋的伏神爻：\n$b6\n"
                if (b7 != "") memoString += "本卦中，長生於日的爻：\n$b7\n"
                if (b8 != "") memoString += "本卦中，帝旺於日的爻：\n$b8\n"
                if (b9 != "") memoString += "本卦中，墓於日的爻：\n$b9\n"
                if (b10 != "") memoString += "本卦中，絕於日的爻：\n$b10\n"
                if (b11 != "") memoString += "變卦中，長生於日的爻：\n$b11\n"
                if (b12 != "") memoString += "變卦中，帝旺於日的爻：\n$b12\n"
                if (b13 != "") memoString += "變卦中，墓於日的爻：\n$b13\n"
                if (b14 != "") memoString += "變卦中，絕於日的爻：\n$b14\n"
                if (b15 != "") memoString += "長生於日的伏神爻：\n$b15\n"
                if (b16 != "") memoString += "帝旺於日的伏神爻：\n$b16\n"
                if (b17 != "") memoString += "墓於日的伏神爻：\n$b17\n"
                if (b18 != "") memoString += "絕於日的伏神爻：\n$b18\n"
                memoString = (if (egg || egg2) memoString.plus(myGua.gouOther[1][2]).plus(myGua.gouOther[1][3]).plus("日神煞：\n")
                    .plus("桃花： ").plus(myGua.names2[11][myGua.gouOther[0][2].toInt()] + "\n")
                    .plus("驛馬星： ").plus(myGua.names2[12][myGua.gouOther[0][2].toInt()] + "\n")
                    .plus("天乙貴人 ：").plus(myGua.names[5][myGua.gouOther[0][2].toInt()].plus(myGua.names[6][myGua.gouOther[0][2].toInt()] + "\n"))
                    .plus("羊刃： ").plus(myGua.names[8][myGua.gouOther[0][2].toInt()] + "\n")
                    .plus("祿神： ").plus(myGua.names[7][myGua.gouOther[0][2].toInt()] + "\n") else memoString) + "\n" +
                        "日辰訣：\n" +
                        "問卦先須看日辰，日辰剋用不堪親，日辰與用相生合，做事何愁不趁心。\n" +
                        "\n" +
                        "月建司三旬之權，但有春夏秋冬之分，四季生旺墓絕之別。日建不然，四時俱旺，為六爻之主宰，行一日之令，掌一日生殺之權，與月建同權同功。\n" +
                        "\n" +
                        "卦之用神，得日建之生，動爻之生、之合，則用神旺而更旺；而用神休囚得之，如久旱之苗而得雨，化險為夷。日建生助原神，更是百事亨通。\n" +
                        "\n" +
                        "用神受日建之剋、日建之沖、日建之刑，為不利之象，用旺月生，還可敵之，用遇休囚衰弱，猶如雪上加霜，凶之又凶。\n" +
                        "\n" +
                        "日辰沖旺相之靜爻，為暗動，暗動則更得其力。爻靜而得休囚衰弱遇日辰沖之，為日破，爻破而無用。\n" +
                        "\n" +
                        "爻遇旬空，日建沖之而為有用，謂之沖空則實。爻之逢合，被日建沖之，謂之合處逢沖。凶神合處喜逢沖，吉神合處不宜沖。總之，爻之休囚衰弱，日建當令，能生之、合之、扶之、比之，爻之強旺者，日建能剋之、沖之、刑之。爻逢月建，日沖而不散，遇剋而無傷。爻逢日建當令，月沖而不破，月剋無傷，逢動爻之剋則不為害，化回頭之剋，則不為禍。但必須注意月生日剋，兼看沖剋，看還有爻沖剋用神否。日生大剋，兼看有動爻生扶用神否。月建當權，不能沖散。月剋日生，遇幫扶而更旺，月生日剋，遇剋害而更衰。"
            }
            0 -> {
                memoString = "".plus("月建 ").plus(myGua.gouOther[1][1]) + "${myGua.names2[2][myGua.gouOther[0][1].toInt()]}：\n"
                var s = ""
                var s2 = ""
                var s3 = ""
                var s4 = ""
                var s5 = ""
                var s6 = ""
                var s7 = ""
                var s8 = ""
                var s9 = ""
                var s10 = ""
                var s11 = ""
                var s12 = ""
                var s13 = ""
                var s14 = ""
                var s15 = ""
                for (a in 0..11) {
                    if (myGua.gouOther[1][1] == myGua.names2[0][a]) {
                        val e2 = myGua.names2[2][a]
                        for (i in 0..4) {
                            if (e2 == myGua.fiveE[0][i]) {
                                for (i2 in 5.downTo(0)) {
                                    if (myGua.gouBody[1][i2] == e2) {
                                        s = "$s${tvShen(i2)}爻 ${myGua.gouBody[4][i2]}${myGua.gouBody[2][i2]}${myGua.gouBody[1][i2]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[1][i]) {
                                        s2 = "$s2${tvShen(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[8][i]) {
                                        s3 = "$s3${tvShen(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[9][i]) {
                                        s4 = "$s4${tvShen(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[2][i]) {
                                        s5 = "$s5${tvShen(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}\n"
                                    }
                                }

                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == e2 && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s6 = "$s6${tvShen(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[1][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s7 = "$s7${tvShen(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[8][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s8 = "$s8${tvShen(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[9][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s9 = "$s9${tvShen(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[2][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s10 = "$s10${tvShen(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == e2) {
                                        if (checkFuDeisplay(z)) {
                                            s11 = "$s11${tvShen(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[1][i]) {
                                        if (checkFuDeisplay(z)) {
                                            s12 = "$s12${tvShen(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[8][i]) {
                                        if (checkFuDeisplay(z)) {
                                            s13 = "$s13${tvShen(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[9][i]) {
                                        if (checkFuDeisplay(z)) {
                                            s14 = "$s14${tvShen(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[2][i]) {
                                        if (checkFuDeisplay(z)) {
                                            s15 = "$s15${tvShen(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (s != "") memoString = memoString.plus("本卦中，旺爻：\n$s\n")
                if (s2 != "") memoString = memoString.plus("本卦中，月生之爻(相)：\n$s2\n")
                if (s3 != "") memoString = memoString.plus("本卦中，生月之爻(休)：\n$s3\n")
                if (s4 != "") memoString = memoString.plus("本卦中，剋月之爻(囚)：\n$s4\n")
                if (s5 != "") memoString = memoString.plus("本卦中，月剋之爻(死)：\n$s5\n")

                if (s6 != "") memoString = memoString.plus("變卦中，旺爻：\n$s6\n")
                if (s7 != "") memoString = memoString.plus("變卦中，月生之爻(相)：\n$s7\n")
                if (s8 != "") memoString = memoString.plus("變卦中，生月之爻(休)：\n$s8\n")
                if (s9 != "") memoString = memoString.plus("變卦中，剋月之爻(囚)：\n$s9\n")
                if (s10 != "") memoString = memoString.plus("變卦中，月剋之爻(死)：\n$s10\n")
                if (s11 != "") memoString = memoString.plus("月旺的伏神：\n$s11\n")
                if (s12 != "") memoString = memoString.plus("月生的伏神爻(相)：\n$s12\n")
                if (s13 != "") memoString = memoString.plus("生月的伏神爻(休)：\n$s13\n")
                if (s14 != "") memoString = memoString.plus("剋月的伏神爻(囚)：\n$s14\n")
                if (s15 != "") memoString = memoString.plus("月剋的伏神爻(死)：\n$s15\n")
                memoString = memoString.plus(
                    "月建即月令，掌一月之權，可三旬之令，一月三十日當權得令，掌管萬物之提綱，巡察六爻之善惡，操生殺之權柄。月建能助卦爻之衰弱，挫爻象之旺強，制伏動變之爻，扶起飛伏之神。\n\n月建當權為主帥綱領，爻之衰弱者，能生之合之，拱之扶之，衰而亦旺。爻之強旺者，能剋之沖之，刑之破之，旺而亦衰，卦有變爻剋制動爻者，月建能制伏變爻，卦有動爻剋制靜爻者，月建能制伏動爻。用神伏藏，飛神壓住者，月建能沖剋飛神，扶助伏神而為用。\n\n爻之月合而有用，爻逢月破而無功。月建合爻，則為月合而有用；月沖之爻，即為月破無用之爻。\n\n月建不入爻，亦為有用；月建一入爻，愈見剛強。卦無用神，即以月建為用神，不必尋伏神。月建入卦動而作原神者，為福更大。動而作忌神者，為禍更凶。不入卦者，緩之；入卦者，速之。\n")
            }
            2 -> {
                memoString = "".plus("旬空 ").plus(myGua.gouOther[1][4]).plus(myGua.gouOther[1][5]) + "。\n"
                var v1 = false
                var v2 = false
                var v3 = false
                var v4 = false
                var w1 = ""
                var w2 = ""
                var w4 = ""
                for (a in 0..5) {
                    if (myGua.gouBody[2][a] == myGua.gouOther[1][4] || myGua.gouBody[2][a] == myGua.gouOther[1][5]) {
                        w1 = "$w1${myGua.gouBody[4][a]}${myGua.gouBody[2][a]}${myGua.gouBody[1][a]} "
                        v1 = true
                        v3 = true
                    }
                }
                if (v1) memoString = memoString.plus("\n本卦入空之爻：$w1")
                for (a in 0..5) {
                    if (myGua.gouBody[8][a] == myGua.gouOther[1][4] || myGua.gouBody[8][a] == myGua.gouOther[1][5]) {
                        if (myGua.gouBody[0][a] != myGua.gouBody[6][a]) {
                            w2 = "$w2${myGua.gouBody[9][a]}${myGua.gouBody[8][a]}${myGua.gouBody[7][a]} "
                            v2 = true
                            v3 = true
                        }
                    }
                }
                if (v2) memoString = memoString.plus("\n變卦入空之爻：$w2")
                for (a in 0..5) {
                    if (myGua.gouBody[12][a] == myGua.gouOther[1][4] || myGua.gouBody[12][a] == myGua.gouOther[1][5]) {
                        // line 0 is shown in tv52, line 5 in tv02
                        val fuShenView = when (a) {
                            0 -> tv52
                            1 -> tv42
                            2 -> tv32
                            3 -> tv22
                            4 -> tv12
                            5 -> tv02
                            else -> continue
                        }
                        if (fuShenView.text == "") continue
                        w4 = "$w4${myGua.gouBody[13][a]}${myGua.gouBody[12][a]}${myGua.gouBody[11][a]} "
                        v4 = true
                        v3 = true
                    }
                }
                if (v4) memoString = memoString.plus("\n伏神入空之爻：$w4")
                memoString = if (v3) {
                    memoString
                        .plus("\n\n用神空亡訣：發動逢沖不謂空，靜空遇剋卻為空，忌神最喜逢空吉，用與原神不可空，春土夏金秋樹木，三冬逢火是真空，旬空又值真空象，再遇爻傷到底空。")
                        .plus("\n\n《斷易天機》：父母空亡有損傷，子孫空亡有災殃，兄弟空亡不和睦，財落空亡難把握，官鬼空亡公事停。")
                        .plus("\n\n《卜筮全書》：青龍空亡家虛喜，朱雀空亡無官事，勾陳空亡無勾連，螣蛇空亡不惹殃，白虎空亡傷無事，玄武空亡病無妨。")
                        .plus("\n\n野鶴老人：“旺不為空，動不為空，有日建動爻生扶者不空，動而化空，伏而旺相皆不為空。月破為空，有氣無動為空，伏而受剋為空，真空為空。真空者，春土，夏金，秋木，三冬遇火是真空。” 旬空，填實之日不為空，出旬之時不為空。實踐檢驗，極為準確。")
                        .plus("\n\n旬空象意：空者，不真實、幻想、假象、假意、假情、假裝、隱藏、逃避、未決、藏匿、忐忑等等，由所問事來決定取捨。")
                } else {
                    memoString
                        .plus("卦中無入空亡爻支。")
                        .plus("\n\n野鶴老人：“旺不為空，動不為空，有日建動爻生扶者不空，動而化空，伏而旺相皆不為空。月破為空，有氣無動為空，伏而受剋為空，真空為空。真空者，春土，夏金，秋木，三冬遇火是真空。” 旬空，填實之日不為空，出旬之時不為空。")
                        .plus("\n\n旬空象意：空者，不真實、幻想、假象、假意、假情、假裝、隱藏、逃避、未決、藏匿、忐忑等等，由所問事來決定取捨。")
                }
            }
        }
        tvMemo.text = "$memoString\n\n================"
        tvMemo.scrollTo(0, 0)
    }

}
