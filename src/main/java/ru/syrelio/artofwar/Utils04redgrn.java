/*
 * Stores a last and a best red/green pair of counts for each link id and packs them to and from
 * comma-separated strings. raspacovka_red_green parses the strings into the arrays and
 * upacovka_red_green writes them back. set_red_green records a result, and get_red_green_last2
 * reads one into the shared static fields. set_bant_serdce then chooses a heart animation code
 * from those fields.
 */
package ru.syrelio.artofwar;

public class Utils04redgrn {
	
	public static String S_red_green_best = "", S_red_green_last = "";
	/**
	 * Entry i holds red at index i*2 and green at i*2+1, so only indices below s_href_id.length/2
	 * are used as entries.
	 */
	private static long[] L_red_green_best = new long[Utils01arr.s_href_id.length], L_red_green_last = new long[Utils01arr.s_href_id.length];
	static long iRedOldLast = 0, iGreenOldLast = 0, iRedLast = 0, iGreenLast = 0, iRedBest = 10000, iGreenBest = 10000;
	static int i_bant_serdce = 0;
	
	public static void raspacovka_red_green()
	{
		int pos, i1;
		for(i1=0;i1<Utils01arr.s_href_id.length;i1++)
		{
			// Defaults: best red 10000 lets any real result beat it; last 0 means no result.
			L_red_green_best[i1]=10000;
			L_red_green_last[i1]=0;
		}
		String s1_last=S_red_green_last, s1_best=S_red_green_best;
		pos= s1_last.indexOf(",");
		i1=0;
		// Stops at the first field with no comma after it or at an empty field (pos 0); unparsed
		// slots keep their defaults.
		while(pos>0 && i1<Utils01arr.s_href_id.length)
		{
			String s2 = s1_last.substring(0, pos);
			s1_last = s1_last.substring(pos + 1);
			long l = Long.parseLong(s2, 10);
			L_red_green_last[i1] = l;
			i1++;
			pos= s1_last.indexOf(",");
		}
		pos= s1_best.indexOf(",");
		i1=0;
		while(pos>0 && i1<Utils01arr.s_href_id.length)
		{
			String s2 = s1_best.substring(0, pos);
			s1_best = s1_best.substring(pos + 1);
			long l = Long.parseLong(s2, 10);
			L_red_green_best[i1] = l;
			i1++;
			pos= s1_best.indexOf(",");
		}
	}// raspacovka_red_green()
	

	public static void upacovka_red_green()
	{
		int i1;
		S_red_green_last="";
		S_red_green_best="";
		for(i1=0;i1<Utils01arr.s_href_id.length;i1++)
		{
			// Each value gets a trailing comma, e.g. "3,7,", so the parser finds a comma after
			// every field.
			S_red_green_last += L_red_green_last[i1] + ",";
			S_red_green_best += L_red_green_best[i1] + ",";
		}
	}// upacovka_red_green()
	

	static void get_red_green_last2(String s_href)
	{
		int i=Utils01arr.get_num_from_s_href_id(s_href);
		// For an unknown id the static fields keep their earlier values.
		if(i>=0 && Utils01arr.s_href_id.length/2>i)
		{// есть такой элемент иначе 0
			iRedLast = L_red_green_last[i*2];
			iGreenLast = L_red_green_last[i*2+1];
			iRedBest = L_red_green_best[i*2];
			iGreenBest = L_red_green_best[i*2+1];
		}// если существует элемент массива
	}// get_red_green_last2()
	

	static String get_red_green_last1(String s_href)
	{
		get_red_green_last2(s_href);
		if(0==iRedLast && 0==iGreenLast)
			return "";
		else return iGreenLast+" — <font color=red>"+iRedLast+"</font>";
	}// get_red_green_last1()
	

	static void set_red_green(String s_href, long greenLast, long redLast)
	{
		// An all-zero result is ignored, so it never overwrites last or best.
		if(0==greenLast && 0==redLast) return;
		int i = Utils01arr.get_num_from_s_href_id(s_href);
		if(i >= 0 && Utils01arr.s_href_id.length/ 2 > i)
		{// есть такой элемент иначе 0
			iRedOldLast = L_red_green_last[i * 2];
			iGreenOldLast = L_red_green_last[i * 2 + 1];
			iRedLast = redLast;
			iGreenLast = greenLast;
			L_red_green_last[i*2] = redLast;
			L_red_green_last[i*2+1] = greenLast;
			// Strictly fewer reds replaces best: best 3/7 stays when 3/9 arrives.
			if(redLast < L_red_green_best[i*2])
			{
				L_red_green_best[i*2] = redLast;
				L_red_green_best[i*2+1] = greenLast;
				iRedBest = redLast;
				iGreenBest = greenLast;
			}
		}// если существует элемент массива
	}// set_red_green()

	static void set_bant_serdce() // анимация сердца
	{
		// Reads iRedOldLast, which set_red_green sets, so that call must come first.
		if(0==iRedLast && 0<iGreenLast) i_bant_serdce=2;
		else if(iRedLast < iRedOldLast) i_bant_serdce=1;
		else i_bant_serdce=0;
	}
}
