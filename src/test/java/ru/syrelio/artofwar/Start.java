package ru.syrelio.artofwar;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/**
 * The start: MainActivity under Robolectric, its host, playing the steps of -Dsteps as a user
 * would (README). The host's part is here: building the activity, delivering links to a panel's
 * WebViewClient as the WebView would, the speech engines' init, turning and reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static ActivityController<MainActivity> controller;

    /** Starts the activity as Android would, speech engines ready for both languages. */
    static void open() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ru"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(MainActivity.tts_En).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(MainActivity.tts_Ru).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    static View panel(int i) {
        return (i == 1 ? MainActivity.fragment1 : i == 2 ? MainActivity.fragment2 : MainActivity.fragment3).getView();
    }

    /** The panels shown, as "1", "12" or "123". */
    static String visible() {
        String s = "";
        for (int i = 1; i <= 3; i++) if (panel(i).getVisibility() == View.VISIBLE) s += i;
        return s;
    }

    static WebView web(int i) {
        return panel(i).findViewById(i == 1 ? R.id.web_view1 : i == 2 ? R.id.web_view2 : R.id.web_view3);
    }

    static String page(int panel) {
        return shadowOf(web(panel)).getLastLoadDataWithBaseURL().data;
    }

    /** A link clicked in a panel: relative links resolve against the pages' base URL. */
    static boolean click(int panel, String url) {
        if (!url.contains("://")) url = "file:///android_asset/www/" + url;
        return shadowOf(web(panel)).getWebViewClient().shouldOverrideUrlLoading(web(panel), url);
    }

    /** Tab i selected, or reselected when it already is. */
    static void tab(int i) {
        MainActivity.tabLayout.getTabAt(i).select();
    }

    static void turn(String qualifier) {
        RuntimeEnvironment.setQualifiers(qualifier);
        controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication()
                .getResources().getConfiguration()));
    }

    static void step(String s) {
        if (s.equals("back")) controller.get().onBackPressed();
        else if (s.equals("land")) turn("+land");
        else if (s.equals("port")) turn("+port");
        else if (s.equals("reopen")) {
            controller.pause().stop().destroy();
            open();
        } else if (s.startsWith("tab:")) tab(Integer.parseInt(s.substring(4)));
        else click(Integer.parseInt(s.substring(0, 1)), s.substring(2));
    }

    @Test
    public void run() throws Exception {
        open();
        PANELS.mkdirs();
        for (File f : new File("src/main/assets/www").getAbsoluteFile().listFiles()) {
            File link = new File(PANELS, f.getName());
            if (!link.exists()) Files.createSymbolicLink(link.toPath(), f.toPath());
        }
        String steps = System.getProperty("steps", "");
        show("start");
        for (String s : steps.trim().split("\\s+")) {
            if (s.isEmpty()) continue;
            step(s);
            show(s);
        }
    }

    /**
     * In a browser, a link to another document (xmom.htm#…) stays in the page and its part after
     * '#' becomes the title, as the panel's WebViewClient takes it: give it back as a step.
     */
    static final String CATCH = "<script>navigation.addEventListener('navigate', function (e) {"
            + " var u = e.destination.url.split('#'); if (u.length > 1 && u[0] != location.href.split('#')[0]) {"
            + " e.preventDefault(); document.title = decodeURIComponent(u[1]); } });</script>";

    /**
     * The panels' pages go to target/panels/panelN.html. target/panels links to the files of
     * src/main/assets/www (run makes the links), so a browser finds the pages' styles, images and
     * scripts and their '#' jumps stay in the page, as under the base URL the app gives the WebView.
     */
    static final File PANELS = new File("target/panels");

    void show(String s) throws Exception {
        for (int i = 1; i <= 3; i++) {
            if (shadowOf(web(i)).getLastLoadDataWithBaseURL() != null)
                Files.write(new File(PANELS, "panel" + i + ".html").toPath(), (CATCH + page(i)).getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("> " + s + "\n  tab " + MainActivity.tabLayout.getSelectedTabPosition()
                + ", panels " + visible() + ", said: " + shadowOf(MainActivity.tts_Ru).getLastSpokenText()
                + " / " + shadowOf(MainActivity.tts_En).getLastSpokenText());
    }
}
