package com.tw.evsanix.newi

import android.view.View
import android.widget.TextView
import com.jawnnypoo.physicslayout.PhysicsFrameLayout
import f.j_2

class MainActivity : j_2() {

    private var myGua: kuo = kuo()

    private lateinit var physicsLayout: PhysicsFrameLayout

    private lateinit var datetimebtn: TextView
    private lateinit var btnY: TextView
    private lateinit var btn01: TextView
    private lateinit var btn02: TextView
    private lateinit var btn03: TextView

    private lateinit var bodybtn1: TextView
    private lateinit var bodybtn2: TextView
    private lateinit var bodybtn3: TextView

    private lateinit var changebtn1: TextView
    private lateinit var changebtn2: TextView
    private lateinit var changebtn3: TextView

    private lateinit var headbtn1: TextView
    private lateinit var headbtn2: TextView
    private lateinit var headbtn3: TextView

    private lateinit var data1: TextView
    private lateinit var data2: TextView
    private lateinit var data3: TextView
    private lateinit var data4: TextView
    private lateinit var data5: TextView
    private lateinit var data6: TextView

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
    private lateinit var tvMemo: TextView



    @Suppress("SpellCheckingInspection")
    private fun procedure() {
        var s = "\n"
        var s1 = "\n"

        myGua.findSexagenary()   //寻旬空


        myGua.findEmpty(myGua.gouOther[0][2].toInt(), myGua.gouOther[0][3].toInt())    //寻空亡
        myGua.findSixBeasts(myGua.gouOther[0][2].toInt()) //放六獸
        myGua.bodyEarthlyBranch()   //World, self 地支
        myGua.bodyEarthlyBranch2Five() //World, self 五行
        if (myGua.gouBody[0][0] != myGua.gouBody[6][0] ||
            myGua.gouBody[0][1] != myGua.gouBody[6][1] ||
            myGua.gouBody[0][2] != myGua.gouBody[6][2] ||
            myGua.gouBody[0][3] != myGua.gouBody[6][3] ||
            myGua.gouBody[0][4] != myGua.gouBody[6][4] ||
            myGua.gouBody[0][5] != myGua.gouBody[6][5]) {
            myGua.changeEarthlyBranch() //change_卦 爻地支
            myGua.changeEarthlyBranch2Five() //change_卦 爻五行
        }
        myGua.findguaHead()  //找出卦名
        myGua.findSixRelation()

        myGua.findHide()
        myGua.hideEarthlyBranch()
        myGua.hideEarthlyBranch2Five() //hide 卦 爻五行
        myGua.findSixRelationHide() //hide 卦


        for (u1 in 0..6) {
            s = "$s$u1  ${myGua.gouOther[u1][0]} ${myGua.gouOther[u1][1]} ${myGua.gouOther[u1][2]} ${myGua.gouOther[u1][3]} ${myGua.gouOther[u1][4]} ${myGua.gouOther[u1][5]}\n"
        }


        for (u2 in 0..13) {
            s1 = "$s1$u2  ${myGua.gouBody[u2][0]} ${myGua.gouBody[u2][1]} ${myGua.gouBody[u2][2]} ${myGua.gouBody[u2][3]} ${myGua.gouBody[u2][4]} ${myGua.gouBody[u2][5]}\n"
        }

        physicsLayout.visibility = View.INVISIBLE
        physicsLayout.removeAllViewsInLayout()
    }

    private fun resetKou() {
        datetimebtn.text = ""
        btnY.text = ""
        btn01.text = ""
        btn02.text = ""
        btn03.text = ""
        bodybtn1.text = ""
        bodybtn2.text = ""
        bodybtn3.text = ""
        changebtn1.text = ""
        changebtn2.text = ""
        changebtn3.text = ""
        headbtn1.text = ""
        headbtn2.text = ""
        headbtn3.text = ""
        data1.text = ""
        data2.text = ""
        data3.text = ""
        data4.text = ""
        data5.text = ""
        data6.text = ""

        tv01.text = ""
        tv11.text = ""
        tv21.text = ""
        tv31.text = ""
        tv41.text = ""
        tv51.text = ""
        tv02.text = ""
        tv12.text = ""
        tv22.text = ""
        tv32.text = ""
        tv42.text = ""
        tv52.text = ""
        tv03.text = ""
        tv13.text = ""
        tv23.text = ""
        tv33.text = ""
        tv43.text = ""
        tv53.text = ""
        tv04.text = ""
        tv14.text = ""
        tv24.text = ""
        tv34.text = ""
        tv44.text = ""
        tv54.text = ""
        tv05.text = ""
        tv15.text = ""
        tv25.text = ""
        tv35.text = ""
        tv45.text = ""
        tv55.text = ""
        tv06.text = ""
        tv16.text = ""
        tv26.text = ""
        tv36.text = ""
        tv46.text = ""
        tv56.text = ""
        tvMemo.text = ""
    }

    fun checkFuDeisplay(u :Int) : Boolean {
        var ret  = false
        when(u)
        {
            5 ->{ if (tv02.text!="")
            { ret = true}
                else
            {ret =false}
            }

            4 ->{ if (tv12.text!="")
            { ret = true}
            else
            {ret =false}
            }

            3 ->{ if (tv22.text!="")
            { ret = true}
            else
            {ret =false}
            }

            2 ->{ if (tv32.text!="")
            { ret = true}
            else
            {ret =false}
            }

            1 ->{ if (tv42.text!="")
            { ret = true}
            else
            {ret =false}
            }

            0 ->{ if (tv52.text!="")
            { ret = true}
            else
            {ret =false}
            }
        }
        return ret
    }

    companion object {
        private val mHexagramSet = arrayOf(
            "[]",
            "001:乾爲天  晉祟不      動 外     ",
            "002:坤爲地  比宗不      靜 外     ",
            "003:水雷屯  比孫不      動 外     ",
            "004:山水蒙  屯異不      動 內     ",
            "005:水天需  小宗不      靜 外     ",
            "006:天水訟  需官不      動 內     ",
            "007:地水師  比官不      動 內     ",
            "008:水地比  師父不      動 內     ",
            "009:風天小畜 比官不      動 外     ",
            "010:天澤履  小畜父      動 內     ",

            "011:地天泰  履祟不      靜 外     ",
            "012:天地否  泰祟不      動 內     ",
            "013:天火同人 履宗不      靜 外     ",
            "014:火天大有 同人父      動 內     ",
            "015:地山謙  比宗不      動 內     ",
            "016:雷地豫  解祟不      動 外     ",
            "017:澤雷隨  困祟不      靜 外     ",
            "018:山風蠱  艮宗不      動 內     ",
            "019:地澤臨  萃父        動 內     ",
            "020:風地觀  否祟不      靜 外     ",

            "021:火雷噬嗑 謙世不      動 內     ",
            "022:山火賁  旅世不      動 內     ",
            "023:山地剝  謙父        動 外     ",
            "024:地雷復  剝祟不      動 內     ",
            "025:天雷无妄 比宗不      靜 外     ",
            "026:山天大畜 訟宗不      動 內     ",
            "027:山雷頤  屯宗不      動 外     ",
            "028:澤風大過 比妻不      動 內     ",
            "029:坎爲水  師宗不      動 內     ",
            "030:離爲火  同人宗不      動 內     ",

            "031:澤山咸  萃祟不      動 外     ",
            "032:雷風恆  屯妻不      動 內     ",
            "033:天山遯  否妻不      動 內     ",
            "034:雷天大壯 恆父        動 外     ",
            "035:火地晉  訟宗不      動 內     ",
            "036:地火明夷 謙宗不      動 外     ",
            "037:風火家人 觀世不      動 內     ",
            "038:火澤睽  家人祟不      動 內     ",
            "039:水山騫  蹇祟不      動 內     ",
            "040:雷水解  蹇妻不      動 外     ",

            "041:山澤損  艮官不      動 內     ",
            "042:風雷益  巽宗不      動 內     ",
            "043:澤天夬  大有世不      動 外     ",
            "044:天風姤  小畜宗不      動 內     ",
            "045:澤地萃  比官不      動 內     ",
            "046:地風升  恆財        動 內     ",
            "047:澤水困  隨官不      動 內     ",
            "048:水風井  升宗不      動 外     ",
            "049:澤火革  咸官不      動 內     ",
            "050:火風鼎  井宗不      動 內     ",

            "051:震爲雷  解宗不      動 外     ",
            "052:艮爲山  蒙宗不      靜 外     ",
            "053:風山漸  遯宗不      動 內     ",
            "054:雷澤歸妹 解妻不      動 內     ",
            "055:雷火豐  恆官        動 內     ",
            "056:火山旅  晉財不      動 內     ",
            "057:巽爲風  蠱宗不      動 內     ",
            "058:兌爲澤  萃宗不      動 外     ",
            "059:風水渙  渙宗不      靜 外     ",
            "060:水澤節  渙宗不      動 內     ",

            "061:風澤中孚 節宗不      動 內     ",
            "062:雷山小過 謙兄        動 內     ",
            "063:水火旣濟 豐兄        動 內     ",
            "064:火水未濟 家人兄      動 內     ",
            //64卦 END

            "065:水澤節              [世動靜合變]",  //世→父
            "066:山風蠱              [世動靜合變]",  //財
            "067:風火家人            [世動靜合變]",  //世:兄
            "068:火雷噬嗑            [世動靜合變]",  //官
            "069:火山旅              [世動靜合變]",  //兄
            "070:地風升              [世動靜合變]",  //財
            "071:澤水困              [世動靜合變]",  //官
            "072:水澤節              [世動靜合變]",  //父
            "073:水地比              [世動靜合變]",  //妻
            "074:地風升              [世動靜合變]",  //財
            "075:澤水困              [世動靜合變]",  //世:官
            "076:火水未濟            [世動靜合變]",  //兄
            "077:天火同人            [世動靜合變]",  //世:子
            "078:風天小畜            [世動靜合變]",  //妻
            "079:離爲火              [世動靜合變]",  //世:子
            "080:坎爲水              [世動靜合變]",  //世:財
            "081:風澤中孚            [世動靜合變]",  //兄
            "082:火水未濟            [世動靜合變]",  //父
            "083:坎爲水              [世動靜合變]",  //孫　
            "084:水山騫              [世動靜合變]",  //財　
            "085:地山謙              [世動靜合變]",  //兄　
            "086:兌爲澤              [世動靜合變]",  //孫
            "087:雷澤歸妹            [世動靜合變]",  //財
            "088:兌爲澤              [世動靜合變]",  //世:子
            "089:震爲雷              [世動靜合變]",  //妻
            "090:兌爲澤              [世動靜合變]",  //金
            "091:雷火豐              [世動靜合變]",  //子
            "092:畟爲雷              [世動靜合變]",  //孫

            "093:雷地豫              [世動靜合變]",  //世:財
            "094:地山謙              [世動靜合變]",  //兄
            "095:雷水解              [世動靜合變]",  //世:官
            "096:天水訟              [世動靜合變]",  //兄
            "097:益天風              [世動靜合變]",  //財
            "098:天雷无妄            [世動靜合變]",   //子
            "099:山雷頤              [世動靜合變]",  //子
            "100:雷風恆              [世動靜合變]",   //官
            "101:艮爲山              [世動靜合變]",  //子
            "102:雷天大壯            [世動靜合變]",   //妻

            "103:澤天夬              [世動靜合變]",   //子
            "104:皐地剝              [世動靜合變]",   //父
            "105:地雷復              [世動靜合變]",  //孫
            "106:澤雷隨              [世動靜合變]",  //官
            "107:火雷噬嗑            [世動靜合變]",  //財
            "108:風雷益              [世動靜合變]",  //官
            "109:山風蠱              [世動靜合變]",   //孫
            "110:澤地萃              [世動靜合變]",  //子
            "111:坤爲地              [世動靜合變]",  //子
            "112:乾爲天              [世動靜合變]",  //妻

            "113:巽爲風              [世動靜合變]",  //妻
            "114:兌爲澤              [世動靜合變]",  //父
            "115:艮爲山              [世動靜合變]",  //世:父
            "116:離爲火              [世動靜合變]",  //官
            "117:天地否              [世動靜合變]",  //兄
            "118:火地晉              [世動靜合變]",   //財
            "119:火天大有            [世動靜合變]",  //官
            "120:乾爲天              [世動靜合變]",   //父
            "121:艮爲山              [世動靜合變]",  //財
            "122:地雷復              [世動靜合變]",   //財

            "123:天雷无妄            [世動靜合變]",  //兄
            "124:地水師              [世動靜合變]",   //世:兄
            "125:山水蒙              [世動靜合變]",   //世:官
            "126:山火賁              [世動靜合變]",   //父
            "127:天水訟              [世動靜合變]",  //官
            "128:火風鼎              [世動靜合變]",   //財
            "129:震爲雷              [世動靜合變]",    //財
            "130:風地觀              [世動靜合變]"
        )
    }
}
