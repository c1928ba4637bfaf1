/*
 * Holds the global scene, preference, sound and frame-rate state shared by the activity and the
 * scenes. bb_director_onLayoutChanged forwards a layout change to the active scene and to each
 * scene on the stack. bb_director_replaceScene swaps the active scene between a pause and a resume
 * of the activity.
 */
package com.valritor.twopics;

class bb_director
{
	static bb_preferences_SharedPreferences bb_director_sharedPreferences;
	static int bb_director_NORMAL_FPS;
	static int bb_director_PAUSED_FPS;
	static bb_soundmanager_SoundManager bb_director_soundManager;
	static bb_director_MainActivity bb_director_activity;
	static bb_scene_Scene bb_director_activeScene;
	static bb_collections_ArrayList bb_director_sceneStack;
	static float bb_director_scrollThreshold;
	static boolean bb_director_invalidated;
	public static void bb_director_onLayoutChanged(){
		if(bb_director_activeScene!=null){
			bb_director_activeScene.m_onLayoutChanged();
		}
		if(bb_director_sceneStack!=null){
			for(int t_i=0;t_i<bb_director_sceneStack.m_Size();t_i=t_i+1){
				bb_scene_Scene t_pushedScene=bb_director_sceneStack.m_Get(t_i);
				t_pushedScene.m_onLayoutChanged();
			}
		}
	}
	public static void bb_director_replaceScene(bb_scene_Scene t_scene,boolean t_initScene,boolean t_cleanupScene){
		if(bb_director_activity!=null){
			// Pausing first lets the outgoing scene's m_onPause run while it is still active, and
			// the later resume calls the new scene's m_onResume.
			bb_director_activity.m_pause();
		}
		// The old scene is destroyed only when t_cleanupScene is true; the new one is initialised
		// only when t_initScene is true, and after the swap.
		if(t_cleanupScene){
			if(bb_director_activeScene!=null){
				bb_director_activeScene.m_onDestroy();
			}
		}
		bb_director_activeScene=t_scene;
		if(t_initScene){
			bb_director_activeScene.m_init();
		}
		if(bb_director_activity!=null){
			bb_director_activity.m_resume();
		}
	}
}
