/*
 * Builds HTML strings for the lesson pages. The pieces are script blocks that declare JavaScript
 * globals, a stack of absolutely positioned picture layers with a small table, a second layer set
 * whose pictures all start as point.png, and two strips of one-pixel images. Each method only
 * concatenates markup and returns it, keeping no state. The only outside values are read at call
 * time: Utils04redgrn.i_bant_serdce and Anime01.b_stydno.
 */
package ru.syrelio.artofwar;

public class AnimeAll {
   /**
    * Returns a single script element declaring three globals. i_bant_serdce is copied in as a
    * number literal when the call runs, so a page already built keeps the old value. The given
    * text is placed between double quotes.
    */
   static String get_script1(String textline1) {
      String sHtml = "";
      sHtml += "<script language=\"JavaScript\">" +
              "var i_bant_serdce = " + Utils04redgrn.i_bant_serdce + ";";
      sHtml += "var s_VybPrVar = '';";
      sHtml += "var textline1 = \"" + textline1 + "\";";

      sHtml += "</script>";
      return sHtml;
   }

   /**
    * Declares the same globals as get_script1 plus i_Da_Num as a bare number. For i_Da_Num=4 the
    * block ends with var i_Da_Num = 4; before the closing tag.
    */
   static String get_script5(String textline5, int i_Da_Num) {
      String sHtml = "";
      sHtml += "<script language=\"JavaScript\">" +
              "var i_bant_serdce = " + Utils04redgrn.i_bant_serdce + ";";
      sHtml += "var s_VybPrVar = '';";
      sHtml += "var textline5 = \"" + textline5 + "\";";
      sHtml += "var i_Da_Num = " + i_Da_Num + ";";
      sHtml += "</script>";
      return sHtml;
   }
   static String get_table1() {
      // The layers are stacked in source order, so later ones such as ruk1 sit above osn1. srd1
      // and rot1 both start from Rot1.png and differ only by id.
      String sHtml = "<div class=abs1><img src='img1/Osn_b.png' id=osn1></div>";
      sHtml = sHtml + "<div class=abs1><img src='img1/Rot1.png' id=srd1></div>";
      sHtml = sHtml + "<div class=abs1><img src='img1/Rot1.png' id=rot1></div>";
      sHtml = sHtml + "<div class=abs1><img src='img1/GlazaO.png' id=glaz1></div>";
      // vls1 shows Volory.png only while Anime01.b_stydno is set. Otherwise point.png keeps the
      // same id and markup in place.
      if (Anime01.b_stydno)
         sHtml = sHtml + "<div class=abs1><img src='img1/Volory.png' id=vls1></div>";
      else
         sHtml = sHtml + "<div class=abs1><img src='img1/point.png' id=vls1></div>";
      sHtml = sHtml + "<div class=abs1><img src='img1/Ruki1.png' id=ruk1></div>";
      sHtml = sHtml + "<table id=tbl1><tr>";
      // The first cell links to the page function goodbye1(), and the list pech10 is emitted
      // empty.
      sHtml = sHtml + "<td><a href='javascript:goodbye1();'><img src='img1/empty2.png'></a></td>";
      sHtml = sHtml + "<td><img src='img1/empty3.png'>";
      sHtml = sHtml + "<dl id='pech10'>";
      sHtml = sHtml + "</dl></td></tr></table>";
      return sHtml;
   }
   static String get_table2() {
      // This method both opens and closes the abs2 wrapper. nos3, rot3 and ruk3 give ids to the
      // wrapper divs as well as to the images inside them.
      String sHtml = "<div class=abs2>";
      sHtml += "<div class=abs3><img src='img2/point.png' id=osn2></div>";
      sHtml += "<div class=abs3 id=nos3><img src='img2/point.png' id=nos2></div>";
      sHtml += "<div class=abs3><img src='img2/point.png' id=srd2></div>";
      sHtml += "<div class=abs3 id=rot3><img src='img2/point.png' id=rot2></div>";
      sHtml += "<div class=abs3><img src='img2/point.png' id=glaz2></div>";
      sHtml += "<div class=abs3><img src='img2/point.png' id=vls2></div>";
      sHtml += "<div class=abs3 id=ruk3><img src='img2/point.png' id=ruk2></div>";
      sHtml += "<img src='img2/empty2.png'>";
      sHtml += "</div>";
      return sHtml;
   }

    static String get_photo1() {
      // The output starts with a closing div tag, so it must follow markup that left a div open.
      // Each picture is one pixel wide, so the page loads it while showing almost nothing.
      String sHtml = "</div><img src='img1/Osn_b.png' width='1'>";
      sHtml += "<img src='img1/Rot1.png' width='1'>";
      sHtml += "<img src='img1/Rot2.png' width='1'>";
      sHtml += "<img src='img1/Rot3.png' width='1'>";
      sHtml += "<img src='img1/GoodBy.png' width='1'>";
      sHtml += "<img src='img1/RukiPl.png' width='1'>";
      sHtml += "<img src='img1/RukiDg.png' width='1'>";
      sHtml += "<img src='img1/RukiOk.png' width='1'>";
      sHtml += "<img src='img1/RukiVk.png' width='1'>";
      sHtml += "<img src='img1/RukiBy.png' width='1'>";
      sHtml += "<img src='img1/RukiRr.png' width='1'>";
      sHtml += "<img src='img1/Ruki1.png' width='1'>";
      sHtml += "<img src='img1/GlazaZ.png' width='1'>";
      sHtml += "<img src='img1/GlazaO.png' width='1'>";
      sHtml += "<img src='img1/bant.png' width='1'>";
      sHtml += "<img src='img1/serdce.png' width='1'>";
      return sHtml;
   }
   static String get_photo2() {
      // The same one-pixel list for the img2 folder, without the leading closing tag.
      String sHtml = "<img src='img2/Osn_b.png' width='1'>";
      sHtml += "<img src='img2/Rot1.png' width='1'>";
      sHtml += "<img src='img2/Rot2.png' width='1'>";
      sHtml += "<img src='img2/Rot3.png' width='1'>";
      sHtml += "<img src='img2/RukiBy.png' width='1'>";
      sHtml += "<img src='img2/RukiP1.png' width='1'>";
      sHtml += "<img src='img2/RukiP2.png' width='1'>";
      sHtml += "<img src='img2/RukiOk.png' width='1'>";
      sHtml += "<img src='img2/RukiVk.png' width='1'>";
      sHtml += "<img src='img2/RukiBy.png' width='1'>";
      sHtml += "<img src='img2/RukiRr.png' width='1'>";
      sHtml += "<img src='img2/Ruki1.png' width='1'>";
      sHtml += "<img src='img2/GlazaZ.png' width='1'>";
      sHtml += "<img src='img2/GlazaO.png' width='1'>";
      sHtml += "<img src='img2/bant.png' width='1'>";
      sHtml += "<img src='img2/serdce.png' width='1'>";
      return sHtml;
   }

}
