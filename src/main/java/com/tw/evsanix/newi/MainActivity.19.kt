package com.tw.evsanix.newi

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.jawnnypoo.physicslayout.PhysicsFrameLayout

class MainActivity : AppCompatActivity() {
    private var backPressedOnce = false

    // 廣告
    private lateinit var adView: AdView
    private lateinit var adViewContainer: FrameLayout

    lateinit var imageView0: ImageView
    lateinit var imageView1: ImageView
    lateinit var imageView2: ImageView

    var myGua: kuo = kuo()

    var haveUpdateVersion = false

    private lateinit var btn: Button
    private lateinit var image1: ImageView
    private lateinit var physicsLayout: PhysicsFrameLayout

    var egg = false
    var egg2 = false
    var memoEnable = false

    override fun onBackPressed() {
        if (backPressedOnce) {
            // 先檢查是否需要更新再決定退出邏輯
            if (haveUpdateVersion && isInternetAvailable(this)) {
                LayoutInflater.from(this)
                // 使用自訂佈局
                val y = AlertDialog.Builder(this, R.style.CustomAlertDialog)
                    .setView(R.layout.alert_dialog_with_big_image)
                    .create()
                y.show()
                with(y) {
                    // 顯示標題與訊息
                    U2.a_2.o(this, getAppName() + "新版本已上架",
                        ContextCompat.getColor(this@MainActivity, android.R.color.white))

                    // 設定對話框內容
                    U2.a_2.c(this, "現在要開啟應用程式的更新主頁嗎?",
                        ContextCompat.getColor(this@MainActivity, android.R.color.white))
                    U2.a_2.k(this)

                    // 背景變更
                    findViewById<ConstraintLayout>(R.id.dialog_layout)!!.setBackgroundResource(R.drawable.round_corner_bg_white)

                    // 設置取消按鈕
                    val posLabel = getString(R.string.str_nexttime)
                    val posColor = ContextCompat.getColor(this@MainActivity, android.R.color.black)
                    val posAction: () -> Unit = { finishAffinity() } // 直接關閉應用

                    val button = findViewById<TextView>(R.id.noButton)!!
                    button.visibility = View.VISIBLE

                    findViewById<TextView>(R.id.noButton)!!.text = posLabel.trim()
                    findViewById<TextView>(R.id.noButton)!!.setTextColor(posColor) // 取得按鈕文字顏色
                    findViewById<TextView>(R.id.noButton)!!.setBackgroundResource(R.drawable.round_corner_bg_black)

                    button.setOnClickListener {
                        posAction.invoke()
                        dismiss() // 按下後關閉對話框
                    }

                    // 設置確定按鈕
                    U2.a_2.j(this, getString(R.string.str_ok), ContextCompat.getColor(this@MainActivity, android.R.color.black)) {
                        openAppInPlayStoreOrBrowser(this@MainActivity, "com.tw.evsanix.newi")
                        finishAffinity()
                    }
                }
            } else {
                // 沒網路或沒新版本 - 直接關閉
                finishAffinity()
            }

        } else {
            backPressedOnce = true
            customToast("再回上頁一次，將關閉APP。", 2)
            Handler().postDelayed({ backPressedOnce = false }, 2000)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        supportActionBar?.apply {
            n()
            o()
            p()
        }

        supportActionBar?.f()

        //強制轉為 垂直模式
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        /* 初始化找尋 */
        initFind()

        btnBenProcess()
        btnFuProcess()
        btnSProcess()
        btnChangeProcess()
        btnSixGodProcess()
        btnbodyChangeProcess()
        btnMDProcess()


        // Admob建置
        MobileAds.initialize(this) { }
        // 測試裝置設定
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(listOf("ABCDEF012345")).build()
        MobileAds.setRequestConfiguration(configuration)
        // 在MainActivity的onCreate中初始化
        adView = AdView(this)
        adViewContainer.addView(adView)
        adViewContainer.viewTreeObserver.addOnGlobalLayoutListener { adViewContainer.post { adView.loadAd(AdRequest.Builder().build()) } }

        // 資料初始化
        if (isInternetAvailable(this)) {
            physicsLayout.visibility = View.INVISIBLE // 隱藏
            imageView0 = ImageView(this)
            imageView1 = ImageView(this)
            imageView2 = ImageView(this)

            resetKou()                 //重設 全部卦象

            pf(1)
            if (myGua.gouOther[6][0] != "") {
                customToast("顯示上一次所占資料。", 1)
                display_kuo()    //自動回復上次計算的卦象
            }

            /* 查詢最新APP版本 */
            checkForAppUpdate(this)
        } else {
            ShowAlertDialog()
        }

        btn.setOnClickListener { display_kuo() }

        /* 彩蛋 */
        image1.setOnLongClickListener { v ->
            if (egg) {
                physicsLayout.visibility = View.VISIBLE
                customToast("重力極限啟動。", 1)
                egg2 = false
            } else {
                egg = true
            }
            return@setOnLongClickListener true
        }
    }


    override fun onDestroy() {
        adView.destroy()
        super.onDestroy() // 執行父類的銷毀邏輯
    }

    override fun onPause() {
        adView.pause()
        super.onPause() // 執行父類的暫停邏輯
    }

    override fun onResume() {
        super.onResume() // 執行父類的繼續執行邏輯
        // 繼續執行：當 Activity 恢復時重新開啟廣告
        adView.resume()
    }

    override fun onStop() {
        super.onStop()  // 執行父類的停止邏輯
    }

    // 開啟 APP 的更新主頁
    fun openAppInPlayStoreOrBrowser(context: Context, appPackageName: String) {
        // 首先嘗試在 Play Store 開啟
        val playStoreIntent = Intent(Intent.ACTION_VIEW,
            "market://details?id=$appPackageName".toUri())
        // 如果 Play Store 無法開啟，則在瀏覽器中開啟
        if (playStoreIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(playStoreIntent)
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=$appPackageName".toUri()))
        }
    }

    /**
     * 調整 log 顯現抓測試使用
     */
    fun procedure_show_log() {
        Log.d("test", "==================")
        Log.d("test", "空亡" + this.myGua.gouOther[0][4])
        Log.d("test", this.myGua.gouOther[0][5].toString())
        Log.d("test", "==================")

        Log.d("test", "六獸")
        Log.d("test", "6:" + this.myGua.gouBody[3][5])
        Log.d("test", "5:" + this.myGua.gouBody[3][4])
        Log.d("test", "4:" + this.myGua.gouBody[3][3])
        Log.d("test", "3:" + this.myGua.gouBody[3][2])
        Log.d("test", "2:" + this.myGua.gouBody[3][1])
        Log.d("test", "1:" + this.myGua.gouBody[3][0])

        Log.d("test", "==================")
        Log.d("test", "本卦地支")
        Log.d("test", "6:" + this.myGua.gouBody[2][5])
        Log.d("test", "5:" + this.myGua.gouBody[2][4])
        Log.d("test", "4:" + this.myGua.gouBody[2][3])
        Log.d("test", "3:" + this.myGua.gouBody[2][2])
        Log.d("test", "2:" + this.myGua.gouBody[2][1])
        Log.d("test", "1:" + this.myGua.gouBody[2][0])

        Log.d("test", "==================")
        Log.d("test", "變卦地支")
        Log.d("test", "6:" + this.myGua.gouBody[8][5])
        Log.d("test", "5:" + this.myGua.gouBody[8][4])
        Log.d("test", "4:" + this.myGua.gouBody[8][3])
        Log.d("test", "3:" + this.myGua.gouBody[8][2])
        Log.d("test", "2:" + this.myGua.gouBody[8][1])
        Log.d("test", "1:" + this.myGua.gouBody[8][0])

        Log.d("test", "==================")
        Log.d("test", "世應")
        Log.d("test", "6:" + this.myGua.gouBody[5][5])
        Log.d("test", "5:" + this.myGua.gouBody[5][4])
        Log.d("test", "4:" + this.myGua.gouBody[5][3])
        Log.d("test", "3:" + this.myGua.gouBody[5][2])
        Log.d("test", "2:" + this.myGua.gouBody[5][1])
        Log.d("test", "1:" + this.myGua.gouBody[5][0])

        Log.d("test", "==================")
        Log.d("test", "本卦六親")
        Log.d("test", "6:" + this.myGua.gouBody[4][5])
        Log.d("test", "5:" + this.myGua.gouBody[4][4])
        Log.d("test", "4:" + this.myGua.gouBody[4][3])
        Log.d("test", "3:" + this.myGua.gouBody[4][2])
        Log.d("test", "2:" + this.myGua.gouBody[4][1])
        Log.d("test", "1:" + this.myGua.gouBody[4][0])

        Log.d("test", "變卦六親")
        Log.d("test", "6:" + this.myGua.gouBody[9][5])
        Log.d("test", "5:" + this.myGua.gouBody[9][4])
        Log.d("test", "4:" + this.myGua.gouBody[9][3])
        Log.d("test", "3:" + this.myGua.gouBody[9][2])
        Log.d("test", "2:" + this.myGua.gouBody[9][1])
        Log.d("test", "1:" + this.myGua.gouBody[9][0])

        var ordinary1 = "\n"
        var change = "\n"
        var i = 0
        while (i < 14) {
            ordinary1 += "$i" +
                    "  " + this.myGua.gouBody[i][0] +
                    ' ' + this.myGua.gouBody[i][1] +
                    ' ' + this.myGua.gouBody[i][2] +
                    ' ' + this.myGua.gouBody[i][3] +
                    ' ' + this.myGua.gouBody[i][4] +
                    ' ' + this.myGua.gouBody[i][5] + '\n'
            i++
        }
        Log.d("test", "============================")
        Log.d("test", "本卦與變卦字串 gouBody:\n$ordinary1")
        i = 0
        while (i < 7) {
            change += "$i" +
                    "  " + this.myGua.gouOther[i][0] +
                    ' ' + this.myGua.gouOther[i][1] +
                    ' ' + this.myGua.gouOther[i][2] +
                    ' ' + this.myGua.gouOther[i][3] +
                    ' ' + this.myGua.gouOther[i][4] +
                    ' ' + this.myGua.gouOther[i][5] + '\n'
            i++
        }
        Log.d("test", "============================")
        Log.d("test", "其他字串gouOther:\n$change")

    }
}
