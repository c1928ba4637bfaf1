/*
 * Seeded linear congruential generator that yields floats in [0,1) and scaled ranges built on it.
 */
package com.valritor.twopics;

class bb_random
{
	static int bb_random_Seed;

	public static float bb_random_Rnd(){
		// Int overflow wraps per Java rules, which this recurrence relies on.
		bb_random_Seed = bb_random_Seed*1664525+1013904223;
		// Takes bits 8 to 31 as a 24-bit value and divides by 2^24, so the result lies in [0,1).
		return ((bb_random_Seed>>8) & 16777215)/16777216.0f;
	}
	public static float bb_random_Rnd2(float t_min,float t_max){
		return bb_random_Rnd3(t_max-t_min)+t_min;
	}
	public static float bb_random_Rnd3(float t_range){
		return bb_random_Rnd()*t_range;
	}
}
