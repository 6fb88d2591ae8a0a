/*
 * Unit checks of bb__Highscore and bb__Input on their own, feeding characters straight into
 * bb_input's queue.
 */
package com.syvetia.runthealex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Text entry, the ranking answer and the score's hash. */
public class HighscoreRulesTest {
	static bb__Input type(String typed) {
		bb__Input input=bb__Input.g_init();
		for(char c : typed.toCharArray()) {
			bb_input.g_chars.add((int)c);
			// Runs an update after each character, as the game would get them between ticks.
			input.m_update();
		}
		return input;
	}
	
	@Test
	public void entryTakesOnlyNameCharactersAndSubmitsOnlyText() {
		// The leading Enter on empty text does not submit. Space, '+', '!' and 'ä' are dropped,
		// and the final backspace deletes 'x'.
		bb__Input input=type("\rA z@_-.9+!\u00e4x\b");
		assertEquals("Az@_-.9",input.f_str);
		assertFalse(input.f_submit);
		assertEquals("",type("\b\b").f_str);
		assertTrue(type("a\r").f_submit);
	}
	
	@Test
	public void rankingAnswerIsParsedInOrder() {
		bb_list_Enumerator2 rows=bb__Highscore.g_parse("7&bob&61000?3&al&3725000").m_ObjectEnumerator();
		bb__Score first=rows.m_NextObject();
		bb__Score second=rows.m_NextObject();
		assertFalse(rows.m_HasNext());
		assertEquals(7,first.f_id);
		assertEquals("bob",first.f_name);
		assertEquals(61000,first.f_value);
		assertEquals("0:1:1",first.f_valueText);
		assertEquals(3,second.f_id);
		assertEquals("1:2:5",second.f_valueText);
	}
	
	@Test
	public void hashShiftsEachDigitBy48() {
		// The digits 1, 0, 9 and 2 are codes 49, 48, 57 and 50. Adding 48 gives 97, 96, 105 and
		// 98, which are a, `, i and b.
		assertEquals("a`ib",bb__Highscore.g_hashThis(1092));
	}
}
