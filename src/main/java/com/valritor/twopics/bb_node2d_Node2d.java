/*
 * Scene-graph node: a position marking its anchor point, a size, an angle in degrees, colour,
 * alpha, z-ordered children and running actions. m_update steps its actions, then its children;
 * m_draw translates to the position, rotates, shifts back by the anchor, draws itself and then its
 * visible children. Setters raise the director's invalidated flag, and m_toScene and m_toLocal
 * repeat the draw transform to map points between spaces.
 */
package com.valritor.twopics;

import java.util.ArrayList;

class bb_node2d_Node2d{
	float f__x=0.0f;
	float f__y=0.0f;
	float f__width=0.0f;
	float f__height=0.0f;
	/**
	 * Fractions of the size; the default 0.5 centres the node on its position.
	 */
	float f__anchorX=0.5f;
	float f__anchorY=0.5f;
	float f__angle=0.0f;
	boolean f__visible=true;
	float f__alpha=1.0f;
	/**
	 * m_setColor2 keeps the caller's array itself, not a copy.
	 */
	int[] f__color={255,255,255};
	int f__z=0;
	bb_node2d_Node2d f__parent=null;
	bb_scene_Scene f__scene=null;
	ArrayList<bb_node2d_Node2d> f__children=new ArrayList<bb_node2d_Node2d>();
	ArrayList<bb_action_Action> f__actions=new ArrayList<bb_action_Action>();
	public bb_node2d_Node2d g_new(){
		return this;
	}
	// t_withChildren scales the children's sizes and positions by the same factors.
	public void m_setSize(float t_width,float t_height,boolean t_withChildren,boolean t_2){
		if(t_withChildren){
			// Factors come from the old size: 100 to 200 wide doubles each child's x and width. A
			// zero old size gives infinite or NaN factors.
			float t_sx=t_width/f__width;
			float t_sy=t_height/f__height;
			for(bb_node2d_Node2d t_c:f__children){
				t_c.f__x*=t_sx;
				t_c.f__y*=t_sy;
				// Passing true carries the scaling through the whole subtree.
				t_c.m_setSize(t_c.f__width*t_sx,t_c.f__height*t_sy,true,t_2);
			}
		}
		f__width=t_width;
		f__height=t_height;
		bb_director.bb_director_invalidated=true;
	}
	public void m_resizeBy2(float t_factor,boolean t_withChildren,boolean t_2){
		m_setSize(f__width*t_factor,f__height*t_factor,t_withChildren,t_2);
	}
	public float m_width(){
		return f__width;
	}
	public float m_height(){
		return f__height;
	}
	public void m_setAnchorPoint(float t_ax,float t_ay){
		f__anchorX=t_ax;
		f__anchorY=t_ay;
		bb_director.bb_director_invalidated=true;
	}
	public void m_setPosition(float t_x,float t_y){
		f__x=t_x;
		f__y=t_y;
		bb_director.bb_director_invalidated=true;
	}
	public float m_x(){
		return f__x;
	}
	public float m_y(){
		return f__y;
	}
	public float m_top(){
		// Example: y 100, height 40, anchor 0.5 gives a top of 80.
		return f__y-f__anchorY*f__height;
	}
	public float m_bottom(){
		return m_top()+f__height;
	}
	public float m_right(){
		return f__x+(1.0f-f__anchorX)*f__width;
	}
	public float m_centerX(){
		// Example: x 300, width 100, anchor 1 gives a centre of 250.
		return f__x+(0.5f-f__anchorX)*f__width;
	}
	public float m_centerY(){
		return f__y+(0.5f-f__anchorY)*f__height;
	}
	public void m_setAngle(float t_degrees){
		f__angle=t_degrees;
		bb_director.bb_director_invalidated=true;
	}
	public boolean m_visible(){
		return f__visible;
	}
	public void m_visible2(boolean t_visible){
		f__visible=t_visible;
		bb_director.bb_director_invalidated=true;
	}
	public float m_alpha(){
		return f__alpha;
	}
	public void m_setAlpha(float t_alpha,boolean t_withChildren){
		f__alpha=t_alpha;
		if(t_withChildren){
			for(bb_node2d_Node2d t_c:f__children){
				t_c.m_setAlpha(t_alpha,true);
			}
		}
		bb_director.bb_director_invalidated=true;
	}
	public void m_setColor2(int[] t_rgb){
		f__color=t_rgb;
		bb_director.bb_director_invalidated=true;
	}
	public void m_addChild(bb_node2d_Node2d t_child){
		m_addChild2(t_child,0);
	}
	public void m_addChild2(bb_node2d_Node2d t_child,int t_z){
		t_child.f__parent=this;
		t_child.f__z=t_z;
		m_insertChild(t_child);
		// A subtree built before joining a scene gets it later through m_setScene.
		if(f__scene!=null){
			t_child.m_setScene(f__scene);
		}
	}
	// Keeps the children in rising z, a new one after those of the same z.
	public void m_insertChild(bb_node2d_Node2d t_child){
		int t_i=f__children.size();
		// Steps back only past larger z, so a new child follows equal ones: with z [0,0,2], a z 0
		// child goes in at index 2.
		while(t_i>0 && f__children.get(t_i-1).f__z>t_child.f__z){
			t_i-=1;
		}
		f__children.add(t_i,t_child);
		bb_director.bb_director_invalidated=true;
	}
	public void m_setZOrder(int t_z){
		f__z=t_z;
		if(f__parent!=null){
			// Taken out and reinserted so the parent's list stays sorted.
			f__parent.f__children.remove(this);
			f__parent.m_insertChild(this);
		}
	}
	public bb_node2d_Node2d m_parent2(){
		return f__parent;
	}
	public void m_setScene(bb_scene_Scene t_scene){
		f__scene=t_scene;
		for(bb_node2d_Node2d t_c:f__children){
			t_c.m_setScene(t_scene);
		}
	}
	public bb_scene_Scene m_scene(){
		return f__scene;
	}
	// Parent space from own space: the same steps as m_draw's matrix.
	public bb_geometry_Point m_toScene(float t_x,float t_y){
		if(f__parent==null){
			return new bb_geometry_Point().g_new(t_x,t_y);
		}
		// Offset from the anchor, rotated, moved by the position, then mapped again by the parent;
		// the root's own transform is not applied.
		double t_a=Math.toRadians(f__angle);
		float t_dx=t_x-f__anchorX*f__width;
		float t_dy=t_y-f__anchorY*f__height;
		return f__parent.m_toScene(f__x+(float)(t_dx*Math.cos(t_a)-t_dy*Math.sin(t_a)),f__y+(float)(t_dx*Math.sin(t_a)+t_dy*Math.cos(t_a)));
	}
	public bb_geometry_Point m_toLocal(float t_x,float t_y){
		if(f__parent==null){
			return new bb_geometry_Point().g_new(t_x,t_y);
		}
		// The reverse order: parent space first, then minus the position, rotation by the negative
		// angle and back by the anchor offset.
		bb_geometry_Point t_p=f__parent.m_toLocal(t_x,t_y);
		double t_a=Math.toRadians(f__angle);
		float t_dx=t_p.f_x-f__x;
		float t_dy=t_p.f_y-f__y;
		t_p.f_x=(float)(t_dx*Math.cos(t_a)+t_dy*Math.sin(t_a))+f__anchorX*f__width;
		t_p.f_y=(float)(-t_dx*Math.sin(t_a)+t_dy*Math.cos(t_a))+f__anchorY*f__height;
		return t_p;
	}
	// A screen point: the scene's viewport position takes it into the scene.
	public boolean m_containsPoint(float t_x,float t_y){
		bb_scene_Scene t_scene=m_scene();
		if(t_scene!=null && t_scene.f_viewport!=null){
			t_x+=t_scene.f_viewport.m_x();
			t_y+=t_scene.f_viewport.m_y();
		}
		bb_geometry_Point t_p=m_toLocal(t_x,t_y);
		// Half-open box: x from 0 up to, not including, the width.
		return t_p.f_x>=0.0f && t_p.f_x<f__width && t_p.f_y>=0.0f && t_p.f_y<f__height;
	}
	public void m_addAction(bb_action_Action t_action){
		if(!f__actions.contains(t_action)){
			f__actions.add(t_action);
		}
	}
	public void m_removeAction(bb_action_Action t_action){
		f__actions.remove(t_action);
	}
	public void m_removeAllActions(){
		f__actions.clear();
	}
	// Walks copies, as callbacks may change the actions and the z order.
	public void m_update(int t_dt){
		for(bb_action_Action t_a:f__actions.toArray(new bb_action_Action[0])){
			// Skips an action that an earlier callback in this pass removed.
			if(f__actions.contains(t_a)){
				t_a.m_doStep(this,t_dt);
				if(t_a.m_isDone(this,t_dt)){
					f__actions.remove(t_a);
				}
			}
		}
		// Invisible children are still updated; only drawing skips them.
		for(bb_node2d_Node2d t_c:f__children.toArray(new bb_node2d_Node2d[0])){
			t_c.m_update(t_dt);
		}
	}
	public void m_draw(){
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Translate(f__x,f__y);
		bb_graphics.bb_graphics_Rotate(f__angle);
		bb_graphics.bb_graphics_Translate(-f__anchorX*f__width,-f__anchorY*f__height);
		// Set outright for each node, so a child doesn't inherit its parent's colour or alpha;
		// m_setAlpha with children is how a fade spreads.
		bb_graphics.bb_graphics_SetColor(f__color[0],f__color[1],f__color[2]);
		bb_graphics.bb_graphics_SetAlpha(f__alpha);
		m_drawSelf();
		for(bb_node2d_Node2d t_c:f__children){
			if(t_c.f__visible){
				t_c.m_draw();
			}
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
	// What the node itself shows, in its own space.
	public void m_drawSelf(){
	}
}
