/*
 * Holds static state shared by all game code. bbMain builds the framework and returns at once, and
 * the game then runs from the device's looper ticks.
 */
package com.syvetia.runthealex;

/**
 * The game's globals: the source resolution everything is drawn in, the scale to the device and
 * the last touch in source coordinates, both set by bb__Framework.
 */
class bb_ {
	static int bb__sourceWidth=480;
	static int bb__sourceHeight=800;
	static float bb__scaleX=1.0f;
	static float bb__scaleY=1.0f;
	static float bb__touchX=0.0f;
	static float bb__touchY=0.0f;
	
	public static int bbMain() {
		new bb__Framework().g_new();
		return 0;
	}
}
