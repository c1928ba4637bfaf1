/*
 * Language picker screen: a background plus three stacked buttons, one per language entry. A touch
 * on a button saves the chosen language, reloads fonts if it changed, and replaces this scene with
 * the title scene. Key code 27 or joystick button 6 exits the app.
 */
package com.valritor.twopics;

class bb_scene_language_LanguageScene extends bb_scene_Scene {

	bb_popup_SimpleButton[] f_buttons;
	
	public bb_scene_language_LanguageScene(){
		super();
		f_buttons = new bb_popup_SimpleButton[3];
	}
	
	public bb_scene_language_LanguageScene g_new() {
		super.g_new();
		bb_sprite_Sprite cloud = new bb_sprite_Sprite().g_new(bb_imagemanager_ImageManager.g_getCached("bg_violet.jpg",1));
		// The background is stretched to the full scene size and centered.
		cloud.m_setSize(m_width(), m_height(), true, true);
		cloud.m_setPosition(m_width() * 0.5f, m_height() * 0.5f);
		m_addChild(cloud);

		bb_bitmapfont_BitmapFont languageFont = bb_bitmapfont_BitmapFont.g_Load("fonts/russo/russo_68_white_lang.txt", false);
		float widthFactor = 0.75f;
		// Offset that centers the stack: with 3 buttons it is 1, so buttons sit at -1.5, 0 and
		// +1.5 button heights from mid-screen.
		float centering = (bb_std_lang.arrayLength(f_buttons)-1) * 0.5f;

		for (int i = 0; i < bb_std_lang.arrayLength(f_buttons); i++) {
			// Button i shows language label i, so the button index is the language index passed to
			// g_setLanguage.
			f_buttons[i] = new bb_popup_SimpleButton().g_new(m_width() * widthFactor,
					m_width() * widthFactor * 0.20f,bb_textmanager_TextManager.g_language[i],languageFont, bb_imagemanager_ImageManager.g_COLOR_WHITE);
			f_buttons[i].m_setPosition(m_width() * 0.5f, m_height() * 0.5f + (i - centering) * f_buttons[i].m_height() * 1.5f);
			m_addChild(f_buttons[i]);
		}
		return this;
	}
	
	public boolean m_receiveInput() {
		if(bb_input.bb_input_KeyHit(27)!=0 || bb_input.bb_input_JoyHit(6, 0)!=0){
			bb_director.bb_director_activity.m_exitApp();
			return true;
		}else if(bb_input.bb_input_TouchHit(0)!=0){
			for(int i=0;i<bb_std_lang.arrayLength(f_buttons);i++){
				if(f_buttons[i].m_containsPoint(bb_input.bb_input_TouchX(0), bb_input.bb_input_TouchY(0))){
					bb_director.bb_director_soundManager.m_playSound(0, -1);
					// Only a different choice is saved and triggers a font reload; picking the
					// current language still goes to the title scene.
					if(i!=bb_data2_Data.g_language){
						bb_data2_Data.g_setLanguage(i);
						bb_data2_Data.g_saveData();
						// Refresh fonts!
						((bb__GameActivity)bb_director.bb_director_activity).m_loadFonts();
					}
					bb_director.bb_director_replaceScene(new bb_scene_title_TitleScene().g_new(), true, true);
					return true;
				}
			}
		}
		return false;
	}

}
