/*
 * Lays out two photos side by side, each with a word label above it that starts invisible, and a
 * flag-shaped help button tucked under the right photo. g_new builds the layout once. Each round
 * then calls m_initWith2, which stops leftover actions, loads new photos and restarts a delay
 * timer. Timer and slide completions come back through m_onActionComplete, which raises the help
 * button and then enables its repeated nudge. Each touch goes to a zoomed picture if there is one,
 * otherwise to either picture, and finally to the help button.
 */
package com.valritor.twopics;

class bb_scene_word_PicArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	bb_sprite_Sprite f_helpButton=null;
	/**
	 * True only between m_showHelpButton(true) and m_showHelpButton(false); Picture reads it to
	 * decide whether to hide the button during a zoom and restore it afterwards.
	 */
	boolean f_helpEnabled=false;
	bb_timer_TimerAction f_pulseTimer=null;
	bb_scene_word_Picture[] f_pictures=new bb_scene_word_Picture[2];
	bb_label_Label[] f_wordLabels=new bb_label_Label[2];
	bb_timer_TimerAction f_initialDelayTimer=null;
	
	/**
	 * These are anchor and position fractions for each picture. Picture 0 is anchored on its left
	 * edge and picture 1 on its right edge, so the two mirror each other about the centre.
	 */
	float[][] f_anchors={{0.0f,.4f},{1.0f,.4f}};
	float[][] f_positions={{.03f,.03f},{.97f,.03f}};
	float f_helpButtonSize=0.0f;
	/**
	 * The button rests here with a quarter of its height above picture 1's bottom edge; the hidden
	 * Y keeps its whole height above that edge.
	 */
	float f_finalHelpButtonY=0.0f;
	float f_hiddenHelpButtonY=0.0f;
	
	public void m_showHelpButton(boolean t_on){
		if(t_on){
			f_helpButton.m_visible2(true);
			f_helpEnabled=true;
			// Resetting before re-adding makes the pulse count from zero each time help is turned
			// on.
			f_pulseTimer.m_reset();
			m_addAction(f_pulseTimer);
		}else{
			f_helpButton.m_visible2(false);
			f_helpEnabled=false;
			m_removeAction(f_pulseTimer);
		}
	}
	
	/**
	 * Returns the first picture whose f_zoom equals the given state, or null if none does.
	 */
	public bb_scene_word_Picture m_getPictureWithZoom(int t_zoom){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_pictures);t_i=t_i+1){
			if(f_pictures[t_i].f_zoom==t_zoom){return f_pictures[t_i];}
		}
		return null;
	}
	
	@Override
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)!=0){
			// A large picture covers its neighbour, so only it sees the touch, and tapping it
			// starts the shrink.
			bb_scene_word_Picture t_zoomed=m_getPictureWithZoom(2);
			if(t_zoomed!=null){
				return t_zoomed.m_receiveInput();
			}
			// ignore input while a picture is still zooming
			bb_scene_word_Picture t_zooming=m_getPictureWithZoom(1);
			if(t_zooming!=null){return false;}
			// The first picture that accepts the touch stops the loop, so one tap zooms at most
			// one picture.
			for(int t_i=0;t_i<bb_std_lang.arrayLength(f_pictures);t_i=t_i+1){
				if(f_pictures[t_i].m_receiveInput()){return true;}
			}
			// The help button is only reachable when neither picture is zoomed or zooming.
			if(f_helpButton.m_visible() && f_helpButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
				((bb_scene_word_WordScene)this.m_scene()).f_helpDialog.m_show(true);
				m_showHelpButton(false);
				return true;
			}
			return false;
		}
		return false;
	}
	
	public void m_initWith2(String[] t_words,String[] t_authors,String[] t_fileNames){
		// Removing all actions keeps a timer or slide from the previous round from firing into
		// this one. The word, author and file arrays need at least two entries.
		m_removeAllActions();
		m_showHelpButton(false);
		for(int t_i=0;t_i<bb_std_lang.arrayLength(f_pictures);t_i=t_i+1){
			// Zoom actions are cancelled before m_setPhoto, which snaps the picture back to its
			// small size.
			f_pictures[t_i].m_cancelAllActions();
			f_pictures[t_i].m_setPhoto(t_i,t_authors[t_i],t_fileNames[t_i]);
			f_wordLabels[t_i].m_setText(t_words[t_i].toUpperCase());
			f_wordLabels[t_i].m_setAlpha(0.0f,true);
		}
		f_initialDelayTimer.m_reset();
		m_addAction(f_initialDelayTimer);
	}
	
	public boolean m_showOneWord(){
		for(int t_i=0;t_i<=1;t_i=t_i+1){
			// A label counts as hidden only at exactly zero alpha, so each call reveals the next
			// hidden word in order and returns false once both are shown.
			if(f_wordLabels[t_i].m_alpha()==.0f){
				f_wordLabels[t_i].m_setAlpha(1.0f,true);
				return true;
			}
		}
		return false;
	}
	
	public bb_scene_word_PicArea g_new(float t_size){
		super.g_new();
		this.m_setSize(t_size,t_size,true,true);
		// The picture side is half of 91.9% of the area side; for a size of 1000, each picture is
		// 459.5.
		float t_pictureSize=.919f*t_size*.5f;
		for(int t_i=0;t_i<bb_std_lang.arrayLength(this.f_pictures);t_i=t_i+1){
			this.f_pictures[t_i]=(new bb_scene_word_Picture()).g_new();
			this.f_pictures[t_i].m_setSize(t_pictureSize,t_pictureSize,true,true);
			this.f_pictures[t_i].m_setAnchorPoint(this.f_anchors[t_i][0],this.f_anchors[t_i][1]);
			// For a size of 1000, picture 0 spans x 30 to 489.5 and picture 1 spans 510.5 to 970,
			// both at y 405 on their anchor.
			this.f_pictures[t_i].m_setPosition(this.m_width()*this.f_positions[t_i][0],this.m_height()*(this.f_positions[t_i][1]+.375f));
			this.m_addChild2(this.f_pictures[t_i],1);
			this.f_pictures[t_i].f_smallSize=t_pictureSize;
			// The large size covers both pictures and the gap: 2 × 459.5 + 21 = 940, which is
			// exactly 970 − 30.
			this.f_pictures[t_i].f_largeSize=2.0f*t_pictureSize+.021f*t_size;
			this.f_wordLabels[t_i]=(new bb_label_Label()).g_new(" ",bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
			// Word labels are scaled to 15% of the picture side and sit half their height from the
			// picture's top edge.
			this.f_wordLabels[t_i].m_resizeBy2(.15f*t_pictureSize/this.f_wordLabels[t_i].m_height(),true,true);
			this.f_wordLabels[t_i].m_setAnchorPoint(.5f,1.0f);
			this.f_wordLabels[t_i].m_setPosition(this.f_pictures[t_i].m_centerX(),this.f_pictures[t_i].m_top()-this.f_wordLabels[t_i].m_height()*.5f);
			this.m_addChild(this.f_wordLabels[t_i]);
		}
		this.f_helpButton=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("flag.png",1));
		this.f_helpButtonSize=.8f*t_pictureSize;
		this.f_helpButton.m_resizeBy2(this.f_helpButtonSize/this.f_helpButton.m_height(),true,true);
		this.f_helpButton.m_setAnchorPoint(1.0f,.0f);
		this.f_finalHelpButtonY=this.f_pictures[1].m_bottom()-this.f_helpButton.m_height()*.25f;
		this.f_hiddenHelpButtonY=this.f_pictures[1].m_bottom()-this.f_helpButton.m_height();
		this.f_helpButton.m_setPosition(this.f_pictures[1].m_right()-this.f_pictures[1].m_width()*.05f,this.f_hiddenHelpButtonY);
		// The button is added at z-order −1, while the pictures use 1, so it sits in a different
		// drawing layer from them.
		this.m_addChild2(this.f_helpButton,-1);
		float t_scaleQM=.85f;
		// Language 2 gets a smaller question mark than the other languages.
		if(bb_data2_Data.g_language==2){
			t_scaleQM=.68f;
		}
		bb_label_Label t_qm=(new bb_label_Label()).g_new("?",bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		t_qm.m_resizeBy2(this.f_helpButton.m_width()*t_scaleQM/t_qm.m_width(),true,true);
		t_qm.m_setAnchorPoint(.5f,1.0f);
		// The "?" is placed in the button's own coordinates, slightly right of centre.
		t_qm.m_setPosition(this.f_helpButton.m_width()*.55f,this.f_helpButton.m_height()*.78f);
		t_qm.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
		this.f_helpButton.m_addChild(t_qm);
		this.f_helpButton.m_visible2(false);
		this.f_pulseTimer=(new bb_timer_TimerAction()).g_new(5000,0,this,true);
		this.f_initialDelayTimer=(new bb_timer_TimerAction()).g_new(3000,0,this,false);
		return this;
	}
	
	public bb_scene_word_PicArea g_new2(){
		super.g_new();
		return this;
	}
	
	public void m_showSourceWords(){
		this.m_showHelpButton(false);
		this.f_wordLabels[0].m_setAlpha(1.0f,true);
		this.f_wordLabels[1].m_setAlpha(1.0f,true);
	}
	
	@Override
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		if(t_action==this.f_pulseTimer){
			// The pulse drops the button by 7% of its height, then tweens it back to its resting
			// Y. The tween has a null callback, so its completion never reaches this method.
			this.f_helpButton.m_setPosition(this.f_helpButton.m_x(),this.f_finalHelpButtonY+this.f_helpButton.m_height()*.07f);
			this.f_helpButton.m_addAction((new bb_move_MoveToWithTweenAction()).g_new(this.f_helpButton,this.f_helpButton.m_x(),this.f_finalHelpButtonY,500,null,23));
		}else{
			if(t_action==this.f_initialDelayTimer){
				this.f_helpButton.m_visible2(true);
				this.f_helpButton.m_setPosition(this.f_helpButton.m_x(),this.f_hiddenHelpButtonY);
				// Only this intro slide passes this as the callback. Its completion falls into the
				// last branch below, which enables help and starts the pulse if the button still shows.
				this.f_helpButton.m_addAction((new bb_move_MoveToWithTweenAction()).g_new(this.f_helpButton,this.f_helpButton.m_x(),this.f_finalHelpButtonY,750,this,23));
			}else{
				// Only the intro slide gets here. The visibility check stops help from being
				// enabled if the button was hidden during the slide.
				if(t_action instanceof bb_move_MoveToWithTweenAction && this.f_helpButton.m_visible()){
					this.m_showHelpButton(true);
				}
			}
		}
	}
}
