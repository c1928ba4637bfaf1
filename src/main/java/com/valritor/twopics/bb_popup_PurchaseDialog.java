/*
 * Lists one coin pack button per entry of g_skuCoins, each showing the coin count, a discount or
 * regular-price line, and the localized price. The base class first handles the exit gesture;
 * otherwise a touch on an enabled button passes that button's f_index to the callback and hides
 * the popup.
 */
package com.valritor.twopics;

class bb_popup_PurchaseDialog extends bb_popup_Popup{
	bb_popup_MenuButtonWithCoins[] f_buttons=new bb_popup_MenuButtonWithCoins[0];
	public boolean m_receiveInput(){
		if(super.m_receiveInput()){
			return true;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.arrayLength(f_buttons);t_i=t_i+1){
				if(f_buttons[t_i].f_isEnabled && f_buttons[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					f_callback.m_onButtonPressed(this,f_buttons[t_i].f_index);
					m_show(false);
					return true;
				}
			}
		}
		return false;
	}
	public bb_popup_PurchaseDialog g_new(float t_width,float t_height,String t_headerTxt,bb_popup_IDialogCallback t_callback){
		super.g_new(t_width,t_height,t_headerTxt,t_callback);
		// One button is made per coin pack, so g_skuDiscount and g_skuPrice for the current
		// language must be at least as long as g_skuCoins.
		f_buttons=new bb_popup_MenuButtonWithCoins[bb_std_lang.arrayLength(bb_data2_Data.g_skuCoins)];
		float t_availHeight=t_height-f_headerBg.m_bottom();
		float t_buttonWidth=t_width*0.95f;
		float t_buttonHeight=t_buttonWidth*0.2f;
		// n buttons leave n+1 equal gaps; with no packs the loop below is skipped and only the
		// close button remains.
		float t_stepY=(t_availHeight-(bb_std_lang.arrayLength(f_buttons))*t_buttonHeight)/(bb_std_lang.arrayLength(f_buttons)+1);
		float t_buttonY=f_headerBg.m_bottom()+t_stepY;
		// Counting down puts the highest index at the top, so with three packs index 2 comes first
		// and index 0 last.
		for(int t_i=bb_std_lang.arrayLength(f_buttons)-1;t_i>=0;t_i=t_i+-1){
			String t_secondLine;
			// An empty discount string selects the regular-price text for the second line instead.
			if(bb_data2_Data.g_skuDiscount[t_i].length()>0){
				t_secondLine=String.valueOf(bb_textmanager_TextManager.g_pbDiscount[bb_data2_Data.g_language])+" "+bb_data2_Data.g_skuDiscount[t_i];
			}else{
				t_secondLine=bb_textmanager_TextManager.g_pbRegPrice[bb_data2_Data.g_language];
			}
			f_buttons[t_i]=new bb_popup_MenuButtonWithCoins().g_new(t_i,t_buttonWidth,t_buttonHeight,String.valueOf(bb_data2_Data.g_skuCoins[t_i])+" "+bb_textmanager_TextManager.g_pbCoins[bb_data2_Data.g_language],t_secondLine,0,true,bb_data2_Data.g_skuPrice[bb_data2_Data.g_language][t_i]);
			f_buttons[t_i].m_setAnchorPoint(0.5f,0.0f);
			f_buttons[t_i].m_setPosition(0.5f*t_width,t_buttonY);
			t_buttonY=t_buttonY+(t_stepY+t_buttonHeight);
			m_addChild(f_buttons[t_i]);
		}
		return this;
	}
	public bb_popup_PurchaseDialog g_new2(){
		super.g_new2();
		return this;
	}
}
