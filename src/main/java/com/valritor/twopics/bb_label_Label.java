/*
 * Bitmap-font text node. m_setText splits on newlines and, with a wrap width, between words, and
 * keeps the widest line's width; the node's size is that text size times the scales. m_setSize
 * turns a size back into scales, and m_drawSelf aligns each line within the widest one.
 */
package com.valritor.twopics;

import java.util.ArrayList;

class bb_label_Label extends bb_node2d_Node2d{
	String f_text="";
	bb_bitmapfont_BitmapFont f_font=null;
	float f_scaleX=1.0f;
	float f_scaleY=1.0f;
	int f_align=1;
	float f_wrapWidth=0.0f;
	ArrayList<String> f_lines=new ArrayList<String>();
	float f_textWidth=0.0f;
	// t_align: 1 left, 2 centre, 3 right; t_maxWidth > 0 wraps on words at that width; t_1, t_2
	// and t_3 have no use (every caller passes false, false, 0).
	public bb_label_Label g_new(String t_text,bb_bitmapfont_BitmapFont t_font,float t_scale,int t_align,boolean t_1,boolean t_2,float t_maxWidth,float t_3){
		super.g_new();
		f_font=t_font;
		f_scaleX=t_scale;
		f_scaleY=t_scale;
		f_align=t_align;
		// Kept in unscaled font units: a 300 max width at scale 2 wraps at 150.
		f_wrapWidth=t_maxWidth/t_scale;
		m_setText(t_text);
		return this;
	}
	// Keeps the scale: the size follows the new text.
	public void m_setText(String t_text){
		f_text=t_text;
		f_lines.clear();
		f_textWidth=0.0f;
		for(String t_part:bb_std_lang.split(t_text,"\n")){
			String t_line="";
			for(String t_word:bb_std_lang.split(t_part," ")){
				// A word longer than the wrap width still goes alone on its line, unbroken.
				if(f_wrapWidth>0.0f && t_line.length()>0 && f_font.m_GetTxtWidth(t_line+" "+t_word)>f_wrapWidth){
					m_addLine(t_line);
					t_line=t_word;
				}else{
					t_line=t_line.length()>0 ? t_line+" "+t_word : t_word;
				}
			}
			m_addLine(t_line);
		}
		// The base call keeps the scales; the override would recompute them.
		super.m_setSize(f_textWidth*f_scaleX,f_lines.size()*f_font.m_GetFontHeight()*f_scaleY,false,false);
	}
	public void m_addLine(String t_line){
		f_lines.add(t_line);
		f_textWidth=Math.max(f_textWidth,f_font.m_GetTxtWidth(t_line));
	}
	public String m_text(){
		return f_text;
	}
	// A new size is a new scale.
	public void m_setSize(float t_width,float t_height,boolean t_withChildren,boolean t_2){
		// A zero text width keeps the old x scale rather than dividing by zero.
		if(f_textWidth>0.0f){
			f_scaleX=t_width/f_textWidth;
		}
		f_scaleY=t_height/(f_lines.size()*f_font.m_GetFontHeight());
		super.m_setSize(t_width,t_height,t_withChildren,t_2);
	}
	public void m_drawSelf(){
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Scale(f_scaleX,f_scaleY);
		for(int t_i=0;t_i<f_lines.size();t_i=t_i+1){
			String t_line=f_lines.get(t_i);
			float t_x=0.0f;
			if(f_align==2){
				t_x=(f_textWidth-f_font.m_GetTxtWidth(t_line))*0.5f;
			}else if(f_align==3){
				t_x=f_textWidth-f_font.m_GetTxtWidth(t_line);
			}
			f_font.m_DrawText(t_line,t_x,t_i*f_font.m_GetFontHeight());
		}
		bb_graphics.bb_graphics_PopMatrix();
	}
}
