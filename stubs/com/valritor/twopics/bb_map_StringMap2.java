// Stand-in for a JSON data module by others: a JSON object's entries (nested objects or plain Java values).
package com.valritor.twopics;

class bb_map_StringMap2
{
	java.util.HashMap<String,Object> f_map=new java.util.HashMap<>();
	public bb_map_StringMap2 g_new(){
		return this;
	}
	public boolean m_Contains(String t_key){
		return f_map.containsKey(t_key);
	}
	public Object m_Get(String t_key){
		return f_map.get(t_key);
	}
	public void m_Set(String t_key,Object t_value){
		f_map.put(t_key,t_value);
	}
}
