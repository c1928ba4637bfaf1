// Stand-in for a collections module by others: base of the IList9 lists.
package com.valritor.twopics;

abstract class bb_collections_ICollection9
{
	public bb_collections_ICollection9 g_new(){
		return this;
	}
	public abstract int m_Size();
}
