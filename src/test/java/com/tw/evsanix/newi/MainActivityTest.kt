/*
 * Drives MainActivity under Robolectric through casting, a saved reading, cell memos, the long
 * press, back presses, and the update and no-network dialogs. Views are found by their resource
 * names, and the main looper is idled after each action. saveReading writes preferences in the
 * layout the activity loads at start, so a test can begin from a known reading.
 */
package com.tw.evsanix.newi

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Publishes version 0 after every test, which undoes the newer version that the update test
     * publishes.
     */
    @After
    fun closeStore() = AppUpdateManagerFactory.publish(0)

    private fun start(): Activity {
        // setup takes the activity through create, start and resume. Idling then runs whatever
        // those steps posted to the main looper.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun Activity.text(name: String): String =
        findViewById<TextView>(resources.getIdentifier(name, "id", packageName)).text.toString()

    private fun Activity.tap(name: String) {
        findViewById<View>(resources.getIdentifier(name, "id", packageName)).performClick()
        idle()
    }

    private fun toast(): String {
        // The app's toasts carry a custom view, and its first child is the TextView holding the
        // message.
        val view = ShadowToast.getLatestToast().view as android.view.ViewGroup
        return (view.getChildAt(0) as TextView).text.toString()
    }

    /** A reading saved as pf(2) saves it: 天地否 with its 初爻 moving (→ 天雷無妄). */
    private fun saveReading() {
        // Runs the same steps as KuoTest's cast on 000111 with 初爻 changed to 1. It uses today's
        // date, so the day's stem and branch indices in gouOther[0][2] and [0][3] feed findEmpty
        // and findSixBeasts.
        val gua = kuo(listOf("0", "0", "0", "1", "1", "1"))
        gua.gouBody[6][0] = "1"
        gua.findSexagenary()
        gua.findEmpty(gua.gouOther[0][2].toInt(), gua.gouOther[0][3].toInt())
        gua.findSixBeasts(gua.gouOther[0][2].toInt())
        gua.bodyEarthlyBranch(); gua.bodyEarthlyBranch2Five()
        gua.changeEarthlyBranch(); gua.changeEarthlyBranch2Five()
        gua.findguaHead(); gua.findSixRelation()
        gua.findHide(); gua.hideEarthlyBranch(); gua.hideEarthlyBranch2Five(); gua.findSixRelationHide()
        val editor = RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
        // Keys join the row and column digits: gouBody[1][0] is p_body10 and [10][0] is p_body100.
        // With columns 0 to 5 only, no two cells share a key. p_token "true" marks that a reading
        // is saved.
        for (r in 0..13) for (c in 0..5) editor.putString("p_body$r$c", gua.gouBody[r][c])
        for (r in 0..6) for (c in 0..5) editor.putString("p_other$r$c", gua.gouOther[r][c])
        editor.putString("p_token", "true").commit()
    }

    @Test
    fun castShakesSixTimesThenShowsAndSavesTheReading() {
        val activity = start()
        activity.tap("image1")
        assertEquals("開始搖卦六次。", toast())
        // The throws run on the main thread: its clock alone brings the first line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_500))
        assertTrue(activity.text("tv55").isNotEmpty())
        // The remaining throws need real time as well, so pass moves both clocks together for 32
        // s.
        pass(32_000)
        val prefs = activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        assertEquals("true", prefs.getString("p_token", ""))
        val lines = (0..5).map { prefs.getString("p_body0$it", "")!! }
        val changed = (0..5).map { prefs.getString("p_body6$it", "")!! }
        // Cells run from tv55 for 初爻 up to tv05 for 上爻. A changed line reads 老 and a kept one
        // reads 少, so "1" kept as "1" gives 少陽.
        val cells = listOf("tv55", "tv45", "tv35", "tv25", "tv15", "tv05").map { activity.text(it) }
        for (i in 0..5) {
            val expected = (if (lines[i] == changed[i]) "少" else "老") + (if (lines[i] == "1") "陽" else "陰")
            assertEquals(expected, cells[i])
        }
        val gua = kuo(lines)
        gua.bodyEarthlyBranch()
        gua.findguaHead()
        // A pure hexagram has matching trigram names in gouOther[3][0] and [3][1] and is named by
        // its trigram plus 為. Dropping 為 leaves text that the shown name contains in either case.
        val name = if (gua.gouOther[3][0] == gua.gouOther[3][1]) gua.gouOther[3][0] + "為" else gua.gouOther[3][2]
        assertTrue(activity.text("bodybtn2"), activity.text("bodybtn2").contains(name.removeSuffix("為")))
        assertTrue(activity.text("datetimebtn").isNotEmpty())
        // The gravity coins layer stays hidden after a normal cast.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.physicsLayout).visibility)
    }

    @Test
    fun coinTurnedPastAFullCircleStillGivesItsLine() {
        val activity = start() as MainActivity
        // Each rotation lies past a full turn, one of them negative, and the first line must still
        // come out, here as 少陽.
        activity.imageView0.rotation = 370f
        activity.imageView1.rotation = 460f
        activity.imageView2.rotation = -460f
        activity.getData(0)
        assertEquals("少陽", activity.text("tv55"))
    }

    @Test
    fun startLoadsTheBannerWithItsUnitAndSize() {
        val activity = start()
        val ad = activity.findViewById<ViewGroup>(R.id.ad_view_container).getChildAt(0) as AdView
        assertNotNull(ad.adUnitId)
        assertNotNull(ad.adSize)
    }

    @Test
    fun savedReadingIsShownAtStart() {
        saveReading()
        val activity = start()
        assertEquals("顯示上一次所占資料。", toast())
        assertEquals("天地否", activity.text("bodybtn2"))
        assertEquals("天雷無妄", activity.text("changebtn2"))
        assertEquals("乾宮", activity.text("headbtn2"))
        // 否's 初爻 is a moving yin line, so tv55 shows 老陰. 否 is the 三世 hexagram of 乾宮, so 應 sits on
        // 上爻, in tv04.
        assertEquals("老陰", activity.text("tv55"))
        assertEquals("應", activity.text("tv04"))
    }

    @Test
    fun tappingCellsShowsTheirMemosAndNothingBeforeAReading() {
        val empty = start()
        // Before any reading is saved, tapping a cell leaves the memo empty.
        empty.tap("tv53")
        assertEquals("", empty.text("tvMemo"))
        empty.finish()

        saveReading()
        val activity = start()
        val memos = mapOf(
            "tv53" to "輔助", "tv52" to "伏神", "tv54" to "", "tv56" to "", "tv51" to "",
            "bodybtn2" to "卦辭：否之匪人", "changebtn2" to "卦辭：元亨利貞。其匪正有眚", "headbtn2" to "乾宮屬金",
            "headbtn3" to "卦身", "bodybtn3" to "", "btn01" to "月", "btn02" to "日", "btn03" to "旬空"
        )
        // Each tapped cell's memo must contain the expected text. An empty expectation only checks
        // that the tap succeeds.
        for ((cell, expected) in memos) {
            activity.tap(cell)
            val memo = activity.text("tvMemo")
            assertTrue("$cell: $memo", memo.contains(expected))
        }
        activity.tap("tv53")
        assertTrue(activity.text("tvMemo").isNotBlank())
        // The cell tapped last is drawn in white.
        assertEquals(activity.getColor(R.color.white), activity.findViewById<TextView>(R.id.tv53).currentTextColor)
        activity.tap("button")
        // button sets the memo back to the help text.
        assertEquals("\n點選各爻、日月旬空等文字，可顯示輔助參考。", activity.text("tvMemo"))
    }

    @Test
    fun hiddenSpiritMemoWeighsPunishmentsOnTheHiddenBranch() {
        saveReading() // 子孫子水 hides under the 初爻's 未土
        // p_other13 is gouOther[1][3], the day's branch. With 丑 as the day, it combines with the
        // hidden 子 and punishes the 初爻's 未, while 子 and 丑 do not punish each other.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
            .putString("p_other13", "丑").commit()
        val activity = start()
        activity.tap("tv52")
        val memo = activity.text("tvMemo")
        assertTrue(memo, memo.contains("伏神與日合"))
        assertTrue(memo, memo.contains("飛神爻與日相刑(無恩之刑)"))
        assertFalse(memo, memo.contains("伏神爻與日相刑"))
    }

    @Test
    fun secondLongPressOnThePictureStartsTheGravityCoins() {
        val activity = start()
        val image = activity.findViewById<View>(R.id.image1)
        image.performLongClick(); idle()
        // The first long press alone does not bring up the gravity layer; the second one shows it
        // together with its toast.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.physicsLayout).visibility)
        image.performLongClick(); idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.physicsLayout).visibility)
        assertEquals("重力極限啟動。", toast())
    }

    @Test
    fun backTwiceClosesTheAppAndOnceMoreIsForgottenAfterTwoSeconds() {
        val activity = start()
        activity.onBackPressed(); idle()
        assertEquals("再回上頁一次，將關閉APP。", toast())
        assertFalse(activity.isFinishing)
        // 2.1 s passes the two-second window. The next back therefore counts as a first press
        // again, and only the third back closes the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        activity.onBackPressed(); idle()
        assertFalse(activity.isFinishing)
        activity.onBackPressed(); idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newerVersionInTheStoreOpensTheUpdateDialogOnSecondBack() {
        // A store version of VERSION_CODE + 1 makes the second back open the update dialog instead
        // of finishing.
        AppUpdateManagerFactory.publish(BuildConfig.VERSION_CODE + 1)
        val activity = start()
        activity.onBackPressed(); idle()
        activity.onBackPressed(); idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        assertTrue(dialog.findViewById<TextView>(R.id.title).text.endsWith("新版本已上架"))
        assertEquals("現在要開啟應用程式的更新主頁嗎?", dialog.findViewById<TextView>(R.id.subHeading).text.toString())
        dialog.findViewById<View>(R.id.yesButton).performClick(); idle()
        val opened = shadowOf(activity).nextStartedActivity
        // Yes opens the store page for this package, then finishes the activity and dismisses the
        // dialog.
        assertTrue(opened.data.toString().endsWith("id=com.tw.evsanix.newi"))
        assertTrue(activity.isFinishing)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noNetworkAtStartShowsTheMessageWhoseOkClosesTheApp() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the capabilities of the active network makes the app see no connection at
        // start.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val activity = start()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("訊息", dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(activity.getString(R.string.str_no_connection), dialog.findViewById<TextView>(R.id.subHeading).text.toString())
        dialog.findViewById<View>(R.id.yesButton).performClick(); idle()
        assertTrue(activity.isFinishing)
    }
}
