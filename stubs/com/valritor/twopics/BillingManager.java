// Stand-in for the phone's billing service: nothing can be bought here, every request answers 2 (service unavailable).
package com.valritor.twopics;

class BillingManager
{
	BillingObserver observer;
	BillingManager(BillingObserver observer){
		this.observer=observer;
	}
	boolean isInAppBillingSupported(){
		return true;
	}
	void requestPurchase(String sku){
		System.out.println("purchase "+sku+": refused");
		observer.onPurchaseResult(2,sku,0,"");
	}
}
