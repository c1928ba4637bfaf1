// Stand-in for the Monkey runtime's lang support: the array and string helpers of translated code.
package com.valritor.twopics;

class bb_std_lang
{
	public static int arrayLength(Object t_array){
		return java.lang.reflect.Array.getLength(t_array);
	}
	public static String[] stringArray(int t_n){
		String[] t_r=new String[t_n];
		java.util.Arrays.fill(t_r,"");
		return t_r;
	}
	public static String[] split(String t_s,String t_sep){
		return t_s.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	public static String replace(String t_s,String t_find,String t_with){
		return t_s.replace(t_find,t_with);
	}
	/**
	 * Out-of-range or negative bounds throw here, whereas Monkey string slicing clamps them.
	 */
	public static String slice(String t_s,int t_from,int t_to){
		return t_s.substring(t_from,t_to);
	}
	public static String fromChars(int[] t_chars){
		return new String(t_chars,0,t_chars.length);
	}
	public static int[] toChars(String t_s){
		return t_s.chars().toArray();
	}
}
