// Stand-in for the phone's billing callback.
package com.valritor.twopics;

abstract class BillingObserver
{
	public abstract void onPurchaseResult(int code,String itemId,int quantity,String userData);
}
