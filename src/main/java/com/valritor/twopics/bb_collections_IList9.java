/*
 * Abstract list base for particles: subclasses supply m_RemoveAt and m_RemoveLast, and
 * m_RangeCheck reports any index outside 0 to m_Size()-1, so on an empty list it rejects every
 * index.
 */
package com.valritor.twopics;

abstract class bb_collections_IList9 extends bb_collections_ICollection9
{
	boolean f_rangeChecking = false;
	int f_modCount = 0;
	public abstract bb_particles_Particle m_RemoveLast();
	public bb_collections_IList9 g_new(){
		super.g_new();
		return this;
	}
	public abstract bb_particles_Particle m_RemoveAt(int t_index);
	public void m_RangeCheck(int t_index){
		int t_size = m_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.bb_assert_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
}
