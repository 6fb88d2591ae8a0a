/*
 * Wraps one decoded Bitmap, whose width and height are its pixel size before any canvas scaling.
 */
package com.syvetia.runthealex;

import android.graphics.Bitmap;

/**
 * A loaded image of one frame.
 */
class bb_graphics_Image {
	static int g_DefaultFlags=0;
	Bitmap f_bitmap;
	
	bb_graphics_Image(Bitmap t_bitmap) {
		f_bitmap=t_bitmap;
	}
	
	public int m_Width() {
		return f_bitmap.getWidth();
	}
	
	public int m_Height() {
		return f_bitmap.getHeight();
	}
}
