package com.tw.evsanix.newi

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    private lateinit var tvMemo: TextView
    private var egg = false
    private lateinit var datetimebtn: TextView
    private lateinit var headbtn3: TextView
    private lateinit var bodybtn3: TextView
    private var myGua = kuo()

    /**
     * 卦身、世身及日神煞說明
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "NewApi")
    private fun btnbodyChangeProcess() {
        var bodyStr = ""

        if (datetimebtn.text != "") {

            clearBtn()
            tvMemo.text = ""

            val bodyGuagua = myGua.findKuoSan()
            val shiGuagua = myGua.findSan()
            bodyStr += "卦身(月卦身)：$bodyGuagua\n"
            bodyStr += "世身：$shiGuagua\n\n"
            bodyStr += "${myGua.findGuaSanString(bodyGuagua)}\n"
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

            bodyStr += myGua.gouOther[1][2]+myGua.gouOther[1][3] + "日神煞：\n" +
                    "桃花： ${myGua.names2[11][myGua.gouOther[0][2].toInt()]}\n" +
                    "驛馬星： ${myGua.names2[12][myGua.gouOther[0][2].toInt()]}\n" +
                    "天乙貴人 ：" + myGua.names[5][myGua.gouOther[0][2].toInt()] +
                    "${myGua.names[6][myGua.gouOther[0][2].toInt()]}\n" +
                    "羊刃： ${myGua.names[8][myGua.gouOther[0][2].toInt()]}\n" +
                    "祿神： ${myGua.names[7][myGua.gouOther[0][2].toInt()]}" +
                    "\n\n野鶴老人主張，如單用世爻，使人有一定之見；刪去卦身、世身、星煞、本命，使人無歧路之疑。此處依舊安之，以供參酌。"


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
            headbtn3.background = getDrawable(R.drawable.head2)
            headbtn3.setTextColor(getColor(R.color.deepskyblue))
        }
    }

    /**
     * 遊魂卦、歸魂卦說明
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "NewApi")
    private fun btnCOutProcess() {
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

}
