/*
 * Move actions call this from m_isDone once their node arrives.
 */
package com.valritor.twopics;

interface bb_action_IActionCallback{
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node);
}
