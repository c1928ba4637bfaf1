package com.valritor.twopics;

class bb_utilities_Letters
{
	// Upper case when t_upper is true, else lower case. "ru" leaves out Ё; any other code is Latin.
	public static String g_getRandomLetter(String t_langCode,boolean t_upper){
		String t_alphabet="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		if(t_langCode.compareTo("ru")==0){
			t_alphabet="АБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
		}
		String t_letter=String.valueOf(t_alphabet.charAt((int)bb_random.bb_random_Rnd3(t_alphabet.length())));
		if(!t_upper){
			t_letter=t_letter.toLowerCase();
		}
		return t_letter;
	}
}
