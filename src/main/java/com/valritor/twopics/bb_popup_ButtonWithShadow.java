package com.valritor.twopics;

/**
 * Bar tinted in the given colour over a shadow, with a centred label. Its size comes from the bar
 * image; callers scale it from there.
 */
class bb_popup_ButtonWithShadow extends bb_node2d_Node2d{
	bb_label_Label f_label=null;
	// A null font means the comic font.
	public bb_popup_ButtonWithShadow g_new(String t_text,int[] t_color,bb_bitmapfont_BitmapFont t_font){
		super.g_new();
		if(t_font==null){
			t_font=bb_.bb__comicFont;
		}
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_white.png",1));
		m_setSize(t_bg.m_width(),t_bg.m_height(),true,true);
		t_bg.m_setPosition(0.5f*m_width(),0.5f*m_height());
		t_bg.m_setColor2(t_color);
		m_addChild(t_bg);
		bb_sprite_Sprite t_shadow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png",1));
		t_shadow.m_setSize(1.03f*m_width(),1.15f*m_height(),true,true);
		t_shadow.m_setPosition(0.51f*m_width(),0.55f*m_height());
		m_addChild2(t_shadow,-1);
		f_label=new bb_label_Label().g_new(t_text,t_font,1.0f,2,false,false,0.0f,0.0f);
		f_label.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_WHITE);
		m_addChild(f_label);
		m_setText(t_text);
		return this;
	}
	// Fits the new text to 60% of the height or 90% of the width, whichever is tighter.
	public void m_setText(String t_text){
		f_label.m_setText(t_text);
		f_label.m_resizeBy2(bb_math.bb_math_Min2(0.6f*m_height()/f_label.m_height(),0.9f*m_width()/f_label.m_width()),true,true);
		f_label.m_setPosition(0.5f*m_width(),0.52f*m_height());
	}
}
