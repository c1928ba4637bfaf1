// Stand-in for a JSON data module by others: reads JSON text through org.json.
package com.valritor.twopics;

class bb_jsondata_JSONData
{
	// An object text gives a bb_jsondata_JSONObject; any other value, or a text that does not parse, gives null.
	public static bb_jsondata_JSONDataItem g_ReadJSON(String t_jsonString){
		Object t_v=null;
		try{
			t_v=new org.json.JSONTokener(t_jsonString).nextValue();
		}catch(org.json.JSONException t_e){
		}
		return t_v instanceof org.json.JSONObject ? g_FromJSON((org.json.JSONObject)t_v) : null;
	}
	static bb_jsondata_JSONObject g_FromJSON(org.json.JSONObject t_o){
		bb_jsondata_JSONObject t_r=new bb_jsondata_JSONObject().g_new();
		for(String t_k:t_o.keySet()){
			Object t_v=t_o.get(t_k);
			t_r.f_values.m_Set(t_k,t_v instanceof org.json.JSONObject ? g_FromJSON((org.json.JSONObject)t_v) : t_v);
		}
		return t_r;
	}
}
