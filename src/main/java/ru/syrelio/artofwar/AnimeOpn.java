/*
 * Builds HTML fragments for a page variant whose text comes from Anime01.get_text_forAnime3
 * applied to a URL the caller supplies. get_script1 writes JavaScript variables, Anime3.js,
 * Anime4.js and CSS. get_table1 writes the img1 layer stack and a table with a goodbye1 link.
 * get_photo3 and get_photo4 write 1-pixel copies of the alternate img1 and img2 pictures. The
 * i_bant_serdce value comes from AnimeEnd, so it reflects the last AnimeEnd.get_script1 call, or 0
 * before any call.
 */
package ru.syrelio.artofwar;

public class AnimeOpn {


    /**
     * s_url is passed straight to Anime01.get_text_forAnime3, and the result is placed between
     * single quotes in the script.
     */
    static String get_script1(String s_url) {
        String sss = "";
        sss += ("<script language=\"JavaScript\">");
        sss += ("var i_bant_serdce = " +AnimeEnd.i_bant_serdce+";");
        // The image folder is fixed to img1 here, instead of following Utils01arr.simg12 as
        // AnimeEnd does.
        sss += ("var simg12 = 'img1';");
        sss += ("var s_bVsluch = '"+MainActivity.s_bVsluh+"';");
        sss += ("var textline1 = '" +Anime01.get_text_forAnime3(s_url)+"';");
        sss += ("</script>");
        sss += ("<script src=\"Anime3.js\"></script>");
        sss += ("<script src=\"Anime4.js\"></script>");

        sss += ("<style>");
        sss += (".img0 {");
        sss += ("border : 0px;");
        sss += ("padding : 0px;");
        sss += ("margin : 0px;");
        sss += ("border-collapse: collapse");
        sss += ("}\r\n");

        sss += (".abs1 {");
        sss += ("padding : 0px;margin : 0px;");// убираемстранные отступы
        // Unlike AnimeEnd's rule, abs1 also pins each layer to left 0 and top 0, so all layers
        // overlap from the same corner.
        sss += ("position:absolute;left:0;top:0;");
        // The last declaration in a block has no semicolon, which CSS allows.
        sss += ("z-index:-1");
        sss += ("}\r\n");

        sss +=("i {font-style:normal;}\r\n"); // выброс нафиг стиля
        sss +=("b {font-weight:normal;}\r\n");

        sss += ("</style>");
        return sss;
    }


    static String get_table1() {

        String sss = "";
        sss += ("<div class=abs1><img src='img1/Osn_b.png' id=osn1></div>");
        sss += ("<div class=abs1><img src='img1/Rot1.png' id=srd1></div>");
        sss += ("<div class=abs1><img src='img1/Rot1.png' id=rot1></div>");
        sss += ("<div class=abs1><img src='img1/GlazaO.png' id=glaz1></div>");
        // The same flag as in AnimeEnd and AnimeMid chooses the vls1 picture.
        if(Anime01.b_nestyd) {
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




    /**
     * The output starts with a closing div tag, so it has to follow markup that leaves a div open.
     * Each image is drawn only 1 pixel wide, so the page loads these files while they stay almost
     * invisible.
     */
    static String get_photo3() {
        String sss = "</div>";
        sss += ("<img src='img1/Rot2.png' width='1'>");
        sss += ("<img src='img1/Rot3.png' width='1'>");
        sss += ("<img src='img1/GoodBy.png' width='1'>");
        sss += ("<img src='img1/RukiPl.png' width='1'>");
        sss += ("<img src='img1/RukiDg.png' width='1'>");
        sss += ("<img src='img1/RukiOk.png' width='1'>");
        sss += ("<img src='img1/RukiVk.png' width='1'>");
        sss += ("<img src='img1/RukiBy.png' width='1'>");
        sss += ("<img src='img1/RukiRr.png' width='1'>");
        sss += ("<img src='img1/Ruki1.png' width='1'>");
        sss += ("<img src='img1/GlazaZ.png' width='1'>");
        sss += ("<img src='img1/GlazaO.png' width='1'>");
        sss += ("<img src='img1/bant.png' width='1'>");
        sss += ("<img src='img1/serdce.png' width='1'>");
        return sss;
    }


    /**
     * These are the same fourteen file names as in get_photo3, but taken from img2 and without the
     * leading closing div.
     */
    static String get_photo4() {
        String sss = "";
        sss += ("<img src='img2/Rot2.png' width='1'>");
        sss += ("<img src='img2/Rot3.png' width='1'>");
        sss += ("<img src='img2/GoodBy.png' width='1'>");
        sss += ("<img src='img2/RukiPl.png' width='1'>");
        sss += ("<img src='img2/RukiDg.png' width='1'>");
        sss += ("<img src='img2/RukiOk.png' width='1'>");
        sss += ("<img src='img2/RukiVk.png' width='1'>");
        sss += ("<img src='img2/RukiBy.png' width='1'>");
        sss += ("<img src='img2/RukiRr.png' width='1'>");
        sss += ("<img src='img2/Ruki1.png' width='1'>");
        sss += ("<img src='img2/GlazaZ.png' width='1'>");
        sss += ("<img src='img2/GlazaO.png' width='1'>");
        sss += ("<img src='img2/bant.png' width='1'>");
        sss += ("<img src='img2/serdce.png' width='1'>");
        return sss;
    }

}
