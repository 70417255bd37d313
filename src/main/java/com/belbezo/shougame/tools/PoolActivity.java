/*
 * Static audio hub for the game. onCreate stores the context and loads short effects into a
 * SoundPool, and playPool turns a game cue into either an effect or a music change. Effects play
 * at the shared volume sound_Nub2 and music at sound_Nub1. Background music is one looping
 * MediaPlayer held in music, which playing and mainMusic replace. onCreate must run before any
 * playback call, or soundPool and context are still null.
 */
package com.belbezo.shougame.tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.belbezo.shougame.R;

public class PoolActivity {
	private static SoundPool soundPool; 
	
	/**
	 * Volume from 0 to 1. Call sound() after changing it so the running player picks it up.
	 */
	public static float sound_Nub1=0.4f;//背景音
	
	public static float sound_Nub2=0.8f;//音效
	
	private static  Context context;
	public static MediaPlayer music=null;
	public static void onCreate(Context c) {
		context=c;
		// At most three effects can sound at once. The helpers below pass fixed ids 1 to 17,
		// matched by position to these 17 loads, so inserting or reordering a load shifts which
		// sound each helper plays.
		soundPool=new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(context, R.raw.m1, 0);
		soundPool.load(context, R.raw.m2, 0);
		soundPool.load(context, R.raw.m3, 0);
		soundPool.load(context, R.raw.m4, 0);
		soundPool.load(context, R.raw.m5, 0);
		soundPool.load(context, R.raw.m6, 0);		
		soundPool.load(context, R.raw.m7, 0);	
		soundPool.load(context, R.raw.m8, 0);
		soundPool.load(context, R.raw.m9, 0);
		soundPool.load(context, R.raw.m10, 0);	
		soundPool.load(context, R.raw.m11, 0);
		soundPool.load(context, R.raw.m14, 0);
		soundPool.load(context, R.raw.shengji, 0);
		soundPool.load(context, R.raw.niushangzidan, 0);
		soundPool.load(context, R.raw.niusi, 0);
		soundPool.load(context, R.raw.niusl, 0);
		soundPool.load(context, R.raw.bossk, 0);
	}
	private static void startGame(){
		// Equal left and right volume, priority 0, no loop, normal rate.
		soundPool.play(1, sound_Nub2, sound_Nub2, 0, 0, 1);
	}
	private static void BOSSshine(){
		soundPool.play(2, sound_Nub2, sound_Nub2, 0, 0, 1);
	}
	private static void button(){
		soundPool.play(3, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void WaveArms(){
		soundPool.play(4, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void AngleHint(){
		soundPool.play(5, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void fireGun(){
		soundPool.play(6, sound_Nub2, sound_Nub2, 0, 0,1);
	} 
	private static void closeDoor(){
		soundPool.play(7, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void cowAngry(){
		soundPool.play(8, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void fistHint(){	
		soundPool.play(9, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void fistSwings(){
		soundPool.play(10, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void selectMap(){
		soundPool.play(11, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void Chapter(){
		soundPool.play(12, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void upGrade(){
		soundPool.play(13, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void upBullet(){
		soundPool.play(14, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void die(){
		soundPool.play(15, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	
	private static void win(){
		soundPool.play(16, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	private static void skill(){
		soundPool.play(17, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	/**
	 * Plays id 15, the same sound as die().
	 */
	public static void mouseB(){
		soundPool.play(15, sound_Nub2, sound_Nub2, 0, 0,1);
	}
	
	
	/**
	 * Synchronized because playPool calls it from new threads, so two quick cues cannot swap the
	 * player at the same time. An existing player is stopped, replaced and then released, so music
	 * always points at a live player.
	 */
	public static synchronized void playing(){
			if(music==null){
				music=MediaPlayer.create(context, R.raw.m12);
				music.setLooping(true);
				music.start();
				music.setVolume(sound_Nub1, sound_Nub1);
			}else{
				MediaPlayer old=music;
				music.stop();
				music=MediaPlayer.create(context, R.raw.m12);	
				old.release();
				music.setLooping(true);
				music.start();
				music.setVolume(sound_Nub1, sound_Nub1);
			}
	}
	/**
	 * Does nothing before any music has started.
	 */
	public static void sound(){
		if(music!=null){
			music.setVolume(sound_Nub1, sound_Nub1);
		}
	}
	public static synchronized void mainMusic(){
			if(music==null){
				music=MediaPlayer.create(context, R.raw.m13);
				music.setLooping(true);
				
				music.start();
				music.setVolume(sound_Nub1, sound_Nub1);
			}else{
				MediaPlayer old=music;
				music.stop();
				music=MediaPlayer.create(context, R.raw.m13);
				old.release();
				music.setLooping(true);
				music.start();
				music.setVolume(sound_Nub1, sound_Nub1);
			}
		
		
	}

	
	/**
	 * cue is not the sound id; for example, 15 plays id 13 (upGrade). Cases 12 and 13 switch
	 * background music on a new thread, 14 stops it, and unknown values do nothing.
	 */
	public static void playPool(int cue){
		// Cues 12 and 13 run on their own thread, so this returns before the new track exists.
		switch (cue) {
		case 0:
			startGame();
			break;
		case 1:
			BOSSshine();
			break;
		case 2:
			button();
			break;
		case 3:
			WaveArms();
			break;
		case 4:
			AngleHint();
			break;
		case 5:
			fireGun();
			break;
		case 6:
			closeDoor();
			break;
		case 7:
			cowAngry();
			break;
		case 8:
			fistHint();
			break;
		case 9:
			fistSwings();
			break;
		case 10:
			selectMap();
			break;
		case 11:
			Chapter();
			break;
		case 12:
			Thread thread=new Thread(new Runnable() {
				
				@Override
				public void run() {
					playing();
				}
			});
			thread.start();
			break;
		case 13:
			 Thread zhuthread=new Thread(new Runnable() {
				
				@Override
				public void run() {
					mainMusic();
				}
			}); 
			zhuthread.start();
			break;
		case 14:
			if(music!=null){
				// The player is stopped but not released. A stopped MediaPlayer cannot simply be
				// started again, and the next playing or mainMusic call releases it when it swaps
				// players.
				music.stop();
			}
			break;
		case 15:
			upGrade();
			break;
		case 16:
			die();
			break;
		case 17:
			upBullet();
			break;
		case 18:
			win();
			break;
		case 19:
			skill();
			break;
		
		default:
			break;
		}
	}
}
