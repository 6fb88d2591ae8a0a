/*
 * Runs the high-score screen as a frame-driven state machine that the game calls once per frame
 * through g_update and g_render, with all state held in static fields. It collects a name, then an
 * e-mail address, and sends the run's time score as a GET request. It then reads back the id of
 * the new entry, requests the score list, and shows the list with the player's own row
 * highlighted. Requests are never awaited; each frame polls the two streams' states and moves on
 * once a stream reports 4. g_init must run before any other method, because g_update and g_render
 * read the inputs and streams it creates.
 */
package com.syvetia.runthealex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class bb__Highscore{
	/**
	 * 0 while input is collected and requests are in flight, and 1 once the score list has been
	 * parsed and is shown.
	 */
	static int g_state;
	static bb_list_List2 g_scores;
	static bb__Input g_input_name;
	/**
	 * Id returned by the post request. g_render compares each score's f_id with it to pick the row
	 * to highlight.
	 */
	static int g_id;
	/**
	 * When true, g_update only checks key code 27 to exit, and g_render only shows the
	 * no-connection text. Nothing in this class sets it.
	 */
	static boolean g_fail;
	static bb__HTTPStream g_hpost;
	static bb__HTTPStream g_hget;
	static bb__Input g_input_mail;
	public static void g_init(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<365>";
		g_state=0;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<367>";
		g_input_name=bb__Input.g_init();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<368>";
		g_input_mail=bb__Input.g_init();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<370>";
		g_hpost=bb__HTTPStream.g_init();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<371>";
		g_hget=bb__HTTPStream.g_init();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<373>";
		g_scores=new bb_list_List2().g_new();
		bb_std_lang.popErr();
	}
	/**
	 * Splits the response into rows on '?' and each row into fields on '&'. Fields 0 and 2 are
	 * trimmed and parsed as integers, and field 1 is passed through as text. For example,
	 * "3&Ann&120?7&Bob&95" gives two scores in that order. A row with fewer than three fields or
	 * with non-numeric fields throws, and no partial list is returned.
	 */
	public static bb_list_List2 g_parse(String t_s){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<500>";
		bb_list_List2 t_l=new bb_list_List2().g_new();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<502>";
		String[] t_split=bb_std_lang.split(t_s,"?");
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<503>";
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<505>";
		for(int t_i=0;t_i<=bb_std_lang.arrayLength(t_split)-1;t_i=t_i+1){
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<506>";
			String[] t_row=bb_std_lang.split(t_split[t_i],"&");
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<507>";
			t_l.m_AddLast2(bb__Score.g_init(Integer.parseInt(t_row[0].trim()),t_row[1],Integer.parseInt(t_row[2].trim())));
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<510>";
		bb_std_lang.popErr();
		return t_l;
	}
	public static void g_receiveGetScore(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<496>";
		// Replaces the whole list, so scores from an earlier fetch are not kept.
		g_scores=g_parse(g_hget.m_GetResponse());
		bb_std_lang.popErr();
	}
	public static void g_receivePostScore(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<485>";
		// The post response must be an integer after trimming, or parseInt throws.
		g_id=Integer.parseInt(g_hpost.m_GetResponse().trim());
		bb_std_lang.popErr();
	}
	public static void g_requestGetScore(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<490>";
		// A fresh stream starts at state 0, so the old stream's state 4 cannot be mistaken for
		// completion of this request.
		g_hget=bb__HTTPStream.g_init();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<492>";
		g_hget.m_Get("http://scores.example/","index.php?id=1&interface=get");
		bb_std_lang.popErr();
	}
	/**
	 * Shifts every character of the decimal text up by 48 code points. For example, 12 is the
	 * characters '1' and '2' (codes 49 and 50), which become 'a' and 'b' (codes 97 and 98).
	 */
	public static String g_stringify(int t_x){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<519>";
		String t_s=String.valueOf(t_x);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<520>";
		String t_st="";
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<522>";
		for(int t_i=0;t_i<=t_s.length()-1;t_i=t_i+1){
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<523>";
			t_st=t_st+String.valueOf((char)(t_s.charAt(t_i)+48));
		}
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<526>";
		bb_std_lang.popErr();
		return t_st;
	}
	public static String g_hashThis(int t_s){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<515>";
		String t_=g_stringify(t_s);
		bb_std_lang.popErr();
		return t_;
	}
	// Percent-encodes a query value so characters like '&', '=' or spaces stay inside the value
	private static String g_urlEncode(String t_value){
		// A null value is returned unchanged and becomes the text "null" when concatenated into
		// the query.
		if(t_value==null){
			return t_value;
		}
		try{
			return URLEncoder.encode(t_value,"UTF-8");
		}catch(UnsupportedEncodingException t_e){
			return t_value;
		}
	}
	public static void g_requestPostScore(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<473>";
		String t_name=g_input_name.f_str;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<474>";
		String t_mail=g_input_mail.f_str;
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<476>";
		// The stream is replaced before sending, so g_update sees its state restart at 0 and then
		// wait for 4 again.
		g_hpost=bb__HTTPStream.g_init();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<478>";
		// The same value is sent as the score and as the input to the hash, so both query
		// parameters always come from one reading.
		int t_score=bb__Game.g_run.m_timeScore();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<479>";
		String t_hash=g_hashThis(t_score);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<481>";
		// Only name and mail are encoded. The score is plain decimal digits, and the hash is built
		// from the same digits.
		g_hpost.m_Get("http://scores.example/","index.php?id=1&interface=post&name="+g_urlEncode(t_name)+"&score="+String.valueOf(t_score)+"&hash="+t_hash+"&mail="+g_urlEncode(t_mail));
		bb_std_lang.popErr();
	}
	/**
	 * Each branch advances at most one step per frame. Name input runs until it is submitted, then
	 * mail input, then the post request, then the get request, then the switch to state 1. In
	 * state 1, key code 13 or a touch returns to the menu.
	 */
	public static void g_update(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<377>";
		if(g_fail){
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<378>";
			if(bb_input.bb_input_KeyHit(27)!=0){
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<379>";
				bb_functions.bb_functions_ExitApp();
			}
		}else{
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<381>";
			if(g_state==0){
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<382>";
				if(g_input_name.f_submit){
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<383>";
					if(g_input_mail.f_submit){
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<384>";
						// The post is finished at state 4, but its id is read only while the get
						// stream is still at 0. This keeps the id from being re-read on every
						// frame while the get request is in flight.
						if(g_hpost.m_GetState()==4){
							bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<385>";
							if(g_hget.m_GetState()==4){
								bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<386>";
								g_receiveGetScore();
								bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<387>";
								g_state=1;
							}else{
								bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<388>";
								// This branch runs again on every frame in which the get stream
								// stays at 0. It therefore relies on the new request moving the
								// state away from 0.
								if(g_hget.m_GetState()==0){
									bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<389>";
									g_receivePostScore();
									bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<390>";
									g_requestGetScore();
								}
							}
						}else{
							bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<392>";
							// Sends the post only while its stream is idle at 0, so a request
							// already in flight is not sent twice.
							if(g_hpost.m_GetState()==0){
								bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<393>";
								g_requestPostScore();
							}
						}
					}else{
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<396>";
						// Only the input that has not been submitted receives keyboard updates, so
						// the name stays fixed once the mail entry starts.
						g_input_mail.m_showKeyboard();
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<397>";
						g_input_mail.m_update();
					}
				}else{
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<400>";
					g_input_name.m_showKeyboard();
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<401>";
					g_input_name.m_update();
				}
			}else{
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<403>";
				if(g_state==1){
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<404>";
					if(bb_input.bb_input_KeyHit(13)!=0 || bb_input.bb_input_TouchHit(0)!=0){
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<405>";
						bb__Application.g_start("menue");
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	public static void g_renderBackground(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<451>";
		// Darkens the whole source area with black at 60% opacity. It then restores full opacity
		// and white so that text drawn afterwards is not tinted.
		bb_graphics.bb_graphics_SetAlpha(0.6f);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<452>";
		bb_graphics.bb_graphics_SetColor(0.0f,0.0f,0.0f);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<453>";
		bb_graphics.bb_graphics_DrawRect(0.0f,0.0f,bb_.bb__sourceWidth,bb_.bb__sourceHeight);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<455>";
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<456>";
		bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.popErr();
	}
	public static void g_renderLoading(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<466>";
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<467>";
		bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<468>";
		// Both lines use mode 2, centred on x 240, as every other centred heading on this screen
		// does.
		bb__Application.g_font_highscore.m_DrawText("Wird geladen,",240.0f,180.0f,2);
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<469>";
		bb__Application.g_font_highscore.m_DrawText("bitte warten...",240.0f,230.0f,2);
		bb_std_lang.popErr();
	}
	public static void g_render(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<411>";
		g_renderBackground();
		bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<413>";
		// The render mirrors g_update's branches, so the text shown always matches the step that
		// g_update is waiting on.
		if(g_fail){
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<414>";
			bb__Application.g_font_highscore.m_DrawText("Keine Internetverbindung.",240.0f,180.0f,2);
		}else{
			bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<415>";
			if(g_state==0){
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<416>";
				if(!g_input_name.f_submit){
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<417>";
					bb__Application.g_font_highscore.m_DrawText("Dein Name für",240.0f,20.0f,2);
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<418>";
					bb__Application.g_font_highscore.m_DrawText("den Highscore:",240.0f,70.0f,2);
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<419>";
					bb__Application.g_font_highscore.m_DrawText(g_input_name.m_strbl(),240.0f,140.0f,2);
				}else{
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<420>";
					if(!g_input_mail.f_submit){
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<421>";
						bb__Application.g_font_highscore.m_DrawText("Deine Email für",240.0f,20.0f,2);
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<422>";
						bb__Application.g_font_highscore.m_DrawText("eine kleine",240.0f,70.0f,2);
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<423>";
						bb__Application.g_font_highscore.m_DrawText("Überraschung:",240.0f,120.0f,2);
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<424>";
						// The scale is pushed and popped so it applies only to the e-mail text.
						// Coordinates 480 and 440 at scale 0.5 place it at 240 and 220 in screen
						// units, centred under the heading.
						bb_graphics.bb_graphics_PushMatrix();
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<425>";
						bb_graphics.bb_graphics_Scale(0.5f,0.5f);
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<426>";
						bb__Application.g_font_highscore.m_DrawText(g_input_mail.m_strbl(),480.0f,440.0f,2);
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<427>";
						bb_graphics.bb_graphics_PopMatrix();
					}else{
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<429>";
						// Shown once both inputs are submitted and until g_state becomes 1, which
						// covers the whole post-and-get exchange.
						g_renderLoading();
					}
				}
			}else{
				bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<431>";
				if(g_state==1){
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<432>";
					int t_i=0;
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<433>";
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<435>";
					bb__Application.g_font_highscore.m_DrawText("Die  schnellsten  Läufer",240.0f,35.0f,2);
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<437>";
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<437>";
					bb_list_Enumerator2 t_=g_scores.m_ObjectEnumerator();
					bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<437>";
					while(t_.m_HasNext()){
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<437>";
						bb__Score t_s=t_.m_NextObject();
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<438>";
						// White is reset for every row, so the highlight colour never carries over
						// to the rows after the player's own row.
						bb_graphics.bb_graphics_SetColor(255.0f,255.0f,255.0f);
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<439>";
						// The rank counts from 1 in list order, so the server's row order decides
						// the ranking shown. Each row is drawn at y = rank*30+60, so ranks 1 and 2
						// land at 90 and 120.
						t_i+=1;
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<440>";
						if(t_s.f_id==g_id){
							bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<441>";
							bb_graphics.bb_graphics_SetColor(255.0f,255.0f,20.0f);
						}
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<443>";
						bb__Application.g_font_highscore.m_DrawText2(String.valueOf(t_i)+".",95.0f,t_i*30+60);
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<444>";
						bb__Application.g_font_highscore.m_DrawText2(t_s.f_name,240.0f,t_i*30+60);
						bb_std_lang.errInfo="D:/dev/RunTheAlex.Monkey/alex.monkey<445>";
						// Mode 3 is passed only for the value column at x 420, unlike the rank and
						// name columns drawn with m_DrawText2.
						bb__Application.g_font_highscore.m_DrawText(t_s.f_valueText,420.0f,t_i*30+60,3);
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
}
