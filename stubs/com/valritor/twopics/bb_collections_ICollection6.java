// Stand-in for a collections module by others: base of the IList6 lists.
package com.valritor.twopics;

abstract class bb_collections_ICollection6
{
	public bb_collections_ICollection6 g_new(){
		return this;
	}
	public abstract int m_Size();
}
