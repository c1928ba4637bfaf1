// Stand-in for the phone's interstitial ads service: an ad asked for becomes ready, showing it uses it up.
package com.valritor.twopics;

class GoogleAdsNut
{
	static boolean ready=false;
	static int shownCount=0;
	static boolean isInterstitialReady(){
		return ready;
	}
	static void loadInterstitial(){
		System.out.println("interstitial load");
		ready=true;
	}
	static void showInterstitial(){
		if(ready){
			ready=false;
			shownCount=shownCount+1;
			System.out.println("interstitial shown");
		}
	}
}
