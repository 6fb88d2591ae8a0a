/*
 * Ticks the app and gives access to assets. The constructor posts the first tick, and each tick
 * reposts itself, so one tick chain runs per device. Input hits are cleared right after each
 * update, and rendering goes into a bitmap kept at the view's size.
 */
package com.syvetia.runthealex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs the app on the main looper of the activity that started it: m_OnCreate once, at the first
 * tick where the game view has its size, then every 1000 / rate ms m_OnUpdate and m_OnRender, which
 * draws into the frame that the view shows. The loop stops when the activity finishes.
 */
class bb_app_AppDevice implements Runnable {
	bb_app_App f_app;
	MonkeyGame f_activity;
	Handler f_handler=new Handler(Looper.getMainLooper());
	long f_start=SystemClock.uptimeMillis();
	int f_rate=60;
	boolean f_created=false;
	Bitmap f_frame;
	
	bb_app_AppDevice(bb_app_App t_app) {
		f_app=t_app;
		// The activity is read only here, so the device must be built after MonkeyGame.onCreate
		// has set it.
		f_activity=MonkeyGame.g_activity;
		f_handler.post(this);
	}
	
	public void run() {
		if(f_activity.isFinishing() || f_activity.isDestroyed()) {
			return;
		}
		View t_view=f_activity.f_view;
		if(f_created) {
			f_app.m_OnUpdate();
			// Hits are cleared only after the update has seen them, so each touch or key down
			// counts in exactly one update.
			bb_input.bb_input_EndUpdate();
			// The bitmap is rebuilt only when the view's size differs; otherwise the previous
			// frame's pixels stay until m_OnRender draws over them.
			if(f_frame==null || f_frame.getWidth()!=t_view.getWidth() || f_frame.getHeight()!=t_view.getHeight()) {
				f_frame=Bitmap.createBitmap(t_view.getWidth(),t_view.getHeight(),Bitmap.Config.ARGB_8888);
			}
			bb_graphics.bb_graphics_BeginRender(new Canvas(f_frame));
			f_app.m_OnRender();
			t_view.invalidate();
		}else if(t_view.getWidth()>0) {
			f_created=true;
			f_app.m_OnCreate();
		}
		// Integer division: a rate of 60 gives 16 ms, a little over 62 ticks a second. The chain
		// ends once run returns early at the check above.
		f_handler.postDelayed(this,1000/f_rate);
	}
	
	public int SetUpdateRate(int t_hertz) {
		f_rate=t_hertz;
		return 0;
	}
	
	public int MilliSecs() {
		return (int)(SystemClock.uptimeMillis()-f_start);
	}
	
	/**
	 * The asset as UTF-8 text; "" when it is missing.
	 */
	public String LoadString(String t_path) {
		try(InputStream t_in=f_activity.getAssets().open(t_path)) {
			return ReadString(t_in);
		}catch(IOException t_e) {
			return "";
		}
	}
	
	/**
	 * The decoded asset; null when it is missing.
	 */
	public Bitmap LoadBitmap(String t_path) {
		try(InputStream t_in=f_activity.getAssets().open(t_path)) {
			return BitmapFactory.decodeStream(t_in);
		}catch(IOException t_e) {
			return null;
		}
	}
	
	static String ReadString(InputStream t_in) throws IOException {
		ByteArrayOutputStream t_out=new ByteArrayOutputStream();
		byte[] t_buffer=new byte[4096];
		// The whole stream is collected before decoding, so a multi-byte character split across
		// two 4096-byte reads still decodes correctly.
		for(int t_n;(t_n=t_in.read(t_buffer))!=-1;) {
			t_out.write(t_buffer,0,t_n);
		}
		return new String(t_out.toByteArray(),StandardCharsets.UTF_8);
	}
}
