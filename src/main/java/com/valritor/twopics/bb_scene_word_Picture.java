/*
 * Shows one framed photo that a tap toggles between a small and a large size; a shade strip and
 * author credit appear only when large. f_zoom goes 0 → 1 → 2 on zoom in and 2 → 1 → 0 on zoom
 * out. The scale action's completion applies f_nextZoom through m_setZoom, which snaps to the
 * exact size. The parent PicArea's help button is hidden while the picture is enlarged and shown
 * again after it returns to small. m_setPhoto must run before m_setZoom, because it creates the
 * shade and author label that m_setZoom toggles.
 */
package com.valritor.twopics;

class bb_scene_word_Picture extends bb_node2d_Node2d implements bb_scene_IUserInputReceiver,bb_action_IActionCallback{
	// 0 = small, 1 = zooming, 2 = large
	int f_zoom=0;
	/**
	 * This is the state applied when the running zoom action completes.
	 */
	int f_nextZoom=0;
	float f_largeSize=.0f;
	bb_scale_ScaleAction f_zoomAction=null;
	float f_smallSize=.0f;
	int f_index=0;
	bb_sprite_Sprite f_photo=null;
	bb_label_Label f_authorLabel=null;
	bb_sprite_Sprite f_frame=null;
	bb_sprite_Sprite f_shade=null;
	
	@Override
	public boolean m_receiveInput(){
		// Touches are ignored while f_zoom is 1, so a tap during an animation returns false.
		if(bb_input.bb_input_TouchHit(0)!=0 && m_containsPoint(bb_input.bb_input_TouchX(0),bb_input.bb_input_TouchY(0))){
			if(f_zoom==0){
				f_zoom=1;
				f_nextZoom=2;
				// The factor is relative to the current width; with the sizes from PicArea it is
				// 940 / 459.5 ≈ 2.05.
				f_zoomAction=(new bb_scale_ScaleAction()).g_new(this,f_largeSize/m_width(),500,this,23);
				m_addAction(f_zoomAction);
				// Z-order 2 draws the picture over its sibling while it grows or shrinks; it
				// returns to 1 on completion.
				m_setZOrder(2);
				bb_scene_word_PicArea t_picArea=(bb_scene_word_PicArea)m_parent2();
				if(t_picArea.f_helpEnabled){
					t_picArea.f_helpButton.m_visible2(false);
				}
				return true;
			}
			if(f_zoom==2){
				f_zoom=1;
				f_nextZoom=0;
				f_zoomAction=(new bb_scale_ScaleAction()).g_new(this,f_smallSize/m_width(),500,this,22);
				m_addAction(f_zoomAction);
				m_setZOrder(2);
				return true;
			}
		}
		return false;
	}
	
	public void m_cancelAllActions(){
		m_removeAllActions();
	}
	
	public void m_setZoom(int t_level){
		// Removing a pending zoom action keeps it from completing later and overriding the level
		// set here.
		if(f_zoomAction!=null){
			m_removeAction(f_zoomAction);
		}
		f_zoom=t_level;
		// Level 1 changes neither size nor visibility; only 0 and 2 snap the picture.
		if(f_zoom==0){
			m_setSize(f_smallSize,f_smallSize,true,true);
			f_shade.m_visible2(false);
			f_authorLabel.m_visible2(false);
		}else{
			if(f_zoom==2){
				m_setSize(f_largeSize,f_largeSize,true,true);
				f_shade.m_visible2(true);
				f_authorLabel.m_visible2(true);
			}
		}
	}
	
	public void m_setPhoto(int t_index,String t_author,String t_fileName){
		// The stored index is one-based.
		f_index=t_index+1;
		bb_graphics_Image t_img=bb_graphics.bb_graphics_LoadImage(t_fileName,1,bb_graphics_Image.g_DefaultFlags);
		String t_authorLabelText=bb_textmanager_TextManager.g_photo[bb_data2_Data.g_language]+" \u00a9 "+t_author;
		// Any author containing "PUBLIC", in any case, gets the public-domain text instead of a ©
		// credit.
		if(t_author.toUpperCase().indexOf("PUBLIC")!=-1){
			t_authorLabelText=bb_textmanager_TextManager.g_publicDomain[bb_data2_Data.g_language];
		}
		// Later photos reuse the existing sprite, shade and label; only the first call builds
		// them.
		if(f_photo!=null){
			f_photo.m_setImage(t_img,true,true);
			// The photo is sized to 95% of the picture's current size, so the frame shows around
			// it.
			f_photo.m_setSize(m_width()*.95f,m_height()*.95f,true,true);
			f_authorLabel.m_setText(t_authorLabelText);
		}else{
			f_photo=(new bb_sprite_Sprite()).g_new(t_img);
			f_photo.m_setSize(m_width()*.95f,m_height()*.95f,true,true);
			f_photo.m_setPosition(m_width()*.5f,m_height()*.5f);
			f_frame.m_addChild(f_photo);
			f_shade=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_black.png",1));
			f_shade.m_setAlpha(.25f,true);
			f_shade.m_setSize(f_photo.m_width(),f_photo.m_height()*.08f,true,true);
			f_shade.m_setAnchorPoint(.5f,1.0f);
			f_shade.m_setPosition(m_width()*.5f,f_photo.m_bottom());
			m_addChild(f_shade);
			f_authorLabel=(new bb_label_Label()).g_new(t_authorLabelText,bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
			// The credit is scaled to 90% of the shade strip's height and right-aligned inside it.
			f_authorLabel.m_resizeBy2(f_shade.m_height()*.9f/f_authorLabel.m_height(),true,true);
			f_authorLabel.m_setAnchorPoint(1.0f,.4f);
			f_authorLabel.m_setPosition(f_shade.m_right()-f_authorLabel.m_height()*.2f,f_shade.m_centerY());
			m_addChild(f_authorLabel);
		}
		// Every new photo starts small, with the shade and credit hidden.
		m_setZoom(0);
	}
	
	@Override
	public bb_scene_word_Picture g_new(){
		super.g_new();
		f_frame=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("frame.png",1));
		// The node takes its size from the frame image.
		m_setSize(f_frame.m_width(),f_frame.m_height(),true,true);
		f_frame.m_setPosition(m_width()*.5f,m_height()*.5f);
		bb_sprite_Sprite t_shadow=(new bb_sprite_Sprite()).g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png",1));
		t_shadow.m_setSize(m_width()*1.07f,m_height()*1.07f,true,true);
		t_shadow.m_setPosition(m_width()*.5f,m_height()*.5f);
		// The shadow is added before the frame and is 7% larger, so it shows around the frame's
		// edges.
		m_addChild(t_shadow);
		m_addChild(f_frame);
		return this;
	}
	
	@Override
	public void m_onActionComplete(bb_action_Action t_action,bb_node2d_Node2d t_node2d){
		if(t_action==f_zoomAction){
			m_setZOrder(1);
			m_setZoom(f_nextZoom);
			if(f_zoom==0){
				bb_scene_word_PicArea t_picArea=(bb_scene_word_PicArea)m_parent2();
				if(t_picArea.f_helpEnabled){
					t_picArea.f_helpButton.m_visible2(true);
				}
			}
		}
	}
}
