/*
 * A timed action: each step adds the frame time, and once the total reaches f_timeMs the callback
 * runs and the action ends unless it repeats.
 */
package com.valritor.twopics;

class bb_timer_TimerAction extends bb_action_Action{
	int f_timeMs=0;
	int f_elapsed=0;
	bb_action_IActionCallback f_callback=null;
	boolean f_repeat=false;
	// t_n is held with no use: every caller passes 0.
	public bb_timer_TimerAction g_new(int t_ms,int t_n,bb_action_IActionCallback t_callback,boolean t_repeat){
		super.g_new();
		f_timeMs=t_ms;
		f_callback=t_callback;
		f_repeat=t_repeat;
		return this;
	}
	public void m_reset(){
		f_elapsed=0;
	}
	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		f_elapsed+=t_dt;
	}
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(f_elapsed<f_timeMs){
			return false;
		}
		// Overshoot carries into the next period: 1000 ms with 1030 elapsed leaves 30.
		f_elapsed-=f_timeMs;
		f_callback.m_onActionComplete(this,t_node);
		return !f_repeat;
	}
}
