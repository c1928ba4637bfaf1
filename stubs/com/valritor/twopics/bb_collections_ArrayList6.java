// Stand-in for a collections module by others: a list of word places.
package com.valritor.twopics;

class bb_collections_ArrayList6 extends bb_collections_IList6
{
	java.util.ArrayList<bb_scene_word_Place> f_elements=new java.util.ArrayList<>();
	public bb_collections_ArrayList6 g_new(){
		super.g_new();
		return this;
	}
	public int m_Size(){
		return f_elements.size();
	}
	public boolean m_Add5(bb_scene_word_Place t_o){
		f_elements.add(t_o);
		f_modCount+=1;
		return true;
	}
	public bb_scene_word_Place m_Get(int t_index){
		m_RangeCheck(t_index);
		return f_elements.get(t_index);
	}
}
