/*
 * Moves a node straight toward a fixed point at constant speed, firing the callback from m_isDone
 * once it sits exactly there.
 */
package com.valritor.twopics;

class bb_move_MoveToAction extends bb_action_Action{
	float f_x=0.0f;
	float f_y=0.0f;
	float f_speed=0.0f;
	bb_action_IActionCallback f_callback=null;
	// t_speed is in pixels a second.
	public bb_move_MoveToAction g_new(bb_node2d_Node2d t_node,float t_x,float t_y,float t_speed,bb_action_IActionCallback t_callback){
		super.g_new();
		f_x=t_x;
		f_y=t_y;
		f_speed=t_speed;
		f_callback=t_callback;
		return this;
	}
	public void m_doStep(bb_node2d_Node2d t_node,int t_dt){
		float t_dx=f_x-t_node.m_x();
		float t_dy=f_y-t_node.m_y();
		float t_dist=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
		float t_step=f_speed*t_dt/1000.0f;
		// Snapping gives the exact target m_isDone tests for and avoids dividing by zero; e.g. 300
		// px/s over 16 ms moves 4.8 px.
		if(t_dist<=t_step){
			t_node.m_setPosition(f_x,f_y);
		}else{
			t_node.m_setPosition(t_node.m_x()+t_dx*t_step/t_dist,t_node.m_y()+t_dy*t_step/t_dist);
		}
	}
	public boolean m_isDone(bb_node2d_Node2d t_node,int t_dt){
		if(t_node.m_x()!=f_x || t_node.m_y()!=f_y){
			return false;
		}
		if(f_callback!=null){
			f_callback.m_onActionComplete(this,t_node);
		}
		return true;
	}
}
