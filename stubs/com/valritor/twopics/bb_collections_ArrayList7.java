// Stand-in for a collections module by others: a list of boxed strings.
package com.valritor.twopics;

class bb_collections_ArrayList7 extends bb_collections_IList7
{
	java.util.ArrayList<bb_boxes_StringObject> f_elements=new java.util.ArrayList<>();
	public bb_collections_ArrayList7 g_new(){
		super.g_new();
		return this;
	}
	public int m_Size(){
		return f_elements.size();
	}
	public boolean m_Add6(bb_boxes_StringObject t_o){
		f_elements.add(t_o);
		f_modCount+=1;
		return true;
	}
	public bb_boxes_StringObject m_RemoveAt(int t_index){
		m_RangeCheck(t_index);
		f_modCount+=1;
		return f_elements.remove(t_index);
	}
}
