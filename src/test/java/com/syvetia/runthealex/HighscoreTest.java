/*
 * End-to-end checks of the score flow against a local HTTP server started as a separate Java
 * process. The JVM's http.proxyHost and http.proxyPort properties, which HttpURLConnection
 * honours, route the game's requests to that server. A port with nothing listening plays the role
 * of a lost connection.
 */
package com.syvetia.runthealex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Finish, entry, upload and ranking, with the game's requests sent through the HTTP proxy setting
 * to the scores stand-in started as the README starts it.
 */
public class HighscoreTest extends GameDriver {
	static Process server;
	static int port;
	
	static int freePort() throws IOException {
		// Port 0 lets the OS pick a free port. The socket closes at once, so the port is free but
		// not reserved.
		try(ServerSocket socket=new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
	
	@BeforeClass
	public static void startStandIn() throws IOException {
		port=freePort();
		String java=System.getProperty("java.home")+"/bin/java";
		server=new ProcessBuilder(java,"stubs/ScoreServer.java",String.valueOf(port)).redirectErrorStream(true).start();
		// Blocks until the server prints its first line, so no test starts before it listens.
		// Because stderr is merged, a startup failure shows in the assertion message.
		String line=new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		assertTrue(line,line!=null && line.contains("listening"));
	}
	
	@AfterClass
	public static void stopStandIn() {
		server.destroy();
	}
	
	void proxyTo(int proxyPort) {
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(proxyPort));
	}
	
	@After
	public void putBack() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		// g_fail is static and would otherwise carry over into the next test.
		bb__Highscore.g_fail=false;
	}
	
	/** Runs across the finish and types the name, then the email, each with an ignored empty Enter. */
	void finishAndEnter() {
		startRun();
		// Sets the run far along with speed 20; the following two ticks must then end it, which
		// the g_finish assertion checks.
		bb__Game.g_run.f_distanceReached=1589990;
		bb__Game.g_run.f_speed=20.0f;
		frames(2);
		assertTrue(bb__Game.g_finish);
		InputMethodManager keyboard=(InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		// The name field receives "bo+bx": '+' is refused and Del removes 'x', leaving "bob". The
		// first Enter of each field is refused because the text is empty.
		int[] keys={KeyEvent.KEYCODE_ENTER,KeyEvent.KEYCODE_B,KeyEvent.KEYCODE_O,KeyEvent.KEYCODE_PLUS,KeyEvent.KEYCODE_B,
				KeyEvent.KEYCODE_X,KeyEvent.KEYCODE_DEL,KeyEvent.KEYCODE_ENTER,
				KeyEvent.KEYCODE_ENTER,KeyEvent.KEYCODE_B,KeyEvent.KEYCODE_AT,KeyEvent.KEYCODE_X,KeyEvent.KEYCODE_PERIOD,KeyEvent.KEYCODE_D,
				KeyEvent.KEYCODE_E,KeyEvent.KEYCODE_ENTER};
		for(int code : keys) {
			key(code);
		}
		// Gives enough ticks to consume every key and to finish both requests.
		frames(keys.length+4);
		assertEquals("bob",bb__Highscore.g_input_name.f_str);
		assertEquals("b@x.de",bb__Highscore.g_input_mail.f_str);
	}
	
	@Test
	public void finishedRunIsUploadedAndRanked() throws IOException {
		proxyTo(port);
		finishAndEnter();
		assertFalse(bb__Highscore.g_hpost.f_stream.f_errorString+"/"+bb__Highscore.g_hget.f_stream.f_errorString,bb__Highscore.g_fail);
		assertEquals(1,bb__Highscore.g_state);
		bb__Score own=null;
		for(bb__Score score : bb__Highscore.g_scores.f_items) {
			if(score.f_id==bb__Highscore.g_id) {
				own=score;
			}
		}
		assertEquals("bob",own.f_name);
		assertTrue(own.f_value>0 && own.f_value<=bb__Game.g_run.m_timeScore());
		String ranking=new String(new URL("http://127.0.0.1:"+port+"/index.php?id=1&interface=get").openStream().readAllBytes(),StandardCharsets.UTF_8);
		// Wrapping the ranking in '?' lets the row match at its start, middle or end alike.
		assertTrue(ranking,("?"+ranking+"?").contains("?"+own.f_id+"&bob&"+own.f_value+"?"));
		tap(480,400);
		assertEquals("menue",bb__Application.g_mode);
	}
	
	@Test
	public void noConnectionShowsItsScreenAndBackQuits() throws IOException {
		// A fresh free port with no listener makes the connection fail, which the game reports
		// through g_fail.
		proxyTo(freePort());
		finishAndEnter();
		assertTrue(bb__Highscore.g_fail);
		back();
		assertTrue(activity.isFinishing());
	}
}
