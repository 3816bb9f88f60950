/*
 * Turns asset HTML into pages with inline CSS. getStringFromAssetFile reads an asset into one
 * string, and init1 loads three stylesheets into static fields once per process. The page builders
 * splice in a style block with font-size rules from MainActivity.iFontSizeUpr or iFontSizePrav
 * plus the matching stylesheet. s_tests_css stays empty until getTestContCss or getRuleContCss has
 * run init1, so getTestsCss depends on that call order.
 */
package ru.syrelio.artofwar;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/********************************************************************************************
 * Для утилитов информации String css для  tests prinz ab
 */
public class Utils03css {
	private static boolean                  b_init         = false;
	private static String              s_html_summa1 = ""; 
	private static String              s_prim_content_css = ""; 
	static String              s_tests_css = ""; //tests.css
	
	private static String              s_www_content_css = ""; 

	/**
	 * 
	 * @param icc1 не используется
	 * @return все стили в самом начале
	 */
	static String getTestsCss(int icc1){
		String sCss ="<html>"+
		"<head>"+
		"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">"+
		 "<style>";
		//============================
		sCss +=s_tests_css;
		//===  Размер шрифта правило===================
		sCss += "\n body {font-size:" + MainActivity.iFontSizeUpr + "%;}\ntable {font-size:" + MainActivity.iFontSizeUpr + "%;}\n";
		// The result opens html, head and style but closes only style, so the rest of the page
		// must follow it.
		return sCss + "</style> ";
		
	}
	
	/*****************************************************************
	 * 
	 * @param spSt - путь, где /prim/aaa/ddd.htm 
	 * @param context
	 * @return теги тега html + css
	 */
	static String getAbCss(String spSt, Context context){
		// The path is cut to start at "prim" when that is found after index 0, so
		// "x/prim/aaa/ddd.htm" becomes "prim/aaa/ddd.htm".
		int i1 = spSt.indexOf("prim");
		if(i1 > 0)spSt = spSt.substring(i1);
		String sHtml = getStringFromAssetFile(spSt, context);
		String sCss="";
		// The stylesheet name is the text between the last double quote and the first ".css",
		// resolved against the page's folder. For example href="ab.css" gives "prim/aaa/ab.css".
		// If any piece is missing, the CSS is left empty.
		i1 = sHtml.indexOf(".css");
		if(i1 > 0){
			i1+=4;
			String sLink = sHtml.substring(0, i1);
			int i2 = sLink.lastIndexOf("\"");
			if(i2 > 0){
				sCss=sLink.substring(i2+1);
				i1 = spSt.lastIndexOf("/");
				if(i1 > 0){
					sCss=getStringFromAssetFile(spSt.substring(0,i1+1)+sCss, context);
				}else{
					sCss = "";
				}
				
			}else{
				sCss = "";
			}
		}else{
			sCss = "";
		}
		// Without "</head>" the page is returned with no styles added.
		i1 =sHtml.indexOf("</head>");
		if(i1 < 0)return sHtml;
		String s2  = sHtml.substring(0,i1); sHtml  = sHtml.substring(i1);
		
		//===  Размер шрифта правила===================
		s2 += "<style>body {font-size:"+MainActivity.iFontSizePrav+"%;}\ntable {font-size:"+MainActivity.iFontSizePrav+"%;}\nimg {width:"+MainActivity.iFontSizePrav+"%;}\n";
		s2+=sCss;
		s2+="</style>";
		return s2+sHtml;
	}
	
	/******************************************************************************
	 * @param spSt например www/units/gl10-12.html
	 * @param context
	 * @return html со встроенными стилями "www/content.css"
	 */
	static String getTestContCss(String spSt, Context context) {
		String sHtml="";
		int i1 = spSt.indexOf("www");
		if(i1 > 0)spSt = spSt.substring(i1);
		sHtml = getStringFromAssetFile(spSt, context);
		init1(context);
		// The first link tag, up to its next '>', is replaced by the style block; a page without a
		// link tag comes back unchanged.
		i1 =sHtml.indexOf("<link rel");
		if(i1 < 0)return sHtml;
		String s2  = sHtml.substring(0,i1); String sLink  = sHtml.substring(i1);
		i1 =sLink.indexOf(">");
		if(i1 < 0)return sHtml;
		sHtml  = sLink.substring(i1+1);
		//===  Размер шрифта правило===================
		s2 += "<style>body {font-size:"+MainActivity.iFontSizeUpr+"%;}\ntable {font-size:"+MainActivity.iFontSizeUpr+"%;}\nimg {width:"+MainActivity.iFontSizeUpr+"%;}\n";
		s2+=s_www_content_css;
		s2+="</style>";
		return s2+sHtml;
	}
	
	/****************************************************************************
	 * @param spSt - путь, где содержание правила
	 * @param context
	 * @return теги тега html + css
	 */
	static String getRuleContCss(String spSt, Context context){
		int i1 = spSt.indexOf("prim");
		if(i1 > 0)spSt = spSt.substring(i1);
		String sHtml = getStringFromAssetFile(spSt, context);
		init1(context);
		i1 = sHtml.indexOf("<link rel");
		// Here the link tag must be after index 0. Otherwise the font rules are placed inside the
		// page's own style element, before the first "</style>", and prim/content.css is not
		// added.
		if (i1 > 0){
			String s2  = sHtml.substring(0,i1); String sLink  = sHtml.substring(i1);
			i1 = sLink.indexOf(">");
			if(i1 < 0)return sHtml;
			sHtml  = sLink.substring(i1+1);
			
			//===  Размер шрифта правило===================
			s2 += "<style>body {font-size:"+MainActivity.iFontSizePrav+"%;}\ntable {font-size:"+MainActivity.iFontSizePrav+"%;}\nimg {width:"+MainActivity.iFontSizePrav+"%;}\n";
			s2+=s_prim_content_css;
			s2+="</style>";
			return s2+sHtml;
		}
		
		i1 = sHtml.indexOf("</style>");
		if(i1 < 0)return sHtml;
		String s2 = sHtml.substring(i1);
		sHtml  = sHtml.substring(0,i1);
		
		//===  Размер шрифта правило===================
		sHtml += "\nbody {font-size:"+MainActivity.iFontSizePrav+"%;}\ntable {font-size:"+MainActivity.iFontSizePrav+"%;}\nimg {width:"+MainActivity.iFontSizePrav+"%;}\n";
		sHtml+=s2;
		return sHtml;
	}


	private static void init1(Context context) {
		// The flag is set before reading, so a failed read is not retried and its field keeps
		// whatever text getStringFromAssetFile returned.
		if(b_init)return;
		b_init= true;
		s_tests_css  = getStringFromAssetFile("www/tests.css", context);
		s_prim_content_css   = getStringFromAssetFile("prim/content.css", context);
		s_www_content_css    = getStringFromAssetFile("www/content.css", context);
	}

	/****************************************************************************
	 * 
	 * @param name путь вида "prim/units/ff001.htm"
	 * @param context
	 * @return содержимое файла одной строкой или текст ошибки
	 */
	static String getStringFromAssetFile(String name, Context context){
		StringBuilder     sb = new StringBuilder();  
		InputStream  is = null; 
		BufferedReader br = null; 
		try{ 
			is = context.getResources().getAssets().open(name, AssetManager.ACCESS_RANDOM); 
			InputStreamReader isr= new InputStreamReader(is); 
			br=new BufferedReader(isr);         
	
			String readed; 
	
			// readLine strips line breaks, so the whole file is joined into one line.
			while ((readed = br.readLine()) != null) { 
				sb.append(readed); 
			} 
	
			// The return still runs the finally block, which closes both streams a second time.
			is.close(); 
			br.close(); 
			return sb.toString();
		}
		catch (Exception e) { 
			// On failure, the exception message becomes the return value in place of the file
			// content.
			name = e.getMessage();
		}      
		finally 
		{ 
			try 
			{ 
				if(is != null)is   .close(); 
				if(br != null)br.close(); 
			}  
			catch (Exception e) { 
				name = e.getMessage();
			}
		} 
		return name;
	}
}
