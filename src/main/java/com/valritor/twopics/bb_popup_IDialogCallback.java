/*
 * Receives the popup and the index of its pressed button.
 */
package com.valritor.twopics;

interface bb_popup_IDialogCallback
{
	public void m_onButtonPressed(bb_popup_Popup t_popup,int t_index);
}
