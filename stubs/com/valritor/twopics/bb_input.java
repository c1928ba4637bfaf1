// Stand-in for Monkey's mojo input module: the host feeds a touch or the back key, a hit counts for one update.
package com.valritor.twopics;

class bb_input
{
	static int bb_input_touchHit;
	static int bb_input_backHit;
	static float bb_input_touchX;
	static float bb_input_touchY;
	public static int bb_input_KeyHit(int t_key){
		return t_key==27 ? bb_input_backHit : 0;
	}
	public static int bb_input_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static int bb_input_TouchHit(int t_index){
		return t_index==0 ? bb_input_touchHit : 0;
	}
	public static float bb_input_TouchX(int t_index){
		return bb_input_touchX;
	}
	public static float bb_input_TouchY(int t_index){
		return bb_input_touchY;
	}
}
