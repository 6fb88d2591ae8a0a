/*
 * Gathers input as it arrives on the main looper between ticks. The game view's callbacks write
 * the statics, the game reads them through the query methods during m_OnUpdate, and the device
 * calls EndUpdate afterwards. Touch coordinates are device pixels, not source pixels.
 */
package com.syvetia.runthealex;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Touch and key input of the game view, for pointer 0. Hits count what came since the last update;
 * typed characters wait in a queue until they are read.
 */
class bb_input {
	static boolean g_touchDown=false;
	static int g_touchHits=0;
	static float g_touchX=0.0f;
	static float g_touchY=0.0f;
	static int[] g_keyHits=new int[256];
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	
	/**
	 * Called by the game view for each touch event. The last position stays after release.
	 */
	static boolean bb_input_OnTouchEvent(MotionEvent t_event) {
		int t_action=t_event.getActionMasked();
		if(t_action==MotionEvent.ACTION_DOWN) {
			g_touchDown=true;
			// Only the first finger gives ACTION_DOWN; further fingers give ACTION_POINTER_DOWN
			// and add no hit.
			g_touchHits+=1;
		}else if(t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_CANCEL) {
			g_touchDown=false;
		}
		g_touchX=t_event.getX(0);
		g_touchY=t_event.getY(0);
		// Returning true claims the gesture, so the moves and the release keep arriving.
		return true;
	}
	
	/**
	 * Called by the game view for each key event: Back and Escape are 27, Enter 13, Del 8, other
	 * keys their character. A key with none of these is left to Android.
	 */
	static boolean bb_input_OnKeyEvent(KeyEvent t_event) {
		int t_code;
		switch(t_event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_ESCAPE:
			t_code=27;
			break;
		case KeyEvent.KEYCODE_ENTER:
			t_code=13;
			break;
		case KeyEvent.KEYCODE_DEL:
			t_code=8;
			break;
		default:
			// getUnicodeChar gives 0 for keys that yield no character, such as arrows, and the
			// check below hands those back to Android.
			t_code=t_event.getUnicodeChar();
		}
		if(t_code<=0) {
			return false;
		}
		// The up event is claimed too but counts nothing, so one press of a key makes one hit and
		// one queued character.
		if(t_event.getAction()==KeyEvent.ACTION_DOWN) {
			// Codes of 256 or more are only queued and are never counted as hits.
			if(t_code<g_keyHits.length) {
				g_keyHits[t_code]+=1;
			}
			if(t_code!=27) {
				// Escape and Back count as hits only and never enter the typed text.
				g_chars.add(t_code);
			}
		}
		return true;
	}
	
	/**
	 * Called by the device after each update: the hits are counted anew.
	 */
	static void bb_input_EndUpdate() {
		g_touchHits=0;
		Arrays.fill(g_keyHits,0);
	}
	
	public static int bb_input_TouchDown(int t_index) {
		return g_touchDown ? 1 : 0;
	}
	
	public static int bb_input_TouchHit(int t_index) {
		return g_touchHits;
	}
	
	public static float bb_input_TouchX(int t_index) {
		return g_touchX;
	}
	
	public static float bb_input_TouchY(int t_index) {
		return g_touchY;
	}
	
	public static int bb_input_KeyHit(int t_key) {
		return g_keyHits[t_key];
	}
	
	public static int bb_input_GetChar() {
		Integer t_char=g_chars.poll();
		// Returns 0 when the queue is empty. EndUpdate does not clear the queue, so unread typing
		// survives across ticks.
		return t_char==null ? 0 : t_char;
	}
	
	static InputMethodManager bb_input_Keyboard(View t_view) {
		return (InputMethodManager)t_view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	
	public static int bb_input_EnableKeyboard() {
		View t_view=bb_app.bb_app_device.f_activity.f_view;
		t_view.requestFocus();
		bb_input_Keyboard(t_view).showSoftInput(t_view,0);
		return 0;
	}
	
	public static int bb_input_DisableKeyboard() {
		View t_view=bb_app.bb_app_device.f_activity.f_view;
		bb_input_Keyboard(t_view).hideSoftInputFromWindow(t_view.getWindowToken(),0);
		return 0;
	}
}
