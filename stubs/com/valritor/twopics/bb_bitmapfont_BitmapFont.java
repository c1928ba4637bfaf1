// Stand-in for a bitmap font module by others: fixed-width glyphs drawn as blocks, there is no glyph art.
package com.valritor.twopics;

class bb_bitmapfont_BitmapFont
{
	int f_height=0;
	int f_advance=0;
	String f_chars="";
	public static bb_bitmapfont_BitmapFont g_Load(String t_path,boolean t_dynamic){
		bb_bitmapfont_BitmapFont t_font=new bb_bitmapfont_BitmapFont();
		String[] t_lines=bb_app.bb_app_LoadString(t_path).split("\n");
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			String t_line=t_lines[t_i];
			if(t_line.startsWith("height ")){
				t_font.f_height=Integer.parseInt(t_line.substring(7));
			}else if(t_line.startsWith("advance ")){
				t_font.f_advance=Integer.parseInt(t_line.substring(8));
			}else if(t_line.startsWith("chars ")){
				t_font.f_chars=t_line.substring(6);
			}
		}
		return t_font;
	}
	public int m_GetFontHeight(){
		return f_height;
	}
	public float m_GetTxtWidth(String t_line){
		int t_count=0;
		for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
			if(f_chars.indexOf(t_line.charAt(t_i))!=-1){
				t_count=t_count+1;
			}
		}
		return t_count*f_advance;
	}
	public void m_DrawText(String t_line,float t_x,float t_y){
		for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
			char t_c=t_line.charAt(t_i);
			if(f_chars.indexOf(t_c)==-1){
				continue;
			}
			if(t_c!=' '){
				bb_graphics.bb_graphics_DrawRect(t_x+f_advance*0.1f,t_y+f_height*0.1f,f_advance*0.8f,f_height*0.8f);
			}
			t_x=t_x+f_advance;
		}
	}
}
