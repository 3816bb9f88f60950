/*
 * Starts, taps tabs, turns and reopens MainActivity through the Start helpers, checking which
 * panels show (visible() gives their numbers), what HTML each last loaded, the spoken text and the
 * saved settings.
 */
package ru.syrelio.artofwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static ru.syrelio.artofwar.Start.click;
import static ru.syrelio.artofwar.Start.open;
import static ru.syrelio.artofwar.Start.page;
import static ru.syrelio.artofwar.Start.tab;
import static ru.syrelio.artofwar.Start.visible;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1, 2, 11 and 12 of the guide: start, tabs, persistence, turning. */
public class MainActivityTest extends AppCase {
    @Test
    public void startShowsThreePanelsAndGreets() {
        open();
        assertContains("xmom.htm#u437_1001;k37", page(1));
        assertContains(".Galochka", page(1));
        assertFalse(page(1).contains("<link rel"));
        assertContains("<h2>Комментарии</h2>", page(2));
        assertContains("SetUp", page(3));
        // Both greetings are spoken once the engines' init, which open() triggers, reports
        // success.
        assertEquals("Русский алфавит", shadowOf(MainActivity.tts_Ru).getLastSpokenText());
        assertEquals("Select Lesson", shadowOf(MainActivity.tts_En).getLastSpokenText());
        // Portrait starts with panel 1 alone; landscape starts with panels 1 and 2.
        assertEquals("1", visible());
    }

    @Test
    public void landscapeStartShowsPanelsOneAndTwo() {
        RuntimeEnvironment.setQualifiers("+land");
        open();
        assertEquals("12", visible());
    }

    @Test
    public void tabsShowTheirPanelsAndReselectReloads() {
        open();
        tab(1);
        assertEquals("2", visible());
        tab(2);
        assertEquals("3", visible());
        // In landscape with tab 2 selected, all three panels show; with tab 1, panels 1 and 2.
        // Selecting tab 1 again reloads panel 2 with the general contents.
        Start.turn("+land");
        assertEquals("123", visible());
        tab(1);
        assertEquals("12", visible());
        tab(1);
        assertContains("<h2>Общее оглавление</h2>", page(2));
        tab(0);
        assertEquals("12", visible());
        click(1, "xmom.htm#u425_1001;k25");
        // Tab 0 with a topic open takes panel 1 back to the contents.
        tab(0);
        assertContains("xmom.htm#u437_1001;k37", page(1));
        click(3, "mom_x.htm#content036;");
        tab(2);
        // Reselecting tab 2 takes panel 3 from a contents page back to the settings page.
        tab(2);
        assertContains("SetUp", page(3));
    }

    @Test
    public void fontSizesAndScoresAreSavedOnDestroyAndReadOnCreate() {
        open();
        click(3, "mom_x.htm#set221=p");
        click(3, "mom_x.htm#set228=m");
        Utils04redgrn.set_red_green("u426_1001", 5, 1);
        // Sizes and scores are changed, the activity destroyed, then the statics overwritten, so
        // the values seen after the second open() come back from what was saved.
        Start.controller.pause().stop().destroy();
        MainActivity.iFontSizeUpr = MainActivity.iFontSizePrav = 100;
        Utils04redgrn.S_red_green_last = "";
        Utils04redgrn.raspacovka_red_green();
        open();
        assertEquals(110, MainActivity.iFontSizeUpr);
        assertEquals(90, MainActivity.iFontSizePrav);
        assertContains("5 — <font color=red>1</font>", page(1));
    }

    @Test
    public void turningRerendersThePanelsAndReappliesVisibility() {
        open();
        click(1, "xmom.htm#u425_1001;k25");
        tab(1);
        // Sizes are set straight into the statics; the turn must rebuild each page with them.
        MainActivity.iFontSizeUpr = 130;
        MainActivity.iFontSizePrav = 70;
        Start.turn("+land");
        assertEquals("12", visible());
        assertContains("body {font-size:130%;}", page(1));
        assertContains("Полководец", page(1));
        assertContains("font-size:70%;", page(2));
        assertContains("<b>130</b>", page(3));
        // With tab 1 selected, portrait shows panel 2 only.
        Start.turn("+port");
        assertEquals("2", visible());
    }
}
