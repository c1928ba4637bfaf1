// Stand-in for a collections module by others: a list of nodes as ListEnumerator walks it.
package com.valritor.twopics;

abstract class bb_collections_IList4
{
	int f_modCount=0;
	public bb_collections_IList4 g_new(){
		return this;
	}
	public abstract int m_Size();
	public abstract bb_node2d_Node2d m_Get(int t_index);
}
