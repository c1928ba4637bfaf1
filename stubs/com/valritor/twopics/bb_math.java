// Stand-in for Monkey's math module.
package com.valritor.twopics;

class bb_math
{
	public static float bb_math_Min2(float t_x,float t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static int bb_math_Max(int t_x,int t_y){
		return t_x>t_y ? t_x : t_y;
	}
	public static float bb_math_Clamp2(float t_n,float t_min,float t_max){
		return t_n<t_min ? t_min : (t_n>t_max ? t_max : t_n);
	}
}
