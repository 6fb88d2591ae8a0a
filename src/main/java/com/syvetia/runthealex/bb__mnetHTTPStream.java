/*
 * Performs one HTTP GET through MNet_Http and records the outcome in fields other code can poll.
 * m_GetHTTP sets f_state to 1, stores the body returned by Get(path, 3000, 5000), and then checks
 * GetResult. A non-empty result counts as an error: it is copied into f_errorString and also
 * raises bb__Highscore.g_fail. f_state becomes 4 after Get returns, on both success and error.
 */
package com.syvetia.runthealex;

class bb__mnetHTTPStream extends MNet_Http {
	int f_state = 0;
	String f_response = "";
	boolean f_error = false;
	String f_errorString = "";
	
	public bb__mnetHTTPStream g_new() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<727>";
		bb_std_lang.popErr();
		return this;
	}
	
	public void m_GetHTTP(String t_path) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<734>";
		f_state=1;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<736>";
		f_response=Get(t_path,3000,5000);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<738>";
		if(GetResult().compareTo("")!=0) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<739>";
			f_error=true;
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<740>";
			f_errorString=GetResult();
			bb__Highscore.g_fail=true;
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<742>";
		f_state=4;
		bb_std_lang.popErr();
	}
}
