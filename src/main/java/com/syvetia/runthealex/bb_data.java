/*
 * Maps the game's data paths to asset paths, and bb_graphics_LoadImage sends every image path
 * through here.
 */
package com.syvetia.runthealex;

class bb_data {
	/**
	 * Data paths are relative to the app's data folder, shipped as assets under monkey/: for
	 * example images/x.png is the asset monkey/images/x.png.
	 */
	public static String bb_data_FixDataPath(String t_path) {
		return "monkey/"+t_path;
	}
}
