/*
 * Holds key values in a JSON object that is loaded from and saved to the app's state string.
 * g_init reads the state once, and m_commit writes the whole object back.
 */
package com.valritor.twopics;

class bb_preferences_SharedPreferences extends bb_jsondata_JSONObject{
	public bb_preferences_SharedPreferences g_new(){
		super.g_new();
		return this;
	}
	public static bb_preferences_SharedPreferences g_init(){
		String t_bundle=bb_app.bb_app_LoadState();
		bb_preferences_SharedPreferences t_sp=new bb_preferences_SharedPreferences().g_new();
		// An empty saved state, or one that is no JSON object, yields preferences with no values.
		if(t_bundle.length()>0){
			bb_jsondata_JSONObject t_root=null;
			bb_jsondata_JSONDataItem t_obj=bb_jsondata_JSONData.g_ReadJSON(t_bundle);
			if(t_obj instanceof bb_jsondata_JSONObject){
				t_root=(bb_jsondata_JSONObject)t_obj;
			}
			if(t_root!=null){
				t_sp.f_values=t_root.f_values;
			}
		}
		return t_sp;
	}
	public void m_commit(){
		// Each commit replaces the entire saved state with this object's full JSON text.
		bb_app.bb_app_SaveState(m_ToJSONString());
	}
	public String m_ToString(){
		return super.m_ToString();
	}
}
