/*
 * Shared constants for the hero's actions, main states and movement tuning.
 */
package com.belbezo.shougame.action.Imp;

import com.belbezo.shougame.tools.Utils;

interface Hero_Help {


	/**
	 * Action substates numbered 0 to 13, grouped by fire, fist, defense and jump.
	 */
	public final static int FIRE_HOLDER = 0;
	public final static int FIRE_DOWN = 1;
	public final static int FIRE_MOVE = 2;

	public final static int FISTN_UPPERCUT = 3;
	public final static int FISTN_DOWNHEAD = 4;

	public final static int DEFENSE_HOLDER = 5;
	public final static int DEFENSE_MOVE = 6;

	public final static int JUMP_HOLDER = 7;
	public final static int JUMP_MOVE = 8;
	public final static int JUMP_HOLDERATK = 9;
	public final static int JUMP_UPSPEEDATK = 10;
	public final static int JUMP_UPATK = 11;
	public final static int FLOOR_UPSPEEDATK = 12;
	public final static int JUMP_FOURATK = 13;
	
	/**
	 * Flags for whether the hero is moving.
	 */
	public final static int offMove = 0;
	public final static int onMove = 1;

	/**
	 * Main hero states; HERO_NONE is -1 and HERO_RUNNING is 10, outside the 0 to 3 range.
	 */
	public final static int HERO_FIRE = 0;
	// 拳击
	public final static int HERO_FISTN=1;
	// 跳跃
	public final static int HERO_JUMP=2;
	// 防御
	public final static int HERO_Defense=3;
	public final static int HERO_NONE = -1;
	public final static int HERO_RUNNING=10;
	
	
	/**
	 * Speeds and jump sizes are converted through Utils.getContentW/H once, when the interface is
	 * first initialised.
	 */
	public final static float SPEED=Utils.getContentW(4);
	public final static float SPEED_UP=Utils.getContentW(11);
	public final static float JUMP_HEIGHT=Utils.getContentH(28);
	/**
	 * RUNNING_COUNT is a plain count and is not scaled.
	 */
	public final static int RUNNING_COUNT=6;
	public final static int JUMP_WIDTH=(int)Utils.getContentH(30);
	public final static float JUMP_SPEED=Utils.getContentH(2.8f);
}
