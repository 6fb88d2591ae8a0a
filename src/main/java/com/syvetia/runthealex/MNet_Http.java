/*
 * Performs one blocking HTTP GET per call to Get. ValidUrl escapes the url, then a worker thread
 * connects with the given timeouts and stores either the body, read through
 * bb_app_AppDevice.ReadString, or an error text. The calling thread joins the worker before it
 * reads either one, and f_result keeps the latest call's error ("" after success) for GetResult.
 */
package com.syvetia.runthealex;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A blocking HTTP GET. The request runs on a worker thread, since Android refuses network on the
 * main thread, and Get waits for it.
 */
class MNet_Http {
	String f_result="";
	
	/**
	 * The body of the answer as UTF-8 text; "" after a failure or an answer other than 200, when
	 * GetResult tells the error.
	 */
	public String Get(final String t_url,final int t_connectTimeout,final int t_readTimeout) {
		// Slot 0 carries the body and slot 1 the error out of the worker. They sit in an array
		// because the anonymous class can capture only final locals, and join makes the worker's
		// writes visible here.
		final String[] t_body={"",""};
		Thread t_worker=new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection t_connection=(HttpURLConnection)new URL(ValidUrl(t_url)).openConnection();
					// Both timeouts are in milliseconds, and 0 waits without limit.
					t_connection.setConnectTimeout(t_connectTimeout);
					t_connection.setReadTimeout(t_readTimeout);
					try {
						if(t_connection.getResponseCode()!=HttpURLConnection.HTTP_OK) {
							t_body[1]="HTTP "+t_connection.getResponseCode()+" "+t_connection.getResponseMessage();
							return;
						}
						t_body[0]=bb_app_AppDevice.ReadString(t_connection.getInputStream());
					}finally {
						t_connection.disconnect();
					}
				}catch(IOException t_e) {
					t_body[1]=t_e.toString();
				}
			}
		});
		t_worker.start();
		try {
			t_worker.join();
		}catch(InterruptedException t_e) {
			Thread.currentThread().interrupt();
			t_body[1]=t_e.toString();
		}
		f_result=t_body[1];
		return t_body[0];
	}
	
	public String GetResult() {
		return f_result;
	}
	
	/**
	 * The url with each character that a URL may not hold percent-encoded as UTF-8, as a browser
	 * sends it: the score's hash holds '`', which a strict server refuses raw.
	 */
	static String ValidUrl(String t_url) {
		StringBuilder t_valid=new StringBuilder();
		for(byte t_byte : t_url.getBytes(StandardCharsets.UTF_8)) {
			// Bytes are signed, so every byte of a multi-byte UTF-8 character is negative and is
			// escaped, as are space and control bytes. '%' passes through raw, so escapes already
			// in the url survive: "a b?é" becomes "a%20b?%C3%A9".
			if(t_byte>32 && t_byte<127 && "\"<>\\^`{|}".indexOf(t_byte)<0) {
				t_valid.append((char)t_byte);
			}else{
				// The &0xff turns the signed byte -61 into 195, which is written as "C3".
				t_valid.append(String.format("%%%02X",t_byte&0xff));
			}
		}
		return t_valid.toString();
	}
}
