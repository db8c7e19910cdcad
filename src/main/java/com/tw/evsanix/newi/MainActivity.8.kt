package com.tw.evsanix.newi

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    private var myGua: kuo = kuo()
    private lateinit var tvMemo: TextView

    private var memoEnable = false
    private var egg = false
    private var egg2 = false

    //組合所選爻的輔助說明，顯示於tvMemo
    private fun memoSProcess(index: Int){
        if(memoEnable){
            var memo = ""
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
            var memonia1 = ""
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
            if(myGua.gouOther[1][4] == myGua.gouBody[2][index] || myGua.gouOther[1][5] == myGua.gouBody[2][index] ){
                memo += "爻入空亡；\n"
            }
            if(myGua.gouBody[5][index] == "世" || myGua.gouBody[5][index] == "應") {       //世爻與應爻關係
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
            for(i in 0..4){
                if(myGua.gouBody[1][index]==myGua.fiveE[0][i])
                    memo += "原神為"+myGua.fiveE[8][i]+"爻， " +
                        "忌神為"+myGua.fiveE[9][i]+"爻， " +
                        "仇神為"+myGua.fiveE[10][i]+"爻；\n"
            }
            if(egg||egg2) {
                val threeCombine = threeCombineProcess()
                if(threeCombine != "無"){
                    memo += "本卦中三合局：$threeCombine\n"
                }
            }
            if(egg||egg2){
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
            var changeCount = 0
            var changeE = false
            for(x in 0..5){
                if(myGua.gouBody[0][x] != myGua.gouBody[6][x]){
                    changeCount += 1
                    changeE = true
                }
            }
            if(!changeE) memo += "此卦六爻安靜；若無日生，沖爻者，謂之盡靜；盡靜者，如春花之含蕊，人未見其妙，一沾雨露油然漸放矣。故靜者美，動者常咎。\n"
            when (changeCount) {
                6 -> memo += "此卦六爻全動；六爻俱動者，謂之盡發；盡發者，如百卉齊放，人多見其艷，一遇狂風翻然而損矣。故靜者美，動者常咎。\n"
                1 -> memo += "此卦一爻獨發；\n"
                3 -> memo += "此卦六爻亂動；\n"
                4 -> memo += "此卦六爻亂動；\n"
                5 -> memo += "五爻俱動，唯一爻安靜，謂之獨靜。\n"
            }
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
                if (myGua.gouBody[2][index] == myGua.gouBody[8][index]) memo += "伏吟；\n"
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
            if(myGua.gouBody[5][index] == "世") {
                memo = "$memo" +
                        "\n諸爻持世訣" + "：\n" +
                        "世爻旺相最為強，做事亨通大吉昌，謀望諸般皆遂意，用神生合妙難量，旬空月破逢非吉，剋害刑沖遇不良。\n"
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
            if(myGua.gouOther[1][4] == myGua.gouBody[2][index] || myGua.gouOther[1][5] == myGua.gouBody[2][index] ) {
                memo = "$memo\n" +
                        "用神空亡訣：" +
                        "發動逢沖不謂空，靜空遇剋卻為空，忌神最喜逢空吉，用與原神不可空，春土夏金秋樹木，三冬逢火是真空，旬空又值真空象，再遇爻傷到底空。\n"
                for(j in 0..4) if(myGua.gouBody[4][index] == myGua.sixR[0][j]) {
                    memo = "$memo\n《斷易天機》：.." + myGua.sixR[6][j] + ".."
                }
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
            tvMemo.text = memo+"\n"+getString(R.string.strMemo4)
            tvMemo.scrollTo(0,0)
        }
    }

}
