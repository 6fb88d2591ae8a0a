/*
 * Platform calls for the game. ExitApp finishes the activity, which ends the device's tick chain
 * at its next tick, and LaunchBrowser opens the url in whatever app handles ACTION_VIEW.
 */
package com.syvetia.runthealex;

import android.content.Intent;
import android.net.Uri;

class bb_functions {
	public static int bb_functions_ExitApp() {
		bb_app.bb_app_device.f_activity.finish();
		return 0;
	}
	
	public static int bb_functions_LaunchBrowser(String t_url,boolean t_newWindow) {
		bb_app.bb_app_device.f_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_url)));
		return 0;
	}
	
	/**
	 * The first n characters, with n clamped to the string: Left("", -1) is "".
	 */
	public static String bb_functions_Left(String t_s,int t_n) {
		return t_s.substring(0,Math.max(0,Math.min(t_n,t_s.length())));
	}
}
