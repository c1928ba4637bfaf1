// Stand-in for a collections module by others: the director's scene stack.
package com.valritor.twopics;

class bb_collections_ArrayList extends bb_collections_IList4
{
	java.util.ArrayList<bb_scene_Scene> f_elements=new java.util.ArrayList<>();
	public bb_collections_ArrayList g_new(){
		super.g_new();
		return this;
	}
	public int m_Size(){
		return f_elements.size();
	}
	public bb_scene_Scene m_Get(int t_index){
		return f_elements.get(t_index);
	}
}
