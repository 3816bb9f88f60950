/*
 * Shows a WebView in this fragment and handles every link click in it by the text after '#'. That
 * text can step to a later numbered page, speak text through MainActivity's Russian TextToSpeech,
 * open a contents page, or show a "u4" theory page. Each page is HTML built by Utils03css from an
 * asset under prim/. It is loaded with a base URL in the asset www folder so relative scripts and
 * styles resolve. contentView must succeed once while the view exists: it finds webView2 and
 * attaches the click handler, and Bb_theoryView relies on both.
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

public class SecondFragment extends Fragment {

    /**
     * Last theory href shown by Bb_theoryView, replayed by view_content_or_Bb; static, so it
     * outlives this fragment instance.
     */
    private static String s_content_or_Bb = "";
    /**
     * Set true by contentView and false by Bb_theoryView; decides which page view_content_or_Bb
     * rebuilds.
     */
    private static boolean b_content_or_Bb = true;
    /**
     * Set only by contentView0 and passed to Utils03css by both page loaders.
     */
    Context m_Context;
    /**
     * Null until contentView runs with an existing view.
     */
    WebView webView2;

    // Новый объект типа WebViewClient
    private WebViewClient mClient2 = new WebViewClient() {

        // Every branch returns true, so the WebView never loads a clicked URL itself; all
        // navigation rebuilds HTML here.
        @Override
        public boolean shouldOverrideUrlLoading( WebView view, String url ) {
            // Возвращаемое значение указывает, был ли URL перехвачен.
            // Если значение равно "false", то возвращается управление объекту WebView;
            // в противном случае ничего не происходит.
            // Если же значение равно "true", то WebView предполагает, что программа
            // самостоятельно осуществила необходимые действия.

            int j = url.indexOf('#');
            // Only the text after '#' is used; with no '#' or '#' at index 0 the whole url is
            // kept. Example "xmom.htm#u4_1;#2" gives "u4_1;#2".
            String s_1 = url;
            if( 0 < j ) s_1 = s_1.substring(j + 1);
            // Percent escapes are decoded so spoken text and parsed numbers come out as written.
            s_1 = Uri.decode(s_1);

            // Prefix "2" advances MainActivity.iNum_1 by one. Example: s_url "u4_1;" and iNum_1
            // becoming 3 gives makeHref "u4/0004;", shown from prim/u4/0004.htm.
            if( s_1.indexOf("2") == 0 ) {
                int iNum = Utils02str.getIntError(s_1);
                MainActivity.iNum_1 = MainActivity.iNum_1 + 1;
                MainActivity.fragment1.NumView(true);
                 String ss = SecondFragment.makeHref(Shablon10.s_url,MainActivity.iNum_1);
                 Bb_theoryView(ss);
                return true; // перешли на <...=#2...;
            }

            // Prefix "3" advances iNum_1 by the number Utils02str.getIntError reads from the text.
            if( s_1.indexOf("3") == 0 ) {
                int iNum = Utils02str.getIntError(s_1);
                MainActivity.iNum_1 = MainActivity.iNum_1 + iNum;
                MainActivity.fragment1.NumView(true);
                String ss = SecondFragment.makeHref(Shablon10.s_url,MainActivity.iNum_1);
                Bb_theoryView(ss);
                return true; // перешли на <...=#3...;
            }

            // "ttssru1" and "ttssru2" are both seven characters, so substring(7) is exactly the
            // text to speak; the first queues it after current speech.
            if (s_1.indexOf("ttssru1") == 0) {
                // Преобразуем в речь текст, указанный от комманды ttss
                String sCom = s_1.substring(7);
                MainActivity.tts_Ru.speak(sCom, TextToSpeech.QUEUE_ADD, MainActivity.params1);
                return true; // произнесён текст от ...=#ttssru1...;
            }
            if (s_1.indexOf("ttssru2") == 0) {
                String sCom = s_1.substring(7);
                MainActivity.tts_Ru.speak(sCom, TextToSpeech.QUEUE_FLUSH, MainActivity.params1);
                // QUEUE_FLUSH убирает из очереди ранее поставленный текст
                return true; // произнесён текст от ...=#ttssru2...;
            }
            // "content2;#2" opens content2.htm; without a ';' past index 0, content1.htm opens.
            if (s_1.indexOf("content") == 0) {
                int i_sz = s_1.indexOf(";");
                String fn = "content1.htm";
                if ( 0 < i_sz ) fn = s_1.substring(0,i_sz) + ".htm";
                contentView(fn);
                return true; // переход =#content2;#2 , =#content0;
            }
            // Bb_theoryView ignores hrefs not starting with "u4".
            if (s_1.indexOf("u") == 0) {
                Bb_theoryView(s_1);  //переход =#u4_1;#2
                                     //или =#u1_3_2;#3
                return true;
            }
            // Example "n5u4_1;#2": s_1 "5u4_1;#2", sHref "u4_1;#2", iNum 5. The section's resume
            // number, i_url and s_url "u4_1" are set, and page "u4/0006;" is shown.
            if (s_1.indexOf("n") == 0) {
                s_1 = s_1.substring(1);
                int i_sz = s_1.indexOf("u");
                // ссылка вида =#n5u3_2;#2
                if (0 < i_sz) {
                    String sHref = s_1.substring(i_sz);
                    // sHref = "u3_2;..."
                    int it = Utils01arr.get_num_from_s_href_id(sHref);
                    if (-1 < it) {
                        // parseInt throws if the text between "n" and "u" is not an integer.
                        int iNum = Integer.parseInt(s_1.substring(0,i_sz) );
                        Shablon10.ai_Num_1[it] = iNum;
                        MainActivity.iNum_1 = iNum;
                        Shablon10.i_url = it;
                        int isz = sHref.indexOf(';');
                        Shablon10.s_url = sHref;
                        if (0 <= isz) Shablon10.s_url = sHref.substring(0, isz);
                        MainActivity.fragment1.setWebView_begin(it, sHref, false);

                        String ss = SecondFragment.makeHref(sHref, iNum);
                        Bb_theoryView(ss);
                    }
                }

                return true;
            }

            // Unknown prefixes are consumed too, so the current page stays.
            return true;
        } // конец shouldOverrideUrlLoading(...)
    }; // private WebViewClient mClient2 = new WebViewClient()

    /**
     * Stops before any state change unless s starts with "u4". Otherwise it records s for replay
     * and in Utils02str.sGreenGalochkaHref, then loads HTML from prim/<part before ';'>.htm. If
     * ';' is missing or at index 0, the name has no ".htm".
     */
    void Bb_theoryView(String s) {
        // =#u4_1;#2 или =#u1_3_2;#3
        if (s.indexOf("u4") != 0) return;
        s_content_or_Bb = s;
        b_content_or_Bb = false;
        Utils02str.sGreenGalochkaHref = s;

        // sTextCSS и подсветка :
        String fn = s;
        int i_sz = fn.indexOf(";");
        if (0 < i_sz) fn = s.substring(0, i_sz) + ".htm";
        String file_url = "file:///android_asset/prim/" + fn;

        String sTextCSS = Utils03css.getAbCss(file_url,m_Context );

        webView2.loadDataWithBaseURL("file:///android_asset/www/oporaupr.htm",
                sTextCSS, "text/html", "utf-8", null);

        // Counts theory pages shown; when the count passes 2 it resets to 0 and clears
        // Anime01.b_stydno.
        Anime01.i_stydno += 1;
        if (2 < Anime01.i_stydno) {
            Anime01.i_stydno = 0;
            Anime01.b_stydno = false;
        }
    } // void Bb_theoryView(String s)


    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
    }

    @Override
    public View onCreateView ( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {

        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        final View view = inflater.inflate( R.layout.fragment_second, container, false );

        return view;
    }

    /**
     * Stores the context before loading, so Utils03css receives it; the first call should come
     * through here.
     */
    public void contentView0(Context context,String s_file) {
        m_Context = context;
        contentView(s_file);
    }
    public void contentView(String s_file) {
        // s_file = "content2.htm"
        b_content_or_Bb = true;

        String file_url = "file:///android_asset/prim/" + s_file;
        String sContCSS = Utils03css.getRuleContCss(file_url, m_Context);
        String head_url = "file:///android_asset/www/oporaupr.htm";

        // Before onCreateView or after the view is destroyed, nothing loads, but b_content_or_Bb
        // has already been set true.
        View v = getView();
        if( null != v ) {
            webView2 = v.findViewById( R.id.web_view2 );
            webView2.loadDataWithBaseURL( head_url, sContCSS, "text/html", "utf-8", null);
            // Links are routed through mClient2 only after this attach, so the first successful
            // contentView enables all navigation.
            webView2.setWebViewClient( mClient2 );
            webView2.getSettings().setJavaScriptEnabled( true );
            webView2.setBackgroundColor(Color.LTGRAY);
        }
    } // void contentView(String s_file)

    /**
     * Rebuilds the last page: content0.htm, or the stored theory href.
     */
    public void view_content_or_Bb() {
        if (b_content_or_Bb) contentView("content0.htm");
        else {
            Bb_theoryView(s_content_or_Bb);
        }
    }

    /**
     * Example "u3_5;" with 18: sPath "u3_5", prefix "u3/", 5 + 18 = 23, result "u3/0023;". Text
     * after ';' is dropped. A missing '_' or non-digits after it throws. Sums over 9999 print more
     * than four digits.
     */
    public static String makeHref(String s, int iNum) {
        // из s_url = "u3_5;" и iNum = 18 сделать "u3/0023;"

        // sPath — подстрока текста типа "u3_2;"
        int j = s.indexOf(";");
        String sPath = s;
        if( 0 < j )  sPath = s.substring(0,j);
        int i_ = sPath.indexOf("_");
        // "u3",
        String sPath_u3 = sPath.substring(0,i_) + "/";
        // "0001",
        String ss = sPath.substring(i_ + 1);
        int i_section = Integer.parseInt(ss);
        ss = String.format("%04d",i_section + iNum );
        // "u3/0002;"
        String sPath_u3_0002 = sPath_u3 + ss + ";";
        return  sPath_u3_0002 ;
    }

    /**
     * Both visibility calls act only while the view exists.
     */
    public void setGone() {
        View v = getView();
        if( null != v ) v.setVisibility(View.GONE);
    }
    public void setVisible() {
        View v = getView();
        if( null != v ) v.setVisibility(View.VISIBLE);

    }

} // public class SecondFragment extends Fragment
