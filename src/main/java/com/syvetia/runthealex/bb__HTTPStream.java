/*
 * Wraps one lower-level HTTP stream so callers can start a GET and then poll its state and
 * response text. Use g_init rather than g_new: g_new creates no stream, so m_Get, m_GetState and
 * m_GetResponse would have nothing to call on. g_init attaches a new stream whose state is 0.
 */
package com.syvetia.runthealex;

class bb__HTTPStream{
	bb__mnetHTTPStream f_stream=null;
	public bb__HTTPStream g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<684>";
		bb_std_lang.popErr();
		return this;
	}
	public static bb__HTTPStream g_init(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<692>";
		bb__HTTPStream t_h=new bb__HTTPStream().g_new();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<695>";
		// Each wrapper owns its own stream, so polling one request never sees another request's
		// state or response.
		t_h.f_stream=new bb__mnetHTTPStream().g_new();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<700>";
		t_h.f_stream.f_state=0;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<702>";
		bb_std_lang.popErr();
		return t_h;
	}
	public int m_GetState(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<714>";
		bb_std_lang.popErr();
		return f_stream.f_state;
	}
	public String m_GetResponse(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<718>";
		bb_std_lang.popErr();
		return f_stream.f_response;
	}
	public void m_Get(String t_host,String t_file){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<707>";
		f_stream.m_GetHTTP(t_host+t_file);
		bb_std_lang.popErr();
	}
}
