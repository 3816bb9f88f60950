/*
 * Builds the settings page as a single HTML string from the values currently held in
 * MainActivity's static fields, with inline styles. Its links use fragment hrefs such as
 * mom_x.htm#set221=p or mom_x.htm#content036;. The WebViewClient in ThirdFragment reads these
 * links, and getNewSize limits the font sizes those links change.
 */
package ru.syrelio.artofwar;

/* *******************************************************************************************
 * формирование строки Html для вывода на экран
 * *******************************************************************************************************************
 */
public class Shablon80 {

    /**
     * The relative css/ image paths resolve against the base URL that the caller passes when
     * loading the page.
     */
    public static String setWebView5() {    // настройки
        String txt = "";

        txt += "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><style>";

        txt += " body {"+"font-size:100%;"+ " color: RGB(100,127,100);"+"}";
        txt += " body {"+"background: RGB(0,32,0) url(" +("css/content2.png")+");}";
        txt += " b {color: red; font-weight: normal;}";
        txt += " a {"+"text-decoration:none;"+ " color:silver;"+"}";
        txt += " td a {"+"font-size:120%;"+"}";
        txt += " a:hover"+("{")+"background-color:RGBA(0,0,0,0.2); color:silver;"+("}")+" ";
        txt += " img {width : 0.75em; }";
        txt += " h2 {color : RGB(127,127,0); }";
        txt += " u {text-decoration: none; font-size:200%; }";

        txt += "</style></head><body>";

        txt += ("<h2> <img src='css/shesternya.png'> SetUp</h2>");

        txt += ("<dt>1. Размер шрифта</dt>");
        // Links with set221 adjust iFontSizeUpr; the set228 links below adjust iFontSizePrav. The
        // suffix m lowers the size and p raises it.
        txt += ("<dd>")+(" <b>") + (Integer.toString(MainActivity.iFontSizeUpr))+("</b> - "+"Темы") ;
        txt += ("<dd>")+ ("<table>")+("<tr>")+("<td>"+"&#160;&#160;&#160;&#160;")+("</td>");
        txt += ("<td>")+("<a href='") + ("mom_x.htm#set221")               +("=")+("m")+("'>")
                +("&#160;[&#160;-&#160;]&#160;")+ ("</a>")+("</td>");
        txt += ("<td>")+("&#160;")+("</td>");
        txt += ("<td>")+("<a href='") + ("mom_x.htm#set221")                +("=")+("p")+("'>")
                +("&#160;[&#160;+&#160;]&#160;")+ ("</a>")+("</td>");
        txt += ("<td>")+("&#160;")+("</td>");
        txt += ("</tr>")+("</table>");

        txt += ("<dd>")+(" <b>") + Integer.toString(MainActivity.iFontSizePrav)+("</b> - "+"Комментарии") ;
        txt += ("<dd>")+ ("<table>")+("<tr>")+("<td>"+"&#160;&#160;&#160;&#160;")+("</td>");
        txt += ("<td>")+("<a href='") + ("mom_x.htm#set228")                +("=")+("m")+("'>")
                +("&#160;[&#160;-&#160;]&#160;")+ ("</a>")+("</td>");
        txt += ("<td>")+("&#160;")+("</td><td>");
        txt += ("<a href='") + ("mom_x.htm#set228")              +("=")+("p")+("'>")
                +("&#160;[&#160;+&#160;]&#160;")+ ("</a>")+("</td>");
        txt += ("<td>")+("&#160;")+("</td>");
        txt += ("</tr>")+("</table>");

        txt += ("<dt>2. <b>") + MainActivity.sMessage_tts_Ru+("</b> - TTS-Russian"); //
        // The handler passes on only the first character after '=', so RU and US arrive as R and
        // U.
        txt += ("<dd> ")+("<a href='") +("mom_x.htm#set223")+("=")+("RU")+("'>") +(" Русский ")+("</a></dd>");

        txt += ("<dt>3. <b>") + MainActivity.sMessage_tts_En+("</b> - TTS-US"); //
        txt += ("<dd> ")+("<a href='") +("mom_x.htm#set223")+("=")+("US")+("'>") +(" US ")+("</a></dd>");

        txt += ("<dt>4. Регулировка громкости звука:");
        txt += ("<dd>Settings &#8594; Sound &#8594; Music, video, games</dd>");

        txt += ("<dt>5. Общее оглавление:");
        txt += ("<dd><a href='")
                        + ("mom_x.htm#content")+ ("'>[Показать здесь]</a></dd>");

        txt += ("<dt>6. <b>36</b>")+(" стратагем:");
        // "content036;" makes the handler load content036.htm.
        txt += ("<dd><a href='")
                        + ("mom_x.htm#content")+ ("036;'>[Показать здесь]</a></dd>");

        txt += ("</body>");


        txt += "</html>";
        return txt;
    }

    /**
     * Adds or subtracts iDelta, then clamps the result to 20..500: 495 plus 10 gives 505, stored
     * as 500; 25 minus 10 gives 15, stored as 20.
     */
    public static int getNewSize(int iSize, boolean bPlus, int iDelta) {
        int iS = iSize;
        if (bPlus) iS += iDelta;
        else iS -= iDelta;
        if (iS < 20) iS = 20;
        else if (500 < iS) iS = 500;
        return iS;
    }

}
