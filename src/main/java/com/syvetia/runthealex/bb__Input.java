/*
 * Collects a line of typed text one character per call to m_update, and exposes it with a blinking
 * cursor. m_update reads one character code from the input layer. Backspace (8) drops the last
 * character, and Enter (13) with non-empty text sets f_submit and closes the keyboard. Any other
 * code is appended only if it falls in the accepted set. m_showKeyboard and m_hideKeyboard share
 * the f_keyboard flag, so the platform enable and disable calls happen only on a real state
 * change.
 */
package com.syvetia.runthealex;

class bb__Input {
	/**
	 * Set true only by Enter on non-empty text; nothing in this class resets it to false.
	 */
	boolean f_submit = false;
	String f_str = "";
	boolean f_keyboard = false;
	
	public bb__Input g_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<635>";
		bb_std_lang.popErr();
		return this;
	}
	
	public static bb__Input g_init() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<641>";
		bb__Input t_result=new bb__Input().g_new();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<643>";
		bb_std_lang.popErr();
		return t_result;
	}
	
	public void m_showKeyboard() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<647>";
		// Repeated calls while the keyboard is already open do nothing, so EnableKeyboard runs
		// once per open.
		if(!f_keyboard) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<648>";
			bb_input.bb_input_EnableKeyboard();
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<649>";
			f_keyboard=true;
		}
		bb_std_lang.popErr();
	}
	
	public void m_hideKeyboard() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<654>";
		if(f_keyboard) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<655>";
			bb_input.bb_input_DisableKeyboard();
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<656>";
			f_keyboard=false;
		}
		bb_std_lang.popErr();
	}
	
	public void m_update() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<661>";
		int t_char=bb_input.bb_input_GetChar();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<663>";
		// Backspace keeps all but the last character by taking the left length-1 characters.
		if(t_char==8) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<664>";
			f_str=bb_functions.bb_functions_Left(f_str,f_str.length()-1);
		}else{
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<665>";
			if(t_char==13) {
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<666>";
				// Enter on empty text is ignored and the keyboard stays open.
				if(f_str.length()>0) {
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<667>";
					f_submit=true;
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<668>";
					m_hideKeyboard();
				}
			}else{
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<670>";
				// digits, '@', letters, '_', '-' and '.'
				if((t_char>=48 && t_char<=57) || (t_char>=64 && t_char<=90) || (t_char>=97 && t_char<=122) || t_char==95 || t_char==45 || t_char==46) {
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<671>";
					// The accepted code is cast straight to a char, so 65 appends "A".
					f_str=f_str+String.valueOf((char)t_char);
				}
			}
		}
		bb_std_lang.popErr();
	}
	
	public String m_strbl() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<676>";
		// The cursor shows for the part of each 600 ms cycle above 300: at 1450 ms, 1450 % 600 =
		// 250 gives four spaces, and at 1750 ms, 350 gives "|".
		if(bb_app.bb_app_Millisecs()%600>300) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<677>";
			String t_=f_str+"|";
			bb_std_lang.popErr();
			return t_;
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<679>";
		String t_2=f_str+"    ";
		bb_std_lang.popErr();
		return t_2;
	}
}
