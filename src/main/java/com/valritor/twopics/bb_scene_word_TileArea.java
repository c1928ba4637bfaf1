/*
 * Runs the letter-tile tray for a word puzzle: twelve places in two rows of six hold the word's
 * letters shuffled with random decoys, and touching a tile sends it to the word area. Call the
 * sizing constructor first, since it creates the places that initWith3 fills. Each initWith3 call
 * then deals a fresh set of tiles. When the word is solved, showNextButton(true) animates a bravo
 * label, and the action callback reveals the next button. While that button is visible, touches
 * only go to it.
 */
package com.valritor.twopics;

class bb_scene_word_TileArea extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver, bb_action_IActionCallback{
	bb_sprite_Sprite f_nextButton=null;
	bb_scene_word_Tile[] f_tiles=new bb_scene_word_Tile[12];
	bb_scene_word_Place[] f_places=new bb_scene_word_Place[12];
	bb_scene_word_BravoLabel f_bravoLabel=null;
	/**
	 * Does nothing unless the requested state differs from the bravo label's current visibility,
	 * so repeated calls do not restart the animation.
	 */
	public void m_showNextButton(boolean t_visible){
		if(this.f_bravoLabel.m_visible()!=t_visible){
			if(t_visible){
				// Reseeds from the clock because initWith3 left the generator seeded from the
				// word, which would otherwise pick the same bravo text every time that word is
				// solved.
				bb_random.bb_random_Seed=nuts.nativeTimeMs();
				// Scales the label back to its standard height after any earlier animation, then
				// shrinks it to a tenth before the scale action grows it.
				this.f_bravoLabel.m_resizeBy2(this.f_bravoLabel.f_standardHeight/this.f_bravoLabel.m_height(),true,true);
				this.f_bravoLabel.m_setText(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language][(int)bb_random.bb_random_Rnd3(bb_std_lang.arrayLength(bb_textmanager_TextManager.g_bravoText[bb_data2_Data.g_language]))]);
				this.f_bravoLabel.m_visible2(true);
				this.f_bravoLabel.m_resizeBy2(0.1f,true,true);
				// Passes this object as the callback, so the next button appears only in
				// onActionComplete, when the animation finishes.
				this.f_bravoLabel.m_addAction(new bb_scale_ScaleAction().g_new(this.f_bravoLabel,10.0f,500,this,23));
			}else{
				this.f_bravoLabel.m_visible2(false);
				this.f_nextButton.m_visible2(false);
			}
		}
	}
	public void m_initWith3(String t_word){
		bb_collections_StringArrayList t_letters=new bb_collections_StringArrayList().g_new();
		bb_collections_IntArrayList t_indexes=new bb_collections_IntArrayList().g_new();
		// Real letters carry their position in the word (0, 1, 2...).
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			t_letters.m_Add6(new bb_boxes_StringObject().g_new3(bb_std_lang.slice(t_word,t_i,t_i+1)));
			t_indexes.m_Add7(new bb_boxes_IntObject().g_new(t_i));
		}
		// Seeding from the word makes the filler letters and the shuffle the same each time a
		// given word is dealt.
		bb_random.bb_random_Seed=bb_data2_Data.g_getSeed(t_word);
		String[] t_langCodes={"en","en","ru"};
		// Decoys get negative indexes (-n, -n-1 ... -11 for an n-letter word), which
		// hideExtraLetters and the word area's position check rely on.
		for(int t_i2=t_word.length();t_i2<12;t_i2=t_i2+1){
			t_letters.m_Add6(new bb_boxes_StringObject().g_new3(bb_utilities_Letters.g_getRandomLetter(t_langCodes[bb_data2_Data.g_language],true)));
			t_indexes.m_Add7(new bb_boxes_IntObject().g_new(-t_i2));
		}
		// Draws without replacement from the twelve letters, so each place gets exactly one letter
		// and each letter is used once.
		for(int t_i3=0;t_i3<=11;t_i3=t_i3+1){
			int t_r=(int)bb_random.bb_random_Rnd3(t_letters.m_Size());
			String t_l=t_letters.m_RemoveAt(t_r).m_ToString();
			int t_j=t_indexes.m_RemoveAt(t_r).m_ToInt();
			// Tiles are created on the first deal and reused afterwards, with their actions
			// cleared and their size and text reset.
			if(this.f_tiles[t_i3]==null){
				this.f_tiles[t_i3]=new bb_scene_word_Tile().g_new(this.f_places[t_i3].m_width(),this.f_places[t_i3].m_height(),t_l);
				m_addChild(this.f_tiles[t_i3]);
			}else{
				this.f_tiles[t_i3].m_removeAllActions();
				this.f_tiles[t_i3].m_setSize(this.f_places[t_i3].m_width(),this.f_places[t_i3].m_height(),true,true);
				this.f_tiles[t_i3].f_letter.m_setText(t_l.toUpperCase());
			}
			this.f_tiles[t_i3].f_index=t_j;
			this.f_tiles[t_i3].m_setPosition(this.f_places[t_i3].m_x(),this.f_places[t_i3].m_y());
			this.f_tiles[t_i3].m_visible2(true);
			this.f_places[t_i3].f_tile=this.f_tiles[t_i3];
		}
		this.f_bravoLabel.m_removeAllActions();
		m_showNextButton(false);
	}
	public void m_sendTileToWord(int t_placeIndex,int t_wordAreaTile){
		// An empty place or a hidden tile is ignored.
		if(this.f_places[t_placeIndex].f_tile!=null && this.f_places[t_placeIndex].f_tile.m_visible()){
			bb_scene_word_Tile t_tile=this.f_places[t_placeIndex].f_tile;
			bb_scene_word_Place t_target=null;
			// A negative index means the first free word slot; otherwise the tile goes to the
			// given slot.
			if(t_wordAreaTile<0){
				t_target=((bb_scene_word_WordScene)m_scene()).f_wordArea.m_getFirstFreeTile();
			}else{
				t_target=((bb_scene_word_WordScene)m_scene()).f_wordArea.f_places.m_Get(t_wordAreaTile);
			}
			if(t_target!=null){
				this.f_places[t_placeIndex].f_tile=null;
				// Converts the target's position to scene coordinates through its parent, then
				// into this node's coordinates, because the tile is a child of this area.
				bb_geometry_Point t_globalDest=t_target.m_parent2().m_toScene(t_target.m_x(),t_target.m_y());
				bb_geometry_Point t_localDest=m_toLocal(t_globalDest.f_x,t_globalDest.f_y);
				t_tile.m_sendTo(t_target,t_localDest.f_x,t_localDest.f_y);
			}
		}
	}
	public boolean m_receiveInput(){
		if(bb_input.bb_input_TouchHit(0)!=0){
			// While the next button shows, a touch outside it falls through and returns false.
			if(this.f_nextButton.m_visible()){
				if(this.f_nextButton.m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0,-1);
					((bb_scene_word_WordScene)m_scene()).m_startNextWord();
					return true;
				}
			}else{
				for(int t_i=0;t_i<bb_std_lang.arrayLength(this.f_places);t_i=t_i+1){
					// A hit on an empty place still consumes the touch; the sound plays only when
					// there is a visible tile to move.
					if(this.f_places[t_i].m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
						if(this.f_places[t_i].f_tile!=null && this.f_places[t_i].f_tile.m_visible()){
							bb_director.bb_director_soundManager.m_playSound(0,-1);
						}
						m_sendTileToWord(t_i,-1);
						return true;
					}
				}
			}
		}
		return false;
	}
	public bb_scene_word_Place m_getFreePlace(){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(this.f_places);t_i=t_i+1){
			// Scanning stops at the first hidden place and returns null.
			if(!this.f_places[t_i].m_visible()){
				return null;
			}
			if(this.f_places[t_i].f_tile==null){
				return this.f_places[t_i];
			}
		}
		return null;
	}
	public void m_hideExtraLetters(){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(this.f_places);t_i=t_i+1){
			if(this.f_places[t_i].f_tile!=null){
				// A negative index marks a decoy, so only tiles that are not part of the word get
				// hidden.
				if(this.f_places[t_i].f_tile.f_index<0){
					this.f_places[t_i].f_tile.m_visible2(false);
				}
			}
		}
	}
	public void m_revealOneLetter(){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(this.f_places);t_i=t_i+1){
			if(this.f_places[t_i].f_tile!=null){
				// Sends the first remaining real letter straight to the word slot matching its
				// index. Tiles already moved out have a null place entry, so they are skipped.
				if(this.f_places[t_i].f_tile.f_index>=0){
					m_sendTileToWord(t_i,this.f_places[t_i].f_tile.f_index);
					break;
				}
			}
		}
	}
	public void m_hideLeftovers(){
		for(int t_i=0;t_i<bb_std_lang.arrayLength(this.f_places);t_i=t_i+1){
			if(this.f_places[t_i].f_tile!=null){
				this.f_places[t_i].f_tile.m_visible2(false);
			}
		}
	}
	public bb_scene_word_TileArea g_new(float t_width,float t_height,float t_tileHeight){
		super.g_new();
		m_setSize(t_width,t_height,true,true);
		// Example: width 600, height 200, tile height 100. Padding 20 and spacing 5 give a max
		// tile height of (200-40-5)*0.5 = 77.5, so the tile height is clipped to 77.5.
		float t_padding=0.1f*t_height;
		float t_spacing=0.25f*t_padding;
		float t_maxTileHeight=(t_height-2.0f*t_padding-t_spacing)*0.5f;
		if(t_tileHeight>t_maxTileHeight){
			t_tileHeight=t_maxTileHeight;
		}
		// Continuing the example: spacing 7.75, padding (200-155-7.75)*0.5 = 18.625, tile width
		// 58.125, and horizontal padding (600-348.75-38.75)*0.5 = 106.25.
		t_spacing=0.1f*t_tileHeight;
		t_padding=(t_height-2.0f*t_tileHeight-t_spacing)*0.5f;
		float t_w=0.75f*t_tileHeight;
		float t_halfWidth=0.5f*t_w;
		float t_paddingX=(t_width-6.0f*t_w-5.0f*t_spacing)*0.5f;
		int t_i=0;
		for(int t_r=0;t_r<=1;t_r=t_r+1){
			// Adding half sizes makes each position a centre. Row 0 gets y = 57.375 and column 0
			// gets x = (int)135.3125 = 135.
			float t_y=0.5f*t_tileHeight+t_padding+t_r*(t_spacing+t_tileHeight);
			for(int t_c=0;t_c<=5;t_c=t_c+1){
				int t_x=(int)(t_halfWidth+t_paddingX+t_c*(t_spacing+t_w));
				t_i=t_r*6+t_c;
				this.f_places[t_i]=new bb_scene_word_Place().g_new(t_w,t_tileHeight,false);
				this.f_places[t_i].m_setPosition(t_x,t_y);
				m_addChild(this.f_places[t_i]);
			}
		}
		this.f_bravoLabel=new bb_scene_word_BravoLabel().g_new(0.4f*t_height);
		this.f_bravoLabel.m_setPosition(0.5f*t_width,0.35f*t_height);
		this.f_bravoLabel.m_visible2(false);
		m_addChild(this.f_bravoLabel);
		this.f_nextButton=new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bar_orange.png",1));
		this.f_nextButton.m_setSize(0.4f*t_width,0.4f*t_height,true,true);
		this.f_nextButton.m_setPosition(0.5f*t_width,0.7f*t_height);
		bb_label_Label t_label=new bb_label_Label().g_new(bb_textmanager_TextManager.g_nxt[bb_data2_Data.g_language],bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		float t_heightScale=this.f_nextButton.m_height()*0.6f/t_label.m_height();
		float t_widthScale=this.f_nextButton.m_width()*0.9f/t_label.m_width();
		// Taking the smaller scale makes the label fit both 60% of the button's height and 90% of
		// its width.
		float t_scale=bb_math.bb_math_Min2(t_heightScale,t_widthScale);
		t_label.m_resizeBy2(t_scale,true,true);
		t_label.m_setPosition(this.f_nextButton.m_width()*0.5f+t_label.m_height()*0.05f,this.f_nextButton.m_height()*0.55f);
		this.f_nextButton.m_addChild(t_label);
		this.f_nextButton.m_visible2(false);
		m_addChild(this.f_nextButton);
		return this;
	}
	public bb_scene_word_TileArea g_new2(){
		super.g_new();
		return this;
	}
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_component){
		this.f_nextButton.m_visible2(true);
	}
}
