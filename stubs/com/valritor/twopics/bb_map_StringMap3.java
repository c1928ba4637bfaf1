// Stand-in for Monkey's map module: a String to String map.
package com.valritor.twopics;

class bb_map_StringMap3
{
	java.util.HashMap<String,String> f_map=new java.util.HashMap<>();
	public bb_map_StringMap3 g_new(){
		return this;
	}
	public void m_Clear(){
		f_map.clear();
	}
	// Like Monkey's Add: a key already there is kept and false returned.
	public boolean m_Add4(String t_key,String t_value){
		return f_map.putIfAbsent(t_key,t_value)==null;
	}
	public String m_Get2(String t_key){
		return f_map.getOrDefault(t_key,"");
	}
}
