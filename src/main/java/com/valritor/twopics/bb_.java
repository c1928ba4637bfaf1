/*
 * Program-wide statics: the three fonts, two-slot id strings, ad counters, the paying-user flag
 * and the ad and billing managers. bbInit sets them, the director's statics and the data tables to
 * their start values, with fonts and managers left null until the game activity's m_OnCreate fills
 * them; bbMain then builds that activity.
 */
package com.valritor.twopics;

class bb_
{
	static bb_bitmapfont_BitmapFont bb__smallFont;
	static bb_bitmapfont_BitmapFont bb__comicFont;
	static bb_bitmapfont_BitmapFont bb__letterFont;
	/**
	 * Two slots each: slot 0 is empty and slot 1 holds the value that is read, as AdManager does
	 * with the phrase id.
	 */
	static String[] bb__phrasePackageId;
	static String[] bb__marketUriBase;
	static String[] bb__packageId;
	static int bb__networkAdFrequency;
	static int bb__networkAdCountDown;
	static boolean bb__isPayingUser;
	static boolean bb__canUseCoinsForRating;
	static bb_admanager_AdManager bb__adManager;
	static BillingManager bb__billingManager;
	public static int bbMain(){
		new bb__GameActivity().g_new();
		return 0;
	}
	public static int bbInit(){
		bb__smallFont=null;
		bb__comicFont=null;
		bb__letterFont=null;
		bb__phrasePackageId=new String[]{"","com.valritor.phrases"};
		bb__marketUriBase=new String[]{"","market://details?id="};
		bb__packageId=new String[]{"","com.valritor.twopics"};
		bb__networkAdFrequency=3;
		bb__networkAdCountDown=3;
		bb__isPayingUser=false;
		bb__canUseCoinsForRating=true;
		bb__adManager=null;
		bb__billingManager=null;
		bb_director.bb_director_NORMAL_FPS=60;
		bb_director.bb_director_PAUSED_FPS=10;
		bb_director.bb_director_invalidated=true;
		bb_director.bb_director_activity=null;
		bb_director.bb_director_activeScene=null;
		bb_data2_Data.g_langId=new String[]{"en","fr","ru"};
		bb_data2_Data.g_langKey=new String[]{"en","fr","ru"};
		bb_data2_Data.g_skuCoins=new int[]{100,250,600};
		// [language][pack], rows in g_langId's order; columns line up with g_skuCoins and
		// g_skuDiscount, so the second pack sells 250 coins at 20% off.
		bb_data2_Data.g_skuPrice=new String[][]{{"$0.99","$1.99","$3.99"},{"0,99 €","1,99 €","3,99 €"},{"75 руб.","149 руб.","299 руб."}};
		bb_data2_Data.g_skuDiscount=new String[]{"","20%","33%"};
		bb_data2_Data.g_removeExtrasCost=new int[]{30,40};
		bb_data2_Data.g_revealLetterCost=new int[]{20,25};
		bb_data2_Data.g_revealWordCost=new int[]{10,15};
		bb_data2_Data.g_sequence_mode1=new int[][]{{1,2,3,4},{1,2,3,4},{1,2,3,4}};
		bb_data2_Data.g_sequence_mode2=new int[]{1,2,3,4,5,6,7,8,9,10,11};
		bb_data2_Data.g_exclusions=new int[][]{{},{8},{}};
		bb_data2_Data.g_seedExceptions=new String[]{"TRANSPORT"};
		bb_data2_Data.g_wordData=new bb_map_StringMap3().g_new();
		return 0;
	}
}
