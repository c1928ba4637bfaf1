/*
 * Moves a node over a fixed time; the tween kind in f_tween places it from start, change and
 * elapsed ms, and the callback fires when time is up.
 */
package com.valritor.twopics;

class bb_move_MoveToWithTweenAction extends bb_action_Action{
	float f_startX=0.0f;
	float f_startY=0.0f;
	float f_x=0.0f;
	float f_y=0.0f;
	int f_timeMs=0;
	int f_elapsed=0;
	bb_action_IActionCallback f_callback=null;
	int f_tween=0;
	public bb_move_MoveToWithTweenAction g_new(bb_node2d_Node2d t_node,float t_x,float t_y,int t_ms,bb_action_IActionCallback t_callback,int t_tween){
		super.g_new();
		// The start is read when the action is built, not on its first step.
		f_startX=t_node.m_x();
		f_startY=t_node.m_y();
		f_x=t_x;
		f_y=t_y;
		f_timeMs=t_ms;
		f_callback=t_callback;
		f_tween=t_tween;
		return this;
	}
	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		// Capping makes elapsed reach the duration exactly; with a duration of 0 the first check
		// ends the action.
		f_elapsed=Math.min(f_elapsed+t_dt,f_timeMs);
		t_node.m_setPosition(bb_tweening.bb_tweening_Tweening(f_tween,f_elapsed,f_startX,f_x-f_startX,f_timeMs),bb_tweening.bb_tweening_Tweening(f_tween,f_elapsed,f_startY,f_y-f_startY,f_timeMs));
	}
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(f_elapsed<f_timeMs){
			return false;
		}
		t_node.m_setPosition(f_x,f_y);
		if(f_callback!=null){
			f_callback.m_onActionComplete(this,t_node);
		}
		return true;
	}
}
