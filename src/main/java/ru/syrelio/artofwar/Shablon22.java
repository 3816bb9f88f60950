/*
 * Builds the HTML for a settings screen and computes stepped, clamped size percentages.
 * setWebView5 reads current values from static fields of MainActivity and concatenates them into a
 * page whose links carry a setting code and value in the URL fragment, such as set221=m or
 * set223=RU. getNewSize and getNewSizeKnopki take a percentage string like "100%" and return the
 * next step up or down as a bare number, so callers must add the unit back before reusing it.
 */
package ru.syrelio.artofwar;

import android.content.Context;

public class Shablon22 {
    public static boolean b_nagradnoy_interface=false;

    /**
     * sFontSize is inserted verbatim as the CSS body font-size, so it must include its unit, for
     * example "100%". The page shows the MainActivity values as they are at call time and must be
     * rebuilt to reflect any change.
     */
    public static String setWebView5(Context mContext, String sFontSize) {
        String sHtml = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">";
        sHtml += "<style>";
        sHtml += " body {font-size:"+sFontSize+"; color: gray;}";
        sHtml += " td a {font-size: 120%;}";
        sHtml += " body {background : RGB(70,70,70) url(css/content_B1.png);}";
        sHtml += " b {color: red; font-weight: normal;}";
        sHtml += " a {text-decoration: none; color:silver;}";
        sHtml += " a:hover{color:white;background-color:RGBA(0,0,0,0.2);} ";
        sHtml += " img {width : 0.75em; }";

        // блок, как кнопка
        sHtml += ".butBlock { display:block; font-size:120%; padding:0.5em; -webkit-border-radius:10px;";
        sHtml += "text-align:center; color:silver; background-color:RGB(30,30,30);}";

        sHtml += "</style></head><body>";

        sHtml += "<h2> <img src='css/shesternya.png'> Настройки</h2>";

        sHtml += "<dt>1. Размер шрифта</dt>";
        sHtml += "<dd> <b>" + MainActivity.sFontSizeUpr + "</b> - для темы";
        sHtml += "<dd><table><tr><td>&#160;&#160;&#160;&#160;</td>";
        // Each control links to the same page, and its fragment names the setting (set221 for the
        // theme font size) and the action, m to decrease and p to increase.
        sHtml += "<td><a href='mom_x.htm#set221=m'>&#160;[&#160;-&#160;]&#160;</a></td>";
        sHtml += "<td>&#160;</td>";
        sHtml += "<td><a href='mom_x.htm#set221=p'>&#160;[&#160;+&#160;]&#160;</a></td>";
        sHtml += "<td>&#160;</td>";
        sHtml += "</tr></table>";

        sHtml += "<dd> <b>" + MainActivity.sFontSizeUprCont + "</b> - для оглавления";
        sHtml += "<dd><table><tr><td>&#160;&#160;&#160;&#160;</td>";
        sHtml += "<td><a href='mom_x.htm#set228=m'>&#160;[&#160;-&#160;]&#160;</a></td>";
        sHtml += "<td>&#160;</td><td>";
        sHtml += "<a href='mom_x.htm#set228=p'>&#160;[&#160;+&#160;]&#160;</a></td>";
        sHtml += "<td>&#160;</td>";
        sHtml += "</tr></table>";

        sHtml += "<dt>2. <b>" + MainActivity.s_bVsluh + "</b> - произнесение вслух";
        sHtml += "<dd> <a href='mom_x.htm#set226=1'> 1 - Выкл. </a></dd>";
        sHtml += "<dd> <a href='mom_x.htm#set226=2'> 2 - Вкл.</a></dd>";

        sHtml += "<dt>3. <b>" + MainActivity.sInit_tts + "</b> - язык TTS-модуля";
        sHtml += "<dd> <a href='mom_x.htm#set223=RU'> Русский </a></dd>";
        sHtml += "<dd> <a href='mom_x.htm#set223=US'> US </a></dd>";
        sHtml += "<dd> <a href='mom_x.htm#set223=LL'> Default </a></dd>";

        // The current value of the debug flag is printed as literal text. The true and false links
        // below carry the new value in set235.
        if(MainActivity.bFileWrite) {
            sHtml += "<dt>4. <b> true </b>";
        }else{
            sHtml += "<dt>4. <b> false </b>";
        }
        sHtml += " - запись страницы в файл. Только для отладки";
        sHtml +="<dd><table>";
        sHtml +="<tr><td> <a href='mom_x.htm#set235=true'> [&#160;&#160;&#160;true&#160;&#160;]</a>";
        sHtml +="<td> <a href='mom_x.htm#set235=false'> [&#160;&#160;&#160;false&#160;&#160;&#160;]</a>";
        sHtml +="</table>";

        sHtml +="<dt>5. <b> iNum =  " + MainActivity.iNum_1+"</b>";
        sHtml +=" - Номер ворпроса в упражнении. Только для отладки";
        sHtml +="<dd><table>";
        // The step values are sent zero-padded to two characters, 05 and 10.
        sHtml +="<tr><td> <a href='mom_x.htm#set236=05'> [&#160;&#160;&#160;+5&#160;&#160;]</a>";
        sHtml +="<td> <a href='mom_x.htm#set236=10'> [&#160;&#160;&#160;+10&#160;&#160;&#160;]</a>";
        sHtml +="</table>";

        // The return block links to a different page and fragment rather than carrying a set code.
        sHtml += "&nbsp;<br><table><tr><td><a class=butBlock href='xmom2.htm#pcontent1'>Вернуться к <br>выбору темы</a></table>";


        sHtml += "</body>";

        sHtml += "</html>";

        return sHtml;
    }

    public static String getNewSize(String sOldSize, boolean bPlus) {
        String sResult;

        // Only a value with digits before "%" is stepped. If "%" is missing or first, indexOf
        // yields -1 or 0 and the input comes back unchanged. A non-numeric prefix makes parseInt
        // throw NumberFormatException.
        int iPos = sOldSize.indexOf("%");
        if (iPos > 0) {
            int iNumber = Integer.parseInt(sOldSize.substring(0, iPos));

            if (bPlus) {
                iNumber = iNumber + 25;
            } else {
                iNumber = iNumber - 25;
            }

            // Clamping after the step keeps the result within 50..250. For example, 50% minus 25
            // gives 25, which is raised to 50, and 240% plus 25 gives 265, which is lowered to
            // 250.
            if (iNumber < 50) {
                iNumber = 50;
            }
            if (250 < iNumber) {
                iNumber = 250;
            }

            // The result omits "%", so "100%" with bPlus becomes "125".
            sResult = "" + iNumber;
        } else {
            sResult = sOldSize;
        }

        return sResult;
    }

    public static String getNewSizeKnopki(String sOldSize, boolean bPlus) {
        String sResult;

        // Parsing and the unchanged-input cases follow the same rules as getNewSize.
        int iPos = sOldSize.indexOf("%");
        if (iPos > 0) {
            int iNumber = Integer.parseInt(sOldSize.substring(0, iPos));

            if (bPlus) {
                iNumber = iNumber + 10;
            } else {
                iNumber = iNumber - 10;
            }

            // Steps of 10 are clamped to 100..160. For example, 155% plus 10 gives 165, which is
            // lowered to 160, and 100% minus 10 stays at 100.
            if (iNumber < 100) {
                iNumber = 100;
            }
            if (160 < iNumber) {
                iNumber = 160;
            }

            sResult = "" + iNumber;
        } else {
            sResult = sOldSize;
        }
        return sResult;
    }
}
