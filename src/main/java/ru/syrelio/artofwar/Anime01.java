/*
 * Builds an HTML text by interpreting a script table of rows, each row a pair of strings: the text
 * at index 2*row and a command at 2*row+1. Both public entry points choose one of the Anime00
 * tables from the shared Utils04redgrn counts and the b_stydno and b_nepovtor flags. They then
 * reset the row cursor i_tec and hand off to get_function, which walks the rows and appends
 * fragments by command. Helpers share the static cursor and may move it forward: get1 rotates
 * through a group of alternative texts, and ifSpring skips a block to its matching endif.
 * get_ocenka stores a grade in i_ocenka that later ifOcenka rows read, so it must come earlier in
 * the script.
 */
package ru.syrelio.artofwar;

public class Anime01 {
  private static boolean b_nepovtor = true;
  public static boolean b_stydno = false;
  public static int i_stydno = 0;

  /**
   * Current script row; get1 and ifSpring move it forward, and get_function then adds one more
   * step past the row they leave it on.
   */
  private static int i_tec = 0;
  /**
   * URL read by get_iTema; only get_text_forAnimeOpn sets it, so get_text_forAnimeEnd reuses the
   * one from the last opening call.
   */
  private static String s_url = "";
  // Выбор таблицы
  private static String[] sa_Anime3 = Anime00.sa_L11;
  /**
   * Holds one counter per row, used by get1 at the first row of a group as the last chosen offset;
   * since the array is assigned by reference, the counter persists in the Anime00 table between
   * calls.
   */
  private static int[] ia_Anime3 = Anime00.ia_L11;
  // Тема
  public static String s_Tema = "";
  private static int i_knopok_ocenka = 2;
  /**
   * Grade last set by get_ocenka, 0 meaning not enough data; the ifOcenka commands test it.
   */
  private static int i_ocenka     = 6; 

  /**
   * Returns the text of the current row.
   */
  private static String get0() {
    return sa_Anime3[i_tec*2];
  }

  /**
   * Called on the first row of a run of consecutive get1 rows; returns one text from the run,
   * rotating across calls. i_kol counts the rows in the run, and the offset goes one past the
   * stored one while that stays below i_kol, else back to 0. With three rows and a stored 0,
   * successive calls return offsets 1, 2, then 0. The cursor ends on the last row of the run, so
   * get_function's increment moves past it.
   */
  private static String get1() {
    int i_kol = 0;
    String s_ret = sa_Anime3[i_tec*2+1];   // Следующая строка
    // When called from get_function the current command starts with get1, so i_kol ends at least
    // 1.
    while (0 == s_ret.indexOf("get1")) {
      i_kol++;
      s_ret = sa_Anime3[i_tec*2+1+i_kol*2];
    }
    int i = 0;
    if (i_kol > ia_Anime3[i_tec]+1) i = ia_Anime3[i_tec]+1;
    s_ret = sa_Anime3[i_tec*2+i*2];
    ia_Anime3[i_tec] = i;
    i_tec += i_kol - 1;   
    return s_ret;
  }

  /**
   * Returns the index found for s_url in Utils01arr, or -1; on a hit s_Tema becomes the matching
   * help text after a dt tag, otherwise it keeps the not-found message.
   */
  public static int get_iTema() {
    int i_ret = -1;
    s_Tema = "<dt><yttssru1>Тема не найдена!</yttssru1>";
    // Тема текущая
    i_ret = Utils01arr.get_num_from_s_href_id(s_url);
    if (-1 < i_ret) {
      s_Tema = "<dt>" + Utils01arr.s_help_id[i_ret];
    }
    return i_ret;
  }

  /**
   * Like get_iTema, but also records a found index in Anime00.i_oldTema; a miss leaves the old
   * value.
   */
  private static String get_Tema() {
    int i_ret = get_iTema();
    // Запоминаем
    if (-1 < i_ret) Anime00.i_oldTema = i_ret;
    return s_Tema;
  }

  /**
   * Recomputes the counts for Shablon10.s_url, not for this class's s_url, then words the task
   * from iRedBest: zero asks for no mistakes, otherwise for at most that many.
   */
  private static String zadacha1() {
    String s_ret = "";
    Utils04redgrn.get_red_green_last2(Shablon10.s_url);					// По заданию считаем ошибки
    if (0==Utils04redgrn.iRedBest) s_ret = "<yttssru1><dt><i>Задача: не сделать</i>"
      + "<dt><b a=Pl><font color=red>ни одной</font> ошибки! </b></yttssru1>";
      else {
      s_ret = "<dt><yttssru1><i>Задача: сделать</i><b a=Pl> не более <font color=red>" 
        + Utils04redgrn.iRedBest + "</font>";
        // Counts ending in 1, except those ending in 11, get "ошибки", e.g. 1 or 21; 11, 111, 2 or
        // 5 get "ошибок".
        if (1==Utils04redgrn.iRedBest%10) {
          if (11==Utils04redgrn.iRedBest%100) s_ret += " ошибок!</yttssru1></b>";
            else s_ret += " ошибки!</yttssru1></b>";
        } else s_ret += " ошибок!</yttssru1></b>";
      s_ret += "<dt>";
    }
    return s_ret;
  }

  /**
   * Formats the best green and red counts as green : red in an indented dd entry.
   */
  private static String GreenRedBest() {
    String s_ret = "<dd><font color=green>" + Utils04redgrn.iGreenBest + "</font> </yttssru1>:<yttssru1> ";
    s_ret += "<font color=red>" + Utils04redgrn.iRedBest + "</font>";
    return "<yttssru1>" + s_ret + "</yttssru1>";
  }
  /**
   * Same layout as GreenRedBest, using the last counts.
   */
  private static String GreenRedLast() {
    String s_ret = "<dd><font color=green>" + Utils04redgrn.iGreenLast + "</font> </yttssru1>:<yttssru1> ";
    s_ret += "<font color=red>" + Utils04redgrn.iRedLast + "</font>";
    return "<yttssru1>" + s_ret + "</yttssru1>";
  }

  /**
   * Does nothing when b_keu is true, so the following rows run. When false it scans commands from
   * the next row, adding one for each endif and subtracting one for each row starting with if, and
   * stops when the count reaches 1. For next rows if, endif, endif the count goes -1, 0, 1, so the
   * second endif ends the skip. It leaves the cursor on that endif; if the table ends first it
   * returns an error text with the cursor unchanged.
   */
  static String ifSpring(boolean b_keu) {
    String s_ret = "";
    if (!b_keu) {
      int i = 0;
      int istep = 1;
      String s = sa_Anime3[2*(i_tec+istep)+1];
      while (i <= 0) {
        // Проверяем endif
        if (0 == s.indexOf("endif")) i++;
        if (0 == s.indexOf("if")) i--;
        istep++;
        if (sa_Anime3.length<=2*(i_tec+istep))  {
          return " Error if2: "+s;
        }
        s = sa_Anime3[2*(i_tec+istep)+1];
      }
      i_tec += istep -1;
    // Не делаем - переход к endif
    }
    return s_ret;
  }


  /**
   * Grades the last attempt into i_ocenka and returns its wording. Fewer than 6 answers in all
   * give 0. With green at most red, the grade is 2 when red is over twice green, else 4. Otherwise
   * red 0, 1, 2 give 10, 9, 8, and larger red counts are compared to green at falling ratios. For
   * green 10 and red 5: 65>30, 60>40, 55>50, but 50<=60, so 6.
   */
  private static String get_ocenka() {
    String s_ret = "<font color=red>Это хорошо</font></b>";
    i_ocenka = 6;
    if (Utils04redgrn.iGreenLast + Utils04redgrn.iRedLast < 6) {
      i_ocenka = 0;
      s_ret = "<font color=red>Недостаточно данных <br>для выставления оценки!</font></b>";
    }
    else {
      if (Utils04redgrn.iGreenLast <= Utils04redgrn.iRedLast) {
        if (Utils04redgrn.iRedLast > 2 * Utils04redgrn.iGreenLast) {
          i_ocenka = 2;
          s_ret = "<font color=red>Очень, очень плохо!</font></b>";
        } else {
          i_ocenka = 4;
          s_ret = "<font color=red>Плохо!</font></b>";
        }
      } else if (Utils04redgrn.iRedLast < 1L) {
        i_ocenka = 10;
        s_ret = "<font color=red>Это прекрасно</font></b>";
        }
      else if (Utils04redgrn.iRedLast < 2L) {
        i_ocenka = 9;
        s_ret = "<font color=red>Это отлично</font></b>";
      }
      else if (Utils04redgrn.iRedLast < 3L) {
        i_ocenka = 8;
        s_ret = "<font color=red>Это очень хорошо</font></b>";
      }
      else if (Utils04redgrn.iRedLast * 13 <= 3 * Utils04redgrn.iGreenLast) {
        i_ocenka = 8;
        s_ret = "<font color=red>Это очень хорошо</font></b>";
      } else if (Utils04redgrn.iRedLast * 12 <= 4 * Utils04redgrn.iGreenLast) {
        // Grade 7 keeps the starting text, so it reads as good.
        i_ocenka = 7;
      } else if (Utils04redgrn.iRedLast * 11 <= 5 * Utils04redgrn.iGreenLast) {
        i_ocenka = 7;
      } else if (Utils04redgrn.iRedLast * 10 <= 6 * Utils04redgrn.iGreenLast) {
        i_ocenka = 6;
        s_ret = "<font color=red>Удовлетворительно</b>";
      } else {
        i_ocenka = 5;
        s_ret = "<font color=red>Посредственно</font></b>";
      }
  }
    s_ret = "<yttssru1>" + s_ret + "</yttssru1> ";
    return s_ret;
  }

  /**
   * Compares the last red count with the previous one and words the difference as fewer or more
   * errors; equal counts return empty.
   */
  private static String get_sravnit_oshibki() {
    String s_kak = "На ";
    String s_ret = "";
    long iBolse = 0;
    long iMenshe = 0;
    if (Utils04redgrn.iRedOldLast < Utils04redgrn.iRedLast) {
      iBolse = Utils04redgrn.iRedLast - Utils04redgrn.iRedOldLast ;
    } else {
      iMenshe = Utils04redgrn.iRedOldLast - Utils04redgrn.iRedLast ;
    }
    // Equal counts return empty.
    if (0l == iMenshe && 0l == iBolse) {
      return "";  // НЕТ изменений
    } else {
      if (0 < iMenshe) {
        s_ret = s_kak + " <font color=red>"+iMenshe+"</font>";
        // Differences 5 to 20 always take ошибок; others go by the last digit: 1 gives ошибку, 2
        // to 4 ошибки, the rest ошибок, e.g. 21 gives ошибку and 3 gives ошибки.
        if (4l < iMenshe && iMenshe <21L) {
          s_ret += " ошибок меньше,";
          s_ret = "<dt><b a=Dg><yttssru1>"+s_ret+"</yttssru1>";
          return s_ret;
        }
        if (1l == iMenshe%10) {
          s_ret += " ошибку меньше,";
        } else if (2l == iMenshe%10) {
          s_ret += " ошибки меньше,";
        }else if (3l == iMenshe%10) {
          s_ret += " ошибки меньше,";
        }else if (4l == iMenshe%10) {
          s_ret += " ошибки меньше,";
        }else {
          s_ret += " ошибок меньше,";
        }
      } else {
        s_ret = s_kak + " <font color=red>"+iBolse+"</font>";
        // Same wording rules as for fewer errors, e.g. 4 more gives ошибки and 15 more ошибок.
        if (4l < iBolse && iBolse <21) {
          s_ret += " ошибок больше,";
          s_ret = "<dt><b a=Dg><yttssru1>"+s_ret+"</yttssru1>";
          return s_ret;
        }
        if (1l == iBolse%10) {
          s_ret += " ошибку больше,";
        } else if (2l == iBolse%10) {
          s_ret += " ошибки больше,";
        }else if (3l == iBolse%10) {
          s_ret += " ошибки больше,";
        }else if (4l == iBolse%10) {
          s_ret += " ошибки больше,";
        } else {
          s_ret += " ошибок больше,";
        }
      }
      return "<dt><b a=Dg><yttssru1>"+s_ret+"</yttssru1>";
    }
  }

  /**
   * Runs the rows from the cursor, dispatching on the command prefix, since indexOf returning 0
   * means the command starts with it. begin drops everything built so far, endbegin returns the
   * text at once, and rows with no known command, such as endif, add nothing. Without endbegin it
   * runs to the last row.
   */
  private static String get_function() {
    // Разбор
    String s_ret = "";
    String s_sub = "";
    int kolstok = (sa_Anime3.length)/2;
    while (i_tec < kolstok) {
      s_sub = sa_Anime3[2*i_tec+1];
      if (0 == s_sub.indexOf("begin")) s_ret = "";
      else if (0 == s_sub.indexOf("get0")) s_ret += get0();
      else if (0 == s_sub.indexOf("get1")) s_ret += get1();
      else if (0 == s_sub.indexOf("get_Tema")) s_ret += get_Tema();
      else if (0 == s_sub.indexOf("if_TemaPovtor")) s_ret += Anime00.if_TemaPovtor();
      else if (0 == s_sub.indexOf("get_new_Tema")) s_ret += Anime00.get_new_Tema();
      else if (0 == s_sub.indexOf("GreenRedBest")) s_ret += GreenRedBest();
      else if (0 == s_sub.indexOf("GreenRedLast")) s_ret += GreenRedLast();
      else if (0 == s_sub.indexOf("zadacha1")) s_ret += zadacha1();
      else if (0 == s_sub.indexOf("zadacha2")) s_ret += Anime00.zadacha2();
      else if (0 == s_sub.indexOf("get_ocenka")) s_ret += get_ocenka();
      else if (0 == s_sub.indexOf("get_sravnit_oshibki")) s_ret += get_sravnit_oshibki();
      else if (0 == s_sub.indexOf("ifRedBest")) {
        // Only this condition refreshes the counts first; the others read whatever Utils04redgrn
        // already holds.
        Utils04redgrn.get_red_green_last2(Shablon10.s_url);
        s_ret += ifSpring(0 == Utils04redgrn.iRedBest);
      }
      else if (0 == s_sub.indexOf("ifLastBest")) {
        s_ret += ifSpring(Utils04redgrn.iRedLast != Utils04redgrn.iRedBest);
      }
      else if (0 == s_sub.indexOf("ifFirst")) {
        s_ret += ifSpring(0 == Utils04redgrn.iRedOldLast
            && 0 == Utils04redgrn.iGreenOldLast);
      }
      else if (0 == s_sub.indexOf("ifOcenka4")) {
        s_ret += ifSpring(0 < i_ocenka && i_ocenka <= 4);
      }
      else if (0 == s_sub.indexOf("ifOcenka5")) {
        s_ret += ifSpring(5 == i_ocenka);
      }
      else if (0 == s_sub.indexOf("ifOcenka6")) {
        s_ret += ifSpring(6 == i_ocenka);
      }
      else if (0 == s_sub.indexOf("ifOcenka7")) {
        s_ret += ifSpring(7 == i_ocenka);
      }
      else if (0 == s_sub.indexOf("ifOcenka8")) {
        s_ret += ifSpring(8 == i_ocenka);
      }
      else if (0 == s_sub.indexOf("ifOcenka9")) {
        s_ret += ifSpring(9 == i_ocenka);
      }
      else if (0 == s_sub.indexOf("ifOcenka10")) {
        s_ret += ifSpring(10 == i_ocenka);
      }
      else if (0 == s_sub.indexOf("ifOcenka0")) {
        s_ret += ifSpring(0 == i_ocenka);
      } 
      // Checked apart from the chain above, since ifNoFirst rows match none of it; endbegin is
      // tested only when this test fails.
      if (0 == s_sub.indexOf("ifNoFirst")) {
        boolean b_first =
            0 == Utils04redgrn.iRedOldLast
            && 0 == Utils04redgrn.iGreenOldLast;
        if (b_first) {          // Это ПЕРВАЯ оценка, не проверяем
          // The result is not appended, so any error text from ifSpring is dropped.
          ifSpring(false);   // Пропускаем то, что после
        }
        else {
          // A suffix not listed below, including plain ifNoFirst, skips nothing, so its block
          // runs.
          if (0 == s_sub.indexOf("ifNoFirstRavno1")) {
            s_ret += ifSpring(0 < i_ocenka && i_ocenka < 10
                && Utils04redgrn.iRedLast == Utils04redgrn.iRedOldLast
                && 0 < Utils04redgrn.iRedLast);
          } else if (0 == s_sub.indexOf("ifNoFirstRavno2")) {
            s_ret += ifSpring(10 == i_ocenka && Utils04redgrn.iRedLast == Utils04redgrn.iRedOldLast);
          }          
          else if (0 == s_sub.indexOf("ifNoFirstMenshe1")) {
            s_ret += ifSpring(0 < i_ocenka && i_ocenka < 9
                && Utils04redgrn.iRedLast < Utils04redgrn.iRedOldLast);
          } else if (0 == s_sub.indexOf("ifNoFirstMenshe2")) {
            s_ret += ifSpring(8 < i_ocenka && Utils04redgrn.iRedLast < Utils04redgrn.iRedOldLast);
          }

          else if (0 == s_sub.indexOf("ifNoFirstBolshe2")) {
            s_ret += ifSpring(Utils04redgrn.iRedOldLast < Utils04redgrn.iRedLast);
          }
        }
      }
      else if (0 == s_sub.indexOf("endbegin")) return s_ret;
      
      i_tec++;
    }
    
    return s_ret;
  }

  /**
   * Picks the opening table: with no last counts, i.e. a first grade, it uses L22 when b_nepovtor
   * is false or b_stydno is set, else L12; with counts it uses L21 in those cases, else L11.
   * Anime00.init runs first, then the URL is stored for get_Tema and the cursor reset to row 0.
   */
  public static String get_text_forAnimeOpn(String s_url) {
    Anime00.init();
    // Выбор массива с учетом повторной выдачи и ранее выданных оценок
    if (0 == Utils04redgrn.iGreenLast && 0 == Utils04redgrn.iRedLast) {
      // Первая оценка
      if (b_nepovtor) {
        // - Первая оценка, первая выдача темы
        if (b_stydno) {
          sa_Anime3 = Anime00.sa_L22;
          ia_Anime3 = Anime00.ia_L22;
        }
        else {
          sa_Anime3 = Anime00.sa_L12;
          ia_Anime3 = Anime00.ia_L12;
        }
      } else {
        // - Первая оценка, повторная выдача
        sa_Anime3 = Anime00.sa_L22;
        ia_Anime3 = Anime00.ia_L22;
      }
    }
    else if (b_nepovtor) {
       // НЕ первая оценка - и НЕ повторная выдача
      if (b_stydno) {
        sa_Anime3 = Anime00.sa_L21;
        ia_Anime3 = Anime00.ia_L21;
      }
      else {
        sa_Anime3 = Anime00.sa_L11;
        ia_Anime3 = Anime00.ia_L11;
      }
      
    } else {
      // - НЕ первая оценка, повторная выдача
      sa_Anime3 = Anime00.sa_L21;
      ia_Anime3 = Anime00.ia_L21;
    }
    Anime01.s_url = s_url;
    i_tec = 0;
    return get_function();
  }

  /**
   * Picks the final table the same way without the b_nepovtor case: L24 or L14 for a first grade,
   * L23 or L13 otherwise, with b_stydno choosing the first of each pair. It leaves s_url as set by
   * the last opening call.
   */
  public static String get_text_forAnimeEnd() {
    Anime00.init();
    // Выбор массива таблицы Final
    if (0 == Utils04redgrn.iGreenLast && 0 == Utils04redgrn.iRedLast) {
      // Первая оценка
      if (b_stydno) {
        sa_Anime3 = Anime00.sa_L24;
        ia_Anime3 = Anime00.ia_L24;
      }
      else {
        sa_Anime3 = Anime00.sa_L14;
        ia_Anime3 = Anime00.ia_L14;
      }
    } else
    // НЕ первая оценка
    if (b_stydno) {
      sa_Anime3 = Anime00.sa_L23;
      ia_Anime3 = Anime00.ia_L23;
    }
    else {
      sa_Anime3 = Anime00.sa_L13;
      ia_Anime3 = Anime00.ia_L13;
    }

    i_tec = 0;
    return get_function();
  }
}
