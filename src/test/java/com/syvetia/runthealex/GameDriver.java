/*
 * Base class for the activity tests. Each test gets a freshly launched activity, and the helpers
 * turn taps, drags and keys into real view events. They then advance the main looper tick by tick,
 * so the game sees each event in its next update.
 */
package com.syvetia.runthealex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Drives the launched activity as a player does. The screen is 960 x 1600 pixels, so the scale to
 * the 480 x 800 source is 2 and a touch at device y 40 is source y 20.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w960dp-h1600dp-mdpi")
public abstract class GameDriver {
	MonkeyGame activity;
	
	@Before
	public void launch() {
		activity=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		frames(2);
	}
	
	static void frames(int n) {
		for(int i=0;i<n;i++) {
			// 16 ms is the device's 1000 / 60 tick, so each step runs one update and render.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}
	
	void touch(int action,float x,float y) {
		long now=SystemClock.uptimeMillis();
		// Coordinates are device pixels, and through the decor view the event reaches GameView as
		// a real touch would.
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now,now,action,x,y,0));
	}
	
	void tap(float x,float y) {
		touch(MotionEvent.ACTION_DOWN,x,y);
		frames(1);
		touch(MotionEvent.ACTION_UP,x,y);
		frames(1);
	}
	
	void back() {
		key(KeyEvent.KEYCODE_BACK);
		frames(1);
	}
	
	/** Starts a run from the menu. */
	void startRun() {
		// The menu ignores taps for its first 35 frames. Device (480, 100) is source (240, 50).
		frames(40);
		tap(480,100);
		assertEquals("game",bb__Application.g_mode);
	}
	
	void key(int code) {
		activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,code));
		activity.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,code));
	}
}
