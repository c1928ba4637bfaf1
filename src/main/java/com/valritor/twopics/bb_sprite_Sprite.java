/*
 * Node that draws one image stretched to its size, by default the image's own.
 */
package com.valritor.twopics;

class bb_sprite_Sprite extends bb_node2d_Node2d{
	bb_graphics_Image f_image=null;
	public bb_sprite_Sprite g_new(bb_graphics_Image t_image){
		super.g_new();
		m_setImage(t_image,true,true);
		return this;
	}
	// t_takeSize gives the sprite the image's own size.
	public void m_setImage(bb_graphics_Image t_image,boolean t_takeSize,boolean t_2){
		f_image=t_image;
		if(t_takeSize){
			// Passing true rescales any existing children with it.
			m_setSize(t_image.m_Width(),t_image.m_Height(),true,t_2);
		}
		bb_director.bb_director_invalidated=true;
	}
	public void m_drawSelf(){
		bb_graphics.bb_graphics_PushMatrix();
		// A 64-pixel-wide image in a 128-wide node is drawn at x scale 2.
		bb_graphics.bb_graphics_Scale(f__width/f_image.m_Width(),f__height/f_image.m_Height());
		bb_graphics.bb_graphics_DrawImage(f_image,0.0f,0.0f,0);
		bb_graphics.bb_graphics_PopMatrix();
	}
}
