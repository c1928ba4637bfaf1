/*
 * Invites the user to rate, with a wrapped invitation text and two buttons: rate at index 0 and
 * close at index 1. The invitation ends with a coin variant or a free variant depending on
 * bb__canUseCoinsForRating, and the free variant also replaces the header with the rate text. A
 * touch on either button hides the popup before reporting its index, while the exit gesture
 * reports -1 through the base class.
 */
package com.valritor.twopics;

class bb_popup_RateUsDialog extends bb_popup_Popup{
	bb_popup_ButtonWithShadow[] f_buttons=new bb_popup_ButtonWithShadow[2];
	bb_label_Label f_helpLabel=null;
	public boolean m_receiveInput(){
		if(super.m_receiveInput()){
			return true;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.arrayLength(f_buttons);t_i=t_i+1){
				if(f_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					m_show(false);
					f_callback.m_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
	public bb_popup_RateUsDialog g_new(float t_width,float t_height,String t_headerTxt,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		// One line of text is 10% of the dialog height, e.g. height 500 with font height 25 gives
		// a scale of 2.
		float t_txtScale=0.1f*t_height/bb_.bb__smallFont.m_GetFontHeight();
		String t_helpText=bb_textmanager_TextManager.g_rateInvitationStart[bb_data2_Data.g_language];
		if(bb_.bb__canUseCoinsForRating){
			t_helpText=String.valueOf(t_helpText)+String.valueOf(bb_textmanager_TextManager.g_rateInvitationWithCoins[bb_data2_Data.g_language]);
		}else{
			t_helpText=String.valueOf(t_helpText)+String.valueOf(bb_textmanager_TextManager.g_rateInvitationFree[bb_data2_Data.g_language]);
			f_headerLabel.m_setText(bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language]);
		}
		f_helpLabel=new bb_label_Label().g_new(t_helpText,bb_.bb__smallFont,t_txtScale,2,false,false,0.9f*t_width,0.0f);
		f_helpLabel.m_setPosition(0.5f*t_width,0.4f*t_height);
		f_helpLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(f_helpLabel);
		// These are the vertical centres of the two buttons as fractions of the height, in the
		// same order as t_txt and t_color.
		float[] t_h=new float[]{0.67f,0.87f};
		String[] t_txt=new String[]{bb_textmanager_TextManager.g_rate[bb_data2_Data.g_language],bb_textmanager_TextManager.g_close[bb_data2_Data.g_language]};
		int[][] t_color=new int[][]{bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN,bb_imagemanager_ImageManager.g_COLOR_GREY};
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_buttons);t_i=t_i+1){
			f_buttons[t_i]=new bb_popup_ButtonWithShadow().g_new(t_txt[t_i],t_color[t_i],null);
			// Each button is scaled so its height is 12% of the dialog height.
			f_buttons[t_i].m_resizeBy2(0.12f*t_height/f_buttons[t_i].m_height(),true,true);
			f_buttons[t_i].m_setPosition(0.5f*t_width,t_h[t_i]*t_height);
			m_addChild(f_buttons[t_i]);
		}
		return this;
	}
	public bb_popup_RateUsDialog g_new2(){
		super.g_new2();
		return this;
	}
}
