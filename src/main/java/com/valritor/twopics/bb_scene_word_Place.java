/*
 * An empty slot that a letter tile can land in, optionally drawn with a blank-tile background and
 * a shadow 7% wider than the slot. f_tile records the tile that Tile assigned to it.
 */
package com.valritor.twopics;

class bb_scene_word_Place extends bb_node2d_Node2d{
	bb_scene_word_Tile f_tile=null;
	
	public bb_scene_word_Place g_new(float t_width,float t_height,boolean t_withBg){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		if(t_withBg){
			bb_sprite_Sprite t_bg=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("empty_tile.png",1));
			t_bg.m_setSize(t_width,t_height,true,true);
			t_bg.m_setPosition(t_width*.5f,t_height*.5f);
			m_addChild2(t_bg,1);
			bb_sprite_Sprite t_shadow=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png",1));
			// The extra size comes from the width alone, so both dimensions grow by the same
			// amount.
			float t_extraSize=t_width*.07f;
			t_shadow.m_setSize(t_width+t_extraSize,t_height+t_extraSize,true,true);
			t_shadow.m_setPosition(t_width*.5f,t_height*.5f);
			m_addChild(t_shadow);
		}
		return this;
	}
	
	public bb_scene_word_Place g_new2(){
		super.g_new();
		return this;
	}
}
