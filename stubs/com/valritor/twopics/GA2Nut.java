// Stand-in for the phone's analytics service: an event is printed.
package com.valritor.twopics;

class GA2Nut
{
	static void sendEvent(String trackingId,String category,String action,String label,int value){
		System.out.println("event "+category+" | "+action+" | "+label+" | "+value);
	}
}
