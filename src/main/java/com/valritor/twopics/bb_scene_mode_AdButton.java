/*
 * Builds a fixed sticky-note promo card: a background, a larger shadow behind it, an icon on the
 * side chosen by side, a small caption under the icon, a title and description on the other side,
 * and an orange strip along the bottom. All sizes and positions are fractions of the given width
 * and height, in the card's local coordinates.
 */
package com.valritor.twopics;

class bb_scene_mode_AdButton  extends bb_node2d_Node2d {

	public bb_scene_mode_AdButton g_new(float width, float height, int side) {
		super.g_new();
		m_setSize(width,height,true,true);
		
		bb_sprite_Sprite bg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		bg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_STICKY_NOTE);
		bg.m_setSize(width,height,true,true);
		bg.m_setPosition(0.5f * width,0.5f * height);
		m_addChild(bg);
		
		bb_sprite_Sprite shadow = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("shadow_square.png",1));
		shadow.m_setSize(1.05f * width,1.05f * height,true,true);
		shadow.m_setPosition(0.5f * width,0.5f * height);
		// Z order -1 puts the shadow behind the background, and its 5% oversize makes it show as a
		// rim on every side.
		m_addChild2(shadow, -1);
		
		bb_sprite_Sprite icon = new bb_sprite_Sprite().g_new(bb_graphics.bb_graphics_LoadImage("images/icon_phrase.png", 1, bb_graphics_Image.g_DefaultFlags));
		// Scales the icon so its height becomes 80% of the card height; for example, a 100px icon
		// on a 200px card gets factor 1.6.
		icon.m_resizeBy2(0.8f * height / icon.m_height(), true, true);
		// A side value other than 0 or 1 leaves the icon, title and description at their default
		// anchor and position.
		if (side == 0) { // icon on the right
			icon.m_setAnchorPoint(1.0f,0.5f);
			icon.m_setPosition(1.02f * width,0.2f * height);
		} else if (side == 1) { // icon on the left
			icon.m_setAnchorPoint(0.0f,0.5f);
			icon.m_setPosition(-0.02f * width,0.2f * height);
		}
		m_addChild(icon);
		
		bb_label_Label answer = new bb_label_Label().g_new(bb_textmanager_TextManager.g_freeDownload[bb_data2_Data.g_language],bb_.bb__smallFont,1.0f,1,false,false,0.0f,0.0f);
		answer.m_resizeBy2(0.19f * height / answer.m_height(), true, true);
		answer.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		answer.m_setAnchorPoint(0.5f,0.0f);
		// The caption hangs from the icon's bottom, pulled up by a quarter of its own height so it
		// overlaps slightly.
		answer.m_setPosition(icon.m_centerX(), icon.m_bottom() - answer.m_height() * 0.25f);
		m_addChild(answer);
		
		bb_label_Label title = new bb_label_Label().g_new(bb_textmanager_TextManager.g_phraseTitle[bb_data2_Data.g_language],bb_.bb__comicFont,1.0f,1,false,false,0.0f,0.0f);
		// Language 1 gets a 15%-of-height title instead of 22%.
		if (bb_data2_Data.g_language == 1) { // smaller title for language 1
			title.m_resizeBy2(0.15f * height / title.m_height(), true, true);
		} else {
			title.m_resizeBy2(0.22f * height / title.m_height(), true, true);
		}
		title.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_RED);
		// Alignment code handed to the description label: 1 when text sits on the left, 3 when on
		// the right, 0 otherwise.
		int desc_align = 0;
		if (side == 0) { // text on the left
			title.m_setAnchorPoint(0.0f,1.0f);
			title.m_setPosition(0.025f * width,0.35f * height);
			desc_align = 1;
		} else if (side == 1) { // text on the right
			title.m_setAnchorPoint(1.0f,1.0f);
			title.m_setPosition(0.975f * width,0.35f * height);
			desc_align = 3;
		}
		m_addChild(title);
		
		// The description text height targets 18% of the card height, derived from the font's
		// native height.
		float desc_scale = 0.18f * height / bb_.bb__smallFont.m_GetFontHeight();
		// The width argument is the card width minus the icon's scaled width, so the text's room
		// shrinks as the icon grows.
		bb_label_Label desc = new bb_label_Label().g_new(bb_textmanager_TextManager.g_phraseDescription[bb_data2_Data.g_language],bb_.bb__smallFont, desc_scale, desc_align, false, false, width - icon.m_width(), 0.0f);
		desc.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_DARK_GREY);
		if (side == 0) { // text on the left
			desc.m_setAnchorPoint(0.0f,0.0f);
			desc.m_setPosition(0.035f * width,0.35f * height);
		} else if (side == 1) { // text on the right
			desc.m_setAnchorPoint(1.0f,0.0f);
			desc.m_setPosition(0.965f * width,0.35f * height);
		}
		m_addChild(desc);
		
		bb_sprite_Sprite progressBg = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_tile_white.png",1));
		// Strip thickness is 3% of its length; for example, a 1000px card gives a strip of 950 by
		// 28.5.
		progressBg.m_setSize(0.95f * width, 0.95f * width * 0.03f, true, true);
		progressBg.m_setAnchorPoint(0.0f,1.0f);
		// Anchored bottom-left and inset by 2.5% of the width from the left and bottom edges.
		progressBg.m_setPosition(0.025f * width, height - 0.025f * width);
		progressBg.m_setColor2(bb_imagemanager_ImageManager.g_COLOR_BRIGHTS_ORANGE);
		m_addChild(progressBg);
		
		return this;
	}

	/**
	 * Creates a bare node with no size or children, unlike g_new.
	 */
	public bb_scene_mode_AdButton g_new2() {
		super.g_new();
		return this;
	}
}
