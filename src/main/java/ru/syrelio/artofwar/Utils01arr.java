/*
 * Static lookup tables for the topics, plus a cursor over a fixed 0/1 sequence. s_help_id,
 * s_href_id and i_border list the topics in the same order. get_num_from_s_href_id maps a link
 * string to a topic index and also keeps it in i_select_upr.
 */
package ru.syrelio.artofwar;

public class Utils01arr {
	/**
	 * Slots per topic in Shablon11.LL_error and LL_initi.
	 */
	static int i_max64 = 64;
	/**
	 * Read only through get_Rnd, which uses iRnd as a shared cursor across calls.
	 */
	static int[] i_Rnd = {1,0,1,0,0,1,1,0,1,0,1,1,0,1,0,0,1,0,0,1,0,1,1,0,1,0,1,0,0,1,1,1,0,1,0,1,1,0,0,1,0,1,0,0,1};	
	static int         iRnd = 0;
	static String [] s_help_id = {
	"<yttssru1>Предварительный расчет</yttssru1>","<yttssru1>Веде\u0301ние войны\u0301 </yttssru1>","<yttssru1>Стратегическое нападение</yttssru1>",
	"<yttssru1>Форма</yttssru1>","<yttssru1>Мощь</yttssru1>","<yttssru1>Полнота и пустота</yttssru1>","<yttssru1>Борьба на войне</yttssru1>",
	"<yttssru1>Девять изменений</yttssru1>","<yttssru1>Поход</yttssru1>","<yttssru1>Формы местности</yttssru1>","<yttssru1>Девять местностей</yttssru1>",
	"<yttssru1>Огневое нападение</yttssru1>","<yttssru1>Использование шпионов</yttssru1>"};
	/**
	 * Pairs of id and title: the even slots are the ids that get_num_from_s_href_id searches, and
	 * the pair index is the topic number.
	 */
	static String[] s_href_id = {"u425_1001","Предварительный расчет","u426_1001","Ведение войны",
	"u427_1001","Стратегическое нападение","u428_1001","Форма","u429_1001","Мощь",
	"u430_1001","Полнота и пустота","u431_1001","Борьба на войне","u432_1001","Девять изменений",
	"u433_1001","Поход","u434_1001","Формы местности","u435_1001","Девять местностей","u436_1001","Огневое нападение",
	"u437_1001","Использование шпионов"
	};
	/**
	 * Topic index from the last lookup, or -1 when nothing matched.
	 */
	static int          i_select_upr = -1;
	
	/**
	 * Three entries per topic: two string resource ids and a 0.
	 */
	static int[] i_border = {
		R.string.up025_1001a,R.string.up025_1081d,0,
		R.string.up026_1131a,R.string.up026_1271d,0,
		R.string.up027_1321a,R.string.up027_1401d,0,
		R.string.up028_1451a,R.string.up028_1551d,0,
		R.string.up029_1601a,R.string.up029_1731d,0,
		R.string.up030_1781a,R.string.up030_1931d,0,
		R.string.up031_1981a,R.string.up031_2151d,0,
		R.string.up032_2201a,R.string.up032_2281d,0,
		R.string.up033_2331a,R.string.up033_2541d,0,
		R.string.up034_2591a,R.string.up034_2751d,0,
		R.string.up035_2801a,R.string.up035_3111d,0,
		R.string.up036_3161a,R.string.up036_3211d,0,
		R.string.up037_3261a,R.string.up037_3371d,0
	};
	
	/**
	 * The cursor is incremented before it is read, so the first call returns element 1. When the
	 * cursor reaches length-1 it wraps to 0, so the indices run 1 through 43, then 0, then 1
	 * again.
	 */
	static int get_Rnd(){
		iRnd++;
		if(i_Rnd.length-1 <=iRnd)iRnd=0;
		return i_Rnd[iRnd];
	}
	
	/**
	 * Matches when s_href starts with an even-slot id, so "u427_1001#x" gives 2. Returns and
	 * stores -1 when no id matches.
	 */
	static int get_num_from_s_href_id(String s_href){
		i_select_upr = -1;
		int ii1 =0;
		while(true){
			if(ii1*2<s_href_id.length ){
				if(0 == s_href.indexOf(s_href_id[ii1*2] )){
					i_select_upr = ii1;
					break;
				}
				ii1++;
			}else{
				break;
			}
		}
		return i_select_upr;
	}
}
