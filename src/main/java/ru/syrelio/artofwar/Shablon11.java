/*
 * Turns the strings of one question set into HTML for two views: the checked text with each gap
 * coloured, and a choice page where each gap becomes a button. Strings for a set come in blocks of
 * three consecutive resource ids from i_begin: the text, the question, and a list of answers.
 * set11 must run first to fix the range, and setContext must run before get_Vopros1 or get_Da.
 * getRt_101 marks gaps using the error bits in LL_error. getVybor_102 rebuilds the shared static
 * script strings sNoy*, sDa and the gap counter qOrfogramm, then appends them to its result.
 */
package ru.syrelio.artofwar;

import android.content.Context;

class Shablon11 {

    /**
     * Step between question blocks: offset 0 is the text, +1 the question, +2 the answer list.
     */
    private static int i_modul_1 = 3;  // три строки на вопрос и решение
    /**
     * Set by set11; counts the blocks between i_begin and i_end, both included.
     */
    public static int i_maxTabl;      // количество вопросов в диапазоне
    public static int i_url;        //     номер множества

    /**
     * Both bounds hold a placeholder id until set11 replaces them.
     */
    private static int i_begin = R.string.up025_1001a;
    private static int i_end   = R.string.up025_1001a;

    /**
     * One int per question, indexed as question + set number * Utils01arr.i_max64; each bit covers
     * one gap, lowest bit first.
     */
    public static int[] LL_error    = new int[Utils01arr.i_max64 * Utils01arr.s_help_id.length];   // неверные ответы и цвет
    public static int[] LL_initi    = new int[Utils01arr.i_max64 * Utils01arr.s_help_id.length];   // номера новых Ответов и цвет


    public static Context m_Context;

    // скрипты с вариантами ответов для страницы выбора
    public static String sNoyr = "<script> var noyr = ['0','1','0','1','1'];</script> ";
    private static String sNoyd = "<script> var noyd = ['0','&nbsp;','с','и','е'];</script> ";
    public static String sNoyf = "<script> var noyf = ['0','','сс','е','и'];</script> ";
    private static String sNoyt = "<script> var noyt = ['0','пробел','с','и','е'];</script> ";
    private static String sNoyv = "<script> var noyv = ['0','слитно','сс','е','и'];</script> ";
    public static String sNoyd1 = "&nbsp;";
    public static String sNoyf1 = "";
    public static String[] sNoyd2 = {"a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a9", "a10", "a11", "a12", "a13",
            "a14", "a15", "a16", "a17", "a18", "a19", "a20"};
    private static String sDa = "<script> var textlineDa = ['Yes','Yes','Так и есть','Именно так','Конечно','Вы правы','В точку','Да, правильно','Согласна','Подтверждаю'];</script> ";

    static void setContext(Context context) {
        m_Context = context;
    }
    static  boolean set11(int is_begin, int is_end, int is_url) {
        i_url = is_url;
        i_begin  = is_begin;
        i_end    = is_end;

        // Integer division counts the gaps between blocks; the increment adds the first block, so
        // begin=100 and end=106 give 6/3=2, then 3 questions at ids 100, 103 and 106.
        i_maxTabl  = (i_end - i_begin) / i_modul_1;
        i_maxTabl++;
        return true;
    }




    /**
     * Written by getRt_101a and read by getRt_101 straight after that call.
     */
    static boolean bError_101a = false;  // опр  - переменная - Ошибка или нет

    protected static String getRt_101(int i_Num, String s1, Context context) {

        String s = "";

        if (s1.length() > 0) s += (s1);  // доклеиваем

        // The text of question i_Num sits at i_begin + 3 * i_Num.
        String st = context.getString(( i_begin + i_modul_1 * i_Num));
        String s_razmechen = getRt_101a(st, i_Num);    // размеченный текст, заполняется bError_101a
        s += s_razmechen;
        if(bError_101a) return (Utils02str.insertRedColor11(s));

        else            return (Utils02str.insertRedColor11(s));
    }


    /**
     * Replaces each gap {a|b} with the option before the bar, wrapped in a font tag whose class
     * comes from the question's bits, and drops the option after the bar. Gaps are handled left to
     * right and each one uses the next lowest bit of i_error: with i_error=5 (binary 101) the
     * first and third gaps get but4 and the second does not. A missing { or } puts the text back
     * and stops the loop.
     */
    static public String getRt_101a(String s, int i_variant) {
        String s_21 = "";          // готовим результат.
        String st_otvet = "";
        String st_razobrali = "";

        s_21 = Utils02str.deleteSection2(s);
        // Cleared before the loop so the flag reflects only this text.
        bError_101a = false;  //

        int i_value1 = 0;
        int i_error = LL_error[i_variant + Shablon11.i_url * Utils01arr.i_max64];   // по одному биту на каждый пропуск: 1 - ошибка
        int i_initi = LL_initi[i_variant + Shablon11.i_url * Utils01arr.i_max64];   // 1 - выделять ответы классом butW


        // Each pass removes one bar, so searching again from the start finds the next gap.
        int i_pozicia = s_21.indexOf("|");                    //находим разделительный участок
        while (i_pozicia >= 0) {

            st_razobrali = s_21.substring(i_pozicia+1);       //правая часть после |
            s_21         = s_21.substring(0,i_pozicia);       //левая часть до |
            // The last { before the bar is the opening brace of the gap being handled.
            int i_pozicia_2  = s_21.lastIndexOf("{");         //ищем последнюю левую скобку
            // With no opening brace the bar is restored and the rest of the text is left as it is.
            if(i_pozicia_2<0){ s_21 += "|" + st_razobrali; break; }
            st_otvet     = s_21.substring(i_pozicia_2+1);     //то, что между { и |
            s_21         = s_21.substring(0,i_pozicia_2);     // левую часть - то что перед {
            int i_pozicia_3 = st_razobrali.indexOf("}");      // ищем первую правую скобку
            // With no closing brace the brace, option and bar are put back before stopping.
            if(i_pozicia_3<0){ s_21 += "{" + st_otvet + "|" + st_razobrali; break; }
            i_pozicia_3++;                                      // плюс правая скобка
            st_razobrali = st_razobrali.substring(i_pozicia_3);      // то, что после }

            // Takes the lowest bit for this gap and shifts it out, so the next gap reads the next
            // bit.
            i_value1 = (i_error % 2);  // получаем последний разряд числа
            i_error /= 2;              // делим - отрезаем последниий разряд

            // An error bit takes priority over the butW marking; the default class is but9.
            if (i_value1 > 0) {
                s_21         += (("<font class="+"but4"+">") + (st_otvet)+("</font>"));
                bError_101a = true;
            }
            else if(1 == i_initi)
                s_21 += (("<font class="+"butW"+">") + (st_otvet)+("</font>"));
            else {
                s_21+=( ("<font class="+"but9"+">") + (st_otvet)+("</font>"));
            }

            s_21 = s_21+(st_razobrali); // дополняем правой частью

            i_pozicia = s_21.indexOf("|");                    //находим разделительный участок

        } // while

        return (s_21); //
    }

    /**
     * Loads the text with deleteSection1 and then appends the scripts. getVybor_102_green must run
     * first because it rewrites sNoy* and sDa, which are appended here. The answer list comes from
     * MainActivity.iNum_1, not from i_strStr.
     */
    protected static String getVybor_102(int i_strStr, Context i_Context) {

        String s = "";

        String s_title_Vybor = Utils02str.deleteSection1(i_Context.getString((i_begin+ i_modul_1*i_strStr)));

        String s_vybor = (getVybor_102_green(s_title_Vybor));
        s_vybor = Utils02str.deleteRedColor11(s_vybor);
        s +=(s_vybor);

        s +=(Shablon11.sNoyr);  // инструкции
        s +=(Shablon11.sNoyd);
        s +=(Shablon11.sNoyf);
        s +=(Shablon11.sNoyt);
        s +=(Shablon11.sNoyv);

        s += (Shablon11.sDa);  // варианты ответа «да»


        return(s);
    }


    /**
     * Number of the next gap, starting at 1; set to 0 when the text has no gap.
     */
    protected static int qOrfogramm= 0;

    // заменяет пропуски вида {вариант|вариант} на кнопки и заполняет скрипты с вариантами в случайном порядке
    protected static String getVybor_102_green(String s_21) {
        // Each script array starts with a '0' entry, so entry k belongs to gap k. For {a|b}, a
        // get_Rnd result of 1 keeps the order: noyr '1', noyd and noyt 'a', noyf and noyv 'b'. Any
        // other result swaps the options and writes '0' to noyr.
        String st_Otvet = ""; //
        String st_razobrali = "";


        // The prefixes are reset on every call; without this, arrays from earlier questions would
        // pile up.
        Shablon11.sNoyr = " <script> var noyr = ['0'";
        Shablon11.sNoyd = " <script> var noyd = ['0'";
        Shablon11.sNoyf = " <script> var noyf = ['0'";
        Shablon11.sNoyt = " <script> var noyt = ['0'";
        Shablon11.sNoyv = " <script> var noyv = ['0'";

         qOrfogramm = 1;
        int delimeter = 0;

        int i_pozicia1 = s_21.indexOf("|");   //находим разделительный участок
        // A text with no gap still gets one array entry, so the page shows a single 'далее'
        // choice.
        if (i_pozicia1 < 0){
            Shablon11.sNoyr +=(",'1'");
            Shablon11.sNoyd +=(",'далее'");
            Shablon11.sNoyf +=(",' '");
            Shablon11.sNoyt +=(",'далее'");
            Shablon11.sNoyv +=(",' '");

            Shablon11.sNoyd1 = "далее";
            Shablon11.sNoyf1 = " ";
            qOrfogramm = 0;
        }
        else while (i_pozicia1 >= 0) {
            st_razobrali = (s_21.substring(i_pozicia1+1));
            s_21 = s_21.substring(0,i_pozicia1);


            int i_pozicia2 = s_21.lastIndexOf("{");  // ищем последнюю скобку
            if(i_pozicia2<0)break;
            st_Otvet =  s_21.substring(i_pozicia2+1);
            s_21     = s_21.substring(0,i_pozicia2);  // - то, что перед {

            if(1==qOrfogramm){
                // The first gap gets class but3 and id c1; later gaps get class but1 and id cN,
                // where N is the gap number.
                s_21= s_21+("<font class=but3 id='c1'>") + ("&nbsp;&nbsp;&nbsp;.&nbsp;.&nbsp;.&nbsp;&nbsp;&nbsp;")+("</font>");
            }
            else {
                s_21= s_21+("<font class=but1 id='c") +(qOrfogramm)+("'>") + ("&nbsp;&nbsp;&nbsp;.&nbsp;.&nbsp;.&nbsp;&nbsp;&nbsp;")+("</font>");
            }

            // No closing brace stops the loop, leaving the text after the bar cut off.
            delimeter = st_razobrali.indexOf("}");
            if(delimeter<0)break;

            String st_otvet2 = st_razobrali.substring(0, delimeter);  // второй вариант
            String st_posle = st_razobrali.substring(delimeter+1);   // текст после }

            // The variable is reused here to hold the random choice.
            delimeter = Utils01arr.get_Rnd(); // переключение значений
            if(1==delimeter){
                Shablon11.sNoyr +=(",'"+(delimeter)+("'"));
                Shablon11.sNoyd +=(",'"+ st_Otvet +"'");
                // Only this branch stores the option in sNoyd2, at the gap's number.
                Shablon11.sNoyd2[qOrfogramm] = st_Otvet;  // в эту ячейку занесли

                Shablon11.sNoyf +=(",'"+ st_otvet2 +"'");
                // sNoyd1 and sNoyf1 keep the first gap's options in the order they are shown.
                if(1==qOrfogramm) {
                    Shablon11.sNoyd1 = st_Otvet;
                    Shablon11.sNoyf1 = st_otvet2;
                }
                Shablon11.sNoyt +=(",'"+ (st_Otvet) +"'");
                Shablon11.sNoyv +=(",'"+ st_otvet2 +"'");
            }
            else {
                Shablon11.sNoyr +=(",'0'");
                Shablon11.sNoyd +=(",'"+ (st_otvet2) +"'");
                Shablon11.sNoyf +=(",'"+ (st_Otvet) +"'");
                if(1==qOrfogramm){
                    Shablon11.sNoyd1 = st_otvet2;
                    Shablon11.sNoyf1 = st_Otvet;
                }
                Shablon11.sNoyt +=(",'"+ (st_otvet2) +"'");
                Shablon11.sNoyv +=(",'"+ (st_Otvet) +"'");
            }
            qOrfogramm++;


            s_21 = s_21 + st_posle;

            i_pozicia1 = s_21.indexOf("|");   //находим разделительный участок
        } // while

        // Closes every array, including the single-entry ones from the no-gap case.
        Shablon11.sNoyr +=("];</script> ");
        Shablon11.sNoyd +=("];</script> ");
        Shablon11.sNoyf +=("];</script> ");
        Shablon11.sNoyt +=("];</script> ");
        Shablon11.sNoyv +=("];</script> ");

        // The answer list goes after 'Yes' inside one pair of quotes, so the outer quotes come
        // from here and get_Da only supplies the inner separators.
        Shablon11.sDa = ("<script> var textlineDa = [" + "'Yes','" + Shablon11.get_Da()+"'];</script> ");
        return(s_21);
    }

    /**
     * Reads the question at offset +1 of block MainActivity.iNum_1 through the stored context.
     */
    static String get_Vopros1(){
        String s_vopros = m_Context.getString(i_begin + i_modul_1 * MainActivity.iNum_1 + 1);
        return Utils02str.insertRedColor11(s_vopros) ;
    }

    private static String get_Da(){
        // Reads the answer list at offset +2 of the same block.
        String s_da = m_Context.getString(i_begin + i_modul_1 * MainActivity.iNum_1 + 2);

/* !!! - каждый | заменяется на ',' - получаются элементы массива для скрипта
* Да|Ответ1|Ответ2  ->  Да','Ответ1','Ответ2 */
        int i_pozicia = s_da.indexOf("|");
        while(i_pozicia>=0){
            String s00 = s_da.substring(0,i_pozicia);
            i_pozicia++;
            String s01 = s_da.substring(i_pozicia);
            s_da = s00+"','"+s01;
            i_pozicia = s_da.indexOf("|");
        }
        return(Utils02str.insertRedColor11(s_da));
    }

}
