package com.tw.evsanix.newi

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import f.j_2

class MainActivity : j_2() {
    private lateinit var changebtn3: TextView
    private lateinit var datetimebtn: TextView
    private lateinit var tvMemo: TextView
    private var myGua: kuo = kuo()
    private var haveUpdateVersion: Boolean = false

    private fun btnbodyChangeProcessLambda(self: MainActivity, view: View) {
        with(self) {
            if (datetimebtn.text != "") {

                //全重來
                clearBtn()

                var memoText = ""
                if (myGua.gouOther[4][5] == "遊魂卦")
                    memoText = "\n" +
                            "遊魂卦：" + "\n" +
                            "遊魂行千里，我行此事欲久者，遊魂而不能久，心無定向、遷改不常。" + "\n" +
                            "野鶴曰：須以用神為主，然後以此參考之，若捨用神、執此而斷者，謬也。" + "\n" +
                            "\n" +
                            "遊魂基本概念：經常移動、往來變化、不穩定、靈活變化。" + "\n" +
                            "\n================"
                else if (myGua.gouOther[4][5] == "歸魂卦")
                    memoText = "\n" +
                            "歸魂卦：" + "\n" +
                            "歸魂不出疆，諸事拘泥不行，與遊魂卦相反而斷之可也。" + "\n" +
                            "野鶴曰：須以用神為主，然後以此參考之，若捨用神、執此而斷者，謬也。" + "\n" +
                            "\n" +
                            "歸魂基本概念：不常移動、不易改變、穩定、保守安定。" + "\n" +
                            "\n================"
                else {
                    memoText = ""
                }
                tvMemo.text = memoText

                with(changebtn3) {
                    background = getDrawable(R.drawable.changebtn2)
                    setTextColor(getColor(R.color.orangeFF8000))
                }

                with(tvMemo) {
                    scrollTo(0, 0); // 滾動到頂部
                }
            }//if (datetimebtn.text != "") {
        }//with(self) {
    }//btnbodyChangeProcessLambda()

    private fun checkForAppUpdate(context: Context) {
        var appUpdateManager = AppUpdateManagerFactory.create(context)
        // Returns a task that you use to check for an update.
        var appUpdateInfoTask = appUpdateManager.appUpdateInfo
        var listener_lambda_ = fun(appUpdateInfo: AppUpdateInfo) {
            // 取得現在軟體的版本號
            val cv = getVersionCode(this@MainActivity)
            // 與上架版本的版本號比較
            if (appUpdateInfo.availableVersionCode() > cv) {
                setHaveUpdateVersion(true)
            } else { //沒有新版本
                setHaveUpdateVersion(false)
            }
        }//listener lambda

        appUpdateInfoTask.addOnSuccessListener(listener_lambda_)
        // 設定更新失敗的回呼函式
        appUpdateInfoTask.addOnFailureListener { e: Exception ->
            // 無法取得更新資訊時，視為沒有新版本
            haveUpdateVersion = false
        }
    }

    /**
     * 判斷卦名是否屬於六沖卦或六合卦。
     * @param str 卦名
     * @return 屬於六合卦就回傳「六合卦」；屬於六沖卦就回傳「六沖卦」；否則回傳空字串。
     */
    private fun checkSixText(str: String): String {
        // 定義六沖卦與六合卦的字串常數
        val checkStr1 = "乾為天、坤為地、坎為水、離為火、兌為澤、艮為山、巽為風、震為雷、天雷無妄卦、雷天大壯"
        val checkStr5 = "天地否、地天泰、地雷復、雷地豫、山火賁、火山旅、澤水困、水澤節"
        val checkStr1m = checkStr1.replace(str, "")
        val checkStr5m = checkStr5.replace(str, "")
        return if (checkStr5m.length != checkStr5.length) "六合卦" else
            if (checkStr1m.length != checkStr1.length) "六沖卦" else ""
    }//fun checkSixText(str: String): String {

}//class MainActivity : j_2(){
