/*
 * Contract for nodes that handle input and report whether they consumed it.
 */
package com.valritor.twopics;

interface bb_scene_IUserInputReceiver {

	public boolean m_receiveInput();
}
