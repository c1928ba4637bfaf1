/*
 * Handles a store purchase result. On success (code 0) it credits the item's coins, marks the user
 * as paying, saves, sends an analytics event and tells the active word scene. On any other code,
 * only an active word scene is told of the failure.
 */
package com.valritor.twopics;

class bb_purchaseobserver_PurchaseObserver extends BillingObserver
{
	public bb_purchaseobserver_PurchaseObserver g_new(){
		return this;
	}
	public void onPurchaseResult(int code, String itemId, int quantity, String userData){
		bb_scene_word_WordScene t_wordScene = null;
		// The scene is used only if the active one is a word scene; otherwise purchase details go
		// without word info, and failures are not shown.
		if(bb_director.bb_director_activeScene instanceof bb_scene_word_WordScene){
			t_wordScene = (bb_scene_word_WordScene)bb_director.bb_director_activeScene;
		}
		// The analytics label falls back to "?" when no language is selected, which is a negative
		// index.
		String t_langString = "?";
		if(bb_data2_Data.g_language>=0){
			t_langString = bb_data2_Data.g_langId[bb_data2_Data.g_language];
		}
		if(code==0){
			bb_data2_Data.g_addCoins(bb_data2_Data.g_getSkuCoins(itemId));
			int t_newCoinCount = bb_data2_Data.g_getCoinCount();
			// The flag is stored in preferences and the data is saved before reporting, so the
			// purchase persists even if a later step fails.
			bb_director.bb_director_sharedPreferences.m_AddPrim("hadIAP",true);
			bb_.bb__isPayingUser = true;
			bb_data2_Data.g_saveData();
			if(t_wordScene!=null){
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",itemId,t_langString+":"+String.valueOf(bb_data2_Data.g_mode)+":"+String.valueOf(t_wordScene.f_wordIndex)+":"+t_wordScene.f_word,t_newCoinCount);
			}else{
				GA2Nut.sendEvent("UA-00000000-0","purchase 1",itemId,t_langString+":"+String.valueOf(bb_data2_Data.g_mode),t_newCoinCount);
			}
			if(t_wordScene!=null){
				t_wordScene.m_onPurchaseSuccess(itemId,quantity,userData);
			}
		}else if(t_wordScene!=null){
			// Codes 1 and 3 show the cancelled heading with false; any other nonzero code shows
			// the error heading with true. The code also indexes g_iapMsg directly.
			if(code==3 || code==1){
				t_wordScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_cancelled[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][code],false);
			}else{
				t_wordScene.m_onPurchaseFailure(bb_textmanager_TextManager.g_error[bb_data2_Data.g_language],bb_textmanager_TextManager.g_iapMsg[bb_data2_Data.g_language][code],true);
			}
		}
	}
}
