// Stand-in for a collections module by others: a scene's input receiver stack.
package com.valritor.twopics;

class bb_collections_ArrayList2
{
	java.util.ArrayList<bb_scene_IUserInputReceiver> f_elements=new java.util.ArrayList<>();
	public bb_collections_ArrayList2 g_new(){
		return this;
	}
	public int m_Size(){
		return f_elements.size();
	}
	public bb_scene_IUserInputReceiver m_GetLast(){
		return f_elements.get(f_elements.size()-1);
	}
}
