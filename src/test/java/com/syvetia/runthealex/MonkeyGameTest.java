package com.syvetia.runthealex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonkeyGameTest {
	MonkeyGame activity;
	
	@Before
	public void launch() {
		activity=Robolectric.buildActivity(MonkeyGame.class).setup().get();
	}
	
	void frames(int n) {
		for(int i=0;i<n;i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}
	
	@Test
	public void startOpensTheTitleMenu() {
		frames(3);
		assertEquals("menue",bb__Application.g_mode);
		int frame=bb__Menue.g_currentframe;
		frames(10);
		assertEquals(frame+10,bb__Menue.g_currentframe);
		bb__Ad ad=bb__AdHandler.ads.m_ObjectEnumerator().m_NextObject();
		assertEquals(300,ad.width);
		assertEquals(100,ad.height);
		assertTrue(bb_.bb__scaleX>0.0f);
	}
}
