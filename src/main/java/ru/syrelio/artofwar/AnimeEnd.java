/*
 * Builds HTML fragments for a page of stacked character images. get_script1 turns the red and
 * green counters in Utils04redgrn into a code, stores it in the static i_bant_serdce, and writes
 * it with other values into JavaScript variables and shared CSS. get_table1 writes the image
 * layers and a table with a goodbye1 link. AnimeMid and AnimeOpn read i_bant_serdce too, so they
 * see the value from the last get_script1 call here, or 0 before any call.
 */
package ru.syrelio.artofwar;

public class AnimeEnd {

    /*
        * 0 - красных не меньше, чем было
        * 1 - красных стало меньше
        * 2 - красных нет, есть зеленые
     */
    static int i_bant_serdce = 0;

    // скрипт и стили для страницы
    static String get_script1() {
        // The all-green test runs first, so it wins even when red also dropped: iRedLast=0,
        // iGreenLast=3, iRedOldLast=4 gives 2, not 1.
        if ((0 == Utils04redgrn.iRedLast) && (0 < Utils04redgrn.iGreenLast)) { // просто все зеленые
            AnimeEnd.i_bant_serdce = 2;
        } else {
            // The comparison is strict: iRedLast=2 with iRedOldLast=5 gives 1. Equal counts, such
            // as 0 and 0 with no greens, fall through to 0.
            if (Utils04redgrn.iRedLast < Utils04redgrn.iRedOldLast) { // меньше красных
                AnimeEnd.i_bant_serdce = 1;
            } else { // больше красных или ни какзначения
                AnimeEnd.i_bant_serdce = 0;
            } // end if 1
        } // end if 0

        String sss = "";
        // The variables are declared in an inline script ahead of Anime3.js, so they already exist
        // when that file runs, because plain script tags execute in document order.
        sss += "<script language=\"JavaScript\">";
        sss += ("var i_bant_serdce = "+AnimeEnd.i_bant_serdce+";"); // bant-serdce
        sss += ("var simg12 = '"+Utils01arr.simg12+"';"); // части пути до рисунка
        sss += ("var s_bVsluch = '"+MainActivity.s_bVsluh+"';");
        sss += ("var s_VybPrVar = '';"); // выбор правельного варианта
        sss += ("var textline1 = '"+Anime01.get_text_forAnime2()+"';"); // текст для аниме
        sss += "</script>";
        sss += ("<script src=\"Anime3.js\"></script>");

        sss += ("<style>");
        sss += (".img0 {");
        sss += ("border : 0px;");
        sss += ("padding : 0px;");
        sss += ("margin : 0px;");
        sss += ("border-collapse: collapse;");
        sss += ("} ");

        sss += (".abs1 {");
        sss += ("padding : 0px;");
        sss += ("margin : 0px;");// убираемстранные отступы
        sss += ("position:absolute;");
        // Absolute positioning with z-index -1 puts the layer images under the table written by
        // get_table1.
        sss += ("z-index:-1;");
        sss += ("} ");

        sss +=("i {font-style:normal;}\r\n"); // выброс нафиг стиля
        sss +=("b {font-weight:normal;}\r\n");
        sss += ("</style>");

        return sss;
    }


    static String get_table1() {

        String sss = "";
        // The base and hands images use the simg12 folder, while the other layers come from img1
        // whatever simg12 holds.
        sss += ("<div class=abs1><img src='"+Utils01arr.simg12+"/Osn_b.png' id=osn1 /></div>");
        sss += ("<div class=abs1><img src='img1/Rot1.png' id=srd1></div>");
        sss += ("<div class=abs1><img src='img1/Rot1.png' id=rot1></div>");
        sss += ("<div class=abs1><img src='img1/GlazaO.png' id=glaz1></div>");
        // This flag picks which picture fills the vls1 layer.
        if (Anime01.b_nestyd) {
            sss += ("<div class=abs1><img src='img1/point.png' id=vls1></div>");
        } else {
            sss += ("<div class=abs1><img src='img1/Volory.png' id=vls1></div>");
        }
        sss += ("<div class=abs1><img src='"+Utils01arr.simg12+"/Ruki1.png' id=ruk1></div>");

        sss += ("<table id=tbl1>");
        sss += ("<tr>");
        sss += ("<td><a href='javascript:goodbye1();'><img src='img1/empty2.png'></a></td>");
        sss += ("<td><img src='img1/empty3.png'>");
        sss += ("<dl id='pech10'>");
        sss += ("</dl>");
        sss += ("</td>");
        sss += ("</tr>");
        sss += ("</table>");

        return sss;
    }

}
