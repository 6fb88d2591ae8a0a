/*
 * Runs a timed title screen from static state shared by all its methods. g_load must run before
 * g_render, because rendering draws the four images it fills in. g_init zeroes the frame counter.
 * g_update advances the counter once per call, starts the "game" state on a touch after frame 35
 * and quits on key code 27. g_render reads the same counter to fade the layers in one after
 * another.
 */
package com.syvetia.runthealex;

class bb__Menue {
	static bb_graphics_Image g_image_background;
	static bb_graphics_Image g_image_title;
	static bb_graphics_Image g_image_subtitle;
	static bb_graphics_Image g_image_logo;
	/**
	 * Counts g_update calls since g_init; it drives both the touch lockout and the fade schedule.
	 */
	static int g_currentframe;
	
	public static void g_load() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<117>";
		g_image_background=bb_graphics.bb_graphics_LoadImage("images/menue_background.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<118>";
		g_image_title=bb_graphics.bb_graphics_LoadImage("images/menue_title.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<119>";
		g_image_subtitle=bb_graphics.bb_graphics_LoadImage("images/menue_subtitle.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<121>";
		g_image_logo=bb_graphics.bb_graphics_LoadImage("images/menue_logo.png",1,bb_graphics_Image.g_DefaultFlags);
		bb_std_lang.popErr();
	}
	
	public static void g_init() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<125>";
		g_currentframe=0;
		bb_std_lang.popErr();
	}
	
	public static void g_update() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<129>";
		g_currentframe++;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<131>";
		// Touches during the first 35 updates after g_init are ignored.
		if(g_currentframe>35 && bb_input.bb_input_TouchHit(0)!=0) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<132>";
			bb__Application.g_start("game");
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<135>";
		if(bb_input.bb_input_KeyHit(27)!=0) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<136>";
			bb__Application.g_quit();
		}
		bb_std_lang.popErr();
	}
	
	public static void g_render() {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<141>";
		// Clears to white each frame, then draws back to front: background, title, subtitle, logo.
		bb_graphics.bb_graphics_Cls(255.0f,255.0f,255.0f);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<143>";
		// Alpha is min((frame-70)/60, 1): at frame 100 it is 0.5 and full at 130. Title and
		// subtitle follow the same ramp starting at 130 and 190.
		if(g_currentframe>70) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<144>";
			bb_graphics.bb_graphics_SetAlpha(bb_math.bb_math_Min2((g_currentframe-70)/60.0f,1.0f));
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<145>";
			bb_graphics.bb_graphics_DrawImage(g_image_background,0.0f,0.0f,0);
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<148>";
		if(g_currentframe>130) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<149>";
			bb_graphics.bb_graphics_SetAlpha(bb_math.bb_math_Min2((g_currentframe-130)/60.0f,1.0f));
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<150>";
			bb_graphics.bb_graphics_DrawImage(g_image_title,250.0f,35.0f,0);
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<153>";
		if(g_currentframe>190) {
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<154>";
			bb_graphics.bb_graphics_SetAlpha(bb_math.bb_math_Min2((g_currentframe-190)/60.0f,1.0f));
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<155>";
			bb_graphics.bb_graphics_DrawImage(g_image_subtitle,260.0f,225.0f,0);
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<158>";
		// The logo fades from frame 0 and is fully opaque at 60. This alpha stays set after render
		// returns.
		bb_graphics.bb_graphics_SetAlpha(bb_math.bb_math_Min2(g_currentframe/60.0f,1.0f));
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<159>";
		bb_graphics.bb_graphics_DrawImage(g_image_logo,275.0f,360.0f,0);
		bb_std_lang.popErr();
	}
}
