/*
 * Builds the title screen: a background, a two-piece collage meeting at mid-height, and a tilted
 * sticky-note menu with play, sound-toggle and exit controls. A language button sits at the
 * bottom-right corner, and reset controls appear only when both modes report every level unlocked.
 * m_receiveInput sends touches to the reset dialog while it is visible; otherwise it opens
 * ModeScene, exits the app, toggles sound, shows the dialog or opens LanguageScene. The scene is
 * its own dialog callback: m_onButtonPressed erases saved data on button 0 and restores the menu
 * in every case. g_new must run before input handling, which dereferences the controls it creates.
 */
package com.valritor.twopics;

class bb_scene_title_TitleScene extends bb_scene_Scene implements bb_popup_IDialogCallback{
	
	/**
	 * Parent of most controls; it is rotated by 2.0 and hidden while the reset dialog is shown.
	 */
	bb_node2d_Node2d f_menu;
	bb_sprite_Sprite f_exitButton;
	bb_popup_ButtonWithShadow f_playButton;
	bb_popup_ButtonWithShadow f_soundButton;
	/**
	 * This field and f_resetDialog stay null unless allUnlocked was true in g_new, so
	 * m_receiveInput null-checks them.
	 */
	bb_popup_ButtonWithShadow f_resetButton;
	bb_popup_ResetDialog f_resetDialog;
	bb_node2d_Node2d f_languageButton;
	
	public bb_scene_title_TitleScene(){
		
		this.f_menu=null;
		this.f_exitButton=null;
		this.f_playButton=null;
		this.f_soundButton=null;
		this.f_resetButton=null;
		this.f_resetDialog=null;
		this.f_languageButton=null;
	}
	
	/**
	 * The label names the action a tap will take: with sound on it shows the sound-off text, and
	 * the reverse. It needs f_soundButton, so it must be called only after g_new creates it.
	 */
	public void m_setSoundLabel( boolean soundOn){
		if(soundOn){
			this.f_soundButton.m_setText(bb_textmanager_TextManager.g_soundOff[bb_data2_Data.g_language]);
		}else{
			this.f_soundButton.m_setText(bb_textmanager_TextManager.g_soundOn[bb_data2_Data.g_language]);
		}
	}
	
	public bb_scene_title_TitleScene g_new(){
		super.g_new();
		// Modes 0 and 1 must both be fully unlocked; the flag decides whether reset controls exist
		// and moves play and sound higher to make room.
		boolean allUnlocked=(bb_data2_Data.g_allLevelsUnlocked(0) && bb_data2_Data.g_allLevelsUnlocked(1));
		
		bb_sprite_Sprite spr=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_violet.jpg", 1));
			spr.m_setSize( this.m_width(), this.m_height(), true, true);
			spr.m_setPosition( this.m_width()*0.5f, this.m_height()*0.5f);
			this.m_addChild(spr);
		spr=null;
		
		// The menu side is min(0.67w, 0.43h); at 720x1280 that is min(482.4, 550.4) = 482.4.
		float size=bb_math.bb_math_Min2(this.m_width()*0.67f, this.m_height()*0.43f);
		
		//PAPER
		bb_sprite_Sprite spr1=new bb_sprite_Sprite().g_new(bb_graphics.bb_graphics_LoadImage("images/collage_top.png", 1, bb_graphics_Image.g_DefaultFlags));
		bb_sprite_Sprite spr2=new bb_sprite_Sprite().g_new(bb_graphics.bb_graphics_LoadImage("images/collage_bottom.png", 1, bb_graphics_Image.g_DefaultFlags));
			spr1.m_resizeBy2(size*1.34f/spr1.m_width(), true, true);
			spr2.m_resizeBy2(size*1.34f/spr2.m_width(), true, true);
			// Both halves are scaled to 1.34 times the menu side and placed on the scene centre;
			// with anchor y = 1 on the top half and y = 0 on the bottom half they join at that
			// point.
			spr1.m_setAnchorPoint(0.5f,1);
			spr2.m_setAnchorPoint(0.5f,0);
			spr1.m_setPosition(this.m_width()*0.5f, this.m_height()*0.5f);
			spr2.m_setPosition(this.m_width()*0.5f, this.m_height()*0.5f);
			this.m_addChild(spr1);
			this.m_addChild(spr2);
		
		
		//MENU
		this.f_menu=new bb_node2d_Node2d().g_new();
		this.f_menu.m_setSize( size, size, true, true);
			spr=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png", 1));
			spr.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
			spr.m_setSize(this.f_menu.m_width(), this.f_menu.m_height(), true, true);
			spr.m_setPosition(this.f_menu.m_width()*0.5f, this.f_menu.m_height()*0.5f);
			this.f_menu.m_addChild(spr);
			
			spr=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png", 1));
			spr.m_setSize(this.f_menu.m_width()*1.05f, this.f_menu.m_height()*1.05f, true, true);
			spr.m_setPosition(this.f_menu.m_width()*0.5f, this.f_menu.m_height()*0.5f);
			// The shadow is 5% larger than the note and is added through m_addChild2 with -1,
			// unlike the note sprite.
			this.f_menu.m_addChild2(spr, -1);
		
		spr=null;
		
		//BUTTON EXIT
		this.f_exitButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("button_round_orange.png", 1));
		spr=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("cross.png", 1));
		spr.m_resizeBy2( this.f_exitButton.m_height()*0.4f/spr.m_height(), true, true);
		spr.m_setPosition(this.f_exitButton.m_width()*0.5f, this.f_exitButton.m_height()*0.5f);
		this.f_exitButton.m_addChild(spr);
		spr=null;
		
		// The exit button is 15% of the scene width, placed at (0.92, 0.08) of the menu size so it
		// overlaps that corner.
		this.f_exitButton.m_resizeBy2( (this.m_width()*0.15f)/this.f_exitButton.m_width(), true, true);
		this.f_exitButton.m_setPosition(this.f_menu.m_width()*0.92f, this.f_menu.m_height()*0.08f);
		this.f_menu.m_addChild(this.f_exitButton);
		
		//PLAY BUTTON
		this.f_playButton=new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_play[bb_data2_Data.g_language], bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE, null);
		
		//SOUND BUTTON
		this.f_soundButton=new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_soundOff[bb_data2_Data.g_language], bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_GREEN, null);
		
		// The label is created now but sized later, once the sound button's final height is known.
		bb_label_Label lblTurn=new bb_label_Label().g_new(bb_textmanager_TextManager.g_turn[bb_data2_Data.g_language], bb_.bb__smallFont, 1, 1, false, false, 0.0f, 0.0f);
	
		// Play is 77% of the menu width and sits at 30% of the menu height with reset controls, or
		// 40% without.
		this.f_playButton.m_resizeBy2(this.f_menu.m_width()*0.77f/this.f_playButton.m_width(), true, true);
		if(allUnlocked){
			this.f_playButton.m_setPosition(this.f_menu.m_width()*0.5f, this.f_menu.m_height()*0.30f);
		}else{
			this.f_playButton.m_setPosition(this.f_menu.m_width()*0.5f, this.f_menu.m_height()*0.4f);
		}
		this.f_menu.m_addChild(this.f_playButton);
		
		

		// The sound button is half the play button's height.
		this.f_soundButton.m_resizeBy2(this.f_playButton.m_height()*0.5f/this.f_soundButton.m_height(), true, true);
		if(allUnlocked){
			this.f_soundButton.m_setPosition(this.f_menu.m_width()*0.5f, this.f_menu.m_height()* 0.63f);
		}else{
			this.f_soundButton.m_setPosition(this.f_menu.m_width()*0.5f, this.f_menu.m_height()*0.75f);
		}
		
		
		
		this.f_menu.m_addChild(this.f_soundButton);
		
		
		this.m_setSoundLabel( bb_director.bb_director_soundManager.m_soundEnabled2());
		
		lblTurn.m_resizeBy2( this.f_soundButton.m_height()*0.8f/lblTurn.m_height(), true, true);
		lblTurn.m_setAnchorPoint(0.5f,1);
		// The label is 80% of the sound button's height, anchored at its bottom-centre on the
		// sound button's top edge, so it sits directly above it.
		lblTurn.m_setPosition( this.f_menu.m_width()*0.5f, this.f_soundButton.m_top());
		lblTurn.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		this.f_menu.m_addChild(lblTurn);
		lblTurn=null;
		
		//POSITION MENU			
		this.f_menu.m_setPosition(this.m_width()*0.5f, this.m_height()*0.48f);
		this.f_menu.m_setAngle(2.0f);
		this.m_addChild(this.f_menu);
		
		if(allUnlocked){
			this.f_resetButton=new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language], bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED, null);
				// Reset is scaled to the sound button's height and placed at 85% of the menu
				// height.
				this.f_resetButton.m_resizeBy2(this.f_soundButton.m_height()/this.f_resetButton.m_height(), true, true);
				this.f_resetButton.m_setPosition(this.f_menu.m_width()*0.5f, this.f_menu.m_height()*0.85f);
				
				this.f_menu.m_addChild(this.f_resetButton);
			
			// The dialog is a square 70% of the scene width, centred on the menu with the same
			// rotation, and hidden until reset is tapped; this scene is passed as its callback.
			this.f_resetDialog=new bb_popup_ResetDialog().g_new(this.m_width()*0.7f, this.m_width()*0.7f, bb_textmanager_TextManager.g_reset[bb_data2_Data.g_language]+"?", this);
				this.f_resetDialog.m_setPosition(this.f_menu.m_x(), this.f_menu.m_y());
				this.f_resetDialog.m_visible2(false);
				this.f_resetDialog.m_setAngle(2.0f);
				this.m_addChild(this.f_resetDialog);
		}
		
		
		//LANGUAGE BUTTON
		this.f_languageButton=new bb_node2d_Node2d().g_new();
			spr=new bb_sprite_Sprite().g_new(bb_graphics.bb_graphics_LoadImage("images/globe.png", 1, bb_graphics_Image.g_DefaultFlags));
			spr.m_setSize( this.f_playButton.m_height()*0.75f, this.f_playButton.m_height()*0.75f, true, true);
			spr.m_setAnchorPoint(1.0f,0.0f);
			
			bb_popup_ButtonWithShadow btn=new bb_popup_ButtonWithShadow().g_new(bb_textmanager_TextManager.g_languageLabel[bb_data2_Data.g_language], bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_YELLOW, null);
			
			// The text button is half the globe's height; the container is as wide as both
			// together and as tall as the globe.
			btn.m_resizeBy2(spr.m_height()*0.5f/btn.m_height(), true, true);
			btn.m_setAnchorPoint(0,0.5f);
			
			this.f_languageButton.m_setSize(btn.m_width()+spr.m_width(), spr.m_height(), true, true);
			// The globe, anchored at its top-right, goes at the container's right edge; the text
			// button, anchored at its left-middle, goes at 55% of the container height.
			spr.m_setPosition(this.f_languageButton.m_width(), 0);
			this.f_languageButton.m_addChild(spr);
			
			btn.m_setPosition(0, this.f_languageButton.m_height()*0.55f);
			this.f_languageButton.m_addChild(btn);
			
			this.f_languageButton.m_setAnchorPoint(1,1);
			// Anchored bottom-right with both margins set to 2% of the scene width, so the gaps
			// from the right and bottom edges are equal.
			this.f_languageButton.m_setPosition(this.m_width()*0.98f, this.m_height()-this.m_width()*0.02f);
			this.m_addChild(this.f_languageButton);
		
		spr=null;
		btn=null;
		
		return this;
	}
	
	public boolean m_receiveInput(){	
		// Unlike the mode screen, key 27 or joystick button 6 exits the app from here.
		if(bb_input.bb_input_KeyHit(27)!=0||bb_input.bb_input_JoyHit(6, 0)!=0){
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}
		
		if(bb_input.bb_input_TouchHit(0)!=0){
			// While the dialog is visible it receives every touch and nothing under it responds.
			if(this.f_resetDialog!=null && this.f_resetDialog.m_visible()){
				return this.f_resetDialog.m_receiveInput();
			}
			
			// Play, exit, sound and reset form one else-if chain, so only the first control hit in
			// that order acts.
			if(this.f_playButton.m_containsPoint( bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				// Reports a start event through GA2Nut with the current language string before
				// playing the click sound and switching scene.
				GA2Nut.sendEvent("UA-00000000-0", "start", "market 1", bb_textmanager_TextManager.g_language[bb_data2_Data.g_language], 1);

				
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				bb_director.bb_director_replaceScene( new bb_scene_mode_ModeScene().g_new(), true, true);
				return true;
			}else if(this.f_exitButton.m_containsPoint( bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				bb_director.bb_director_activity.m_exitApp();
				return true;
			}else if(this.f_soundButton.m_containsPoint( bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				// Flips the sound state, then refreshes the label from the state the manager
				// reports afterwards.
				bb_director.bb_director_soundManager.m_soundEnabled( !bb_director.bb_director_soundManager.m_soundEnabled2());
				this.m_setSoundLabel( bb_director.bb_director_soundManager.m_soundEnabled2());
				return true;
			}else if(this.f_resetButton!=null && this.f_resetButton.m_containsPoint( bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				this.f_menu.m_visible2(false);
				this.f_resetDialog.m_show(true);
			}
			if(this.f_languageButton.m_containsPoint( bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
				bb_director.bb_director_soundManager.m_playSound(0,-1);
				bb_director.bb_director_replaceScene( new bb_scene_language_LanguageScene().g_new(), true, true);
				return true;
			}
		}
		 return false;
	}
	
	// Implementation Of IDialogCallback
	public void m_onButtonPressed(bb_popup_Popup popup, int buttonId){
		if(buttonId==0){
			bb_data2_Data.g_eraseData();
		}
		this.f_resetDialog.m_show(false);
		this.f_menu.m_visible2(true);
	}

}
