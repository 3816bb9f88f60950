/*
 * Base for the app's Robolectric tests: before each test it puts the static fields of the
 * activity, fragments, page builders and score helpers back to fixed starting values, since these
 * statics outlive any one activity and would otherwise carry one test's questions, scores and
 * flags into the next.
 */
package ru.syrelio.artofwar;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Each test starts the app as a new process would: its static state fresh, then the start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    @Before
    public void fresh() {
        MainActivity.iNum_1 = 0;
        MainActivity.bFileWrite = false;
        MainActivity.sMessage_tts_En = MainActivity.sMessage_tts_Ru = "empty";
        FirstFragment.bOglavlenie = true;
        Shablon10.s_url = "";
        Shablon10.sScript_toXY_prokrutka = "";
        Shablon10.sScript_toYkr_prokrutka = "";
        // Filled in place, so each array keeps its declared length.
        Arrays.fill(Shablon10.ai_Num_1, 0);
        Arrays.fill(Shablon11.LL_error, 0);
        Arrays.fill(Shablon11.LL_initi, 0);
        Anime01.b_stydno = false;
        Anime01.i_stydno = 0;
        Anime00.i_oldTema = -100;
        Utils02str.sGreenGalochkaHref = "xxxxxx";
        Utils02str.s_Script_oglavlenie = "";
        Utils04redgrn.iRedOldLast = Utils04redgrn.iGreenOldLast = Utils04redgrn.iRedLast = Utils04redgrn.iGreenLast = 0;
        Utils04redgrn.iRedBest = Utils04redgrn.iGreenBest = 10000;
        Utils04redgrn.i_bant_serdce = 0;
    }

    static void assertContains(String part, String whole) {
        // Comparing with true lets the failure message show both strings.
        assertEquals(part + " in " + whole, true, whole.contains(part));
    }
}
