/*
 * Option bar: an orange background at full size, a big label over a smaller grey one on the left,
 * and a coin with its cost on the right. The constructor lays these out, each label shrunk to fit
 * its share of height and width; m_setCostText can later swap the cost for a price.
 */
package com.valritor.twopics;

/**
 * Option bar with a big and a small text on the left and, on the right, a cost in coins or a price.
 */
class bb_popup_MenuButtonWithCoins extends bb_node2d_Node2d{
	int f_index=0;
	boolean f_isEnabled=true;
	bb_label_Label f_costLabel=null;
	bb_sprite_Sprite f_coin=null;
	public bb_popup_MenuButtonWithCoins g_new(int t_index,float t_width,float t_height,String t_bigText,String t_smallText,int t_cost,boolean t_showPrice,String t_price){
		super.g_new();
		f_index=t_index;
		// Sized before any child exists, so nothing gets rescaled.
		m_setSize(t_width,t_height,true,true);
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_orange.png",1));
		t_bg.m_setSize(t_width,t_height,true,true);
		t_bg.m_setPosition(0.5f*t_width,0.5f*t_height);
		m_addChild(t_bg);
		bb_label_Label t_big=new bb_label_Label().g_new(t_bigText,bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// The tighter factor wins: height 100, width 400 and a 50 by 300 label give 0.8 over 0.87.
		t_big.m_resizeBy2(bb_math.bb_math_Min2(0.4f*t_height/t_big.m_height(),0.65f*t_width/t_big.m_width()),true,true);
		t_big.m_setAnchorPoint(0.0f,0.5f);
		t_big.m_setPosition(0.05f*t_width,0.33f*t_height);
		m_addChild(t_big);
		bb_label_Label t_small=new bb_label_Label().g_new(t_smallText,bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		t_small.m_resizeBy2(bb_math.bb_math_Min2(0.25f*t_height/t_small.m_height(),0.65f*t_width/t_small.m_width()),true,true);
		t_small.m_setAnchorPoint(0.0f,0.5f);
		t_small.m_setPosition(0.05f*t_width,0.72f*t_height);
		t_small.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		m_addChild(t_small);
		f_coin=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("coin.png",1));
		f_coin.m_resizeBy2(0.4f*t_height/f_coin.m_height(),true,true);
		f_coin.m_setAnchorPoint(1.0f,0.5f);
		f_coin.m_setPosition(0.95f*t_width,0.5f*t_height);
		m_addChild(f_coin);
		f_costLabel=new bb_label_Label().g_new(" ",bb_.bb__comicFont,1.0f,3,false,false,0.0f,0.0f);
		f_costLabel.m_setAnchorPoint(1.0f,0.5f);
		m_addChild(f_costLabel);
		m_setCostText(t_cost,t_showPrice,t_price);
		return this;
	}
	// A price replaces the coin icon; a cost stands left of it.
	public void m_setCostText(int t_cost,boolean t_showPrice,String t_price){
		float t_right=m_width()*0.95f;
		if(t_showPrice){
			f_costLabel.m_setText(t_price);
		}else{
			f_costLabel.m_setText(String.valueOf(t_cost));
			// The coin is anchored at its right edge, so this leaves a gap of a tenth of its
			// width.
			t_right=f_coin.m_x()-f_coin.m_width()*1.1f;
		}
		f_coin.m_visible2(!t_showPrice);
		// Only the height is fitted, to 40% of the bar; the width follows the text.
		f_costLabel.m_resizeBy2(0.4f*m_height()/f_costLabel.m_height(),true,true);
		f_costLabel.m_setPosition(t_right,0.52f*m_height());
	}
}
