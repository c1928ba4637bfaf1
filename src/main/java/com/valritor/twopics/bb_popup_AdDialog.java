package com.valritor.twopics;

/**
 * The rate dialog's layout with the ad's title and text. Button 0 goes to the advertised app,
 * button 1 is later; the exit cross gives -1.
 */
class bb_popup_AdDialog extends bb_popup_RateUsDialog{
	public bb_popup_AdDialog g_new(float t_width,float t_height,String t_title,String t_text,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_title,t_callback);
		f_headerLabel.m_setText(t_title);
		f_helpLabel.m_setText(t_text);
		f_buttons[0].m_setText(bb_textmanager_TextManager.g_freeDownload[bb_data2_Data.g_language]);
		f_buttons[1].m_setText(bb_textmanager_TextManager.g_later[bb_data2_Data.g_language]);
		return this;
	}
}
