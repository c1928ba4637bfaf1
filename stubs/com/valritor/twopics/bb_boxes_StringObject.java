// Stand-in for Monkey's boxes module: a boxed string.
package com.valritor.twopics;

class bb_boxes_StringObject
{
	String f_value="";
	public bb_boxes_StringObject g_new3(String t_value){
		f_value=t_value;
		return this;
	}
	public String m_ToString(){
		return f_value;
	}
}
