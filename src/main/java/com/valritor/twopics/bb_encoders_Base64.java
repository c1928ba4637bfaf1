/*
 * Turns int arrays into standard Base64 text and back.
 */
package com.valritor.twopics;

class bb_encoders_Base64
{
	// Each value is taken as one byte.
	public static String g_encode(int[] t_data){
		byte[] t_bytes=new byte[t_data.length];
		for(int t_i=0;t_i<t_data.length;t_i=t_i+1){
			// The cast keeps the low 8 bits, so 256 is stored as 0.
			t_bytes[t_i]=(byte)t_data[t_i];
		}
		return java.util.Base64.getEncoder().encodeToString(t_bytes);
	}
	public static int[] g_decode(String t_text){
		byte[] t_bytes=java.util.Base64.getDecoder().decode(t_text);
		int[] t_data=new int[t_bytes.length];
		for(int t_i=0;t_i<t_bytes.length;t_i=t_i+1){
			// Masking undoes the byte sign: a stored -1 returns as 255.
			t_data[t_i]=t_bytes[t_i]&255;
		}
		return t_data;
	}
}
