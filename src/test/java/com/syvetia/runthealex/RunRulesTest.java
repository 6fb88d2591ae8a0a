/*
 * Pure checks of bb__Run's text helpers that need no activity.
 */
package com.syvetia.runthealex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The time and distance texts of the run's HUD. */
public class RunRulesTest {
	@Test
	public void timeIsUnpaddedHoursMinutesSeconds() {
		// 3725000 ms is 3600000 + 120000 + 5000, that is 1 h, 2 min and 5 s.
		assertEquals("1:2:5",bb__Run.g_timeToText(3725000));
		assertEquals("0:0:59",bb__Run.g_timeToText(59999));
	}
	
	static String distanceText(float distance) {
		bb__Run run=new bb__Run().g_new();
		run.f_distance=distance;
		return run.m_distanceText();
	}
	
	@Test
	public void distanceIsCutToTwoDecimals() {
		// The cases fit distance / 5000 cut after two decimals: 12345 gives 2.469, shown as 2.46.
		assertEquals("2.46",distanceText(12345));
		assertEquals("1.00",distanceText(5000));
		assertEquals("0.00",distanceText(0));
		assertEquals("0.00",distanceText(4));
	}
}
