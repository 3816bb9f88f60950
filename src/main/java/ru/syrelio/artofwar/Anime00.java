/*
 * Holds tables of Russian HTML phrases and control markers for result, grade and topic messages,
 * plus a few static helpers whose names also appear in those tables. Each table is a flat String
 * array read in pairs. Most pairs are either a marker (ss_xx__) followed by a command name such as
 * begin, endif or ifOcenka5, or a phrase followed by get0 or get1. init() gives every table an int
 * array with one slot per pair, and those ia_ arrays stay null until it runs. if_TemaPovtor and
 * get_new_Tema share the i_oldTema and new_Tema state, so the first must run before the second.
 * zadacha2 builds an error-limit target line from Utils04redgrn.iRedBest.
 */
package ru.syrelio.artofwar;

public class Anime00 {
    /*eti perenosniki 2tblitsi 4a fraziatsii ispolzuiutsea strokomi niize*/
    static String ss_xx__ = "xxx";
    /**
     * Command that opens a table. It is the second slot of the first pair of every table; in
     * sa_L13 the first slot of that pair holds a title phrase instead of ss_xx__.
     */
    static String ss_begin__ = "begin";
    /**
     * Command that closes a table. It is the last pair of every table; sa_L13 ends with two bare
     * ss_endbegin__ entries instead of ss_xx__, ss_endbegin__.
     */
    static String ss_endbegin__ = "endbegin";
    
    /**
     * Closes the block opened by the nearest preceding if command. Blocks can nest: in sa_L13 and
     * sa_L14, ifFirst and its endif sit inside the ifOcenka10 block, which has its own endif after
     * the seven phrases that follow.
     */
    static String ss_endif__ = "endif";

    /**
     * Second-slot tag after a phrase. The tables use it on single labels such as the result and
     * grade headers, the bare "<dt>" in sa_L22 and the first line of sa_L12.
     */
    static String ss_get0__ = "get0";
    /**
     * Second-slot tag after a phrase. The alternative wordings inside the if blocks carry it,
     * usually in runs of two or more, up to ten in the first ifNoFirstBolshe2 block of sa_L13.
     */
    static String ss_get1__ = "get1";

    /**
     * Header for the best and last results: get_Tema, three best-result labels and GreenRedBest,
     * then an ifLastBest block with two last-result labels and GreenRedLast, then zadacha1. It has
     * 26 entries, so ia_L11 gets 13 slots.
     */
    static String[] sa_L11 = {
	ss_xx__, ss_begin__,
	ss_xx__,  "get_Tema",
	"<br><b a=Dg><yttssru1>Ваш лучший результат:</yttssru1> </b>",
	ss_get1__,
	"<br><b a=Rr><yttssru1>Лучший результат:</yttssru1> </b>",
	ss_get1__,
	"<br><b a=Rr><yttssru1>Самый удачный результат:</yttssru1> </b>",
	ss_get1__,
	ss_xx__,  "GreenRedBest",
	ss_xx__, "ifLastBest",
	"<dt><i><yttssru1>Последний результат:</yttssru1> </i>",
	ss_get1__,
	"<dt><i><yttssru1>Предыдущий результат:</yttssru1> </i>",
	ss_get1__,
	ss_xx__,  "GreenRedLast",
	ss_xx__, ss_endif__,
	ss_xx__, "zadacha1",
	ss_xx__, ss_endbegin__,
    };


    /**
     * New-topic table: one get0 phrase followed by two get1 alternatives, all after get_Tema. It
     * has 12 entries, so ia_L12 gets 6 slots.
     */
    static String[] sa_L12 = {
	ss_xx__, ss_begin__,
	ss_xx__,  "get_Tema",
	"<dd><b a=Dg><yttssru1>- Это новая тема.</b></yttssru1>",
	ss_get0__,
	"<dd><yttssru1><b a=Rr>Будьте внимательны!</b></yttssru1>",
	ss_get1__,
	"<dd><b a=Vk><yttssru1>Пожелаю Вам удачи!</b></yttssru1>",
	ss_get1__,

	ss_xx__, ss_endbegin__,
    };


    /**
     * Full summary table: a result label, GreenRedLast and get_ocenka, then if blocks keyed by
     * grade (ifOcenka0, then 4 through 10) and by comparison with the previous attempt
     * (ifNoFirstMenshe1/2, Ravno1/2, Bolshe2). ifOcenka4, ifOcenka8, ifOcenka9 and
     * ifNoFirstBolshe2 each open two blocks in a row. The second block continues the first with
     * <dd> or <br> lines. Both comparison blocks headed by get_sravnit_oshibki follow the same
     * layout.
     */
    static String[] sa_L13 = {
	"Итоги работы",
	ss_begin__,
	"<dt><b a=Pl><yttssru1>Ваш результат:</yttssru1> </b>",
	ss_get0__,
	ss_xx__,  "GreenRedLast",
	"<dt><b a=Pl>", ss_get0__,
	ss_xx__, "get_ocenka", // vy_ haraktershuk
	ss_xx__, "ifOcenka0",
	"<dt><yttssru1><i>Ответьте ещё <br>на несколько вопросов </i>"
	+"<br><b a=Dg>по данной теме</b>,<br>чтобы я смогла <br>поставить оценку!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Должно <i>быть <br>не менее </i>"
	+"шести ответов "
	+"<br>на вопросы <b a=Dg>по теме!</b></yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Вы должны <i>, ответить <br>как мимимум <br>на шесть</i> "
	+"<b a=Rr> вопросов!</b></yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka4",
	"<dt><yttssru1><i>У меня </i><b a=Pl>нет слов!</b></yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Я не <i>знаю, </i><br><b a=Dg>что и сказать!</b></yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Вы меня <i>удивили, </i> <br><b a=Rr>- я разочарована!</b></yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka4",
	"<dd><yttssru1><b a=Rr>Мне кажется, <br>что Вы</b> <i>случайным образом</i> <br>выбирали ответ!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Остроумно!<br>Но, отнеситесь к заданию <b a=Pl><br>более серьезно.</b></yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Очень эффектно<br><i> - выбирать ответ</i> <b a=Rr><br>случайным образом!</b></yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Я жду от Вас <br><b a=Pl><i>серьезного</i> <br>отношения к заданию!</b></yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka5",
	"<dt><yttssru1>С этой темой <br>Вы пока не знакомы.<br>"
	+"Нужно познакомиться!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Вам предстоит <br>интересная и <br>нелегкая задача!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Вам пора <br>начинать <br>изучать грамматику!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Случай запущенный, <br>но тем интересней <br>победить!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Начинают все с нуля. <br>Покажите свои способности!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka6",
	"<dt><yttssru1>Знания <br>удовлетворительны, <br>и только!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Посредственно! <br>Вы можете гораздо лучше.</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>У Вас <br>средние знания. <br>Нужно расти!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Сейчас на троечку!<br> - Нужно позаниматься.</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Середнячек!<br> - Но, хватка хорошая!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka7",
	"<dt><yttssru1>Хорошее знание!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Знаете тему достаточно хорошо!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Но можно лучше!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Недурно!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka8",
	"<dt><yttssru1>Очень хорошее знание!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Знаете очень хорошо!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka8",
	"<dd><yttssru1>Но, нужна пятерка!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Еще чуть-чуть и будет отлично!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Повторите и будет пять!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka9",
	"<dt><yttssru1>Замечательно!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Почти отлично!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Почти совершенство!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Очень-очень!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka9",
	"<dd><yttssru1>Но, нужно еще лучше!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Но, пока не пятёрка!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Соберитесь и будет пятерка!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka10",
	ss_xx__, "ifFirst",
	"<dt><i><yttssru1>С первого раза!</yttssru1></i>",
	ss_get1__,

	"<dt><i><yttssru1>Вы явно не новичок!</yttssru1></i>",
	ss_get1__,

	"<dt><i><yttssru1>Прекрасное начало!</yttssru1></i>",
	ss_get1__,

	ss_xx__, ss_endif__,
	"<dd><b a=Vk><yttssru1>Потрясающе!</yttssru1>     </b>",
	ss_get1__,                                 

	"<dd><b a=Ok><yttssru1>Вы все знаете!</yttssru1>  </b>",
	ss_get1__,                                        

	"<dd><b a=By><yttssru1>Я в восхищении!</yttssru1> </b>",
	ss_get1__,

	"<dd><b a=Rr><yttssru1>Ух! Это было круто!</yttssru1></b>",
	ss_get1__,                                              

	"<dd><b a=Vk><yttssru1>Поразительно!</yttssru1>   </b>",
	ss_get1__,

	"<dd><b a=Ok><yttssru1>O! Респект и уважуха!</yttssru1></b>",
	ss_get1__,

	"<dd><b a=By><yttssru1>Это было круто!</yttssru1></b>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifNoFirstMenshe1",
	ss_xx__, "get_sravnit_oshibki",
	"<dt><b a=Ok><yttssru1>Поздравляю!</yttssru1> </b>",
	ss_get1__,

	"<dt><b a=Vk><yttssru1>Здорово!</yttssru1> </b>",
	ss_get1__,

	"<dt><b a=Vk><yttssru1>Есть успех!</yttssru1> </b>",
	ss_get1__,

	"<dt><b a=Vk><yttssru1>Молодец! </b>"
	+" <dd>Но тот,"
	+" <br>кто поднял легкое перышко,"
	+" <br>не лучший из лучших.</yttssru1>",
	ss_get1__,

	"<dt><b a=Rr><yttssru1>Уже лучше! </b>"
	+" <br>Победителей, как говорится,"
	+" <dd>не судят!</yttssru1>",
	ss_get1__,


	ss_xx__, ss_endif__,
	ss_xx__, "ifNoFirstMenshe2",
	ss_xx__, "get_sravnit_oshibki",
	" <br><b a=Dg><yttssru1>чем в прошлый раз.</yttssru1></b>",
	ss_get1__,
	" <br><b a=Dg><yttssru1>это очень хорошо!</yttssru1></b>",
	ss_get1__,
	" <br><b a=Dg><yttssru1>есть прогресс!</yttssru1></b>",
	ss_get1__,
	ss_xx__, ss_endif__,
	ss_xx__, "ifNoFirstRavno1",
	"<dt><b a=Dg><yttssru1>Число ошибок</b> <dd><i>не изменилось.</yttssru1></i> ",
	ss_get1__,

	"<dt><b a=Pl><yttssru1>Число ошибок</b> <dd>такое же,"
	+" <dt>как <i>в прошлый раз!</yttssru1> </i>",
	ss_get1__,

	"<dt><i><yttssru1>Прогресса пока</i> <b a=Rr>не наблюдается!</yttssru1> </b>",
	ss_get1__,
	ss_xx__, ss_endif__,
	ss_xx__, "ifNoFirstRavno2",
	"<dt><b a=Pl><yttssru1>Вы достигли "
	+"<dd>совершенства, "
	+"<dd>так держать!</yttssru1> </b>",
	ss_get1__,

	"<dt><b a=Rr><yttssru1>Стабильность - "
	+"<dd>признак мастества́!</yttssru1></b>",
	ss_get1__,

	"<dt><yttssru1><b a=Vk>Держитесь</b> <dt>на этом превосходном уровне!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifNoFirstBolshe2",
	ss_xx__, "get_sravnit_oshibki",
	"<dt><b a=Pl><yttssru1>Сосредоточьтесь! </b>"
	+" <dd>Непобедимость "
	+"<dt>заключена в себе самом!</yttssru1>",
	ss_get1__,

	"<dt><b a=Pl><yttssru1>Аккуратнее!</yttssru1> </b>",
	ss_get1__,

	"<dt><b a=Pl><yttssru1>Нужно упражняться! </b>"
	+" <dd>Кто знает себя, "
	+"<dt>тот победил на половину</yttssru1>",
	ss_get1__,

	"<dt><b a=Pl><yttssru1>Внимательнее!</yttssru1> </b>",
	ss_get1__,

	"<dt><b a=Rr><yttssru1>Напрягитесь! </b>"
	+" <dd>Сначала <dt>нужно победить в расчётах.</yttssru1>",
	ss_get1__,

	"<dt><b a=Pl><yttssru1>Сосредоточьтесь!</yttssru1> </b>",
	ss_get1__,

	"<dt><b a=Rr><yttssru1>Еще раз пройдите тему!</yttssru1></b>",
	ss_get1__,

	"<dt><yttssru1>Надеюсь, что "
	+"<dd><b a=Vk>следующая попытка</b> "
	+"<dd>будет удачнее!</yttssru1>",
	ss_get1__,

	"<dt><b a=Pl><yttssru1>Следующий раз</b>"
	+" <dd>будьте внимательнее!</yttssru1> ",
	ss_get1__,

	"<dt><b a=Rr><yttssru1>Повторите тему!</b>"
	+" <dd>Результат улучшится!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifNoFirstBolshe2",
	ss_xx__, "get_sravnit_oshibki",
	" <br><b a=Dg><yttssru1>чем в прошлый раз.</yttssru1></b>",
	ss_get1__,
	" <br><b a=Dg><yttssru1>еще попытка?</yttssru1></b>",
	ss_get1__,
	" <br><b a=Dg><yttssru1>увы, регресс!</yttssru1></b>",
	ss_get1__,
	ss_xx__, ss_endif__,

	ss_endbegin__,
	ss_endbegin__,
    };

    /**
     * Same grade blocks as sa_L13, with some line breaks moved to <dd>/<dt>, one different last
     * phrase under ifOcenka6, and no previous-attempt comparison blocks. Its first and last pairs
     * use the ss_xx__ marker like the other tables.
     */
    static String[] sa_L14 = {
	ss_xx__, ss_begin__,
	"<dt><b a=Pl><yttssru1>Ваш результат:</yttssru1> </b>",
	ss_get0__,
	ss_xx__,  "GreenRedLast",
	"<dt><b a=Pl>", ss_get0__,
	ss_xx__, "get_ocenka", // vy_ haraktershuk
	ss_xx__, "ifOcenka0",
	"<dt><yttssru1><i>Ответьте ещё <br>на несколько вопросов </i>"
	+"<br><b a=Dg>по данной теме</b>,<br>чтобы я смогла поставить оценку!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Должно <i>быть <br>не менее </i><dd>шести ответов "
	+"<dt>на вопросы <b a=Dg>по теме!</b></yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Вы должны <i>, ответить <dd>как мимимум <dt>на шесть</i> "
	+"<b a=Rr> вопросов!</b></yttssru1>",
	ss_get1__,
	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka4",
	"<dt><yttssru1><i>У меня </i><b a=Pl>нет слов!</b></yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Я не <i>знаю, </i><dd><b a=Dg>что и сказать!</b></yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Вы меня <i>удивили, </i> <dd><b a=Rr>- я разочарована!</b></yttssru1>",
	ss_get1__,
	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka4",
	"<dd><yttssru1><b a=Rr>Мне кажется, <br>что Вы</b> <i>случайным образом</i> <br>выбирали ответ!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Остроумно!<br>Но, отнеситесь к заданию <b a=Pl><br>более серьезно.</b></yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Очень эффектно<br><i><br> - выбирать ответ</i> <b a=Rr><br>случайным образом!</b></yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Я жду от Вас <br><b a=Pl><i>серьезного</i> <br>отношения к заданию!</b></yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka5",
	"<dt><yttssru1>С этой темой <br>Вы пока не знакомы.<br>"
	+"Нужно познакомиться!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Вам предстоит <br>интересная и <br>нелегкая задача!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Вам пора <br>начинать <br>изучать грамматику!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Случай запущенный, <br>но тем интересней <br>победить!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Начинают все с нуля. <br>Покажите свои способности!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka6",
	"<dt><yttssru1>Знания <br>удовлетворительны, <br>и только!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Посредственно! <br>Вы можете гораздо лучше.</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>У Вас <br>средние знания. <br>Нужно расти!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Сейчас на троечку!<br> - Нужно позаниматься.</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Упражняйтесь!<dt> - У кого шансов много <dd>- побеждает!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka7",
	"<dt><yttssru1>Хорошее знание!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Знаете тему <dd>достаточно хорошо!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Но можно лучше!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Недурно!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka8",
	"<dt><yttssru1>Очень хорошее знание!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Знаете очень хорошо!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka8",
	"<dd><yttssru1>Но, нужна пятерка!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Еще чуть-чуть <dd>и будет отлично!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Повторите и будет пять!</yttssru1>",
	ss_get1__,


	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka9",
	"<dt><yttssru1>Замечательно!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Почти отлично!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Почти совершенство!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Очень-очень!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka9",
	"<dd><yttssru1>Но, нужно еще лучше!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Но, пока не пятёрка!</yttssru1>",
	ss_get1__,

	"<dd><yttssru1>Соберитесь <dd>и будет пятерка!</yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifOcenka10",
	ss_xx__, "ifFirst",
	"<dt><i><yttssru1>С первого раза!</yttssru1></i>",
	ss_get1__,

	"<dt><i><yttssru1>Вы явно не новичок!</yttssru1></i>",
	ss_get1__,

	"<dt><i><yttssru1>Прекрасное начало!</yttssru1></i>",
	ss_get1__,

	ss_xx__, ss_endif__,
	"<dd><b a=Vk><yttssru1>Потрясающе!</yttssru1>     </b>",
	ss_get1__,                                 

	"<dd><b a=Ok><yttssru1>Вы все знаете!</yttssru1>  </b>",
	ss_get1__,                                        

	"<dd><b a=By><yttssru1>Я в восхищении!</yttssru1> </b>",
	ss_get1__,

	"<dd><b a=Rr><yttssru1>Ух! Это было круто!</yttssru1></b>",
	ss_get1__,                                              

	"<dd><b a=Vk><yttssru1>Поразительно!</yttssru1>   </b>",
	ss_get1__,

	"<dd><b a=Ok><yttssru1>O! Респект и уважуха!</yttssru1></b>",
	ss_get1__,

	"<dd><b a=By><yttssru1>Это было круто!</yttssru1></b>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, ss_endbegin__,

    };

    /**
     * Topic-change table. The marker strings if_TemaPovtor, get_new_Tema and zadacha2 equal the
     * names of static methods in this class. if_TemaPovtor comes before get_new_Tema here, which
     * is the order those methods need, since get_new_Tema only returns what if_TemaPovtor stored.
     * The ifRedBest block between them holds three wordings of the no-errors goal.
     */
    static String[] sa_L21 = {
	ss_xx__, ss_begin__,
	ss_xx__, "if_TemaPovtor",
	"<dt><i><yttssru1>Та же тема.</yttssru1> </i>",
	ss_get1__,

	"<dt><yttssru1>Тема та же</yttssru1> ",
	ss_get1__,

	"<dt><i><yttssru1>Тема не изменилась.</yttssru1> </i>",
	ss_get1__,
	ss_xx__, ss_endif__,

	ss_xx__, "get_new_Tema",
	ss_xx__, "ifRedBest",
	"<dt><yttssru1><i>Нельзя сделать</i><dt><b a=Pl>ни одной</b> ошибки!</yttssru1> ",
	ss_get1__,

	"<dt><yttssru1><i>Постарайтесь не сделать</i><dt><b a=Pl>ни одной ошибки!</yttssru1> </b>",
	ss_get1__,

	"<dt><yttssru1><i>Постарайтесь </i><dt><b a=Pl>вообще не ошибиться</b> ни разу!</yttssru1> ",
	ss_get1__,
	ss_xx__, ss_endif__,

	ss_xx__, "zadacha2",

	ss_xx__, ss_endbegin__,
    };

    /**
     * Smallest table: a "<dt>" label with get0, then get_Tema. It has 8 entries, so ia_L22 gets 4
     * slots.
     */
    static String[] sa_L22 = {
	ss_xx__, ss_begin__,
	"<dt>",
	ss_get0__,

	ss_xx__, "get_Tema",
	ss_xx__, ss_endbegin__,
    };



    /**
     * Result and "Оценка:" labels, get_ocenka and the ifOcenka0 block. The comparison blocks
     * follow: ifNoFirstMenshe2, ifNoFirstRavno1 with two variants, and ifNoFirstBolshe2. There are
     * no grade-specific wordings.
     */
    static String[] sa_L23 = {
	ss_xx__, ss_begin__,
	"<dt><b a=Pl><yttssru1>Ваш результат:</yttssru1> </b>",
	ss_get0__,
	ss_xx__,  "GreenRedLast",
	"<dt><b a=Pl><yttssru1>Оценка:</yttssru1> </b>",
	ss_get0__,
	ss_xx__, "get_ocenka", // vy_ haraktershuk
	ss_xx__, "ifOcenka0",
	"<dt><yttssru1><i>Ответьте ещё <br>на несколько вопросов </i>"
	+"<br><b a=Dg>по данной теме</b>,<br>чтобы я смогла <br>поставить оценку!</yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Должно <i>быть <br>не менее </i>"
	+"шести ответов "
	+"<br>на вопросы <b a=Dg>по теме!</b></yttssru1>",
	ss_get1__,

	"<dt><yttssru1>Вы должны <i>, ответить <br>как мимимум "
	+"<br>на шесть</i> <b a=Rr> вопросов!</b></yttssru1>",
	ss_get1__,
	ss_xx__, ss_endif__,
	ss_xx__, "ifNoFirstMenshe2",
	ss_xx__, "get_sravnit_oshibki",
	" <br><b a=Dg><yttssru1>чем в прошлый раз.</yttssru1></b>",
	ss_get1__,
	" <br><b a=Dg><yttssru1>это очень хорошо!</yttssru1></b>",
	ss_get1__,
	" <br><b a=Dg><yttssru1>есть прогресс!</yttssru1></b>",
	ss_get1__,
	ss_xx__, ss_endif__,
	ss_xx__, "ifNoFirstRavno1",
	"<dt><yttssru1><b a=Dg>Число ошибок</b> <i>не изменилось.</i></yttssru1> ",
	ss_get1__,

	"<dt><yttssru1><b a=Pl>Число ошибок</b> такое же, как <i>в прошлый раз! </i></yttssru1>",
	ss_get1__,

	ss_xx__, ss_endif__,
	ss_xx__, "ifNoFirstBolshe2",
	ss_xx__, "get_sravnit_oshibki",
	" <br><b a=Dg><yttssru1>чем в прошлый раз.</yttssru1></b>",
	ss_get1__,
	" <br><b a=Dg><yttssru1>еще попытка?</yttssru1></b>",
	ss_get1__,
	" <br><b a=Dg><yttssru1>увы, регресс!</yttssru1></b>",
	ss_get1__,
	ss_xx__, ss_endif__,
	ss_xx__, ss_endbegin__,
    };

    /**
     * Header-only table: a result label, GreenRedLast, an "Оценка:" label and get_ocenka, with no
     * if blocks. It has 12 entries, so ia_L24 gets 6 slots.
     */
    static String[] sa_L24 = {
	ss_xx__, ss_begin__,
	"<dt><b a=Pl><yttssru1>Ваш результат:</yttssru1> </b>",
	ss_get0__,
	ss_xx__,  "GreenRedLast",
	"<dt><b a=Pl><yttssru1>Оценка:</yttssru1> ", ss_get0__,
	ss_xx__, "get_ocenka", // vy_ haraktershuk
	ss_xx__, ss_endbegin__,
    };




    /**
     * Set on the first init() call. Later calls return at once, so the ia_ arrays and any values
     * stored in them survive repeated calls.
     */
    private static boolean b_init = false;
    public static void init(){
	if( b_init ) return;
	b_init = true;
	// One int per pair, since length/2 rounds down; sa_L11's 26 entries give 13 slots. Java fills
	// new int arrays with zeros, so every slot starts at 0.
	ia_L11 =  new int[ sa_L11.length/2 ];
	ia_L12 =  new int[ sa_L12.length/2 ];
	ia_L13 =  new int[ sa_L13.length/2 ];
	ia_L14 =  new int[ sa_L14.length/2 ];
	ia_L21 =  new int[ sa_L21.length/2 ];
	ia_L22 =  new int[ sa_L22.length/2 ];
	ia_L23 =  new int[ sa_L23.length/2 ];
	ia_L24 =  new int[ sa_L24.length/2 ];
    }

    /**
     * Per-table int arrays with one slot per pair of the matching sa_ table. Each is null until
     * init() runs.
     */
    static int[] ia_L11;
    static int[] ia_L12;
    static int[] ia_L13;
    static int[] ia_L14;
    static int[] ia_L21;
    static int[] ia_L22;
    static int[] ia_L23;
    static int[] ia_L24;

    /**
     * Theme index recorded by the last if_TemaPovtor call that saw a change. It starts at -100, so
     * the first call takes the new-theme branch unless Anime01.get_iTema() returns -100.
     */
    static int i_oldTema = -100;

    /**
     * Text that get_new_Tema hands out. It is "" before any call and after a repeated theme, and
     * "<dt>" plus Anime01.s_Tema after a change.
     */
    private static String new_Tema = "";
    /**
     * Compares the current theme index from Anime01.get_iTema() with i_oldTema. Both paths set
     * new_Tema before returning, and the result is Anime01.ifSpring(true) for a repeat or
     * Anime01.ifSpring(false) for a change.
     */
    static String if_TemaPovtor(){
	int i = Anime01.get_iTema();
	// Repeated theme: new_Tema is cleared so get_new_Tema adds no heading, and i_oldTema keeps its
	// value.
	if( i == i_oldTema ) {
	    new_Tema = "";
	    return Anime01.ifSpring( true );
	}
	// New theme: the heading is stored and the index remembered, so an immediate second call with
	// the same index takes the repeat branch. Indices 3, 3, 5 give new, repeat, new.
	new_Tema = "<dt>" + Anime01.s_Tema;
	i_oldTema = i;
	return Anime01.ifSpring( false );
    }
    /**
     * Does no comparison of its own; it returns whatever the most recent if_TemaPovtor call left
     * in new_Tema, or "" if none has run.
     */
    static String get_new_Tema(){
	return new_Tema;
    }

    /**
     * Builds the target line "Задача: сделать не более N ошибок/ошибки" from
     * Utils04redgrn.iRedBest, or returns "" when that value is not above zero. With iRedBest 3 the
     * result ends "...<font color=red>3</font> ошибок!</b> </yttssru1>".
     */
    static String zadacha2(){
	// This call on Shablon10.s_url runs before iRedBest is read, so the check below sees the value
	// as it stands after the call.
	Utils04redgrn.get_red_green_last2( Shablon10.s_url );
	String s_ret = "";
	// Zero or a negative value leaves s_ret empty, so callers get no target text rather than a
	// limit of 0.
	if( 0L < Utils04redgrn.iRedBest ){
	    String s_zadacha = "<yttssru1><dt><i>Задача: сделать</i><b a=Pl> не более <font color=red>"
		+ Utils04redgrn.iRedBest + "</font>";
	    // genitive singular after numbers ending in 1, except those ending in 11
	    if( 1L == Utils04redgrn.iRedBest % 10L
		&& 11L != Utils04redgrn.iRedBest % 100L ){
		// 1 and 21 get "ошибки", while 2, 5, 11, 12 and 111 get "ошибок".
		s_zadacha += " ошибки!</b>";
	    }else{
		s_zadacha += " ошибок!</b>";
	    }
	    // The <yttssru1> wrapper opened at the start of s_zadacha is closed here, so both plural
	    // branches share one closing tag.
	    s_ret = s_zadacha + " </yttssru1>";
	}
	return s_ret;
    }
}
