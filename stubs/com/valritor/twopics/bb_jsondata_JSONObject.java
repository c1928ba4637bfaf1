// Stand-in for a JSON data module by others: a JSON object, written through org.json.
package com.valritor.twopics;

class bb_jsondata_JSONObject extends bb_jsondata_JSONDataItem
{
	bb_map_StringMap2 f_values=new bb_map_StringMap2().g_new();
	public bb_jsondata_JSONObject g_new(){
		super.g_new();
		return this;
	}
	// A primitive value is no item and gives null.
	public bb_jsondata_JSONDataItem m_GetItem(String t_key){
		Object t_v=f_values.m_Get(t_key);
		return t_v instanceof bb_jsondata_JSONDataItem ? (bb_jsondata_JSONDataItem)t_v : null;
	}
	public String m_GetItem2(String t_key,String t_defaultValue){
		Object t_v=f_values.m_Get(t_key);
		return t_v==null ? t_defaultValue : (String)t_v;
	}
	public int m_GetItem3(String t_key,int t_defaultValue){
		Object t_v=f_values.m_Get(t_key);
		return t_v==null ? t_defaultValue : ((Number)t_v).intValue();
	}
	public boolean m_GetItem5(String t_key,boolean t_defaultValue){
		Object t_v=f_values.m_Get(t_key);
		return t_v==null ? t_defaultValue : (Boolean)t_v;
	}
	public void m_AddItem(String t_key,bb_jsondata_JSONDataItem t_value){
		f_values.m_Set(t_key,t_value);
	}
	public void m_AddPrim(String t_key,boolean t_value){
		f_values.m_Set(t_key,t_value);
	}
	public void m_AddPrim2(String t_key,int t_value){
		f_values.m_Set(t_key,t_value);
	}
	public void m_AddPrim4(String t_key,String t_value){
		f_values.m_Set(t_key,t_value);
	}
	org.json.JSONObject m_ToJSON(){
		org.json.JSONObject t_o=new org.json.JSONObject();
		for(java.util.Map.Entry<String,Object> t_e:f_values.f_map.entrySet()){
			Object t_v=t_e.getValue();
			t_o.put(t_e.getKey(),t_v instanceof bb_jsondata_JSONObject ? ((bb_jsondata_JSONObject)t_v).m_ToJSON() : t_v);
		}
		return t_o;
	}
	/**
	 * Key order in this text follows org.json's hash map, not the sorted order a Monkey StringMap
	 * keeps.
	 */
	public String m_ToJSONString(){
		return m_ToJSON().toString();
	}
	public String m_ToString(){
		return m_ToJSONString();
	}
}
