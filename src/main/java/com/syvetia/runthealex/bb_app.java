/*
 * Static facade that forwards update rate, string loading and the millisecond clock to
 * bb_app_device. LoadString first passes the path through bb_data_FixDataPath. bb_app_device must
 * be assigned before any call, or Java throws NullPointerException.
 */
package com.syvetia.runthealex;

class bb_app {
	static bb_app_AppDevice bb_app_device;
	
	public static int bb_app_SetUpdateRate(int t_hertz) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/Monkey/modules/mojo/app.monkey<145>";
		int t_=bb_app_device.SetUpdateRate(t_hertz);
		bb_std_lang.popErr();
		return t_;
	}
	
	public static String bb_app_LoadString(String t_path) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/Monkey/modules/mojo/app.monkey<141>";
		String t_=bb_app_device.LoadString(bb_data.bb_data_FixDataPath(t_path));
		bb_std_lang.popErr();
		return t_;
	}
	
	public static int bb_app_Millisecs() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/Monkey/modules/mojo/app.monkey<153>";
		int t_=bb_app_device.MilliSecs();
		bb_std_lang.popErr();
		return t_;
	}
}
