package com.tw.evsanix.newi

import android.util.Log
import f.j_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : j_2() {

    private var myGua = kuo(listOf())

    fun sixGua() {

        genCard()


        GlobalScope.launch {
            getDelayAndShake(2000)
        }
        GlobalScope.launch {
            getDelayAndGetValue(5000, 0)
        }

        GlobalScope.launch {
            getDelayAndShake(6000)
        }
        GlobalScope.launch {
            getDelayAndGetValue(9000, 1)
        }

        GlobalScope.launch {
            getDelayAndShake(10000)
        }
        GlobalScope.launch {
            getDelayAndGetValue(13000, 2)
        }

        GlobalScope.launch {
            getDelayAndShake(14000)
        }
        GlobalScope.launch {
            getDelayAndGetValue(17000, 3)
        }

        GlobalScope.launch {
            getDelayAndShake(18000)
        }
        GlobalScope.launch {
            getDelayAndGetValue(21000, 4)
        }

        GlobalScope.launch {
            getDelayAndShake(22000)
        }
        GlobalScope.launch {
            getDelayAndGetValue(25000, 5)
        }
    }

    /**
     * ## 三爻組合的流程
     * 藉由檢查有無值 ( "無" ) ,來將有的給串接起來 .
     */
    fun threeCombineProcess(): String {
        val nonChg1 = myGua.threeCombin1()
        val chg1 = myGua.threeCombin2()
        val nonChg2 = myGua.threeCombinUp()
        val chg2 = myGua.threeCombinDown()

        var result = ""
        if (nonChg1 != "無") {
            result += nonChg1
        }

        if (chg1 != "無") {
            result += chg1
        }

        if (nonChg2 != "無") {
            result += nonChg2
        }

        if (chg2 != "無") {
            result += chg2
        }

        Log.d("test", nonChg1)
        Log.d("test", chg1)
        Log.d("test", nonChg2)
        Log.d("test", chg2)

        return if (result != "") result else "無"
    }

    /**
     * ## 位置翻譯 .
     * 作法手段是將原先的數字座標轉成 "初" , "二" , "三" , "四" , "五" , "上" .
     */
    fun transLetter(index: Int): String {
        return when (index) {
            0 -> "初"
            1 -> "二"
            2 -> "三"
            3 -> "四"
            4 -> "五"
            5 -> "上"
            else -> ""
        }
    }

    /**
     * ## 延遲更新 .
     * 等待 26000 毫秒後呼叫 procedure() .
     */
    suspend fun updateDelay() {
        delay(26000)
        procedure()


    }

    companion object
}
