// Stand-in for Monkey's mojo app module: saved state in a file, data folder text, game time, update rate.
package com.valritor.twopics;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app
{
	static bb_app_App bb_app_app;
	static int bb_app_time;
	static int bb_app_updateRate;
	static Path bb_app_StateFile(){
		return Paths.get(System.getProperty("twopics.state",System.getProperty("user.home")+"/.twopics/state.txt")).toAbsolutePath();
	}
	public static String bb_app_LoadState(){
		try{
			return Files.readString(bb_app_StateFile());
		}catch(IOException t_e){
			return "";
		}
	}
	public static int bb_app_SaveState(String t_state){
		try{
			Files.createDirectories(bb_app_StateFile().getParent());
			Files.writeString(bb_app_StateFile(),t_state);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
		return 0;
	}
	// "monkey://data/x" is the class path resource "data/x"; null when missing
	static InputStream bb_app_OpenData(String t_path){
		String t_fixed=bb_data.bb_data_FixDataPath(t_path);
		if(!t_fixed.startsWith("monkey://data/")){
			return null;
		}
		return bb_app.class.getResourceAsStream("/data/"+t_fixed.substring(14));
	}
	public static String bb_app_LoadString(String t_path){
		try(InputStream t_in=bb_app_OpenData(t_path)){
			return t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	/**
	 * Returns whatever the host last stored in bb_app_time; mojo's Millisecs reads a running clock
	 * instead.
	 */
	public static int bb_app_Millisecs(){
		return bb_app_time;
	}
	public static int bb_app_SetUpdateRate(int t_hertz){
		bb_app_updateRate=t_hertz;
		return 0;
	}
}
