/*
 * Animates a node's size from its size at init toward finalScale times that size over timeMs
 * milliseconds along a tweening curve. The action system advances it with m_doStep and polls
 * m_isDone, which snaps to the exact final scale and notifies the callback.
 */
package com.valritor.twopics;

class bb_scale_ScaleAction extends bb_action_Action {

	float startWidth;
	float startHeight;
	float finalScale;
	int timeMs;
	bb_action_IActionCallback callbackReceiver;
	int tween;
	
	int elapsedTime;
	
	public bb_scale_ScaleAction() {
		startWidth = 0.0f;
		startHeight = 0.0f;
		finalScale = 0.0f;
		timeMs = 0;
		callbackReceiver = null;
		tween = 0;
		
		elapsedTime = 0;
	}
	
	public void m_init2(bb_node2d_Node2d node, float scale, int time, bb_action_IActionCallback cb, int algorithm) {
		// The base size is captured here, so every scale is relative to the node's size when the
		// action starts.
		startWidth = node.m_width();
		startHeight = node.m_height();
		finalScale = scale;
		timeMs = time;
		callbackReceiver = cb;
		tween = algorithm;
		elapsedTime = 0;
	}

	public bb_scale_ScaleAction g_new(bb_node2d_Node2d node, float scale, int time, bb_action_IActionCallback cb,
			int algorithm) {
		super.g_new();
		m_init2(node, scale, time, cb, algorithm);
		return this;
	}

	public bb_scale_ScaleAction g_new2() {
		super.g_new();
		return this;
	}
	
	public void m_setScale(bb_node2d_Node2d node, float scale) {
		node.m_setSize(startWidth * scale, startHeight * scale, true, true);
	}

	@Override
	public boolean m_isDone(bb_node2d_Node2d node, int dt) {
		boolean isDone = false;

		// Once elapsed time reaches the duration, the exact final scale is applied, since the last
		// step may stop short of it or pass it.
		if (elapsedTime >= timeMs) {
			m_setScale(node, finalScale);

			if (callbackReceiver != null)
				callbackReceiver.m_onActionComplete(this, node);

			isDone = true;
		}

		return isDone;
	}

	@Override
	public void m_doStep(bb_node2d_Node2d node, int dt) {
		elapsedTime += dt;
		// The tween starts at 1.0 and moves by finalScale - 1.0 over timeMs. For example, with
		// finalScale 2 halfway through on a linear curve, the scale is about 1.5.
		float scale = bb_tweening.bb_tweening_Tweening(tween, elapsedTime, 1.0f, finalScale - 1.0f, timeMs);
		// Clamped to a tiny positive value so the node never gets a zero or negative size from a
		// curve that dips below zero.
		if (scale <= 0.0f) {
			scale = 0.001f;
		}
		m_setScale(node, scale);
	}
}
