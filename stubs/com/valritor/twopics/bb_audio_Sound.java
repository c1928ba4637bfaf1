// Stand-in for Monkey's mojo Sound class: keeps only the path.
package com.valritor.twopics;

class bb_audio_Sound
{
	String f_path="";
}
