package com.tw.evsanix.newi

import android.annotation.SuppressLint
import android.widget.TextView
import f.j_2

// Builds the memo text for a given line of the hexagram, from the relations among its branches,
// elements, the month and day, and the special combinations.
class MainActivity : j_2() {
	private lateinit var tvMemo: TextView
	private var memoEnable = false
	private var egg = false
	private var egg2 = false
	private var myGua: kuo = kuo()

	@SuppressLint("SetTextI18n")
	fun memoProcess(i1: Int) {
		if (memoEnable) {
			var i2 = 0
			var i3 = 0
			// 1 while the line is strong against the month
			var i4 = 0
			// 1 while the line is strong against the day
			var i5 = 0
			var element: String
			var branch: String
			var hold: String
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
			for (i7 in 0..4) {
				if (myGua.gouBody[4][i1] == myGua.sixR[0][i7]) {
					s += "\n六親取用法：\n" + myGua.sixR[5][i7] + "\n"
					s += "\n六親取用《卜筮全書》：\n" + myGua.sixR[7][i7] + "\n"
				}
			} // end of i7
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
			tvMemo.text = "$s\n${getString(R.string.desc_memo)}"
			tvMemo.scrollTo(0, 0)
		} // end of if memoEnable
	} // memoProcess

}
