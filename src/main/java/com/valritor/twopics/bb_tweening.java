package com.valritor.twopics;

class bb_tweening{
	// 0 linear, 22 cubic ease-in, 23 cubic ease-out; t runs from 0 to d, the value from b to b+c.
	public static float bb_tweening_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		float t_p=t_t/t_d;
		if(t_type==22){
			return t_c*t_p*t_p*t_p+t_b;
		}
		if(t_type==23){
			t_p-=1.0f;
			return t_c*(t_p*t_p*t_p+1.0f)+t_b;
		}
		return t_c*t_p+t_b;
	}
}
