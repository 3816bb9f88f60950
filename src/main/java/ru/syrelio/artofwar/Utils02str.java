/*
 * Rewrites marker characters in content text into HTML: $ becomes <, braces become bold, font or
 * red-highlight tags, section and numbered blocks are cut out, and green text and a checkmark are
 * spliced in. Each replacement loop searches again from the start of the string.
 * set_GreenGalochkaUpr also rewrites the shared sGreenGalochkaHref. getIntError and getScrollTo
 * read the same "error…posY…" string.
 */
package ru.syrelio.artofwar;

public class Utils02str {
	static String sEmotion1="<img src='css/dot01.png'><img src='css/dot01.png'><img src='css/dot01.png'>";
	static String sEmotion2="<img src='css/dot31.png'><img src='css/dot31.png'><img src='css/dot31.png'>";
	static String sEmotion3="<img src='css/dot41.png'><img src='css/dot41.png'><img src='css/dot41.png'>";
	public static String sGreenGalochkaHref="xxxxxx";
	static String s_Script_oglavlenie="";
	/****************************************************************************
	 **# заменить в строке $ на <, { на <b>, } на </b>
	 * 
	 * @param s строка
	 * @return строка с html-тегами
	 */
	static String insertRedColor11(String s) {
		// Because every pass searches from the start again, every marker is replaced. For example
		// "a{b}c" becomes "a<b>b</b>c".
		for(int ii1 = s.indexOf('$'); ii1 >=0 ;ii1 = s.indexOf('$')){
			s = s.substring(0, ii1) +"<"+s.substring(ii1+1);
		}
		for(int ii2 = s.indexOf('{'); ii2 >=0 ;ii2 = s.indexOf('{')){
			s = s.substring(0, ii2) +"<b>"+s.substring(ii2+1);
		}
		for(int ii3 = s.indexOf('}'); ii3 >=0 ;ii3 = s.indexOf('}')){
			s = s.substring(0, ii3) +"</b>"+s.substring(ii3+1);
		}
		return s;
	}
	static String insertRedColor12(String s) {
		// Only braces are converted here; any $ stays as it is.
		for(int ii2 = s.indexOf('{'); ii2 >=0 ;ii2 = s.indexOf('{')){
			s = s.substring(0, ii2) +"<font class=but4>"+s.substring(ii2+1);
		}
		for(int ii3 = s.indexOf('}'); ii3 >=0 ;ii3 = s.indexOf('}')){
			s = s.substring(0, ii3) +"</font>"+s.substring(ii3+1);
		}
		return s;
	}

	static String deleteRedColor11(String s) {
		// Braces are dropped rather than converted, so "a{b}c" becomes "abc".
		for(int ii1 = s.indexOf('$'); ii1 >=0 ;ii1 = s.indexOf('$')){
			s = s.substring(0, ii1) +"<"+s.substring(ii1+1);
		}
		for(int ii2 = s.indexOf('{'); ii2 >=0 ;ii2 = s.indexOf('{')){
			s = s.substring(0, ii2) +s.substring(ii2+1);
		}
		for(int ii3 = s.indexOf('}'); ii3 >=0 ;ii3 = s.indexOf('}')){
			s = s.substring(0, ii3) +s.substring(ii3+1);
		}
		return s;
	}

	/**
	 * Removes the first section together with its content; 9 and 10 are the lengths of the two
	 * markers. Without a closing marker, everything from the opening marker on is dropped.
	 */
	static String deleteSection1(String s){
		int ii1 = s.indexOf("$section>");
		if(ii1 < 0)return s;
		String s2 = s.substring(0,ii1);
		s = s.substring(ii1+9);
		ii1 = s.indexOf("$/section>");
		if(ii1 < 0)return s2;
		return s2+s.substring(ii1+10);
	}
	
	/**
	 * Keeps the first section's content and strips only its two markers.
	 */
	static String deleteSection2(String s){
		int ii1 = s.indexOf("$section>");
		if(ii1 < 0)return s;
		String s2 = s.substring(0,ii1);
		s = s.substring(ii1+9);
		ii1 = s.indexOf("$/section>");
		if(ii1 < 0)return s2+s;
		else                 return s2+s.substring(0,ii1)+s.substring(ii1+10);
	}

	/*****************************************************************
	 * 
	 * @param s строка, откуда берется подстрока
	 * @param pK например 56 
	 * @return строка, между (*56) и (56)
	 */
	static String getTeg1(String s, String  pK) {
		String sK1 = "(*"+pK+")";
		int iK1  = sK1.length();
		String sK2 = "("+pK+")";
		// The closing marker is searched only after the opening one, so "x(*56)abc(56)y" with pK
		// "56" gives "abc". If either marker is missing the result is an empty string.
		int ii1 = s.indexOf(sK1);
		if(ii1 < 0)return "";
		s = s.substring(ii1+iK1);
		ii1 = s.indexOf(sK2);
		if(ii1 <0)return "";
		return s.substring(0,ii1);
	}

	/******************************************************************
	 * 
	 * @param s текст
	 * @param j1 номер строки, с 1!
	 * @return слово, где стоит {
	 */
	static String getWord(String s, int j1){
		int ii1 = s.indexOf('{');
		if(ii1 < 0)return s;

		// The word starts after whichever of the last space or last comma before '{' comes later;
		// a comma at index 0 is ignored.
		int i1 = s.lastIndexOf(' ',ii1);
		ii1          = s.lastIndexOf(',',ii1);
		if((ii1 > 0)&&((i1 < ii1)||(i1 < 0)) )i1 = ii1;
		if(i1 >=0)s = s.substring(i1+1);
		ii1 = s.indexOf("}");
		if(ii1 < 0)return s;
		int i2       = ii1;
		// The word ends at the first space, comma or period after '}'. For example "go to {a|b},
		// now" is cut to "{a|b}".
		i1           = s.indexOf(' ',i2);
		ii1          = s.indexOf(',',i2);
		if((ii1 > 0)&&((ii1 < i1)||(i1 < 0)) )i1 = ii1;
		ii1          = s.indexOf('.',i2);
		if((ii1 > 0)&&((ii1 < i1)||(i1 < 0)) )i1 = ii1;
		if(i1 >=0)s = s.substring(0,i1);
		ii1 = s.indexOf("(br)");
		while(ii1 >=0){
			s = s.substring(0,ii1)+s.substring(ii1+4);
			ii1 = s.indexOf("(br)");
		}
		return getTrueString2(s,j1);
	}
	/**
	 * 
	 * @param s строка, где ищется и расставляется зелёный цвет
	 * @return строка с зелёным цветом после ": xu" до "</"
	 */
	public static String set_3_5_RedGreen(String s) {
		// The text from the "u" of ": xu" to the next "</" goes to
		// Utils04redgrn.get_red_green_last1. It is replaced by the result in green after six
		// non-breaking spaces, or by one non-breaking space when the result is empty. The loop
		// ends when no marker remains or no "</" follows one.
		int ii1 = s.indexOf(": xu");
		while(ii1 >=0){
			String s2 = s.substring(0,ii1);
			s = s.substring(ii1+3);
			ii1 = s.indexOf("</");
			if(ii1 < 0)break;
			String s3 = s.substring(0,ii1);
			String s4 = s.substring(ii1);
			String s5 = Utils04redgrn.get_red_green_last1(s3);
			if(s5.length() == 0){
				s = s2 + "&#160;"+s4;
			}else{
			
				s = s2 + "&#160;&#160;&#160;&#160;&#160;&#160;<font style='color:green;white-space:nowrap;'>"+s5+"</font>"+s4;
			}
			ii1 = s.indexOf(": xu");
		}
		return s;
	}
	/**
	 * Добавлять к строке перед </body> скрипт оглавления
	 * @param s строка
	 * @return строка с s_Script_oglavlenie перед </body>
	 */
	public static String set_3_5_Script_oglavlenie(String s) {
		int ii1 = s.indexOf("</body>");
		if(ii1 > 0){
			s =  s.substring(0,ii1) + s_Script_oglavlenie + s.substring(ii1);
		}
		return s;
	}
	
	/**
	 * 
	 * @param s строка
	 * @param line  1-я или другая
	 * @return подкрасить красным оба слова в "ли(0-е)ли(или)"
	 */
	static String getTrueString2(String s, int line){
		int i1 = s.indexOf('{');
		if(i1 < 0)return s;
		
		for(i1 = s.indexOf('{');i1 >=0 ;i1 = s.indexOf('{')){
			int i3 = s.indexOf('#');
			int i4 = s.indexOf('|');
			int i5 = s.indexOf('}');
			String sS = "line "+line;
			if(1 == line){//0-я
				if(i1+1 == i3){
					sS = s.substring(0, i1)+s.substring(i5+1);
				}else{
					if((i1 < i4)&&(i4 < i5)){
						sS = s.substring(0, i4)+"</font>"+s.substring(i5+1);
						sS = sS.substring(0, i1)+"<font color=red>"+sS.substring(i1+1);
					}
				}
			}else{//1-я
				if(i4+1 == i3){
					sS = s.substring(0, i1)+s.substring(i5+1);
				}else{
					if((i1 < i4)&&(i4 < i5)){
						sS = s.substring(0, i5)+"</font>"+s.substring(i5+1);
						sS = sS.substring(0, i1)+"<font color=red>"+sS.substring(i4+1);
					}
				}
			}
			s = sS;
			
		}
		return s;
	}

	public static String getScrollTo(String s) {
		// "/error12posY340" gives "340". The result is "0" when "posY" is absent or at index 0.
		int i1 = s.indexOf("posY");
		if(i1 <= 0)return "0";
		return s.substring(i1+4);
	}

	public static int getIntError(String s) {
		// Parses the decimal between "error" and "posY", so "/error12posY340" gives 12. A marker
		// that is missing or at index 0 gives -1, and non-digits make Integer.parseInt throw
		// NumberFormatException.
		int i1 = s.indexOf("posY");
		if(i1 <= 0)return -1;
		s = s.substring(0,i1);
		i1 = s.indexOf("error");
		if(i1 <= 0)return -1;
		return Integer.parseInt(s.substring(i1+5),10);
	}

	/**
	 * 
	 * @param s html-текст
	 * @return текст с зелёной галочкой 
	 */
	public static String set_GreenGalochkaUpr(String s) {
		if(sGreenGalochkaHref.length() == 0)return s;//нет нужного индекса
		// A "/" after index 0 rewrites the shared field itself, so "u427/x" becomes "u427_1001"
		// for this call and every later one.
		int i1 = sGreenGalochkaHref.indexOf("/");
		if(i1 > 0){
			sGreenGalochkaHref = sGreenGalochkaHref.substring(0,i1)+"_1001";
		}
		i1 = s.indexOf(sGreenGalochkaHref);
		if(i1 > 0){
			String s3  = s.substring(0,i1); String s2  = s.substring(i1);
			// The checkmark goes right after the first "bottom1>" that follows the id; 8 is the
			// length of that marker.
			i1 = s2.indexOf("bottom1>");
			if(i1 > 0){
				s2 = s2.substring(0,i1+8)+"<span class=Galochka>&#10004;</span>"+s2.substring(i1+8);
				s2 = s3+s2;s = s2;
			}
		}
		
		return s;
	}

}
