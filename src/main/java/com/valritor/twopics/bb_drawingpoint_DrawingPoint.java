/*
 * Mutable 2D point with float x and y starting at 0, and a g_new that returns the instance as it
 * is.
 */
package com.valritor.twopics;

class bb_drawingpoint_DrawingPoint
{
	float f_x = 0.0f;
	float f_y = 0.0f;
	public bb_drawingpoint_DrawingPoint g_new(){
		return this;
	}
}
