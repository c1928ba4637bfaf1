/*
 * Builds the mode-selection screen: a full-screen background, a header strip holding a title label
 * and a back button, and two mode buttons stacked around the vertical centre. A third, ad button
 * is added when bb_.bb__phrasePackageId[1] is non-empty. g_new must run before m_receiveInput,
 * because input handling reads f_exitButton and both f_buttons entries, which only g_new fills.
 * Touching a mode button stores its index in bb_data2_Data.g_mode and opens a WordScene. Back, by
 * touch or key, returns to a new TitleScene. The ad button opens a browser on a market URI.
 */
package com.valritor.twopics;

class bb_scene_mode_ModeScene extends bb_scene_Scene{
	
	bb_sprite_Sprite f_exitButton;
	/**
	 * Holds only the two mode buttons at indices 0 and 1; the optional third button lives in
	 * f_adButton instead.
	 */
	bb_scene_mode_ModeButton f_buttons[]=new bb_scene_mode_ModeButton[2];
	/**
	 * Stays null unless a package id is configured, which is why m_receiveInput null-checks it
	 * before hit-testing.
	 */
	bb_scene_mode_AdButton f_adButton;
	
	
	public bb_scene_mode_ModeScene(){
		this.f_exitButton=null;
		this.f_adButton=null;
	}
	
	public bb_scene_mode_ModeScene g_new(){
		super.g_new();
		bb_sprite_Sprite spr=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_violet.jpg", 1));
			spr.m_setSize(this.m_width(), this.m_height(), true, true);
			spr.m_setPosition(this.m_width()*0.5f, this.m_height()*0.5f);
			this.m_addChild(spr);
		spr=null;
		
		//HEADER
		bb_node2d_Node2d node=new bb_node2d_Node2d().g_new();
		// The header strip spans the full width and is 7.5% of the scene height.
		node.m_setSize( this.m_width(), this.m_height()*0.075f, true, true);
		node.m_setAnchorPoint(0, 0);
		this.m_addChild(node);
			spr=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("header_bg.png", 1));
			// The header background is 10% taller than its strip (0.075 * 1.1 = 0.0825 of scene
			// height), so it overhangs the strip.
			spr.m_setSize( this.m_width(), this.m_height()*0.075f *1.1f, true, true);
			spr.m_setAnchorPoint(0, 0);
			node.m_addChild(spr);
			
			bb_label_Label lbl=new bb_label_Label().g_new(bb_textmanager_TextManager.g_chooseMode[bb_data2_Data.g_language], bb_.bb__comicFont, 1, 1, false, false, 0, 0);
			// The factor makes the label 55% of the header height; for a header 60 high and a
			// label 40 high it is 0.825, giving 33.
			lbl.m_resizeBy2(node.m_height()*0.55f/lbl.m_height(), true, true);
			lbl.m_setPosition(node.m_width()*0.5f, node.m_height()*0.5f);
			node.m_addChild(lbl);
		
		spr=null;
		lbl=null;
		
		//EXIT BUTTON BACK
		this.f_exitButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png", 1));
		spr=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("back_triangle.png", 1));
		// The icon is sized and placed against the button's unscaled size, before the button
		// itself is resized below, and sits at 45% of its width, slightly left of centre.
		spr.m_resizeBy2(this.f_exitButton.m_height()*0.5f/spr.m_height(), true, true);
		spr.m_setPosition(this.f_exitButton.m_width()*0.45f, this.f_exitButton.m_height()*0.5f);
		this.f_exitButton.m_addChild(spr);
		spr=null;
		
		// The button becomes 90% of the header height, anchored at its left-middle and inset from
		// the left by 10% of the header height.
		this.f_exitButton.m_resizeBy2(node.m_height()*0.9f/this.f_exitButton.m_height(), true, true);
		this.f_exitButton.m_setAnchorPoint(0,0.5f);
		this.f_exitButton.m_setPosition(node.m_height()*0.1f, node.m_height()*0.45f);
		node.m_addChild(this.f_exitButton);

		//MENU
		float size=this.m_height() * 0.18f;
		// Button width is min(3 * 0.18h, 0.9w); at 800x1280 that is min(691.2, 720) = 691.2, at
		// 1280x800 it is min(432, 1152) = 432, while button height stays 0.18h.
		size=bb_math.bb_math_Min2(size *3, this.m_width() *0.90f);
		
		int numButtons=2;
		float diff=1.75f;
		
		// A configured package id adds the ad button and tightens the spacing factor from 1.75 to
		// 1.25 so three buttons fit.
		if(bb_.bb__phrasePackageId[1].compareTo("")!=0){
			numButtons=3;
			diff=1.25f;
		}
			
		for(int i=0;i<numButtons; i+= 1){
			// Indices 0 and 1 become mode buttons; index 2, reached only when numButtons is 3,
			// becomes the ad button.
			if(i<2){
				 this.f_buttons[i]=new bb_scene_mode_ModeButton().g_new(i, size, this.m_height() *0.18f);
				 // The offset from centre is (i - (n-1)/2) * 0.18h * diff; with h = 1000 two
				 // buttons sit at -157.5 and +157.5, three at -225, 0 and +225.
				 this.f_buttons[i].m_setPosition( this.m_width() *0.50f, (this.m_height() *0.50f) + (i - (numButtons-1)*0.5f) *(this.m_height() *0.18f *diff));
				this.m_addChild(this.f_buttons[i]);
			}else{
			
				//AD BUTTON
				this.f_adButton=new bb_scene_mode_AdButton().g_new(size, this.m_height() *0.18f, 0);
				this.f_adButton.m_setPosition( this.m_width() *0.50f, (this.m_height() *0.50f) + (i - (numButtons- 1)*0.5f) *(this.m_height() *0.18f* diff));
				this.m_addChild(this.f_adButton);
			}
		}
		
		return this;
	}
	
	public boolean m_receiveInput(){
		// Key 27 or joystick button 6 returns to the title screen without playing the click sound.
		if(bb_input.bb_input_KeyHit(27)!=0||bb_input.bb_input_JoyHit(6, 0)!=0){
			bb_director.bb_director_replaceScene( new bb_scene_title_TitleScene().g_new(), true, true);
			return true;
		}
		if(bb_input.bb_input_TouchHit(0)!=0){
			// The back button is tested first, so it wins over anything else under the same touch.
			if(this.f_exitButton.m_containsPoint( bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0, -1);
				bb_director.bb_director_replaceScene( new bb_scene_title_TitleScene().g_new(), true, true);
				return true;
			}
			for (int i=0;i<=1; i=i+1){
				if(this.f_buttons[i].m_containsPoint( bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0, -1);
					// The chosen index is stored before the WordScene is constructed.
					bb_data2_Data.g_mode=i;
					bb_director.bb_director_replaceScene( new bb_scene_word_WordScene().g_new(), true, true);
					return true;
				}
				
			}
			
			if(this.f_adButton!=null && this.f_adButton.m_containsPoint( bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0, -1);
				// The same index 1 that decided whether the ad button exists selects both the
				// market base URI and the package id.
				nuts.launchBrowser(bb_.bb__marketUriBase[1]+bb_.bb__phrasePackageId[1]);
				return true;
			}
			
			
		}
		// Reached when there was no touch or it landed on no control.
		return false;
	}
	
}
