// Stand-in for Monkey's mojo Image class: holds a loaded picture.
package com.valritor.twopics;

import java.awt.image.BufferedImage;

class bb_graphics_Image
{
	static int g_DefaultFlags=0;
	BufferedImage f_image=null;
	public int m_Width(){
		return f_image.getWidth();
	}
	public int m_Height(){
		return f_image.getHeight();
	}
}
