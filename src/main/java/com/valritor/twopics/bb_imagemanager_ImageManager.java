/*
 * RGB triples for tinting nodes and a name-keyed image cache; g_getCached loads from the images
 * folder on the first request and afterwards hands back that same Image.
 */
package com.valritor.twopics;

class bb_imagemanager_ImageManager
{
	static int[] g_COLOR_BLACK=new int[]{0,0,0};
	static int[] g_COLOR_WHITE=new int[]{255,255,255};
	static int[] g_COLOR_GREY=new int[]{150,150,150};
	static int[] g_COLOR_DARK_GREY=new int[]{64,64,64};
	static int[] g_COLOR_STICKY_NOTE=new int[]{255,242,160};
	static int[] g_COLOR_BRIGHTS_RED=new int[]{230,50,50};
	static int[] g_COLOR_BRIGHTS_ORANGE=new int[]{255,140,0};
	static int[] g_COLOR_BRIGHTS_GREEN=new int[]{90,190,40};
	static int[] g_COLOR_BRIGHTS_YELLOW=new int[]{255,210,0};
	// [mode][language]
	static String[][] g_MODE_ICON=new String[][]{{"mode1_en.png","mode1_fr.png","mode1_ru.png"},{"mode2.png","mode2.png","mode2.png"}};
	static java.util.HashMap<String,bb_graphics_Image> g_cache=new java.util.HashMap<String,bb_graphics_Image>();
	public static bb_graphics_Image g_getCached(String t_name,int t_frames){
		bb_graphics_Image t_img=g_cache.get(t_name);
		// Only the first call's frame count counts; later calls get the cached image whatever they
		// pass, and nothing here removes entries.
		if(t_img==null){
			t_img=bb_graphics.bb_graphics_LoadImage("images/"+t_name,t_frames,bb_graphics_Image.g_DefaultFlags);
			g_cache.put(t_name,t_img);
		}
		return t_img;
	}
}
