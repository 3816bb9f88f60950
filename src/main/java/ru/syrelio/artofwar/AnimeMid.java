/*
 * Builds HTML fragments for a page variant that shows the question from Shablon01.get_Vopros
 * inside a yttss1 tag. It writes a script block with JavaScript variables plus Anime3.js and
 * Anime4.js, a body tag that calls setBegin1 on load, and two layered image sets. It reads
 * AnimeEnd.i_bant_serdce without recomputing it, so the value written is whatever
 * AnimeEnd.get_script1 last set, or 0 before that.
 */
package ru.syrelio.artofwar;

public class AnimeMid {


    static String get_script1() {
        String sss = "";
        sss += ("<script language=\"JavaScript\">");
        sss += ("var i_bant_serdce = "+AnimeEnd.i_bant_serdce+";");
        sss += ("var simg12 = '"+Utils01arr.simg12+"';");
        sss += ("var s_bVsluch = '"+MainActivity.s_bVsluh+"';");
        // The question text is wrapped in yttss1 tags and placed inside a single-quoted JavaScript
        // string.
        sss += ("var textline1 = '<yttss1>"+Shablon01.get_Vopros()+"</yttss1>';");
        sss += ("</script>");
        sss += ("<script src=\"Anime3.js\"></script>");
        sss += ("<script src=\"Anime4.js\"></script>");
        return sss;
    }

    /**
     * This returns an empty string, so this variant writes no style block of its own, and the
     * abs1, abs2 and abs3 classes used below are not defined here.
     */
    static String get_css1() {
        String sss = "";
        return sss;
    }

    static String get_body1() {
        String sss = "";
        // The body tag is opened but not closed, so the caller has to append the content and the
        // closing tag.
        sss +=("<body onload='setBegin1()'>");
        return sss;
    }

    static String get_table1() {
        String sss = "";

        // Unlike AnimeEnd, every layer here comes from img1 and ignores simg12, and the dl below
        // carries class ColorR.
        sss += ("<div class=abs1><img src='img1/Osn_b.png' id=osn1></div>");
        sss += ("<div class=abs1><img src='img1/Rot1.png' id=srd1></div>");
        sss += ("<div class=abs1><img src='img1/Rot1.png' id=rot1></div>");
        sss += ("<div class=abs1><img src='img1/GlazaO.png' id=glaz1></div>");
        if (Anime01.b_nestyd) {
            sss += ("<div class=abs1><img src='img1/point.png' id=vls1></div>");
        } else {
            sss += ("<div class=abs1><img src='img1/Volory.png' id=vls1></div>");
        }
        sss += ("<div class=abs1><img src='img1/Ruki1.png' id=ruk1></div>");

        sss += ("<table id=tbl1>");
        sss += ("<tr>");
        sss += ("<td><a href='javascript:goodbye1();'><img src='img1/empty2.png'></a></td>");
        sss += ("<td><img src='img1/empty3.png'>");
        sss += ("<dl class=ColorR id='pech10'>");
        sss += ("</dl>");
        sss += ("</td>");
        sss += ("</tr>");
        sss += ("</table>");

        return sss;
    }

    static String get_table2() {
        String sss = "";
        // This is the second layer set. Every slot starts as img2/point.png, images get ids ending
        // in 2, and some wrappers get ids ending in 3. The abs2 wrapper opened here is closed
        // after the trailing empty2 image.
        sss += ("<div class=abs2>");
        sss += ("<div class=abs3><img src='img2/point.png' id=osn2></div>");
        sss += ("<div class=abs3 id=nos3><img src='img2/point.png' id=nos2></div>");
        sss += ("<div class=abs3><img src='img2/point.png' id=srd2></div>");
        sss += ("<div class=abs3 id=rot3><img src='img2/point.png' id=rot2></div>");
        sss += ("<div class=abs3><img src='img2/point.png' id=glaz2></div>");
        sss += ("<div class=abs3><img src='img2/point.png' id=vls2></div>");
        sss += ("<div class=abs3 id=ruk3><img src='img2/point.png' id=ruk2></div>");
        sss += ("<img src='img2/empty2.png'>");
        sss += ("</div>");
        return sss;
    }
}
