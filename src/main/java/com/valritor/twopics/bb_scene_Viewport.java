/*
 * Scene child that holds the scroll offset. Its position is clamped to the owning scene's viewport
 * bounds, and its size follows the scene.
 */
package com.valritor.twopics;

class bb_scene_Viewport extends bb_node2d_Node2d {

	public bb_scene_Viewport g_new() {
		super.g_new();
		m_setAnchorPoint(0.0f, 0.0f);
		return this;
	}

	public void m_setPosition(float vpX, float vpY) {
		// clamp position of viewport inside bounds
		float newX = bb_math.bb_math_Clamp2(vpX, m_scene().f_minViewportX, m_scene().f_maxViewportX);
		float newY = bb_math.bb_math_Clamp2(vpY, m_scene().f_minViewportY, m_scene().f_maxViewportY);
		super.m_setPosition(newX, newY);

	}

	/**
	 * Setting the scene also resizes the viewport to the scene's width and height.
	 */
	public void m_setScene(bb_scene_Scene newScene) {

		// update scene
		super.m_setScene(newScene);
		// match the scene's size
		this.m_setSize(newScene.m_width(), newScene.m_height(), true, true);
	}
}
