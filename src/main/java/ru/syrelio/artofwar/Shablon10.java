/*
 * Builds the HTML of a test page for the current section and keeps per-section progress in static
 * arrays. set switches to a new section href, can clear its progress, and restores the resume
 * table into MainActivity.iNum_1. set_bRzt records one finished table's error bits and moves the
 * resume point on. getWebView assembles the page for table numTab: finished tables, the current
 * question and answer buttons, or, past the last table, a red/green tally. LL_error, LL_initi,
 * i_url and m_Context come from Shablon11; the arrays are flat, with i_max64 slots per section.
 */
package ru.syrelio.artofwar;

import android.content.Context;

class Shablon10 extends Shablon11 {
    /**
     * Current section href such as "u4_1;"; set skips a url equal to it.
     */
    public static String s_url = "";
    /**
     * Resume table per section index, one slot per entry of Utils01arr.s_help_id.
     */
    public static int[] ai_Num_1 = new int[Utils01arr.s_help_id.length];

    /**
     * Anchor placed after the finished tables; the script added at the end of every page jumps to
     * it, scrolling to the current question.
     */
    static String s_Yakor_prokrutka = "<a name=vybor></a>";
    static String sScript_toYkr_const = "<script>window.location.href='#vybor';</script>";
    /**
     * Both are appended only when numTab > 0.
     */
    static String sScript_toYkr_prokrutka = "";
    static String sScript_toXY_prokrutka = "";


    /**
     * Stores the context in the inherited m_Context.
     */
    static void setContext(Context context) {
        m_Context = context;
    }

    /**
     * Returns false and changes nothing when url equals s_url or has fewer than 3 characters; true
     * after switching.
     */
    static boolean set(int is_begin, int is_end, String url, int is_url ) {
        if( 0 == s_url.compareTo(url) ) return false;
        if( url.length() < 3 ) return false;
        Shablon11.set11(is_begin, is_end, is_url );
        // A "povtor1" request sets the resume position to 0 and clears block is_url of LL_error and
        // LL_initi. That block is the i_max64 entries starting at i_max64 * is_url.
        if( url.indexOf("povtor1") > 0 ) {
            ai_Num_1[i_url] = 0;
            for( int j = 0; j< Utils01arr.i_max64; j++) {
                LL_error[Utils01arr.i_max64 * is_url + j] = 0;
                LL_initi[Utils01arr.i_max64 * is_url + j] = 0;
            }
        }
        // iNum_1 mirrors the resume table, so SecondFragment's page stepping continues from there.
        MainActivity.iNum_1 = ai_Num_1[i_url];
        s_url = url;
        return true;
    } // static boolean set(int is_begin, int is_end, String url, int is_url)

    /**
     * numTab outside 0..i_max64-1 is ignored. Otherwise it stores imin, marks the table done, and
     * sets the resume table; numTab 2 gives 3.
     */
    static void set_bRzt(int numTab,int imin) {
        if( -1 < numTab &&  numTab < Utils01arr.i_max64 ) {
            LL_error[Utils01arr.i_max64 * i_url + numTab ] = imin;
            LL_initi[Utils01arr.i_max64 * i_url + numTab] = 1;
            ai_Num_1[i_url] = numTab + 1; // продолжение теста с этого ...u5_4;... 0,1,2
        }
    }


    /**
     * Finished tables come from getRt_101 for each i below both numTab and i_maxTabl. The head
     * built from stext is prepended only at the end, so body parts are built first.
     */
    static String getWebView(int numTab,boolean bContent0, Context context) {
        String ss = "";
        for( int i = 0; (i < numTab) && (i < Shablon10.i_maxTabl); i++ ) {
            ss = ss + Shablon10.getRt_101(i,"",context);
        }

        String sTextHTML = "";
        sTextHTML += ss;
        sTextHTML += s_Yakor_prokrutka;

        String rst = "";

        if( numTab < Shablon10.i_maxTabl ) {
            rst = Shablon10.getVybor_102(numTab,context);
            // With qOrfogramm 0 there is no "вопрос" header; get_table1 goes first only on table 0
            // with bContent0.
            if( 0 == Shablon10.qOrfogramm ) {
                if( 0 == numTab && bContent0 ) {
                    String sSert = AnimeAll.get_table1() + rst;
                    sTextHTML += sSert;
                } else {
                    sTextHTML += rst;
                }
            } else {
                if(0 < numTab) {

                    sTextHTML +="<div class=hh2h><span class=vopros>вопрос</span><br>";
                    sTextHTML += AnimeAll.get_table2();
                    sTextHTML += rst;
                }
                if( 0 == numTab ) {
                    if( bContent0 ) {
                        sTextHTML += AnimeAll.get_table1();
                    }

                    // "<women2>" splits rst: text before it, then the header and get_table2, then
                    // the rest; 8 is the marker's length, so it is dropped.
                    int i_vopros2 = rst.indexOf("<women2>");
                    if( i_vopros2 < 0 ) {
                        sTextHTML +="<div class=hh2h><span class=vopros>вопрос</span><br>";
                        sTextHTML += AnimeAll.get_table2();
                        sTextHTML += rst;
                    } else {
                        String sSert1 = rst.substring(0,i_vopros2);
                        sTextHTML += sSert1;
                        sTextHTML +="<div class=hh2h><span class=vopros>вопрос</span><br>";
                        sTextHTML += AnimeAll.get_table2();
                        sTextHTML += rst.substring(i_vopros2+8);
                    }
                }
            }

            sTextHTML += "<p align=center><table><tr>";
            // qOrfogramm 0 gives one goE button, above 0 gives goE and goV, and below 0 gives
            // none.
            if( 0 == qOrfogramm ) {
                sTextHTML += "<td class=lef><a class=batBlock href='javascript:goE(" + Shablon10.qOrfogramm + ");' id=bb3>&nbsp;" + sNoyd1 + "&nbsp;</a></td>";
            } else if( 0 < qOrfogramm ) {
                // In portrait, labels totalling over 15 characters stack the two buttons in rows;
                // otherwise they sit side by side.
                if (MainActivity.b_portret && (15 < sNoyd1.length() + sNoyf1.length())) {
                    sTextHTML += "<td class=lef><a class=batBlock href='javascript:goE(" + Shablon10.qOrfogramm + ");' id=bb3>&nbsp;" + sNoyd1 + "&nbsp;</a></td>";
                    sTextHTML += "<tr><td class=primgray> или </td>";
                    sTextHTML += "<tr><td class=lef><a class=batBlock href='javascript:goV(" + Shablon10.qOrfogramm + ");' id=bb4>&nbsp;" + sNoyf1 + "&nbsp;</a></td>";
                } else {
                    sTextHTML += "<td class=lef><a class=batBlock href='javascript:goE(" + Shablon10.qOrfogramm + ");' id=bb3>&nbsp;" + sNoyd1 + "&nbsp;</a></td>";
                    sTextHTML += "<td class=primgray> или </td>";
                    sTextHTML += "<td class=lef><a class=batBlock href='javascript:goV(" + Shablon10.qOrfogramm + ");' id=bb4>&nbsp;" + sNoyf1 + "&nbsp;</a></td>";
                }
            }
            sTextHTML += "</tr></table></p>";
            sTextHTML += "</div>";

            // The repeat link ends with s_url + "povtor1", the marker set looks for with
            // indexOf("povtor1") > 0.
            sTextHTML += "<table><tr><td class=lef><a class=butBlock href='xmom.htm#"+s_url+"povtor1' class=smS>Повторение темы" +
                    "<br>заново</a></td></tr><tr><td class=lef><a class=butBlock href='xmom2.htm#pcontent'>Возврат к<br>оглавлению</a></td></tr></table>";

            if( numTab > 0 ) {
                sTextHTML += sScript_toXY_prokrutka;
                sTextHTML += sScript_toYkr_prokrutka;
            }
            if( 0 == numTab ) {
                // Only the part before ';' is passed, so "u4_1;" becomes "u4_1".
                int i_sz = s_url.indexOf(";");
                String s_url_mini = s_url;
                if (i_sz >= 0) s_url_mini = s_url.substring(0, i_sz);
                Utils04redgrn.get_red_green_last2(s_url_mini);

            }
        } else {
            // Past the last table the error bits of all i_maxTabl tables are summed into the
            // section's green and red totals.
            int ired = 0;
            int igreen = 0;
            for( int i = 0; i < i_maxTabl; i++) {
                int imin = LL_error[Utils01arr.i_max64 * i_url + i];

                int ir = 0;
                // Each table's entry is read as bits, lowest first, until the value is 0. A 1-bit is
                // a wrong gap and a 0-bit a right one. For 13 (binary 1101) that gives three 1-bits
                // and one 0-bit, so ir = 3 and igreen grows by 1.
                while ( 0 < imin) {
                    if( 0 < (imin % 2)) ir += 1;
                    else igreen += 1;
                    imin = imin / 2;
                }
                // The highest set bit ends the loop and is not an answer, so it is taken off. For
                // 13 that leaves 2 red. A value of 0 adds nothing to either total.
                if( 0 < ir) ir = ir - 1; // отнимаем одну *
                ired += ir;
            }
            // Totals are stored under the full s_url.
            Utils04redgrn.set_red_green(s_url,igreen,ired);

            if( bContent0 ) {
                sTextHTML += "<div class=abs2>";
                sTextHTML += AnimeAll.get_table1();
                sTextHTML += "</div>";
            }
            sTextHTML += "<table><tr><td class=lef><a class=butBlock href='xmom.htm#"+s_url+"povtor1' class=smS>Повторение темы</a></td></tr><tr><td class=lef><a class=butBlock href='xmom2.htm#pcontent'>Возврат к<br>оглавлению</a></td></tr></table>";
        } // if( numTab < i_maxTabl )  else

        String sCommon_scr1_js = "<script src=\"Dysign01.js\"></script>";
        String sCommon_scr2_js = "<script src=\"img_All.js\"></script>";
        // The head starts with CSS for qOrfogramm and two shared scripts; the branches below add
        // their own scripts and close the head.
        String stext = Utils03css.getTestsCss( Shablon10.qOrfogramm ) + sCommon_scr1_js + sCommon_scr2_js;

        // The first table gets the opening animation and setBegin1 onload only with bContent0; the
        // question script is added either way.
        if( 0 == numTab ) {
            String r1_js = "";
            String r2_js = "<script src=\"img1_opening.js\"></script>";

            if( bContent0 ) {
                String sResult = Anime01.get_text_forAnimeOpn(Shablon10.s_url);
                String strAnimeScript =  AnimeAll.get_script1(sResult);
                r1_js = r1_js + strAnimeScript + r2_js;
            }
            String vopros = Shablon11.get_Vopros1();
            String r3_js = AnimeAll.get_script5(vopros, 0);
            String r4_js = "<script src=\"img2_otvet.js\"></script>";
            String r5_js = "<script src=\"img5_vopros.js\"></script>";

            stext += r1_js + r3_js + r4_js + r5_js;
            stext += "</head>";
            if( bContent0 ) stext += "<body onload='setBegin1()'>";
            else stext += "<body>";

        } else if( numTab == i_maxTabl ) {
            // After the last table, Utils04redgrn.set_bant_serdce runs and the ending animation is
            // added with bContent0.
            Utils04redgrn.set_bant_serdce();
            String r1_js = "";
            String r2_js = "<script src=\"img1_ending.js\"></script>";

            if( bContent0 ) {
                String sResult = Anime01.get_text_forAnimeEnd();
                String strAnimeScript =  AnimeAll.get_script1(sResult);
                r1_js = r1_js + strAnimeScript + r2_js;
            }

            stext += r1_js;
            stext += "</head>";
            if( bContent0 ) stext += "<body onload='setBegin1()'>";
            else stext += "<body>";

        } else if( 0 < qOrfogramm ) {

            // Middle tables with qOrfogramm above 0 get the question script for numTab and
            // setBegin5 onload with bContent0.
            String vopros = Shablon11.get_Vopros1();
            String r3_js = AnimeAll.get_script5(vopros, numTab);

            String r4_js = "<script src=\"img2_otvet.js\"></script>";
            String r5_js = "<script src=\"img5_vopros.js\"></script>";

            stext += r3_js + r4_js + r5_js;
            stext += "</head>";
            if( bContent0 ) stext += "<body onload='setBegin5()'>";
            else stext += "<body>";


        } else {
            stext += "</head>";
        }
        // заголовок с подключёнными скриптами идёт перед содержимым страницы
        sTextHTML = stext + sTextHTML;
        // Photos and the scroll script go after all content so the anchor exists when the script
        // runs.
        sTextHTML += AnimeAll.get_photo1();
        sTextHTML += AnimeAll.get_photo2();
        sTextHTML += sScript_toYkr_const;
        sTextHTML += "</body></html>";
        return sTextHTML;
    } // static String getWebView(int numTab, boolean bContent0, Context context)


} // class Shablon10 extends Shablon11 {
