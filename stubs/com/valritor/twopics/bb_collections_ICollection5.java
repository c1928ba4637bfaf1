// Stand-in for a collections module by others: base of the IList5 lists.
package com.valritor.twopics;

abstract class bb_collections_ICollection5
{
	public bb_collections_ICollection5 g_new(){
		return this;
	}
	public abstract int m_Size();
}
