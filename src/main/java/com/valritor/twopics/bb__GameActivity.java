/*
 * Starts the game: after the director's own set-up it loads the data, loads fonts for the chosen
 * language, restores the paying flag, builds the ad and billing managers and shows the first
 * scene.
 */
package com.valritor.twopics;

class bb__GameActivity extends bb_director_MainActivity
{
	public bb__GameActivity g_new(){
		super.g_new();
		return this;
	}
	public int m_OnCreate(){
		super.m_OnCreate();
		// Data comes first, as m_loadFonts and the scene choice below both read g_language.
		bb_data2_Data.g_loadData();
		m_loadFonts();
		bb_.bb__isPayingUser=bb_director.bb_director_sharedPreferences.m_GetItem5("hadIAP",false);
		bb_.bb__adManager=new bb_admanager_AdManager().g_new();
		bb_.bb__billingManager=new BillingManager(new bb_purchaseobserver_PurchaseObserver().g_new());
		// Below 0 means no language saved yet, so the player picks one before the title.
		if(bb_data2_Data.g_language<0){
			bb_director.bb_director_replaceScene(new bb_scene_language_LanguageScene().g_new(),true,true);
		}else{
			bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(),true,true);
		}
		return 0;
	}
	// Russian needs its own glyphs; English, French and a start with no language yet share the others.
	public void m_loadFonts(){
		String t_lang="en";
		if(bb_data2_Data.g_language==2){
			t_lang="ru";
		}
		bb_.bb__comicFont=bb_bitmapfont_BitmapFont.g_Load("fonts/comic/comic_48_white_"+t_lang+".txt",false);
		bb_.bb__smallFont=bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_32_white_"+t_lang+".txt",false);
		bb_.bb__letterFont=bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_68_white_"+t_lang+".txt",false);
	}
}
