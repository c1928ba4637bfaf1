/*
 * Per-frame step a node runs until m_isDone returns true.
 */
package com.valritor.twopics;

abstract class bb_action_Action{
	public bb_action_Action g_new(){
		return this;
	}
	public abstract void m_doStep(bb_node2d_Node2d t_node,int t_dt);
	public abstract boolean m_isDone(bb_node2d_Node2d t_node,int t_dt);
}
