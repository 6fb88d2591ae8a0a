/*
 * Tracks one run as a distance built from vertical touch movement plus the time since creation.
 * m_update is called once per frame. While touch 0 is down, speed is the Y delta reported by
 * bb__Swipe. When it is released, the swipe tracker is reset and speed decays. Speed accumulates
 * into f_distanceReached, and f_distance eases toward it for display. The text methods turn
 * elapsed milliseconds and f_distance into strings.
 */
package com.syvetia.runthealex;

class bb__Run {
	/**
	 * An int, so the compound += of a float speed truncates toward zero: a speed of 2.7 adds 2.
	 */
	int f_distanceReached = 0;
	int f_time_start = 0;
	float f_distance = 0.0f;
	float f_speed = 0.0f;
	
	public bb__Run g_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<234>";
		bb_std_lang.popErr();
		return this;
	}
	
	public static bb__Run g_init() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<236>";
		bb__Run t_result=new bb__Run().g_new();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<238>";
		t_result.f_distanceReached=0;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<239>";
		// Start time for m_timeScore, taken at creation.
		t_result.f_time_start=bb_app.bb_app_Millisecs();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<241>";
		bb_std_lang.popErr();
		return t_result;
	}
	
	public void m_update() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<252>";
		// The first frame after a new touch yields speed 0, because g_reset left the last Y at -1.
		if(bb_input.bb_input_TouchDown(0)!=0) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<253>";
			f_speed=bb__Swipe.g_getSpeed();
		}else{
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<255>";
			bb__Swipe.g_reset();
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<256>";
			// Coasting speed shrinks 2% per update: 10, 9.8, 9.604.
			f_speed*=0.98f;
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<258>";
		f_distanceReached+=f_speed;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<260>";
		// f_distance closes a tenth of the gap each update: with 100 reached, it goes 0, 10, 19.
		f_distance+=(f_distanceReached-f_distance)/10.0f;
		bb_std_lang.popErr();
	}
	
	public static String g_timeToText(int t_timeMS) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<307>";
		// Splits into hours, minutes and seconds with no zero padding: 3,725,000 ms gives 1, 2, 5
		// and "1:2:5".
		int t_h=(int)Math.floor(t_timeMS/3.6E+6f);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<309>";
		int t_m=(int)Math.floor((t_timeMS-t_h*3600000)/60000.0f);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<311>";
		int t_s=(t_timeMS-t_h*3600000-t_m*60000)/1000;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<313>";
		String t_=String.valueOf(t_h)+":"+String.valueOf(t_m)+":"+String.valueOf(t_s);
		bb_std_lang.popErr();
		return t_;
	}
	
	public int m_timeScore() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<299>";
		// Milliseconds elapsed since g_init.
		int t_=bb_app.bb_app_Millisecs()-f_time_start;
		bb_std_lang.popErr();
		return t_;
	}
	
	public String m_timeText() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<303>";
		String t_=g_timeToText(m_timeScore());
		bb_std_lang.popErr();
		return t_;
	}
	
	public String m_distanceText() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<268>";
		// Scales by 5000, and BigDecimal.toPlainString avoids exponent form, so 1.0E-4 becomes
		// "0.0001". Digits are then cut, not rounded, to two decimals: 6234 gives 1.2468, which
		// becomes "1.24".
		String t_num=new java.math.BigDecimal(String.valueOf(f_distance/5000.0f)).toPlainString();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<269>";
		int t_posC=t_num.indexOf(".",0);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<271>";
		String t_text="";
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<273>";
		// Requires digits before the point; with no point found, the text falls back to "0.00".
		if(t_posC>0) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<274>";
			for(int t_c=0;t_c<=t_posC-1;t_c=t_c+1){
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<275>";
				t_text=t_text+String.valueOf(t_num.charAt(t_c));
			}
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<278>";
			if(t_num.length()>t_posC+1) {
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<279>";
				t_text=t_text+".";
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<280>";
				t_text=t_text+String.valueOf(t_num.charAt(t_posC+1));
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<282>";
				if(t_num.length()>t_posC+2) {
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<283>";
					t_text=t_text+String.valueOf(t_num.charAt(t_posC+2));
				}else{
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<285>";
					// Pads a single decimal digit: "1.0" becomes "1.00".
					t_text=t_text+"0";
				}
			}else{
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<288>";
				// The point is the last character, so two zeros are supplied.
				t_text=t_text+".00";
			}
		}else{
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<291>";
			t_text="0.00";
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<295>";
		bb_std_lang.popErr();
		return t_text;
	}
}
