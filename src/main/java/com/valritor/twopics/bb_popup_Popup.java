/*
 * Builds the frame shared by all dialogs: a tinted background, a shadow, a header strip with a
 * title, and a round close button, plus the grow and shrink animation used to show and hide it.
 * Subclasses call g_new first and place their content below f_headerBg.m_bottom(). In
 * m_receiveInput they defer to this class, which consumes the exit key, the joystick button or a
 * touch on the close button and reports -1 to the callback. m_show(false) starts a shrink action;
 * its completion comes back through m_onActionComplete, which hides the node and restores its
 * standard size.
 */
package com.valritor.twopics;

class bb_popup_Popup extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	bb_popup_IDialogCallback f_callback=null;
	float f_standardWidth=.0f;
	float f_standardHeight=.0f;
	public bb_popup_Popup g_new(float t_width,float t_height,String t_headerTxt,bb_popup_IDialogCallback t_callback){
		super.g_new();
		f_callback=t_callback;
		m_setSize(t_width,t_height,true,true);
		f_standardWidth=t_width;
		f_standardHeight=t_height;
		bb_sprite_Sprite t_bg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		t_bg.m_setSize(t_width,t_height,true,true);
		t_bg.m_setPosition(0.5f*t_width,0.5f*t_height);
		t_bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
		m_addChild(t_bg);
		bb_sprite_Sprite t_shadow=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png",1));
		// The shadow is 5% larger than the panel so it shows around the edges, and it is added
		// through m_addChild2 with -1.
		t_shadow.m_setSize(1.05f*t_width,1.05f*t_height,true,true);
		t_shadow.m_setPosition(0.5f*t_width,0.5f*t_height);
		m_addChild2(t_shadow,-1);
		f_headerBg=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		// The header is 95% of the popup width and 12% of that in height, e.g. width 400 gives 380
		// by 45.6, placed 4 down from the top.
		f_headerBg.m_setSize(0.95f*t_width,0.95f*t_width*0.12f,true,true);
		f_headerBg.m_setAnchorPoint(0.5f,0.0f);
		f_headerBg.m_setPosition(0.5f*t_width,0.01f*t_width);
		m_addChild(f_headerBg);
		f_headerLabel=new bb_label_Label().g_new(t_headerTxt,bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// Taking the smaller of the two ratios makes the title fit both 90% of the header height
		// and 70% of its width.
		f_headerLabel.m_resizeBy2(bb_math.bb_math_Min2(f_headerBg.m_height()*0.9f/f_headerLabel.m_height(),f_headerBg.m_width()*0.7f/f_headerLabel.m_width()),true,true);
		f_headerLabel.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		f_headerLabel.m_setPosition(f_headerBg.m_width()*0.5f,f_headerBg.m_height()*0.55f);
		f_headerBg.m_addChild(f_headerLabel);
		f_exitButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png",1));
		bb_sprite_Sprite t_cross=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("cross.png",1));
		// The cross is sized against the button's unscaled image; the button is then scaled to 1.7
		// times the header height.
		t_cross.m_resizeBy2(f_exitButton.m_height()*0.4f/t_cross.m_height(),true,true);
		t_cross.m_setPosition(f_exitButton.m_width()*0.5f,f_exitButton.m_height()*0.5f);
		f_exitButton.m_addChild(t_cross);
		f_exitButton.m_resizeBy2(f_headerBg.m_height()*1.7f/f_exitButton.m_height(),true,true);
		f_exitButton.m_setPosition(f_headerBg.m_height()*0.5f,f_headerBg.m_centerY());
		m_addChild(f_exitButton);
		return this;
	}
	public bb_popup_Popup g_new2(){
		super.g_new();
		return this;
	}
	bb_label_Label f_headerLabel=null;
	bb_sprite_Sprite f_exitButton=null;
	bb_sprite_Sprite f_headerBg=null;
	bb_scale_ScaleAction f_scaleAction=null;
	public void m_show(boolean t_on){
		// Removing any running scale action first keeps a show and a hide from acting on the node
		// at the same time.
		if(f_scaleAction!=null){
			m_removeAction(f_scaleAction);
		}
		if(t_on){
			m_visible2(true);
			// The popup starts at a tenth of its size, and scaling by 10 brings it back to full
			// size; this action has no callback.
			m_resizeBy2(0.1f,true,true);
			f_scaleAction=new bb_scale_ScaleAction().g_new(this,10.0f,250,null,23);
			m_addAction(f_scaleAction);
		}else{
			// Passing this as the callback sends completion to m_onActionComplete, which hides the
			// node and resets its size.
			f_scaleAction=new bb_scale_ScaleAction().g_new(this,0.1f,250,this,22);
			m_addAction(f_scaleAction);
		}
	}
	public void m_exitPopup(){
		bb_director.bb_director_soundManager.m_playSound(0,-1);
		m_show(false);
		if(f_callback!=null){
			// -1 tells the callback that the popup was dismissed rather than a button chosen.
			f_callback.m_onButtonPressed(this,-1);
		}
	}
	public boolean m_receiveInput(){
		if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6,0)!=0){
			m_exitPopup();
		}else{
			if(bb_input.bb_input_TouchHit(0)!=0 && f_exitButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				m_exitPopup();
			}else{
				// Returning false leaves the input to the subclass's own button checks.
				return false;
			}
		}
		return true;
	}
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		// Only the current action is handled here, and the show action has no callback, so only a
		// finished hide arrives at this point.
		if(t_action==f_scaleAction){
			m_visible2(false);
			m_setSize(f_standardWidth,f_standardHeight,true,true);
		}
	}
}
