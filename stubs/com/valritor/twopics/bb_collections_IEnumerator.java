// Stand-in for a collections module by others: base of the enumerators.
package com.valritor.twopics;

abstract class bb_collections_IEnumerator
{
	public bb_collections_IEnumerator g_new(){
		return this;
	}
}
