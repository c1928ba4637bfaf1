// Stand-in for a collections module by others: the particle emitter's list.
package com.valritor.twopics;

class bb_collections_ArrayList9 extends bb_collections_IList9
{
	java.util.ArrayList<bb_particles_Particle> f_elements=new java.util.ArrayList<>();
	public bb_collections_ArrayList9 g_new(){
		super.g_new();
		return this;
	}
	public int m_Size(){
		return f_elements.size();
	}
	public boolean m_Add8(bb_particles_Particle t_o){
		f_elements.add(t_o);
		f_modCount+=1;
		return true;
	}
	public bb_particles_Particle m_Get(int t_index){
		m_RangeCheck(t_index);
		return f_elements.get(t_index);
	}
	public bb_particles_Particle m_RemoveAt(int t_index){
		m_RangeCheck(t_index);
		f_modCount+=1;
		return f_elements.remove(t_index);
	}
	public bb_particles_Particle m_RemoveLast(){
		return m_RemoveAt(f_elements.size()-1);
	}
}
