/*
 * Builds the HTML pages of a fill-in-the-gap test, one topic at a time, and keeps all of its state
 * in static fields. set() selects a topic: it records the range of string resources, three per
 * task, and clears saved progress when the URL carries the repeat marker. setbRzt() stores each
 * task's error bitmask and advances progress. getWebView() then renders the answered tasks through
 * getRt_101, the current task with its choice buttons and JavaScript arrays through getVybor_102,
 * or a summary once every task is done. get_Vopros and get_Da read the current task's other two
 * strings and rely on set() having stored mContext1.
 */
package ru.syrelio.artofwar;

import android.content.Context;

class Shablon01	{
	static Context cContext, mContext1;
	/**
	 * Stays 0 until set() succeeds, so getWebView renders no task rows before then.
	 */
	private static int i_maxTabl = 0; // число заданий в текущей теме

	/**
	 * Task k starts at resource i_begin + 3*k; offset 0 holds the gapped text, offset 1 is read by
	 * get_Vopros and offset 2 by get_Da.
	 */
	private static int i_modul_1=3; // строк в strings.xml на одно задание
	static int i_begin=R.string.up025_1001a;
	private static int i_end=R.string.up025_1001a;

	public static String s_url = "";
	public static int i_url = 0;
	private static String s_urlView = "";
	private static String sTemaName = "";

	private static int i_begin_Delta = -1;

	static String  sScript_toXY_prokrutka ="";
	static String  sScript_toYkr_prokrutka ="";
	static String  sScript_toYkr_const ="<script>window.location.href='#vybor';</script>";
	static String s_Yakor_prokrutka ="<a name=vybor></a>"; 
    /**
     * Progress per topic: the number of the next task to show, indexed by the topic number passed
     * to set().
     */
    public static int [] ai_Num_1 = new int[Utils01arr.s_help_id.length];
    /**
     * Flat table with i_max64 slots per topic; the slot for task t of topic u is i_max64*u + t,
     * and it holds one bit per gap.
     */
    public static int [] LL_error =  new int[Utils01arr.i_max64*Utils01arr.s_help_id.length];
    static boolean  bError_101a =false;
    /**
     * After getVybor_102_green this is one more than the number of gaps found, or 0 when the task
     * has no gap; getWebView reads it to choose buttons and layout.
     */
    protected static int qOrfogramm = 0; // с 1
    static String sNoyd1 ="&nbsp;"; 
    static String sNoyf1 ="";
    /**
     * Defaults only; getVybor_102_green rebuilds the five arrays and sDa for each rendered task.
     */
    static String
    	sNoyr="<script> var noyr = ['0','1','0','1','1'];</script> ",
    	sNoyd="<script> var noyd = ['0','&nbsp;','с','и','е'];</script> ",
    	sNoyf="<script> var noyf = ['0','','сс','е','и'];</script> ",
    	sNoyt="<script> var noyt = ['0','пробел','с','и','е'];</script> ",
    	sNoyv="<script> var noyv = ['0','слитно','сс','е','и'];</script> ",
    	sDa="<script> var textlineDa = ['Yes','Yes','Так и есть','Именно так','Конечно','Вы правы','В точку','Да, правильно','Согласна','Подтверждаю'];</script> ";

	Shablon01(Context context) { 
		cContext = context;    }
	
/////////////////////////////////////////////////////////////////////////////////	
	static boolean set(Context context, int beginRes, int endRes, String sUrl, int i_upr) {
//------------------------------------------------------------------------------		

	boolean z= false;
	
		// Re-activating the URL that is already current changes nothing and returns false, so
		// saved progress survives.
		if (s_url.compareTo(sUrl)==0) // тест уже активен
    	{ //-----------------------------------------
    	} //-------
    	else
    	{
        // URLs shorter than three characters leave all state untouched and also return false.
        if (sUrl.length()<3) // неактивный тест
        {//---------------------------------------
        } //----------------------
        else // новый активный тест         		
        {//------------------------------------
          	i_url=i_upr;
          	
        	// The repeat link that getWebView builds appends this marker to the current URL; the
        	// marker must not sit at position 0 for the reset to run.
        	if(sUrl.indexOf("povtor1")>0)
        	{
            	ai_Num_1 [i_url] = 0;
            	for(int iNum = 0; iNum < Utils01arr.i_max64; iNum++)
            		LL_error[Utils01arr.i_max64*i_upr+iNum] = 0;
        	}
        	
        	// Resumes the topic at its saved task, or at 0 after a reset.
        	MainActivity.iNum_1=ai_Num_1[i_url];

        	String sUrlView = "тема";
          	// Topic u selects entry 2u+1, so topic 3 uses s_href_id[7]; out of range, the default
          	// text is kept.
          	int i_sel_view=2*i_upr+1;
          	if(i_sel_view<Utils01arr.s_href_id.length)
          		sUrlView =  Utils01arr.s_href_id[i_sel_view]; 
          	
          	if(i_upr<Utils01arr.s_help_id.length)
          		sTemaName = Utils01arr.s_help_id[i_upr]; 

            i_begin=beginRes;
            i_end=endRes;
            s_url=sUrl;
            s_urlView=sUrlView;
           	mContext1=context;
           	
        	// The range is inclusive and in steps of three: begin 100 and end 106 give (6)/3+1 = 3
        	// tasks.
        	i_maxTabl=(endRes-i_begin)/i_modul_1+1;
       	
        	if(MainActivity.sSortirovka.indexOf("n")==0)
        	{
        	}
        	
    	    z= true;// OK    			
    	} //*****************************************************************
    	} //*********************************************************        
    	return z;
	};

///////////////////////////////////////////////////////////////////////////////// 

	static void setbRzt(int errorIndex, int errorValue) { // errorIndex - 0...i_max64-1
//--------------------------------------------------------------------------------		
		
		if(-1<errorIndex && errorIndex<Utils01arr.i_max64)
			
			{
			
			// Overwrites the bitmask for this task of the current topic; indexes outside
			// 0..i_max64-1 are ignored entirely.
			LL_error[errorIndex+Utils01arr.i_max64*i_url]= errorValue;
			
			// Progress becomes the task after the one just recorded, even if that task was
			// recorded earlier.
			ai_Num_1[i_url]=errorIndex+1;
			
			}
		
				
	};
	

/////////////////////////////////////////////////////////////////////////////////	 
	static String getWebView(int iNum,boolean b_from_Upr_or_Ogl, Context context) {
//--------------------------------------------------------------------------------		
		String sHtml_101 ="";
		if(true) 
		{//---------------
			// Rows for answered tasks; the i_maxTabl bound keeps iNum values above the task count
			// from reading past the topic.
			for(int i=0;i<iNum&&i<i_maxTabl;i++)
				sHtml_101=sHtml_101+getRt_101(i,"",context);
		} //----------------------------
		
		String
		sHtml_summa="";
		
		// All tasks answered: the summary is shown in place of a new task.
		if(iNum>=i_maxTabl)
		{//----------------------------------------------
			int  iYes=0, iNo=0;
			for(int iStr=0;iStr<i_maxTabl;iStr++)
			{
				int iError1 = LL_error[Utils01arr.i_max64*i_url+iStr];
				int iYes1=0;
				// Counts bits from the lowest upward until the value is spent; set bits go to
				// iYes1 and clear bits to iNo.
				while(iError1 > 0)
				{ int iError2 = iError1 % 2;				
					iError1 = iError1 / 2;
					if(iError2>0)
						iYes1++;
					else
						iNo++;					
				}
				// Drops the topmost set bit, which ends the loop. For a mask of 5 (binary 101)
				// this gives iYes1 = 1 and iNo = 1.
				if(iYes1>0)
					iYes1--;
				iYes+=iYes1;				
			}
			
			// определение красного-зеленого
			{
				// Results are keyed by the URL part before the first ';'.
				String sUrl=s_url;
				int iPos1=sUrl.indexOf(";");
				if(iPos1>=0)
					sUrl=sUrl.substring(0,iPos1);
				Utils04redgrn.set_red_green(sUrl,iYes,iNo);
			}
			
			sHtml_summa+="<div class=hh2h>"; 

			sHtml_summa+=s_Yakor_prokrutka;
	        if(b_from_Upr_or_Ogl)
	        	sHtml_summa+= AnimeEnd.get_table1();
	        sHtml_summa+="</div>"; 
	        // The repeat link adds the marker tested in set() to the current URL.
	        sHtml_summa+= "<table><tr><td class=lef><a class=butBlock href='xmom.htm#"+s_url+"povtor1' class=smS>"+
	         "Повторение темы</a></td></tr>"+
	         "<tr><td class=lef><a class=butBlock href='xmom2.htm#pcontent1'>"+
	         "Вернуться к <br>выбору темы</a></td></tr></table>";
		}
		else
		{//---------------------------
			if(iNum>0)
				sHtml_summa+="<div class=hh2h>";
	 		
			// Must run before qOrfogramm is read below, because getVybor_102 sets it for this
			// task.
			String sHtml_102=getVybor_102(iNum,context);
			
			if(qOrfogramm==0)
			{//---------------
				sHtml_summa+=s_Yakor_prokrutka;
				sHtml_summa+=sHtml_102;
			}
			else
			{//--------------------
				// Later tasks put both tables before the task text; the anchor lets
				// sScript_toYkr_const scroll to it.
				if(iNum>0)
				{//---------------

					sHtml_summa+=s_Yakor_prokrutka;
					
					sHtml_summa+=AnimeMid.get_table1();

					sHtml_summa+=AnimeMid.get_table2();				
					sHtml_summa+=sHtml_102;
				}
				if(iNum==0)
				{//-----------------------
					// On the first task, an inline <women2> marker in the text, 8 characters long,
					// is replaced by the second table; without the marker the table goes first.
					int iPos1=sHtml_102.indexOf("<women2>");
					if(iPos1<0)
					{//---------------
						sHtml_summa+=AnimeMid.get_table2(); // сразу test-line	
						sHtml_summa+=sHtml_102;
					}
					else
					{//--------------------
						sHtml_summa+= sHtml_102.substring(0,iPos1);
			
						sHtml_summa+=AnimeMid.get_table2();
						sHtml_summa+=sHtml_102.substring(iPos1+8);
						
					}
				}
			}
			

			// The first button calls goE with the gap count and shows the first gap's
			// first-ordered option, or "далее" when the task has no gap.
			sHtml_summa+="<p align=center><table><tr><td class=lef>"+
				"<a class=batBlock href='javascript:goE("+qOrfogramm+");' id=bb3>&nbsp;"+sNoyd1+"&nbsp;</a></td>";			
			// The second button appears only when the task has gaps.
			if(qOrfogramm>0)
				sHtml_summa+="<td class=primgray id=bb2> или </td>"+
					"<td class=lef><a class=batBlock href='javascript:goV("+qOrfogramm+");' id=bb4>&nbsp;"+sNoyf1+"&nbsp;</a></td>";			
			sHtml_summa+="</tr></table></p>";
			

			if(iNum>0)
				sHtml_summa+="</div>";
			
			sHtml_summa+= "&nbsp;<br><table><tr><td class=lef><a class=butBlock href='xmom2.htm#pcontent1'>"+
		         "Вернуться к <br>выбору темы</a></td></tr></table>";
			
			if(iNum>0)
			{//-----------------------------
				sHtml_summa+=sScript_toXY_prokrutka;
				sHtml_summa+=sScript_toYkr_prokrutka;
			}
		    // On first display, the last and best results for this topic are fetched under the
		    // same shortened URL key.
		    if(iNum==0)
		    {//------------------
		    	String sUrl=s_url;
		    	int iPos1=sUrl.indexOf(";");
		    	if(iPos1>=0)
		    		sUrl=sUrl.substring(0,iPos1);
		    	Utils04redgrn.get_red_green_last2(sUrl);	
		    	
		    	Utils04redgrn.get_red_green_best2(sUrl);	
		    }
		}
		
        sHtml_summa+= AnimeOpn.get_photo3();
		
		sHtml_summa+= AnimeOpn.get_photo4();
		
        String s_begin=Utils03css.getTestsCss();
        
        // The page head differs for the first task, the summary and the middle tasks; an iNum
        // above i_maxTabl gets the summary body but falls to the later branches here.
        if(iNum==0) // первый вывод
        {//-----------------------
        	s_begin += AnimeOpn.get_script1(s_url);
        	s_begin += AnimeMid.get_css1();
        	
        	s_begin+="</head>"; 
        	s_begin+= AnimeMid.get_body1();
        	
        	s_begin += AnimeOpn.get_table1();
        } //------
        else
        if(iNum==i_maxTabl) // end
        {//--------------------
        	if(b_from_Upr_or_Ogl)
        		s_begin += AnimeEnd.get_script1();
        	
        	s_begin+="</head>"; 
        	if(b_from_Upr_or_Ogl)
        		s_begin+= AnimeMid.get_body1();
        	else
        		s_begin+="<body>"; 
        } //------
        else
        	
        if(qOrfogramm>0) // middle
        {//---------------------
        	s_begin += AnimeMid.get_script1();
        	s_begin += AnimeMid.get_css1();

        	s_begin+="</head>"; 
        	s_begin+= AnimeMid.get_body1();
        } //------
        else
        	s_begin+="</head>"; 
		
		 // The closing script jumps to the anchor #vybor, which only some branches above emit.
		 sHtml_summa=s_begin+sHtml_101+sHtml_summa+sScript_toYkr_const+"</body></html>";		
		return sHtml_summa;
	};
		
/////////////////////////////////////////////////////////////////////////////////
	protected static String getRt_101(int itemIndex, String s_yakor, Context context) { 
//--------------------------------------------------------------------------------		

		String sOtvet =""; 
		if(s_yakor.length()>0)
			sOtvet+=  s_yakor;
		
    	String sNumber="";
		
		sOtvet +=sNumber;
		
		// The item index selects the task's first resource, which holds the text with
		// {option|option} gaps.
		String
		sHtml_21=context.getString(i_begin + i_modul_1*itemIndex );
		
		String sHtml_21a = getRt_101a( sHtml_21, itemIndex );
		
		
		sOtvet +=sHtml_21a;

		sOtvet=(bError_101a==false)? Utils02str.insertRedColor11(sOtvet):
			Utils02str.insertRedColor11(sOtvet);
		
		return sOtvet;
		
		
	};
	
	public static String   getRt_101a(String text, int iStrNum)
		{//--------------------------------------------
			String 
			sLeft=Utils02str.deleteSection2(text);
			bError_101a=false;
			
			// Bit 0 belongs to the first gap, bit 1 to the second, and so on.
			int iError1 = LL_error[iStrNum+Utils01arr.i_max64*i_url];

			// Each pass takes the first '|' and the last '{' before it, keeps the option left of
			// the '|', and drops everything up to the matching '}'.
			int iPos1=sLeft.indexOf("|"),iErNum=1;
			while(iPos1>=0)
			{
				
				String sRight=sLeft.substring(iPos1+1);
				sLeft=sLeft.substring(0,iPos1);				
				iPos1=sLeft.lastIndexOf("{");
				// With no '{' before the '|', the loop stops and only the text before that '|' is
				// returned.
				if(iPos1<0) break;
				
				String sChar_Noyd=sLeft.substring(iPos1+1);
				sLeft=sLeft.substring(0,iPos1);

				// очередной бит iError1 - ошибка в этом пропуске
				int iError2 = iError1 % 2;				
				iError1 = iError1 / 2;
				if(iError2>0)
					{sLeft+= "<font class=but4>"+sChar_Noyd+"</font>";
					bError_101a=true;
					}

				else
					sLeft+= "<font class=butW>"+sChar_Noyd+"</font>";

				
				iPos1=sRight.indexOf("}");
				if(iPos1<0) break;
				
				sRight=sRight.substring(iPos1+1);
				
				iErNum++;
				sLeft+= sRight;
				
				iPos1=sLeft.indexOf("|");
			}

			return sLeft;
		};


///////////////////////////////////////////////////////////////////////////////// 
	protected static String getVybor_102(int itemIndex, Context context) {
//-------------------------------------------------------------------------------		


		String sOtvet =""; 
		
		String
		sHtml_21=context.getString(i_begin+i_modul_1*itemIndex);
		
		// The order matters: getVybor_102_green must finish before the arrays it rebuilds are
		// appended below.
		sHtml_21 = Utils02str.deleteSection1(sHtml_21); // {}
		
		sHtml_21= getVybor_102_green(sHtml_21 ); // color

		sHtml_21 =  Utils02str.deleteRedColor11(sHtml_21); // type=red
		
		
		sOtvet +=sHtml_21;

		// Each array starts with a '0' element, so entry n belongs to gap n, matching the ids c1,
		// c2 and so on given to the gaps.
		sOtvet += sNoyr;  sOtvet += sNoyd;  sOtvet+=sNoyf;  sOtvet+=sNoyt;  sOtvet+=sNoyv;
		
		sOtvet += sDa;
		
		return sOtvet;
		
	};
/////////////////////////////////////////////////////////////////////////////////		
		protected static String getVybor_102_green(String text)
		{// пропуски {вариант|вариант} заменяются на выбор из двух вариантов
//------------------------------------------------------------------------------		


			sNoyr=" <script> var noyr = ['0'";
			// All five arrays start again from the leading '0' on each call, so only this task's
			// gaps end up in them.
			sNoyd=" <script> var noyd = ['0'";
			sNoyf=" <script> var noyf = ['0'";
			sNoyt=" <script> var noyt = ['0'";
			sNoyv=" <script> var noyv = ['0'";
			qOrfogramm =1;

			String sLeft=text;
			int iPos1=sLeft.indexOf("|");
			
			// A task with no '|' gets one "далее" entry and qOrfogramm 0, so getWebView shows a
			// single plain button.
			if(iPos1<0)
			{//no translate
				sNoyr+= ",'1'";
				sNoyd+= ",'"+"далее"+"'";
				sNoyf+= ",' '";
				sNoyt+= ",'"+"далее"+"'";
				sNoyv+= ",' '";
				sNoyd1 ="далее";
				sNoyf1 =" ";
				qOrfogramm =0; // у "далее" нет подчеркивания и мигающей регистрации
			}
			
			else //с 1-го задания, а не с 0-го.
			{//--------------------
				
				// Gaps are handled left to right; each becomes a dotted placeholder with id cN,
				// and the first gap gets class but3 instead of but1.
				while(iPos1>=0)
				{
					
					String sRight=sLeft.substring(iPos1+1);
					sLeft=sLeft.substring(0,iPos1);				
					iPos1=sLeft.lastIndexOf("{");
					if(iPos1<0) break;
					
					String sChar_Noyd=sLeft.substring(iPos1+1);
					sLeft=sLeft.substring(0,iPos1);

					if(1==qOrfogramm)
						sLeft+= "<font class=but3 id='c1'>&nbsp;&nbsp;&nbsp;.&nbsp;.&nbsp;.&nbsp;&nbsp;&nbsp;</font>";
					else
						sLeft+= "<font class=but1 id='c"+qOrfogramm+"'>&nbsp;&nbsp;&nbsp;.&nbsp;.&nbsp;.&nbsp;&nbsp;&nbsp;</font>";
					
					iPos1=sRight.indexOf("}");
					if(iPos1<0) break;
					
					String sChar_Noyf=sRight.substring(0,iPos1);
					sRight=sRight.substring(iPos1+1);				

					// порядок вариантов на кнопках выбирается случайно
					double dRnd =Math.random();
					// The option order is random: above 0.5, noyr gets '1' and the option left of
					// '|' goes to noyd and noyt; otherwise noyr gets '0' and the options swap.
					if(0.5<dRnd)
					{
						sNoyr+= ",'1'";
						sNoyd+= ",'"+sChar_Noyd+"'";
						sNoyf+= ",'"+sChar_Noyf+"'";
						
						// Only the first gap sets the labels of the two HTML buttons.
						if(1==qOrfogramm)
						{
							sNoyd1 =sChar_Noyd;
							sNoyf1 =sChar_Noyf;
						}
						
						sNoyt+= ",'"+sChar_Noyd+"'";
						sNoyv+= ",'"+sChar_Noyf+"'";
					}
					else
					{
						sNoyr+= ",'0'";
						sNoyd+= ",'"+sChar_Noyf+"'";
						sNoyf+= ",'"+sChar_Noyd+"'";
						
						if(1==qOrfogramm)
						{
							sNoyd1 =sChar_Noyf;
							sNoyf1 =sChar_Noyd;
						}
						
						sNoyt+= ",'"+sChar_Noyf+"'";
						sNoyv+= ",'"+sChar_Noyd+"'";
					}
					
					// Ends at gaps+1, so "{a|b}{c|d}" leaves qOrfogramm at 3 and three entries in
					// each array.
					qOrfogramm ++;
					sLeft+= sRight;
					
					iPos1=sLeft.indexOf("|");
				}
			}
			sNoyr+= "];</script> ";
			sNoyd+= "];</script> ";
			sNoyf+= "];</script> ";
			sNoyt+= "];</script> ";
			sNoyv+= "];</script> ";
			
			// The answers come from the task at MainActivity.iNum_1, not from the text passed in.
			sDa="<script> var textlineDa = ['Yes','"+get_Da()+"'];</script> ";
			
			return sLeft;
			
	};
		
		
///////////////////////////////////////////////////////////////////////////////// 
		
	static String get_Vopros() {
//-----------------------------------------		
		String
		sHtml_23 = mContext1.getString(i_begin+i_modul_1*MainActivity.iNum_1 +1); // вопрос
		// Reads offset 1 of the current task; mContext1 must have been set by set().
		sHtml_23=Utils02str.insertRedColor11( sHtml_23);
		return sHtml_23;
	};
	
	
/////////////////////////////////////////////////////////////////////////////////
	static String get_Da() 
	{//--------------------	
		String
		sHtml_24 = mContext1.getString(i_begin+i_modul_1*MainActivity.iNum_1 +2); // ответы через '|'

		int iPos = sHtml_24.indexOf('|');
        while(iPos>=0)
        {
        	// Turns each '|' into "','" so the string fits inside the array literal in sDa: "a|b"
        	// becomes ['Yes','a','b'].
        	sHtml_24=  sHtml_24.substring(0,iPos)+"','"+sHtml_24.substring(iPos+1);
			iPos = sHtml_24.indexOf('|');
        }
		
		return sHtml_24;
	};
}
