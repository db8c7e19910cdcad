/*
 * Fills two string grids, gouBody for per-line rows and gouOther for chart-wide values, through
 * public steps that each read rows written by earlier ones, so they need an order: findSexagenary;
 * then findEmpty and findSixBeasts with day indices; the branch and element steps; findguaHead;
 * findSixRelation; and findHide with its own branch, element and relation steps. The query methods
 * only read the grids and tables and return display strings, mostly 無 or "" when nothing applies.
 * Hexagrams are keyed by a six-character code of lower then upper trigram bits, starting from the
 * bottom line, which PALACE_OF and SHORT_NAME map to palace, place and name.
 */
package com.tw.evsanix.newi

import com.nlf.calendar.Lunar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 卦：六爻的本卦、變卦、伏神，依京房八宮納甲排出，並附各種查表與斷語。
 * 所有值都是字串；索引以十進位字串存放（例：gouOther[0][2] 為日干的索引）。
 * lines 為本卦六爻（"1" 陽、"0" 陰，由初爻起），可不給。
 */
class kuo(lines: List<String> = listOf()) {

    /** 14 列 x 6 爻：0 本卦爻 1 五行 2 地支 3 六神 4 六親 5 世應 6 變卦爻 7 變五行 8 變地支 9 變六親 10 伏神卦爻 11 伏五行 12 伏地支 13 伏六親 */
    val gouBody = Array(14) { Array(6) { "" } }

    /** 0 索引 1 月日旬空 2 宮 3 本卦名 4 變卦名 5 (未用) 6 時間與年 */
    val gouOther = Array(7) { Array(6) { "" } }

    /**
     * Only the first six entries are used, and each is copied into both the original row 0 and the
     * changed row 6, so no line counts as moving until a caller changes row 6; missing lines stay
     * "" and trigram() reads them as yin.
     */
    init {
        for (i in lines.indices.take(6)) {
            gouBody[0][i] = lines[i]
            gouBody[6][i] = lines[i]
        }
    }

    // ======== 排卦 ========

    /** 年（立春為界）、月（節氣為界）、日（六十甲子）的干支。 */
    fun findSexagenary(date: Date = Date()) {
        val lunar = Lunar.fromDate(date)
        val year = lunar.yearInGanZhiByLiChun
        val month = lunar.monthInGanZhiExact
        val day = lunar.dayInGanZhi
        // Each two-character stem-branch string is split into its stem and branch characters in
        // row 1, and their positions in STEMS and BRANCHES go into row 0 as decimal strings; e.g.
        // a 甲子 day stores "0" and "0" at gouOther[0][2] and [0][3], which dayStem() and
        // dayBranch() parse later.
        gouOther[1][0] = month.substring(0, 1)
        gouOther[1][1] = month.substring(1, 2)
        gouOther[1][2] = day.substring(0, 1)
        gouOther[1][3] = day.substring(1, 2)
        gouOther[0][0] = STEMS.indexOf(gouOther[1][0]).toString()
        gouOther[0][1] = BRANCHES.indexOf(gouOther[1][1]).toString()
        gouOther[0][2] = STEMS.indexOf(gouOther[1][2]).toString()
        gouOther[0][3] = BRANCHES.indexOf(gouOther[1][3]).toString()
        // Row 6 keeps the formatted time and the year's stem and branch characters, with no
        // indices; SimpleDateFormat uses the default time zone.
        gouOther[6][0] = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN).format(date)
        gouOther[6][1] = year.substring(0, 1)
        gouOther[6][2] = year.substring(1, 2)
    }

    /** 旬空：日所在之旬缺的兩個地支。 */
    fun findEmpty(dayStem: Int, dayBranch: Int) {
        // The ten days that begin at a 甲 day use ten branches, and the two branches after the
        // tenth one are empty; e.g. day 甲戌 is stem 0 and branch 10, which gives (10 - 0 + 10) mod
        // 12 = 8 (申) and 9 (酉), and day 甲子 gives 10 (戌) and 11 (亥).
        val first = Math.floorMod(dayBranch - dayStem + 10, 12)
        // % 12 wraps 亥 (11) around to 子 (0).
        val second = (first + 1) % 12
        gouOther[0][4] = first.toString()
        gouOther[0][5] = second.toString()
        gouOther[1][4] = BRANCHES[first]
        gouOther[1][5] = BRANCHES[second]
    }

    /** 六神：依日干從初爻起。 */
    fun findSixBeasts(dayStem: Int) {
        // BEAST_START picks the bottom line's beast in sixM[0], and each higher line takes the
        // next one, wrapping after 玄武; e.g. stem 戊 (4) starts at 2, giving 勾陳, 螣蛇, 白虎, 玄武, 青龍, 朱雀
        // from the bottom up.
        val start = BEAST_START[dayStem]
        for (i in 0..5) gouBody[3][i] = sixM[0][(start + i) % 6]
    }

    /**
     * Writes the original hexagram's branches into row 2 from its two trigrams; this must run
     * before bodyEarthlyBranch2Five, which reads that row.
     */
    fun bodyEarthlyBranch() = najia(0, 2)

    /**
     * Turns the row 2 branches into row 1 elements, which findSixRelation and the display strings
     * read.
     */
    fun bodyEarthlyBranch2Five() = branchToFive(2, 1)

    /**
     * Does the same for the changed hexagram, from row 6 lines into row 8 branches.
     */
    fun changeEarthlyBranch() = najia(6, 8)

    /**
     * Needs changeEarthlyBranch first; a line without a branch gets an empty element.
     */
    fun changeEarthlyBranch2Five() = branchToFive(8, 7)

    /** 本卦與變卦的卦名、宮、世應及在宮中的位置。 */
    fun findguaHead() {
        // Stores the palace index as a decimal string at gouOther[2][0], which palaceElement() and
        // get8String() parse, so this must run before findSixRelation and findSixRelationHide.
        val (palace, place) = palaceOf(gouBody[0])
        gouOther[2][0] = palace.toString()
        gouOther[2][1] = TRIGRAMS[palace]
        name(gouBody[0], 3)
        name(gouBody[6], 4)
        val shi = SHI_LINE[place]
        for (i in 0..5) {
            gouBody[5][i] = when (i) {
                shi -> "世"
                (shi + 3) % 6 -> "應"
                else -> ""
            }
        }
    }

    /** 本卦與變卦各爻的六親，都對本卦的宮五行而論。 */
    fun findSixRelation() {
        val palace = palaceElement()
        for (i in 0..5) {
            gouBody[4][i] = relation(palace, gouBody[1][i])
            // Changed-line relations are filled for all six lines, moving or not, always against
            // the original palace; a line with an empty changed element gets "".
            gouBody[9][i] = if (gouBody[7][i] != "") relation(palace, gouBody[7][i]) else ""
        }
    }

    /** 伏神取本宮的八純卦。 */
    fun findHide() {
        // Line i repeats bit i % 3 of the palace trigram, so both halves of the hidden hexagram
        // equal the palace trigram; e.g. 姤, in palace 乾, hides 乾為天 with all lines "1".
        val palace = palaceOf(gouBody[0]).first
        val bits = TRIGRAM_LINES[palace]
        for (i in 0..5) gouBody[10][i] = bits[i % 3].toString()
    }

    /**
     * Rows 10 to 13 repeat the branch, element and relation steps for the hidden lines, so
     * findHide must run before this and the next two steps.
     */
    fun hideEarthlyBranch() = najia(10, 12)

    fun hideEarthlyBranch2Five() = branchToFive(12, 11)

    fun findSixRelationHide() {
        val palace = palaceElement()
        for (i in 0..5) gouBody[13][i] = relation(palace, gouBody[11][i])
    }

    /**
     * Also clears line rows 0 and 6, so the hexagram must be set again before the next layout.
     */
    fun resetBodyOther() {
        for (row in gouBody) row.fill("")
        for (row in gouOther) row.fill("")
    }

    // ======== 查詢 ========

    fun checkPeach(branch: String) = if (branch != "" && names2[11][dayBranch()] == branch) "桃花" else "無"

    /**
     * Like checkPeach, this matches against the day branch; e.g. a 子 day gives 寅, so only a 寅 line
     * answers 驛馬. Both need findSexagenary first, since dayBranch() parses gouOther[0][3] and an
     * empty string throws NumberFormatException.
     */
    fun checkStage(branch: String) = if (branch != "" && names2[12][dayBranch()] == branch) "驛馬" else "無"

    /**
     * Two branches count per day stem; for 甲 they are 丑 (names[5]) and 未 (names[6]).
     */
    fun checkBenefactor(branch: String) =
        if (branch != "" && (names[5][dayStem()] == branch || names[6][dayStem()] == branch)) "天乙貴人" else "無"

    /**
     * e.g. a 甲 day gives 卯 for 羊刃 here and 寅 for 祿神 in checkRich.
     */
    fun checkBad(branch: String) = if (branch != "" && names[8][dayStem()] == branch) "羊刃" else "無"

    fun checkRich(branch: String) = if (branch != "" && names[7][dayStem()] == branch) "祿神" else "無"

    /** 內卦伏吟：內卦變而地支不變。 */
    fun checkInR() = if (groaning(0) && !groaning(3)) "內卦伏吟" else "無"

    /**
     * Reported only when the inner trigram is not groaning as well; checkInOutR covers the case
     * where both are.
     */
    fun checkOutR() = if (groaning(3) && !groaning(0)) "外卦伏吟" else "無"

    fun checkInOutR() = if (groaning(0) && groaning(3)) "內外卦伏吟" else "無"

    /** 本卦六爻所成的三合局。 */
    fun threeCombin1() = combine("本卦", (0..5).map { gouBody[2][it] }, emptyList())

    /** 加上動爻的變爻才成的三合局。 */
    fun threeCombin2(): String {
        // Only moving lines add their changed branches, so that combine can tell which triads need
        // them.
        val changed = (0..5).filter { moving(it) }.map { gouBody[8][it] }
        return combine("動變", (0..5).map { gouBody[2][it] }, changed)
    }

    /** 外卦三爻（含其動爻的變爻）所成的三合局。 */
    fun threeCombinUp() = combine("外卦", (3..5).map { gouBody[2][it] } + (3..5).filter { moving(it) }.map { gouBody[8][it] }, emptyList())

    /** 內卦三爻（含其動爻的變爻）所成的三合局。 */
    fun threeCombinDown() = combine("內卦", (0..2).map { gouBody[2][it] } + (0..2).filter { moving(it) }.map { gouBody[8][it] }, emptyList())

    /** 月卦身：陽世從子起初爻，陰世從午起初爻，數到世爻。 */
    fun findKuoSan(): String {
        // shiLine() is -1 until findguaHead has marked 世, and then the result is "".
        val shi = shiLine()
        if (shi < 0) return ""
        val start = if (gouBody[0][shi] == "1") 0 else 6
        return BRANCHES[(start + shi) % 12]
    }

    /** 世身：子午持世身居初，丑未居二，寅申居三，卯酉居四，辰戌居五，巳亥居六。 */
    fun findSan(): String {
        val shi = shiLine()
        if (shi < 0) return ""
        // Branch index mod 6 gives the position: 子 (0) and 午 (6) map to 0, and 亥 (11) maps to 5.
        // Row 2 must be filled, since a blank branch gives -1. The text shows that position's
        // relation, branch and element.
        val at = BRANCHES.indexOf(gouBody[2][shi]) % 6
        return POSITIONS[at] + "爻 " + gouBody[4][at] + gouBody[2][at] + gouBody[1][at]
    }

    /** 卦身落在何處；不在本卦、變爻、伏神之中時為「卦身不上卦」。 */
    fun findGuaSanString(san: String): String {
        // Matches are collected from the top line down, first the original branch and then the
        // changed branch of a moving line. The hidden rows are searched only when neither gives a
        // match, and their matches follow the 卦身不上卦 line, which is returned alone when nothing
        // matches.
        var text = ""
        for (i in 5 downTo 0) {
            if (gouBody[2][i] == san) text += "卦身在本卦${POSITIONS[i]}爻：${gouBody[4][i]}${gouBody[2][i]}${gouBody[1][i]}\n"
            if (moving(i) && gouBody[8][i] == san) text += "卦身在${POSITIONS[i]}爻的變爻：${gouBody[9][i]}${gouBody[8][i]}${gouBody[7][i]}\n"
        }
        if (text == "") {
            for (i in 5 downTo 0) {
                if (gouBody[12][i] == san) text += "卦身伏於${POSITIONS[i]}爻下：${gouBody[13][i]}${gouBody[12][i]}${gouBody[11][i]}\n"
            }
            text = "卦身不上卦。\n$text"
        }
        return text
    }

    /** 本宮：五行與所屬八卦。 */
    fun get8String(): String {
        // Gives "" while findguaHead has not yet stored the palace.
        val palace = gouOther[2][0].toIntOrNull() ?: return ""
        // Lists the palace's eight hexagrams in PALACE_HEXAGRAMS order, each with its place label;
        // e.g. for 乾 the second entry is 天風姤（一世卦）.
        val members = (0..7).map { place -> fullName(PALACE_HEXAGRAMS[palace][place]) + "（" + PLACES[place] + "）" }
        return "${TRIGRAMS[palace]}宮屬${TRIGRAM_FIVE[palace]}，${PALACE_SAYING[palace]}\n本宮八卦：\n" + members.joinToString("\n")
    }

    /** 該爻六親的說明。 */
    fun getSixPString(line: Int): String {
        // k is the relation's column in sixR, which holds every text for that relation; a line
        // with no relation yet gives "".
        val k = sixR[0].indexOf(gouBody[4][line])
        if (k < 0) return ""
        return "${POSITIONS[line]}爻 ${gouBody[4][line]}${gouBody[2][line]}${gouBody[1][line]}：\n" +
                "六親取用法：${sixR[5][k]}\n《卜筮全書》：${sixR[7][k]}"
    }

    /** 該爻六神的說明。 */
    fun getSixGString(line: Int): String {
        // k is the beast's column in sixM; a line with no beast yet gives "".
        val k = sixM[0].indexOf(gouBody[3][line])
        if (k < 0) return ""
        return "${POSITIONS[line]}爻 ${gouBody[3][line]}：\n六神吉凶訣：${sixM[11][k]}\n六神發動歌：${sixM[4][k]}"
    }

    // ======== 內部 ========

    private fun dayStem() = gouOther[0][2].toInt()
    /**
     * dayStem() and dayBranch() parse the indices that findSexagenary stored, and they throw
     * NumberFormatException before it has run.
     */
    private fun dayBranch() = gouOther[0][3].toInt()
    /**
     * A line moves when its changed value is set and differs from the original.
     */
    private fun moving(i: Int) = gouBody[0][i] != gouBody[6][i] && gouBody[6][i] != ""
    private fun shiLine() = gouBody[5].indexOf("世")
    /**
     * Throws NumberFormatException until findguaHead has stored the palace index.
     */
    private fun palaceElement() = TRIGRAM_FIVE[gouOther[2][0].toInt()]

    private fun trigram(lines: Array<String>, from: Int): Int {
        val bits = (from..from + 2).map { if (lines[it] == "1") '1' else '0' }.joinToString("")
        return TRIGRAM_LINES.indexOf(bits)
    }

    private fun najia(from: Int, to: Int) {
        val lower = trigram(gouBody[from], 0)
        val upper = trigram(gouBody[from], 3)
        for (i in 0..2) {
            gouBody[to][i] = NAJIA_INNER[lower][i].toString()
            gouBody[to][i + 3] = NAJIA_OUTER[upper][i].toString()
        }
    }

    private fun branchToFive(from: Int, to: Int) {
        for (i in 0..5) {
            val b = BRANCHES.indexOf(gouBody[from][i])
            // The element comes from names2[2] by branch index, e.g. 子 gives 水 and 寅 gives 木; a
            // value that is not a branch gives "".
            gouBody[to][i] = if (b >= 0) names2[2][b] else ""
        }
    }

    private fun name(lines: Array<String>, row: Int) {
        val lower = trigram(lines, 0)
        val upper = trigram(lines, 3)
        // The code puts the lower trigram's bits first, while gouOther[row][0] takes the upper
        // trigram's name; [3] and [4] keep the lower and upper trigram indices as decimal strings.
        val code = TRIGRAM_LINES[lower] + TRIGRAM_LINES[upper]
        val place = PALACE_OF[code]!!.second
        gouOther[row][0] = TRIGRAMS[upper]
        gouOther[row][1] = TRIGRAMS[lower]
        gouOther[row][2] = SHORT_NAME[code]!!
        gouOther[row][3] = lower.toString()
        gouOther[row][4] = upper.toString()
        gouOther[row][5] = PLACES[place]
    }

    /**
     * Gives the palace index and the place index (0 to 7) of the hexagram in lines.
     */
    private fun palaceOf(lines: Array<String>): Pair<Int, Int> =
        PALACE_OF[TRIGRAM_LINES[trigram(lines, 0)] + TRIGRAM_LINES[trigram(lines, 3)]]!!

    private fun relation(palace: String, element: String): String {
        // p is the palace element's column in fiveE; e.g. for palace 金, 金 gives 兄弟, 水 (fiveE[1])
        // gives 子孫, 木 (fiveE[2]) gives 妻財, 土 (fiveE[8]) gives 父母, 火 (fiveE[9]) gives 官鬼, and an
        // empty element gives "".
        val p = fiveE[0].indexOf(palace)
        return when (element) {
            palace -> "兄弟"
            fiveE[1][p] -> "子孫"
            fiveE[2][p] -> "妻財"
            fiveE[8][p] -> "父母"
            fiveE[9][p] -> "官鬼"
            else -> ""
        }
    }

    /** 伏吟：該卦（內 0 或外 3）有動爻、卦變了，而變出的地支與原來一樣。 */
    private fun groaning(from: Int): Boolean {
        // A trigram with no moving line is never groaning.
        if ((from..from + 2).none { moving(it) }) return false
        // All three original branches must equal the changed ones; e.g. 乾 changing to 震 keeps 子寅辰
        // inside and 午申戌 outside. Both branch rows must be filled.
        return (from..from + 2).all { gouBody[2][it] == gouBody[8][it] }
    }

    private fun combine(label: String, base: List<String>, added: List<String>): String {
        var text = ""
        for ((members, element) in THREE_COMBINATIONS) {
            // A triad is complete when each of its branches is in base or added. With nothing
            // added, every complete triad is reported; otherwise only those that base alone cannot
            // complete. E.g. base 申 and 子 with an added 辰 gives 動變申子辰三合水局；, and several triads are
            // joined in one string.
            val all = members.all { it in base || it in added }
            val onlyWithAdded = added.isNotEmpty() && !members.all { it in base }
            if (all && (added.isEmpty() || onlyWithAdded)) text += "${label}${members.joinToString("")}三合${element}局；"
        }
        return if (text == "") "無" else text
    }

    /**
     * A code's first three characters are the lower trigram. A pure hexagram reads like 乾為天, and
     * others give the upper image, lower image and short name; e.g. lower 乾 under upper 坤 gives
     * 地天泰.
     */
    private fun fullName(code: String): String {
        val lower = TRIGRAM_LINES.indexOf(code.substring(0, 3))
        val upper = TRIGRAM_LINES.indexOf(code.substring(3))
        return if (lower == upper) TRIGRAMS[upper] + "為" + jingfangGua[1][upper]
        else jingfangGua[1][upper] + jingfangGua[1][lower] + SHORT_NAME[code]
    }

    // ======== 表 ========

    /** [0] 卦名 [1] 卦象，索引依 乾 兌 離 震 巽 坎 艮 坤。 */
    val jingfangGua = arrayOf(TRIGRAMS, arrayOf("天", "澤", "火", "雷", "風", "水", "山", "地"))

    /** 依日干：[0] 天干 [5][6] 天乙貴人 [7] 祿神 [8] 羊刃。 */
    val names = arrayOf(
        STEMS, row(10), row(10), row(10), row(10),
        split("丑 子 亥 亥 丑 子 丑 午 巳 巳"),
        split("未 申 酉 酉 未 申 未 寅 卯 卯"),
        split("寅 卯 巳 午 巳 午 申 酉 亥 子"),
        split("卯 辰 午 未 午 未 酉 戌 子 丑")
    )

    /** 依地支：[0] 地支 [2] 五行 [4] 六合 [5] 六沖 [6] 自刑 [11] 桃花 [12] 驛馬 [13]~[16] 其五行的長生、帝旺、墓、絕。 */
    val names2 = arrayOf(
        BRANCHES, row(12),
        split("水 土 木 木 土 火 火 土 金 金 土 水"),
        row(12),
        split("丑 子 亥 戌 酉 申 未 午 巳 辰 卯 寅"),
        split("午 未 申 酉 戌 亥 子 丑 寅 卯 辰 巳"),
        arrayOf("", "", "", "", "辰", "", "午", "", "", "酉", "", "亥"),
        row(12), row(12), row(12), row(12),
        split("酉 午 卯 子 酉 午 卯 子 酉 午 卯 子"),
        split("寅 亥 申 巳 寅 亥 申 巳 寅 亥 申 巳"),
        split("申 申 亥 亥 申 寅 寅 申 巳 巳 申 申"),
        split("子 子 卯 卯 子 午 午 子 酉 酉 子 子"),
        split("辰 辰 未 未 辰 戌 戌 辰 丑 丑 辰 辰"),
        split("巳 巳 申 申 巳 亥 亥 巳 寅 寅 巳 巳")
    )

    /** 依五行：[0] 五行 [1] 所生 [2] 所剋 [3] 長生 [4] 帝旺 [5] 墓 [6] 絕 [8] 原神 [9] 忌神 [10] 仇神。 */
    val fiveE = arrayOf(
        split("木 火 土 金 水"),
        split("火 土 金 水 木"),
        split("土 金 水 木 火"),
        split("亥 寅 申 巳 申"),
        split("卯 午 子 酉 子"),
        split("未 戌 辰 丑 辰"),
        split("申 亥 巳 寅 巳"),
        row(5),
        split("水 木 火 土 金"),
        split("金 水 木 火 土"),
        split("土 金 水 木 火")
    )

    /**
     * sixR and sixM hold the same array references as Texts. guaT1, guaT2 and guaT3 pair each
     * hexagram name with its second, third and fourth field, in Texts.gua order.
     */
    val sixR: Array<Array<String>> = Texts.sixR
    val sixM: Array<Array<String>> = Texts.sixM
    val guaT1: Array<Array<String>> = Texts.gua.map { arrayOf(it[0], it[1]) }.toTypedArray()
    val guaT2: Array<Array<String>> = Texts.gua.map { arrayOf(it[0], it[2]) }.toTypedArray()
    val guaT3: Array<Array<String>> = Texts.gua.map { arrayOf(it[0], it[3]) }.toTypedArray()

    /**
     * Companion values initialize in declaration order, so TRIGRAMS and TRIGRAM_LINES are ready
     * before the tables that are built from them.
     */
    private companion object {
        val STEMS = split("甲 乙 丙 丁 戊 己 庚 辛 壬 癸")
        val BRANCHES = split("子 丑 寅 卯 辰 巳 午 未 申 酉 戌 亥")
        val TRIGRAMS = split("乾 兌 離 震 巽 坎 艮 坤")
        // Follows the TRIGRAMS order and gives each palace its element.
        val TRIGRAM_FIVE = split("金 金 火 木 木 水 土 土")
        /** 各卦由初爻起的陰陽。 */
        val TRIGRAM_LINES = split("111 110 101 100 011 010 001 000")
        // Each entry holds three branch characters, one per line, for that trigram as inner
        // (NAJIA_INNER) or outer (NAJIA_OUTER), in TRIGRAMS order.
        val NAJIA_INNER = split("子寅辰 巳卯丑 卯丑亥 子寅辰 丑亥酉 寅辰午 辰午申 未巳卯")
        val NAJIA_OUTER = split("午申戌 亥酉未 酉未巳 午申戌 未巳卯 申戌子 戌子寅 丑亥酉")
        val POSITIONS = split("初 二 三 四 五 上")
        // Indexed by the place that PALACE_OF returns.
        val PLACES = split("本宮卦 一世卦 二世卦 三世卦 四世卦 五世卦 遊魂卦 歸魂卦")
        /** 各位置的世爻（爻的索引）。 */
        val SHI_LINE = intArrayOf(5, 0, 1, 2, 3, 4, 3, 2)
        /** 甲乙起青龍，丙丁起朱雀，戊起勾陳，己起螣蛇，庚辛起白虎，壬癸起玄武。 */
        val BEAST_START = intArrayOf(0, 0, 1, 1, 2, 3, 4, 4, 5, 5)
        val THREE_COMBINATIONS = listOf(
            listOf("申", "子", "辰") to "水", listOf("亥", "卯", "未") to "木",
            listOf("寅", "午", "戌") to "火", listOf("巳", "酉", "丑") to "金"
        )
        val PALACE_SAYING = arrayOf(
            "乾為天，其德剛健。", "兌為澤，其德喜悅。", "離為火，其德光明附麗。", "震為雷，其德動。",
            "巽為風，其德入。", "坎為水，其德險陷。", "艮為山，其德止。", "坤為地，其德柔順。"
        )

        /** 每宮八卦的爻碼（內卦三爻+外卦三爻），依 本宮 一世…五世 遊魂 歸魂。 */
        val PALACE_HEXAGRAMS: List<List<String>> = TRIGRAM_LINES.map { pure ->
            val lines = (pure + pure).toCharArray()
            // flip changes the shared char array, so each snapshot builds on the one before; for 乾
            // that is 111111, then 011111, 001111, 000111, 000011 and 000001.
            fun flip(i: Int) { lines[i] = if (lines[i] == '1') '0' else '1' }
            val list = mutableListOf(String(lines))
            for (i in 0..4) { flip(i); list.add(String(lines)) }
            // Flipping the fourth line back gives the 遊魂 hexagram, e.g. 000101 (火地晉) for 乾.
            flip(3); list.add(String(lines))
            // The loop body is only flip(i), so one snapshot is added after the lower trigram has
            // been restored, e.g. 111101 (火天大有) for 乾.
            for (i in 0..2) flip(i); list.add(String(lines))
            list
        }

        /** 爻碼 → (宮, 位置)。 */
        val PALACE_OF: Map<String, Pair<Int, Int>> = PALACE_HEXAGRAMS.flatMapIndexed { palace, list ->
            list.mapIndexed { place, code -> code to (palace to place) }
        }.toMap()

        /** 爻碼 → 卦的簡名（純卦為卦名），由六十四卦的全名拆出。 */
        val SHORT_NAME: Map<String, String> = Texts.gua.associate { row ->
            val full = row[0]
            // Pure names have 為 as their second character, e.g. 乾為天 maps 111111 to 乾.
            if (full[1] == '為') {
                val t = TRIGRAMS.indexOf(full.substring(0, 1))
                TRIGRAM_LINES[t] + TRIGRAM_LINES[t] to full.substring(0, 1)
            } else {
                val images = "天澤火雷風水山地"
                // Other names begin with the upper and then the lower image, and images follows
                // the TRIGRAMS order; so 水雷屯 maps 100 (震) plus 010 (坎), "100010", to 屯.
                TRIGRAM_LINES[images.indexOf(full[1])] + TRIGRAM_LINES[images.indexOf(full[0])] to full.substring(2)
            }
        }

        // The tables are written as space-separated strings.
        fun split(s: String) = s.split(" ").toTypedArray()
        // Blank filler rows keep the documented row numbers of each table in line.
        fun row(n: Int) = Array(n) { "" }
    }
}

/** 卦辭、彖傳、大象傳與六親、六神的斷語。 */
private object Texts {
    /** 六十四卦：卦名｜卦辭｜彖傳｜大象傳（卦名的寫法與畫面上的相同）。 */
    val gua: List<List<String>> = """
乾為天|元亨利貞。|大哉乾元，萬物資始，乃統天。雲行雨施，品物流形。大明終始，六位時成，時乘六龍以御天。乾道變化，各正性命，保合大和，乃利貞。首出庶物，萬國咸寧。|天行健，君子以自強不息。
坤為地|元亨，利牝馬之貞。君子有攸往，先迷後得主，利。西南得朋，東北喪朋。安貞吉。|至哉坤元，萬物資生，乃順承天。坤厚載物，德合無疆。含弘光大，品物咸亨。牝馬地類，行地無疆，柔順利貞。君子攸行，先迷失道，後順得常。西南得朋，乃與類行；東北喪朋，乃終有慶。安貞之吉，應地無疆。|地勢坤，君子以厚德載物。
水雷屯|元亨利貞，勿用有攸往，利建侯。|屯，剛柔始交而難生，動乎險中，大亨貞。雷雨之動滿盈，天造草昧，宜建侯而不寧。|雲雷屯，君子以經綸。
山水蒙|亨。匪我求童蒙，童蒙求我。初筮告，再三瀆，瀆則不告。利貞。|蒙，山下有險，險而止，蒙。蒙亨，以亨行時中也。匪我求童蒙，童蒙求我，志應也。初筮告，以剛中也。再三瀆，瀆則不告，瀆蒙也。蒙以養正，聖功也。|山下出泉，蒙；君子以果行育德。
水天需|有孚，光亨，貞吉。利涉大川。|需，須也，險在前也。剛健而不陷，其義不困窮矣。需有孚，光亨，貞吉，位乎天位，以正中也。利涉大川，往有功也。|雲上於天，需；君子以飲食宴樂。
天水訟|有孚，窒惕，中吉，終凶。利見大人，不利涉大川。|訟，上剛下險，險而健，訟。訟有孚窒惕，中吉，剛來而得中也。終凶，訟不可成也。利見大人，尚中正也。不利涉大川，入于淵也。|天與水違行，訟；君子以作事謀始。
地水師|貞，丈人吉，無咎。|師，眾也；貞，正也。能以眾正，可以王矣。剛中而應，行險而順，以此毒天下，而民從之，吉又何咎矣。|地中有水，師；君子以容民畜眾。
水地比|吉。原筮元永貞，無咎。不寧方來，後夫凶。|比，吉也；比，輔也，下順從也。原筮元永貞，無咎，以剛中也。不寧方來，上下應也。後夫凶，其道窮也。|地上有水，比；先王以建萬國，親諸侯。
風天小畜|亨。密雲不雨，自我西郊。|小畜，柔得位而上下應之，曰小畜。健而巽，剛中而志行，乃亨。密雲不雨，尚往也。自我西郊，施未行也。|風行天上，小畜；君子以懿文德。
天澤履|履虎尾，不咥人，亨。|履，柔履剛也。說而應乎乾，是以履虎尾，不咥人，亨。剛中正，履帝位而不疚，光明也。|上天下澤，履；君子以辯上下，定民志。
地天泰|小往大來，吉亨。|泰，小往大來，吉亨。則是天地交而萬物通也，上下交而其志同也。內陽而外陰，內健而外順，內君子而外小人，君子道長，小人道消也。|天地交，泰；后以財成天地之道，輔相天地之宜，以左右民。
天地否|否之匪人，不利君子貞，大往小來。|否之匪人，不利君子貞，大往小來。則是天地不交而萬物不通也，上下不交而天下無邦也。內陰而外陽，內柔而外剛，內小人而外君子，小人道長，君子道消也。|天地不交，否；君子以儉德辟難，不可榮以祿。
天火同人|同人于野，亨。利涉大川，利君子貞。|同人，柔得位得中而應乎乾，曰同人。同人曰，同人于野，亨，利涉大川，乾行也。文明以健，中正而應，君子正也。唯君子為能通天下之志。|天與火，同人；君子以類族辨物。
火天大有|元亨。|大有，柔得尊位大中，而上下應之，曰大有。其德剛健而文明，應乎天而時行，是以元亨。|火在天上，大有；君子以遏惡揚善，順天休命。
地山謙|亨，君子有終。|謙亨，天道下濟而光明，地道卑而上行。天道虧盈而益謙，地道變盈而流謙，鬼神害盈而福謙，人道惡盈而好謙。謙尊而光，卑而不可踰，君子之終也。|地中有山，謙；君子以裒多益寡，稱物平施。
雷地豫|利建侯行師。|豫，剛應而志行，順以動，豫。豫順以動，故天地如之，而況建侯行師乎？天地以順動，故日月不過，而四時不忒；聖人以順動，則刑罰清而民服。豫之時義大矣哉！|雷出地奮，豫；先王以作樂崇德，殷薦之上帝，以配祖考。
澤雷隨|元亨利貞，無咎。|隨，剛來而下柔，動而說，隨。大亨貞，無咎，而天下隨時。隨時之義大矣哉！|澤中有雷，隨；君子以嚮晦入宴息。
山風蠱|元亨，利涉大川。先甲三日，後甲三日。|蠱，剛上而柔下，巽而止，蠱。蠱元亨，而天下治也。利涉大川，往有事也。先甲三日，後甲三日，終則有始，天行也。|山下有風，蠱；君子以振民育德。
地澤臨|元亨利貞。至于八月有凶。|臨，剛浸而長，說而順，剛中而應。大亨以正，天之道也。至于八月有凶，消不久也。|澤上有地，臨；君子以教思無窮，容保民無疆。
風地觀|盥而不薦，有孚顒若。|大觀在上，順而巽，中正以觀天下。觀，盥而不薦，有孚顒若，下觀而化也。觀天之神道，而四時不忒；聖人以神道設教，而天下服矣。|風行地上，觀；先王以省方觀民設教。
火雷噬嗑|亨，利用獄。|頤中有物，曰噬嗑。噬嗑而亨，剛柔分，動而明，雷電合而章。柔得中而上行，雖不當位，利用獄也。|雷電，噬嗑；先王以明罰敕法。
山火賁|亨。小利有攸往。|賁亨，柔來而文剛，故亨。分剛上而文柔，故小利有攸往。剛柔交錯，天文也；文明以止，人文也。觀乎天文，以察時變；觀乎人文，以化成天下。|山下有火，賁；君子以明庶政，無敢折獄。
山地剝|不利有攸往。|剝，剝也，柔變剛也。不利有攸往，小人長也。順而止之，觀象也。君子尚消息盈虛，天行也。|山附於地，剝；上以厚下安宅。
地雷復|亨。出入無疾，朋來無咎。反復其道，七日來復，利有攸往。|復亨，剛反，動而以順行，是以出入無疾，朋來無咎。反復其道，七日來復，天行也。利有攸往，剛長也。復，其見天地之心乎！|雷在地中，復；先王以至日閉關，商旅不行，后不省方。
天雷無妄|元亨利貞。其匪正有眚，不利有攸往。|無妄，剛自外來而為主於內。動而健，剛中而應，大亨以正，天之命也。其匪正有眚，不利有攸往，無妄之往，何之矣？天命不祐，行矣哉？|天下雷行，物與無妄；先王以茂對時育萬物。
山天大畜|利貞，不家食吉，利涉大川。|大畜，剛健篤實輝光，日新其德，剛上而尚賢。能止健，大正也。不家食吉，養賢也。利涉大川，應乎天也。|天在山中，大畜；君子以多識前言往行，以畜其德。
山雷頤|貞吉。觀頤，自求口實。|頤貞吉，養正則吉也。觀頤，觀其所養也；自求口實，觀其自養也。天地養萬物，聖人養賢以及萬民。頤之時大矣哉！|山下有雷，頤；君子以慎言語，節飲食。
澤風大過|棟橈，利有攸往，亨。|大過，大者過也。棟橈，本末弱也。剛過而中，巽而說行，利有攸往，乃亨。大過之時大矣哉！|澤滅木，大過；君子以獨立不懼，遯世無悶。
坎為水|習坎，有孚，維心亨，行有尚。|習坎，重險也。水流而不盈，行險而不失其信。維心亨，乃以剛中也。行有尚，往有功也。天險不可升也，地險山川丘陵也，王公設險以守其國，險之時用大矣哉！|水洊至，習坎；君子以常德行，習教事。
離為火|利貞，亨。畜牝牛，吉。|離，麗也。日月麗乎天，百穀草木麗乎土，重明以麗乎正，乃化成天下。柔麗乎中正，故亨，是以畜牝牛吉也。|明兩作，離；大人以繼明照于四方。
澤山咸|亨，利貞，取女吉。|咸，感也。柔上而剛下，二氣感應以相與，止而說，男下女，是以亨利貞，取女吉也。天地感而萬物化生，聖人感人心而天下和平。觀其所感，而天地萬物之情可見矣！|山上有澤，咸；君子以虛受人。
雷風恆|亨，無咎，利貞，利有攸往。|恆，久也。剛上而柔下，雷風相與，巽而動，剛柔皆應，恆。恆亨無咎利貞，久於其道也。天地之道，恆久而不已也。利有攸往，終則有始也。日月得天而能久照，四時變化而能久成，聖人久於其道而天下化成。觀其所恆，而天地萬物之情可見矣！|雷風，恆；君子以立不易方。
天山遯|亨，小利貞。|遯亨，遯而亨也。剛當位而應，與時行也。小利貞，浸而長也。遯之時義大矣哉！|天下有山，遯；君子以遠小人，不惡而嚴。
雷天大壯|利貞。|大壯，大者壯也。剛以動，故壯。大壯利貞，大者正也。正大而天地之情可見矣！|雷在天上，大壯；君子以非禮弗履。
火地晉|康侯用錫馬蕃庶，晝日三接。|晉，進也。明出地上，順而麗乎大明，柔進而上行，是以康侯用錫馬蕃庶，晝日三接也。|明出地上，晉；君子以自昭明德。
地火明夷|利艱貞。|明入地中，明夷。內文明而外柔順，以蒙大難，文王以之。利艱貞，晦其明也，內難而能正其志，箕子以之。|明入地中，明夷；君子以蒞眾，用晦而明。
風火家人|利女貞。|家人，女正位乎內，男正位乎外，男女正，天地之大義也。家人有嚴君焉，父母之謂也。父父，子子，兄兄，弟弟，夫夫，婦婦，而家道正；正家而天下定矣。|風自火出，家人；君子以言有物，而行有恆。
火澤睽|小事吉。|睽，火動而上，澤動而下；二女同居，其志不同行。說而麗乎明，柔進而上行，得中而應乎剛，是以小事吉。天地睽而其事同也，男女睽而其志通也，萬物睽而其事類也，睽之時用大矣哉！|上火下澤，睽；君子以同而異。
水山蹇|利西南，不利東北；利見大人，貞吉。|蹇，難也，險在前也。見險而能止，知矣哉！蹇利西南，往得中也；不利東北，其道窮也。利見大人，往有功也。當位貞吉，以正邦也。蹇之時用大矣哉！|山上有水，蹇；君子以反身修德。
雷水解|利西南，無所往，其來復吉。有攸往，夙吉。|解，險以動，動而免乎險，解。解利西南，往得眾也。其來復吉，乃得中也。有攸往夙吉，往有功也。天地解而雷雨作，雷雨作而百果草木皆甲坼，解之時大矣哉！|雷雨作，解；君子以赦過宥罪。
山澤損|有孚，元吉，無咎，可貞，利有攸往。曷之用？二簋可用享。|損，損下益上，其道上行。損而有孚，元吉，無咎，可貞，利有攸往。曷之用？二簋可用享。二簋應有時，損剛益柔有時，損益盈虛，與時偕行。|山下有澤，損；君子以懲忿窒欲。
風雷益|利有攸往，利涉大川。|益，損上益下，民說無疆，自上下下，其道大光。利有攸往，中正有慶。利涉大川，木道乃行。益動而巽，日進無疆。天施地生，其益無方。凡益之道，與時偕行。|風雷，益；君子以見善則遷，有過則改。
澤天夬|揚于王庭，孚號，有厲，告自邑，不利即戎，利有攸往。|夬，決也，剛決柔也。健而說，決而和。揚于王庭，柔乘五剛也。孚號有厲，其危乃光也。告自邑，不利即戎，所尚乃窮也。利有攸往，剛長乃終也。|澤上於天，夬；君子以施祿及下，居德則忌。
天風姤|女壯，勿用取女。|姤，遇也，柔遇剛也。勿用取女，不可與長也。天地相遇，品物咸章也。剛遇中正，天下大行也。姤之時義大矣哉！|天下有風，姤；后以施命誥四方。
澤地萃|亨。王假有廟，利見大人，亨，利貞。用大牲吉，利有攸往。|萃，聚也。順以說，剛中而應，故聚也。王假有廟，致孝享也。利見大人亨，聚以正也。用大牲吉，利有攸往，順天命也。觀其所聚，而天地萬物之情可見矣！|澤上於地，萃；君子以除戎器，戒不虞。
地風升|元亨，用見大人，勿恤，南征吉。|柔以時升，巽而順，剛中而應，是以大亨。用見大人，勿恤，有慶也。南征吉，志行也。|地中生木，升；君子以順德，積小以高大。
澤水困|亨，貞，大人吉，無咎。有言不信。|困，剛揜也。險以說，困而不失其所亨，其唯君子乎！貞大人吉，以剛中也。有言不信，尚口乃窮也。|澤無水，困；君子以致命遂志。
水風井|改邑不改井，無喪無得，往來井井。汔至，亦未繘井，羸其瓶，凶。|巽乎水而上水，井；井養而不窮也。改邑不改井，乃以剛中也。汔至亦未繘井，未有功也。羸其瓶，是以凶也。|木上有水，井；君子以勞民勸相。
澤火革|己日乃孚，元亨利貞，悔亡。|革，水火相息，二女同居，其志不相得，曰革。己日乃孚，革而信之。文明以說，大亨以正，革而當，其悔乃亡。天地革而四時成，湯武革命，順乎天而應乎人，革之時大矣哉！|澤中有火，革；君子以治曆明時。
火風鼎|元吉，亨。|鼎，象也。以木巽火，亨飪也。聖人亨以享上帝，而大亨以養聖賢。巽而耳目聰明，柔進而上行，得中而應乎剛，是以元亨。|木上有火，鼎；君子以正位凝命。
震為雷|亨。震來虩虩，笑言啞啞。震驚百里，不喪匕鬯。|震，亨。震來虩虩，恐致福也。笑言啞啞，後有則也。震驚百里，驚遠而懼邇也。出可以守宗廟社稷，以為祭主也。|洊雷，震；君子以恐懼修省。
艮為山|艮其背，不獲其身，行其庭，不見其人，無咎。|艮，止也。時止則止，時行則行，動靜不失其時，其道光明。艮其止，止其所也。上下敵應，不相與也。是以不獲其身，行其庭不見其人，無咎也。|兼山，艮；君子以思不出其位。
風山漸|女歸吉，利貞。|漸之進也，女歸吉也。進得位，往有功也。進以正，可以正邦也。其位剛得中也。止而巽，動不窮也。|山上有木，漸；君子以居賢德善俗。
雷澤歸妹|征凶，無攸利。|歸妹，天地之大義也。天地不交而萬物不興，歸妹人之終始也。說以動，所歸妹也。征凶，位不當也。無攸利，柔乘剛也。|澤上有雷，歸妹；君子以永終知敝。
雷火豐|亨，王假之，勿憂，宜日中。|豐，大也。明以動，故豐。王假之，尚大也。勿憂宜日中，宜照天下也。日中則昃，月盈則食，天地盈虛，與時消息，而況於人乎？況於鬼神乎？|雷電皆至，豐；君子以折獄致刑。
火山旅|小亨，旅貞吉。|旅，小亨，柔得中乎外而順乎剛，止而麗乎明，是以小亨，旅貞吉也。旅之時義大矣哉！|山上有火，旅；君子以明慎用刑而不留獄。
巽為風|小亨，利有攸往，利見大人。|重巽以申命，剛巽乎中正而志行，柔皆順乎剛，是以小亨，利有攸往，利見大人。|隨風，巽；君子以申命行事。
兌為澤|亨，利貞。|兌，說也。剛中而柔外，說以利貞，是以順乎天而應乎人。說以先民，民忘其勞；說以犯難，民忘其死；說之大，民勸矣哉！|麗澤，兌；君子以朋友講習。
風水渙|亨。王假有廟，利涉大川，利貞。|渙亨，剛來而不窮，柔得位乎外而上同。王假有廟，王乃在中也。利涉大川，乘木有功也。|風行水上，渙；先王以享于帝立廟。
水澤節|亨。苦節不可貞。|節亨，剛柔分而剛得中。苦節不可貞，其道窮也。說以行險，當位以節，中正以通。天地節而四時成，節以制度，不傷財，不害民。|澤上有水，節；君子以制數度，議德行。
風澤中孚|豚魚吉，利涉大川，利貞。|中孚，柔在內而剛得中，說而巽，孚乃化邦也。豚魚吉，信及豚魚也。利涉大川，乘木舟虛也。中孚以利貞，乃應乎天也。|澤上有風，中孚；君子以議獄緩死。
雷山小過|亨，利貞，可小事，不可大事。飛鳥遺之音，不宜上，宜下，大吉。|小過，小者過而亨也。過以利貞，與時行也。柔得中，是以小事吉也。剛失位而不中，是以不可大事也。有飛鳥之象焉，飛鳥遺之音，不宜上宜下，大吉，上逆而下順也。|山上有雷，小過；君子以行過乎恭，喪過乎哀，用過乎儉。
水火既濟|亨小，利貞，初吉終亂。|既濟亨，小者亨也。利貞，剛柔正而位當也。初吉，柔得中也。終止則亂，其道窮也。|水在火上，既濟；君子以思患而豫防之。
火水未濟|亨，小狐汔濟，濡其尾，無攸利。|未濟亨，柔得中也。小狐汔濟，未出中也。濡其尾無攸利，不續終也。雖不當位，剛柔應也。|火在水下，未濟；君子以慎辨物居方。
""".trim().lines().map { it.split("|") }

    /** 依六親（父母 兄弟 子孫 妻財 官鬼）：[2] 持世 [3] 發動訣 [4] 變化歌 [5] 取用法 [6] 《斷易天機》論空亡 [7] 《卜筮全書》取用 [8] 持世歌。 */
    val sixR: Array<Array<String>> = arrayOf(
        arrayOf("父母", "兄弟", "子孫", "妻財", "官鬼"),
        arrayOf("", "", "", "", ""),
        arrayOf(
            "父母持世：主身辛勞，文書契約之事有主，求財不易。",
            "兄弟持世：主破財、口舌，防朋友同輩爭奪。",
            "子孫持世：主安樂無憂，官非可解，病可醫治。",
            "妻財持世：主財利可得，而文書、尊長不利。",
            "官鬼持世：主身有憂疑、官非或病，惟求官求名為吉。"
        ),
        arrayOf(
            "父母發動剋子孫，病人無藥主昏沉，姻親子息應難得，買賣勞心利不存。",
            "兄弟交重剋了財，病人難愈未離災，謀為奴婢應多失，買賣經營利不來。",
            "子孫發動傷官鬼，占病求醫身便痊，行人買賣身康泰，婚姻喜美是前緣。",
            "財爻發動剋文書，應舉求名總是虛，將本求財隨手得，病人傷胃更傷脾。",
            "鬼爻發動剋兄弟，病困門庭禍祟來，耕種蠶桑皆不利，出行求利沒錢財。"
        ),
        arrayOf(
            "父母化父母，文書重疊；化兄弟，文書有阻而費財；化子孫，文書無力；化妻財，文書受剋；化官鬼，文書得生而有成。",
            "兄弟化兄弟，爭奪重重；化父母，同輩相扶；化子孫，由爭轉和；化妻財，破中有得；化官鬼，兄弟受剋而有災。",
            "子孫化子孫，福上加福；化父母，福神受剋；化兄弟，福得生扶；化妻財，福去生財；化官鬼，福化為憂。",
            "妻財化妻財，財源重疊；化父母，財去剋文書；化兄弟，財化破耗；化子孫，財得生扶；化官鬼，財去生官。",
            "官鬼化官鬼，憂疑重疊；化父母，官去生文書；化兄弟，同輩受剋；化子孫，憂化為福；化妻財，官得財生。"
        ),
        arrayOf(
            "凡占父母、祖父母、師長、尊長、文書、契約、房屋、舟車、衣服、雨具、音信，皆以父母爻為用神。",
            "凡占兄弟、姊妹、朋友、同輩、同事，皆以兄弟爻為用神。",
            "凡占子女、晚輩、學生、醫藥、僧道、六畜、忠良、解憂之事，皆以子孫爻為用神。",
            "凡占妻妾、財物、錢糧、貨物、器皿、僕婢、晴天，皆以妻財爻為用神。",
            "凡占功名、官府、夫婿、雷電、盜賊、邪祟、疾病、憂疑，皆以官鬼爻為用神。"
        ),
        arrayOf(
            "父母空亡，文書不實，音信難通，尊長有憂",
            "兄弟空亡，同輩無助，朋友難靠，卻少破耗",
            "子孫空亡，福德無力，醫藥難效，子息難求",
            "妻財空亡，求財不得，妻妾有憂，物不可得",
            "官鬼空亡，功名難成，官事可散，病無大礙"
        ),
        arrayOf(
            "父母為生我者，主文書、屋宅、尊長。",
            "兄弟為比和者，主同輩、劫財、阻隔。",
            "子孫為我生者，主福德、解憂、制鬼。",
            "妻財為我剋者，主財物、妻妾、食祿。",
            "官鬼為剋我者，主官祿、疾病、憂患。"
        ),
        arrayOf(
            "父母持世主身勞，求嗣妻房晚見遭，官動財旺宜赴試，財搖謀望事難交。",
            "兄弟持世莫求財，官興須慮禍將來，朋友相交多損失，妻子亦防有病災。",
            "子孫持世事無憂，官訟從今了便休，有鬼一生難到老，求謀財利勝前頭。",
            "財爻持世益財榮，兄若交重不可逢，出外求財終有望，功名占此反無成。",
            "官鬼持世事難安，占身不病也遭官，財物時時憂失脫，功名最喜世當權。"
        )
    )

    /** 依六神（青龍 朱雀 勾陳 螣蛇 白虎 玄武）：[4] 發動歌 [5]~[9] 臨父母、子孫、官鬼、妻財、兄弟 [10] 《卜筮全書》論空亡 [11] 吉凶訣 [12] 持世及發動訣要。 */
    val sixM: Array<Array<String>> = arrayOf(
        arrayOf("青龍", "朱雀", "勾陳", "螣蛇", "白虎", "玄武"),
        Array(6) { "" }, Array(6) { "" }, Array(6) { "" },
        arrayOf(
            "青龍發動喜重重，臨財持福大亨通，若臨兄鬼憂疑至，吉凶仍在用神中。",
            "朱雀交重文印旺，殺神相並漫勞功，口舌是非多不利，文書音信動其中。",
            "勾陳發動憂田土，累歲迍邅為滯留，凡事遲延難速就，更防牽連訟中游。",
            "螣蛇發動主虛驚，怪夢紛紛鬼祟生，心神不寧多恍惚，若逢吉神卻無妨。",
            "白虎交重喪服災，官非血光禍將來，臨財臨福猶可解，臨鬼臨兄最堪哀。",
            "玄武動搖多暗昧，若臨官鬼賊交侵，是非虛詐須提防，陰私曖昧損錢財。"
        ),
        arrayOf("青龍臨父母：文書有喜，尊長康寧。", "朱雀臨父母：文書音信、考試契約之事。", "勾陳臨父母：田宅房屋之事，文書遲滯。", "螣蛇臨父母：文書有虛驚、夢兆。", "白虎臨父母：尊長有病或喪服之憂。", "玄武臨父母：文書有失、契約暗昧。"),
        arrayOf("青龍臨子孫：子孫有喜，福德重重。", "朱雀臨子孫：晚輩口舌，或有喜訊。", "勾陳臨子孫：子孫遲滯，田土有福。", "螣蛇臨子孫：小兒驚怪，虛驚無害。", "白虎臨子孫：子孫有病或損傷。", "玄武臨子孫：子孫暗昧，防有走失。"),
        arrayOf("青龍臨官鬼：官事有貴人，求名吉。", "朱雀臨官鬼：官非口舌，文書之訟。", "勾陳臨官鬼：田土官司，纏綿遲滯。", "螣蛇臨官鬼：怪異虛驚，鬼祟為患。", "白虎臨官鬼：官刑血光，病勢沉重。", "玄武臨官鬼：盜賊小人，暗中損害。"),
        arrayOf("青龍臨妻財：財喜豐盈，妻妾和順。", "朱雀臨妻財：因財口舌，或以言語求財。", "勾陳臨妻財：田產之財，財來遲緩。", "螣蛇臨妻財：財有虛驚，得失不定。", "白虎臨妻財：因財損傷，妻妾有病。", "玄武臨妻財：財物暗失，防盜防騙。"),
        arrayOf("青龍臨兄弟：同輩和睦，破中有喜。", "朱雀臨兄弟：朋友口舌，爭論是非。", "勾陳臨兄弟：同輩牽連，事多阻滯。", "螣蛇臨兄弟：朋友虛詐，心神不安。", "白虎臨兄弟：同輩爭鬥，破財傷身。", "玄武臨兄弟：小人劫財，暗中耗損。"),
        arrayOf("青龍空亡，喜事難成", "朱雀空亡，口舌自消、音信不實", "勾陳空亡，田土之事虛而不實", "螣蛇空亡，虛驚自散", "白虎空亡，凶災可免", "玄武空亡，盜賊無蹤、暗昧自消"),
        arrayOf("青龍主喜慶吉祥。", "朱雀主口舌文書。", "勾陳主田土遲滯。", "螣蛇主虛驚怪異。", "白虎主血光喪服。", "玄武主盜賊暗昧。"),
        arrayOf(
            "青龍持世：為人仁慈，事多喜慶；發動則喜事臨門。",
            "朱雀持世：為人好言，多口舌文書；發動則是非音信至。",
            "勾陳持世：為人穩重遲緩，事多牽連；發動則田土之事起。",
            "螣蛇持世：為人多疑善變，心神不寧；發動則虛驚怪夢。",
            "白虎持世：為人剛猛，防血光官非；發動則凶災可畏。",
            "玄武持世：為人機巧，防暗昧失脫；發動則盜賊小人至。"
        )
    )
}
