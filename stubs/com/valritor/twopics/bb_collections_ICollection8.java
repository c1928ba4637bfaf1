// Stand-in for a collections module by others: base of the IList8 lists.
package com.valritor.twopics;

abstract class bb_collections_ICollection8
{
	public bb_collections_ICollection8 g_new(){
		return this;
	}
	public abstract int m_Size();
}
