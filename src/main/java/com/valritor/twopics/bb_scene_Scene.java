package com.valritor.twopics;

class bb_scene_Scene extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver {

	// receivers stacked on top of the scene; the last one gets the input
	bb_collections_ArrayList2 f__inputReceiverStack = new bb_collections_ArrayList2().g_new();
	
	// a viewport allows scrolling
	bb_scene_Viewport f_viewport = null;
	float f_minViewportX = -999999.0f, f_maxViewportX = 999999.0f;
	float f_minViewportY = -999999.0f, f_maxViewportY = 999999.0f;

	public void m_onDestroy() {
		//empty
	}

	public void m_init() {
		//empty
	}

	public boolean m_onPause() {
		return true;
	}

	public boolean m_onResume() {
		return true;
	}

	public void m_onLayoutChanged() {
		//empty
	}

	public boolean m_receiveInput() {
		//If there's anyone on top of the stack, give input to them
		if (f__inputReceiverStack.m_Size() > 0) {
			f__inputReceiverStack.m_GetLast().m_receiveInput();
			return true;
		} else {
			return false;
		}
	}

	public void m_draw() {
		// Offset drawing by the viewport position
		bb_graphics.bb_graphics_Translate(-f_viewport.m_x(), -f_viewport.m_y());
		super.m_draw();
		//Must revert!
		bb_graphics.bb_graphics_Translate(f_viewport.m_x(), f_viewport.m_y());
	}

	public bb_scene_Scene g_new() {
		super.g_new();
		m_setSize(bb_graphics.bb_graphics_DeviceWidth(), bb_graphics.bb_graphics_DeviceHeight(), false, true);
		m_setAnchorPoint(0.0f, 0.0f);
		m_setPosition(0.0f, 0.0f);
		m_setScene(this);

		// The viewport is added as a child so it takes this scene as its own
		f_viewport = new bb_scene_Viewport().g_new();
		m_addChild2(f_viewport,999999);
		f_viewport.m_setPosition(0.0f,0.0f);
		return this;
	}


}
