/*
 * Activity tests of the title menu, running and sponsor taps. Device pixels are twice source
 * pixels here.
 */
package com.syvetia.runthealex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import org.junit.Test;

/** The title menu, the run and the sponsor images. */
public class MonkeyGameTest extends GameDriver {
	@Test
	public void startOpensTheTitleMenu() {
		assertEquals(2.0f,bb_.bb__scaleX,0.0f);
		assertEquals(2.0f,bb_.bb__scaleY,0.0f);
		assertEquals("menue",bb__Application.g_mode);
		int frame=bb__Menue.g_currentframe;
		frames(10);
		// g_currentframe advances once per tick, so ten 16 ms steps add exactly 10.
		assertEquals(frame+10,bb__Menue.g_currentframe);
		bb__Ad ad=bb__AdHandler.ads.m_ObjectEnumerator().m_NextObject();
		assertEquals(300,ad.width);
		assertEquals(100,ad.height);
	}
	
	@Test
	public void menuTakesATapOnlyAfter35Frames() {
		bb__Run before=bb__Game.g_run;
		// This tap comes before the menu's 35 frames have passed, so it is ignored.
		tap(480,400);
		assertEquals("menue",bb__Application.g_mode);
		startRun();
		assertNotSame(before,bb__Game.g_run);
		assertEquals(0,bb__Game.g_run.f_distanceReached);
	}
	
	@Test
	public void backOnTheMenuQuits() {
		back();
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void heldFingerMovedDownRunsAndReleaseDecays() {
		startRun();
		assertEquals("0:0:0",bb__Game.g_run.m_timeText());
		assertEquals("0.00",bb__Game.g_run.m_distanceText());
		touch(MotionEvent.ACTION_DOWN,480,200);
		frames(1);
		for(int i=1;i<=5;i++) {
			// Each move is 40 device pixels lower, which is 20 source pixels; five moves give the
			// 100 asserted below.
			touch(MotionEvent.ACTION_MOVE,480,200+40*i);
			frames(1);
		}
		assertEquals(100,bb__Game.g_run.f_distanceReached);
		touch(MotionEvent.ACTION_UP,480,400);
		frames(1);
		// One tick after release, the speed of 20 has dropped by 2%.
		assertEquals(20.0f*0.98f,bb__Game.g_run.f_speed,1e-4f);
		assertEquals(119,bb__Game.g_run.f_distanceReached);
		frames(60);
		assertEquals("0:0:1",bb__Game.g_run.m_timeText());
		frames(240);
		// These are enough ticks for the shown distance to catch up with the reached distance.
		assertEquals(bb__Game.g_run.f_distanceReached,bb__Game.g_run.f_distance,0.01f);
		assertEquals("0.19",bb__Game.g_run.m_distanceText());
		back();
		assertTrue(activity.isFinishing());
	}
	
	/** Brings the first sponsor image (y -100, 100 high) to source y 300 to 400 on the screen. */
	void runToTheFirstSponsor() {
		startRun();
		touch(MotionEvent.ACTION_DOWN,480,100);
		frames(1);
		// A drag of 800 device pixels is 400 source pixels, the distance asserted after the ticks.
		touch(MotionEvent.ACTION_MOVE,480,900);
		frames(2);
		touch(MotionEvent.ACTION_UP,480,900);
		frames(150);
		assertEquals(400,bb__Game.g_run.f_distanceReached);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
	
	@Test
	public void tapOnASponsorOpensTheBrowser() {
		runToTheFirstSponsor();
		// Device (480, 700) is source (240, 350), inside the sponsor image at source y 300 to 400.
		tap(480,700);
		Intent intent=shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,intent.getAction());
		assertEquals("http://www.sponsor.example/",intent.getDataString());
	}
	
	@Test
	public void tapBesideOrFlickOverASponsorOpensNothing() {
		runToTheFirstSponsor();
		// Source x 30 lies beside the image, at the same height.
		tap(60,700);
		assertNull(shadowOf(activity).getNextStartedActivity());
		touch(MotionEvent.ACTION_DOWN,480,690);
		frames(1);
		// The release comes 24 device pixels (12 source pixels) below the press, which the game
		// takes as a flick, not a tap.
		touch(MotionEvent.ACTION_UP,480,714);
		frames(1);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}
}
