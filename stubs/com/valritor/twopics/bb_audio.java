// Stand-in for Monkey's mojo audio module: nothing is heard, a played sound prints one line.
package com.valritor.twopics;

class bb_audio
{
	public static bb_audio_Sound bb_audio_LoadSound(String t_path){
		bb_audio_Sound t_sound=new bb_audio_Sound();
		t_sound.f_path=t_path;
		return t_sound;
	}
	public static int bb_audio_PlaySound(bb_audio_Sound t_sound,int t_channel,int t_flags){
		System.out.println("sound "+t_sound.f_path);
		return 0;
	}
	public static int bb_audio_PauseMusic(){
		return 0;
	}
	public static int bb_audio_ResumeMusic(){
		return 0;
	}
	public static int bb_audio_StopMusic(){
		return 0;
	}
	// no music can be started here, so it is always stopped
	public static int bb_audio_MusicState(){
		return 0;
	}
}
