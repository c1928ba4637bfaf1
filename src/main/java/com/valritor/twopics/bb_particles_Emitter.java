/*
 * Particle effect node: while f_emitting, m_update adds rate times seconds to f_emissionDue and
 * emits one particle per whole unit until f_maxEmittedParticles have gone out, then moves, turns,
 * fades, grows and ages every live particle. Spent particles go to a pool that m_emit takes from
 * before allocating, and m_drawSelf draws each live one centred on its spot in the emitter's
 * space.
 */
package com.valritor.twopics;

// Sends particles out from its position; rates are per second, a variance widens a value both ways.
class bb_particles_Emitter extends bb_node2d_Node2d{
	bb_graphics_Image f_image=null;
	bb_collections_ArrayList9 f_pool=new bb_collections_ArrayList9().g_new();
	bb_collections_ArrayList9 f_particles=new bb_collections_ArrayList9().g_new();
	boolean f_emitting=false;
	int f_emittedParticleCount=0;
	int f_maxEmittedParticles=0;
	float f_emissionRate=0.0f;
	float f_emissionRateVar=0.0f;
	/**
	 * Fractional emissions carried between frames.
	 */
	float f_emissionDue=0.0f;
	float f_emissionAngle=0.0f;
	float f_emissionAngleVar=0.0f;
	float f_particleSize=0.0f;
	float f_particleSizeVar=0.0f;
	/**
	 * Alpha change per second; a negative rate fades.
	 */
	float f_fadeRate=0.0f;
	float f_fadeRateVar=0.0f;
	float f_particleSpeed=0.0f;
	float f_particleSpeedVar=0.0f;
	float f_angularVelocity=0.0f;
	float f_angularVelocityVar=0.0f;
	float f_growthRate=0.0f;
	float f_lifespan=0.0f;
	float f_lifespanVar=0.0f;
	float f_particleAngle=0.0f;
	float f_particleAngleVar=0.0f;
	// The two further arguments have no use: the only caller passes null.
	public bb_particles_Emitter g_new(bb_graphics_Image t_image,Object t_2,Object t_3){
		super.g_new();
		f_image=t_image;
		return this;
	}
	public void m_setParticleSize(float t_size,float t_var){
		f_particleSize=t_size;
		f_particleSizeVar=t_var;
	}
	public void m_setFadeRate(float t_rate,float t_var){
		f_fadeRate=t_rate;
		f_fadeRateVar=t_var;
	}
	public void m_setEmissionRate(float t_rate,float t_var){
		f_emissionRate=t_rate;
		f_emissionRateVar=t_var;
	}
	public void m_setParticleSpeed(float t_speed,float t_var){
		f_particleSpeed=t_speed;
		f_particleSpeedVar=t_var;
	}
	public void m_setParticleAngularVelocity(float t_velocity,float t_var){
		f_angularVelocity=t_velocity;
		f_angularVelocityVar=t_var;
	}
	public void m_setParticleGrowthRate2(float t_rate){
		f_growthRate=t_rate;
	}
	public void m_setParticleLifespan(float t_lifespan,float t_var){
		f_lifespan=t_lifespan;
		f_lifespanVar=t_var;
	}
	/**
	 * Fills the pool ahead so later emissions need not allocate.
	 */
	public void m_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			f_pool.m_Add8(new bb_particles_Particle().g_new());
		}
	}
	public static float g_vary(float t_value,float t_var){
		// Adds a random offset from the range -var to var.
		return t_value+bb_random.bb_random_Rnd2(-t_var,t_var);
	}
	public void m_emit(){
		bb_particles_Particle t_p=f_pool.m_Size()>0 ? f_pool.m_RemoveLast() : new bb_particles_Particle().g_new();
		double t_a=Math.toRadians(g_vary(f_emissionAngle,f_emissionAngleVar));
		float t_speed=g_vary(f_particleSpeed,f_particleSpeedVar);
		// Each particle starts at the emitter's origin in its own space.
		t_p.f_x=0.0f;
		t_p.f_y=0.0f;
		// Speed 100 at angle 90 gives a velocity of about (0, 100).
		t_p.f_velocityX=(float)Math.cos(t_a)*t_speed;
		t_p.f_velocityY=(float)Math.sin(t_a)*t_speed;
		t_p.f_angle=g_vary(f_particleAngle,f_particleAngleVar);
		t_p.f_angularVelocity=g_vary(f_angularVelocity,f_angularVelocityVar);
		t_p.f_alpha=1.0f;
		t_p.f_fadeRate=g_vary(f_fadeRate,f_fadeRateVar);
		t_p.f_size=g_vary(f_particleSize,f_particleSizeVar);
		t_p.f_growthRate=f_growthRate;
		t_p.f_life=g_vary(f_lifespan,f_lifespanVar);
		f_particles.m_Add8(t_p);
		f_emittedParticleCount+=1;
	}
	public void m_update(int t_dt){
		super.m_update(t_dt);
		float t_s=t_dt/1000.0f;
		if(f_emitting){
			// Varied once per frame, not per particle: with no variance, 30 per second over 50 ms
			// adds 1.5, so one particle goes out and 0.5 carries over.
			f_emissionDue+=g_vary(f_emissionRate,f_emissionRateVar)*t_s;
			while(f_emissionDue>=1.0f && f_emittedParticleCount<f_maxEmittedParticles){
				m_emit();
				f_emissionDue-=1.0f;
			}
			// Reaching the cap ends emission and drops the leftover due; a cap of 0 ends it on the
			// first update.
			if(f_emittedParticleCount>=f_maxEmittedParticles){
				f_emitting=false;
				f_emissionDue=0.0f;
			}
		}
		// Walked backwards so removals don't skip the next entry.
		for(int t_i=f_particles.m_Size()-1;t_i>=0;t_i=t_i-1){
			bb_particles_Particle t_p=f_particles.m_Get(t_i);
			t_p.f_x+=t_p.f_velocityX*t_s;
			t_p.f_y+=t_p.f_velocityY*t_s;
			t_p.f_angle+=t_p.f_angularVelocity*t_s;
			t_p.f_alpha+=t_p.f_fadeRate*t_s;
			t_p.f_size+=t_p.f_growthRate*t_s;
			t_p.f_life-=t_s;
			// A particle ends on whichever reaches zero first: life, alpha or size.
			if(t_p.f_life<=0.0f || t_p.f_alpha<=0.0f || t_p.f_size<=0.0f){
				f_pool.m_Add8(f_particles.m_RemoveAt(t_i));
			}
		}
		// Keeps raising the invalidated flag while anything moves.
		if(f_emitting || f_particles.m_Size()>0){
			bb_director.bb_director_invalidated=true;
		}
	}
	public void m_drawSelf(){
		for(int t_i=0;t_i<f_particles.m_Size();t_i=t_i+1){
			bb_particles_Particle t_p=f_particles.m_Get(t_i);
			bb_graphics.bb_graphics_PushMatrix();
			bb_graphics.bb_graphics_Translate(t_p.f_x,t_p.f_y);
			bb_graphics.bb_graphics_Rotate(t_p.f_angle);
			// Scales the image to f_size on each axis; the -0.5 offsets centre it on the particle.
			bb_graphics.bb_graphics_Scale(t_p.f_size/f_image.m_Width(),t_p.f_size/f_image.m_Height());
			// Multiplied by the emitter's own alpha, so fading the emitter fades its particles.
			bb_graphics.bb_graphics_SetAlpha(f__alpha*t_p.f_alpha);
			bb_graphics.bb_graphics_DrawImage(f_image,-0.5f*f_image.m_Width(),-0.5f*f_image.m_Height(),0);
			bb_graphics.bb_graphics_PopMatrix();
		}
	}
}
