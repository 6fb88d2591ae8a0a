/*
 * Holds one score entry: an id, a name and a value in milliseconds. The display text is computed
 * once at construction through bb__Run.g_timeToText, for example 65000 ms becomes "0:1:5".
 * Changing f_value afterwards leaves f_valueText unchanged, because nothing here recomputes it.
 */
package com.syvetia.runthealex;

class bb__Score {
	int f_id = 0;
	String f_name = "";
	int f_value = 0;
	String f_valueText = "";
	
	public bb__Score g_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<530>";
		bb_std_lang.popErr();
		return this;
	}
	
	public static bb__Score g_init(int t_id,String t_name,int t_value) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<532>";
		bb__Score t_result=new bb__Score().g_new();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<534>";
		t_result.f_id=t_id;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<535>";
		t_result.f_name=t_name;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<536>";
		t_result.f_value=t_value;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<537>";
		t_result.f_valueText=bb__Run.g_timeToText(t_value);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<539>";
		bb_std_lang.popErr();
		return t_result;
	}
}
