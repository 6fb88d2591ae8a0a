/*
 * This is the Android entry point. onCreate records the activity where bb_app_AppDevice will look
 * for it, installs a focused GameView and runs bb_.bbMain, whose device then ticks on the main
 * looper. The view paints each finished frame and hands touches and keys to bb_input.
 */
package com.syvetia.runthealex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The launcher activity: shows the game view and starts the game, which runs on this activity's
 * main looper.
 */
public class MonkeyGame extends Activity {
	static MonkeyGame g_activity;
	GameView f_view;
	
	@Override
	protected void onCreate(Bundle t_savedInstanceState) {
		super.onCreate(t_savedInstanceState);
		// This must come before bbMain, because the device's constructor reads g_activity.
		g_activity=this;
		f_view=new GameView(this);
		setContentView(f_view);
		f_view.requestFocus();
		bb_.bbMain();
	}
	
	/**
	 * Shows the device's last frame and takes touches and keys, the soft keyboard's and Back
	 * included, for the game. It holds the focus, so keys come to it before Android's default.
	 */
	static class GameView extends View {
		GameView(Context t_context) {
			super(t_context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
		
		@Override
		protected void onDraw(Canvas t_canvas) {
			// The frame is null until the first tick after m_OnCreate has rendered, and it is
			// drawn unscaled at the top left.
			if(bb_app.bb_app_device.f_frame!=null) {
				t_canvas.drawBitmap(bb_app.bb_app_device.f_frame,0.0f,0.0f,null);
			}
		}
		
		@Override
		public boolean dispatchKeyEvent(KeyEvent t_event) {
			// A key that bb_input does not claim goes on to the normal dispatch.
			return bb_input.bb_input_OnKeyEvent(t_event) || super.dispatchKeyEvent(t_event);
		}
		
		@Override
		public boolean onTouchEvent(MotionEvent t_event) {
			return bb_input.bb_input_OnTouchEvent(t_event);
		}
		
		@Override
		public boolean onCheckIsTextEditor() {
			return true;
		}
		
		@Override
		public InputConnection onCreateInputConnection(EditorInfo t_outAttrs) {
			// TYPE_NULL makes the soft keyboard send plain key events instead of composed text, so
			// typed letters reach dispatchKeyEvent the same way hardware keys do.
			t_outAttrs.inputType=InputType.TYPE_NULL;
			return new BaseInputConnection(this,false);
		}
	}
}
