/*
 * Position, motion, look and remaining life of one particle, advanced by the emitter each update.
 */
package com.valritor.twopics;

class bb_particles_Particle{
	float f_x=0.0f;
	float f_y=0.0f;
	float f_velocityX=0.0f;
	float f_velocityY=0.0f;
	float f_angle=0.0f;
	float f_angularVelocity=0.0f;
	float f_alpha=1.0f;
	float f_fadeRate=0.0f;
	float f_size=0.0f;
	float f_growthRate=0.0f;
	float f_life=0.0f;
	public bb_particles_Particle g_new(){
		return this;
	}
}
