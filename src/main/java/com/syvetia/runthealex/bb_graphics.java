/*
 * Keeps the drawing state in statics. BeginRender sets the frame's Canvas, and every colour or
 * alpha change rebuilds two paints through UpdatePaint: g_paint for shapes and g_imagePaint for
 * bitmaps. Transforms live on that Canvas, so PushMatrix and PopMatrix must pair within one
 * m_OnRender, and the fresh Canvas of each frame starts untransformed.
 */
package com.syvetia.runthealex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Drawing on the Canvas of the frame being rendered. Each frame starts with no transform, white
 * colour and full alpha; images are tinted by the colour.
 */
class bb_graphics {
	static Canvas g_canvas;
	static Paint g_paint=new Paint();
	static Paint g_imagePaint=new Paint();
	static float g_red;
	static float g_green;
	static float g_blue;
	static float g_alpha;
	
	/**
	 * Called by the device before each m_OnRender.
	 */
	static void bb_graphics_BeginRender(Canvas t_canvas) {
		g_canvas=t_canvas;
		bb_graphics_SetColor(255.0f,255.0f,255.0f);
		bb_graphics_SetAlpha(1.0f);
	}
	
	static void bb_graphics_UpdatePaint() {
		// Colour channels run from 0 to 255 and alpha from 0 to 1, and both are cut to ints: an
		// alpha of 0.5 gives 127.
		g_paint.setColor(Color.argb((int)(g_alpha*255.0f),(int)g_red,(int)g_green,(int)g_blue));
		g_imagePaint.setAlpha((int)(g_alpha*255.0f));
		// The lighting filter multiplies each channel by the colour over 255 and adds nothing.
		// White leaves an image unchanged, while SetColor(255,128,0) halves green and removes
		// blue.
		g_imagePaint.setColorFilter(new LightingColorFilter(Color.rgb((int)g_red,(int)g_green,(int)g_blue),0));
	}
	
	public static int bb_graphics_DeviceWidth() {
		return bb_app.bb_app_device.f_activity.f_view.getWidth();
	}
	
	public static int bb_graphics_DeviceHeight() {
		return bb_app.bb_app_device.f_activity.f_view.getHeight();
	}
	
	/**
	 * Decodes the image from the app's data; null when it is missing. Only one frame is supported.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage(String t_path,int t_frameCount,int t_flags) {
		Bitmap t_bitmap=bb_app.bb_app_device.LoadBitmap(bb_data.bb_data_FixDataPath(t_path));
		return t_bitmap==null ? null : new bb_graphics_Image(t_bitmap);
	}
	
	public static int bb_graphics_PushMatrix() {
		g_canvas.save();
		return 0;
	}
	
	public static int bb_graphics_PopMatrix() {
		g_canvas.restore();
		return 0;
	}
	
	public static int bb_graphics_Scale(float t_x,float t_y) {
		g_canvas.scale(t_x,t_y);
		return 0;
	}
	
	public static int bb_graphics_Translate(float t_x,float t_y) {
		g_canvas.translate(t_x,t_y);
		return 0;
	}
	
	public static int bb_graphics_Cls(float t_r,float t_g,float t_b) {
		// Fills the canvas's clip with an opaque colour, ignoring the current colour and alpha.
		g_canvas.drawRGB((int)t_r,(int)t_g,(int)t_b);
		return 0;
	}
	
	public static int bb_graphics_SetColor(float t_r,float t_g,float t_b) {
		g_red=t_r;
		g_green=t_g;
		g_blue=t_b;
		bb_graphics_UpdatePaint();
		return 0;
	}
	
	public static int bb_graphics_SetAlpha(float t_alpha) {
		g_alpha=t_alpha;
		bb_graphics_UpdatePaint();
		return 0;
	}
	
	public static int bb_graphics_DrawImage(bb_graphics_Image t_image,float t_x,float t_y,int t_frame) {
		g_canvas.drawBitmap(t_image.f_bitmap,t_x,t_y,g_imagePaint);
		return 0;
	}
	
	/**
	 * Draws the part of the image at srcX, srcY of size srcWidth x srcHeight with its top left at
	 * x, y.
	 */
	public static int bb_graphics_DrawImageRect(bb_graphics_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame) {
		Rect t_src=new Rect(t_srcX,t_srcY,t_srcX+t_srcWidth,t_srcY+t_srcHeight);
		// The target rectangle has the source's size at x, y, so any scaling comes only from the
		// canvas transform. For example, srcX 16 with width 8 copies columns 16 to 23.
		g_canvas.drawBitmap(t_image.f_bitmap,t_src,new RectF(t_x,t_y,t_x+t_srcWidth,t_y+t_srcHeight),g_imagePaint);
		return 0;
	}
	
	public static int bb_graphics_DrawCircle(float t_x,float t_y,float t_radius) {
		g_canvas.drawCircle(t_x,t_y,t_radius,g_paint);
		return 0;
	}
	
	public static int bb_graphics_DrawRect(float t_x,float t_y,float t_width,float t_height) {
		// Rectangles and circles are filled with g_paint's colour and alpha, because the paint
		// keeps its default fill style.
		g_canvas.drawRect(t_x,t_y,t_x+t_width,t_y+t_height,g_paint);
		return 0;
	}
}
