package com.tw.evsanix.newi

import M2.F_2
import M2.P_2
import M2.x_2
import R2.o_2
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jawnnypoo.physicslayout.PhysicsFrameLayout
import f.j_2

class MainActivity : j_2() {

    private lateinit var tvMemo: TextView
    private lateinit var image1: ImageView

    private var egg = false
    private lateinit var physicsLayout: PhysicsFrameLayout

    private var myGua: kuo = kuo()
    private var backPressedOnce = false

    // 是否有打開備註功能
    private var memoEnable = false

    private lateinit var changebtn2: TextView
    private lateinit var bodybtn2: TextView

    private fun memoTwoProcess(index: Int) {
        if (memoEnable) {
            var memo = ""
            if (index == 0) {
                for (i in 0..63) {
                    val checkT1 = myGua.guaT2[i][0]
                    if (checkT1 == bodybtn2.text.toString()) {
                        memo = "本卦 " + bodybtn2.text + ' ' + checkSixText(bodybtn2.text.toString()) + ' ' + when {
                            myGua.checkInR() != "無" -> "內卦伏吟"
                            myGua.checkOutR() != "無" -> "外卦伏吟"
                            myGua.checkInOutR() != "無" -> "內外卦伏吟"
                            else -> "\n\n"
                        } + "卦辭：" + myGua.guaT1[i][1] + "\n\n" +
                                "彖曰：" + myGua.guaT2[i][1] + "\n\n" +
                                "象曰：" + myGua.guaT3[i][1] + '\n'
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
                        break
                    }
                }
            }

            if (index == 1) {
                for (i in 0..63) {
                    val checkT1 = myGua.guaT2[i][0]
                    if (checkT1 == changebtn2.text.toString()) {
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
                memo += myGua.get8String() + "\n\n================"
            }

            tvMemo.apply {
                text = memo + '\n'
                scrollTo(0, 0)
            }
        }
    }

    private fun resetBackPressed() {
        backPressedOnce = false
    }

    // 只在初次佈局完成時載入橫幅廣告
    private fun onInitialLayout() {
        if (!initialLayoutComplete) {
            initialLayoutComplete = true
            loadBanner()
        }
    }

    // 搖卦動畫未進行時，開始搖六次
    private fun onShakeClick(view: View) {
        if (physicsLayout.visibility != View.VISIBLE) {
            customToast("開始搖卦六次。", 2)
            keep_screen_status(true)
            clearBtn()
            resetKou()
            myGua.resetBodyOther()
            physicsLayout.visibility = View.VISIBLE
            sixGua()
            x_2.l(P_2.g, MainActivityOnCreateClosure4x1(this))
            x_2.a(k2.b_2.z(o_2.a, x_2.b()))
            x_2.l(x_2.a(F_2.a), MainActivityOnCreateClosure4x2(this))
        }
    }

    // 長按切換彩蛋模式
    private fun onShakeLongClick(view: View): Boolean {
        if (physicsLayout.visibility != View.VISIBLE) {
            if (egg) {
                image1.setImageResource(2131165309)
                keep_screen_status(false)
                tvMemo.text = ""
                clearBtn()
                customToast("退出彩蛋模式~", 3)
                egg = false
            } else {
                image1.setImageResource(2131165310)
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
}
