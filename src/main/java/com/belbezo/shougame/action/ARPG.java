/*
 * Base class for an animated character: it owns a BitmapsSprite and tracks an animation state
 * (ationState), a movement direction (action_place) and a facing (orientation). Callers pick the
 * state with setAction and the direction with move(byte, boolean). Each tick, deal() runs the
 * logic for the current state and draw() paints the sprite for that state, mirrored when facing
 * LEFT. hitMapY keeps the character's vertical position in step with the shared SnakeView.map,
 * either scrolling the map or moving the sprite. onGameOver switches to death frames and ends in
 * GameOver once they finish.
 */
package com.belbezo.shougame.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.SnakeView;
import com.belbezo.shougame.tools.Utils;

/**
 * 动态精灵主类 精灵动作分为行走，攻击，攻击中，被攻击，等待
 */
public class ARPG {



	/** 等待 */
	public static final byte INIT = 0;
	/** 行走 */
	public static final byte MOVE = 1;
	/** 攻击 */
	public static final byte ATK = 2;
	/** 攻击中 */
	public static final byte ATKHIT = 3;
	/** 被击中 */
	public static final byte HOLDER = 4;
	/**
	 * Set by GameOver; neither draw nor deal has a case for it, so a dead character is neither
	 * painted nor updated by these methods.
	 */
	public static final byte ARPG_DIE = 99;
	/**
	 * Direction values share the byte type with the action states, and LEFT/RIGHT equal
	 * ATK/ATKHIT, so it matters which field a constant is written into.
	 */
	public static final byte UP = 0;
	public static final byte LEFT = 2;
	public static final byte RIGHT = 3;
	public static final byte ON_ACTION = 1;
	public static final byte OFF_ACTION = 2;

	/** 播放精灵 */
	public BitmapsSprite spMain;
	/** 精灵动画播放状态 */
	private byte ationState = INIT;
	/** 移动速度 */
	public float speedMain;
	/** 攻击硬直 */
	public int accord;
	/** 动作是否加载 */
	private boolean isnapp = true;

	/** 是否跳跃中 */
	public boolean isJump;
	/** 精灵动作 */
	protected byte action_place = HOLDER;
	/** 角色方向 */
	public byte orientation = RIGHT;
	/** 硬直 */
	public final byte onMove = 1;
	/** 硬直 */
	public final byte offMove = 0;
	/** 能否移动 */
	public byte ismove = onMove;
	/** 是否死亡 */
	public boolean isDie = true;
	/** 地图是否限制奔跑 */
	public boolean is_UndoRunState = true;
	/** 地图是否限制攻击 */
	public boolean is_UndoAtkState = true;
	/** 能否连击 */
	public static final byte ACCORD = 10;
	/** 不能连击 */
	public static final byte ACCORD_ = 11;

	protected static final byte START_SAVE = 0;
     protected static final byte PAUSE = 1;
     protected static final byte DESTORY = 2;
	/** 对应块 */
	public int Index;

	/** 地图的坐标 */
	public float map_Hit;

	/** 跑的硬直 */
	public int runFlag;

	/**
	 * Frames passed to the constructor; deal() installs them again on the first INIT tick only.
	 */
	private Bitmap[] bitMain;

	private int off_action;

	/**
	 * isDie starts true at field level and is cleared here, so only a constructed character counts
	 * as alive.
	 */
	protected ARPG(Context context, int speed, Bitmap[] bit, int Bitsize,
			boolean isLoop) {
		spMain = new BitmapsSprite(bit, Bitsize, isLoop);
		bitMain = bit;
		this.speedMain = speed;
		isDie = false;
	}

	protected ARPG(Context context, int speed, Bitmap[] bit, int Bitsize,
			boolean isLoop, int spSize) {
		spMain = new BitmapsSprite(spSize, bit, Bitsize, isLoop);
		bitMain = bit;
		this.speedMain = speed;
		isDie = false;
	}

	/** 精灵动作 */
	protected void move() {
		// Only LEFT and RIGHT move the sprite, by minus or plus speedMain on x (speed 5 gives -5
		// or +5 per tick); the default HOLDER, or any other value, leaves it still.
		switch (action_place) {

		case LEFT:
			spMain.move(-speedMain, 0);
			break;
		case RIGHT:
			spMain.move(speedMain, 0);
			break;
		}
	}

	/**
	 * 精灵动作 left= 2, right=3
	 * 
	 * @param place
	 *            动作的方向
	 * @param isMapX
	 *            未使用
	 */
	public void move(byte place, boolean isMapX) {
		// action_place takes any value, but orientation changes only for LEFT/RIGHT, so another
		// value stops walking while keeping the facing.
		action_place = place;
		switch (place) {

		case LEFT:
			// 向左走
			orientation = place;
			break;
		case RIGHT:
			// 向右走
			orientation = place;
			break;
		}
	}

	/**
	 * 精灵绘制
	 * 
	 * @param canvas
	 *            根据精灵状态 播放对应的精灵动作 绘制
	 */
	public void draw(Canvas canvas) {
		// Only INIT and MOVE paint anything here; LEFT uses paintMirrored and RIGHT uses paintMa.
		// Every other state draws nothing from this method.
		switch (ationState) {
		case INIT:// 等待
			switch (orientation) {
			case LEFT:
				spMain.paintMirrored(canvas, Utils.p);
				break;
			case RIGHT:
				spMain.paintMa(canvas, Utils.p);
				break;
			}
			break;
		case MOVE:// 动作移动
			switch (orientation) {
			case LEFT:
				spMain.paintMirrored(canvas, Utils.p);
				break;
			case RIGHT:
				spMain.paintMa(canvas, Utils.p);
				break;
			}
			break;
		case ATK:// 攻击
			break;
		}
	}

	/** 动作处理 */
	public void deal() {
		switch (ationState) {
		case ATKHIT:// 动作攻击
			break;
		case MOVE:// 动作移动
			move();
			break;
		case ATK:// 攻击
			switch (off_action) {
			case OFF_ACTION:
				onDestroy();
				break;
			case ON_ACTION:
				onPause();
				break;
			}
			break;
		case INIT:// 初始化一次
			// isnapp makes this reload happen once per object, so later INIT ticks keep whatever
			// frames setGameImage installed.
			if (isnapp) {
				isnapp = false;
				spMain.setFrameSequence(bitMain);
			}
			break;
		case HOLDER:// 受攻击

			break;
		}
	}
/**
 * 下一帧
 */
	public void nextFrame() {
		spMain.NextFrame();
	}
/**
 * 攻击
 */
	public void onAtk() {

	}
/**
 * 设置精灵的状态
 */
	public void setAction(byte action) {
		// Writes only when the value differs and has no other side effect, so repeating a call
		// each tick is harmless.
		if (ationState != action) {
			ationState = action;
		}
	}
/**
 * 设置精灵的暂停状态
 */
	public void onPause() {

	}
/**
 * 设置精灵的死亡状态
 */
	public void onDestroy() {

	}
/**
 * 设置精灵是否移动
 */
	public boolean ismove() {

		return false;
	}

	/**
	 * 设置精灵的动作
	 */
	protected void setGameImage(Bitmap[] bit) {

		spMain.setFrameSequence(bit);
	}

	/**
	 * 取得 动作状态
	 * 
	 * @return
	 */
	public int getaction_place() {
		return action_place;
	}

	/** 攻击的对象的矩形 */
	public boolean onArpgDown(float x) {
		return false;
	}

/**
 * 设置攻击完
 */
	public void offArpgDown() {

	}



/**
 * 动作同地图碰撞
 * @param map_X
 * @param map_Y
 * @param isMapY
 */
	public void hitMapY(float map_X, float map_Y, boolean isMapY) {
		// 根据地图块计算纵向速度
		float speed = SnakeView.map.getHitHsc(Index) * speedMain;
		// While jumping, the map handles collision through setHitMap and no vertical step is taken
		// here; the run logic applies only to a movable character walking LEFT or RIGHT.
		if (isJump) {

			SnakeView.map.setHitMap(map_X, map_Y, orientation, this);

		} else if (ismove == onMove && is_UndoRunState
				&& (action_place == RIGHT || action_place == LEFT)) {

			// The map update runs first, with this object passed in, and runFlag and map_Hit are
			// read only after it.
			HerohitMap(map_X, map_Y, speed);
			
			switch (runFlag) {
			// Snaps straight to map_Hit by the full difference: map_Y 100 and map_Hit 120 give
			// onRun(isMapY, 20).
			case -1:

				if (map_Y != map_Hit) {
					onRun(isMapY, map_Hit - map_Y);
				}

				break;
			// Steps by speed toward map_Hit only if the step does not overshoot: with speed 4,
			// map_Y 100 and map_Hit 103, LEFT needs 104 <= 103 and so stays put. When isMapY is
			// set, the map scroll is tried first with the opposite sign, and the sprite moves only
			// if map.move returns false.
			case 1:
				switch (orientation) {

				case LEFT:
					if (map_Y + speed <= map_Hit) {
						if (isMapY) {
							if (!SnakeView.map.move(0, -speed)) {
								spMain.move(0, speed);
							}
						} else {
							spMain.move(0, speed);
						}
					}
					break;

				case RIGHT:
					if (map_Y - speed >= map_Hit) {
						if (isMapY) {
							if (!SnakeView.map.move(0, speed)) {
								spMain.move(0, -speed);
							}
						} else {
							spMain.move(0, -speed);
						}
					}
					break;
				}
				break;
			// Mirror of case 1: here LEFT steps y down and RIGHT steps it up.
			case 2:
				switch (orientation) {

				case LEFT:
					if (map_Y - speed >= map_Hit) {
						if (isMapY) {
							if (!SnakeView.map.move(0, speed)) {
								spMain.move(0, -speed);
							}
						} else {
							spMain.move(0, -speed);
						}
					}
					break;

				case RIGHT:
					if (map_Y + speed <= map_Hit) {
						if (isMapY) {
							if (!SnakeView.map.move(0, -speed)) {
								spMain.move(0, speed);
							}
						} else {
							spMain.move(0, speed);
						}
					}
					break;
				}
				break;

			}
		}
	}

/**
 * The map is scrolled opposite to speed; if it cannot scroll, the sprite takes the +speed step
 * itself.
 */
public void onRun(boolean isMapY,float speed){
	if (isMapY) {
		if (!SnakeView.map.move(0, -speed)) {
			spMain.move(0, speed);
		}
	} else {
		spMain.move(0, speed);
	}
}
	public void HerohitMap(float map_X, float map_Y, float speed) {
		switch (orientation) {
		case LEFT:
			SnakeView.map.upDateHitMap(map_X, map_Y, orientation, this);
			break;
		case RIGHT:
			SnakeView.map.upDateHitMap(map_X, map_Y, orientation, this);

			break;
		}
	}

	public void GameOver() {
		setAction(ARPG_DIE);
		isDie = true;
	}

	/**
	 * 死亡
	 */
	public void onGameOver(float bar_Y, float hp, Bitmap[] die_steff) {

		// Runs when the Utils.isOnXy check of bar_Y against the screen height (tolerance 10)
		// passes, or when hp is zero or below. The death frames are set on every call and movement
		// is blocked, and GameOver fires only on their last frame.
		if (Utils.isOnXy(bar_Y, MyGameCanvas.SCREEN_HEIGHT, 10) || hp <= 0) {
			setGameImage(die_steff);
			ismove = offMove;
			if (spMain.isLastFrame(die_steff)) {
				GameOver();
			}
		}
	}

}
