/*
 * Hosts three WebView fragments behind one TabLayout, and shares app-wide state through static
 * fields. The fragments read and change the step counter iNum_1, the fragment references, the two
 * text-to-speech engines and their volume maps. Visibility depends on the selected tab and the
 * orientation. Portrait shows only the selected tab's fragment; landscape always shows the first
 * two and adds the third for tab 2. Font sizes and two red-green strings are read from preferences
 * in onCreate and written back in onDestroy. onCreate must find and initialise all three fragments
 * before any visibility change or tab event reaches them.
 */
package ru.syrelio.artofwar;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Static so FirstFragment can rename tab 0 when returning to the contents.
     */
    static TabLayout tabLayout;
    /**
     * Current step within the open lesson. FirstFragment advances it on each step tap and sets it
     * to 0 when a lesson is repeated from the start.
     */
    static int iNum_1;
    /**
     * Font size percentages persisted under FONTSIZE_200 and FONTSIZE_320, defaulting to 100.
     */
    static int iFontSizeUpr = 100;
    static int iFontSizePrav = 100;
    /**
     * Static references let FirstFragment call fragment2 directly when a lesson or step changes.
     */
    static FirstFragment fragment1;
    static SecondFragment fragment2;
    static ThirdFragment fragment3;
    static boolean b_portret = true;

    @Override
    public void onConfigurationChanged(Configuration configuration) {  // для портрет ландшафт
       super.onConfigurationChanged(configuration);
       // An orientation that is neither landscape nor portrait leaves b_portret unchanged.
       if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
          b_portret = false;
       if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
          b_portret = true;
       // Each fragment redraws its content before visibility is reapplied for the current tab.
       fragment1.ConfigurationChangedView();
       fragment2.view_content_or_Bb();
       fragment3.setMyWebView0(this);
               // Repeats the tab listener's layout table, keyed by the last selected tab rather
               // than a new event.
               switch (mSelectedPosition) {  // три возможные панели
                  case 0: {
                     if (b_portret) {
                        fragment1.setVisible();
                        fragment2.setGone();
                        fragment3.setGone();
                     } else {
                        fragment1.setVisible();
                        fragment2.setVisible();
                        fragment3.setGone();
                     }
                     break;
                  }
                  case 1: {
                    if (b_portret) {
                       fragment1.setGone();
                       fragment2.setVisible();
                       fragment3.setGone();
                     } else {
                       fragment1.setVisible();
                       fragment2.setVisible();
                       fragment3.setGone();
                     }
                     break;
                  }
                  case 2: {

                     if (b_portret) {
                        fragment1.setGone();
                        fragment2.setGone();
                        fragment3.setVisible();
                     } else {
                        fragment1.setVisible();
                        fragment2.setVisible();
                        fragment3.setVisible();
                     }
                  }
               }
    }

    static TextToSpeech tts_En, tts_Ru;
    static String sMessage_tts_En = "empty", sMessage_tts_Ru = "empty";
    /**
     * Volume levels of 1, 0.5 and 0.2 on the engine's 0 to 1 scale. FirstFragment speaks with
     * params1.
     */
    static HashMap<String, String> params1 = new HashMap<String, String>();
    static HashMap<String, String> params2 = new HashMap<String, String>();
    static HashMap<String, String> params3 = new HashMap<String, String>();
    static float fPitch_tts = 1.0f;
    /**
     * Starts at 0 to match the first tab, which the initial layout below assumes.
     */
    int mSelectedPosition = 0;
    static boolean bFileWrite = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

       getSupportActionBar().hide(); // hide the title bar

        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // The second argument is the default used when no value has been saved yet.
        iFontSizeUpr = preferences.getInt("FONTSIZE_200", 100);
        iFontSizePrav = preferences.getInt("FONTSIZE_320", 100);
        Utils04redgrn.S_red_green_best = preferences.getString("REDGREENBEST", "1000");    //KEY, default
        Utils04redgrn.S_red_green_last = preferences.getString("REDGREENLAST", "0");

        // Runs only after both red-green strings have been read. onDestroy calls
        // upacovka_red_green before writing them back.
        Utils04redgrn.raspacovka_red_green();

        params1.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, "1");
        params2.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, "0.5");
        params3.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, "0.2");
        // onInit may run later. The language is set and the greeting spoken only there, and only on
        // success, since an engine speaks nothing before it is bound.
        tts_En = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            sMessage_tts_En = "US language";
                            setLanguage("US");
                            tts_En.speak("Select Lesson", TextToSpeech.QUEUE_ADD, null);
                        } else {
                            sMessage_tts_En = "Initilization Failed!";
                        }
                    }
                });
        tts_Ru = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            sMessage_tts_Ru = "Ru language";
                            setLanguage("RU");
                            // Greets in Russian only after a successful init, just as the English
                            // engine does.
                            tts_Ru.speak("Русский алфавит", TextToSpeech.QUEUE_ADD, null);
                        } else
                            sMessage_tts_Ru = "Initilization Failed!";
                    }
                });

       // Read directly here, because onConfigurationChanged fires only for later changes.
       if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
          b_portret = false;
       else
          b_portret = true;

        tabLayout = findViewById(R.id.simpleTabLayout);

        // The fragments come from the layout and must exist before the calls below hand them this
        // activity.
        fragment1 = (FirstFragment) getSupportFragmentManager().findFragmentById(R.id.frag1);
        fragment2 = (SecondFragment) getSupportFragmentManager().findFragmentById(R.id.frag2);
        fragment3 = (ThirdFragment) getSupportFragmentManager().findFragmentById(R.id.frag3);
       fragment1.setMyWebView(this);
       // The second fragment starts with content0.htm. Reselecting its tab loads content1.htm
       // instead.
       fragment2.contentView0(this, "content0.htm");
       fragment3.setMyWebView0(this);

       // The initial layout is the tab 0 case, since mSelectedPosition starts at 0.
       if (b_portret == true) {  // авто выбор фрагмента
          fragment1.setVisible();
          fragment2.setGone();
          fragment3.setGone();
        } else {
          fragment1.setVisible();
          fragment2.setVisible();
          fragment3.setGone();
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MainActivity.this.mSelectedPosition = tab.getPosition();
               switch (mSelectedPosition) {  // три возможные панели
                  case 0: {
                     if (b_portret == true) {
                        fragment1.setVisible();
                        fragment2.setGone();
                        fragment3.setGone();
                     } else {
                        fragment1.setVisible();
                        fragment2.setVisible();
                        fragment3.setGone();
                     }
                        break;
                  }
                  case 1: {
                     if (b_portret == true) {
                        fragment1.setGone();
                        fragment2.setVisible();
                        fragment3.setGone();
                     } else {
                        fragment1.setVisible();
                        fragment2.setVisible();
                        fragment3.setGone();
                     }
                     break;
                   }
                  case 2: {
                     if (b_portret == true) {
                        fragment1.setGone();
                        fragment2.setGone();
                        fragment3.setVisible();
                     } else {
                        fragment1.setVisible();
                        fragment2.setVisible();
                        fragment3.setVisible();
                     }
                     // The third fragment is rebuilt on every selection of tab 2, whatever the
                     // orientation.
                     fragment3.setMyWebView0(MainActivity.this);
                    }
                }
               // Counts every tab selection. Starting from 0 after the stydno link, the third
               // selection makes the counter 3, which resets it and clears b_stydno.
               Anime01.i_stydno++;
               if (2 < Anime01.i_stydno) {
                  Anime01.i_stydno = 0;
                  Anime01.b_stydno = false; // не 3 pereklik'a подряд
               }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab reloads its content. For tab 0 this returns from a lesson page
                // to the contents.
                MainActivity.this.mSelectedPosition = tab.getPosition();
                switch (mSelectedPosition) {  // три возможные панели
                  case 0:  fragment1.setMyWebView(MainActivity.this);  break;
                  case 1: fragment2.contentView0(MainActivity.this, "content1.htm"); break;
                  case 2: fragment3.setMyWebView0(MainActivity.this); break;
                 }
            }
        });
    }

    /**
     * Dispatches on the first letter only: a string starting with U configures tts_En and one
     * starting with R configures tts_Ru. Any other string changes nothing. The outcome is kept
     * only as the text of the message fields.
     */
    public  static void setLanguage(String sLng) {
        int result1;
        if (0 == sLng.indexOf("U")) {
            result1 = tts_En.setLanguage(Locale.US);
            if (result1 == TextToSpeech.LANG_MISSING_DATA || result1 == TextToSpeech.LANG_NOT_SUPPORTED) {
                sMessage_tts_En = "US-language is not supported";
            } else {
                sMessage_tts_En = "US-language";
            }
        }
        if (0 == sLng.indexOf("R")) {
            Locale loc = new Locale("ru");
            result1 = tts_Ru.setLanguage(loc);
            if (result1 == TextToSpeech.LANG_MISSING_DATA || result1 == TextToSpeech.LANG_NOT_SUPPORTED) {
                sMessage_tts_Ru = "RU-language is not supported";
            } else {
                sMessage_tts_Ru = "RU-language";
           }
        }
    }
    @Override
    public void onBackPressed() {
        // Back first returns to tab 0. On tab 0 it goes from a lesson page back to the contents,
        // and only on the contents does it leave the activity.
        if (mSelectedPosition != 0) {
            tabLayout.getTabAt(0).select();
        } else {
         if (FirstFragment.bOglavlenie == false)
           fragment1.setMyWebView(MainActivity.this);
          else
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        // Settings are saved here, so they persist only if onDestroy runs. commit writes them
        // synchronously before the engines are released.
        SharedPreferences.Editor ed = getPreferences(MODE_PRIVATE).edit();
        ed.putInt("FONTSIZE_200", iFontSizeUpr);
        ed.putInt("FONTSIZE_320", iFontSizePrav);
        Utils04redgrn.upacovka_red_green();  // записать S_red_good_best в Preferences
        ed.putString("REDGREENBEST", Utils04redgrn.S_red_green_best);
        ed.putString("REDGREENLAST", Utils04redgrn.S_red_green_last);
        ed.commit();

       // Each engine is stopped and shut down once; the null check covers an activity destroyed
       // before its engines were created.
       if (tts_En != null) {
            tts_En.stop();
            tts_En.shutdown();
        }
        if (tts_Ru != null) {
            tts_Ru.stop();
            tts_Ru.shutdown();
        }
        super.onDestroy();
    }
}
