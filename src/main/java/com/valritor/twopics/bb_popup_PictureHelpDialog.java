/*
 * Shows a popup with three coin-priced buttons stacked under the header, each labelled from the
 * current language's big and small help texts for its index. Costs arrive through m_setItemCosts
 * and are written onto the buttons. The base class first gets the chance to handle the exit
 * gesture; after that, a touch on an enabled button reports its index 0 to 2 to the callback and
 * then hides the popup.
 */
package com.valritor.twopics;

class bb_popup_PictureHelpDialog extends bb_popup_Popup{
	bb_popup_MenuButtonWithCoins[] f_buttons=new bb_popup_MenuButtonWithCoins[3];
	public void m_updateButtonStatus(){
		bb_data2_Data.g_getCoinCount();
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_buttons);t_i=t_i+1){
			f_buttons[t_i].m_setCostText(f_cost[t_i],false,"");
		}
	}
	public boolean m_receiveInput(){
		if(super.m_receiveInput()){
			return true;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.arrayLength(f_buttons);t_i=t_i+1){
				if(f_buttons[t_i].f_isEnabled && f_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					f_callback.m_onButtonPressed(this,t_i);
					m_show(false);
					return true;
				}
			}
		}
		return false;
	}
	int[] f_cost=new int[3];
	/**
	 * The array is kept as given, and each button is relabelled from it, so t_cost needs at least
	 * three entries, one per button.
	 */
	public void m_setItemCosts(int[] t_cost){
		f_cost=t_cost;
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_buttons);t_i=t_i+1){
			f_buttons[t_i].m_setCostText(t_cost[t_i],false,"");
		}
	}
	public bb_popup_PictureHelpDialog g_new(float t_width,float t_height,String t_headerTxt,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		float t_availHeight=t_height-f_headerBg.m_bottom();
		float t_buttonWidth=t_width*0.95f;
		float t_buttonHeight=t_buttonWidth*0.25f;
		// Whatever height is left below the header after three buttons is split into four equal
		// gaps, e.g. 500 left with buttons 95 high gives (500-285)/4 = 53.75.
		float t_stepY=(t_availHeight-t_buttonHeight*3.0f)/4.0f;
		float t_buttonY=f_headerBg.m_bottom()+t_stepY;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// f_cost is still its zero-filled initial array at this point, so every button shows 0
			// until m_setItemCosts runs.
			f_buttons[t_i]=new bb_popup_MenuButtonWithCoins().g_new(t_i,t_buttonWidth,t_buttonHeight,bb_textmanager_TextManager.g_hbBigText[bb_data2_Data.g_language][t_i],bb_textmanager_TextManager.g_hbSmallText[bb_data2_Data.g_language][t_i],f_cost[t_i],false,"");
			f_buttons[t_i].m_setAnchorPoint(0.5f,0.0f);
			f_buttons[t_i].m_setPosition(0.5f*t_width,t_buttonY);
			t_buttonY=t_buttonY+(t_stepY+t_buttonHeight);
			m_addChild(f_buttons[t_i]);
		}
		return this;
	}
	public bb_popup_PictureHelpDialog g_new2(){
		super.g_new2();
		return this;
	}
}
