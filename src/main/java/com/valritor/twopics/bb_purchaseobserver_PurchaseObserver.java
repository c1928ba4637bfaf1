package com.valritor.twopics;

class bb_purchaseobserver_PurchaseObserver extends BillingObserver
{
	public bb_purchaseobserver_PurchaseObserver g_new(){
		return this;
	}
	public void onPurchaseResult(int code, String itemId, int quantity, String userData){
		bb_scene_Scene t_sscene = bb_director.bb_director_activeScene;
		bb_scene_Scene t_tmpScene = null;
		if(t_sscene!=null){
			t_tmpScene = t_sscene;
			if(t_tmpScene instanceof bb_scene_word_WordScene){
				t_tmpScene = (bb_scene_word_WordScene)t_tmpScene;
			}else{
				t_tmpScene = null;
			}
		}
		String t_langString = "?";
		if(bb_data2_Data.g_language>=0){
			t_langString = bb_data2_Data.g_langId[bb_data2_Data.g_language];
		}
		if(code==0){
			bb_data2_Data.g_addCoins(bb_data2_Data.g_getSkuCoins(itemId));
			int t_newCoinCount = bb_data2_Data.g_getCoinCount();
			bb_director.bb_director_sharedPreferences.m_AddPrim("hadIAP",true);
			bb_.bb__isPayingUser = true;
			bb_data2_Data.g_saveData();
			if(t_tmpScene!=null){
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",itemId,t_langString+":"+String.valueOf(bb_data2_Data.g_mode)+":"+String.valueOf(((bb_scene_word_WordScene)t_tmpScene).f_wordIndex)+":"+((bb_scene_word_WordScene)t_tmpScene).f_word,t_newCoinCount);
			}else{
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",itemId,t_langString+":"+String.valueOf(bb_data2_Data.g_mode),t_newCoinCount);
			}
			if(t_tmpScene!=null){
				((bb_scene_word_WordScene)t_tmpScene).m_onPurchaseSuccess(itemId,quantity,userData);
			}
		}else if(t_tmpScene!=null){
			if(code==3 || code==1){
				((bb_scene_word_WordScene)t_tmpScene).m_onPurchaseFailure(bb_textmanager_TextManager.g_cancelled[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][code],false);
			}else{
				((bb_scene_word_WordScene)t_tmpScene).m_onPurchaseFailure(bb_textmanager_TextManager.g_error[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][code],true);
			}
		}
	}
}
