/*
 * Drives the commentary panel (2) and the settings panel (3) by their links, checking which panel
 * each link reloads, the selected tab, speech queueing, and the font and speech settings. A few
 * tests call the href, size and style helpers directly with fixed inputs.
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
import static ru.syrelio.artofwar.Start.visible;

import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/** Jobs 9 and 10 of the guide (panel 2's links, the settings panel) and the rules they rest on. */
public class PanelsTest extends AppCase {
    @Test
    public void commentaryLinksDriveBothPanels() {
        open();
        // A contents link in panel 2 opens in panel 2; u426/1002 opens question 2's theory there.
        click(2, "xmom.htm#content036;");
        assertContains("Обмануть небо, чтобы переплыть море", page(2));
        click(2, "xmom.htm#u426/1002;");
        assertContains("Ведение войны. Вопрос 2", page(2));
        // n1u426_1001 sets question index 1 and loads topic u426 into panel 1, with panel 2 on
        // question 2.
        click(2, "xmom.htm#n1u426_1001;");
        assertEquals(1, MainActivity.iNum_1);
        assertContains("Долгая война", page(1));
        assertContains("Ведение войны. Вопрос 2", page(2));
        click(2, "xmom.htm#2");
        assertContains("Мудрый полководец кормится", page(1));
        assertContains("Ведение войны. Вопрос 3", page(2));
        // Mask 1 is only the top bit, so no answers are counted; after the third question the
        // topic ends and panel 2 shows the results.
        click(2, "xmom.htm#3error1posY0");
        assertEquals(3, MainActivity.iNum_1);
        assertContains("Ведение войны. Итоги", page(2));
        click(2, "xmom.htm#ttssru1Итоги");
        assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(MainActivity.tts_Ru).getQueueMode());
        click(2, "xmom.htm#ttssru2Война");
        assertEquals("Война", shadowOf(MainActivity.tts_Ru).getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(MainActivity.tts_Ru).getQueueMode());
        click(2, "xmom.htm#content1;");
        assertContains("xmom.htm#n0u437_1001;", page(2));
    }

    @Test
    public void settingsChangeSizesSpeechAndPages() {
        open();
        click(1, "xmom.htm#u425_1001;k25");
        // Each settings link moves a size by 10 and reloads the panel it affects: set221 raises
        // topics to 110, and set228 lowers commentary to 90.
        click(3, "mom_x.htm#set221=p");
        assertContains("<b>110</b> - Темы", page(3));
        assertContains("body {font-size:110%;}", page(1));
        click(3, "mom_x.htm#set228=m");
        assertContains("<b>90</b> - Комментарии", page(3));
        assertContains("body {font-size:90%;}", page(2));
        click(3, "mom_x.htm#set223=RU");
        assertContains("<b>RU-language</b> - TTS-Russian", page(3));
        // With the shadow's language list cleared, choosing US reports it unsupported.
        ShadowTextToSpeech.reset();
        click(3, "mom_x.htm#set223=US");
        assertContains("<b>US-language is not supported</b> - TTS-US", page(3));
        click(3, "mom_x.htm#set235=p");
        assertTrue(MainActivity.bFileWrite);
        click(3, "mom_x.htm#set235=m");
        assertFalse(MainActivity.bFileWrite);
        click(3, "mom_x.htm#set236=p");
        click(3, "mom_x.htm#set236=m");
        assertEquals(15, MainActivity.iNum_1);
    }

    @Test
    public void settingsContentsOpenHereAndDriveTheOtherPanels() {
        open();
        tab(2);
        click(3, "mom_x.htm#content036;");
        assertContains("Бегство — лучший прием", page(3));
        click(3, "mom_x.htm#content");
        assertContains("<h2>Общее оглавление</h2>", page(3));
        // A topic link in panel 3 loads panel 2 and selects tab 1; an n1 link then loads panel 1
        // and selects tab 0, so in portrait only that panel shows.
        click(3, "xmom.htm#u428/1001;");
        assertContains("Форма. Вопрос 1", page(2));
        assertEquals(1, MainActivity.tabLayout.getSelectedTabPosition());
        assertEquals("2", visible());
        tab(2);
        click(3, "xmom.htm#n1u428_1001;");
        assertContains("Побеждающее войско", page(1));
        assertContains("Форма. Вопрос 2", page(2));
        assertEquals(0, MainActivity.tabLayout.getSelectedTabPosition());
        assertEquals("1", visible());
    }

    @Test
    public void fontSizesStayWithinBounds() {
        // Sizes stop at the bounds: 495+10 stops at 500, 25-10 stops at 20, and 100+10 gives 110.
        assertEquals(500, Shablon80.getNewSize(495, true, 10));
        assertEquals(20, Shablon80.getNewSize(25, false, 10));
        assertEquals(110, Shablon80.getNewSize(100, true, 10));
    }

    @Test
    public void theoryHrefs() {
        // The number after '_' plus the offset, padded to four digits, with '/' in place of '_'
        // and anything after ';' dropped: 1001 + 2 gives u425/1003;, and 1 + 3 gives u4/0004;.
        assertEquals("u4/0004;", SecondFragment.makeHref("u4_1;#2", 3));
        assertEquals("u425/1003;", SecondFragment.makeHref("u425_1001;k25", 2));
        assertEquals("u426/1001;", SecondFragment.makeHref("u426_1001", 0));
    }

    /** A contents page's link tag gives way to its styles; a theory page gets its font rules. */
    @Test
    public void pageStylesAreInlined() {
        open();
        // iFontSizePrav, the commentary size, goes into the inlined body rule of a contents page
        // and into the img width rule of a theory page.
        MainActivity.iFontSizePrav = 120;
        String contents = Utils03css.getRuleContCss("file:///android_asset/prim/content1.htm", MainActivity.fragment2.m_Context);
        assertFalse(contents.contains("<link rel"));
        assertContains("<style>body {font-size:120%;}", contents);
        assertContains("b { color: #7a2000; }</style>", contents);
        String theory = Utils03css.getAbCss("file:///android_asset/prim/u425/1001.htm", MainActivity.fragment2.m_Context);
        assertContains("img {width:120%;}\n</style></head>", theory);
    }
}
