/*
 * Shows either a table of contents or a lesson step in one WebView, and turns taps inside that
 * page into app actions. contentView loads content.htm after passing it through three Utils02str
 * rewrites. setWebView_begin and NumView render a lesson step through Shablon10. mClient1
 * intercepts every link, decodes the part after '#', and dispatches on its prefix: step advance,
 * speech, lesson choice, a flag for Anime01, or return to contents. b_NumView records which kind
 * of page is shown, so a configuration change redraws the same one. setMyWebView must run first,
 * because it supplies the Context and the WebView reference.
 */
package ru.syrelio.artofwar;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class FirstFragment extends Fragment {
    /**
     * Assigned only inside contentView when a view exists, so contentView must have run with a
     * live view before NumView or setWebView_begin is called.
     */
    WebView webView1;
    Context m_Context;
    /**
     * True while the contents page is shown. MainActivity.onBackPressed reads it to choose between
     * returning to the contents and leaving.
     */
    public static boolean bOglavlenie = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_first, container, false);
    }

    /**
     * Utils01arr.i_border holds one triple per lesson iVar, whose first two ids are read at iVar*3
     * and +1. An index past the end falls back to the last triple. For iVar=2 the indices are 6
     * and 7; with a length of 6 they become 3 and 4.
     */
    public void setWebView_begin(int iVar, String sUrl1, boolean bAnime) {
      int i_pos = iVar * 3;
      int i_begin;
      int i_end;

      if (Utils01arr.i_border.length <= i_pos)
         i_begin = Utils01arr.i_border.length - 3;
      else
         i_begin = i_pos;
      i_begin = Utils01arr.i_border[i_begin];

      // The end id sits right after the begin id in the same triple.
      i_pos++;
      if (Utils01arr.i_border.length <= i_pos)
         i_end = Utils01arr.i_border.length - 2;
      else
         i_end = i_pos;
      i_end = Utils01arr.i_border[i_end];

      // Shablon10 must hold the new bounds and lesson before s_url and getWebView are read below.
      Shablon10.set(i_begin, i_end, sUrl1, iVar);
      // Marks a lesson page as shown, so ConfigurationChangedView redraws this page rather than
      // the contents.
      b_NumView  = true;


      Utils02str.sGreenGalochkaHref = Shablon10.s_url;
      sHtml_summa = Shablon10.getWebView(MainActivity.iNum_1, bAnime, m_Context);
      bOglavlenie = false;
      // An empty result loads nothing and leaves the previous page on screen, although bOglavlenie
      // is already cleared.
      if (0 < sHtml_summa.length())
         webView1.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", sHtml_summa,
                 "text/html", "utf-8", null);
    }

    String sHtml_summa = "";
    boolean b_NumView = false;
    /**
     * Redraws the step MainActivity.iNum_1 of the lesson last set in Shablon10. The flag goes on
     * to getWebView; taps pass true and a configuration change passes false.
     */
    public void NumView(boolean b_animeRzt) {
        b_NumView = true;
        Utils02str.sGreenGalochkaHref = Shablon10.s_url;  // ссылка на будущую зеленую галочку
        sHtml_summa = Shablon10.getWebView(MainActivity.iNum_1, b_animeRzt, m_Context);
        bOglavlenie = false;
        if (0 < sHtml_summa.length())
            webView1.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", sHtml_summa,
                          "text/html", "utf-8", null);
    }
    /**
     * Must run before the other methods, since it stores the Context here and in both Shablon
     * classes before contentView builds the page.
     */
    public void setMyWebView(Context p_Context) {
       m_Context = p_Context;
       Shablon10.setContext(p_Context);
       Shablon11.setContext(p_Context);
       contentView();
    }

    private WebViewClient mClient1 = new WebViewClient() {  // клик fragment1
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
         // Only a '#' after the first character splits the url; with no '#', or one at position 0,
         // the whole url is decoded.
         int i0 = url.indexOf('#');
         String sHrefXY = url;
         if (0 < i0)
            sHrefXY = url.substring(i0 + 1);
         String decodedId = Uri.decode(sHrefXY);
         int i1;
         if (0 == decodedId.indexOf("2")) {
            Shablon10.sScript_toXY_prokrutka = "<script>window.scrollTo(0," +
               Utils02str.getScrollTo(decodedId) + ")</script>";
            // A result of -1 or less records nothing. Otherwise the outcome is stored for the
            // current step before the counter moves on.
            i1 = Utils02str.getIntError(decodedId);
            if (-1 < i1)
               Shablon10.set_bRzt(MainActivity.iNum_1, i1);
            MainActivity.iNum_1++;
            NumView(true);
            // The href is built from the advanced step number, so the second fragment shows theory
            // for the step now on screen.
            String ref0 = SecondFragment.makeHref(Shablon10.s_url, MainActivity.iNum_1);
            MainActivity.fragment2.Bb_theoryView(ref0);  // без делигата
            return true;
         }

         // The prefix is 7 characters long and is cut off before speaking. ttssru1 queues the text
         // and ttssru2 flushes the queue and speaks it now.
         if (0 == decodedId.indexOf("ttssru1")) {
            String decodedUrl2 = decodedId.substring(7);
            MainActivity.tts_Ru.speak(decodedUrl2, TextToSpeech.QUEUE_ADD, MainActivity.params1);
            return true;
         }
         if (0 == decodedId.indexOf("ttssru2")) {
            String decodedUrl2 = decodedId.substring(7);
            MainActivity.tts_Ru.speak(decodedUrl2, TextToSpeech.QUEUE_FLUSH, MainActivity.params1);
            return true;
         }

         if (0 == decodedId.indexOf("u")) {  // ваш выбор урока
            // A result of -1 skips this branch and lets the remaining prefixes be tried.
            int iv = Utils01arr.get_num_from_s_href_id(decodedId);
            if (-1 < iv) {
               int colon1 = decodedId.indexOf(";");
               if (0 < colon1) {
                  // povtor1 counts only after the first character. It resets both this lesson's
                  // stored step and the global counter, so the lesson opens at step 0.
                  if (0 < decodedId.indexOf("povtor1")) {  // повторение с самого начала
                     Shablon10.ai_Num_1[iv] = 0; // начинаем уроки со самого начала
                     MainActivity.iNum_1 = 0;
                  }
                  // Text after the first ';' becomes an anchor jump, replayed when the contents
                  // page is next built.
                  Utils02str.s_Script_oglavlenie =  "<script>window.location.href='#" +
                          decodedId.substring(colon1+1) + "';</script>";
                  Shablon10.sScript_toYkr_prokrutka = Shablon10.sScript_toYkr_const;
               }
               setWebView_begin(iv, decodedId, true);  // 1-я страница урока, анимация
               String ref0 = SecondFragment.makeHref(decodedId, MainActivity.iNum_1);
               MainActivity.fragment2.Bb_theoryView(ref0);  // без делигата
               return true;
            }
         }
         if (0 == decodedId.indexOf("stydno")) {
            // Restarts the counter that MainActivity's tab listener uses to clear this flag again
            // on the third tab selection.
            Anime01.b_stydno = true;
            Anime01.i_stydno = 0;
            return true;
         }
         if (0 == decodedId.indexOf("pcontent")) {
            contentView();
            MainActivity.tabLayout.getTabAt(0).setText("Темы");
            return true;
         }

         // Returning false lets the WebView load any other link itself; the branches above return
         // true to keep the current page.
         return false;
      }
    };

    public void setVisible() {
        View view = getView();
        if (view !=null) view.setVisibility(View.VISIBLE);
    }
    public void setGone() {
        View view = getView();
        if (view !=null) view.setVisibility(View.GONE);
    }
    public void ConfigurationChangedView() {
       if (b_NumView == true) {
          NumView(false);
        } else {
          contentView();
        }
    }
    public void contentView() { // просто content
      b_NumView = false;
      // Each rewrite gets the output of the previous one, so their order is kept.
      String sHtml = Utils03css.getTestContCss("file:///android_asset/www/content.htm", m_Context);
      sHtml = Utils02str.set_3_5_RedGreen(sHtml);
      sHtml = Utils02str.set_GreenGalochkaUpr(sHtml);
      sHtml = Utils02str.set_3_5_Script_oglavlenie(sHtml);
      View view = getView();
      if (view !=null) {
         bOglavlenie = true;
         webView1 = view.findViewById(R.id.web_view1);
         // The asset base URL makes relative links in the generated HTML resolve against the www
         // folder.
         webView1.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm",
              sHtml, "text/html", "utf-8", null);
         webView1.setWebViewClient(mClient1);
         webView1.getSettings().setJavaScriptEnabled(true);
         webView1.setBackgroundColor(Color.LTGRAY);
      };
   }
}
