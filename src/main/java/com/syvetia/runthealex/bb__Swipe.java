/*
 * Tracks touch 0's vertical position in the static g_lastY, where -1 means no previous sample.
 * g_getSpeed returns the Y change since its last call and stores the current Y. g_reset clears the
 * sample after release. g_hit detects a release near the stored sample. Because g_reset sets -1,
 * g_hit can only report a tap if it runs after the release but before g_reset.
 */
package com.syvetia.runthealex;

class bb__Swipe {
	static int g_lastY=0;
	
	public static boolean g_hit(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<339>";
		if(bb_input.bb_input_TouchDown(0)==0) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<340>";
			if(g_lastY>-1) {
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<341>";
				// released close to the last touch position: a tap, not a swipe
				if(bb_math.bb_math_Abs2(bb_.bb__touchY-g_lastY)<10.0f) {
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<342>";
					bb_std_lang.popErr();
					return true;
				}
			}
		}
		bb_std_lang.popErr();
		return false;
	}
	
	public static float g_getSpeed(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<321>";
		float t_speed=0.0f;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<323>";
		if(g_lastY==-1) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<324>";
			t_speed=0.0f;
		}else{
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<326>";
			// Positive when the touch moved to a larger Y: with 200 stored and 230 now, the speed
			// is 30.
			t_speed=bb_.bb__touchY-g_lastY;
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<329>";
		// Stored as an int, so the fractional part of touchY is dropped before the next delta.
		g_lastY=(int)bb_.bb__touchY;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<331>";
		bb_std_lang.popErr();
		return t_speed;
	}
	
	public static void g_reset(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<335>";
		g_lastY=-1;
		bb_std_lang.popErr();
	}
}
