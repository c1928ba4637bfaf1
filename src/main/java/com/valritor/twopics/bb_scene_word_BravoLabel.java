/*
 * A banner the full device width and of fixed height, drawing a yellow label over a black copy
 * offset by 2 in both axes. g_new(size) must run before m_setText, since it creates both labels
 * and records the standard height. g_new2 runs only the base initialiser and leaves the labels
 * null.
 */
package com.valritor.twopics;

class bb_scene_word_BravoLabel extends bb_node2d_Node2d{
	
	float f_standardHeight;
	bb_label_Label f_label;
	bb_label_Label f_shadow;
	
	public bb_scene_word_BravoLabel(){
		this.f_standardHeight=0;
		this.f_label=null;
		this.f_shadow=null;
	}	
	
	
	public void m_setText( final String text){
		this.f_label.m_setText( text);
		this.f_shadow.m_setText( text);
		
		// The scale is min(standardHeight / labelHeight, 0.9 * width / labelWidth). With standard
		// 100, a label 50 by 400 and width 720 it is min(2, 1.62) = 1.62, so long text shrinks to
		// fit 90% of the width. The shadow gets the same factor so it keeps matching the label.
		float lblScale=bb_math.bb_math_Min2(this.f_standardHeight/this.f_label.m_height(), (this.m_width() * 0.90f)/this.f_label.m_width());	
		this.f_label.m_resizeBy2( lblScale, true, true);
		this.f_shadow.m_resizeBy2( lblScale, true, true);
	}
	
	public bb_scene_word_BravoLabel g_new( float size){
		super.g_new();
		 this.f_standardHeight=size;
		 this.m_setSize( bb_graphics.bb_graphics_DeviceWidth(), size, true, true);
		
		this.f_label=new bb_label_Label().g_new(" ", bb_.bb__comicFont, 1, 1, false, false, 0, 0);
		this.f_label.m_resizeBy2( this.m_height()/this.f_label.m_height(), true, true);
		this.f_label.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW);
		this.f_label.m_setPosition( this.m_width() * 0.5f, this.m_height() * 0.5f);
		
		 this.f_shadow=new bb_label_Label().g_new(" ", bb_.bb__comicFont, 1, 1, false, false, 0, 0);
		 // The shadow is scaled to the label's height, then offset by 2 from the label's position.
		 this.f_shadow.m_resizeBy2(this.f_label.m_height()/this.f_shadow.m_height(), true, true);
		 this.f_shadow.m_setPosition(this.f_label.m_x()+2, this.f_label.m_y()+2);
		 this.f_shadow.m_setColor2( bb_imagemanager_ImageManager.g_COLOR_BLACK);
		
		this.m_addChild(this.f_shadow);
		this.m_addChild(this.f_label);
		
		return this;
	}
	
	public bb_scene_word_BravoLabel g_new2(){
		super.g_new();
		return this;
	}
	
}
