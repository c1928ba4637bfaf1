/*
 * Walks a bb_collections_IList4 by index and fails fast when the list's modification counter
 * changes. g_new records the list and its counter at creation; m_HasNext and m_NextObject both
 * compare the counters first. m_NextObject then returns the element at the current index and
 * advances by one.
 */
package com.valritor.twopics;

class bb_collections_ListEnumerator extends bb_collections_IEnumerator
{
	bb_collections_IList4 f_lst = null;
	int f_expectedModCount = 0;
	int f_index = 0;
	int f_lastIndex = 0;
	public bb_collections_ListEnumerator g_new(bb_collections_IList4 t_lst){
		super.g_new();
		this.f_lst = t_lst;
		this.f_expectedModCount = t_lst.f_modCount;
		return this;
	}
	public bb_collections_ListEnumerator g_new2(){
		super.g_new();
		return this;
	}
	public void m_CheckConcurrency(){
		if(f_lst.f_modCount!=f_expectedModCount){
			bb_assert.bb_assert_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean m_HasNext(){
		m_CheckConcurrency();
		return f_index<f_lst.m_Size();
	}
	public bb_node2d_Node2d m_NextObject(){
		m_CheckConcurrency();
		// f_lastIndex keeps the position of the element just returned.
		f_lastIndex=f_index;
		f_index+=1;
		return f_lst.m_Get(f_lastIndex);
	}
}
