// Stand-in for Monkey's Android host: runs the game headless, frame by frame, fed by typed commands.
package com.valritor.twopics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MonkeyGame
{
	public static void main(String[] args) throws IOException{
		System.setProperty("java.awt.headless","true");
		m_start();
		BufferedReader t_in=new BufferedReader(new InputStreamReader(System.in));
		String t_line;
		while(!nuts.exitTriggered && (t_line=t_in.readLine())!=null){
			String[] t_words=t_line.trim().split(" +");
			switch(t_words[0]){
				case "tap": m_tap(Float.parseFloat(t_words[1]),Float.parseFloat(t_words[2])); break;
				case "back": m_back(); break;
				case "wait": m_wait(Integer.parseInt(t_words[1])); break;
				case "shot": m_shot(t_words[1]); break;
				case "suspend": bb_app.bb_app_app.m_OnSuspend(); break;
				case "resume": bb_app.bb_app_app.m_OnResume(); break;
				case "": break;
				default: System.err.println("unknown command: "+t_line);
			}
		}
	}
	static void m_start(){
		bb_app.bb_app_time=0;
		bb_input.bb_input_touchHit=0;
		bb_input.bb_input_backHit=0;
		bb_input.bb_input_touchX=0.0f;
		bb_input.bb_input_touchY=0.0f;
		nuts.exitTriggered=false;
		GoogleAdsNut.ready=false;
		GoogleAdsNut.shownCount=0;
		bb_.bbInit();
		bb_.bbMain();
		bb_app.bb_app_app.m_OnCreate();
	}
	static void m_frame(int t_time){
		// Unlike a host driven by a real clock, time here is whatever the caller passes, so each
		// frame advances by exactly the chosen step.
		bb_app.bb_app_time=t_time;
		bb_graphics.bb_graphics_ResetMatrix();
		bb_app.bb_app_app.m_OnUpdate();
		bb_app.bb_app_app.m_OnRender();
	}
	static void m_tap(float t_x,float t_y){
		bb_input.bb_input_touchX=t_x;
		bb_input.bb_input_touchY=t_y;
		bb_input.bb_input_touchHit=1;
		m_frame(bb_app.bb_app_time+1000/bb_app.bb_app_updateRate);
		bb_input.bb_input_touchHit=0;
	}
	static void m_back(){
		bb_input.bb_input_backHit=1;
		m_frame(bb_app.bb_app_time+1000/bb_app.bb_app_updateRate);
		bb_input.bb_input_backHit=0;
	}
	// MS*rate/1000 frames, spread so that time ends exactly MS later
	static void m_wait(int t_ms){
		int t_start=bb_app.bb_app_time;
		int t_frames=t_ms*bb_app.bb_app_updateRate/1000;
		for(int t_i=1;t_i<=t_frames;t_i=t_i+1){
			m_frame(t_start+t_i*t_ms/t_frames);
		}
		bb_app.bb_app_time=t_start+t_ms;
	}
	static void m_shot(String t_file){
		bb_graphics.bb_graphics_SavePicture(t_file);
	}
}
