// Stand-in for the phone-side glue: exit, browser, native clock.
package com.valritor.twopics;

class nuts
{
	static boolean exitTriggered=false;
	static String lastUrl=null;
	static void triggerExit(){
		exitTriggered=true;
		System.out.println("exit");
	}
	static void launchBrowser(String url){
		lastUrl=url;
		System.out.println("browser "+url);
	}
	static int nativeTimeMs(){
		return (int)System.currentTimeMillis();
	}
}
