/*
 * Abstract list base for removable int-box elements: subclasses provide m_RemoveAt, and
 * m_RangeCheck reports any index outside 0 to m_Size()-1 through bb_assert.
 */
package com.valritor.twopics;

abstract class bb_collections_IList8 extends bb_collections_ICollection8
{
	int f_modCount = 0;
	boolean f_rangeChecking = false;
	public bb_collections_IList8 g_new(){
		super.g_new();
		return this;
	}
	public abstract bb_boxes_IntObject m_RemoveAt(int t_index);
	public void m_RangeCheck(int t_index){
		int t_size = m_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.bb_assert_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
}
