package com.tw.evsanix.newi

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.jawnnypoo.physicslayout.PhysicsFrameLayout
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import s2.b_2
import app.util.AppUtils
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyType

/**
 * All views are lateinit fields, so initFind must run in onCreate before any listener, display or
 * memo method touches them. myGua is the single mutable model: the shake writes rows 0 and 6,
 * procedure fills the rest, display_kuo and the memo builders read it, and pf saves or restores it
 * in place.
 */
class MainActivity : AppCompatActivity() {

    /**
     * The first long press on image1, through the handler set in onCreate, sets this to true. Most
     * memo builders test it together with egg2 (egg || egg2) to decide whether to append the
     * three-combination, day-spirit and song sections. onHeadBtn3Click reads egg on its own.
     */
    private var egg = false //false時不開啟隱藏喜

    // 可把這裡改成 false 改成隱藏喜or憂
    private var egg2 = true

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun btnBenProcess() {
        tv53.setOnClickListener(MenuClickListener(this, 0))
        tv43.setOnClickListener(MenuClickListener(this, 1))
        tv33.setOnClickListener(MenuClickListener(this, 2))
        tv23.setOnClickListener(MenuClickListener(this, 3))
        tv13.setOnClickListener(MenuClickListener(this, 4))
        tv03.setOnClickListener(MenuClickListener(this, 5))
    }

    // 改卦
    private fun btnChangeProcess() {
        tv56.setOnClickListener(MenuClickListener(this, 18))
        tv46.setOnClickListener(MenuClickListener(this, 19))
        tv36.setOnClickListener(MenuClickListener(this, 20))
        tv26.setOnClickListener(MenuClickListener(this, 21))
        tv16.setOnClickListener(MenuClickListener(this, 22))
        tv06.setOnClickListener(MenuClickListener(this, 23))
    }

    /**
     * onCreate calls this when isInternetAvailable returns false. It inflates the update_dialog
     * layout, fills title and message from string resources, and gives the single yes button a
     * finishAffinity action, so pressing it closes every activity of this task.
     */
    private fun ShowAlertDialog() {
        val builder = AlertDialog.Builder(
            this@MainActivity,
            R.style.AlertDialogAnimation_DownToUp
        )
        // setView with a layout resource defers inflation, so the views in update_dialog exist
        // only after the dialog is shown.
        builder.setView(R.layout.update_dialog)
        val dialog = builder.create()
        dialog.show()

        // 標題
        val title = getString(R.string.str_message)
        AppUtils.setTitle(dialog, title, ContextCompat.getColor(this, android.R.color.white))

        // 訊息
        val msg = getString(R.string.str_no_connection)
        AppUtils.setSubHeading(dialog, msg, ContextCompat.getColor(this, android.R.color.white))

        AppUtils.centerMainLayout(dialog)

        // The lookup comes after dialog.show() because an AlertDialog installs its content view
        // when first shown. Moved above show(), findViewById would return null and the background
        // call would throw.
        val upd = dialog.findViewById<ConstraintLayout>(R.id.updbg)
        upd.setBackgroundResource(R.drawable.dialog_bg)

        val ok = getString(R.string.str_ok)
        // The lambda runs when the yes button is pressed. finishAffinity finishes this activity
        // and all activities below it in the same task.
        AppUtils.setYesButton(dialog, ok, ContextCompat.getColor(this, android.R.color.black)) {
            finishAffinity()
        }
    }

    /**
     * Main button. onCreate gives it ButtonClickListener index 9, the same number as
     * onButtonAction9 in the companion, which calls display_kuo and redraws the grid from myGua.
     */
    private lateinit var btn: Button

    // 自定义变量
    private lateinit var data1: TextView

    /**
     * data1 to data6 are the column headings. display_kuo writes them and resetKou blanks them, so
     * the headings disappear while a shake is in progress.
     */
    private lateinit var data2: TextView

    private lateinit var data3: TextView

    private lateinit var data4: TextView

    private lateinit var data5: TextView

    private lateinit var data6: TextView

    /**
     * headbtn1, bodybtn1 and changebtn1 only carry the fixed label texts that display_kuo writes.
     * The 2 and 3 variants are the clickable ones and get ButtonClickListener indices in
     * btnbodyChangeProcess.
     */
    private lateinit var headbtn1: TextView

    private lateinit var headbtn2: TextView

    private lateinit var headbtn3: TextView

    private lateinit var bodybtn1: TextView

    private lateinit var bodybtn2: TextView

    private lateinit var bodybtn3: TextView

    private lateinit var changebtn1: TextView

    private lateinit var changebtn2: TextView

    private lateinit var changebtn3: TextView

    /**
     * Holds the reading's date text from gouOther[6][0]. Every tap handler first checks that this
     * text is not empty, so resetKou blanking it at the start of a shake turns all memo taps off
     * until display_kuo writes it again.
     */
    private lateinit var datetimebtn: TextView

    /**
     * Shows gouOther[6][1] plus gouOther[6][2] plus the year suffix. display_kuo writes it only
     * when gouOther[6][1] is non-empty, so otherwise it keeps its blank text from resetKou.
     */
    private lateinit var btnY: TextView

    /**
     * btn01, btn02 and btn03 show the month, the day and the empty-branch pair from gouOther[1].
     * Through onButtonAction6 to onButtonAction8 they run memoMDProcess with 0, 1 and 2.
     */
    private lateinit var btn01: TextView

    private lateinit var btn02: TextView

    private lateinit var btn03: TextView

    /**
     * Every memo builder checks this first. The field is private and nothing in this class assigns
     * it again, so the builders always run.
     */
    private var memoEnable = true

    /**
     * Passed as the default to SharedPreferences.getString in pf. A missing key therefore reads
     * back as an empty cell, and a missing token fails the load check in pf(1).
     */
    private var EMPTY = ""

    /**
     * Name of the SharedPreferences file that pf opens with MODE_PRIVATE for loading, saving and
     * clearing.
     */
    private var myPreferences = "myPrefs"

    private lateinit var tv06: TextView

    private lateinit var tv05: TextView

    private lateinit var tv04: TextView

    private lateinit var tv03: TextView

    private lateinit var tv02: TextView

    private lateinit var tv01: TextView

    private lateinit var tv16: TextView

    private lateinit var tv15: TextView

    private lateinit var tv14: TextView

    private lateinit var tv13: TextView

    private lateinit var tv12: TextView

    private lateinit var tv11: TextView

    private lateinit var tv26: TextView

    private lateinit var tv25: TextView

    private lateinit var tv24: TextView

    private lateinit var tv23: TextView

    private lateinit var tv22: TextView

    private lateinit var tv21: TextView

    private lateinit var tv36: TextView

    private lateinit var tv35: TextView

    private lateinit var tv34: TextView

    private lateinit var tv33: TextView

    private lateinit var tv32: TextView

    private lateinit var tv31: TextView

    private lateinit var tv46: TextView

    private lateinit var tv45: TextView

    private lateinit var tv44: TextView

    private lateinit var tv43: TextView

    private lateinit var tv42: TextView

    private lateinit var tv41: TextView

    private lateinit var tv56: TextView

    private lateinit var tv55: TextView

    private lateinit var tv54: TextView

    private lateinit var tv53: TextView

    private lateinit var tv52: TextView

    private lateinit var tv51: TextView

    /**
     * Scrollable text area that every memo builder overwrites. Each builder ends with scrollTo(0,
     * 0), because the TextView keeps its scroll offset when its text changes and the new text
     * would otherwise open part-way down.
     */
    private lateinit var tvMemo: TextView

    /**
     * One WRAP_CONTENT params object that genCard assigns to all three coin views. It is shared
     * rather than copied per view.
     */
    private val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * The shake control. A tap goes to onShakeClick, and a long press goes to the handler
     * installed at the end of onCreate.
     */
    private lateinit var image1: ImageView

    /**
     * The three coins. onCreate creates them only on its online branch, and genCard adds them to
     * the physics layout while getData reads their rotation, so both need that branch to have run.
     */
    lateinit var imageView0: ImageView

    lateinit var imageView1: ImageView

    lateinit var imageView2: ImageView

    /**
     * Created in onCreate before any of the lifecycle callbacks below can run, so onPause,
     * onResume and onDestroy pass their calls to it without checks.
     */
    private lateinit var adView: AdView

    private lateinit var adViewContainer: FrameLayout

    /**
     * Its visibility doubles as a busy flag. onShakeClick refuses to start while it is VISIBLE,
     * and procedure sets it INVISIBLE once the derivation is done.
     */
    private lateinit var physicsLayout: PhysicsFrameLayout

    private var myGua = kuo()

    /**
     * Set asynchronously by the listeners in checkForAppUpdate. It stays false until the success
     * callback runs, so a double back press before that just exits.
     */
    private var haveUpdateVersion = false

    /**
     * True for 2000 ms after the first back press. onBackPressed schedules the reset, and
     * resetBackPressed also clears it.
     */
    private var backPressedOnce = false

    private fun btnFuProcess() {
        tv52.setOnClickListener(MenuClickListener(this, 6))

        tv42.setOnClickListener(MenuClickListener(this, 7))

        tv32.setOnClickListener(MenuClickListener(this, 8))

        tv22.setOnClickListener(MenuClickListener(this, 9))

        tv12.setOnClickListener(MenuClickListener(this, 10))

        tv02.setOnClickListener(MenuClickListener(this, 11))
    }

    /**
     * The month, day and empty-branch buttons use ButtonClickListener 6, 7 and 8. These numbers
     * match onButtonAction6 to onButtonAction8, not the MenuClickListener range.
     */
    private fun btnMDProcess() {
        btn01.setOnClickListener(ButtonClickListener(this, 6))

        btn02.setOnClickListener(ButtonClickListener(this, 7))

        btn03.setOnClickListener(ButtonClickListener(this, 8))
    }

    /**
     * Marker column (c = 4) uses indices 12 to 17. The companion handlers skip blank cells, so
     * only lines whose row-5 marker display_kuo wrote produce a memo from memoSProcess.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun btnSProcess() {
        tv54.setOnClickListener(MenuClickListener(this, 12))

        tv44.setOnClickListener(MenuClickListener(this, 13))

        tv34.setOnClickListener(MenuClickListener(this, 14))

        tv24.setOnClickListener(MenuClickListener(this, 15))

        tv14.setOnClickListener(MenuClickListener(this, 16))

        tv04.setOnClickListener(MenuClickListener(this, 17))
    }

    private fun btnSixGodProcess() {
        tv51.setOnClickListener(MenuClickListener(this, 24))

        tv41.setOnClickListener(MenuClickListener(this, 25))

        tv31.setOnClickListener(MenuClickListener(this, 26))

        tv21.setOnClickListener(MenuClickListener(this, 27))

        tv11.setOnClickListener(MenuClickListener(this, 28))

        tv01.setOnClickListener(MenuClickListener(this, 29))
    }

    private fun onSixGodTv51Click() {
        // This date-text check is the guard every handler shares. The text is blank from resetKou
        // until display_kuo writes the date, and while it is blank the builders, which read grid
        // cells as indexes, are not reached.
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(0)
            tv51.background = getDrawable(R.drawable.round_bk)
            tv51.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv41Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(1)
            tv41.background = getDrawable(R.drawable.round_bk)
            tv41.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv31Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(2)
            tv31.background = getDrawable(R.drawable.round_bk)
            tv31.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv21Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(3)
            tv21.background = getDrawable(R.drawable.round_bk)
            tv21.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv11Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(4)
            tv11.background = getDrawable(R.drawable.round_bk)
            tv11.setTextColor(getColor(R.color.white))
        }
    }

    private fun onSixGodTv01Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            memoSixGodProcess(5)
            tv01.background = getDrawable(R.drawable.round_bk)
            tv01.setTextColor(getColor(R.color.white))
        }
    }

    //設定身宮和改運的按鈕
    private fun btnbodyChangeProcess(){

        // These 0 to 5 are ButtonClickListener indices, a separate range from the
        // MenuClickListener ones. They line up with onButtonAction0 to onButtonAction5 in the
        // companion, which call the six button methods below in this order.
        bodybtn2.setOnClickListener(ButtonClickListener(this, 0))//身宮2
        changebtn2.setOnClickListener(ButtonClickListener(this, 1))//改運2
        headbtn2.setOnClickListener(ButtonClickListener(this, 2))//任務2
        headbtn3.setOnClickListener(ButtonClickListener(this, 3))//任務3
        bodybtn3.setOnClickListener(ButtonClickListener(this, 4))//身宮3
        changebtn3.setOnClickListener(ButtonClickListener(this, 5))//改運3
    }

    //身宮按鈕功能
    private fun onBodyBtn2Click() {
        // Highlights and the memo are cleared before the name check, so tapping an empty bodybtn2
        // leaves a blank memo. memoTwoProcess(0) then looks the displayed hexagram name up in the
        // 64-entry tables.
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            tvMemo.text = ""

            if (bodybtn2.text != "") {
                memoTwoProcess(0)
                bodybtn2.background = getDrawable(R.drawable.round_bk)
                bodybtn2.setTextColor(getColor(R.color.white))
            }
        }
    }

    /**
     * Same flow for the changed hexagram. display_kuo fills changebtn2 only when at least one line
     * moves, so with six static lines a tap just clears the memo.
     */
    private fun onChangeBtn2Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            tvMemo.text = ""
            if (changebtn2.text != "") {
                memoTwoProcess(1)
                changebtn2.background = getDrawable(R.drawable.round_bk)
                changebtn2.setTextColor(getColor(R.color.white))
            }
        }
    }

    /**
     * Once headbtn2 has text, the content comes from memoTwoProcess(2), which uses
     * myGua.get8String and does not depend on what the button shows.
     */
    private fun onHeadBtn2Click() {
        if (datetimebtn.text!="") { //日期已選取
            clearBtn()
            tvMemo.text = ""
            if (headbtn2.text != "") {
                memoTwoProcess(2)
                headbtn2.background = getDrawable(R.drawable.round_bk)
                headbtn2.setTextColor(getColor(R.color.white))
            }
        }
    }

    /**
     * 卦身、世身及日神煞說明
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "NewApi")
    private fun onHeadBtn3Click() {
        // The text is built in stages: the body and world-body values, myGua's explanation of the
        // body, a fixed verse unless that explanation reports the body off the hexagram, and then
        // the day's spirit list.
        var bodyStr = ""

        if (datetimebtn.text != "") {

            clearBtn()
            tvMemo.text = ""

            // findKuoSan and findSan give the two values printed on the first two lines. Only the
            // first one is passed on to findGuaSanString.
            val bodyGuagua = myGua.findKuoSan()
            val shiGuagua = myGua.findSan()
            bodyStr += "卦身(月卦身)：$bodyGuagua\n"
            bodyStr += "世身：$shiGuagua\n\n"
            bodyStr += "${myGua.findGuaSanString(bodyGuagua)}\n"
            // contains looks at the text assembled so far, which already includes
            // findGuaSanString's output. The verse is therefore left out exactly when that output
            // carries the phrase 卦身不上卦.
            bodyStr +=  if (!bodyStr.contains("卦身不上卦")) {
                "卦身古訣曰：\n" +
                        "身居之宮發動時，時先時後任君推。\n" +
                        "時先過去宜再運，時後將來應有期。\n" +
                        "若遇日辰須作主，相逢月建亦同之。\n" +
                        "年月日時皆有用，事憑遠近定相宜。\n\n" +
                        "卦身喜忌訣：\n" +
                        "身臨福德不見官，所憂必竟變成歡，目前凶事終須吉，緊急還來漸漸寬。\n" +
                        "身臨原用與青龍，定期喜事入門中，若逢驛馬身爻動，出路求謀事事通。\n" +
                        "身爻切忌入空亡，作事難成且守常，刑傷破絕皆爲忌，勸君安分守家邦。\n\n"
            } else ""

            // gouOther[1][2] and gouOther[1][3] are the two parts of the day text that btn02 also
            // shows. gouOther[0][3] and gouOther[0][2] are numeric strings used as column indexes
            // into names2 and names. toInt throws on an empty or non-digit cell, and the
            // datetimebtn check above is the only check made before these conversions.
            bodyStr += myGua.gouOther[1][2]+myGua.gouOther[1][3] + "日神煞：\n" +
                    "桃花： ${myGua.names2[11][myGua.gouOther[0][3].toInt()]}\n" +
                    "驛馬星： ${myGua.names2[12][myGua.gouOther[0][3].toInt()]}\n" +
                    "天乙貴人 ：" + myGua.names[5][myGua.gouOther[0][2].toInt()] +
                    "${myGua.names[6][myGua.gouOther[0][2].toInt()]}\n" +
                    "羊刃： ${myGua.names[8][myGua.gouOther[0][2].toInt()]}\n" +
                    "祿神： ${myGua.names[7][myGua.gouOther[0][2].toInt()]}" +
                    "\n\n野鶴老人主張，如單用世爻，使人有一定之見；刪去卦身、世身、星煞、本命，使人無歧路之疑。此處依舊安之，以供參酌。"


            // Only egg is tested here, not egg2, so the long text is added only after the first
            // long press on image1.
            if(egg) {
                bodyStr += "\n\n" + "================\n" +
                        "卦身是由卦而立的，是卦的制高點與先期瞭望塔，是從世爻所處的爻位是陰爻還是陽爻來確立的，它的運動方向也與此有關。\n" +
                        "這種卦身是消息盈虛進退的代表，表現的是一年四季，12個月衰旺，因此把這種卦身還叫做「月卦身」。月卦身，是自然大道中的規則，說的是本卦所處的時間順流的特定點。\n" +
                        "《斷易大全占來情》：占卦，以卦身的前後論事情的過去或未來，爻在卦前言未來，爻在卦後言過去，六爻先以卦爲身，然後看其爻發處，比如卦身是午，則辰、巳、等爻是已經過去的事了，未、申、酉、戌等爻是以後才會發生的事。\n\n" +
                        "世身是由世而立的，是一卦之爻的完備與補充，是從世爻所處的爻辰是哪一個月來確立的，它的運動方向與爻原本的12地支所代表的時間有關。這種世身是屬於卦的根本、本質的代表，表現的是一卦的主要內容的集中重點所在，是測卦者內心的反應。因此把這種世身還可以當作「卦心或卦腦」。\n\n" +
                        "古訣曰：\n" +
                        "己占己事即己身，若問他人便有因。\n" +
                        "與我有因即是我，與我無涉即他身。\n" +
                        "《斷易大全》：卦身所生之爻爲事情。如《乾卦》巳爲卦身，巳爲火，火生土，土在《乾卦》是父母，則主父母爻所對應的事宜，譬如父母、文書、婚契、房屋等。\n\n" +
                        "應用：\n" +
                        "卦身為事體，指該事的性質。卦身入卦時，表示此事已在運作，有定向，有此事情。卦身不上卦時，表示此事只是一種意向。\n" +
                        "另外，對於入卦的卦身，可以看作卦主的身體形貌，配合六神可以判斷卦主的性格特徵。\n" +
                        "卦身出現兩處，表示事關兩處。\n" +
                        "卦身空亡、月破、墓絕等，此事近期不成，卦身衰弱而有用者，此事待時方成。卦身衰弱受傷者，此事難成。\n" +
                        "卦身的父母即生卦身的爻是事情的開始，卦身為事情之中間階段，卦身所生的爻是事情的結果。\n" +
                        "卦身動此事必有變化，變吉變凶看變爻。\n" +
                        "卦身伏藏而有用，此事將來成。\n\n" +

                        "測來意時，不論卦身上與不上卦，從其帶六親上看是何事。如卦身臨財，求財之事;臨官、父，問工作事業之事。\n" +
                        "如未是卦身，因卦身為月卦身，未為六月之卦身，則寅、卯、辰、巳、午爻為過去之事，申、酉、戍、亥、子、丑爻為將來之事。\n" +
                        "生卦身之爻是世爻的什麼，表示什麼事，此亦能用於測來意。如未父是卦身，巳午火生卦身未土，若世爻屬木，木生火，火為世爻子孫，表示問的是小孩或生意之事，含有子孫的本義在。\n" +
                        "黃金策云：「最要者身位，喜扶不喜傷」。因卦身為事體，受沖剋刑害為有傷，事體有傷表示此事不順，故卦身宜生旺扶合為吉。\n" +
                        "應用：\n" +
                        "應用：\n"
                tvMemo.text = bodyStr
            }else{
                tvMemo.text = bodyStr + "\n\n================"
            }
            tvMemo.text= "$bodyStr\n\n================"
            tvMemo.scrollTo(0, 0)
            // The head2 drawable and deepskyblue text mark this button as active until the next
            // clearBtn. clearBtn restores headbtn3 to main_color text, not black.
            headbtn3.background = getDrawable(R.drawable.head2)
            headbtn3.setTextColor(getColor(R.color.deepskyblue))
        }
    }

    /**
     * 遊魂卦、歸魂卦說明
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "NewApi")
    private fun onBodyBtn3Click() {
        // gouOther[3][5] is the main hexagram's class label, the same value display_kuo puts on
        // bodybtn3. Only the 遊魂卦 and 歸魂卦 labels produce a text, and any other value leaves the
        // memo blank while the button is still highlighted.
        if (datetimebtn.text != "") {
            clearBtn()
            if (myGua.gouOther[3][5]=="遊魂卦") {
                tvMemo.text = "\n遊魂卦：\n遊魂行千里，我行此事欲久者，遊魂而不能久，心無定向、遷改不常。\n野鶴曰：須以用神為主，然後以此參考之，若捨用神、執此而斷者，謬也。\n\n遊魂基本概念：經常移動、往來變化、不穩定、靈活變化。\n\n================"
            }
                else if (myGua.gouOther[3][5]=="歸魂卦"){
                    tvMemo.text = "\n歸魂卦：\n歸魂不出疆，諸事拘泥不行，與遊魂卦相反而斷之可也。\n野鶴曰：須以用神為主，然後以此參考之，若捨用神、執此而斷者，謬也。\n\n歸魂基本概念：不常移動、不易改變、穩定、保守安定。\n\n================"
                }
            else{ tvMemo.text = ""}
            bodybtn3.background = getDrawable(R.drawable.head2)
            bodybtn3.setTextColor(getColor(R.color.deepskyblue))
            tvMemo.scrollTo(0, 0)
        }
    }

    /**
     * Same decision as onBodyBtn3Click, but on gouOther[4][5], the changed hexagram's label. The
     * highlight uses the changebtn2 drawable and orange text instead of head2.
     */
    private fun onChangeBtn3Click() {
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
    }//onChangeBtn3Click()

    /**
     * Asks the Play Core update manager for the store's update info and keeps only whether
     * availableVersionCode exceeds this install's code. The answer arrives later on a listener,
     * and onBackPressed reads it. Example: installed code 41 and a reported code of 42 set
     * haveUpdateVersion to true, while 41 and 41 leave it false.
     */
    private fun checkForAppUpdate(context: Context) {
        var appUpdateManager = AppUpdateManagerFactory.create(context)
        // Returns a task that you use to check for an update.
        var appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Declared as a local anonymous function so it can be passed directly as the success
        // listener. getVersionCode returns -1 when the package lookup fails, and in that case any
        // reported code above -1 counts as newer.
        var onUpdateInfo = fun(appUpdateInfo: AppUpdateInfo) {
            // 取得現在軟體的版本號
            val cv = getVersionCode(this@MainActivity)
            // 與上架版本的版本號比較
            if (appUpdateInfo.availableVersionCode() > cv) {
                haveUpdateVersion = true
            } else { //沒有新版本
                haveUpdateVersion = false
            }
        }//onUpdateInfo

        // Only success and failure are handled. A task that never completes leaves
        // haveUpdateVersion at its initial false.
        appUpdateInfoTask.addOnSuccessListener(onUpdateInfo)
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
        // Tests membership by deletion: removing str from a catalogue makes it shorter only if str
        // occurs in it. Example: 地天泰 is deleted from checkStr5, the length drops, and the result
        // is 六合卦. Any substring counts, and checkStr5 is tested first, so a name found in both
        // catalogues reports 六合卦. A name found in neither leaves both lengths unchanged and yields
        // an empty string.
        val checkStr1m = checkStr1.replace(str, "")
        val checkStr5m = checkStr5.replace(str, "")
        return if (checkStr5m.length != checkStr5.length) "六合卦" else
            if (checkStr1m.length != checkStr1.length) "六沖卦" else ""
    }//fun checkSixText(str: String): String {

    /**
     * Restores every clickable cell and button to round_border_small. Most get black text, but
     * headbtn3, the marker column (tv54 to tv04) and btn01 to btn03 get main_color. Each tap
     * handler calls this first and highlights its own view afterwards, so only the most recently
     * tapped item stays marked.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun clearBtn() {
        bodybtn2.setBackground(getDrawable(R.drawable.round_border_small))
        changebtn2.setBackground(getDrawable(R.drawable.round_border_small))
        headbtn2.setBackground(getDrawable(R.drawable.round_border_small))
        headbtn3.setBackground(getDrawable(R.drawable.round_border_small))
        changebtn3.setBackground(getDrawable(R.drawable.round_border_small))
        bodybtn3.setBackground(getDrawable(R.drawable.round_border_small))
        bodybtn2.setTextColor(getColor(R.color.black))
        changebtn2.setTextColor(getColor(R.color.black))
        headbtn2.setTextColor(getColor(R.color.black))
        headbtn3.setTextColor(getColor(R.color.main_color))
        tv51.setBackground(getDrawable(R.drawable.round_border_small))
        tv41.setBackground(getDrawable(R.drawable.round_border_small))
        tv31.setBackground(getDrawable(R.drawable.round_border_small))
        tv21.setBackground(getDrawable(R.drawable.round_border_small))
        tv11.setBackground(getDrawable(R.drawable.round_border_small))
        tv01.setBackground(getDrawable(R.drawable.round_border_small))
        tv51.setTextColor(getColor(R.color.black))
        tv41.setTextColor(getColor(R.color.black))
        tv31.setTextColor(getColor(R.color.black))
        tv21.setTextColor(getColor(R.color.black))
        tv11.setTextColor(getColor(R.color.black))
        tv01.setTextColor(getColor(R.color.black))
        tv52.setBackground(getDrawable(R.drawable.round_border_small))
        tv42.setBackground(getDrawable(R.drawable.round_border_small))
        tv32.setBackground(getDrawable(R.drawable.round_border_small))
        tv22.setBackground(getDrawable(R.drawable.round_border_small))
        tv12.setBackground(getDrawable(R.drawable.round_border_small))
        tv02.setBackground(getDrawable(R.drawable.round_border_small))
        tv52.setTextColor(getColor(R.color.black))
        tv42.setTextColor(getColor(R.color.black))
        tv32.setTextColor(getColor(R.color.black))
        tv22.setTextColor(getColor(R.color.black))
        tv12.setTextColor(getColor(R.color.black))
        tv02.setTextColor(getColor(R.color.black))
        tv53.setBackground(getDrawable(R.drawable.round_border_small))
        tv43.setBackground(getDrawable(R.drawable.round_border_small))
        tv33.setBackground(getDrawable(R.drawable.round_border_small))
        tv23.setBackground(getDrawable(R.drawable.round_border_small))
        tv13.setBackground(getDrawable(R.drawable.round_border_small))
        tv03.setBackground(getDrawable(R.drawable.round_border_small))
        tv53.setTextColor(getColor(R.color.black))
        tv43.setTextColor(getColor(R.color.black))
        tv33.setTextColor(getColor(R.color.black))
        tv23.setTextColor(getColor(R.color.black))
        tv13.setTextColor(getColor(R.color.black))
        tv03.setTextColor(getColor(R.color.black))
        tv54.setBackground(getDrawable(R.drawable.round_border_small))
        tv44.setBackground(getDrawable(R.drawable.round_border_small))
        tv34.setBackground(getDrawable(R.drawable.round_border_small))
        tv24.setBackground(getDrawable(R.drawable.round_border_small))
        tv14.setBackground(getDrawable(R.drawable.round_border_small))
        tv04.setBackground(getDrawable(R.drawable.round_border_small))
        tv54.setTextColor(getColor(R.color.main_color))
        tv44.setTextColor(getColor(R.color.main_color))
        tv34.setTextColor(getColor(R.color.main_color))
        tv24.setTextColor(getColor(R.color.main_color))
        tv14.setTextColor(getColor(R.color.main_color))
        tv04.setTextColor(getColor(R.color.main_color))
        tv56.setBackground(getDrawable(R.drawable.round_border_small))
        tv46.setBackground(getDrawable(R.drawable.round_border_small))
        tv36.setBackground(getDrawable(R.drawable.round_border_small))
        tv26.setBackground(getDrawable(R.drawable.round_border_small))
        tv16.setBackground(getDrawable(R.drawable.round_border_small))
        tv06.setBackground(getDrawable(R.drawable.round_border_small))
        tv56.setTextColor(getColor(R.color.black))
        tv46.setTextColor(getColor(R.color.black))
        tv36.setTextColor(getColor(R.color.black))
        tv26.setTextColor(getColor(R.color.black))
        tv16.setTextColor(getColor(R.color.black))
        tv06.setTextColor(getColor(R.color.black))
        btn01.setBackground(getDrawable(R.drawable.round_border_small))
        btn02.setBackground(getDrawable(R.drawable.round_border_small))
        btn03.setBackground(getDrawable(R.drawable.round_border_small))
        btn01.setTextColor(getColor(R.color.main_color))
        btn02.setTextColor(getColor(R.color.main_color))
        btn03.setTextColor(getColor(R.color.main_color))
    }

    // mode 1: gravity 3001, long; mode 2: centered, long; mode 3: centered, short
    private fun customToast(showText: String, mode: Int) {
        // Each mode builds a new b_2 instance from the text and makes the same calls in the same
        // order. The modes differ only in the value passed to b (3001, or Gravity.CENTER) and the
        // value assigned to c (1250, or 250). Callers use mode 1 for the restored-data and
        // hidden-mode notices, mode 2 for the shake start and back-press hint, and mode 3 for the
        // egg toggles.
        when (mode) {
            1 -> {
                val y = b_2.a(this, showText)
                y.b(3001)
                y.c = 1250
                y.c()
                y.i = 50.0f
                // parseColor with a #RRGGBB string returns an opaque color int. All three modes
                // use the same black and white pair.
                val mainColor = Color.parseColor("#000000")
                y.f.setTextColor(mainColor)
                y.g.setTextColor(mainColor)
                y.h.setTextColor(mainColor)
                val sdColor = Color.parseColor("#ffffff")
                y.f.setShadowLayer(5.0f, 2.0f, 2.0f, sdColor)
                y.d()
            }
            2 -> {
                val y2 = b_2.a(this, showText)
                y2.b(Gravity.CENTER)
                y2.c = 1250
                y2.c()
                y2.i = 50.0f
                val mainColor2 = Color.parseColor("#000000")
                y2.f.setTextColor(mainColor2)
                y2.g.setTextColor(mainColor2)
                y2.h.setTextColor(mainColor2)
                val sdColor2 = Color.parseColor("#ffffff")
                y2.f.setShadowLayer(5.0f, 2.0f, 2.0f, sdColor2)
                y2.d()
            }
            3 -> {
                val y3 = b_2.a(this, showText)
                y3.b(Gravity.CENTER)
                y3.c = 250
                y3.c()
                y3.i = 50.0f
                val mainColor3 = Color.parseColor("#000000")
                y3.f.setTextColor(mainColor3)
                y3.g.setTextColor(mainColor3)
                y3.h.setTextColor(mainColor3)
                val sdColor3 = Color.parseColor("#ffffff")
                y3.f.setShadowLayer(5.0f, 2.0f, 2.0f, sdColor3)
                y3.d()
            }
        }
    }

    // Anchored adaptive banner size for the current screen width
    private fun getAdaptiveAdSize(): AdSize {
        // Works in dp: the screen width in pixels divided by density gives adWidth. Example: 1080
        // px at density 2.75 is 392.7, truncated by toInt to 392 dp.
        val adWidthPixels = getScreenWidth()
        val density = getDensity()
        val adWidth = (adWidthPixels / density).toInt()
        // BANNER is only the starting value. Both branches below replace it, so a valid screen
        // height always produces a custom size.
        var adSize = AdSize.BANNER
        val resources = (applicationContext ?: this).resources
        val displayMetrics = resources?.displayMetrics
        // Screen height in dp, with -1 marking that resources, metrics or configuration were not
        // available, which leads to AdSize.INVALID below. Example: 2340 px / 2.75 = 850.9, rounded
        // to 851.
        val screenHeightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
            Math.round(displayMetrics.heightPixels / displayMetrics.density)
        } else {
            -1
        }
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID
        } else {
            // Caps the height at 15 percent of the screen height and at 90 dp. Example: for 851
            // dp, round(0.15 × 851) = round(127.65) = 128, so min(90, 128) = 90.
            val maxHeight = Math.min(90, Math.round(0.15f * screenHeightDp))
            // Piecewise height by width band. The bands scale the standard banner ratios (90 per
            // 728, 60 per 468, 50 per 320) and use the fixed heights 81 and 68 for the bands in
            // between. Example: 392 dp is not above 432, so the last branch gives round(392 / 320
            // × 50) = round(61.25) = 61.
            val adHeight = if (adWidth > 655) Math.round((adWidth / 728.0f) * 90.0f) else if (adWidth > 632) 81 else if (adWidth > 526) Math.round((adWidth / 468.0f) * 60.0f) else if (adWidth > 432) 68 else Math.round((adWidth / 320.0f) * 50.0f)
            // Clamped to at least 50 dp and at most maxHeight. For the example, max(min(61, 90),
            // 50) = 61, giving a 392 × 61 size.
            adSize = AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50))
        }
        // Set on both the INVALID and the custom size before the size is returned to loadBanner.
        adSize.isAnchoredAdaptive = true
        return adSize
    }

    /**
     * Reads the label through the package manager. If this package cannot be found it returns an
     * empty string, and the update dialog's title then starts directly with the fixed text.
     */
    private fun getAppName(): String {
        var str = ""
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val applicationLabel = packageManager.getApplicationLabel(applicationInfo)
            str = applicationLabel.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * On API 30 and later the density is derived from densityDpi over DENSITY_DEFAULT (160); for
     * example, 440 dpi gives 2.75. Earlier versions read displayMetrics.density directly.
     * getAdaptiveAdSize divides the pixel width by this value.
     */
    private fun getDensity(): Float {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val conf = application.resources.configuration
            return conf.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        }
        return application.resources.displayMetrics.density
    }

    /**
     * API 30 and later use the current window bounds, and older versions fill a DisplayMetrics
     * from the default display. Both return pixels, which getAdaptiveAdSize turns into dp.
     */
    private fun getScreenWidth(): Int {
        val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var screenWidthPx = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            screenWidthPx = bounds.width()
        } else {
            val outMetrics = DisplayMetrics()
            val display = windowManager.defaultDisplay
            display.getMetrics(outMetrics)
            screenWidthPx = outMetrics.widthPixels
        }
        return screenWidthPx
    }

    /**
     * Checks only the transport of the active network: Wi-Fi, cellular or Ethernet returns true.
     * No active network or no capabilities object returns false. Whether the network actually
     * reaches the internet is not tested.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }
        return false
    }

    /**
     * true adds FLAG_KEEP_SCREEN_ON to this window and false clears it. onShakeClick turns it on
     * for the shake, and the long-press toggle turns it on or off together with egg.
     */
    internal fun keep_screen_status(keep_screen_ON: Boolean) {
        if (!keep_screen_ON) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else if (keep_screen_ON) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Called once, from onInitialLayout after the container's first layout. The Mobile Ads SDK
     * accepts an ad size only once per AdView, so this must not run twice on the same adView.
     */
    internal fun loadBanner() {
        adView.setAdUnitId(AD_UNIT_ID)
        val adSize = getAdaptiveAdSize()
        adView.setAdSize(adSize)
        val om = AdRequest.Builder().build()
        adView.loadAd(om)
    }

    /**
     * Builds the month (0), day (1) or empty-branch (2) summary. Each case lists the main lines,
     * the moving changed lines and the shown hidden spirits that stand in a given relation to the
     * month or day, adds a heading only for non-empty lists, and then appends fixed rule text.
     */
    private fun memoMDProcess(index: Int) {   //  index: 0: 月建 1: 日建 2: 旬空
        if (!memoEnable) return

        var memoString = ""
        when (index) {
            1 -> {
                // The heading is the day branch plus its element, taken from names2[2] at the
                // day's numeric index gouOther[0][3].
                memoString = "".plus("日建 ").plus(myGua.gouOther[1][3]) + "${myGua.names2[2][myGua.gouOther[0][3].toInt()]}：\n"
                var b = ""
                var b2 = ""
                var b3 = ""
                var b4 = ""
                var b5 = ""
                var b6 = ""
                // Finds the day branch in names2[0] (12 branches), takes its element e2 from
                // names2[2], and then finds e2's column i in fiveE[0] (5 elements). fiveE[1][i]
                // and fiveE[2][i] are then compared with each line's element, and the headings
                // call them the elements the day generates and controls.
                for (a in 0..11) {
                    if (myGua.gouOther[1][3] == myGua.names2[0][a]) {
                        val e2 = myGua.names2[2][a]
                        for (i in 0..4) {
                            if (e2 == myGua.fiveE[0][i]) {
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[1][i]) {
                                        b = "$b${transLetter(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}；\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[2][i]) {
                                        b2 = "$b2${transLetter(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}；\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    // Changed-hexagram rows 7 to 9 are only reported for moving
                                    // lines, where gouBody[0] and gouBody[6] differ, because a
                                    // static line's changed cells are not shown in the grid.
                                    if (myGua.gouBody[7][z] == myGua.fiveE[1][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        b3 = "$b3${transLetter(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}；\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[2][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        b4 = "$b4${transLetter(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}；\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[1][i]) {
                                        // checkFuDeisplay tells whether the hidden-spirit cell for
                                        // this line is still shown. display_kuo blanks hidden
                                        // spirits whose relation already appears among the main
                                        // lines, and those are skipped here as well.
                                        if (checkFuDeisplay(z)) {
                                            b5 = "$b5${transLetter(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}；\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[2][i]) {
                                        if (checkFuDeisplay(z)) {
                                            b6 = "$b6${transLetter(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}；\n"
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
                // Second pass over the lines. Each line's branch is located in names2[0], and the
                // entries of names2 rows 13 to 16 in that column are compared with the day branch.
                // The headings label these four matches as 長生, 帝旺, 墓 and 絕.
                for (i in 5.downTo(0)) {
                    for (a in 0..11) {
                        if (myGua.gouBody[2][i] == myGua.names2[0][a]) {
                            if (myGua.names2[13][a] == myGua.gouOther[1][3]) {
                                b7 = "$b7${transLetter(i)}爻 ${myGua.gouBody[4][i]}${myGua.gouBody[2][i]}${myGua.gouBody[1][i]}；\n"
                            }
                            if (myGua.names2[14][a] == myGua.gouOther[1][3]) {
                                b8 = "$b8${transLetter(i)}爻 ${myGua.gouBody[4][i]}${myGua.gouBody[2][i]}${myGua.gouBody[1][i]}；\n"
                            }
                            if (myGua.names2[15][a] == myGua.gouOther[1][3]) {
                                b9 = "$b9${transLetter(i)}爻 ${myGua.gouBody[4][i]}${myGua.gouBody[2][i]}${myGua.gouBody[1][i]}；\n"
                            }
                            if (myGua.names2[16][a] == myGua.gouOther[1][3]) {
                                b10 = "$b10${transLetter(i)}爻 ${myGua.gouBody[4][i]}${myGua.gouBody[2][i]}${myGua.gouBody[1][i]}；\n"
                            }
                        }
                    }
                    for (a in 0..11) {
                        if (myGua.gouBody[8][i] == myGua.names2[0][a]) {
                            if (myGua.names2[13][a] == myGua.gouOther[1][3] && myGua.gouBody[0][i] != myGua.gouBody[6][i]) {
                                b11 = "$b11${transLetter(i)}爻 ${myGua.gouBody[9][i]}${myGua.gouBody[8][i]}${myGua.gouBody[7][i]}；\n"
                            }
                            if (myGua.names2[14][a] == myGua.gouOther[1][3] && myGua.gouBody[0][i] != myGua.gouBody[6][i]) {
                                b12 = "$b12${transLetter(i)}爻 ${myGua.gouBody[9][i]}${myGua.gouBody[8][i]}${myGua.gouBody[7][i]}；\n"
                            }
                            if (myGua.names2[15][a] == myGua.gouOther[1][3] && myGua.gouBody[0][i] != myGua.gouBody[6][i]) {
                                b13 = "$b13${transLetter(i)}爻 ${myGua.gouBody[9][i]}${myGua.gouBody[8][i]}${myGua.gouBody[7][i]}；\n"
                            }
                            if (myGua.names2[16][a] == myGua.gouOther[1][3] && myGua.gouBody[0][i] != myGua.gouBody[6][i]) {
                                b14 = "$b14${transLetter(i)}爻 ${myGua.gouBody[9][i]}${myGua.gouBody[8][i]}${myGua.gouBody[7][i]}；\n"
                            }
                        }
                    }
                    for (a in 0..11) {
                        if (myGua.gouBody[12][i] == myGua.names2[0][a]) {
                            if (myGua.names2[13][a] == myGua.gouOther[1][3]) {
                                if (checkFuDeisplay(i)) {
                                    b15 = "$b15${transLetter(i)}爻 ${myGua.gouBody[13][i]}${myGua.gouBody[12][i]}${myGua.gouBody[11][i]}；\n"
                                }
                            }
                            if (myGua.names2[14][a] == myGua.gouOther[1][3]) {
                                if (checkFuDeisplay(i)) {
                                    b16 = "$b16${transLetter(i)}爻 ${myGua.gouBody[13][i]}${myGua.gouBody[12][i]}${myGua.gouBody[11][i]}；\n"
                                }
                            }
                            if (myGua.names2[15][a] == myGua.gouOther[1][3]) {
                                if (checkFuDeisplay(i)) {
                                    b17 = "$b17${transLetter(i)}爻 ${myGua.gouBody[13][i]}${myGua.gouBody[12][i]}${myGua.gouBody[11][i]}；\n"
                                }
                            }
                            if (myGua.names2[16][a] == myGua.gouOther[1][3]) {
                                if (checkFuDeisplay(i)) {
                                    b18 = "$b18${transLetter(i)}爻 ${myGua.gouBody[13][i]}${myGua.gouBody[12][i]}${myGua.gouBody[11][i]}；\n"
                                }
                            }
                        }
                    }
                }
                // A heading is added only when its list has entries, so a category with no match
                // leaves nothing in the text.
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
                // When egg or egg2 is set (egg2 starts true), the day's spirit list, built from
                // the same names and names2 lookups as onHeadBtn3Click, comes before the fixed day
                // rule text. Both variants end with the same rule text.
                memoString = (if (egg || egg2) memoString.plus(myGua.gouOther[1][2]).plus(myGua.gouOther[1][3]).plus("日神煞：\n")
                    .plus("桃花： ").plus(myGua.names2[11][myGua.gouOther[0][3].toInt()] + "\n")
                    .plus("驛馬星： ").plus(myGua.names2[12][myGua.gouOther[0][3].toInt()] + "\n")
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
                // Month case. It uses the same lookups through names2 and fiveE as the day case,
                // but with the month branch gouOther[1][1] and its numeric index gouOther[0][1].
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
                                // s collects lines whose element equals the month's own element.
                                // s2 to s5 test fiveE rows 1, 8, 9 and 2, which the headings below
                                // label 相, 休, 囚 and 死.
                                for (i2 in 5.downTo(0)) {
                                    if (myGua.gouBody[1][i2] == e2) {
                                        s = "$s${transLetter(i2)}爻 ${myGua.gouBody[4][i2]}${myGua.gouBody[2][i2]}${myGua.gouBody[1][i2]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[1][i]) {
                                        s2 = "$s2${transLetter(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[8][i]) {
                                        s3 = "$s3${transLetter(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[9][i]) {
                                        s4 = "$s4${transLetter(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[1][z] == myGua.fiveE[2][i]) {
                                        s5 = "$s5${transLetter(z)}爻 ${myGua.gouBody[4][z]}${myGua.gouBody[2][z]}${myGua.gouBody[1][z]}\n"
                                    }
                                }

                                // s6 to s10 repeat the five tests on the changed-hexagram rows 7
                                // to 9, for moving lines only.
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == e2 && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s6 = "$s6${transLetter(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[1][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s7 = "$s7${transLetter(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[8][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s8 = "$s8${transLetter(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[9][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s9 = "$s9${transLetter(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[7][z] == myGua.fiveE[2][i] && myGua.gouBody[0][z] != myGua.gouBody[6][z]) {
                                        s10 = "$s10${transLetter(z)}爻 ${myGua.gouBody[9][z]}${myGua.gouBody[8][z]}${myGua.gouBody[7][z]}\n"
                                    }
                                }
                                // s11 to s15 repeat the five tests on the hidden-spirit rows 11 to
                                // 13, for cells that checkFuDeisplay reports as shown.
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == e2) {
                                        if (checkFuDeisplay(z)) {
                                            s11 = "$s11${transLetter(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[1][i]) {
                                        if (checkFuDeisplay(z)) {
                                            s12 = "$s12${transLetter(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[8][i]) {
                                        if (checkFuDeisplay(z)) {
                                            s13 = "$s13${transLetter(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[9][i]) {
                                        if (checkFuDeisplay(z)) {
                                            s14 = "$s14${transLetter(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                                for (z in 5.downTo(0)) {
                                    if (myGua.gouBody[11][z] == myGua.fiveE[2][i]) {
                                        if (checkFuDeisplay(z)) {
                                            s15 = "$s15${transLetter(z)}爻 ${myGua.gouBody[13][z]}${myGua.gouBody[12][z]}${myGua.gouBody[11][z]}\n"
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The headings appear in the order 旺, 相, 休, 囚, 死, first for the main lines, then
                // the changed lines, then the hidden spirits.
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
                // gouOther[1][4] and gouOther[1][5] are the two empty branches. v1, v2 and v4
                // record which group had a hit, and v3 whether any group did.
                memoString = "".plus("旬空 ").plus(myGua.gouOther[1][4]).plus(myGua.gouOther[1][5]) + "。\n"
                var v1 = false
                var v2 = false
                var v3 = false
                var v4 = false
                var w1 = ""
                var w2 = ""
                var w4 = ""
                for (a in 0..5) {
                    // A main line is listed as empty when its branch (row 2) equals either empty
                    // branch. Example: with 戌 and 亥 empty, a line whose branch is 亥 is listed.
                    if (myGua.gouBody[2][a] == myGua.gouOther[1][4] || myGua.gouBody[2][a] == myGua.gouOther[1][5]) {
                        w1 = "$w1${myGua.gouBody[4][a]}${myGua.gouBody[2][a]}${myGua.gouBody[1][a]} "
                        v1 = true
                        v3 = true
                    }
                }
                if (v1) memoString = memoString.plus("\n本卦入空之爻：$w1")
                for (a in 0..5) {
                    if (myGua.gouBody[8][a] == myGua.gouOther[1][4] || myGua.gouBody[8][a] == myGua.gouOther[1][5]) {
                        // Changed lines are listed only when they move, consistent with the
                        // changed column being filled only for moving lines.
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
                        // A hidden spirit that display_kuo blanked is skipped, which matches the
                        // checkFuDeisplay test used in the other two cases. Since a runs from 0 to
                        // 5, the else branch of the when above is never taken.
                        if (fuShenView.text == "") continue
                        w4 = "$w4${myGua.gouBody[13][a]}${myGua.gouBody[12][a]}${myGua.gouBody[11][a]} "
                        v4 = true
                        v3 = true
                    }
                }
                if (v4) memoString = memoString.plus("\n伏神入空之爻：$w4")
                // Both branches end with rule texts. The no-hit branch opens with a no-empty-line
                // sentence and leaves out the verse and the two book quotations.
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
        // All three cases finish with the same separator and scroll reset, so the memo always
        // starts at the top.
        tvMemo.text = "$memoString\n\n================"
        tvMemo.scrollTo(0, 0)
    }

    //組合所選爻的輔助說明，顯示於tvMemo
    private fun memoSProcess(index: Int){
        // Runs for a tapped marker cell, with index as the line. In order it builds: motion
        // status, strength against month and day, clashes and combinations, growth stages,
        // punishments, emptiness, 世/應 relations, helper elements, optional extras, the motion
        // count, changed-line details and rule verses.
        if(memoEnable){
            var memo = ""
            // gouBody[5] holds the marker. The line counts as static when rows 0 and 6 are equal
            // and as moving otherwise, and only that word differs between the two texts.
            if(myGua.gouBody[5][index]=="世"){      //memo顯示世爻資料
                memo += if(myGua.gouBody[0][index]==myGua.gouBody[6][index]) {
                    "輔助：\n"+
                            transLetter(index)+"爻靜爻，" +
                            "世爻"+myGua.gouBody[4][index]+myGua.gouBody[2][index] +
                            myGua.gouBody[1][index]+"；\n"
                }else{
                    "輔助：\n"+
                            transLetter(index)+"爻動爻，" +
                            "世爻"+myGua.gouBody[4][index]+myGua.gouBody[2][index] +
                            myGua.gouBody[1][index]+"；\n"
                }
            }
            if(myGua.gouBody[5][index]=="應"){      //memo顯示應爻資料
                memo += if(myGua.gouBody[0][index]==myGua.gouBody[6][index]) {
                    "輔助：\n"+
                            transLetter(index)+"爻靜爻，" +
                            "應爻"+myGua.gouBody[4][index]+myGua.gouBody[2][index] +
                            myGua.gouBody[1][index]+"；\n"
                }else{
                    "輔助：\n"+
                            transLetter(index)+"爻動爻，" +
                            "應爻"+myGua.gouBody[4][index]+myGua.gouBody[2][index] +
                            myGua.gouBody[1][index]+"；\n"
                }
            }
            // memonia1 records month strength. 值, 臨 or 得相 set it to 旺相, and 剋, 休 or 囚 clear it.
            // Later tests overwrite earlier ones, so the last test that matches decides the value
            // that the day-clash message uses.
            var memonia1 = ""
            // 值 compares branches directly. 臨, in the else branch, compares the line's element
            // with the month branch's element from names2[2].
            if(myGua.gouOther[1][1] == myGua.gouBody[2][index]) {      //memo顯示是否世爻值月建，旺相當權
                memo += "世爻值月建，旺相當權；\n"
                memonia1 = "旺相"
            }else {
                for(i in 0..11){
                    if(myGua.gouOther[1][1] == myGua.names2[0][i]){
                        if(myGua.gouBody[1][index] == myGua.names2[2][i]){      //memo顯示是否世爻臨月建
                            memo += "世爻臨月建；\n"
                            memonia1 = "旺相"
                        }
                    }
                }
            }
            // gZ is the month's element. The first inner loop tests what the month does to the
            // line (the labels treat fiveE[1] as generated and fiveE[2] as controlled). The second
            // loop tests what the line does to the month, labelled 休 and 囚.
            for(i in 0..11)if(myGua.gouOther[1][1] == myGua.names2[0][i]){
                val gZ = myGua.names2[2][i]        //月建五行
                for(j in 0..4) {
                    if(gZ == myGua.fiveE[0][j]) {
                        if (myGua.gouBody[1][index] == myGua.fiveE[1][j]) {      //memo顯示是否得月相
                            memo += "爻得月相；\n"
                            memonia1 = "旺相"
                        }
                        if (myGua.gouBody[1][index] == myGua.fiveE[2][j]) {      //memo顯示是否逢月剋
                            memo += "爻逢月剋；\n"
                            memonia1 = ""
                        }
                    }
                }
                for(j in 0..4){
                    if(myGua.gouBody[1][index] == myGua.fiveE[0][j]) {
                        if (gZ == myGua.fiveE[1][j]) {      //memo顯示是否得月休
                            memo += "爻得月休；\n"
                            memonia1 = ""
                        }
                        if (gZ == myGua.fiveE[2][j]) {      //memo顯示是否遇月囚
                            memo += "爻遇月囚；\n"
                            memonia1 = ""
                        }
                    }
                }
            }
            for(i in 0..11){
                if(myGua.gouOther[1][1] == myGua.names2[0][i]){
                    // names2[5] in the month's column is the clashing branch (labelled 月破), and
                    // the next loop's names2[4] is the combining branch.
                    if(myGua.gouBody[2][index] == myGua.names2[5][i]){      //memo顯示是否爻遇月破
                        memo += "爻遇月破；\n"
                    }
                }
            }
            for(i in 0..11){
                if(myGua.gouOther[1][1] == myGua.names2[0][i]){
                    if(myGua.gouBody[2][index] == myGua.names2[4][i]){      //memo顯示是否爻與月合
                        memo += "爻與月合；\n"
                    }
                }
            }
            var memonia2 = ""
            // memonia2 tracks day strength the same way memonia1 tracks month strength. The day
            // has no 休/囚 tests.
            if(myGua.gouOther[1][3] == myGua.gouBody[2][index]) {      //memo顯示是否爻值日建
                memo += "爻值日建；\n"
                memonia2 = "旺相"
            }else {
                for(i in 0..11){
                    if(myGua.gouOther[1][3] == myGua.names2[0][i]){      //memo顯示是否爻臨日建
                        if(myGua.gouBody[1][index] == myGua.names2[2][i]){
                            memo += "爻臨日建；\n"
                            memonia2 = "旺相"
                        }
                    }
                }
            }
            for(i in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][i]) {
                    val gZ = myGua.names2[2][i] //日建五行
                    for (j in 0..4) {
                        if (gZ == myGua.fiveE[0][j]) {
                            if (myGua.gouBody[1][index] == myGua.fiveE[1][j]) {      //memo顯示是否得日相
                                memo += "爻得日生扶；\n"
                                memonia2 = "旺相"
                            }
                            if (myGua.gouBody[1][index] == myGua.fiveE[2][j]) {      //memo顯示是否逢日剋
                                memo += "爻逢日剋；\n"
                                memonia2 = ""
                            }
                        }
                    }
                }
            }
            for(i in 0..11){
                if(myGua.gouOther[1][3] == myGua.names2[0][i]){
                    // The clash text depends on both flags. A static line that is strong against
                    // month or day gives 暗動, a static line weak against both gives 日破, and a
                    // moving line gets the generic text. Example: static, memonia1 旺相 and memonia2
                    // empty gives 暗動.
                    if(myGua.gouBody[2][index] == myGua.names2[5][i]){      //memo顯示是否爻遇日沖
                        memo += if( myGua.gouBody[0][index]==myGua.gouBody[6][index]&&
                            (memonia1=="旺相"||memonia2=="旺相")){
                            "爻旺相且靜，日沖為暗動；\n"
                        }else if(myGua.gouBody[0][index]==myGua.gouBody[6][index]&&
                            (memonia1==""&&memonia2=="")){
                            "爻衰且靜，日沖為日破；\n"
                        }else{
                            "爻日沖(若卦中有動爻來生，也為暗動。)；\n"
                        }
                    }
                }
            }
            for(i in 0..11){
                if(myGua.gouOther[1][3] == myGua.names2[0][i]){
                    if(myGua.gouBody[2][index] == myGua.names2[4][i]){      //memo顯示是否爻與日合
                        memo += "爻與日合；\n"
                    }
                }
            }
            // For the line's element, fiveE rows 3 to 6 hold the branches of the four growth
            // stages. Each is compared with the day branch riGZ.
            val yao = myGua.gouBody[1][index]       //爻五行
            val riGZ = myGua.gouOther[1][3]        //日地支
            for(i in 0..4) {
                if (myGua.fiveE[0][i] == yao) {
                    if (myGua.fiveE[3][i] == riGZ) {      //memo顯示是否爻長生日
                        memo += "爻長生於" + riGZ + "日；\n"
                    }
                    if (myGua.fiveE[4][i] == riGZ) {      //memo顯示是否爻帝旺
                        memo += "爻帝旺於" + riGZ + "日；\n"
                    }
                    if (myGua.fiveE[5][i] == riGZ) {      //memo顯示是否爻臨日墓
                        memo += "爻入日" + riGZ + "墓；\n"
                    }
                    if (myGua.fiveE[6][i] == riGZ) {      //memo顯示是否爻遇絕
                        memo += "爻遇絕於" + riGZ + "日；\n"
                    }
                }
            }
            // names2[6] in the line branch's column is the self-punishment branch. When it equals
            // the month or the day branch, a self-punishment note is added.
            for(i in 0..11){
                if(myGua.gouBody[2][index] == myGua.names2[0][i] ){
                    if(myGua.gouOther[1][1] == myGua.names2[6][i]){      //memo顯示是否爻與月自刑
                        memo += "爻與月自刑(" + myGua.names2[6][i]+ "刑" + myGua.names2[6][i] + ")；\n"
                    }
                }
            }
            for(i in 0..11){
                if(myGua.gouBody[2][index] == myGua.names2[0][i]){
                    if(myGua.gouOther[1][3] == myGua.names2[6][i]){      //memo顯示是否爻與日自刑
                        memo += "爻與日自刑(" + myGua.names2[6][i]+ "刑" + myGua.names2[6][i] + ")；\n"
                    }
                }
            }
            // Pairwise punishments are written out as fixed branch pairs in both directions, 子/卯,
            // 寅/巳, 寅/申, 申/巳, 丑/未, 丑/戌 and 戌/未, each tested against the month and against the day.
            if(myGua.gouBody[2][index] == "子"){     //memo顯示是否爻與月相刑
                if(myGua.gouOther[1][1] == "卯")memo += "爻與月相刑(無禮之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "卯"){
                if(myGua.gouOther[1][1] == "子")memo += "爻與月相刑(無禮之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "子"){     //memo顯示是否爻與日相刑
                if(myGua.gouOther[1][3] == "卯")memo += "爻與日相刑(無禮之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "卯"){
                if(myGua.gouOther[1][3] == "子")memo += "爻與日相刑(無禮之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "寅"){     //memo顯示是否爻與月相刑
                if(myGua.gouOther[1][1] == "巳")memo += "爻月相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "巳"){
                if(myGua.gouOther[1][1] == "寅")memo += "爻月相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "寅"){     //memo顯示是否爻與日相刑
                if(myGua.gouOther[1][3] == "巳")memo += "爻日相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "巳"){
                if(myGua.gouOther[1][3] == "寅")memo += "爻日相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "寅"){     //memo顯示是否爻與月相刑
                if(myGua.gouOther[1][1] == "申")memo += "爻月相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "申"){
                if(myGua.gouOther[1][1] == "寅")memo += "爻月相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "寅"){     //memo顯示是否爻與日相刑
                if(myGua.gouOther[1][3] == "申")memo += "爻日相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "申"){
                if(myGua.gouOther[1][3] == "寅")memo += "爻日相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "申"){     //memo顯示是否爻與月相刑
                if(myGua.gouOther[1][1] == "巳")memo += "爻月相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "巳"){
                if(myGua.gouOther[1][1] == "申")memo += "爻月相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "申"){     //memo顯示是否爻與日相刑
                if(myGua.gouOther[1][3] == "巳")memo += "爻日相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "巳"){
                if(myGua.gouOther[1][3] == "申")memo += "爻日相刑(恃勢之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "丑"){     //memo顯示是否爻與月相刑
                if(myGua.gouOther[1][1] == "未")memo += "爻月相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "未"){
                if(myGua.gouOther[1][1] == "丑")memo += "爻月相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "丑"){     //memo顯示是否爻與日相刑
                if(myGua.gouOther[1][3] == "未")memo += "爻日相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "未"){
                if(myGua.gouOther[1][3] == "丑")memo += "爻日相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "丑"){     //memo顯示是否爻與月相刑
                if(myGua.gouOther[1][1] == "戌")memo += "爻月相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "戌"){
                if(myGua.gouOther[1][1] == "丑")memo += "爻月相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "丑"){     //memo顯示是否爻與日相刑
                if(myGua.gouOther[1][3] == "戌")memo += "爻日相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "戌"){
                if(myGua.gouOther[1][3] == "丑")memo += "爻日相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "戌"){     //memo顯示是否爻與月相刑
                if(myGua.gouOther[1][1] == "未")memo += "爻月相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "未"){
                if(myGua.gouOther[1][1] == "戌")memo += "爻月相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "戌"){     //memo顯示是否爻與日相刑
                if(myGua.gouOther[1][3] == "未")memo += "爻日相刑(無恩之刑)；\n"
            }
            if(myGua.gouBody[2][index] == "未"){
                if(myGua.gouOther[1][3] == "戌")memo += "爻日相刑(無恩之刑)；\n"
            }
            // The line is empty when its branch equals either empty branch in gouOther[1][4] or
            // gouOther[1][5].
            if(myGua.gouOther[1][4] == myGua.gouBody[2][index] || myGua.gouOther[1][5] == myGua.gouBody[2][index] ){
                memo += "爻入空亡；\n"
            }
            if(myGua.gouBody[5][index] == "世" || myGua.gouBody[5][index] == "應") {       //世爻與應爻關係
                // sY and yY start at 6 and become the index of the last line carrying 世 or 應.
                // Whichever of the two was tapped, the relations below compare those two lines:
                // their elements for generating and controlling, their branches for combination
                // (names2[4]) and clash (names2[5]).
                var sY = 6
                var yY = 6
                for (i in 0..5) {
                    if (myGua.gouBody[5][i] == "世") sY = i
                }
                for (i in 0..5) {
                    if (myGua.gouBody[5][i] == "應") yY = i
                }
                for(i in 0..4) {
                    if (myGua.gouBody[1][sY] == myGua.fiveE[0][i]) {        //世爻與應爻相生、相剋
                        if (myGua.gouBody[1][yY] == myGua.fiveE[1][i]) {      //memo顯示是否世爻生應爻
                            memo += "世爻生應爻；\n"
                        }
                        if (myGua.gouBody[1][yY] == myGua.fiveE[2][i]) {      //memo顯示是否世爻剋應爻
                            memo += "世爻剋應爻；\n"
                        }
                    }
                }
                for(i in 0..4) {
                    if (myGua.gouBody[1][yY] == myGua.fiveE[0][i]) {        //世爻與應爻相生、相剋
                        if (myGua.gouBody[1][sY] == myGua.fiveE[1][i]) {      //memo顯示是否應爻生世爻
                            memo += "應爻生世爻；\n"
                        }
                        if (myGua.gouBody[1][sY] == myGua.fiveE[2][i]) {      //memo顯示是否應爻剋世爻
                            memo += "應爻剋世爻；\n"
                        }
                    }
                }
                for(i in 0..11){
                    if(myGua.gouBody[2][sY]==myGua.names2[0][i] && myGua.gouBody[2][yY]==myGua.names2[4][i]){
                        memo += "世應相合；\n"
                    }
                }
                for(i in 0..11){
                    if(myGua.gouBody[2][sY]==myGua.names2[0][i] && myGua.gouBody[2][yY]==myGua.names2[5][i]){
                        memo += "世應相沖；\n"
                    }
                }
            }
            // For the line's element, fiveE rows 8, 9 and 10 give the helper, enemy and rival
            // elements printed here.
            for(i in 0..4){
                if(myGua.gouBody[1][index]==myGua.fiveE[0][i])
                    memo += "原神為"+myGua.fiveE[8][i]+"爻， " +
                        "忌神為"+myGua.fiveE[9][i]+"爻， " +
                        "仇神為"+myGua.fiveE[10][i]+"爻；\n"
            }
            // threeCombineProcess returns 無 when none of the four three-combination checks
            // matched, and then nothing is added.
            if(egg||egg2) {
                val threeCombine = threeCombineProcess()
                if(threeCombine != "無"){
                    memo += "本卦中三合局：$threeCombine\n"
                }
            }
            if(egg||egg2){
                // Each check returns 無 when nothing matches. The peach result is prefixed with the
                // day branch gouOther[1][3], the stage result has no prefix here, and the other
                // three are prefixed with gouOther[1][2].
                val peach = myGua.checkPeach(myGua.gouBody[2][index])
                memo += if(peach != "無")
                    myGua.gouOther[1][3]+"日占，"+peach+";\n"
                else
                    ""
                val stage = myGua.checkStage(myGua.gouBody[2][index])
                memo += if(stage != "無")
                    stage+";\n"
                else
                    ""
                val benefactor = myGua.checkBenefactor(myGua.gouBody[2][index])
                memo += if(benefactor != "無")
                    myGua.gouOther[1][2]+"日占，"+benefactor+";\n"
                else
                    ""
                val bad = myGua.checkBad(myGua.gouBody[2][index])
                memo += if(bad != "無")
                    myGua.gouOther[1][2]+"日占，"+bad+";\n"
                else
                    ""
                val rich = myGua.checkRich(myGua.gouBody[2][index])
                memo += if(rich != "無")
                    myGua.gouOther[1][2]+"日占，"+rich+";\n"
                else
                    ""
            }
            // Counts moving lines, and changeE becomes true if any line moves. Counts 0, 1, 3, 4,
            // 5 and 6 each add a sentence, and a count of 2 adds none.
            var changeCount = 0
            var changeE = false
            for(x in 0..5){
                if(myGua.gouBody[0][x] != myGua.gouBody[6][x]){
                    changeCount += 1
                    changeE = true
                }
            }
            // !changeE covers the zero count, which is why the when below has no 0 branch.
            if(!changeE) memo += "此卦六爻安靜；若無日生，沖爻者，謂之盡靜；盡靜者，如春花之含蕊，人未見其妙，一沾雨露油然漸放矣。故靜者美，動者常咎。\n"
            when (changeCount) {
                6 -> memo += "此卦六爻全動；六爻俱動者，謂之盡發；盡發者，如百卉齊放，人多見其艷，一遇狂風翻然而損矣。故靜者美，動者常咎。\n"
                1 -> memo += "此卦一爻獨發；\n"
                3 -> memo += "此卦六爻亂動；\n"
                4 -> memo += "此卦六爻亂動；\n"
                5 -> memo += "五爻俱動，唯一爻安靜，謂之獨靜。\n"
            }
            // Applies only to a moving line that ended strong against the month and does not carry
            // 世. If its element generates the 應 line's element, the 無情 note is added.
            if(memonia1 == "旺相" && myGua.gouBody[0][index]!=myGua.gouBody[6][index]){
                for(i in 0..5){
                    if(myGua.gouBody[5][i]=="應"){      //查應爻
                        for(j in 0..4){
                            if(myGua.gouBody[1][index] == myGua.fiveE[0][j]){     //用神五行
                                if(myGua.gouBody[1][i] == myGua.fiveE[1][j]){     //如用神生應爻
                                    if(myGua.gouBody[5][index] != "世")memo += "用神旺相發動生應爻，為無情；\n(若應爻也發動，且生世爻，不以無情論)；\n"
                                }
                            }
                        }
                    }
                }
            }
            // The changed-line details compare the line with its own changed element (row 7) and
            // changed branch (row 8).
            if(myGua.gouBody[0][index] != myGua.gouBody[6][index]) {      //變爻顯示
                for (i in 0..4) if (myGua.gouBody[7][index] == myGua.fiveE[0][i]) {
                    if (myGua.fiveE[1][i] == myGua.gouBody[1][index]) memo += "變爻回頭生；\n"
                }
                for (i in 0..4) if (myGua.gouBody[7][index] == myGua.fiveE[0][i]) {
                    if (myGua.fiveE[2][i] == myGua.gouBody[1][index]) memo += "變爻回頭剋；\n"
                }
                for (i in 0..11) if (myGua.gouBody[8][index] == myGua.names2[0][i]) {
                    if (myGua.names2[4][i] == myGua.gouBody[2][index]) memo += "變爻回頭合；\n"
                }
                for (i in 0..11) if (myGua.gouBody[8][index] == myGua.names2[0][i]) {
                    if (myGua.names2[5][i] == myGua.gouBody[2][index]) memo += "變爻回頭沖，反吟；\n"
                }
                // Here 伏吟 means the changed branch equals the main branch at the same line.
                if (myGua.gouBody[2][index] == myGua.gouBody[8][index]) memo += "伏吟；\n"
                // 進神 and 退神 are tested only when the element stays the same. sZ and cZ are the
                // positions of the two branches in names2[0], or 12 when not found. Example: sZ 2
                // and cZ 3 advance, sZ 11 and cZ 0 also advance because the order wraps, and sZ 0
                // and cZ 11 retreat.
                if (myGua.gouBody[7][index] == myGua.gouBody[1][index]) {       //爻動化進神退神
                    var sZ = 12
                    var cZ = 12
                    for (i in 0..11) {
                        if (myGua.gouBody[2][index] == myGua.names2[0][i]) sZ = i
                        if (myGua.gouBody[8][index] == myGua.names2[0][i]) cZ = i
                    }
                    if(sZ < 11 && sZ+1==cZ)
                        memo += "爻動化進神；\n"
                    else if(sZ==11&&cZ==0)
                        memo += "爻動化進神；\n"
                    if(sZ > 0 && sZ-1==cZ)
                        memo += "爻動化退神；\n"
                    else if(sZ==0&&cZ==11)
                        memo += "爻動化退神；\n"
                }
                // These yao and riGZ are new locals for this block. riGZ here is the changed
                // branch, not the day branch it names earlier in the method.
                val yao = myGua.gouBody[1][index]       //爻五行
                val riGZ = myGua.gouBody[8][index]        //變爻地支
                for(i in 0..4) {
                    if (myGua.fiveE[0][i] == yao) {
                        if (myGua.fiveE[3][i] == riGZ) {      //memo顯示是否爻長生於變爻
                            memo += "爻長生於變爻" + myGua.fiveE[3][i] + "；\n"
                        }
                        if (myGua.fiveE[4][i] == riGZ) {      //memo顯示是否爻帝旺於變爻
                            memo += "爻帝旺於變爻" + myGua.fiveE[4][i] + "；\n"
                        }
                        if (myGua.fiveE[5][i] == riGZ) {      //memo顯示是否爻入變爻墓
                            memo += "爻入變爻" + myGua.fiveE[5][i] + "墓；\n"
                        }
                        if (myGua.fiveE[6][i] == riGZ) {      //memo顯示是否爻遇絕於變爻
                            memo += "爻遇絕於變爻" + myGua.fiveE[6][i] + "；\n"
                        }
                    }
                }
                // Self-punishment against the changed branch uses the same names2[6] lookup as the
                // month and day tests.
                for(i in 0..11){
                    if(myGua.gouBody[2][index] == myGua.names2[0][i] ){
                        if(myGua.gouBody[8][index] == myGua.names2[6][i]){      //memo顯示是否爻與變爻自刑
                            memo += "爻與變爻自刑(" + myGua.names2[6][i]+ "刑" + myGua.names2[6][i] + ")；\n"
                        }
                    }
                }
                if(myGua.gouBody[2][index] == "子"){     //memo顯示是否爻與變爻相刑
                    if(myGua.gouBody[8][index] == "卯")memo += "爻與變爻相刑(無禮之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "卯"){
                    if(myGua.gouBody[8][index] == "子")memo += "爻與變爻相刑(無禮之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "寅"){     //memo顯示是否爻與變爻相刑
                    if(myGua.gouBody[8][index] == "巳")memo += "爻與變爻相刑(恃勢之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "巳"){
                    if(myGua.gouBody[8][index] == "寅")memo += "爻與變爻相刑(恃勢之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "寅"){     //memo顯示是否爻與變爻相刑
                    if(myGua.gouBody[8][index] == "申")memo += "爻與變爻相刑(恃勢之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "申"){
                    if(myGua.gouBody[8][index] == "寅")memo += "爻與變爻相刑(恃勢之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "申"){     //memo顯示是否爻與變爻相刑
                    if(myGua.gouBody[8][index] == "巳")memo += "爻與變爻相刑(恃勢之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "巳"){
                    if(myGua.gouBody[8][index] == "申")memo += "爻與變爻相刑(恃勢之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "丑"){     //memo顯示是否爻與變爻相刑
                    if(myGua.gouBody[8][index] == "未")memo += "爻與變爻相刑(無恩之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "未"){
                    if(myGua.gouBody[8][index] == "丑")memo += "爻與變爻相刑(無恩之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "丑"){     //memo顯示是否爻與變爻相刑
                    if(myGua.gouBody[8][index] == "戌")memo += "爻與變爻相刑(無恩之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "戌"){
                    if(myGua.gouBody[8][index] == "丑")memo += "爻與變爻相刑(無恩之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "戌"){     //memo顯示是否爻與變爻相刑
                    if(myGua.gouBody[8][index] == "未")memo += "爻與變爻相刑(無恩之刑)；\n"
                }
                if(myGua.gouBody[2][index] == "未"){
                    if(myGua.gouBody[8][index] == "戌")memo += "爻與變爻相刑(無恩之刑)；\n"
                }
            }
            // Which verses are added depends on the marker. 世 gets the holding verse, the
            // relation's texts from sixR rows 2 and 8, and the 世應 verse. 應 gets only the 世應 verse.
            if(myGua.gouBody[5][index] == "世") {
                memo = "$memo" +
                        "\n諸爻持世訣" + "：\n" +
                        "世爻旺相最為強，做事亨通大吉昌，謀望諸般皆遂意，用神生合妙難量，旬空月破逢非吉，剋害刑沖遇不良。\n"
                // sixR[0] lists the five relation names. The matching column j selects the
                // relation's texts from the other sixR rows.
                for(j in 0..4) if(myGua.gouBody[4][index] == myGua.sixR[0][j]) {
                    memo += myGua.sixR[2][j] + "\n" + "\n六親持世歌：\n" + myGua.sixR[8][j] + "\n"
                }
                memo = "$memo" +
                        "\n世應生剋空亡動靜訣" + "：\n" +
                        "世應相生則吉，世應相剋則凶，世應比和事卻中，作事謀為可用．" +
                        "應動他人反變，應空他意難同，世空世動我心傭，只恐自家懶動。\n"
            }
            if(myGua.gouBody[5][index] == "應")
                memo = "$memo" +
                        "\n世應生剋空亡動靜訣" + "：\n" +
                        "世應相生則吉，世應相剋則凶，世應比和事卻中，作事謀為可用．" +
                        "應動他人反變，應空他意難同，世空世動我心傭，只恐自家懶動。\n"
            // Moving lines get the relation's motion verse (sixR row 3) followed by a fixed verse,
            // and then its change verse (sixR row 4).
            if(myGua.gouBody[0][index] != myGua.gouBody[6][index]) {
                for(j in 0..4) if(myGua.gouBody[4][index] == myGua.sixR[0][j]) {
                    memo += "\n六親發動訣：\n" + myGua.sixR[3][j] + "\n" +
                            "\n用神發動訣：\n用神發動在宮中，縱值休囚亦不休，更得生扶兼旺相，管教作事永亨通。\n"
                }
            }
            if(myGua.gouBody[0][index] != myGua.gouBody[6][index]) {
                for(j in 0..4) if(myGua.gouBody[4][index] == myGua.sixR[0][j]) {
                    memo += "\n六親變化歌：\n" + myGua.sixR[4][j] + "\n"
                }
            }
            // For an empty line, the emptiness verse is followed by the relation's note (sixR row
            // 6) and the six-beast note (sixM row 10) for the line's row-3 value.
            if(myGua.gouOther[1][4] == myGua.gouBody[2][index] || myGua.gouOther[1][5] == myGua.gouBody[2][index] ) {
                memo = "$memo\n" +
                        "用神空亡訣：" +
                        "發動逢沖不謂空，靜空遇剋卻為空，忌神最喜逢空吉，用與原神不可空，春土夏金秋樹木，三冬逢火是真空，旬空又值真空象，再遇爻傷到底空。\n"
                for(j in 0..4) if(myGua.gouBody[4][index] == myGua.sixR[0][j]) {
                    memo = "$memo\n《斷易天機》：.." + myGua.sixR[6][j] + ".."
                }
                // sixM is searched over six columns (0 to 5) because there are six beasts, and
                // sixR over five because there are five relations.
                for(j in 0..5) if(myGua.gouBody[3][index] == myGua.sixM[0][j]) {
                    memo = "$memo\n《卜筮全書》：.." + myGua.sixM[10][j] + "..\n"
                }
            }
            //安靜
            if(!changeE) memo = "$memo\n" +
                    "六爻安靜歌：\n" +
                    "卦遇六爻安靜，當看用與日辰。日辰克用及相刑，作事宜當謹慎。更在世應推究，忌神切莫加臨，世應臨用及元辰，作事斷然昌盛。\n"
            //亂動
            if(changeCount >= 3 ) memo = "$memo\n" +
                    "六爻亂動訣：\n" +
                    "六爻亂動事難明，須向親宮看用神，用若休囚遭剋害，須知此事費精神。\n"
            //原神忌神
            if(egg||egg2){
                memo = "$memo" +
                        "\n原神歌：\n" +
                        "原神發動志揚揚，用伏藏兮也不妨，須要生扶兼旺相，最嫌化剋及逢傷。\n" +
                        "\n忌神歌：\n" +
                        "看卦先須看忌神，忌神宜靜不宜興，忌神急要逢傷剋，若遇生扶用受刑\n"
            }
            // The strMemo4 string resource closes this text.
            tvMemo.text = memo+"\n"+getString(R.string.strMemo4)
            tvMemo.scrollTo(0,0)
        }
    }

    /**
     * For index 0 and 1 the displayed hexagram name is looked up in the first column of guaT2, and
     * column 1 of guaT1, guaT2 and guaT3 is read at the same row i. The three texts therefore
     * match only if the three tables share one order. If no name matches, memo stays empty and the
     * view shows just a newline.
     */
    private fun memoTwoProcess(index: Int) {
        if (memoEnable) {
            var memo = ""
            if (index == 0) {
                for (i in 0..63) {
                    val checkT1 = myGua.guaT2[i][0]
                    if (checkT1 == bodybtn2.text.toString()) {
                        // The first result that is not 無, taken in the order checkInR, checkOutR,
                        // checkInOutR, selects the 伏吟 label. When all three are 無, two newlines
                        // stand in its place.
                        memo = "本卦 " + bodybtn2.text + ' ' + checkSixText(bodybtn2.text.toString()) + ' ' + when {
                            myGua.checkInR() != "無" -> "內卦伏吟"
                            myGua.checkOutR() != "無" -> "外卦伏吟"
                            myGua.checkInOutR() != "無" -> "內外卦伏吟"
                            else -> "\n\n"
                        } + "卦辭：" + myGua.guaT1[i][1] + "\n\n" +
                                "彖曰：" + myGua.guaT2[i][1] + "\n\n" +
                                "象曰：" + myGua.guaT3[i][1] + '\n'
                        // The separator always ends the text. For the two soul classes it comes at
                        // the end of the extra paragraph, and otherwise it is appended here
                        // straight away.
                        if (myGua.gouOther[3][5] != "遊魂卦" && myGua.gouOther[3][5] != "歸魂卦") memo += "\n\n================"

                        if (myGua.gouOther[3][5] == "遊魂卦") {
                            memo += "\n\n遊魂卦：\n" +
                                    "遊魂行千里，我行此事欲久者，遊魂而不能久，心無定向、遷改不常。\n" +
                                    "野鶴曰：須以用神為主，然後以此參考之，若捨用神、執此而斷者，謬也。\n\n" +
                                    "遊魂基本概念：經常移動、往來變化、不穩定、靈活變化。\n\n================"
                        }

                        if (myGua.gouOther[3][5] == "歸魂卦") {
                            memo += "\n\n歸魂卦：\n" +
                                    "歸魂不出疆，諸事拘泥不行，與遊魂卦相反而斷之可也。\n" +
                                    "野鶴曰：須以用神為主，然後以此參考之，若捨用神、執此而斷者，謬也。\n\n" +
                                    "歸魂基本概念：不常移動、不易改變、穩定、保守安定。\n\n================"
                        }
                        // Stops at the first row whose name matches.
                        break
                    }
                }
            }

            if (index == 1) {
                for (i in 0..63) {
                    val checkT1 = myGua.guaT2[i][0]
                    if (checkT1 == changebtn2.text.toString()) {
                        // The changed-hexagram branch makes the same three 伏吟 calls as the main
                        // one and takes its soul class from gouOther[4][5].
                        memo = "變卦 " + changebtn2.text + ' ' + checkSixText(changebtn2.text.toString()) + ' ' + when {
                            myGua.checkInR() != "無" -> "內卦伏吟"
                            myGua.checkOutR() != "無" -> "外卦伏吟"
                            myGua.checkInOutR() != "無" -> "內外卦伏吟"
                            else -> "\n\n"
                        } + "卦辭：" + myGua.guaT1[i][1] + "\n\n" +
                                "彖曰：" + myGua.guaT2[i][1] + "\n\n" +
                                "象曰：" + myGua.guaT3[i][1] + '\n'

                        if (myGua.gouOther[4][5] != "遊魂卦" && myGua.gouOther[4][5] != "歸魂卦") memo += "\n\n================"

                        if (myGua.gouOther[4][5] == "遊魂卦") {
                            memo += "\n\n遊魂卦：\n" +
                                    "遊魂行千里，我行此事欲久者，遊魂而不能久，心無定向、遷改不常。\n" +
                                    "野鶴曰：須以用神為主，然後以此參考之，若捨用神、執此而斷者，謬也。\n\n" +
                                    "遊魂基本概念：經常移動、往來變化、不穩定、靈活變化。\n\n================"
                        }

                        if (myGua.gouOther[4][5] == "歸魂卦") {
                            memo += "\n\n歸魂卦：\n" +
                                    "歸魂不出疆，諸事拘泥不行，與遊魂卦相反而斷之可也。\n" +
                                    "野鶴曰：須以用神為主，然後以此參考之，若捨用神、執此而斷者，謬也。\n\n" +
                                    "歸魂基本概念：不常移動、不易改變、穩定、保守安定。\n\n================"
                        }
                        break
                    }
                }
            }

            if (index == 2) {
                // Index 2 uses the text from myGua.get8String directly, with no table lookup.
                memo += myGua.get8String() + "\n\n================"
            }

            tvMemo.apply {
                text = memo + '\n'
                scrollTo(0, 0)
            }
        }
    }

    /**
     * Plain string equality, used throughout memoFuProcess in place of ==.
     */
    private fun IsSame(a: String, b: String): Boolean = a == b

    /**
     * Clears the back-press flag. onBackPressed also clears it from its own delayed lambda.
     */
    private fun resetBackPressed() {
        backPressedOnce = false
    }

    // 只在初次佈局完成時載入橫幅廣告
    private fun onInitialLayout() {
        // The global layout listener added in onCreate fires on every layout pass. This flag lets
        // only the first call load the banner, and every later call returns at once.
        if (!initialLayoutComplete) {
            initialLayoutComplete = true
            loadBanner()
        }
    }

    // 搖卦動畫未進行時，開始搖六次
    private fun onShakeClick(view: View) {
        // Order matters here. resetKou blanks datetimebtn so every tap handler does nothing while
        // the coins move, resetBodyOther clears the model before sixGua schedules the reads that
        // write rows 0 and 6, and the visible layout blocks a second start.
        if (physicsLayout.visibility != View.VISIBLE) {
            customToast("開始搖卦六次。", 2)
            keep_screen_status(true)
            clearBtn()
            resetKou()
            myGua.resetBodyOther()
            physicsLayout.visibility = View.VISIBLE
            // sixGua only schedules coroutines and then returns. The two launches after it start
            // at the same time as that schedule, one on the main dispatcher and one on
            // Dispatchers.Default.
            sixGua()
            GlobalScope.launch(Dispatchers.Main, block = ProcedureAfterShake(this))
            CoroutineScope(Dispatchers.Default).launch(block = DisplayAfterShake(this))
        }
    }

    // 長按切換彩蛋模式
    private fun onShakeLongClick(view: View): Boolean {
        // Acts only when no shake is running. It toggles egg, swaps image1's drawable, clears the
        // memo and highlights, and keeps the screen on only while egg is set. It always returns
        // true, which consumes the long press.
        if (physicsLayout.visibility != View.VISIBLE) {
            if (egg) {
                image1.setImageResource(R.drawable.shake_off)
                keep_screen_status(false)
                tvMemo.text = ""
                clearBtn()
                customToast("退出彩蛋模式~", 3)
                egg = false
            } else {
                image1.setImageResource(R.drawable.shake_on)
                tvMemo.text = ""
                clearBtn()
                customToast("有彩蛋~", 3)
                keep_screen_status(true)
                egg = true
            }
        }
        return true
    }

    internal var initialLayoutComplete = false // 用來追蹤初始佈局是否已完成

    //////////////////////////////////////////////////
    // SETUP CUSTOMIZATION
    //////////////////////////////////////////////////

    // 1 loads the gua grids from the preferences when a token was saved,
    // 2 saves them with a token, 3 clears the token and every stored cell.
    fun pf(setup: Int) {
        // All three modes use one MODE_PRIVATE file. Keys are p_body or p_other followed by the
        // row and then the column, so p_body125 is row 12, column 5. No two cells share a key,
        // because rows 10 to 13 give three digits and rows 0 to 9 give two.
        val preferences = getSharedPreferences(myPreferences, Context.MODE_PRIVATE)
        // Loads only when p_token is non-empty. pf(2) sets the token and pf(3) clears it, so with
        // no token the grids keep whatever they already held.
        if ((setup == 1) && (preferences.getString("p_token", EMPTY) != EMPTY)) {
            //ROUTINE
            with(myGua) {
                // A missing key reads back as the EMPTY default, and toString converts the
                // nullable platform String into the non-null String the grid holds.
                gouBody[0][0] = preferences.getString("p_body00", EMPTY).toString()
                gouBody[0][1] = preferences.getString("p_body01", EMPTY).toString()
                gouBody[0][2] = preferences.getString("p_body02", EMPTY).toString()
                gouBody[0][3] = preferences.getString("p_body03", EMPTY).toString()
                gouBody[0][4] = preferences.getString("p_body04", EMPTY).toString()
                gouBody[0][5] = preferences.getString("p_body05", EMPTY).toString()
                gouBody[1][0] = preferences.getString("p_body10", EMPTY).toString()
                gouBody[1][1] = preferences.getString("p_body11", EMPTY).toString()
                gouBody[1][2] = preferences.getString("p_body12", EMPTY).toString()
                gouBody[1][3] = preferences.getString("p_body13", EMPTY).toString()
                gouBody[1][4] = preferences.getString("p_body14", EMPTY).toString()
                gouBody[1][5] = preferences.getString("p_body15", EMPTY).toString()
                gouBody[2][0] = preferences.getString("p_body20", EMPTY).toString()
                gouBody[2][1] = preferences.getString("p_body21", EMPTY).toString()
                gouBody[2][2] = preferences.getString("p_body22", EMPTY).toString()
                gouBody[2][3] = preferences.getString("p_body23", EMPTY).toString()
                gouBody[2][4] = preferences.getString("p_body24", EMPTY).toString()
                gouBody[2][5] = preferences.getString("p_body25", EMPTY).toString()
                gouBody[3][0] = preferences.getString("p_body30", EMPTY).toString()
                gouBody[3][1] = preferences.getString("p_body31", EMPTY).toString()
                gouBody[3][2] = preferences.getString("p_body32", EMPTY).toString()
                gouBody[3][3] = preferences.getString("p_body33", EMPTY).toString()
                gouBody[3][4] = preferences.getString("p_body34", EMPTY).toString()
                gouBody[3][5] = preferences.getString("p_body35", EMPTY).toString()
                gouBody[4][0] = preferences.getString("p_body40", EMPTY).toString()
                gouBody[4][1] = preferences.getString("p_body41", EMPTY).toString()
                gouBody[4][2] = preferences.getString("p_body42", EMPTY).toString()
                gouBody[4][3] = preferences.getString("p_body43", EMPTY).toString()
                gouBody[4][4] = preferences.getString("p_body44", EMPTY).toString()
                gouBody[4][5] = preferences.getString("p_body45", EMPTY).toString()
                gouBody[5][0] = preferences.getString("p_body50", EMPTY).toString()
                gouBody[5][1] = preferences.getString("p_body51", EMPTY).toString()
                gouBody[5][2] = preferences.getString("p_body52", EMPTY).toString()
                gouBody[5][3] = preferences.getString("p_body53", EMPTY).toString()
                gouBody[5][4] = preferences.getString("p_body54", EMPTY).toString()
                gouBody[5][5] = preferences.getString("p_body55", EMPTY).toString()
                gouBody[6][0] = preferences.getString("p_body60", EMPTY).toString()
                gouBody[6][1] = preferences.getString("p_body61", EMPTY).toString()
                gouBody[6][2] = preferences.getString("p_body62", EMPTY).toString()
                gouBody[6][3] = preferences.getString("p_body63", EMPTY).toString()
                gouBody[6][4] = preferences.getString("p_body64", EMPTY).toString()
                gouBody[6][5] = preferences.getString("p_body65", EMPTY).toString()
                gouBody[7][0] = preferences.getString("p_body70", EMPTY).toString()
                gouBody[7][1] = preferences.getString("p_body71", EMPTY).toString()
                gouBody[7][2] = preferences.getString("p_body72", EMPTY).toString()
                gouBody[7][3] = preferences.getString("p_body73", EMPTY).toString()
                gouBody[7][4] = preferences.getString("p_body74", EMPTY).toString()
                gouBody[7][5] = preferences.getString("p_body75", EMPTY).toString()
                gouBody[8][0] = preferences.getString("p_body80", EMPTY).toString()
                gouBody[8][1] = preferences.getString("p_body81", EMPTY).toString()
                gouBody[8][2] = preferences.getString("p_body82", EMPTY).toString()
                gouBody[8][3] = preferences.getString("p_body83", EMPTY).toString()
                gouBody[8][4] = preferences.getString("p_body84", EMPTY).toString()
                gouBody[8][5] = preferences.getString("p_body85", EMPTY).toString()
                gouBody[9][0] = preferences.getString("p_body90", EMPTY).toString()
                gouBody[9][1] = preferences.getString("p_body91", EMPTY).toString()
                gouBody[9][2] = preferences.getString("p_body92", EMPTY).toString()
                gouBody[9][3] = preferences.getString("p_body93", EMPTY).toString()
                gouBody[9][4] = preferences.getString("p_body94", EMPTY).toString()
                gouBody[9][5] = preferences.getString("p_body95", EMPTY).toString()
                gouBody[10][0] = preferences.getString("p_body100", EMPTY).toString()
                gouBody[10][1] = preferences.getString("p_body101", EMPTY).toString()
                gouBody[10][2] = preferences.getString("p_body102", EMPTY).toString()
                gouBody[10][3] = preferences.getString("p_body103", EMPTY).toString()
                gouBody[10][4] = preferences.getString("p_body104", EMPTY).toString()
                gouBody[10][5] = preferences.getString("p_body105", EMPTY).toString()
                gouBody[11][0] = preferences.getString("p_body110", EMPTY).toString()
                gouBody[11][1] = preferences.getString("p_body111", EMPTY).toString()
                gouBody[11][2] = preferences.getString("p_body112", EMPTY).toString()
                gouBody[11][3] = preferences.getString("p_body113", EMPTY).toString()
                gouBody[11][4] = preferences.getString("p_body114", EMPTY).toString()
                gouBody[11][5] = preferences.getString("p_body115", EMPTY).toString()
                gouBody[12][0] = preferences.getString("p_body120", EMPTY).toString()
                gouBody[12][1] = preferences.getString("p_body121", EMPTY).toString()
                gouBody[12][2] = preferences.getString("p_body122", EMPTY).toString()
                gouBody[12][3] = preferences.getString("p_body123", EMPTY).toString()
                gouBody[12][4] = preferences.getString("p_body124", EMPTY).toString()
                gouBody[12][5] = preferences.getString("p_body125", EMPTY).toString()
                gouBody[13][0] = preferences.getString("p_body130", EMPTY).toString()
                gouBody[13][1] = preferences.getString("p_body131", EMPTY).toString()
                gouBody[13][2] = preferences.getString("p_body132", EMPTY).toString()
                gouBody[13][3] = preferences.getString("p_body133", EMPTY).toString()
                gouBody[13][4] = preferences.getString("p_body134", EMPTY).toString()
                gouBody[13][5] = preferences.getString("p_body135", EMPTY).toString()

                // gouOther rows 0 to 6 follow. Row 6, column 0 is the date text that onCreate
                // checks after loading to decide whether to redraw.
                gouOther[0][0] = preferences.getString("p_other00", EMPTY).toString()
                gouOther[0][1] = preferences.getString("p_other01", EMPTY).toString()
                gouOther[0][2] = preferences.getString("p_other02", EMPTY).toString()
                gouOther[0][3] = preferences.getString("p_other03", EMPTY).toString()
                gouOther[0][4] = preferences.getString("p_other04", EMPTY).toString()
                gouOther[0][5] = preferences.getString("p_other05", EMPTY).toString()
                gouOther[1][0] = preferences.getString("p_other10", EMPTY).toString()
                gouOther[1][1] = preferences.getString("p_other11", EMPTY).toString()
                gouOther[1][2] = preferences.getString("p_other12", EMPTY).toString()
                gouOther[1][3] = preferences.getString("p_other13", EMPTY).toString()
                gouOther[1][4] = preferences.getString("p_other14", EMPTY).toString()
                gouOther[1][5] = preferences.getString("p_other15", EMPTY).toString()
                gouOther[2][0] = preferences.getString("p_other20", EMPTY).toString()
                gouOther[2][1] = preferences.getString("p_other21", EMPTY).toString()
                gouOther[2][2] = preferences.getString("p_other22", EMPTY).toString()
                gouOther[2][3] = preferences.getString("p_other23", EMPTY).toString()
                gouOther[2][4] = preferences.getString("p_other24", EMPTY).toString()
                gouOther[2][5] = preferences.getString("p_other25", EMPTY).toString()
                gouOther[3][0] = preferences.getString("p_other30", EMPTY).toString()
                gouOther[3][1] = preferences.getString("p_other31", EMPTY).toString()
                gouOther[3][2] = preferences.getString("p_other32", EMPTY).toString()
                gouOther[3][3] = preferences.getString("p_other33", EMPTY).toString()
                gouOther[3][4] = preferences.getString("p_other34", EMPTY).toString()
                gouOther[3][5] = preferences.getString("p_other35", EMPTY).toString()
                gouOther[4][0] = preferences.getString("p_other40", EMPTY).toString()
                gouOther[4][1] = preferences.getString("p_other41", EMPTY).toString()
                gouOther[4][2] = preferences.getString("p_other42", EMPTY).toString()
                gouOther[4][3] = preferences.getString("p_other43", EMPTY).toString()
                gouOther[4][4] = preferences.getString("p_other44", EMPTY).toString()
                gouOther[4][5] = preferences.getString("p_other45", EMPTY).toString()
                gouOther[5][0] = preferences.getString("p_other50", EMPTY).toString()
                gouOther[5][1] = preferences.getString("p_other51", EMPTY).toString()
                gouOther[5][2] = preferences.getString("p_other52", EMPTY).toString()
                gouOther[5][3] = preferences.getString("p_other53", EMPTY).toString()
                gouOther[5][4] = preferences.getString("p_other54", EMPTY).toString()
                gouOther[5][5] = preferences.getString("p_other55", EMPTY).toString()
                gouOther[6][0] = preferences.getString("p_other60", EMPTY).toString()
                gouOther[6][1] = preferences.getString("p_other61", EMPTY).toString()
                gouOther[6][2] = preferences.getString("p_other62", EMPTY).toString()
                gouOther[6][3] = preferences.getString("p_other63", EMPTY).toString()
                gouOther[6][4] = preferences.getString("p_other64", EMPTY).toString()
                gouOther[6][5] = preferences.getString("p_other65", EMPTY).toString()
                //end ROUTINE
            }
        }

        // Writes the token and every cell of the 14 body rows and 7 other rows through one editor.
        // apply updates the in-memory preferences at once and writes to disk in the background.
        if (setup == 2) {
            val editor = preferences.edit()
            editor.putString("p_token", "true") //token
            //ROUTINE
            with(myGua) {
                // The key strings here must match the load branch exactly. A key spelled
                // differently in one branch makes that cell load as EMPTY.
                editor.putString("p_body00", gouBody[0][0])
                editor.putString("p_body01", gouBody[0][1])
                editor.putString("p_body02", gouBody[0][2])
                editor.putString("p_body03", gouBody[0][3])
                editor.putString("p_body04", gouBody[0][4])
                editor.putString("p_body05", gouBody[0][5])
                editor.putString("p_body10", gouBody[1][0])
                editor.putString("p_body11", gouBody[1][1])
                editor.putString("p_body12", gouBody[1][2])
                editor.putString("p_body13", gouBody[1][3])
                editor.putString("p_body14", gouBody[1][4])
                editor.putString("p_body15", gouBody[1][5])
                editor.putString("p_body20", gouBody[2][0])
                editor.putString("p_body21", gouBody[2][1])
                editor.putString("p_body22", gouBody[2][2])
                editor.putString("p_body23", gouBody[2][3])
                editor.putString("p_body24", gouBody[2][4])
                editor.putString("p_body25", gouBody[2][5])
                editor.putString("p_body30", gouBody[3][0])
                editor.putString("p_body31", gouBody[3][1])
                editor.putString("p_body32", gouBody[3][2])
                editor.putString("p_body33", gouBody[3][3])
                editor.putString("p_body34", gouBody[3][4])
                editor.putString("p_body35", gouBody[3][5])
                editor.putString("p_body40", gouBody[4][0])
                editor.putString("p_body41", gouBody[4][1])
                editor.putString("p_body42", gouBody[4][2])
                editor.putString("p_body43", gouBody[4][3])
                editor.putString("p_body44", gouBody[4][4])
                editor.putString("p_body45", gouBody[4][5])
                editor.putString("p_body50", gouBody[5][0])
                editor.putString("p_body51", gouBody[5][1])
                editor.putString("p_body52", gouBody[5][2])
                editor.putString("p_body53", gouBody[5][3])
                editor.putString("p_body54", gouBody[5][4])
                editor.putString("p_body55", gouBody[5][5])
                editor.putString("p_body60", gouBody[6][0])
                editor.putString("p_body61", gouBody[6][1])
                editor.putString("p_body62", gouBody[6][2])
                editor.putString("p_body63", gouBody[6][3])
                editor.putString("p_body64", gouBody[6][4])
                editor.putString("p_body65", gouBody[6][5])
                editor.putString("p_body70", gouBody[7][0])
                editor.putString("p_body71", gouBody[7][1])
                editor.putString("p_body72", gouBody[7][2])
                editor.putString("p_body73", gouBody[7][3])
                editor.putString("p_body74", gouBody[7][4])
                editor.putString("p_body75", gouBody[7][5])
                editor.putString("p_body80", gouBody[8][0])
                editor.putString("p_body81", gouBody[8][1])
                editor.putString("p_body82", gouBody[8][2])
                editor.putString("p_body83", gouBody[8][3])
                editor.putString("p_body84", gouBody[8][4])
                editor.putString("p_body85", gouBody[8][5])
                editor.putString("p_body90", gouBody[9][0])
                editor.putString("p_body91", gouBody[9][1])
                editor.putString("p_body92", gouBody[9][2])
                editor.putString("p_body93", gouBody[9][3])
                editor.putString("p_body94", gouBody[9][4])
                editor.putString("p_body95", gouBody[9][5])
                editor.putString("p_body100", gouBody[10][0])
                editor.putString("p_body101", gouBody[10][1])
                editor.putString("p_body102", gouBody[10][2])
                editor.putString("p_body103", gouBody[10][3])
                editor.putString("p_body104", gouBody[10][4])
                editor.putString("p_body105", gouBody[10][5])
                editor.putString("p_body110", gouBody[11][0])
                editor.putString("p_body111", gouBody[11][1])
                editor.putString("p_body112", gouBody[11][2])
                editor.putString("p_body113", gouBody[11][3])
                editor.putString("p_body114", gouBody[11][4])
                editor.putString("p_body115", gouBody[11][5])
                editor.putString("p_body120", gouBody[12][0])
                editor.putString("p_body121", gouBody[12][1])
                editor.putString("p_body122", gouBody[12][2])
                editor.putString("p_body123", gouBody[12][3])
                editor.putString("p_body124", gouBody[12][4])
                editor.putString("p_body125", gouBody[12][5])
                editor.putString("p_body130", gouBody[13][0])
                editor.putString("p_body131", gouBody[13][1])
                editor.putString("p_body132", gouBody[13][2])
                editor.putString("p_body133", gouBody[13][3])
                editor.putString("p_body134", gouBody[13][4])
                editor.putString("p_body135", gouBody[13][5])

                editor.putString("p_other00", gouOther[0][0])
                editor.putString("p_other01", gouOther[0][1])
                editor.putString("p_other02", gouOther[0][2])
                editor.putString("p_other03", gouOther[0][3])
                editor.putString("p_other04", gouOther[0][4])
                editor.putString("p_other05", gouOther[0][5])
                editor.putString("p_other10", gouOther[1][0])
                editor.putString("p_other11", gouOther[1][1])
                editor.putString("p_other12", gouOther[1][2])
                editor.putString("p_other13", gouOther[1][3])
                editor.putString("p_other14", gouOther[1][4])
                editor.putString("p_other15", gouOther[1][5])
                editor.putString("p_other20", gouOther[2][0])
                editor.putString("p_other21", gouOther[2][1])
                editor.putString("p_other22", gouOther[2][2])
                editor.putString("p_other23", gouOther[2][3])
                editor.putString("p_other24", gouOther[2][4])
                editor.putString("p_other25", gouOther[2][5])
                editor.putString("p_other30", gouOther[3][0])
                editor.putString("p_other31", gouOther[3][1])
                editor.putString("p_other32", gouOther[3][2])
                editor.putString("p_other33", gouOther[3][3])
                editor.putString("p_other34", gouOther[3][4])
                editor.putString("p_other35", gouOther[3][5])
                editor.putString("p_other40", gouOther[4][0])
                editor.putString("p_other41", gouOther[4][1])
                editor.putString("p_other42", gouOther[4][2])
                editor.putString("p_other43", gouOther[4][3])
                editor.putString("p_other44", gouOther[4][4])
                editor.putString("p_other45", gouOther[4][5])
                editor.putString("p_other50", gouOther[5][0])
                editor.putString("p_other51", gouOther[5][1])
                editor.putString("p_other52", gouOther[5][2])
                editor.putString("p_other53", gouOther[5][3])
                editor.putString("p_other54", gouOther[5][4])
                editor.putString("p_other55", gouOther[5][5])
                editor.putString("p_other60", gouOther[6][0])
                editor.putString("p_other61", gouOther[6][1])
                editor.putString("p_other62", gouOther[6][2])
                editor.putString("p_other63", gouOther[6][3])
                editor.putString("p_other64", gouOther[6][4])
                editor.putString("p_other65", gouOther[6][5])
                //end ROUTINE
            }
            editor.apply()
        }
        // Blanks the token and every cell, so a later pf(1) skips loading and any stored reading
        // is gone.
        if (setup == 3) {
            val editor = preferences.edit()
            editor.putString("p_token", "") //token
            //ROUTINE
            with(myGua) {
                editor.putString("p_body00", "")
                editor.putString("p_body01", "")
                editor.putString("p_body02", "")
                editor.putString("p_body03", "")
                editor.putString("p_body04", "")
                editor.putString("p_body05", "")
                editor.putString("p_body10", "")
                editor.putString("p_body11", "")
                editor.putString("p_body12", "")
                editor.putString("p_body13", "")
                editor.putString("p_body14", "")
                editor.putString("p_body15", "")
                editor.putString("p_body20", "")
                editor.putString("p_body21", "")
                editor.putString("p_body22", "")
                editor.putString("p_body23", "")
                editor.putString("p_body24", "")
                editor.putString("p_body25", "")
                editor.putString("p_body30", "")
                editor.putString("p_body31", "")
                editor.putString("p_body32", "")
                editor.putString("p_body33", "")
                editor.putString("p_body34", "")
                editor.putString("p_body35", "")
                editor.putString("p_body40", "")
                editor.putString("p_body41", "")
                editor.putString("p_body42", "")
                editor.putString("p_body43", "")
                editor.putString("p_body44", "")
                editor.putString("p_body45", "")
                editor.putString("p_body50", "")
                editor.putString("p_body51", "")
                editor.putString("p_body52", "")
                editor.putString("p_body53", "")
                editor.putString("p_body54", "")
                editor.putString("p_body55", "")
                editor.putString("p_body60", "")
                editor.putString("p_body61", "")
                editor.putString("p_body62", "")
                editor.putString("p_body63", "")
                editor.putString("p_body64", "")
                editor.putString("p_body65", "")
                editor.putString("p_body70", "")
                editor.putString("p_body71", "")
                editor.putString("p_body72", "")
                editor.putString("p_body73", "")
                editor.putString("p_body74", "")
                editor.putString("p_body75", "")
                editor.putString("p_body80", "")
                editor.putString("p_body81", "")
                editor.putString("p_body82", "")
                editor.putString("p_body83", "")
                editor.putString("p_body84", "")
                editor.putString("p_body85", "")
                editor.putString("p_body90", "")
                editor.putString("p_body91", "")
                editor.putString("p_body92", "")
                editor.putString("p_body93", "")
                editor.putString("p_body94", "")
                editor.putString("p_body95", "")
                editor.putString("p_body100", "")
                editor.putString("p_body101", "")
                editor.putString("p_body102", "")
                editor.putString("p_body103", "")
                editor.putString("p_body104", "")
                editor.putString("p_body105", "")
                editor.putString("p_body110", "")
                editor.putString("p_body111", "")
                editor.putString("p_body112", "")
                editor.putString("p_body113", "")
                editor.putString("p_body114", "")
                editor.putString("p_body115", "")
                editor.putString("p_body120", "")
                editor.putString("p_body121", "")
                editor.putString("p_body122", "")
                editor.putString("p_body123", "")
                editor.putString("p_body124", "")
                editor.putString("p_body125", "")
                editor.putString("p_body130", "")
                editor.putString("p_body131", "")
                editor.putString("p_body132", "")
                editor.putString("p_body133", "")
                editor.putString("p_body134", "")
                editor.putString("p_body135", "")

                editor.putString("p_other00", "")
                editor.putString("p_other01", "")
                editor.putString("p_other02", "")
                editor.putString("p_other03", "")
                editor.putString("p_other04", "")
                editor.putString("p_other05", "")
                editor.putString("p_other10", "")
                editor.putString("p_other11", "")
                editor.putString("p_other12", "")
                editor.putString("p_other13", "")
                editor.putString("p_other14", "")
                editor.putString("p_other15", "")
                editor.putString("p_other20", "")
                editor.putString("p_other21", "")
                editor.putString("p_other22", "")
                editor.putString("p_other23", "")
                editor.putString("p_other24", "")
                editor.putString("p_other25", "")
                editor.putString("p_other30", "")
                editor.putString("p_other31", "")
                editor.putString("p_other32", "")
                editor.putString("p_other33", "")
                editor.putString("p_other34", "")
                editor.putString("p_other35", "")
                editor.putString("p_other40", "")
                editor.putString("p_other41", "")
                editor.putString("p_other42", "")
                editor.putString("p_other43", "")
                editor.putString("p_other44", "")
                editor.putString("p_other45", "")
                editor.putString("p_other50", "")
                editor.putString("p_other51", "")
                editor.putString("p_other52", "")
                editor.putString("p_other53", "")
                editor.putString("p_other54", "")
                editor.putString("p_other55", "")
                editor.putString("p_other60", "")
                editor.putString("p_other61", "")
                editor.putString("p_other62", "")
                editor.putString("p_other63", "")
                editor.putString("p_other64", "")
                editor.putString("p_other65", "")
                //end ROUTINE
            }
            editor.apply()
        }
    }

    /**
     * Runs the kuo derivation steps in a fixed order after the six lines have been recorded in
     * rows 0 and 6. It then hides the physics layout and drops the coin views.
     */
    @Suppress("SpellCheckingInspection")
    private fun procedure() {
        var s = "\n"
        var s1 = "\n"

        myGua.findSexagenary()   //寻旬空


        // findEmpty and findSixBeasts read gouOther[0][2] and gouOther[0][3] as integers. These
        // must be numeric by this point or toInt throws, and findSexagenary is the call made just
        // before.
        myGua.findEmpty(myGua.gouOther[0][2].toInt(), myGua.gouOther[0][3].toInt())    //寻空亡
        myGua.findSixBeasts(myGua.gouOther[0][2].toInt()) //放六獸
        myGua.bodyEarthlyBranch()   //World, self 地支
        myGua.bodyEarthlyBranch2Five() //World, self 五行
        // Changed-line branches and elements are derived only when at least one line moves (rows 0
        // and 6 differ). With six static lines those rows keep the values left by resetBodyOther.
        if (myGua.gouBody[0][0] != myGua.gouBody[6][0] ||
            myGua.gouBody[0][1] != myGua.gouBody[6][1] ||
            myGua.gouBody[0][2] != myGua.gouBody[6][2] ||
            myGua.gouBody[0][3] != myGua.gouBody[6][3] ||
            myGua.gouBody[0][4] != myGua.gouBody[6][4] ||
            myGua.gouBody[0][5] != myGua.gouBody[6][5]) {
            myGua.changeEarthlyBranch() //change_卦 爻地支
            myGua.changeEarthlyBranch2Five() //change_卦 爻五行
        }
        // Name, relations and the hidden-spirit steps run after the branch and element rows are in
        // place. The hidden rows 11 to 13 are what display_kuo writes into column 2.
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

        // Hiding the layout lets onShakeClick start again. removeAllViewsInLayout detaches the
        // three coins so genCard can add them on the next shake, because addView throws for a view
        // that still has a parent.
        physicsLayout.visibility = View.INVISIBLE
        physicsLayout.removeAllViewsInLayout()
    }

    /**
     * Blanks every label, heading, grid cell and the memo. Clearing datetimebtn is what turns the
     * tap handlers off until display_kuo writes the date again.
     */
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

    /**
     * Maps line index u to its hidden-spirit cell (0 to tv52, up to 5 to tv02) and returns whether
     * that cell shows text. display_kuo blanks redundant hidden spirits, so this tells the memo
     * builders which hidden spirits count. Any u outside 0 to 5 returns false.
     */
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

    /**
     * Copies the model into the grid. It expects myGua to have been filled by procedure or
     * restored by pf(1). Because it writes datetimebtn, calling it turns every tap handler on.
     */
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

        // gouOther[6][0] is the date text. The year button is filled only when gouOther[6][1] is
        // present.
        datetimebtn.text = myGua.gouOther[6][0]
        if (myGua.gouOther[6][1] != "")
            btnY.text = myGua.gouOther[6][1] + myGua.gouOther[6][2] + "年"

        // When gouOther[3][0] equals gouOther[3][1], the name is gouOther[3][0] + 為 + the
        // jingfangGua[1] entry at index gouOther[3][3]. Otherwise it is the jingfangGua[1] entries
        // at gouOther[3][4] and gouOther[3][3], followed by gouOther[3][2]. The index cells must
        // be numeric strings.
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
        // bodybtn3 gets the class label that onBodyBtn3Click tests later.
        bodybtn3.text = myGua.gouOther[3][5]  //本卦卦名

        // The changed hexagram's name and label are written only when a line moves. Otherwise
        // changebtn2 and changebtn3 keep their previous text, which is blank after resetKou.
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

        // headbtn2 shows gouOther[2][1] with a palace suffix. btn01 to btn03 show the month pair,
        // the day pair and the empty pair from gouOther[1].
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

        // Main-line text is relation (row 4) + branch (row 2) + element (row 1), the same order
        // the memo builders use when they print a line.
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
            // Only moving lines get a changed-line cell. The others keep their blank text, and the
            // change-column handlers check for that before calling memoChangeProcess.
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
        // Only lines whose row-5 cell is non-empty get text in column 4, so the marker handlers
        // act on those lines only.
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
        // Hidden spirits are written for every line first, and the loop below then blanks the
        // redundant ones.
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

        // Line-type label: rows 0 and 6 equal means static (少) and different means moving (老). Row
        // 0 equal to "1" picks 陽, and any other value picks 陰. Example: both rows "1" gives 少陽,
        // and row 0 "1" with row 6 "0" gives 老陽.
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

    /**
     * Uses longVersionCode on API 28 and later and the int versionCode before that. -1 means the
     * package could not be found.
     */
    fun getVersionCode(context: Context): Long {
        try {
            val manager = context.packageManager
            val info = manager.getPackageInfo(context.packageName, 0)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else {
                info.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Suspends for t ms, then reapplies gravity and gives every dynamic coin a random push. sixGua
     * schedules one of these per throw, three seconds before the matching read.
     */
    suspend fun getDelayAndShake(t: Long) {
        delay(t)
        val world = physicsLayout.physics
        // keep the horizontal gravity, set the vertical gravity to 9.8
        val gravityX = world.gravityX
        // Writing gravityX back unchanged keeps the horizontal gravity. The vertical component is
        // forced to 9.8 both in the layout's physics settings and, if present, in the JBox2D world
        // itself.
        world.gravityX = gravityX
        world.gravityY = 9.8f
        val world2d = world.world
        // When the world object is not present, only the layout-level gravity values change.
        if (world2d != null) {
            val gravity = world2d.gravity
            gravity.x = gravityX
            gravity.y = 9.8f
        }
        val r = Random()
        val viewGroup = world.viewGroup
        val childCount = viewGroup.childCount
        var i = 0
        // give every body in the layout a random impulse
        while (i < childCount) {
            // r.nextInt(1000) returns 0 to 999, so each impulse component is between -1000 and -1.
            // Both axes always get a negative push, and only its strength varies.
            val x: Float = (r.nextInt(1000) - 1000).toFloat()
            val y: Float = (r.nextInt(1000) - 1000).toFloat()
            val view = viewGroup.getChildAt(i)
            // The physics layout keeps each child's Body under this tag. Views without a Body, and
            // bodies that are not DYNAMIC, get no impulse.
            val body = view.getTag(R.id.bodyWithPhysics_body)
            if (body is Body) {
                if (body.type == BodyType.DYNAMIC) {
                    body.applyLinearImpulse(Vec2(x, y), body.worldCenter)
                }
            }
            i++
        }
    }

    /**
     * Waits t ms and then reads the coins into line index. sixGua calls it six times, with indexes
     * 0 to 5.
     */
    suspend fun getDelayAndGetValue(t: Long, index: Int) {
        delay(t)
        getData(index)
    }

    // Reads the three coins' rotations (1 or 0 per coin) and records the resulting line at index.
    @SuppressLint("ResourceType")
    fun getData(index: Int) {
        // rotation.toInt() % 360 lies between -359 and 359, and every such value falls in one of
        // the ranges below. Each coin becomes 1 near 0 or 180 degrees and 0 near 90 or 270
        // degrees, and -45 and 45 match the first range. Example: rotations of 30, 100 and 200
        // degrees give 1, 0 and 1.
        val deg0 = imageView0.rotation.toInt() % 360
        val deg1 = imageView1.rotation.toInt() % 360
        val deg2 = imageView2.rotation.toInt() % 360
        val d0 = when (deg0) {
            in -45..45 -> 1
            in 46..135 -> 0
            in 136..225 -> 1
            in 226..315 -> 0
            in 316..360 -> 1
            in -360..-315 -> 1
            in -314..-225 -> 0
            in -224..-135 -> 1
            in -134..-45 -> 0
            else -> deg0
        }
        val d1 = when (deg1) {
            in -45..45 -> 1
            in 46..135 -> 0
            in 136..225 -> 1
            in 226..315 -> 0
            in 316..360 -> 1
            in -360..-315 -> 1
            in -314..-225 -> 0
            in -224..-135 -> 1
            in -134..-45 -> 0
            else -> deg1
        }
        val d2 = when (deg2) {
            in -45..45 -> 1
            in 46..135 -> 0
            in 136..225 -> 1
            in 226..315 -> 0
            in 316..360 -> 1
            in -360..-315 -> 1
            in -314..-225 -> 0
            in -224..-135 -> 1
            in -134..-45 -> 0
            else -> deg2
        }
        // The sum of the three coins (0 to 3) sets both rows: 0 stores "0" then "1", 1 stores "1"
        // and "1", 2 stores "0" and "0", and 3 stores "1" then "0". The rows differ only for 0 and
        // 3, which makes those lines moving. The line's column-5 cell gets its label at once.
        // Example: 1 + 0 + 1 = 2 gives a static line.
        when (d0 + d1 + d2) {
            0 -> {
                myGua.gouBody[0][index] = "0"
                myGua.gouBody[6][index] = "1"
                when (index) {
                    0 -> tv55.text = "\u8001\u9670"
                    1 -> tv45.text = "\u8001\u9670"
                    2 -> tv35.text = "\u8001\u9670"
                    3 -> tv25.text = "\u8001\u9670"
                    4 -> tv15.text = "\u8001\u9670"
                    5 -> tv05.text = "\u8001\u9670"
                }
            }
            1 -> {
                myGua.gouBody[0][index] = "1"
                myGua.gouBody[6][index] = "1"
                when (index) {
                    0 -> tv55.text = "\u5c11\u967d"
                    1 -> tv45.text = "\u5c11\u967d"
                    2 -> tv35.text = "\u5c11\u967d"
                    3 -> tv25.text = "\u5c11\u967d"
                    4 -> tv15.text = "\u5c11\u967d"
                    5 -> tv05.text = "\u5c11\u967d"
                }
            }
            2 -> {
                myGua.gouBody[0][index] = "0"
                myGua.gouBody[6][index] = "0"
                when (index) {
                    0 -> tv55.text = "\u5c11\u9670"
                    1 -> tv45.text = "\u5c11\u9670"
                    2 -> tv35.text = "\u5c11\u9670"
                    3 -> tv25.text = "\u5c11\u9670"
                    4 -> tv15.text = "\u5c11\u9670"
                    5 -> tv05.text = "\u5c11\u9670"
                }
            }
            3 -> {
                myGua.gouBody[0][index] = "1"
                myGua.gouBody[6][index] = "0"
                when (index) {
                    0 -> tv55.text = "\u8001\u967d"
                    1 -> tv45.text = "\u8001\u967d"
                    2 -> tv35.text = "\u8001\u967d"
                    3 -> tv25.text = "\u8001\u967d"
                    4 -> tv15.text = "\u8001\u967d"
                    5 -> tv05.text = "\u8001\u967d"
                }
            }
        }
    }

    /**
     * Only suspends for 27100 ms and does nothing after the delay.
     */
    suspend fun finallDelay() {
        delay(27100L)
    }

    /**
     * Resets gravity the same way getDelayAndShake does, then adds the three coin images to the
     * physics layout with ids 0, 1 and 2. The coins must not already have a parent, and
     * procedure's removeAllViewsInLayout ensures that before each later shake.
     */
    @SuppressLint("ResourceType")
    fun genCard() {
        val world = physicsLayout.physics
        // keep the horizontal gravity, set the vertical gravity to 9.8
        val gravityX = world.gravityX
        world.gravityX = gravityX
        world.gravityY = 9.8f
        val world2d = world.world
        if (world2d != null) {
            val gravity = world2d.gravity
            gravity.x = gravityX
            gravity.y = 9.8f
        }
        // Each coin gets its own drawable, but getData treats all three the same way, so only
        // their rotation matters.
        imageView0.setImageResource(R.drawable.coin1)
        imageView0.layoutParams = layoutParams
        imageView0.id = 0
        physicsLayout.addView(imageView0)
        imageView1.setImageResource(R.drawable.coin2)
        imageView1.layoutParams = layoutParams
        imageView1.id = 1
        physicsLayout.addView(imageView1)
        imageView2.setImageResource(R.drawable.coin3)
        imageView2.layoutParams = layoutParams
        imageView2.id = 2
        physicsLayout.addView(imageView2)
    }

    /**
     * Waits 27100 ms, then draws the grid and saves the model with pf(2). 27100 ms is later than
     * updateDelay's 26000 ms, so when both start together, procedure has already filled myGua
     * before the draw and the save.
     */
    suspend fun finallDelay2() {
        delay(27100L)
        display_kuo()
        pf(2)
    }

    /**
     * Plain read accessors for the private flags, used by code that holds the activity but not its
     * fields.
     */
    fun getHaveUpdateVersion(): Boolean {
        return haveUpdateVersion
    }

    fun getEgg(): Boolean {
        return egg
    }

    fun getEgg2(): Boolean {
        return egg2
    }

    fun getMemoEnable(): Boolean {
        return memoEnable
    }

    /**
     * Binds every lateinit view field. onCreate calls it before wiring any listener, and reading
     * one of these fields earlier would throw UninitializedPropertyAccessException.
     */
    fun initFind() {
        adViewContainer = findViewById(R.id.ad_view_container)
        physicsLayout = findViewById(R.id.physicsLayout)

        btn = findViewById(R.id.button)
        datetimebtn = findViewById(R.id.datetimebtn)
        btnY = findViewById(R.id.btnY)
        bodybtn1 = findViewById(R.id.bodybtn1)
        bodybtn2 = findViewById(R.id.bodybtn2)
        bodybtn3 = findViewById(R.id.bodybtn3)
        changebtn1 = findViewById(R.id.changebtn1)
        changebtn2 = findViewById(R.id.changebtn2)
        changebtn3 = findViewById(R.id.changebtn3)
        headbtn1 = findViewById(R.id.headbtn1)
        headbtn2 = findViewById(R.id.headbtn2)
        headbtn3 = findViewById(R.id.headbtn3)
        btn01 = findViewById(R.id.btn01)
        btn02 = findViewById(R.id.btn02)
        btn03 = findViewById(R.id.btn03)
        data1 = findViewById(R.id.data1)
        data2 = findViewById(R.id.data2)
        data3 = findViewById(R.id.data3)
        data4 = findViewById(R.id.data4)
        data5 = findViewById(R.id.data5)
        data6 = findViewById(R.id.data6)


        tv01 = findViewById(R.id.tv01)
        tv11 = findViewById(R.id.tv11)
        tv21 = findViewById(R.id.tv21)
        tv31 = findViewById(R.id.tv31)
        tv41 = findViewById(R.id.tv41)
        tv51 = findViewById(R.id.tv51)
        tv02 = findViewById(R.id.tv02)
        tv12 = findViewById(R.id.tv12)
        tv22 = findViewById(R.id.tv22)
        tv32 = findViewById(R.id.tv32)
        tv42 = findViewById(R.id.tv42)
        tv52 = findViewById(R.id.tv52)
        tv03 = findViewById(R.id.tv03)
        tv13 = findViewById(R.id.tv13)
        tv23 = findViewById(R.id.tv23)
        tv33 = findViewById(R.id.tv33)
        tv43 = findViewById(R.id.tv43)
        tv53 = findViewById(R.id.tv53)
        tv04 = findViewById(R.id.tv04)
        tv14 = findViewById(R.id.tv14)
        tv24 = findViewById(R.id.tv24)
        tv34 = findViewById(R.id.tv34)
        tv44 = findViewById(R.id.tv44)
        tv54 = findViewById(R.id.tv54)
        tv05 = findViewById(R.id.tv05)
        tv15 = findViewById(R.id.tv15)
        tv25 = findViewById(R.id.tv25)
        tv35 = findViewById(R.id.tv35)
        tv45 = findViewById(R.id.tv45)
        tv55 = findViewById(R.id.tv55)
        tv06 = findViewById(R.id.tv06)
        tv16 = findViewById(R.id.tv16)
        tv26 = findViewById(R.id.tv26)
        tv36 = findViewById(R.id.tv36)
        tv46 = findViewById(R.id.tv46)
        tv56 = findViewById(R.id.tv56)

        tvMemo = findViewById(R.id.tvMemo)
        // ScrollingMovementMethod lets the memo scroll by touch inside the TextView itself, which
        // is why each builder resets the position with scrollTo.
        tvMemo.movementMethod = ScrollingMovementMethod.getInstance()

        // The physics layout ends up drawn above the memo.
        tvMemo.bringToFront()
        // bringToFront reorders children within their parent, so the call made last decides which
        // of the two ends up on top.
        physicsLayout.bringToFront()

        image1 = findViewById(R.id.image1)
    }

    //顯示所選爻的輔助說明
    @SuppressLint("SetTextI18n")
    fun memoChangeProcess(myPosition: Int){
        // Changed-line memo for myPosition. It applies the month, day, empty, return-effect,
        // advance/retreat, growth-stage and punishment tests of the main-line builders to the
        // changed branch (row 8) and the changed element (row 7).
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
                // For the month's element, the labels treat fiveE[1] as the element generated and
                // fiveE[2] as the element controlled, tested against the changed element.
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

            // Return effects compare the changed element back onto the main line's element. Main
            // element equal to fiveE[1] of the changed element is 回頭生, and equal to fiveE[2] is
            // 回頭剋.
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
                    // mTempA and mTempB are the main and changed branch positions in names2[0], or
                    // 12 when not found. Example: 5 and 6 advance, 11 and 0 wrap around and
                    // advance, and 0 and 11 retreat.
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
                    // Growth stage of the main line's element, read at the changed branch through
                    // fiveE rows 3 to 6.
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
            // The extras use the changed branch (row 8) and only run for a moving line. Peach and
            // stage results get the day-branch prefix, and the other three get gouOther[1][2].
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
                // The emptiness verse is keyed on the main branch (row 2), while the book note is
                // chosen by the changed relation (row 9) through sixR.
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
            // The ps string resource closes this text.
            mStr+= "\n"+getString(R.string.ps)
            tvMemo.text=mStr
            tvMemo.scrollTo(0,0)
        }

    }

    /**
     * Hidden-spirit memo for line ni. It compares the hidden spirit (rows 11 to 13) with its
     * flying spirit, which is the main line at the same position (rows 1, 2 and 4), then rates
     * each of them against month, day and emptiness and, for a moving line, against its change.
     * 0..5 - 1 evaluates as 0..4 because subtraction binds tighter than rangeTo, and 0..12 - 1 as
     * 0..11.
     */
    @SuppressLint("SetTextI18n")
    fun memoFuProcess(ni:Int){

        if (memoEnable) {
            // ss0 first holds the 持世 or 持應 tag for the heading. It is reused further down to track
            // the flying spirit's month strength.
            var ss0 = ""
            if (IsSame(myGua.gouBody[5][ni], "世")) {
                ss0 = "持世"
            }
            if (IsSame(myGua.gouBody[5][ni], "應")) {
                ss0 = "持應"
            }
            var ss3 = "輔助：\n用神" + myGua.gouBody[13][ni] + myGua.gouBody[12][ni] + myGua.gouBody[11][ni] + "伏藏於" + transLetter(ni) + "爻之下，是為伏神；" + myGua.gouBody[4][ni] + myGua.gouBody[2][ni] + myGua.gouBody[1][ni]+ss0+"是為飛神；\n"

            // First generating pair: the hidden element acting on the flying element (伏生飛 or 伏剋飛).
            // The loop after it tests the reverse direction.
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
            // ttt and neq both count moving lines. ttt equal to 0 adds the all-still text, and neq
            // selects the motion text, with 2 adding nothing.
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
            // 值 compares the hidden branch (row 12) with the month branch. 臨 compares the hidden
            // element (row 11) with the month's element.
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
            // ch8 is the hidden element and ch9 the day branch. Growth stages are read from fiveE
            // rows 3 to 6, as in the other builders.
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
            // Pairwise punishments for the hidden branch against month and day use the same fixed
            // branch pairs as memoSProcess.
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
            if (IsSame(myGua.gouBody[12][ni], "寅") && IsSame(myGua.gouOther[1][1], "巳")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "巳") && IsSame(myGua.gouOther[1][1], "寅")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "寅") && IsSame(myGua.gouOther[1][3], "巳")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "巳") && IsSame(myGua.gouOther[1][3], "寅")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "寅") && IsSame(myGua.gouOther[1][1], "申")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "申") && IsSame(myGua.gouOther[1][1], "寅")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "寅") && IsSame(myGua.gouOther[1][3], "申")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "申") && IsSame(myGua.gouOther[1][3], "寅")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "申") && IsSame(myGua.gouOther[1][1], "巳")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "巳") && IsSame(myGua.gouOther[1][1], "申")) {
                ss3 += "伏神爻與月相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "申") && IsSame(myGua.gouOther[1][3], "巳")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "巳") && IsSame(myGua.gouOther[1][3], "申")) {
                ss3 += "伏神爻與日相刑(恃勢之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "丑") && IsSame(myGua.gouOther[1][1], "未")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "未") && IsSame(myGua.gouOther[1][1], "丑")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "丑") && IsSame(myGua.gouOther[1][3], "未")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "未") && IsSame(myGua.gouOther[1][3], "丑")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "丑") && IsSame(myGua.gouOther[1][1], "戌")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "戌") && IsSame(myGua.gouOther[1][1], "丑")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "丑") && IsSame(myGua.gouOther[1][3], "戌")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "戌") && IsSame(myGua.gouOther[1][3], "丑")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "戌") && IsSame(myGua.gouOther[1][1], "未")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "未") && IsSame(myGua.gouOther[1][1], "戌")) {
                ss3 += "伏神爻與月相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "戌") && IsSame(myGua.gouOther[1][3], "未")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouBody[12][ni], "未") && IsSame(myGua.gouOther[1][3], "戌")) {
                ss3 += "伏神爻與日相刑(無恩之刑)；\n"
            }
            if (IsSame(myGua.gouOther[1][4], myGua.gouBody[12][ni]) || IsSame(myGua.gouOther[1][5], myGua.gouBody[12][ni])) {
                ss3 += "伏神入空亡；\n"
            }
            // Hidden-versus-flying growth stages are reported only when the flying line moves, and
            // they use the flying line's main branch (row 2).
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
            // Extras are added only when the hidden cell is shown, and they are keyed on the
            // hidden branch (row 12).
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
                        ss3 += myGua.gouOther[1][2] + "日占，$b;\n"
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


            // The second half describes the flying spirit with the same month and day tests as
            // memoProcess. It tracks strength in ss0 for the month and ss for the day so the clash
            // message can use both.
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
                        // eq0 is true for a static flying line. Example: static with ss0 旺相 and ss
                        // empty gives 暗動, static with both empty gives 日破, and a moving line gives
                        // the generic clash text.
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

                // Advance/retreat is tested only when the element does not change. iai and iaa are
                // the branch positions (12 when not found), copied into k and i for the
                // comparisons below.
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
            // Flying-to-hidden generating and controlling notes, the reverse direction of the
            // first pair.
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
            // Fixed reference text listing when a hidden spirit can or cannot come out, followed
            // by the flying/hidden verse.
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
            // The emptiness verse is keyed on the hidden branch. It is followed by the note for
            // the hidden relation (row 13) and the note for the line's six beast (row 3).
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
            // The menmo string resource closes this text.
            val tmp = ss3 + "\n" + getString(R.string.menmo)
            tvMemo.text = tmp
            tvMemo.scrollTo(0,0)
        }
    }

    /**
     * Main-line memo for line i1 and the fullest builder. It covers motion status, month and day
     * strength (i4, i5), clashes, combinations, growth stages, punishments, emptiness, 世/應
     * relations, helper elements, extras, the motion count, changed-line details, relation verses,
     * the text from getSixPString and the closing verses.
     */
    @SuppressLint("SetTextI18n")
    fun memoProcess(i1: Int) {
        if (memoEnable) {
            // The for loops further down that name their variable i2 declare a new loop variable.
            // This outer i2 therefore changes only in the moving-line count, where it becomes 1 if
            // any line moves, while i3 counts the moving lines.
            var i2 = 0
            var i3 = 0
            // 1 while the line is strong against the month
            var i4 = 0
            // 1 while the line is strong against the day
            var i5 = 0
            var element: String
            var branch: String
            var hold: String
            // hold ends as 持應 for an 應 line, 持世 for a 世 line and empty otherwise. The second
            // assignment keeps the first result whenever the line is not 應.
            hold = if (myGua.gouBody[5][i1] == "世") {
                "持世"
            } else ""
            hold = if (myGua.gouBody[5][i1] == "應") {
                "持應"
            } else hold
            var s: String = "輔助：\n"

            s += if (
                    myGua.gouBody[0][i1] == myGua.gouBody[6][i1]
            ) {
                transLetter(i1) + "爻為靜爻，" +
                        "用神" + myGua.gouBody[4][i1] + myGua.gouBody[2][i1] + myGua.gouBody[1][i1] + hold + "；\n"
            } else {
                transLetter(i1) + "爻為動爻，" +
                        "用神" + myGua.gouBody[4][i1] + myGua.gouBody[2][i1] + myGua.gouBody[1][i1] + hold + "；\n"
            }
            // Month strength. i4 becomes 1 for 值 (same branch) or, failing that, 臨 (same element).
            // Later tests can set it to 1 (相) or back to 0 (剋, 休, 囚), and the last match wins.
            if (myGua.gouOther[1][1] == myGua.gouBody[2][i1]) {
                i4 = 1
                s += "爻值月建，旺相當權；\n"
            }
            if (i4 != 1) {
                for (i7 in 0..11) {
                    if (myGua.gouOther[1][1] == myGua.names2[0][i7]) {
                        if (myGua.gouBody[1][i1] == myGua.names2[2][i7]) {
                            s += "爻臨月建；\n"
                            i4 = 1
                        }
                    }
                }
            }
            for (i7 in 0..11) {
                if (myGua.gouOther[1][1] == myGua.names2[0][i7]) {
                    for (i6 in 0..4) {
                        if (myGua.names2[2][i7] == myGua.fiveE[0][i6]) {
                            if (myGua.gouBody[1][i1] == myGua.fiveE[1][i6]) {
                                s += "爻得月相；\n"
                                i4 = 1
                            }
                            if (myGua.gouBody[1][i1] == myGua.fiveE[2][i6]) {
                                s += "爻逢月剋；\n"
                                i4 = 0
                            }
                        }
                    } // end of i6
                    for (i6 in 0..4) {
                        if (myGua.gouBody[1][i1] == myGua.fiveE[0][i6]) {
                            if (myGua.names2[2][i7] == myGua.fiveE[1][i6]) {
                                s += "爻得月休；\n"
                                i4 = 0
                            }
                            if (myGua.names2[2][i7] == myGua.fiveE[2][i6]) {
                                s += "爻遇月囚；\n"
                                i4 = 0
                            }
                        }
                    } // end of i6
                } // end of if
            } // end of i7
            for (i7 in 0..11) {
                if (myGua.gouOther[1][1] == myGua.names2[0][i7]) {
                    if (myGua.gouBody[2][i1] == myGua.names2[5][i7]) {
                        s += "爻遇月破；\n"
                    }
                }
            }
            for (i7 in 0..11) {
                if (myGua.gouOther[1][1] == myGua.names2[0][i7]) {
                    if (myGua.gouBody[2][i1] == myGua.names2[4][i7]) {
                        s += "爻與月合；\n"
                    }
                }
            }
            // Day strength in i5 follows the same pattern, with no 休 or 囚 test for the day.
            if (myGua.gouOther[1][3] == myGua.gouBody[2][i1]) {
                i5 = 1
                s += "爻值日建；\n"
            }
            if (i5 != 1) {
                for (i7 in 0..11) {
                    if (myGua.gouOther[1][3] == myGua.names2[0][i7]) {
                        if (myGua.gouBody[1][i1] == myGua.names2[2][i7]) {
                            s += "爻臨日建；\n"
                            i5 = 1
                        }
                    }
                }
            }
            for (i7 in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][i7]) {
                    for (i6 in 0..4) {
                        if (myGua.names2[2][i7] == myGua.fiveE[0][i6]) {
                            if (myGua.gouBody[1][i1] == myGua.fiveE[1][i6]
                            ) {
                                s += "爻得日生扶；\n"
                                i5 = 1
                            }
                            if (myGua.gouBody[1][i1] == myGua.fiveE[2][i6]) {
                                s += "爻逢日剋；\n"
                                i5 = 0
                            }
                        }
                    } // end of i6
                } // end of if
            } // end of i7
            // The clash text uses i4 and i5. A static line with either flag 1 gives 暗動, a static
            // line with both 0 gives 日破, and a moving line gives the generic text. Example: static
            // with i4 0 and i5 1 gives 暗動.
            for (i7 in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][i7]) {
                    if (myGua.gouBody[2][i1] == myGua.names2[5][i7]) {
                        if (myGua.gouBody[0][i1] == myGua.gouBody[6][i1] && (i4 == 1 || i5 == 1)) {
                            s += "爻旺相且靜，日沖為暗動；\n"
                        } else if (myGua.gouBody[0][i1] == myGua.gouBody[6][i1] && i4 == 0 && i5 == 0) {
                            s += "爻衰且靜，日沖為日破；\n"
                        } else {
                            s += "爻日沖(若卦中有動爻來生，也為暗動。)；\n"
                        }
                    } // end of if
                }
            }
            for (i7 in 0..11) {
                if (myGua.gouOther[1][3] == myGua.names2[0][i7]) {
                    if (myGua.gouBody[2][i1] == myGua.names2[4][i7]) {
                        s += "爻與日合；\n"
                    }
                }
            }
            // element and branch are reused. Here they hold the line's element and the day branch,
            // and later the line's element and its changed branch.
            element = myGua.gouBody[1][i1]
            branch = myGua.gouOther[1][3]
            for (i2 in 0..4) {
                if (myGua.fiveE[0][i2] == element) {
                    if (myGua.fiveE[3][i2] == branch) {
                        s += "爻長生於${branch}日；\n"
                    }
                    if (myGua.fiveE[4][i2] == branch) {
                        s += "爻帝旺於${branch}日；\n"
                    }
                    if (myGua.fiveE[5][i2] == branch) {
                        s += "爻入日${branch}墓；\n"
                    }
                    if (myGua.fiveE[6][i2] == branch) {
                        s += "爻遇絕於${branch}日；\n"
                    }
                }
            }
            for (i7 in 0..11) {
                if (myGua.gouBody[2][i1] == myGua.names2[0][i7]) {
                    if (myGua.gouOther[1][1] == myGua.names2[6][i7]) {
                        s += "爻與月自刑(" + myGua.names2[6][i7] + "刑" + myGua.names2[6][i7] + ")；\n"
                    }
                }
            }
            for (i7 in 0..11) {
                if (myGua.gouBody[2][i1] == myGua.names2[0][i7]) {
                    if (myGua.gouOther[1][3] == myGua.names2[6][i7]) {
                        s += "爻與日自刑(" + myGua.names2[6][i7] + "刑" + myGua.names2[6][i7] + ")；\n"
                    }
                }
            }
            if (myGua.gouBody[2][i1] == "子" && myGua.gouOther[1][1] == "卯") {
                s += "爻月相刑(無禮之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "卯" && myGua.gouOther[1][1] == "子") {
                s += "爻月相刑(無禮之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "子" && myGua.gouOther[1][3] == "卯") {
                s += "爻日相刑(無禮之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "卯" && myGua.gouOther[1][3] == "子") {
                s += "爻日相刑(無禮之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "寅" && myGua.gouOther[1][1] == "巳") {
                s += "爻月相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "巳" && myGua.gouOther[1][1] == "寅") {
                s += "爻月相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "寅" && myGua.gouOther[1][3] == "巳") {
                s += "爻日相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "巳" && myGua.gouOther[1][3] == "寅") {
                s += "爻日相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "寅" && myGua.gouOther[1][1] == "申") {
                s += "爻月相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "申" && myGua.gouOther[1][1] == "寅") {
                s += "爻月相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "寅" && myGua.gouOther[1][3] == "申") {
                s += "爻日相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "申" && myGua.gouOther[1][3] == "寅") {
                s += "爻日相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "申" && myGua.gouOther[1][1] == "巳") {
                s += "爻月相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "巳" && myGua.gouOther[1][1] == "申") {
                s += "爻月相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "申" && myGua.gouOther[1][3] == "巳") {
                s += "爻日相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "巳" && myGua.gouOther[1][3] == "申") {
                s += "爻日相刑(恃勢之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "丑" && myGua.gouOther[1][1] == "未") {
                s += "爻月相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "未" && myGua.gouOther[1][1] == "丑") {
                s += "爻月相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "丑" && myGua.gouOther[1][3] == "未") {
                s += "爻日相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "未" && myGua.gouOther[1][3] == "丑") {
                s += "爻日相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "丑" && myGua.gouOther[1][1] == "戌") {
                s += "爻月相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "戌" && myGua.gouOther[1][1] == "丑") {
                s += "爻月相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "丑" && myGua.gouOther[1][3] == "戌") {
                s += "爻日相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "戌" && myGua.gouOther[1][3] == "丑") {
                s += "爻日相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "戌" && myGua.gouOther[1][1] == "未") {
                s += "爻月相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "未" && myGua.gouOther[1][1] == "戌") {
                s += "爻月相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "戌" && myGua.gouOther[1][3] == "未") {
                s += "爻日相刑(無恩之刑)；\n"
            }
            if (myGua.gouBody[2][i1] == "未" && myGua.gouOther[1][3] == "戌") {
                s += "爻日相刑(無恩之刑)；\n"
            }
            if (myGua.gouOther[1][4] == myGua.gouBody[2][i1] || myGua.gouOther[1][5] == myGua.gouBody[2][i1]) {
                s += "爻入空亡；\n"
            }
            // i8 and i9 end as the indexes of the last 世 and 應 lines, or 6 if there is none.
            // Generating and controlling are tested in both directions, then combination and clash
            // through names2[4] and names2[5].
            if (myGua.gouBody[5][i1] == "世" || myGua.gouBody[5][i1] == "應") {
                var i8: Int
                var i9: Int
                i8 = 6
                i9 = 6
                for (i7 in 0..5) {
                    if (myGua.gouBody[5][i7] == "世") {
                        i8 = i7
                    }
                    if (myGua.gouBody[5][i7] == "應") {
                        i9 = i7
                    }
                }
                for (i7 in 0..4) {
                    if (myGua.gouBody[1][i8] == myGua.fiveE[0][i7]) {
                        if (myGua.gouBody[1][i9] == myGua.fiveE[1][i7]) {
                            s += "世爻生應爻；\n"
                        }
                        if (myGua.gouBody[1][i9] == myGua.fiveE[2][i7]) {
                            s += "世爻剋應爻；\n"
                        }
                    } // end of if
                } // end of i7
                for (i7 in 0..4) {
                    if (myGua.gouBody[1][i9] == myGua.fiveE[0][i7]) {
                        if (myGua.gouBody[1][i8] == myGua.fiveE[1][i7]) {
                            s += "應爻生世爻；\n"
                        }
                        if (myGua.gouBody[1][i8] == myGua.fiveE[2][i7]) {
                            s += "應爻剋世爻；\n"
                        }
                    } // end of if
                } // end of i7
                for (i7 in 0..11) {
                    if (myGua.gouBody[2][i8] == myGua.names2[0][i7]) {
                        if (myGua.gouBody[2][i9] == myGua.names2[4][i7]) {
                            s += "世應相合；\n"
                        }
                    }
                }
                for (i7 in 0..11) {
                    if (myGua.gouBody[2][i8] == myGua.names2[0][i7]) {
                        if (myGua.gouBody[2][i9] == myGua.names2[5][i7]) {
                            s += "世應相沖；\n"
                        }
                    }
                }
            } // end of if
            for (i2 in 0..4) {
                if (myGua.gouBody[1][i1] == myGua.fiveE[0][i2]) {
                    s += "原神為" + myGua.fiveE[8][i2] + "爻， 忌神為" + myGua.fiveE[9][i2] + "爻， 仇神為" + myGua.fiveE[10][i2] + "爻；\n"
                }
            } // end of i2
            if (egg || egg2) {// 三合
                val combine: String = threeCombineProcess()
                if (combine != "無") {
                    s += "本卦中三合局：$combine\n"
                }
            }
            // Unlike memoSProcess, this builder prefixes the stage result with the day branch.
            if (egg || egg2) {
                val peach: String = myGua.checkPeach(myGua.gouBody[2][i1])
                if (peach != "無") s += myGua.gouOther[1][3] + "日占，" + peach + ";\n"
                val stage: String = myGua.checkStage(myGua.gouBody[2][i1])
                if (stage != "無") s += myGua.gouOther[1][3] + "日占，" + stage + ";\n"
                val ben: String = myGua.checkBenefactor(myGua.gouBody[2][i1])
                if (ben != "無") s += myGua.gouOther[1][2] + "日占，" + ben + ";\n"
                val bad: String = myGua.checkBad(myGua.gouBody[2][i1])
                if (bad != "無") s += myGua.gouOther[1][2] + "日占，" + bad + ";\n"
                val rich: String = myGua.checkRich(myGua.gouBody[2][i1])
                if (rich != "無") s += myGua.gouOther[1][2] + "日占，" + rich + ";\n"
            }
            // Moving-line count, used here for the motion text and again at the end for the still
            // verse (i2 equal to 0) and the disorder verse (i3 of 3 or more).
            for (i7 in 0..5) {
                if (myGua.gouBody[0][i7] != myGua.gouBody[6][i7]) {
                    i2 = 1
                    i3++
                }
            } // end of for i7
            if (i2 == 0) {
                s += "此卦六爻安靜；若無日生，沖爻者，謂之盡靜；盡靜者，如春花之含蕊，人未見其妙，一沾雨露油然漸放矣。故靜者美，動者常咎。\n"
            }
            when (i3) {
                6 -> s += "此卦六爻全動；六爻俱動者，謂之盡發；盡發者，如百卉齊放，人多見其艷，一遇狂風翻然而損矣。故靜者美，動者常咎。\n"
                5 -> s += "五爻俱動，唯一爻安靜，謂之獨靜。\n"
                4 -> s += "此卦六爻亂動；\n"
                3 -> s += "此卦六爻亂動；\n"
                1 -> s += "此卦一爻獨發；\n"
            }
            // Requires month strength (i4 equal to 1), a moving line and a tapped line that is not
            // 世. Then any 應 line whose element this line's element generates adds the 無情 note.
            if (i4 == 1) {
                if (myGua.gouBody[0][i1] != myGua.gouBody[6][i1]
                ) {
                    for (i7 in 0..5) {
                        if (myGua.gouBody[5][i7] == "應") {
                            run {
                                var i8 = 0
                                while (i8 <= 4) {
                                    if (myGua.gouBody[1][i1] == myGua.fiveE[0][i8]
                                            && myGua.gouBody[1][i7] == myGua.fiveE[1][i8]
                                            && myGua.gouBody[5][i1] != "世"
                                    ) {
                                        s += "用神旺相發動生應爻，為無情；\n"
                                        s += "(若應爻也發動，且生世爻，不以無情論)；\n"
                                    }
                                    ++i8
                                }
                            }
                        }
                    } // end of i7
                } // end of if
            } // end of if
            if (myGua.gouBody[0][i1] != myGua.gouBody[6][i1]) {
                for (i7 in 0..4) {
                    if (myGua.gouBody[7][i1] == myGua.fiveE[0][i7]) {
                        if (myGua.fiveE[1][i7] == myGua.gouBody[1][i1]) {
                            s += "變爻回頭生；\n"
                        }
                    }
                } // end of i7
                for (i7 in 0..4) {
                    if (myGua.gouBody[7][i1] == myGua.fiveE[0][i7]) {
                        if (myGua.fiveE[2][i7] == myGua.gouBody[1][i1]) {
                            s += "變爻回頭剋；\n"
                        }
                    }
                } // end of i7
                for (i7 in 0..11) {
                    if (myGua.gouBody[8][i1] == myGua.names2[0][i7]) {
                        if (myGua.names2[4][i7] == myGua.gouBody[2][i1]) {
                            s += "變爻回頭合；\n"
                        }
                    }
                } // end of i7
                for (i7 in 0..11) {
                    if (myGua.gouBody[8][i1] == myGua.names2[0][i7]) {
                        if (myGua.names2[5][i7] == myGua.gouBody[2][i1]) {
                            s += "變爻回頭沖，反吟；\n"
                        }
                    }
                } // end of i7
                if (myGua.gouBody[2][i1] == myGua.gouBody[8][i1]) {
                    s += "伏吟；\n"
                }
                // Example: main branch at position 3 and changed branch at 4 with the same element
                // is 進神. Position 11 to 0 also advances, and 0 to 11 retreats.
                if (myGua.gouBody[7][i1] == myGua.gouBody[1][i1]) {
                    var i8 = 12
                    var i9 = 12
                    for (i2 in 0..11) {
                        if (myGua.gouBody[2][i1] == myGua.names2[0][i2]) {
                            i8 = i2
                        }
                        if (myGua.gouBody[8][i1] == myGua.names2[0][i2]) {
                            i9 = i2
                        }
                    }
                    // the twelve branches wrap around, so the last one advances to the first
                    if (i8 < 11 && i8 + 1 == i9) {
                        s += "爻動化進神；\n"
                    } else if (i8 == 11 && i9 == 0) {
                        s += "爻動化進神；\n"
                    }
                    if (i8 > 0 && i8 - 1 == i9) {
                        s += "爻動化退神；\n"
                    } else if (i8 == 0 && i9 == 11) {
                        s += "爻動化退神；\n"
                    }
                } // end of if
                element = myGua.gouBody[1][i1]
                branch = myGua.gouBody[8][i1]
                for (i2 in 0..4) {
                    if (myGua.fiveE[0][i2] == element) {
                        if (myGua.fiveE[3][i2] == branch) {
                            s += "爻長生於變爻" + myGua.fiveE[3][i2] + "；\n"
                        }
                        if (myGua.fiveE[4][i2] == branch) {
                            s += "爻帝旺於變爻" + myGua.fiveE[4][i2] + "；\n"
                        }
                        if (myGua.fiveE[5][i2] == branch) {
                            s += "爻入變爻" + myGua.fiveE[5][i2] + "墓；\n"
                        }
                        if (myGua.fiveE[6][i2] == branch) {
                            s += "爻遇絕於變爻" + myGua.fiveE[6][i2] + "；\n"
                        }
                    }
                } // end of i2
                for (i7 in 0..11) {
                    if (myGua.gouBody[2][i1] == myGua.names2[0][i7]) {
                        if (myGua.gouBody[8][i1] == myGua.names2[6][i7]) {
                            s += "爻與變爻自刑(" + myGua.names2[6][i7] + "刑" + myGua.names2[6][i7] + ")；\n"
                        }
                    }
                }
                if (myGua.gouBody[2][i1] == "子") {
                    if (myGua.gouBody[8][i1] == "卯") {
                        s += "爻與變爻相刑(無禮之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "卯") {
                    if (myGua.gouBody[8][i1] == "子") {
                        s += "爻與變爻相刑(無禮之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "寅") {
                    if (myGua.gouBody[8][i1] == "巳") {
                        s += "爻與變爻相刑(恃勢之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "巳") {
                    if (myGua.gouBody[8][i1] == "寅") {
                        s += "爻與變爻相刑(恃勢之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "寅") {
                    if (myGua.gouBody[8][i1] == "申") {
                        s += "爻與變爻相刑(恃勢之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "申") {
                    if (myGua.gouBody[8][i1] == "寅") {
                        s += "爻與變爻相刑(恃勢之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "申") {
                    if (myGua.gouBody[8][i1] == "巳") {
                        s += "爻與變爻相刑(恃勢之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "巳") {
                    if (myGua.gouBody[8][i1] == "申") {
                        s += "爻與變爻相刑(恃勢之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "丑") {
                    if (myGua.gouBody[8][i1] == "未") {
                        s += "爻與變爻相刑(無恩之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "未") {
                    if (myGua.gouBody[8][i1] == "丑") {
                        s += "爻與變爻相刑(無恩之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "丑") {
                    if (myGua.gouBody[8][i1] == "戌") {
                        s += "爻與變爻相刑(無恩之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "戌") {
                    if (myGua.gouBody[8][i1] == "丑") {
                        s += "爻與變爻相刑(無恩之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "戌") {
                    if (myGua.gouBody[8][i1] == "未") {
                        s += "爻與變爻相刑(無恩之刑)；\n"
                    }
                }
                if (myGua.gouBody[2][i1] == "未") {
                    if (myGua.gouBody[8][i1] == "戌") {
                        s += "爻與變爻相刑(無恩之刑)；\n"
                    }
                }
                if (myGua.gouBody[0][i1] != myGua.gouBody[6][i1]) {
                    for (i7 in 0..4) {
                        if (myGua.gouBody[4][i1] == myGua.sixR[0][i7]) {
                            s += "\n六親發動詮：\n" + myGua.sixR[3][i7] + "\n"
                            s += "\n用神發動詮：\n用神發動在宮中，縱值休囚亦不休，更得生扶兼旺相，管教作事永亨通。\n"
                        }
                    } // end of i7
                }
                for (i7 in 0..4) {
                    if (myGua.gouBody[4][i1] == myGua.sixR[0][i7]) {
                        s += "\n六親變化歌：\n" + myGua.sixR[4][i7] + "\n"
                    }
                } // end of i7
            } // end of if
            if (myGua.gouBody[5][i1] == "世") {
                s += "\n諸爻持世訣：\n世爻旺相最為強，做事亨通大吉昌，謀望諸般皆遂意，用神生合妙難量，旬空月破逢非吉，剋害刑沖遇不良。\n"
                for (i7 in 0..4) {
                    if (myGua.gouBody[4][i1] == myGua.sixR[0][i7]) {
                        s += myGua.sixR[2][i7] + "\n" + "\n六親持世歌：\n" + myGua.sixR[8][i7] + "\n"
                    }
                } // end of i7
                s += "\n世應生剋空亡動靜訣：\n世應相生則吉，世應相剋則凶，世應比和事卻中，作事謀為可用．應動他人反變，應空他意難同，世空世動我心僭，只恐自家懶動。\n"
            } // end of if
            // The relation texts from sixR rows 5 and 7 are added for every line, moving or not.
            for (i7 in 0..4) {
                if (myGua.gouBody[4][i1] == myGua.sixR[0][i7]) {
                    s += "\n六親取用法：\n" + myGua.sixR[5][i7] + "\n"
                    s += "\n六親取用《卜筮全書》：\n" + myGua.sixR[7][i7] + "\n"
                }
            } // end of i7
            // Appends the text myGua.getSixPString returns for this line position.
            s += myGua.getSixPString(i1) + "\n"
            if (myGua.gouOther[1][4] == myGua.gouBody[2][i1] || myGua.gouOther[1][5] == myGua.gouBody[2][i1]) {
                s += "\n用神空亡訣：\n發動逢沖不謂空，靜空遇剋卻為空，忌神最喜逢空吉，用與原神不可空，春土夏金秋樹木，三冬逢火是真空，旬空又值真空象，再遇爻傷到底空。\n"
                for (i7 in 0..4) {
                    if (myGua.gouBody[4][i1] == myGua.sixR[0][i7]) {
                        s += "\n《斷易天機》：.." + myGua.sixR[6][i7] + ".."
                    }
                } // end of i7
                for (i7 in 0..5) {
                    if (myGua.gouBody[3][i1] == myGua.sixM[0][i7]) {
                        s += "\n《卜筮全書》：.." + myGua.sixM[10][i7] + "..\n"
                    }
                } // end of i7
            } // end of if
            if (i2 == 0) {
                s += "\n六爻安靜歌：\n卦遇六爻安靜，當看用與日辰。日辰克用及相刑，作事宜當謹慎。更在世應推究，忌神切莫加臨，世應臨用及元辰，作事斷然昌盛。\n"
            }
            if (i3 >= 3) {
                s += "\n六爻亂動訣：\n六爻亂動事難明，須向親宮看用神，用若休囚遭剋害，須知此事費精神。\n"
            }
            if (egg || egg2) {
                s += "\n原神歌：\n原神發動志揚揚，用伏藏兮也不妨，須要生扶兼旺相，最嫌化剋及逢傷。\n"
                s += "\n忌神歌：\n看卦先須看忌神，忌神宜靜不宜興，忌神急要逢傷剋，若遇生扶用受刑\n"
            }
            // The desc_memo string resource closes this text.
            tvMemo.text = "$s\n${getString(R.string.desc_memo)}"
            tvMemo.scrollTo(0, 0)
        } // end of if memoEnable
    } // memoProcess

    /**
     * Six-beast memo for eachInput. It runs largely the same line tests as memoProcess, adds the
     * beast verses from sixM looked up by the line's row-3 value, and ends with getSixGString
     * instead of getSixPString.
     */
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
                // A static line gets the relation, 臨 and the beast name. A moving line gets the
                // same with 發動 appended.
                memo = memo + myGua.gouBody[4][eachInput] + "臨" + myGua.gouBody[3][eachInput] + "；\n"

            } else {
                memo = memo + "輔助：\n"
                memo = memo + transLetter(eachInput)
                memo = memo + "爻為動爻，"
                memo = memo + "用神" + myGua.gouBody[4][eachInput] + myGua.gouBody[2][eachInput] + myGua.gouBody[1][eachInput] + memo2 + "；\n"
                memo = memo + myGua.gouBody[4][eachInput] + "臨" + myGua.gouBody[3][eachInput] + "發動；\n"

            }

            var yueYingRi = "" // =============== 月建旺衰 ===============

            // yueYingRi and riYing play the role of i4 and i5 in memoProcess, stored as the string
            // 旺相 or as an empty string.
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
            // The branches for 0 and 2 add nothing. The all-still text was already added through
            // ifDong.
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

                // sixM[0] lists the six beasts. For the matching column, row 4 gives the motion
                // verse, and rows 5 to 9 give the hint for 父母, 子孫, 官鬼, 妻財 and 兄弟 respectively.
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

            // For an empty line this builder also appends one more fixed verse after the sixM[10]
            // note for the matching beast.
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


                // With extras on, sixM row 11 adds the beast's fortune verse, and a moving 世 line
                // also gets sixM row 12.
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


            // The document string resource closes this text.
            tvMemo.text = memo + "\n" + this.getString(R.string.document)
            tvMemo.scrollTo(0, 0);
        }
    }

    /**
     * The first press opens a 2000 ms window and shows a hint. A second press inside the window
     * exits directly, unless an update was found and a network transport is present, in which case
     * a dialog first offers the store page.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            // 先檢查是否需要更新再決定退出邏輯
            if (haveUpdateVersion && isInternetAvailable(this)) {
                // 使用自訂佈局
                val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
                    .setView(R.layout.alert_dialog_with_big_image)
                    .create()
                // show comes before the findViewById calls so the custom layout is installed, and
                // the !! lookups depend on that order.
                dialog.show()
                with(dialog) {
                    // 顯示標題與訊息
                    AppUtils.setTitle(this, getAppName() + "新版本已上架",
                        ContextCompat.getColor(this@MainActivity, android.R.color.white))

                    // 設定對話框內容
                    AppUtils.setSubHeading(this, "現在要開啟應用程式的更新主頁嗎?",
                        ContextCompat.getColor(this@MainActivity, android.R.color.white))
                    AppUtils.centerMainLayout(this)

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

                    // Both buttons end in finishAffinity, so either choice closes the app. The
                    // "next time" button just skips the store page.
                    button.setOnClickListener {
                        posAction.invoke()
                        dismiss() // 按下後關閉對話框
                    }

                    // 設置確定按鈕
                    AppUtils.setYesButton(this, getString(R.string.str_ok), ContextCompat.getColor(this@MainActivity, android.R.color.black)) {
                        // Opens the store page for this package before the app closes.
                        openAppInPlayStoreOrBrowser(this@MainActivity, "com.tw.evsanix.newi")
                        finishAffinity()
                    }
                }
            } else {
                // 沒網路或沒新版本 - 直接關閉
                finishAffinity()
            }

        } else {
            // Opens the window. The postDelayed lambda below closes it again after 2000 ms, and a
            // later press then starts over.
            backPressedOnce = true
            customToast("再回上頁一次，將關閉APP。", 2)
            // The no-argument Handler binds to the looper of the calling thread, here the main
            // thread, where the flag is also read.
            Handler().postDelayed({ backPressedOnce = false }, 2000)
        }
    }

    /**
     * Setup order: layout, action-bar calls, portrait lock, then initFind before any listener is
     * wired. Ads are set up with a one-shot banner load on the first layout. Then the app either
     * restores the previous reading (online) or shows the offline dialog.
     */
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
        // The request configuration is set before the first ad request, which happens only later
        // in loadBanner.
        MobileAds.setRequestConfiguration(configuration)
        // 在MainActivity的onCreate中初始化
        adView = AdView(this)
        // The banner view is added to its container now but loaded later, on the first global
        // layout, when the container has been measured.
        adViewContainer.addView(adView)
        // This listener is never removed. onInitialLayout ignores every call after the first.
        adViewContainer.viewTreeObserver.addOnGlobalLayoutListener { onInitialLayout() }

        // 資料初始化
        if (isInternetAvailable(this)) {
            // The coins are created only on this branch.
            physicsLayout.visibility = View.INVISIBLE // 隱藏
            imageView0 = ImageView(this)
            imageView1 = ImageView(this)
            imageView2 = ImageView(this)

            // Blanks the grid, then pf(1) loads the last saved reading if a token exists. A
            // non-empty date cell afterwards triggers the redraw.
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

        // Index 9 matches onButtonAction9, which redraws through display_kuo.
        btn.setOnClickListener(ButtonClickListener(this, 9))
        // A tap starts a shake through onShakeClick, which ignores taps while the physics layout
        // is visible.
        image1.setOnClickListener { onShakeClick(it) }

        /* 彩蛋 */
        image1.setOnLongClickListener { v ->
            if (egg) {
                // The first long press only sets egg. Later long presses, with egg true, show the
                // physics layout and set egg2 to false. egg stays true, so egg || egg2 stays true
                // afterwards, and the visible layout makes onShakeClick ignore taps until
                // procedure hides it.
                physicsLayout.visibility = View.VISIBLE
                customToast("重力極限啟動。", 1)
                egg2 = false
            } else {
                egg = true
            }
            return@setOnLongClickListener true
        }
    }

    /**
     * adView is assigned early in onCreate, so it is in place here and destroy is called without a
     * check.
     */
    override fun onDestroy() {
        adView.destroy()
        super.onDestroy() // 執行父類的銷毀邏輯
    }

    /**
     * The banner is paused before the activity pauses and, in onResume, resumed after super.
     */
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
            // A non-null resolveActivity result means some installed app handles the market
            // scheme. Otherwise the same page is opened as a web address.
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
        // One log line per row: the row index, then the six columns separated by spaces.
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

    /**
     * Schedules the whole shake on the main dispatcher. The coins are added now, shakes run at 2,
     * 6, 10, 14, 18 and 22 s, and reads at 5, 9, 13, 17, 21 and 25 s, so line i is read at 5 + 4i
     * seconds, three seconds after its shake. All twelve coroutines start together and only their
     * delays order them.
     */
    fun sixGua() {

        genCard()


        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndShake(2000)
        }
        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndGetValue(5000, 0)
        }

        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndShake(6000)
        }
        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndGetValue(9000, 1)
        }

        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndShake(10000)
        }
        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndGetValue(13000, 2)
        }

        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndShake(14000)
        }
        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndGetValue(17000, 3)
        }

        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndShake(18000)
        }
        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndGetValue(21000, 4)
        }

        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndShake(22000)
        }
        GlobalScope.launch(Dispatchers.Main) {
            getDelayAndGetValue(25000, 5)
        }
    }

    /**
     * ## 三爻組合的流程
     * 藉由檢查有無值 ( "無" ) ,來將有的給串接起來 .
     */
    fun threeCombineProcess(): String {
        // Joins, in this order, each of the four myGua results that is not 無. If none was added it
        // returns 無, which is the value the memo builders test for.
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

        // The four raw results go to logcat under the tag test on every call, including calls from
        // each memo tap.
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
        // Any index outside 0 to 5 gives an empty string, so text built with it just lacks the
        // position word.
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
        // 26000 ms is later than the last read sixGua schedules (25000 ms). When started together
        // with sixGua, procedure therefore sees all six lines in rows 0 and 6.
        delay(26000)
        procedure()


    }

    /**
     * The static handlers take the activity as a parameter. Being inside the companion lets them
     * call its private methods and read its private fields.
     */
    companion object {
        private const val AD_UNIT_ID: String =
            "ca-app-pub-0000000000000000/0000000000" // Your AdMob Unit ID

        /**
         * Index 0 holds the "[]" entry, so the entry numbered n by its three-digit prefix sits at
         * array index n.
         */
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

        /**
         * onButtonAction0 to onButtonAction5 forward to the private click methods in the same
         * order as the indices given in btnbodyChangeProcess.
         */
        @JvmStatic
        fun onButtonAction0(activity: MainActivity, view: View) = activity.onBodyBtn2Click()

        @JvmStatic
        fun onButtonAction1(activity: MainActivity, view: View) = activity.onChangeBtn2Click()

        @JvmStatic
        fun onButtonAction2(activity: MainActivity, view: View) = activity.onHeadBtn2Click()

        @JvmStatic
        fun onButtonAction3(activity: MainActivity, view: View) = activity.onHeadBtn3Click()

        @JvmStatic
        fun onButtonAction4(activity: MainActivity, view: View) = activity.onBodyBtn3Click()

        @JvmStatic
        fun onButtonAction5(activity: MainActivity, view: View) = activity.onChangeBtn3Click()

        @JvmStatic
        fun onButtonAction9(activity: MainActivity, view: View) = activity.display_kuo()

        /**
         * Month, day and empty-branch handlers. Each needs a reading on screen, clears highlights
         * and the memo, writes its memo and then highlights its own button, so the highlight is
         * not undone by clearBtn.
         */
        @JvmStatic
        fun onButtonAction6(activity: MainActivity, view: View) {
            activity.apply {
                if(datetimebtn.text != ""){
                    clearBtn()

                    tvMemo.text = ""
                    memoMDProcess(0)
                    btn01.background = getDrawable(R.drawable.css_btn_fu_after)
                    btn01.setTextColor(getColor(R.color.text_org))
                }
            }
        }

        @JvmStatic
        fun onButtonAction7(activity: MainActivity, view: View) {
            activity.apply {
                if(datetimebtn.text != ""){
                    clearBtn()

                    tvMemo.text = ""
                    memoMDProcess(1)
                    btn02.background = getDrawable(R.drawable.css_btn_fu_after)
                    btn02.setTextColor(getColor(R.color.text_org))
                }
            }
        }

        @JvmStatic
        fun onButtonAction8(activity: MainActivity, view: View) {
            activity.apply {
                if(datetimebtn.text != ""){
                    clearBtn()

                    tvMemo.text = ""
                    memoMDProcess(2)
                    btn03.background = getDrawable(R.drawable.css_btn_fu_after)
                    btn03.setTextColor(getColor(R.color.text_purple))
                }
            }
        }

        @JvmStatic
        fun onMenuAction0(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    memoProcess(0)

                    tv53.background = getDrawable(R.drawable.click_select)
                    tv53.setTextColor(getColor(R.color.white))
                }
            }
        }

        @JvmStatic
        fun onMenuAction1(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    memoProcess(1)
                    tv43.background = getDrawable(R.drawable.click_select)
                    tv43.setTextColor(getColor(R.color.white))
                }
            }
        }

        @JvmStatic
        fun onMenuAction2(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    memoProcess(2)
                    tv33.background = getDrawable(R.drawable.click_select)
                    tv33.setTextColor(getColor(R.color.white))
                }
            }
        }

        @JvmStatic
        fun onMenuAction3(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    memoProcess(3)
                    tv23.background = getDrawable(R.drawable.click_select)
                    tv23.setTextColor(getColor(R.color.white))
                }
            }
        }

        @JvmStatic
        fun onMenuAction4(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    memoProcess(4)
                    tv13.background = getDrawable(R.drawable.click_select)
                    tv13.setTextColor(getColor(R.color.white))
                }
            }
        }

        @JvmStatic
        fun onMenuAction5(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    memoProcess(5)
                    tv03.background = getDrawable(R.drawable.click_select)
                    tv03.setTextColor(getColor(R.color.white))
                }
            }
        }

        /**
         * Hidden-spirit handlers check the cell text because display_kuo blanks redundant hidden
         * spirits. A blank cell leaves the memo empty and nothing highlighted.
         */
        @JvmStatic
        fun onMenuAction6(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction7(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction8(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction9(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction10(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction11(activity: MainActivity, view: View) {
            activity.apply {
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

        /**
         * Marker handlers act only on lines whose marker cell display_kuo filled.
         */
        @JvmStatic
        fun onMenuAction12(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction13(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction14(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction15(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction16(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction17(activity: MainActivity, view: View) {
            activity.apply {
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

        /**
         * Changed-line handlers act only on moving lines, the only ones display_kuo fills in
         * column 6.
         */
        @JvmStatic
        fun onMenuAction18(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    tvMemo.text = ""
                    if (tv56.text != "") {
                        memoChangeProcess(0)
                        tv56.background = getDrawable(R.drawable.click_select)
                        tv56.setTextColor(getColor(R.color.white))
                    }
                }
            }
        }

        @JvmStatic
        fun onMenuAction19(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    tvMemo.text = ""
                    if (tv46.text != "") {
                        memoChangeProcess(1)
                        tv46.background = getDrawable(R.drawable.click_select)
                        tv46.setTextColor(getColor(R.color.white))
                    }
                }
            }
        }

        @JvmStatic
        fun onMenuAction20(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    tvMemo.text = ""
                    if (tv36.text != "") {
                        memoChangeProcess(2)
                        tv36.background = getDrawable(R.drawable.click_select)
                        tv36.setTextColor(getColor(R.color.white))
                    }
                }
            }
        }

        @JvmStatic
        fun onMenuAction21(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    tvMemo.text = ""
                    if (tv26.text != "") {
                        memoChangeProcess(3)
                        tv26.background = getDrawable(R.drawable.click_select)
                        tv26.setTextColor(getColor(R.color.white))
                    }
                }
            }
        }

        @JvmStatic
        fun onMenuAction22(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    tvMemo.text = ""
                    if (tv16.text != "") {
                        memoChangeProcess(4)
                        tv16.background = getDrawable(R.drawable.click_select)
                        tv16.setTextColor(getColor(R.color.white))
                    }
                }
            }
        }

        @JvmStatic
        fun onMenuAction23(activity: MainActivity, view: View) {
            activity.apply {
                if (datetimebtn.text != "") {
                    clearBtn()
                    tvMemo.text = ""
                    if (tv06.text != "") {
                        memoChangeProcess(5)
                        tv06.background = getDrawable(R.drawable.click_select)
                        tv06.setTextColor(getColor(R.color.white))
                    }
                }
            }
        }

        /**
         * Six-beast handlers highlight with css_btn_sg_after and text_orange, while the private
         * onSixGodTv*Click methods use round_bk and white for the same memo.
         */
        @JvmStatic
        fun onMenuAction24(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction25(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction26(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction27(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction28(activity: MainActivity, view: View) {
            activity.apply {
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
        }

        @JvmStatic
        fun onMenuAction29(activity: MainActivity, view: View) {
            activity.apply {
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
}
