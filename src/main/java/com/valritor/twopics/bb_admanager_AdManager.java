package com.valritor.twopics;

/**
 * House ads: the one app offered is the phrase app. Clicks and snoozes are kept in the shared
 * preferences.
 */
class bb_admanager_AdManager
{
	public bb_admanager_AdManager g_new(){
		return this;
	}
	// A snoozed ad is passed over for the next three chances.
	public boolean m_chooseNextAd(){
		bb_preferences_SharedPreferences t_prefs=bb_director.bb_director_sharedPreferences;
		if(bb_.bb__phrasePackageId[1].length()==0 || t_prefs.m_GetItem5("ad_clicked",false)){
			return false;
		}
		int t_snooze=t_prefs.m_GetItem3("ad_snooze",0);
		if(t_snooze>0){
			t_prefs.m_AddPrim2("ad_snooze",t_snooze-1);
			t_prefs.m_commit();
			return false;
		}
		return true;
	}
	public String m_adTitle(){
		return bb_textmanager_TextManager.g_phraseTitle[bb_data2_Data.g_language];
	}
	public String m_adText(){
		return bb_textmanager_TextManager.g_phraseDescription[bb_data2_Data.g_language];
	}
	public int m_adCoins(){
		return 25;
	}
	public String m_appId(){
		return bb_.bb__phrasePackageId[1];
	}
	public void m_setAdClicked(){
		bb_director.bb_director_sharedPreferences.m_AddPrim("ad_clicked",true);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	public void m_snoozeAd(){
		bb_director.bb_director_sharedPreferences.m_AddPrim2("ad_snooze",3);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
}
