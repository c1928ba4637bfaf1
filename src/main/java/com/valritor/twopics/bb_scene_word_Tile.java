/*
 * A letter tile that flies to a Place, settles to that place's size and then asks the scene's word
 * area to check the word. m_sendTo claims the place, grows the tile and starts a move. The move's
 * completion reshapes the tile and starts a short scale, and the scale's completion triggers the
 * check. m_sendHome picks a free place from the parent TileArea and either animates there or
 * jumps.
 */
package com.valritor.twopics;

class bb_scene_word_Tile extends bb_node2d_Node2d implements bb_action_IActionCallback{
	bb_label_Label f_letter=null;
	int f_index=0;
	bb_scene_word_Place f_target=null;
	
	public bb_scene_word_Tile g_new(float t_width,float t_height,String t_ltr){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		bb_sprite_Sprite t_bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("letter_tile.png",1));
		t_bg.m_setSize(t_width,t_height,true,true);
		t_bg.m_setPosition(.5f*t_width,.5f*t_height);
		m_addChild2(t_bg,1);
		f_letter=(new bb_label_Label()).g_new(t_ltr.toUpperCase(),bb_.bb__letterFont,1.0f,1,false,false,0.0f,0.0f);
		f_letter.m_resizeBy2(.95f*t_height/f_letter.m_height(),true,true);
		f_letter.m_setPosition(.5f*t_width,.54f*t_height);
		m_addChild2(f_letter,2);
		bb_sprite_Sprite t_shadow=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png",1));
		float t_extraSize=t_height*.07f;
		t_shadow.m_setSize(t_width+t_extraSize,t_height+t_extraSize,true,true);
		t_shadow.m_setPosition(.5f*t_width,.5f*t_height);
		m_addChild(t_shadow);
		return this;
	}
	
	public bb_scene_word_Tile g_new2(){
		super.g_new();
		return this;
	}
	
	public void m_sendTo(bb_scene_word_Place t_target,float t_targetX,float t_targetY){
		// The place is claimed before the move starts.
		t_target.f_tile=this;
		f_target=t_target;
		m_setZOrder(1);
		m_addAction((new bb_move_MoveToAction()).g_new(this,t_targetX,t_targetY,bb_graphics.bb_graphics_DeviceWidth()*2,this));
		// The tile grows by 1.5 during the flight and is shrunk to the place's size on arrival.
		m_resizeBy2(1.5f,true,true);
	}
	
	public void m_sendHome(boolean t_withAnimation){
		f_target=((bb_scene_word_TileArea)m_parent2()).m_getFreePlace();
		if(t_withAnimation){
			m_sendTo(f_target,f_target.m_x(),f_target.m_y());
		}else{
			// The instant path sets size and position directly, so no completion fires and the
			// word is not checked.
			f_target.f_tile=this;
			m_setSize(f_target.m_width(),f_target.m_height(),true,true);
			m_setPosition(f_target.m_x(),f_target.m_y());
		}
	}
	
	@Override
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		if(t_action instanceof bb_move_MoveToAction){
			// arrived: shrink to the target place's size, then check the word
			m_setZOrder(0);
			// Width is set to the target's aspect at the current height, then scaled uniformly.
			// For example, a 90×90 tile and a 50×40 place give 112.5×90, then a scale of 40/90
			// gives 50×40.
			m_setSize(f_target.m_width()*m_height()/f_target.m_height(),m_height(),true,true);
			m_addAction((new bb_scale_ScaleAction()).g_new(this,f_target.m_height()/m_height(),200,this,0));
			// The target is cleared here, so the scale completion below does not use it.
			f_target=null;
		}else{
			if(t_action instanceof bb_scale_ScaleAction){
				((bb_scene_word_WordScene)m_scene()).f_wordArea.m_checkWord();
			}
		}
	}
}
