// Stand-in for Monkey's mojo graphics module: draws into an in-memory 480x800 picture.
package com.valritor.twopics;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import javax.imageio.ImageIO;

class bb_graphics
{
	static BufferedImage bb_graphics_canvas=new BufferedImage(480,800,BufferedImage.TYPE_INT_ARGB);
	static Graphics2D bb_graphics_context=bb_graphics_canvas.createGraphics();
	static ArrayDeque<AffineTransform> bb_graphics_matrixStack=new ArrayDeque<AffineTransform>();
	static float bb_graphics_red=255.0f;
	static float bb_graphics_green=255.0f;
	static float bb_graphics_blue=255.0f;
	static float bb_graphics_alpha=1.0f;
	public static int bb_graphics_DeviceWidth(){
		return 480;
	}
	public static int bb_graphics_DeviceHeight(){
		return 800;
	}
	// the host calls this at the start of each rendered frame
	static void bb_graphics_ResetMatrix(){
		bb_graphics_matrixStack.clear();
		bb_graphics_context.setTransform(new AffineTransform());
	}
	static void bb_graphics_SavePicture(String t_file){
		try{
			ImageIO.write(bb_graphics_canvas,"png",new File(t_file));
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
	/**
	 * The frame count and flags are ignored here, so an image is one frame handled at its top-left
	 * corner; mojo splits the picture into frames and applies flags such as MidHandle.
	 */
	public static bb_graphics_Image bb_graphics_LoadImage(String t_path,int t_frames,int t_flags){
		try(InputStream t_in=bb_app.bb_app_OpenData(t_path)){
			if(t_in==null){
				return null;
			}
			BufferedImage t_read=ImageIO.read(t_in);
			bb_graphics_Image t_image=new bb_graphics_Image();
			t_image.f_image=new BufferedImage(t_read.getWidth(),t_read.getHeight(),BufferedImage.TYPE_INT_ARGB);
			t_image.f_image.createGraphics().drawImage(t_read,0,0,null);
			return t_image;
		}catch(IOException t_e){
			return null;
		}
	}
	public static int bb_graphics_PushMatrix(){
		bb_graphics_matrixStack.push(bb_graphics_context.getTransform());
		return 0;
	}
	public static int bb_graphics_PopMatrix(){
		bb_graphics_context.setTransform(bb_graphics_matrixStack.pop());
		return 0;
	}
	public static int bb_graphics_Translate(float t_x,float t_y){
		bb_graphics_context.translate(t_x,t_y);
		return 0;
	}
	/**
	 * Positive degrees turn clockwise on screen here, as Graphics2D does with y pointing down;
	 * mojo's Rotate turns the other way.
	 */
	public static int bb_graphics_Rotate(float t_degrees){
		bb_graphics_context.rotate(Math.toRadians(t_degrees));
		return 0;
	}
	public static int bb_graphics_Scale(float t_x,float t_y){
		bb_graphics_context.scale(t_x,t_y);
		return 0;
	}
	public static int bb_graphics_SetColor(float t_r,float t_g,float t_b){
		bb_graphics_red=t_r;
		bb_graphics_green=t_g;
		bb_graphics_blue=t_b;
		return 0;
	}
	public static int bb_graphics_SetAlpha(float t_alpha){
		bb_graphics_alpha=Math.max(0.0f,Math.min(1.0f,t_alpha));
		return 0;
	}
	public static int bb_graphics_DrawImage(bb_graphics_Image t_image,float t_x,float t_y,int t_frame){
		return bb_graphics_DrawImageRect(t_image,t_x,t_y,0,0,t_image.m_Width(),t_image.m_Height(),t_frame);
	}
	/**
	 * The frame argument is ignored in this stub, unlike mojo, which picks the frame.
	 */
	public static int bb_graphics_DrawImageRect(bb_graphics_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,int t_frame){
		BufferedImage t_pic=t_image.f_image.getSubimage(t_srcX,t_srcY,t_srcW,t_srcH);
		// tint: every pixel multiplied by colour/255 and alpha
		if(bb_graphics_red!=255.0f || bb_graphics_green!=255.0f || bb_graphics_blue!=255.0f || bb_graphics_alpha<1.0f){
			t_pic=new RescaleOp(new float[]{bb_graphics_red/255.0f,bb_graphics_green/255.0f,bb_graphics_blue/255.0f,bb_graphics_alpha},new float[4],null).filter(t_pic,null);
		}
		bb_graphics_context.drawImage(t_pic,AffineTransform.getTranslateInstance(t_x,t_y),null);
		return 0;
	}
	public static int bb_graphics_DrawRect(float t_x,float t_y,float t_w,float t_h){
		bb_graphics_context.setColor(new Color(bb_graphics_red/255.0f,bb_graphics_green/255.0f,bb_graphics_blue/255.0f,bb_graphics_alpha));
		bb_graphics_context.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
}
