package com.valritor.twopics;

// The first commit's DrawingPoint is the same x/y pair.
class bb_geometry_Point extends bb_drawingpoint_DrawingPoint{
	public bb_geometry_Point g_new(float t_x,float t_y){
		super.g_new();
		f_x=t_x;
		f_y=t_y;
		return this;
	}
}
