/*
 * Manages the answer row. It lays out one place per letter of the current word over a bar sprite,
 * sends tiles back to the tray when they are touched, and checks the assembled letters. initWith3
 * reuses places from earlier words and hides the surplus ones, so visible places always come
 * first. Both the first-free search and the word check stop at the first hidden place. Status 1
 * and the lock mark a solved word, which blocks further input and checks until the next initWith3.
 * A full but wrong answer starts a timer that makes the bar blink between green and orange.
 */
package com.valritor.twopics;

class bb_scene_word_WordArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	int f_status=0;
	String f_word="";
	float f_tileHeight=0.0f;
	bb_collections_ArrayList6 f_places=null;
	boolean f_isLocked=false;
	boolean f_isBarGreen=false;
	bb_sprite_Sprite f_bar=null;
	bb_timer_TimerAction f_blinkTimer=null;
	int f_blinkCount=0;
	public void m_makeBarGreen(boolean t_green){
		this.f_isBarGreen=t_green;
		if(t_green){
			this.f_bar.m_setImage(bb_imagemanager_ImageManager.g_getCached("bar_green_curved.png",1),true,true);
		}else{
			this.f_bar.m_setImage(bb_imagemanager_ImageManager.g_getCached("bar_orange_curved.png",1),true,true);
		}
		this.f_bar.m_setSize(m_width(),0.6f*m_height(),true,true);
	}
	public void m_initWith3(String t_word){
		m_removeAllActions();
		this.f_word=t_word.toUpperCase();
		float t_spacing=this.f_tileHeight*0.05f;
		// Example: width 500, height 100 gives tile height 80 and spacing 4. A 5-letter word gives
		// (500-24)/5 = 95.2, which is capped at 60. Left is (500-300-16)*0.5 = 92, and the first
		// centre x is 92+30 = 122.
		float t_w=(m_width()-(t_word.length()+1)*t_spacing)/t_word.length();
		t_w=bb_math.bb_math_Min2(this.f_tileHeight*0.75f,t_w);
		float t_left=(m_width()-t_word.length()*t_w-(t_word.length()-1)*t_spacing)*0.5f;
		float t_y=this.f_tileHeight*0.5f;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			bb_scene_word_Place t_place=null;
			// Existing places are reused and cleared. New ones are created only when the word is
			// longer than any seen before.
			if(t_i<this.f_places.m_Size()){
				t_place=this.f_places.m_Get(t_i);
				t_place.m_visible2(true);
				t_place.f_tile=null;
				t_place.m_setSize(t_w,this.f_tileHeight,true,true);
			}else{
				t_place=new bb_scene_word_Place().g_new(t_w,this.f_tileHeight,true);
				m_addChild(t_place);
				this.f_places.m_Add5(t_place);
			}
			t_place.m_setPosition(t_left+t_i*(t_w+t_spacing)+t_w*0.5f,t_y);
		}
		// Places left over from longer words are hidden and emptied, so they end the scans in
		// getFirstFreeTile and checkWord.
		for(int t_i2=t_word.length();t_i2<this.f_places.m_Size();t_i2=t_i2+1){
			bb_scene_word_Place t_place2=this.f_places.m_Get(t_i2);
			t_place2.m_visible2(false);
			t_place2.f_tile=null;
		}
		this.f_isLocked=false;
		this.f_status=0;
		m_makeBarGreen(false);
	}
	public bb_scene_word_Place m_getFirstFreeTile(){
		for(int t_i=0;t_i<this.f_places.m_Size();t_i=t_i+1){
			// A hidden place marks the end of the current word, so a full word returns null.
			if(!this.f_places.m_Get(t_i).m_visible()){
				return null;
			}
			if(this.f_places.m_Get(t_i).f_tile==null){
				return this.f_places.m_Get(t_i);
			}
		}
		return null;
	}
	public void m_sendTileHome(bb_scene_word_Place t_place,boolean t_force){
		if(t_place.f_tile!=null){
			t_place.f_tile.m_sendHome(t_force);
			// Clears the slot after sending its tile home, so the slot is free for the next tile.
			t_place.f_tile=null;
		}
	}
	public boolean m_receiveInput(){
		if(!this.f_isLocked && bb_input.bb_input_TouchHit(0)!=0){
			for(int t_i=0;t_i<this.f_places.m_Size();t_i=t_i+1){
				bb_scene_word_Place t_place=this.f_places.m_Get(t_i);
				if(t_place.m_visible() && t_place.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					if(t_place.f_tile!=null){
						bb_director.bb_director_soundManager.m_playSound(0,-1);
					}
					m_sendTileHome(t_place,true);
					return true;
				}
			}
		}
		return false;
	}
	public void m_sendWrongTilesHome(){
		for(int t_i=0;t_i<this.f_places.m_Size();t_i=t_i+1){
			bb_scene_word_Place t_place=this.f_places.m_Get(t_i);
			// A tile is wrong when its word index differs from the slot position. Decoys, with
			// negative indexes, never match.
			if(t_place.m_visible() && t_place.f_tile!=null && t_place.f_tile.f_index!=t_i){
				m_sendTileHome(t_place,false);
			}
		}
	}
	public bb_scene_word_WordArea g_new(float t_width,float t_height){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		this.f_tileHeight=0.8f*t_height;
		this.f_bar=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_orange_curved.png",1));
		this.f_bar.m_setSize(t_width,0.6f*t_height,true,true);
		this.f_bar.m_setAnchorPoint(0.0f,1.0f);
		this.f_bar.m_setPosition(0.0f,t_height);
		m_addChild(this.f_bar);
		this.f_places=new bb_collections_ArrayList6().g_new();
		return this;
	}
	public bb_scene_word_WordArea g_new2(){
		super.g_new();
		return this;
	}
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_component){
		// Each timer completion toggles the bar, giving five toggles (ending orange). The sixth
		// completion forces orange and removes the timer.
		if(t_action==this.f_blinkTimer){
			this.f_blinkCount+=1;
			if(this.f_blinkCount>5){
				m_makeBarGreen(false);
				m_removeAction(t_action);
			}else{
				m_makeBarGreen(!this.f_isBarGreen);
			}
		}
	}
	public void m_blinkBar(){
		// An existing timer is removed and reset before it is added again, so it is never
		// registered twice.
		if(this.f_blinkTimer!=null){
			m_removeAction(this.f_blinkTimer);
			this.f_blinkTimer.m_reset();
		}else{
			this.f_blinkTimer=new bb_timer_TimerAction().g_new(200,0,this,true);
		}
		this.f_blinkCount=0;
		m_makeBarGreen(true);
		m_addAction(this.f_blinkTimer);
	}
	public void m_checkWord(){
		// A found word (status 1) is never rechecked.
		if(this.f_status!=1){
			String t_test="";
			for(int t_i=0;t_i<this.f_places.m_Size();t_i=t_i+1){
				bb_scene_word_Place t_place=this.f_places.m_Get(t_i);
				if(t_place.m_visible()){
					// An empty visible slot means the word is incomplete, so the check stops
					// without feedback.
					if(t_place.f_tile==null){
						return;
					}
					t_test=t_test+t_place.f_tile.f_letter.m_text();
					if(t_test.compareTo(this.f_word)==0){
						this.f_isLocked=true;
						this.f_status=1;
						m_removeAction(this.f_blinkTimer);
						m_makeBarGreen(true);
						((bb_scene_word_WordScene)m_scene()).m_onWordFound();
						return;
					}
				}
			}
			// a full but wrong word makes the bar blink
			if(t_test.length()==this.f_word.length()){
				m_blinkBar();
			}
		}
	}
}
