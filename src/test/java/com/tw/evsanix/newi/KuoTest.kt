/*
 * Checks kuo's divination steps on fixed casts. The cast helper writes the lines, bottom line
 * first, and runs the steps; each test then reads its results from fixed cells of gouBody and
 * gouOther. Other tests call findEmpty and findSexagenary directly, with day indices or dates.
 */
package com.tw.evsanix.newi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

class KuoTest {

    /** Casts the lines (初爻 first) with the moving ones' 變 given, and reads them as procedure() does. */
    private fun cast(lines: String, changed: String = lines, dayStem: Int = 0): kuo {
        val gua = kuo()
        // Row 0 holds the cast lines and row 6 the changed ones, as "1" and "0" strings, with
        // index 0 being 初爻.
        for (i in 0..5) {
            gua.gouBody[0][i] = lines[i].toString()
            gua.gouBody[6][i] = changed[i].toString()
        }
        gua.findSixBeasts(dayStem)
        gua.bodyEarthlyBranch()
        gua.bodyEarthlyBranch2Five()
        // The changed hexagram's branches and elements are computed only when some line moves.
        if (lines != changed) {
            gua.changeEarthlyBranch()
            gua.changeEarthlyBranch2Five()
        }
        gua.findguaHead()
        gua.findSixRelation()
        gua.findHide()
        gua.hideEarthlyBranch()
        gua.hideEarthlyBranch2Five()
        gua.findSixRelationHide()
        return gua
    }

    private fun date(y: Int, m: Int, d: Int): Date = Calendar.getInstance().apply { set(y, m - 1, d, 12, 0, 0) }.time

    @Test
    fun pureHexagramNajiaShiYingAndRelations() {
        val gua = cast("111111")
        // Rows read here: 2 holds the branches, 1 their elements, 4 the six relations and 5 the
        // 世/應 marks. In 乾 the 世 sits on 上爻 (index 5), and the 應 sits three lines below it, at
        // index 2.
        assertEquals(listOf("子", "寅", "辰", "午", "申", "戌"), gua.gouBody[2].toList())
        assertEquals(listOf("水", "木", "土", "火", "金", "土"), gua.gouBody[1].toList())
        assertEquals(listOf("子孫", "妻財", "父母", "官鬼", "兄弟", "父母"), gua.gouBody[4].toList())
        assertEquals(listOf("", "", "應", "", "", "世"), gua.gouBody[5].toList())
        // gouOther[2][1] is the palace, and gouOther[3][5] is the hexagram's place in it.
        assertEquals("乾", gua.gouOther[2][1])
        assertEquals("本宮卦", gua.gouOther[3][5])
        assertEquals("巳", gua.findKuoSan())
    }

    @Test
    fun wanderingAndReturningSoulsKeepTheirPalaceAndShi() {
        val wandering = cast("000101") // 火地晉
        assertEquals("乾", wandering.gouOther[2][1])
        assertEquals("遊魂卦", wandering.gouOther[3][5])
        // 遊魂 puts 世 on 四爻 (index 3), and 歸魂 puts it on 三爻 (index 2).
        assertEquals("世", wandering.gouBody[5][3])
        assertEquals("晉", wandering.gouOther[3][2])
        val returning = cast("111101") // 火天大有
        assertEquals("乾", returning.gouOther[2][1])
        assertEquals("歸魂卦", returning.gouOther[3][5])
        assertEquals("世", returning.gouBody[5][2])
    }

    @Test
    fun movingLineGivesChangedHexagramReadAgainstTheOriginalPalace() {
        val gua = cast("111111", "011111") // 乾為天 初爻動 → 天風姤
        // Row 4 of gouOther describes the changed hexagram as row 3 describes the original. Rows
        // 7, 8 and 9 of gouBody hold its element, branch and relation. The relation is taken
        // against the original palace 乾 (金), so 丑土 becomes 父母.
        assertEquals("姤", gua.gouOther[4][2])
        assertEquals("一世卦", gua.gouOther[4][5])
        assertEquals("丑", gua.gouBody[8][0])
        assertEquals("土", gua.gouBody[7][0])
        assertEquals("父母", gua.gouBody[9][0])
    }

    @Test
    fun hiddenSpiritComesFromThePalacesPureHexagram() {
        val gua = cast("011111") // 天風姤 has no 妻財
        assertTrue("妻財" !in gua.gouBody[4])
        // Rows 12 and 13 hold the hidden branch and its relation. They are taken from the palace's
        // pure hexagram at the line where the relation is missing: 乾為天's 二爻 寅木 is 妻財.
        assertEquals("寅", gua.gouBody[12][1])
        assertEquals("妻財", gua.gouBody[13][1])
    }

    @Test
    fun sixBeastsStartFromTheDayStem() {
        assertEquals(listOf("青龍", "朱雀", "勾陳", "螣蛇", "白虎", "玄武"), cast("111111", dayStem = 0).gouBody[3].toList())
        // Day stem 5 (己) starts the beasts at 螣蛇, three places on from 甲's 青龍.
        assertEquals(listOf("螣蛇", "白虎", "玄武", "青龍", "朱雀", "勾陳"), cast("111111", dayStem = 5).gouBody[3].toList())
    }

    @Test
    fun emptyBranchesOfTwoDecades() {
        val gua = kuo()
        // The arguments are stem and branch indices, and the empty pair lands in gouOther[1][4]
        // and [1][5]. For 己未, which is (5, 7), 7 - 5 = 2 gives 寅, so the day falls in the 甲寅
        // decade.
        gua.findEmpty(0, 0) // 甲子
        assertEquals("戌亥", gua.gouOther[1][4] + gua.gouOther[1][5])
        gua.findEmpty(5, 7) // 己未, in the 甲寅 decade
        assertEquals("子丑", gua.gouOther[1][4] + gua.gouOther[1][5])
    }

    @Test
    fun yearTurnsAtLiChunAndMonthAtTheSolarTerm() {
        val gua = kuo()
        // The day before 立春 still belongs to the old year 癸卯 and its 丑 month. Two days later both
        // the year and the month have turned. The third date is past the next solar term, so the
        // month moves on to 丁卯.
        gua.findSexagenary(date(2024, 2, 3))
        assertEquals("癸卯", gua.gouOther[6][1] + gua.gouOther[6][2])
        assertEquals("乙丑", gua.gouOther[1][0] + gua.gouOther[1][1])
        gua.findSexagenary(date(2024, 2, 5))
        assertEquals("甲辰", gua.gouOther[6][1] + gua.gouOther[6][2])
        assertEquals("丙寅", gua.gouOther[1][0] + gua.gouOther[1][1])
        gua.findSexagenary(date(2024, 3, 6))
        assertEquals("丁卯", gua.gouOther[1][0] + gua.gouOther[1][1])
        // gouOther[0][2] and [0][3] keep the day's stem and branch as index strings: 甲 is 0 and 辰
        // is 4.
        gua.findSexagenary(date(2024, 2, 10))
        assertEquals("甲辰", gua.gouOther[1][2] + gua.gouOther[1][3])
        assertEquals("0", gua.gouOther[0][2])
        assertEquals("4", gua.gouOther[0][3])
    }

    @Test
    fun threeCombinationGroaningAndNothing() {
        assertTrue(cast("010010").threeCombin1().contains("申子辰三合水局")) // 坎為水
        // 大壯's lower trigram carries the same branches as 乾's, so only the inner trigram counts as
        // 伏吟.
        val groaning = cast("111111", "100111") // 乾 → 雷天大壯: the inner 子寅辰 stays
        assertEquals("內卦伏吟", groaning.checkInR())
        assertEquals("無", groaning.checkOutR())
        val gua = cast("111111")
        gua.findSexagenary(date(2024, 2, 10)) // 甲辰日: 桃花酉, 驛馬寅
        assertEquals("桃花", gua.checkPeach("酉"))
        assertEquals("無", gua.checkPeach("子"))
        assertEquals("驛馬", gua.checkStage("寅"))
    }
}
