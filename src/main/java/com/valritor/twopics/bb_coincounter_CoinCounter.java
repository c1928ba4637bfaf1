/*
 * Node three and a half heights wide: the coin sits against the right edge and the count label
 * ends one height in from it, both at 80% of the height; m_value keeps the number and shows it.
 */
package com.valritor.twopics;

/**
 * The player's coin count in the given colour, beside a coin.
 */
class bb_coincounter_CoinCounter extends bb_node2d_Node2d{
	int f_value=0;
	bb_label_Label f_label=null;
	public bb_coincounter_CoinCounter g_new(float t_height,int[] t_color){
		super.g_new();
		// Set while there are no children, so nothing is rescaled; the children below are placed
		// from this width.
		m_setSize(3.5f*t_height,t_height,true,true);
		bb_sprite_Sprite t_coin=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		t_coin.m_resizeBy2(0.8f*t_height/t_coin.m_height(),true,true);
		t_coin.m_setAnchorPoint(1.0f,0.5f);
		t_coin.m_setPosition(m_width(),0.5f*t_height);
		m_addChild(t_coin);
		f_label=new bb_label_Label().g_new("0",bb_.bb__comicFont,1.0f,3,false,false,0.0f,0.0f);
		f_label.m_resizeBy2(0.8f*t_height/f_label.m_height(),true,true);
		f_label.m_setAnchorPoint(1.0f,0.5f);
		f_label.m_setPosition(m_width()-t_height,0.55f*t_height);
		f_label.m_setColor2(t_color);
		m_addChild(f_label);
		return this;
	}
	public void m_value(int t_value){
		f_value=t_value;
		f_label.m_setText(String.valueOf(t_value));
	}
	public int m_value2(){
		return f_value;
	}
}
