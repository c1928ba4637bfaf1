/*
 * Two loaded sounds plus sound and music switches; the enable setters save their flag to the
 * shared preferences and commit at once. Resuming music depends on a state read earlier by
 * m_syncMusicState.
 */
package com.valritor.twopics;

class bb_soundmanager_SoundManager
{
	// 0 the click, 1 word found
	bb_audio_Sound[] f_sounds=new bb_audio_Sound[2];
	boolean f_soundOn=true;
	boolean f_musicOn=true;
	int f_musicState=0;
	public bb_soundmanager_SoundManager g_new(){
		f_sounds[0]=bb_audio.bb_audio_LoadSound("sounds/click.wav");
		f_sounds[1]=bb_audio.bb_audio_LoadSound("sounds/found.wav");
		return this;
	}
	public void m_playSound(int t_id,int t_channel){
		if(f_soundOn){
			bb_audio.bb_audio_PlaySound(f_sounds[t_id],t_channel,0);
		}
	}
	public void m_soundEnabled(boolean t_on){
		f_soundOn=t_on;
		bb_director.bb_director_sharedPreferences.m_AddPrim("sound_enabled",t_on);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	public boolean m_soundEnabled2(){
		return f_soundOn;
	}
	public void m_musicEnabled(boolean t_on){
		f_musicOn=t_on;
		// Turning music off stops it; turning it on starts nothing.
		if(!t_on){
			bb_audio.bb_audio_StopMusic();
		}
		bb_director.bb_director_sharedPreferences.m_AddPrim("music_enabled",t_on);
		bb_director.bb_director_sharedPreferences.m_commit();
	}
	public void m_syncMusicState(){
		// Meant to run before m_pauseMusic; m_resumeMusic treats the stored value 1 as playing.
		f_musicState=bb_audio.bb_audio_MusicState();
	}
	public void m_pauseMusic(){
		bb_audio.bb_audio_PauseMusic();
	}
	// Resumes only music that was playing when the state was synced.
	public void m_resumeMusic(){
		if(f_musicOn && f_musicState==1){
			bb_audio.bb_audio_ResumeMusic();
		}
	}
	public void m_stopMusic(){
		bb_audio.bb_audio_StopMusic();
	}
}
