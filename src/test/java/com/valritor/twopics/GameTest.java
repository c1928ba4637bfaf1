package com.valritor.twopics;

import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;

// Starts the game as the host does and drives it with touches on the real nodes, in a state file of its own.
abstract class GameTest
{
	static{
		System.setProperty("twopics.state","target/test-state.txt");
		System.setProperty("java.awt.headless","true");
	}
	@BeforeEach
	void freshState() throws Exception{
		Files.deleteIfExists(bb_app.bb_app_StateFile());
	}
	static void start(){
		MonkeyGame.m_start();
	}
	@SuppressWarnings("unchecked")
	static <T> T scene(){
		return (T)bb_director.bb_director_activeScene;
	}
	static void tap(bb_node2d_Node2d t_node){
		bb_geometry_Point t_p=t_node.m_toScene(t_node.m_width()*0.5f,t_node.m_height()*0.5f);
		MonkeyGame.m_tap(t_p.f_x,t_p.f_y);
	}
	static void pass(int t_ms){
		MonkeyGame.m_wait(t_ms);
	}
	// A started game with the language chosen on the language screen: the title screen.
	static bb_scene_title_TitleScene startIn(int t_language){
		start();
		bb_scene_language_LanguageScene t_scene=scene();
		tap(t_scene.f_buttons[t_language]);
		return scene();
	}
	// The title's play, then the mode's button: the word screen.
	static bb_scene_word_WordScene playMode(int t_mode){
		bb_scene_title_TitleScene t_title=scene();
		tap(t_title.f_playButton);
		bb_scene_mode_ModeScene t_modes=scene();
		tap(t_modes.f_buttons[t_mode]);
		return scene();
	}
	static void solveAllBut(int t_mode,int t_left){
		bb_data2_Data.g_mode=t_mode;
		for(int t_i=0;t_i<bb_data2_Data.g_getWordCountForMode(t_mode);t_i=t_i+1){
			if(t_i!=t_left){
				bb_data2_Data.g_setWordStatus(t_mode,t_i,1);
			}
		}
		bb_data2_Data.g_saveData();
	}
	// Taps the tiles whose word positions are given, each in turn, then lets them land.
	static void tapTiles(bb_scene_word_WordScene t_scene,int... t_indexes){
		for(int t_index:t_indexes){
			for(bb_scene_word_Place t_place:t_scene.f_tileArea.f_places){
				if(t_place.f_tile!=null && t_place.f_tile.m_visible() && t_place.f_tile.f_index==t_index){
					tap(t_place);
					break;
				}
			}
		}
		pass(1500);
	}
	static void solve(bb_scene_word_WordScene t_scene){
		int[] t_order=new int[t_scene.f_word.length()];
		for(int t_i=0;t_i<t_order.length;t_i=t_i+1){
			t_order[t_i]=t_i;
		}
		tapTiles(t_scene,t_order);
	}
}
