/*
 * Plays lessons through the Start helpers, clicking links in panels 1 and 2, then checks the HTML
 * each panel last loaded and the statics the clicks change: the question index iNum_1, the masks
 * in LL_error and the score counters of Utils04redgrn. Other tests set masks or counters by hand
 * and call the page builders directly, checking one grade, comparison or gap rule at a time.
 */
package ru.syrelio.artofwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.syrelio.artofwar.Start.click;
import static ru.syrelio.artofwar.Start.open;
import static ru.syrelio.artofwar.Start.page;
import static ru.syrelio.artofwar.Start.tab;

import android.speech.tts.TextToSpeech;

import org.junit.Test;

/** Jobs 3 to 8 of the guide (a topic from the contents to its grade) and the rules they rest on. */
public class LessonTest extends AppCase {
    static final int TOPIC25 = 0;

    /**
     * LL_error is flat, with i_max64 slots per topic, so topic t, question q sits at i_max64 * t +
     * q; topic 0, question 0 is index 0.
     */
    static int error(int topic, int question) {
        return Shablon11.LL_error[Utils01arr.i_max64 * topic + question];
    }

    @Test
    public void openingATopicShowsItsFirstUnansweredQuestion() {
        open();
        assertTrue(click(1, "xmom.htm#u427_1001;k27"));
        assertContains("Лучше взять государство", page(1));
        assertContains("var textline1 = \"<dt><yttssru1>Стратегическое нападение", page(1));
        assertContains("javascript:goE(4);' id=bb3", page(1));
        assertContains("<body onload='setBegin1()'>", page(1));
        assertContains("Стратегическое нападение. Вопрос 1", page(2));
        click(1, "xmom.htm#2error8posY0");
        click(1, "xmom2.htm#pcontent");
        assertContains("k27\">Стратегическое нападение</a><span class=bottom1><span class=Galochka>", page(1));
        click(1, "xmom.htm#u425_1001;k25");
        click(1, "xmom.htm#u427_1001;k27");
        assertContains("Знай <font class=but3", page(1));
        assertContains("Стратегическое нападение. Вопрос 2", page(2));
    }

    @Test
    public void answeringRecordsTheMaskAndShowsTheNextQuestion() {
        open();
        click(1, "xmom.htm#u425_1001;k25");
        click(1, "xmom.htm#2error10posY120");
        assertEquals(10, error(TOPIC25, 0));
        assertEquals(1, MainActivity.iNum_1);
        assertContains("Полководец <font class=butW>считает</font>", page(1));
        assertContains("сравнивает <font class=but4>пять</font>", page(1));
        assertContains("window.scrollTo(0,120)", page(1));
        assertContains("Кто рассчитал <font class=but3 id='c1'>", page(1));
        assertContains("Предварительный расчет. Вопрос 2", page(2));
    }

    @Test
    public void finishingATopicGradesItAndStoresTheScore() {
        open();
        click(1, "xmom.htm#u425_1001;k25");
        // Mask 10 is 1010, so below the top bit there is one error and two right; 8 is 1000, three
        // right. Together they give red 1 and green 5.
        click(1, "xmom.htm#2error10posY0");
        click(1, "xmom.htm#2error8posY0");
        assertEquals(1, Utils04redgrn.iRedLast);
        assertEquals(5, Utils04redgrn.iGreenLast);
        assertContains("Это отлично", page(1));
        assertContains("<script src=\"img1_ending.js\"></script>", page(1));
        assertContains("Предварительный расчет. Итоги", page(2));
        click(1, "xmom2.htm#pcontent");
        assertContains("<font style='color:green;white-space:nowrap;'>5 — <font color=red>1</font></font>", page(1));
    }

    @Test
    public void repeatingComparesWithTheLastTryAndBackLeavesStepByStep() {
        open();
        click(1, "xmom.htm#u425_1001;k25");
        click(1, "xmom.htm#2error10posY0");
        click(1, "xmom.htm#2error8posY0");
        // The povtor1 suffix restarts the topic: the question index and the stored mask go back to
        // 0.
        click(1, "xmom.htm#u425_1001;k25povtor1");
        assertEquals(0, MainActivity.iNum_1);
        assertEquals(0, error(TOPIC25, 0));
        assertContains("Полководец <font class=but3", page(1));
        click(1, "xmom.htm#2error15posY0");
        // Mask 15 is 1111, three errors against the last try's one, hence two more.
        click(1, "xmom.htm#2error8posY0");
        assertContains("На  <font color=red>2</font> ошибки больше,", page(1));
        tab(1);
        // Back leaves step by step: first from tab 1 to tab 0, then panel 1 back to the contents
        // scrolled to #k25, and only the third press finishes the activity.
        Start.controller.get().onBackPressed();
        assertEquals(0, MainActivity.tabLayout.getSelectedTabPosition());
        Start.controller.get().onBackPressed();
        assertTrue(FirstFragment.bOglavlenie);
        assertContains("<script>window.location.href='#k25", page(1));
        assertFalse(Start.controller.get().isFinishing());
        Start.controller.get().onBackPressed();
        assertTrue(Start.controller.get().isFinishing());
    }

    @Test
    public void speechLinksQueueOrSpeakAtOnce() {
        open();
        // The %20 is decoded before speaking; ttssru1 adds to the speech queue, while ttssru2
        // flushes it and speaks at once.
        click(1, "xmom.htm#ttssru1Знай%20врага");
        assertEquals("Знай врага", shadowOf(MainActivity.tts_Ru).getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(MainActivity.tts_Ru).getQueueMode());
        click(1, "xmom.htm#ttssru2Знай себя");
        assertEquals("Знай себя", shadowOf(MainActivity.tts_Ru).getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(MainActivity.tts_Ru).getQueueMode());
    }

    @Test
    public void stydnoSwitchesTheCommentaryUntilThreeTabSelections() {
        open();
        // The stydno link sets b_stydno, swapping the vls1 image to Volory.png; the flag survives
        // selecting tab 1 and is off after tab 0.
        click(1, "xmom.htm#stydno");
        click(1, "xmom.htm#u428_1001;k28");
        assertContains("img1/Volory.png' id=vls1", page(1));
        tab(1);
        assertTrue(Anime01.b_stydno);
        tab(0);
        assertFalse(Anime01.b_stydno);
        click(1, "xmom.htm#u429_1001;k29");
        assertContains("img1/point.png' id=vls1", page(1));
    }

    /** The grade bands of Anime01.get_ocenka, as the ending commentary shows them. */
    @Test
    public void gradeBands() {
        open();
        // Pairs are {green, red}, matched to the grade at the same index; for example, 7 right and
        // 0 wrong give Это прекрасно, while 7 and 1 give Это отлично.
        long[][] greenRed = {{3, 2}, {2, 5}, {3, 3}, {7, 0}, {7, 1}, {7, 2}, {13, 3}, {9, 3}, {10, 5}, {6, 4}};
        String[] grade = {"Недостаточно данных", "Очень, очень плохо!", "Плохо!", "Это прекрасно", "Это отлично",
            "Это очень хорошо", "Это очень хорошо", "Это хорошо", "Удовлетворительно", "Посредственно"};
        for (int i = 0; i < grade.length; i++) {
            Utils04redgrn.iGreenLast = greenRed[i][0];
            Utils04redgrn.iRedLast = greenRed[i][1];
            assertContains(grade[i], Anime01.get_text_forAnimeEnd());
        }
    }

    /** The comparison with the last try, in the ending commentary of a later try. */
    @Test
    public void comparisonWithTheLastTry() {
        open();
        // Old 3 errors against new 2 gives one fewer, and the word changes with the count (ошибку,
        // ошибки, ошибок). Equal counts give the Число ошибок line, and an old score of 0 and 0
        // gives no more-errors line.
        Utils04redgrn.iGreenOldLast = 5;
        Utils04redgrn.iGreenLast = 6;
        Utils04redgrn.iRedOldLast = 3;
        Utils04redgrn.iRedLast = 2;
        assertContains("На  <font color=red>1</font> ошибку меньше,", Anime01.get_text_forAnimeEnd());
        Utils04redgrn.iRedOldLast = 1;
        Utils04redgrn.iRedLast = 6;
        assertContains("На  <font color=red>5</font> ошибок больше,", Anime01.get_text_forAnimeEnd());
        Utils04redgrn.iRedOldLast = 2;
        Utils04redgrn.iRedLast = 2;
        assertContains("Число ошибок", Anime01.get_text_forAnimeEnd());
        Utils04redgrn.iRedOldLast = Utils04redgrn.iGreenOldLast = 0;
        assertFalse(Anime01.get_text_forAnimeEnd().contains("ошибок больше"));
    }

    /** A mask's bits below its top one count as errors (1) and right answers (0); 0 counts none. */
    @Test
    public void errorMasksAreCountedIntoTheScore() {
        open();
        click(1, "xmom.htm#u426_1001;k26");
        assertContains("javascript:goE(0);' id=bb3>&nbsp;далее&nbsp;", page(1));
        // Mask 0 has no top bit, so it adds nothing. 13 is 1101, two errors and one right, and 8
        // is three right: red 2, green 4.
        click(1, "xmom.htm#2error0posY0");
        click(1, "xmom.htm#2error13posY0");
        click(1, "xmom.htm#2error8posY0");
        assertEquals(2, Utils04redgrn.iRedLast);
        assertEquals(4, Utils04redgrn.iGreenLast);
    }

    /** Scores are kept as "red,green," per topic; best only falls with fewer errors. */
    @Test
    public void scoresPackAndUnpack() {
        open();
        // Arguments are topic, green, red, and the pair is stored red then green, so 5 right and 3
        // wrong show as 3,5. Best took 2,4 from the first call and kept it, having fewer errors
        // than 3; the 0, 0 call changed neither string. Topics never scored stay 0,0 in last and
        // 10000,10000 in best.
        Utils04redgrn.set_red_green("u426_1001", 4, 2);
        Utils04redgrn.set_red_green("u426_1001", 5, 3);
        Utils04redgrn.set_red_green("u426_1001", 0, 0);
        Utils04redgrn.upacovka_red_green();
        assertTrue(Utils04redgrn.S_red_green_last.startsWith("0,0,3,5,0,"));
        assertTrue(Utils04redgrn.S_red_green_best.startsWith("10000,10000,2,4,10000,"));
        Utils04redgrn.S_red_green_last = "0,0,7,8";
        Utils04redgrn.raspacovka_red_green();
        assertEquals("0 — <font color=red>7</font>", Utils04redgrn.get_red_green_last1("u426_1001"));
        assertEquals("", Utils04redgrn.get_red_green_last1("u425_1001"));
    }

    /** Gaps {right|wrong} become numbered places and buttons; answered, they show the right word. */
    @Test
    public void gapParsing() {
        open();
        click(1, "xmom.htm#u425_1001;k25");
        // Each {right|wrong} gap becomes a numbered button, c1, c2 and so on; two gaps here give
        // qOrfogramm 3, and no gaps give 0.
        String asked = Shablon11.getVybor_102_green("a {x|y} b {p|q} c");
        assertEquals(3, Shablon11.qOrfogramm);
        assertTrue(asked.startsWith("a <font class=but3 id='c1'>"));
        assertContains(" b <font class=but1 id='c2'>", asked);
        assertTrue(Shablon11.sNoyr.matches(" <script> var noyr = \\['0','[01]','[01]'\\];</script> "));
        assertEquals(Shablon11.sNoyr.contains("['0','1'"), Shablon11.sNoyd1.equals("x"));
        // 5 is binary 101: below the top bit come 0 then 1. So the first gap shows its right word
        // as right (but4) and the second as wrong (but9); the third, past the mask's bits, shows
        // as but4.
        Shablon11.LL_error[1] = 5;
        assertEquals("a <font class=but4>x</font> b <font class=but9>p</font> c <font class=but4>m</font>",
                Shablon11.getRt_101a("a {x|y} b {p|q} c {m|n}", 1));
        Shablon11.getVybor_102_green("no gaps");
        assertEquals(0, Shablon11.qOrfogramm);
    }
}
