package com.tw.evsanix.newi

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    private lateinit var myGua: kuo
    private lateinit var tvMemo: TextView
    private var memoEnable = false
    private var egg = false
    private var egg2 = false

    //顯示所選爻的輔助說明
    @SuppressLint("SetTextI18n")
    fun memoChangeProcess(myPosition: Int){
        var mStr = ""
        if (memoEnable){

            //變爻資料
            if (myGua.gouBody[0][myPosition]!=myGua.gouBody[6][myPosition]) {
                mStr += "輔助：\n" +
                        "變爻" + myGua.gouBody[9][myPosition] +
                        myGua.gouBody[8][myPosition] +
                        myGua.gouBody[7][myPosition] + "；\n"
            }
            //變爻值月建
            if (myGua.gouOther[1][1]==myGua.gouBody[8][myPosition]) {
                mStr += "變爻值月建，旺相當權；\n"
            }else{
                for (k in 0..11) {
                    if (myGua.gouOther[1][1] == myGua.names2[0][k] && myGua.gouBody[7][myPosition] == myGua.names2[2][k])
                        mStr += "變爻臨月建；\n"
                }
            }
            //變爻得月生剋
            for (k in 0..11) {
                if (myGua.gouOther[1][1] == myGua.names2[0][k]) {
                    val mTempDi=myGua.names2[2][k]
                    for (m in 0..4) {
                        if (mTempDi == myGua.fiveE[0][m]) {
                            if (myGua.gouBody[7][myPosition] == myGua.fiveE[1][m])
                                mStr += "變爻得月生；\n"
                            if (myGua.gouBody[7][myPosition] == myGua.fiveE[2][m])
                                mStr += "變爻逢月剋；\n"
                        }
                    }
                }
            }
            //變爻合沖
            for (k in 0..11) {
                if (myGua.gouOther[1][1] == myGua.names2[0][k]) {
                    if (myGua.gouBody[8][myPosition] == myGua.names2[5][k])
                        mStr+="變爻與月沖；\n"
                }
            }
            for (k in 0..11) {
                if (myGua.gouOther[1][1] == myGua.names2[0][k]) {
                    if (myGua.gouBody[8][myPosition] == myGua.names2[4][k])
                        mStr+="變爻與月合；\n"
                }
            }
            //爻值日建
            if (myGua.gouOther[1][3]==myGua.gouBody[8][myPosition]) {
                mStr+="爻值日建；\n"
            }else{
                for (k in 0..11) {
                    if (myGua.gouOther[1][3] == myGua.names2[0][k] && myGua.gouBody[7][myPosition ] == myGua.names2[2][k])
                        mStr+="爻臨日建；\n"
                }
            }
            //变爻得日生剋
            for (k in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][k]) {
                    val mTempDi=myGua.names2[2][k]
                    for (m in 0..4) {
                        if (mTempDi == myGua.fiveE[0][m]) {
                            if (myGua.gouBody[7][myPosition] == myGua.fiveE[1][m])
                                mStr+="變爻得日生；\n"
                            if (myGua.gouBody[7][myPosition] == myGua.fiveE[2][m])
                                mStr+="變爻逢日剋；\n"
                        }
                    }
                }
            }
            //变爻合沖
            for (k in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][k]) {
                    if (myGua.gouBody[8][myPosition] == myGua.names2[5][k])
                        mStr+="變爻與日沖；\n"
                }
            }
            for (k in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][k]) {
                    if (myGua.gouBody[8][myPosition] == myGua.names2[4][k])
                        mStr+="變爻與日合；\n"
                }
            }
            // 變爻入空亡
            if (myGua.gouOther[1][4] == myGua.gouBody[8][myPosition]
                ||
                myGua.gouOther[1][5] == myGua.gouBody[8][myPosition]
            )
                mStr+="變爻入空亡；\n"

            if (myGua.gouBody[0][myPosition]!=myGua.gouBody[6][myPosition]) {
                //变爻回头生剋
                for (k in 0..4) {
                    if (myGua.gouBody[7][myPosition] == myGua.fiveE[0][k] &&
                            myGua.fiveE[1][k] == myGua.gouBody[1][myPosition]
                    )
                        mStr+="變爻回頭生；\n"
                }
                for (k in 0..4) {
                    if (myGua.gouBody[7][myPosition] == myGua.fiveE[0][k] &&
                            myGua.fiveE[2][k] == myGua.gouBody[1][myPosition]
                    )
                        mStr+="變爻回頭剋；\n"
                }
                for (k in 0..11) {
                    if (myGua.gouBody[8][myPosition ] == myGua.names2[0][k] &&
                            myGua.names2[4][k] == myGua.gouBody[2][myPosition ]
                    )
                        mStr+="變爻回頭合；\n"
                }
                for (k in 0..11) {
                    if (myGua.gouBody[8][myPosition ] == myGua.names2[0][k] &&
                            myGua.names2[5][k] == myGua.gouBody[2][myPosition ]
                    )
                        mStr+="變爻回頭沖，反吟；\n"
                }
                if (myGua.gouBody[2][myPosition ] == myGua.gouBody[8][myPosition ])
                    mStr+="伏吟；\n"

                if (myGua.gouBody[0][myPosition]!=myGua.gouBody[6][myPosition] &&
                        myGua.gouBody[7][myPosition] == myGua.gouBody[1][myPosition ]
                ) {
                    var mTempA = 12
                    var mTempB = 12
                    for (j in 0..11) {
                        if (myGua.gouBody[2][myPosition ] == myGua.names2[0][j]) {
                            mTempA = j
                        }
                        if (myGua.gouBody[8][myPosition ] == myGua.names2[0][j]) {
                            mTempB = j
                        }
                    }
                    if (mTempA <= 11 && mTempB < 12) {
                        if (mTempA + 1 == mTempB) {
                            mStr+="爻動化進神；\n"
                        } else if (mTempA == 11 && mTempB == 0) {
                            mStr+="爻動化進神；\n"
                        }
                    }
                    if (mTempA >= 0) {
                        if (mTempA - 1 == mTempB) {
                            mStr+="爻動化退神；\n"
                        } else if (mTempA == 0 && mTempB == 11) {
                            mStr+="爻動化退神；\n"
                        }
                    }
                }
                if (myGua.gouBody[0][myPosition]!=myGua.gouBody[6][myPosition]){
                    //本爻於變爻的長生、帝旺、墓、絕及刑
                    val mTempLine_Type=myGua.gouBody[1][myPosition]
                    val mTempLine_Type2=myGua.gouBody[8][myPosition]
                    for (k in 0..4) {
                        if (myGua.fiveE[0][k] ==  mTempLine_Type ) {
                            if (myGua.fiveE[3][k] == mTempLine_Type2){
                                mStr+="本爻長生於變爻${myGua.fiveE[3][k]}；\n"
                            }
                            if (myGua.fiveE[4][k] == mTempLine_Type2){
                                mStr+="本爻帝旺於變爻${myGua.fiveE[4][k]}；\n"
                            }
                            if (myGua.fiveE[5][k] == mTempLine_Type2){
                                mStr+="本爻入變爻${myGua.fiveE[5][k]}墓；\n"
                            }
                            if (myGua.fiveE[6][k] == mTempLine_Type2){
                                mStr+="本爻遇絕於變爻${myGua.fiveE[6][k]}；\n"
                            }
                        }
                    }
                    for (k in 0..11) {
                        if (myGua.gouBody[2][myPosition ] == myGua.names2[0][k] &&
                                myGua.gouBody[8][myPosition ] == myGua.names2[6][k]
                        )
                            mStr+="爻與變爻自刑(${myGua.names2[6][k]}刑${myGua.names2[6][k]})；\n"
                    }
                    if (myGua.gouBody[2][myPosition ] == "子" && myGua.gouBody[8][myPosition ] == "卯")
                        mStr+="爻與變爻相刑(無禮之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "卯" && myGua.gouBody[8][myPosition ] == "子")
                        mStr+="爻與變爻相刑(無禮之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "寅" && myGua.gouBody[8][myPosition ] == "巳")
                        mStr+="爻與變爻相刑(恃勢之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "巳" && myGua.gouBody[8][myPosition ] == "寅")
                        mStr+="爻與變爻相刑(恃勢之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "寅" && myGua.gouBody[8][myPosition ] == "申")
                        mStr+="爻與變爻相刑(恃勢之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "申" && myGua.gouBody[8][myPosition ] == "寅")
                        mStr+="爻與變爻相刑(恃勢之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "申" && myGua.gouBody[8][myPosition ] == "巳")
                        mStr+="爻與變爻相刑(恃勢之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "巳" && myGua.gouBody[8][myPosition ] == "申")
                        mStr+="爻與變爻相刑(恃勢之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "丑" && myGua.gouBody[8][myPosition ] == "未")
                        mStr+="爻與變爻相刑(無恩之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "未" && myGua.gouBody[8][myPosition ] == "丑")
                        mStr+="爻與變爻相刑(無恩之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "丑" && myGua.gouBody[8][myPosition ] == "戌")
                        mStr+="爻與變爻相刑(無恩之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "戌" && myGua.gouBody[8][myPosition ] == "丑")
                        mStr+="爻與變爻相刑(無恩之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "戌" && myGua.gouBody[8][myPosition ] == "未")
                        mStr+="爻與變爻相刑(無恩之刑)；\n"
                    if (myGua.gouBody[2][myPosition ] == "未" && myGua.gouBody[8][myPosition ] == "戌")
                        mStr+="爻與變爻相刑(無恩之刑)；\n"
                }
            }
            if (egg || egg2){
                if (myGua.gouBody[0][myPosition]!=myGua.gouBody[6][myPosition]) {//有動
                    var mTemp = myGua.checkPeach(myGua.gouBody[8][myPosition])
                    if (mTemp != "無") {
                        mStr+=myGua.gouOther[1][3]+"日占，$mTemp;\n"
                    }
                    mTemp = myGua.checkStage(myGua.gouBody[8][myPosition])
                    if (mTemp != "無") {
                        mStr+=myGua.gouOther[1][3]+"日占，$mTemp;\n"
                    }
                    mTemp = myGua.checkBenefactor(myGua.gouBody[8][myPosition])
                    if (mTemp != "無") {
                        mStr+=myGua.gouOther[1][2]+"日占，$mTemp;\n"
                    }
                    mTemp = myGua.checkBad(myGua.gouBody[8][myPosition])
                    if (mTemp != "無") {
                        mStr+=myGua.gouOther[1][2]+"日占，$mTemp;\n"
                    }
                    mTemp = myGua.checkRich(myGua.gouBody[8][myPosition])
                    if (mTemp != "無") {
                        mStr+=myGua.gouOther[1][2]+"日占，$mTemp;\n"
                    }
                }
            }
            //用神空亡訣
            if (myGua.gouOther[1][4]==myGua.gouBody[2][myPosition ] ||
                    myGua.gouOther[1][5]==myGua.gouBody[2][myPosition ]
            ) {
                mStr+="\n用神空亡訣：發動逢沖不謂空，" +
                        "靜空遇剋卻為空，" +
                        "忌神最喜逢空吉，" +
                        "用與原神不可空，" +
                        "春土夏金秋樹木，" +
                        "三冬逢火是真空，" +
                        "旬空又值真空象，" +
                        "再遇爻傷到底空。"
                //斷易天機
                for (k in 0..4) {
                    if (myGua.gouBody[9][myPosition ] == myGua.sixR[0][k])
                        mStr+="\n《斷易天機》：.." + myGua.sixR[6][k] + "..\n"
                }
            }
            mStr+= "\n"+getString(R.string.ps)
            tvMemo.text=mStr
            tvMemo.scrollTo(0,0)
        }

    }

}
