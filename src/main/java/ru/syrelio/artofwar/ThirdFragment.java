/*
 * A fragment whose WebView shows either the settings page built by Shablon80 or HTML pages from
 * the assets prim folder. Its WebViewClient catches link clicks, updates MainActivity's static
 * fields, and redraws this page or pages in the other fragments. In portrait it also switches the
 * visible fragment and the selected tab. setMyWebView0 must run first to store the context that
 * contentView passes to Utils03css.
 */
package ru.syrelio.artofwar;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class ThirdFragment extends Fragment {

    WebView webView3;
    Context m_Context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_third, container, false);
        return v;
    }



    // загрузка страницы из папки prim
    public void contentView(String contents00) {   //
        // The string returned by getRuleContCss is loaded as page content, not as a URL.
        String s2 = "file:///android_asset/prim/" + contents00;
        s2 = Utils03css.getRuleContCss(s2, m_Context);    // обработка файла  s_page

        View view = getView();
        // Before the view exists, or after it is gone, nothing is loaded.
        if (view != null) {

            webView3 = view.findViewById(R.id.web_view3);

            // The base URL in www lets relative links and css/ paths in the page resolve.
            webView3.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", s2, "text/html", "utf-8", null);
            webView3.setWebViewClient(mClient3); // обработка ссылок
            webView3.getSettings().setJavaScriptEnabled(true);

            webView3.setBackgroundColor(0xFF000000);
        }
    }


    public void setMyWebView0(Context iContext) {
        m_Context = iContext;
        setMyWebView();
    }


    // Перегружаем для своих задач ---------------------------------------------------
    private WebViewClient mClient3 = new WebViewClient() {

        // Each link is routed by the part after '#': set2 keys change settings, content opens a
        // table of contents, n selects a question and set, and u opens theory. Returning true
        // stops the WebView from loading the URL itself; false lets it load.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {      /* !!! переход по ссылке на странице */

            // If there is no '#', or it is the first character, the whole URL is used as the key.
            int i_hash = url.indexOf('#');  //<a href='mom_x.htm#set223=RU'>Русский</a>
            String s_href = url; // s_href - то, что после решетки в href='#set240=p'
            if (0 < i_hash) {
                s_href = url.substring(i_hash + 1);
            }
            s_href = Uri.decode(s_href);   /* декодируем */

            // substring(7) skips the six-character key and '=': "set221=p" gives "p", so b_plus is
            // true, while "set221=m" gives false.
            if (0 == s_href.indexOf("set2") && 7 < s_href.length()) {   /* set2 имеет формат  set221=p */
                String st_href1 = s_href.substring(7);
                boolean b_plus = 0 == st_href1.indexOf("p");

                if (0 == s_href.indexOf("set221")){
                    // Steps of 10, clamped to 20..500; fragment1 is redrawn so the new size takes
                    // effect.
                    MainActivity.iFontSizeUpr = Shablon80.getNewSize(MainActivity.iFontSizeUpr, b_plus, 10); // обработка
                    setMyWebView();  // перерисовываем страницу настроек
                    MainActivity.fragment1.ConfigurationChangedView();
                    return true;
                }

                if (0 == s_href.indexOf("set223")) {
                    // Passes only "R" or "U".
                    MainActivity.setLanguage(st_href1.substring(0, 1));
                    setMyWebView();   // перерисовываем страницу настроек
                    return true;
                }
                if (0 == s_href.indexOf("set228")) {
                    MainActivity.iFontSizePrav = Shablon80.getNewSize(MainActivity.iFontSizePrav, b_plus, 10); // обработка
                    setMyWebView();    // перерисовываем страницу настроек
                    MainActivity.fragment2.view_content_or_Bb(); // Обновим окошко
                    return true;
                }

                if (0 == s_href.indexOf("set235")) {  // 'Вкл/выкл  запись ответов в файл
                    if (b_plus)
                        MainActivity.bFileWrite = true;        // иначе false, запись в файл
                    else MainActivity.bFileWrite = false;

                    return true;
                }

                if (0 == s_href.indexOf("set236")) {
                    if (b_plus)
                        MainActivity.iNum_1 += 10;
                    else
                        MainActivity.iNum_1 += 5;

                    return true;
                }

            }

            // "content074;" opens content074.htm.
            if (0 == s_href.indexOf("content")) {    //  'content074;' - открыть оглавление content074.htm
                int i_pozicia = s_href.indexOf(";");
                String s_FullFilePath;
                if (i_pozicia > 0) s_FullFilePath = s_href.substring(0, i_pozicia) + ".htm";
                else s_FullFilePath = "content1.htm";

                contentView(s_FullFilePath);
                return true;
            }

            //      < a id = 'k01' href='#n0u722;begin=722'> Эдесса. </a><br/>
            if (0 == s_href.indexOf(('n'))) {             //'n  n00u0;  next step
                // Example "n12u30;begin=300": s1_n is "12u30;begin=300", the number 12 goes to
                // iNum_1, and s_url becomes "u30". If get_num_from_s_href_id returns -1, s_href
                // already holds "u30;begin=300", so the u branch below handles it as a theory
                // link.
                String s1_n = s_href.substring(1);   /* n00u0;*/
                int i_pozicia = s1_n.indexOf("u");
                String s1_moment = "";
                if (i_pozicia > 0) {   // "n" переходы на другую тему
                    s1_moment = s1_n.substring(i_pozicia);
                    s_href = s1_moment;
                    int i_help = Utils01arr.get_num_from_s_href_id(s1_moment);         //получаем номера
                    if (-1 < i_help) {
                        // parseInt throws if the text before 'u' is not a whole number.
                        i_pozicia = Integer.parseInt(s1_n.substring(0, i_pozicia));
                        Shablon10.ai_Num_1[i_help] = i_pozicia;  // запись в ячейку
                        MainActivity.iNum_1 = i_pozicia;    // запись в глобальную переменную   iNum_1

                        Shablon10.i_url = i_help;  // установим номер множества

                        int i_pozicia1 = s1_moment.indexOf(";");
                        if (0 <= i_pozicia1) Shablon10.s_url = s1_moment.substring(0, i_pozicia1);
                        else Shablon10.s_url = s1_moment;

                        // fragment1 is set to the new set before the theory link is built and
                        // shown in fragment2.
                        MainActivity.fragment1.setWebView_begin(i_help, s1_moment, false);

                        s1_moment = SecondFragment.makeHref(s1_moment, i_pozicia);
                        MainActivity.fragment2.Bb_theoryView(s1_moment);

                        // In portrait only one fragment is visible, so the question view and its
                        // tab are brought forward.
                        if (MainActivity.b_portret) {
                            MainActivity.fragment1.setVisible();
                            MainActivity.fragment2.setGone();
                            MainActivity.fragment3.setGone();

                            MainActivity.tabLayout.getTabAt(0).select();
                        }

                        return true;
                    } // if(-1<i_help){
                }
            }

            //  ------------------------нажатие на слово - теория
            if (0 == s_href.indexOf(("u"))) {          // <a id='n000u00030' href='#u30;begin=300'>OK</a>

                // In portrait the theory fragment and its tab are shown in place of the others.
                MainActivity.fragment2.Bb_theoryView(s_href);

                if (MainActivity.b_portret) {
                    MainActivity.fragment1.setGone();
                    MainActivity.fragment2.setVisible();
                    MainActivity.fragment3.setGone();
                    MainActivity.tabLayout.getTabAt(1).select();
                } // if(b_portret){
                return true;
            }
            return false;
        }
    };

    // загрузка страницы настроек
    public void setMyWebView(){
        // Rebuilds the whole page from the current static values, so every settings change shows
        // up after it is redrawn.
        String s_page="";

        View view = getView();
        if (view != null) {
            s_page = Shablon80.setWebView5();
            webView3 = view.findViewById(R.id.web_view3);

            webView3.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm", s_page, "text/html", "utf-8", null);

            webView3.setWebViewClient(mClient3);
            webView3.getSettings().setJavaScriptEnabled(true);

            webView3.setBackgroundColor(0xFF000000);
        }
    }


    /**
     * Does nothing when the view does not exist.
     */
    public void setGone(){
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    } // setGone(

    public void setVisible(){
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    } // setVisible(

}
