/*
 * XORs each value with the key, repeated along the data; applying it twice restores the input,
 * hence decode calls encode.
 */
package com.valritor.twopics;

class bb_encoders_XORCipher
{
	static int[] g_key=new int[]{23,89,4,61,112,7};
	public static int[] g_encode2(int[] t_data){
		int[] t_out=new int[t_data.length];
		for(int t_i=0;t_i<t_data.length;t_i=t_i+1){
			t_out[t_i]=t_data[t_i]^g_key[t_i%g_key.length];
		}
		return t_out;
	}
	public static int[] g_decode(int[] t_data){
		return g_encode2(t_data);
	}
}
