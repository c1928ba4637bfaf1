/*
 * Application object that drives the global director state. Creation sets the update rate, sound
 * and preferences. Each update feeds input to the active scene and, unless paused, advances it by
 * the elapsed time. Rendering draws after an invalidation and for a bounded number of frames
 * afterwards. Pause and resume ask the active scene first, and change the paused flag, music and
 * update rate only when it agrees.
 */
package com.valritor.twopics;

class bb_director_MainActivity extends bb_app_App
{
	/**
	 * Guards m_pause and m_resume so their effects run once per transition.
	 */
	boolean f__isPaused = false;
	int f__lastUpdateTime = 0;
	/**
	 * Scales elapsed time in m_OnUpdate; e.g. 2.0 turns a 16 ms gap into a 32 ms delta.
	 */
	float f__accelerator = 1.0f;
	int f__drawCount = 0;
	public bb_director_MainActivity g_new(){
		super.g_new();
		// Registers itself before notifying the scenes, and bb_director_onLayoutChanged tolerates
		// a null active scene and stack at this point.
		bb_director.bb_director_activity=this;
		bb_director.bb_director_onLayoutChanged();
		return this;
	}
	public int m_OnCreate(){
		bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);
		bb_director.bb_director_soundManager=new bb_soundmanager_SoundManager().g_new();
		// Preferences must exist before the sound flags are read from them, and both flags default
		// to true.
		bb_director.bb_director_sharedPreferences=bb_preferences_SharedPreferences.g_init();
		bb_director.bb_director_soundManager.m_soundEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("sound_enabled",true));
		bb_director.bb_director_soundManager.m_musicEnabled(bb_director.bb_director_sharedPreferences.m_GetItem5("music_enabled",true));
		// One percent of the larger screen dimension, so a 1920x1080 screen gives 19.2.
		bb_director.bb_director_scrollThreshold=bb_math.bb_math_Max(bb_graphics.bb_graphics_DeviceHeight(),bb_graphics.bb_graphics_DeviceWidth())*0.01f;
		return 0;
	}
	public void m_pause(){
		if(!f__isPaused){
			boolean t_isScenePaused=true;
			if(bb_director.bb_director_activeScene!=null){
				t_isScenePaused=bb_director.bb_director_activeScene.m_onPause();
			}
			// A scene that returns false from m_onPause keeps the app unpaused and at the normal
			// rate.
			if(t_isScenePaused){
				f__isPaused=true;
				if(bb_director.bb_director_soundManager!=null){
					bb_director.bb_director_soundManager.m_syncMusicState();
					bb_director.bb_director_soundManager.m_pauseMusic();
				}
				bb_app.bb_app_SetUpdateRate(bb_director.bb_director_PAUSED_FPS);
			}
		}
	}
	public int m_OnSuspend(){
		m_pause();
		return 0;
	}
	public void m_resume(){
		if(f__isPaused){
			boolean t_isSceneResumed=true;
			if(bb_director.bb_director_activeScene!=null){
				t_isSceneResumed=bb_director.bb_director_activeScene.m_onResume();
			}
			if(t_isSceneResumed){
				f__isPaused=false;
				if(bb_director.bb_director_soundManager!=null){
					bb_director.bb_director_soundManager.m_resumeMusic();
				}
				bb_app.bb_app_SetUpdateRate(bb_director.bb_director_NORMAL_FPS);
			}
		}
	}
	public int m_OnResume(){
		// Resetting the timestamp stops the first update after a resume from seeing the whole
		// suspended time as one delta.
		f__lastUpdateTime=bb_app.bb_app_Millisecs();
		m_resume();
		// Forces a draw on the next render, which also restarts the redraw window.
		bb_director.bb_director_invalidated=true;
		return 0;
	}
	public int m_OnDestroy(){
		return 0;
	}
	public int m_OnUpdate(){
		int t_now=bb_app.bb_app_Millisecs();
		// The delta and timestamp update even while paused, so the time spent paused is not
		// carried into the next unpaused step.
		int t_delta=(int)((t_now-f__lastUpdateTime)*f__accelerator);
		f__lastUpdateTime=t_now;
		if(bb_director.bb_director_activeScene!=null){
			// Input is still delivered while paused; only m_update is skipped.
			bb_director.bb_director_activeScene.m_receiveInput();
		}
		if(!f__isPaused){
			if(bb_director.bb_director_activeScene!=null){
				bb_director.bb_director_activeScene.m_update(t_delta);
			}
		}
		return 0;
	}
	public int m_OnRender(){
		if(bb_director.bb_director_activeScene!=null){
			// After an invalidation, keep redrawing for up to 300 more frames
			if(bb_director.bb_director_invalidated){
				bb_director.bb_director_activeScene.m_draw();
				bb_director.bb_director_invalidated=false;
				f__drawCount=0;
			}else{
				// f__drawCount restarts at 0 on each invalidation, so the 300-frame window counts
				// from the latest one.
				if(f__drawCount<300){
					bb_director.bb_director_activeScene.m_draw();
					bb_director.bb_director_invalidated=false;
					f__drawCount+=1;
				}
			}
		}
		return 0;
	}
	public void m_exitApp(){
		// Music stops before the exit call.
		bb_director.bb_director_soundManager.m_stopMusic();
		nuts.triggerExit();
	}
}
