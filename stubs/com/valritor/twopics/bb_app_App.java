// Stand-in for Monkey's mojo App class: the host calls these hooks on the registered app.
package com.valritor.twopics;

abstract class bb_app_App
{
	public bb_app_App g_new(){
		bb_app.bb_app_app=this;
		return this;
	}
	public int m_OnCreate(){
		return 0;
	}
	public int m_OnUpdate(){
		return 0;
	}
	public int m_OnRender(){
		return 0;
	}
	public int m_OnSuspend(){
		return 0;
	}
	public int m_OnResume(){
		return 0;
	}
	public int m_OnDestroy(){
		return 0;
	}
}
