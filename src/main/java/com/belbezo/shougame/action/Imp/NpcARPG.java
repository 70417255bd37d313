/*
 * Runs one enemy of the side-scrolling fight. The byte name (1 to 7) picks, in chooseNpc, the
 * animations, sound samples, body box and attack boxes, and the level index Map.NEXT picks the
 * hero distances at which a hidden enemy joins the fight. Each tick deal() either waits in intoMap
 * for that distance or runs dealNpc, which refreshes the foot point and body rectangle, tests this
 * enemy's blows, knife, bullets and laser against the hero's HIT_R, lets deal_action pick the next
 * state from the gap between hero and enemy, and sets the animation for that state. nextFrame
 * advances frames only every speed+1 calls and flies a knocked enemy up and back down to the
 * ground height set through onArpgDown, while the hero side calls setAcion and setAtkSp to apply
 * damage, reactions and score. These steps share the fields state, facing, countNpc and countATK
 * and the sprite spMain, so the order of calls inside dealNpc matters.
 */
package com.belbezo.shougame.action.Imp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;

import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.SnakeView;
import com.belbezo.shougame.action.ARPG;
import com.belbezo.shougame.action.BitmapsSprite;
import com.belbezo.shougame.action.BossKnife;
import com.belbezo.shougame.action.Bullet;
import com.belbezo.shougame.action.Knife;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.PoolActivity;
import com.belbezo.shougame.tools.Utils;

/**
 * 敌人角色（小怪、老鼠、首领）
 */
public class NpcARPG extends ARPG {
	/**
	 * Set by deal_action on each call: true when the vertical span of the hero's HIT_R overlaps
	 * this enemy's body box; the melee branches of deal_action require it before choosing state 2.
	 */
	private boolean isLine=false;
	/**
	 * Tick counter for the frame throttle in npcNextFrame. It returns to 0 on the tick a frame
	 * advances, and atkChoose, the bite drain and the summon step act only while it is 0, so a
	 * blow tied to a frame is applied on one tick instead of on every tick that frame is held.
	 */
	private int countNpc;

	/**
	 * The byte values here are also the case labels of dealNpc; GETDOWN, GETUP, RUN, ATKFAR and
	 * JUMP below name states 4 to 8.
	 */
	private byte state = 0;// 状态：0待机,1走动,2攻击,3被打,4倒地,5起身,6跑动,7远程攻击,8跳跃
	private byte facing = RIGHT;// 方向：2左、3右
	/**
	 * Counts finished walk, wait or throw cycles (bumped when their last frame shows); deal_action
	 * divides it by speed+1 and takes a remainder to choose between ranged attack and walking.
	 * Example for type 2 with speed 1 and the hero on the left: countATK 4 gives 4/2 = 2 and 2 % 3
	 * == 2, so it throws; countATK 6 gives 3 % 3 == 0, so it walks.
	 */
	private byte countATK=1;// 攻击的次数
	/**
	 * After the third accepted hit setAcion refuses further hits, and offAtk keeps counting up
	 * from 3 on each dealNpc until 40, then resets to 0, so a boss stays out of reach for 37
	 * dealNpc calls.
	 */
	private int isOnAtkCount;// 首领连续受击的次数

	/**
	 * Frame throttle: npcNextFrame advances one frame every speed+1 calls, and deal_action divides
	 * countATK by speed+1 when choosing attack phases.
	 */
	private byte speed;// 速度；走多快
	public byte name;// 名字
	/**
	 * Next slot in the three-entry npc_bull ring used by bullet_left and bullet_right; it wraps to
	 * 0 when it reaches 3, just before use.
	 */
	private byte bull_index = 0;
	/**
	 * Only type 3 fills this, with three Bullet objects; for other types it stays null and
	 * deal_bull, isBHit and draw skip it.
	 */
	public Bullet[] npc_bull;

	/**
	 * State value for the ranged attack (throw, shot, laser or summon, depending on type).
	 */
	private final static int ATKFAR = 7;
	static final byte BYSPEED = 1;
	static final byte BYUPSPEED = 0;
	/**
	 * Falling or lying state, entered from setAcion or forced by onGameOver; while in it setAcion
	 * accepts only the strikes handled at its end.
	 */
	static final byte GETDOWN = 4;

	private static final byte RUN = 6;
	private static final byte GETUP = 5;
	private static final byte JUMP = 8;
	/**
	 * Horizontal inset, in scaled units, that hitMap moves the foot point toward the body before
	 * the ground test: added when facing LEFT, subtracted when facing RIGHT.
	 */
	private final static float Npc_xy = Utils.getContentWW(20);
	/**
	 * getSpeedMove lifts the sprite by a third of this at the start of a single-hit knockback.
	 */
	private static final float JUMP_WIDTH = Utils.getContentH(28);
	/**
	 * Rise step per nextFrame call during a knockback flight; it is multiplied by npcByAtkCount,
	 * and a single hit falls at twice this step.
	 */
	private static final float JUMP_SPEED = Utils.getContentH(5.6f);

	/**
	 * Climb limit for a knockback before the fall starts; type 1 uses half of it on a single hit.
	 */
	private static final float JUMP_HEIGHT1 = Utils.getContentH(56);
	/**
	 * Smaller climb limit used when setAcion knocks an enemy that is already mid-flight back up.
	 */
	private static final float JUMP_HEIGHT2 = Utils.getContentH(10);

	/**
	 * Horizontal push per nextFrame call during a single-hit knockback; type 1 uses half.
	 */
	private static final float ATK_SPEED = Utils.getContentH(12);

	/**
	 * Distance bands for deal_action, which compares the gap between the facing edges of hero and
	 * enemy with half, a quarter and a sixth of the screen width.
	 */
	private static final float screenHalf = MyGameCanvas.SCREEN_WIDTH / 2;
	private static final float screenQuarter = MyGameCanvas.SCREEN_WIDTH / 4;
	private static final float screenSixth = MyGameCanvas.SCREEN_WIDTH / 6;

	/**
	 * Knockback velocities used by getNpcFly; atk_xSp comes from setAtkSp and is replaced by
	 * getSpeedMove on a single hit, atk_ySp comes from getSpeedMove.
	 */
	private float atk_xSp;
	private float atk_ySp;

	/**
	 * How high the current flight may climb; npcAtkJump scales it by npcByAtkCount.
	 */
	private float atk_JumpHeight;

	/**
	 * Distance climbed so far in the current flight; it is 0 before a flight and after landing,
	 * which setAcion uses to tell a flying enemy from one lying still.
	 */
	private float atk_Jumptemp;// 跳起来

	/**
	 * False while rising and true while falling; npcAtkJump sets it at the climb limit and clears
	 * it on landing.
	 */
	private boolean isDown;// 降下

	/**
	 * True from setAtkSp until npcAtkJump lands the enemy; while set, nextFrame flies the body
	 * instead of running the normal animation steps.
	 */
	private boolean isByFly;

	/**
	 * Foot points passed to hitMapY and onGameOver; npc_y_left is the bottom of the body box and
	 * serves both facings.
	 */
	private float npc_x_left, npc_y_left;
	private float npc_x_right;

	/**
	 * Body box as offsets from the sprite position: left inset, top inset, width and height, since
	 * hitInit adds HitR and HitB on top of the left and top. The per-type setup called from
	 * chooseNpc fills them.
	 */
	private int npc_HitL, npc_HitT, npc_HitR, npc_HitB;

	/**
	 * The attack box in use, in the same left/top/width/height form; the atk_ methods copy one of
	 * the per-facing sets below into it, and atkInit turns it into R.
	 */
	private int atk_HitL, atk_HitT, atk_HitR, atk_HitB;

	/**
	 * Per-facing attack boxes for a type's first, second and third blow; set 2 is filled by boss1,
	 * boss2 and mouseking, set 3 only by boss2.
	 */
	private int atkLEFT_HitL_1, atkLEFT_HitT_1, atkLEFT_HitR_1,atkLEFT_HitB_1;
	private int atkRIGHT_HitL_1, atkRIGHT_HitT_1, atkRIGHT_HitR_1,atkRIGHT_HitB_1;
	 
	private int atkRIGHT_HitL_2, atkRIGHT_HitT_2, atkRIGHT_HitR_2,atkRIGHT_HitB_2;
	private int atkLEFT_HitL_2, atkLEFT_HitT_2, atkLEFT_HitR_2,atkLEFT_HitB_2;

	private int atkLEFT_HitL_3, atkLEFT_HitT_3, atkLEFT_HitR_3,atkLEFT_HitB_3;
	private int atkRIGHT_HitR_3, atkRIGHT_HitL_3,atkRIGHT_HitT_3, atkRIGHT_HitB_3;

	/**
	 * r is the body rectangle and R the attack rectangle, both in screen coordinates and rebuilt
	 * from the offsets by hitInit and atkInit; drawNpcHp places the HP bar above r.
	 */
	public final RectF r = new RectF();
	public final RectF R = new RectF();

	/**
	 * Laser beam sprite, created only by boss2 (type 6); laser_R1 and laser_R2 follow it.
	 */
	private BitmapsSprite laser;

	/**
	 * Counts bullet_left calls so that only every third one launches a bullet.
	 */
	int bulletLeftCount;
	// 是否已出现在地图中
	public boolean iss = false;

	/**
	 * Chooses the trigger distance intoMap uses: 1 selects number_1 and 2 selects number_2 in
	 * levels that have two; levels 0 and 1 ignore it.
	 */
	private int iss_Nub;

	/**
	 * Hero whose HIT_R, hp and points this enemy reads and changes.
	 */
	public HeroARPG arpg;
	/**
	 * soundPool holds the type's own samples loaded in chooseNpc; sPool holds the hit sound loaded
	 * by both constructors and played by isram; boosPool is created only for type 5.
	 */
	public SoundPool soundPool = null;
	public SoundPool sPool = null;
	public SoundPool boosPool = null;
	/**
	 * 精灵--左右--状态--图片
	 */
	public Bitmap[] bitmap_wait;
	public Bitmap[] bitmap_jump;
	public Bitmap[] bitmap_go;
	public Bitmap[] bitmap_atk;
	public Bitmap[] bitmap_back;
	public Bitmap[] bitmap_fire;
	public Bitmap[] bitmap_run;
	public Bitmap[] bitmap_up;

	public Bitmap[] bitmap_down;

	/**
	 * Number of chained knockback hits: a single hit sets it to 1 and a combo hit adds one, and it
	 * multiplies both the climb limit and the step size, so each combo hit throws the body higher
	 * and faster. Landing resets it to 0.
	 */
	private byte npcByAtkCount = 0;

	/**
	 * Knockback kind from setAtkSp, 0 for a single hit and 1 for a combo hit; getNpcFly picks its
	 * step sizes from it.
	 */
	private byte flag;

	/**
	 * npc血条图片尺寸
	 */
	public static float hpMap_w, hpMap_h;
	/**
	 * Left shift of the HP bar from r.left; set in gradeInit, so it is 0 until that runs.
	 */
	private float hpOffset;

	/**
	 * Extra reach added outside the body box on each side in deal_action; a mouse also uses these
	 * widths as its jump zone.
	 */
	public int hitlong_left;

	public int hitlong_right;

	/**
	 * When true, move() neither turns at the map edge nor calls super.move; onArpgDown and
	 * offArpgDown set it from lockOri and facing, and the end of a get-up clears it.
	 */
	public boolean isOnMove;
	/**
	 * Direction lock from onArpgDown, -1 when none; reset to -1 when the get-up animation ends.
	 */
	public byte lockOri = -1;

	// 鼠王召唤的老鼠
	public NpcARPG[] mouse;
	/**
	 * Required by the left-side summon branch of deal_action; the right-side branch does not read
	 * it.
	 */
	private boolean isMK = true;
	/**
	 * How many entries of mouse[] have been brought in; deal_action stops summoning once it equals
	 * mouse.length.
	 */
	private byte MK_index = 0;

	private byte JG_index = 0;

	/**
	 * Set for a mouse when it latches onto the hero in deal_action; while set, deal_action drains
	 * hero HP and pins the mouse to the hero, and setAtkSp clears it.
	 */
	private boolean isBite;
	/**
	 * Offsets subtracted from the hero's bite anchor to place a latched mouse.
	 */
	private int bite_L, bite_T;

	Knife knife;
	BossKnife knifeB;

	/**
	 * Laser hit boxes for type 6 as left, right, top and bottom edges relative to the laser
	 * sprite; R1's right edge equals R2's left edge, so together they cover one unbroken beam.
	 */
	private int R1_L, R1_R, R1_T, R1_B;
	private int R2_L, R2_R, R2_T, R2_B;

	private boolean isDrawLaser;
	/**
	 * Laser hit boxes in screen coordinates, set when the beam starts and moved by move(float,
	 * float); isJgHit tests the hero against both.
	 */
	private RectF laser_R1, laser_R2;
	/**
	 * robotOpen_x/y is where the beam leaves the robot, relative to its sprite; laser_x/laser_y is
	 * where that point lies inside the laser sprite when facing left.
	 */
	private int robotOpen_x, robotOpen_y;
	private int laser_x, laser_y;

	private int isBoss;
	/**
	 * Lets type 5 play its first sample only once after the hero's HP reaches 0.
	 */
	private boolean isPlay;

	/**
	 * Current HP, max HP and attack values, set by gradeInit.
	 */
	public final NpcGrade grade = new NpcGrade();

	public NpcARPG(Context context, int xSpeed, Bitmap[] bit, int x, int y,
			int hitW_left, int hitW_right, int bitSpace, int name,
			boolean isRunAnimation, boolean iss, int iss_N, HeroARPG arpg,
			int speed, NpcARPG[] mouse) {
		super(context, xSpeed, bit, bitSpace, isRunAnimation);
		knife = null;
		// The position must be set before chooseNpc, because the type setup computes the first
		// foot points from spMain's position; x and y are layout units scaled by Utils.
		spMain.setPosition(Utils.getContentW(x), Utils.getContentH(y));

		this.name = (byte) name;// 名字
		this.arpg = arpg;
		this.hitlong_left = hitW_left;
		this.hitlong_right = hitW_right;
		this.speed = (byte) speed;
		this.iss = iss;
		this.iss_Nub = iss_N;
		npc_bull = null;
		if (mouse != null)
			this.mouse = mouse;
		// Loads the type's frames, sounds and boxes from name; an unknown name leaves them null.
		chooseNpc();
		// Bar size shared by every enemy, read from Menu_Help.npcHpp[0], so those images must be
		// loaded before any enemy is built.
		hpMap_w = Menu_Help.npcHpp[0].getWidth();
		hpMap_h = Menu_Help.npcHpp[0].getHeight();
		isPlay = false;
		// Trigger distances per level, scaled with Utils.getContentWM. Levels without a case keep
		// both at 0 and intoMap has no branch for them, so intoMap does not reveal an enemy built
		// hidden there. Example: in level index 2 an enemy with iss_Nub 2 appears once the hero is
		// the scaled 2400 past the map offset.
		switch (Map.NEXT) {
		case 0:// 第一关---
			number_1 = (int) Utils.getContentWM(1700);
			break;
		case 1:// 第2关---
			number_1 = (int) Utils.getContentWM(1200);
			break;
		case 2:// 第3关---
			number_1 = (int) Utils.getContentWM(1200);
			number_2 = (int) Utils.getContentWM(2400);
			break;
		case 4:// 第5关---
			number_1 = (int) Utils.getContentWM(450);
			number_2 = (int) Utils.getContentWM(1500);
			break;
		case 5:// 第6关---
			number_1 = (int) Utils.getContentWM(190);
			number_2 = (int) Utils.getContentWM(2000);
			break;
		case 6:// 第7关---
			number_1 = (int) Utils.getContentWM(230);
			break;
		case 7:// 第8关---
			number_1 = (int) Utils.getContentWM(190);
			number_2 = (int) Utils.getContentWM(1950);
			break;
		case 8:// 第9关---
			number_1 = (int) Utils.getContentWM(700);
			break;
		case 9:// 第10关---
			number_1 = (int) Utils.getContentWM(200);
			break;
		case 11:// 第12关---
			number_1 = (int) Utils.getContentWM(500);
			number_2 = (int) Utils.getContentWM(1500);
			break;
		case 14:// 第15关---
			number_1 = (int) Utils.getContentWM(940);
			number_2 = (int) Utils.getContentWM(1200);
			break;
		default:
			break;
		}
		// Hit sound that isram plays when a melee box reaches the hero.
		sPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		sPool.load(Map.context, com.belbezo.shougame.R.raw.nbd, 0);

	}

	public NpcARPG(Context context, int xSpeed, Bitmap[] bit, int x, int y,
			int hitW_left, int hitW_right, int bitSpace, int name,
			boolean isRunAnimation, boolean iss, int iss_N, HeroARPG arpg,
			int speed, NpcARPG[] mouse, int size) {
		// Same setup as the first constructor, but passes size on to the sprite and creates the
		// hit-sound pool first.
		super(context, xSpeed, bit, bitSpace, isRunAnimation, size);
		sPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		sPool.load(Map.context, com.belbezo.shougame.R.raw.nbd, 0);
		knife = null;
		spMain.setPosition(Utils.getContentW(x), Utils.getContentH(y));

		this.name = (byte) name;// 名字
		this.arpg = arpg;
		this.hitlong_left = hitW_left;
		this.hitlong_right = hitW_right;

		this.speed = (byte) speed;
		this.iss = iss;
		this.iss_Nub = iss_N;
		npc_bull = null;
		if (mouse != null)
			this.mouse = mouse;
		chooseNpc();
		hpMap_w = Menu_Help.npcHpp[0].getWidth();
		hpMap_h = Menu_Help.npcHpp[0].getHeight();
		isPlay = false;
		switch (Map.NEXT) {
		case 0:// 第一关---
			number_1 = (int) Utils.getContentWM(1700);
			break;
		case 1:// 第2关---
			number_1 = (int) Utils.getContentWM(1200);
			break;
		case 2:// 第3关---
			number_1 = (int) Utils.getContentWM(1200);
			number_2 = (int) Utils.getContentWM(2400);
			break;
		case 4:// 第5关---
			number_1 = (int) Utils.getContentWM(450);
			number_2 = (int) Utils.getContentWM(1500);
			break;
		case 5:// 第6关---
			number_1 = (int) Utils.getContentWM(190);
			number_2 = (int) Utils.getContentWM(2000);
			break;
		case 6:// 第7关---
			number_1 = (int) Utils.getContentWM(230);
			break;
		case 7:// 第8关---
			number_1 = (int) Utils.getContentWM(190);
			number_2 = (int) Utils.getContentWM(1950);
			break;
		case 8:// 第9关---
			number_1 = (int) Utils.getContentWM(700);
			break;
		case 9:// 第10关---
			number_1 = (int) Utils.getContentWM(200);
			break;
		case 11:// 第12关---
			number_1 = (int) Utils.getContentWM(500);
			number_2 = (int) Utils.getContentWM(1500);
			break;
		case 14:// 第15关---
			number_1 = (int) Utils.getContentWM(940);
			number_2 = (int) Utils.getContentWM(1200);
			break;
		default:
			break;
		}
	}

	/**
	 * Only a mouse (type 4) reports its bite latch; any other type answers false.
	 */
	public boolean isBite() {
		if (name == 4)
			return isBite;
		else
			return false;
	}

	/**
	 * 受到英雄攻击，返回是否被击中
	 */
	public boolean setAcion(int actionNub, int index, float hp) {
		// Applies a hero strike and returns whether it counts as a hit: false for a dead enemy,
		// during get-up or during a boss's post-combo immunity, and true at once for an enemy
		// whose HP is already out. actionNub becomes the new state of a standing enemy, and index
		// feeds the points formula, where a negative result adds nothing.
		if (isDie)
			return false;
		if (grade.Hp <= 0) {
			return true;
		}
		// While getting up (GETUP) the NPC cannot be hit.
		if (state == GETUP) {
			return false;
		}

		// 首领连续受击3次后暂时不再受击
		if (name > 4) {
			if (isOnAtkCount >= 3) {
				return false;
			}
			// Counts toward the three-hit limit; offAtk runs the countdown after it.
			isOnAtkCount++;
		}
		// While type 6 fires its laser it does not flinch: only HP and points change. Example:
		// Map.NEXT 8, index 2, name 6, atkGrade 3 gives (2 + 2 + 6 - 3) * 4 = 28 points.
		if (isDrawLaser) {
			grade.Hp -= arpg.hg.ATK * 1.5;
			int value = ((Map.NEXT / 4) + index + name - Map.data.atkGrade) * 4;
			arpg.hg.points += value > 0 ? value : 0;
			return true;
		}
		// A standing enemy takes the strike as its new state, loses ATK and scores points only
		// when index is non-zero. Example: Map.NEXT 5, index 2, name 1, atkGrade 3 gives 1 + 2 + 1
		// - 3 = 1 point; name 5 with the same inputs gives (1 + 2 + 5 - 3) * 2 = 10.
		if (state != GETDOWN) {
			state = (byte) actionNub;
			grade.Hp -= arpg.hg.ATK;
			if (name == 4) {
				soundPool.play(1, PoolActivity.sound_Nub2,
						PoolActivity.sound_Nub2, 0, 0, 1);
			}
			if (name == 2) {
				soundPool.play(2, PoolActivity.sound_Nub2,
						PoolActivity.sound_Nub2, 0, 0, 1);
			}
			if (index != 0) {
				if (name > 4) {
					int value = ((Map.NEXT / 4) + index + name
							- Map.data.atkGrade) * 2;
					arpg.hg.points += value > 0 ? value : 0;
				} else {
					int value = (Map.NEXT / 4) + index + name
							- Map.data.atkGrade;
					arpg.hg.points += value > 0 ? value : 0;
				}
			}
			return true;
		}
		// A downed enemy still flying from a knockback can be struck by another knockdown strike;
		// its state stays GETDOWN.
		if (isByFly && actionNub == GETDOWN) {
			grade.Hp -= arpg.hg.ATK;
			if (name == 4) {
				soundPool.play(1, PoolActivity.sound_Nub2,
						PoolActivity.sound_Nub2, 0, 0, 1);
			}
			if (name == 2) {
				soundPool.play(2, PoolActivity.sound_Nub2,
						PoolActivity.sound_Nub2, 0, 0, 1);
			}
			if (index != 0) {
				if (name > 4) {
					int value = ((Map.NEXT / 4) + index + name
							- Map.data.atkGrade) * 2;
					arpg.hg.points += value > 0 ? value : 0;
				} else {
					int value = (Map.NEXT / 4) + index + name
							- Map.data.atkGrade;
					arpg.hg.points += value > 0 ? value : 0;
				}
			}
			return true;
		}


		// This point is reached only while state is GETDOWN, because every other state returned
		// above.
		if (actionNub == 3) {
			// A follow-up strike with actionNub 3 on a downed enemy scores the unmultiplied points
			// and deals ATK before the flight check below.
			int value = (Map.NEXT / 4) + index + name - Map.data.atkGrade;
			arpg.hg.points += value > 0 ? value : 0;
			grade.Hp -= arpg.hg.ATK;

			if (name == 4) {
				soundPool.play(1, PoolActivity.sound_Nub2,
						PoolActivity.sound_Nub2, 0, 0, 1);
			}
			if (name == 2) {
				soundPool.play(2, PoolActivity.sound_Nub2,
						PoolActivity.sound_Nub2, 0, 0, 1);
			}
			// atk_Jumptemp is non-zero only mid-flight, so a flying enemy restarts its rise from
			// here with frame 0 and the lower JUMP_HEIGHT2 limit, while one lying still makes this
			// return false.
			if (state == GETDOWN) {
				if (atk_Jumptemp == 0)
					return false;

				isDown = false;
				spMain.setFrame(0);
				atk_Jumptemp = 0;
				atk_JumpHeight = JUMP_HEIGHT2;
			}

			return true;
		}

		// Any other strike on a downed enemy is ignored.
		return false;
	}

	/**
	 * Trigger distances, in scaled map units, for the first and second enemy group of the level;
	 * set by the constructors.
	 */
	private int number_1, number_2;

	/**
	 * 对应的进入地图---未出现的地方进入
	 */
	public void intoMap() {
		// Reveals the enemy once hero_x minus map.map_x reaches number_1, or number_2 when iss_Nub
		// is 2. deal() calls this only while iss is false, so the reveal happens once and is not
		// undone here.
		if (iss == false) {
			switch (Map.NEXT) {
			case 0:// 第一关---
				if (arpg.hero_x - SnakeView.map.map_x >= number_1)
					iss = true;
				break;
			case 1:
				if (arpg.hero_x - SnakeView.map.map_x >= number_1)
					iss = true;
				break;
			case 2:
				if ((arpg.hero_x - SnakeView.map.map_x >= number_1)
						&& (iss_Nub == 1))
					iss = true;
				if ((arpg.hero_x - SnakeView.map.map_x >= number_2)
						&& (iss_Nub == 2))
					iss = true;
				break;
			case 4:// 第5关---
				if ((arpg.hero_x - SnakeView.map.map_x >= number_1)
						&& (iss_Nub == 1))
					iss = true;
				if ((arpg.hero_x - SnakeView.map.map_x >= number_2)
						&& (iss_Nub == 2))
					iss = true;
				break;
			case 5:// 第6关---
				if ((arpg.hero_x - SnakeView.map.map_x >= number_1)
						&& (iss_Nub == 1))
					iss = true;
				if ((arpg.hero_x - SnakeView.map.map_x >= number_2)
						&& (iss_Nub == 2))
					iss = true;
				break;
			case 6:// 第7关---
				if ((arpg.hero_x - SnakeView.map.map_x >= number_1)
						&& (iss_Nub == 1))
					iss = true;
				break;
			case 7:// 第8关---
				if ((arpg.hero_x - SnakeView.map.map_x >= number_1)
						&& (iss_Nub == 1))
					iss = true;
				if ((arpg.hero_x - SnakeView.map.map_x >= number_2)
						&& (iss_Nub == 2))
					iss = true;
				break;
			case 8:// 第9关---
				if ((arpg.hero_x - SnakeView.map.map_x >= number_1)
						&& (iss_Nub == 1))
					iss = true;
				break;
			case 9:// 第10关---
				if ((arpg.hero_x - SnakeView.map.map_x >= number_1)
						&& (iss_Nub == 1))
					iss = true;
				break;
			case 11:// 第12关---
				if ((arpg.hero_x - SnakeView.map.map_x >= number_1)
						&& (iss_Nub == 1))
					iss = true;
				if ((arpg.hero_x - SnakeView.map.map_x >= number_2)
						&& (iss_Nub == 2))
					iss = true;
				break;
			case 14:// 第15关---
				if ((arpg.hero_x - SnakeView.map.map_x >= number_1)
						&& (iss_Nub == 1))
					iss = true;
				if ((arpg.hero_x - SnakeView.map.map_x >= number_2)
						&& (iss_Nub == 2))
					iss = true;
				break;

			default:
				break;
			}
		}
	}

	public void onCreateNpc(Bitmap bit[], int bitSpace, byte name,
			boolean isRunAnimation, byte speed) {
		// Swaps frames and speed only: the boxes, sounds and bitmap arrays from chooseNpc stay as
		// they were.
		this.name = name;
		// 速度
		this.speed = speed;
		spMain.setFrameSequence(bit);
		spMain.onCreateSprite(bit, bitSpace, isRunAnimation);
	}

	/**
	 * 获取xy坐标
	 */
	public float getX() {
		return spMain.getX();
	}

	public float getY() {
		return spMain.getY();
	}

	/**
	 * 被打的精灵
	 */
	public void hitInit() {
		// Must run each tick before atkChoose and draw so r follows the sprite. Example: npc_HitL
		// 112 and npc_HitR 139 at x 300 give a left edge of 412 and a right edge of 551.
		float x = getX();
		float y = getY();
		r.set(npc_HitL + x, npc_HitT + y, npc_HitR + x + npc_HitL, npc_HitT
				+ y + npc_HitB);
	}

	/**
	 * 攻击的精灵
	 */
	public void atkInit() {
		// Uses whichever set an atk_ method last copied into the active box, which is why
		// atkChoose calls the atk_ method first.
		float x = getX();
		float y = getY();
		R.set(atk_HitL + x, atk_HitT + y, atk_HitR + x + atk_HitL, atk_HitT + y
				+ atk_HitB);
	}

	public void atkChoose() {

		boolean isAtk = false;
		boolean isAtk_Only = false;
		// Blows land only on the tick a new frame is shown (countNpc 0), and each case tests the
		// frame of its own attack animation on which the blow falls.
		if (countNpc == 0) {
			switch (name) {
			case 1:
				if (spMain.isOnFrame(3, Npc_Help.npc1_atk)) {
					atk_fist();
					if (soundPool != null) {
						soundPool.play(1, PoolActivity.sound_Nub2,
								PoolActivity.sound_Nub2, 0, 0, 2);
					}
					isAtk = true;
				}

				break;
			case 2:
				if (spMain.isOnFrame(6, Npc_Help.npc2_atk)) {
					atk_knife1();
					isAtk = true;
				}

				break;
			case 3:
				if (spMain.isOnFrame(5, Npc_Help.npc3_atk)) {
					atk_Gundrag();
					if (soundPool != null) {
						soundPool.play(1, PoolActivity.sound_Nub2,
								PoolActivity.sound_Nub2, 0, 0, 1);
					}
					isAtk = true;
				}

				break;
			// A mouse has no box attack here; only its foot points are refreshed, and its damage
			// comes from the bite in deal_action.
			case 4:
				npc_x_left = spMain.getX() + (int) Utils.getContentW(3)
						+ npc_HitR / 2;
				npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

				npc_x_right = spMain.getX() + npc_HitL + npc_HitR / 2;
				npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

				break;
			case 5:
				if (spMain.isOnFrame(6, Npc_Help.boss1_atk)) {
					atk_boss1_1();
					if (soundPool != null) {
						soundPool.play(2, PoolActivity.sound_Nub2,
								PoolActivity.sound_Nub2, 0, 0, 2);
					}

					isAtk = true;
				} else if (spMain.isOnFrame(12, Npc_Help.boss1_atk)) {
					// The second blow of type 5, on frame 12, sets isAtk_Only, so isram damages
					// the hero without a box test.
					atk_boss1_2();
					isAtk_Only = true;
					isAtk = true;
					if (soundPool != null) {
						soundPool.play(2, PoolActivity.sound_Nub2,
								PoolActivity.sound_Nub2, 0, 0, 1);
					}
				}

				break;
			// Type 6 has three blows, on frames 3, 9 and 15; the first and third skip the box
			// test.
			case 6:
				if (spMain.isOnFrame(3, Npc_Help.boss2_atk)) {
					atk_boss2_1();
					soundPool.play(2, PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 1);
					isAtk_Only = true;
					isAtk = true;
				} else if (spMain.isOnFrame(9, Npc_Help.boss2_atk)) {
					atk_boss2_2();
					soundPool.play(2, PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 0);
					isAtk = true;
				} else if (spMain.isOnFrame(15, Npc_Help.boss2_atk)) {
					atk_boss2_3();
					isAtk = true;
					soundPool.play(2, PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 2);
					isAtk_Only = true;
				}

				break;
			case 7:
				// 鼠王
				if (spMain.isOnFrame(4, Npc_Help.mouseking_atk)) {
					atk_Tail();
					isAtk_Only = true;
					isAtk = true;
					soundPool.play(3, PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 1);
				} else if (spMain.isOnFrame(22, Npc_Help.mouseking_atk)) {
					atk_leg();
					isAtk = true;
				} else if (spMain.isOnFrame(10, Npc_Help.mouseking_go)) {
					// Walk frame 10 only plays the second sample; it is not a blow.
					soundPool.play(2, PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 1);
				}
				break;
			default:
				break;
			}
			// The attack box is built after the atk_ method chose it, then tested against the
			// hero's HIT_R.
			if (isAtk) {
				atkInit();
				isram(arpg.HIT_R, R, isAtk_Only);
			}
		}
		// Knife and bullet checks run on every tick, not only when countNpc is 0.
		isKHit();

		isBHit();
	}

	/**
	 * Copies the facing's first attack box into the active box; a facing other than LEFT or RIGHT
	 * keeps the previous box. atk_knife1, atk_Gundrag, atk_Tail, atk_boss1_1 and atk_boss2_1 make
	 * the same copy.
	 */
	public void atk_fist() {
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_1;
			atk_HitT = atkLEFT_HitT_1;
			atk_HitR = atkLEFT_HitR_1;
			atk_HitB = atkLEFT_HitB_1;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_1;
			atk_HitT = atkRIGHT_HitT_1;
			atk_HitR = atkRIGHT_HitR_1;
			atk_HitB = atkRIGHT_HitB_1;
			break;
		default:
			break;
		}

	}

	/**
	 * Copies the second box set; atk_knife2, atk_leg, atk_boss1_2 and atk_boss2_2 make the same
	 * copy.
	 */
	public void atk_kick() {
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_2;
			atk_HitT = atkLEFT_HitT_2;
			atk_HitR = atkLEFT_HitR_2;
			atk_HitB = atkLEFT_HitB_2;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_2;
			atk_HitT = atkRIGHT_HitT_2;
			atk_HitR = atkRIGHT_HitR_2;
			atk_HitB = atkRIGHT_HitB_2;
			break;
		default:
			break;
		}
	}

	public void atk_knife1() {
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_1;
			atk_HitT = atkLEFT_HitT_1;
			atk_HitR = atkLEFT_HitR_1;
			atk_HitB = atkLEFT_HitB_1;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_1;
			atk_HitT = atkRIGHT_HitT_1;
			atk_HitR = atkRIGHT_HitR_1;
			atk_HitB = atkRIGHT_HitB_1;
			break;
		default:
			break;
		}
	}

	public void atk_knife2() {
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_2;
			atk_HitT = atkLEFT_HitT_2;
			atk_HitR = atkLEFT_HitR_2;
			atk_HitB = atkLEFT_HitB_2;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_2;
			atk_HitT = atkRIGHT_HitT_2;
			atk_HitR = atkRIGHT_HitR_2;
			atk_HitB = atkRIGHT_HitB_2;
			break;
		default:
			break;
		}
	}

	public void atk_Gundrag() {// 枪
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_1;
			atk_HitT = atkLEFT_HitT_1;
			atk_HitR = atkLEFT_HitR_1;
			atk_HitB = atkLEFT_HitB_1;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_1;
			atk_HitT = atkRIGHT_HitT_1;
			atk_HitR = atkRIGHT_HitR_1;
			atk_HitB = atkRIGHT_HitB_1;
			break;
		default:
			break;
		}
	}

	public void atk_Tail() {// 尾巴
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_1;
			atk_HitT = atkLEFT_HitT_1;
			atk_HitR = atkLEFT_HitR_1;
			atk_HitB = atkLEFT_HitB_1;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_1;
			atk_HitT = atkRIGHT_HitT_1;
			atk_HitR = atkRIGHT_HitR_1;
			atk_HitB = atkRIGHT_HitB_1;
			break;
		default:
			break;
		}
	}

	public void atk_leg() {

		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_2;
			atk_HitT = atkLEFT_HitT_2;
			atk_HitR = atkLEFT_HitR_2;
			atk_HitB = atkLEFT_HitB_2;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_2;
			atk_HitT = atkRIGHT_HitT_2;
			atk_HitR = atkRIGHT_HitR_2;
			atk_HitB = atkRIGHT_HitB_2;
			break;
		default:
			break;
		}
	}

	public void atk_boss1_1() {
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_1;
			atk_HitT = atkLEFT_HitT_1;
			atk_HitR = atkLEFT_HitR_1;
			atk_HitB = atkLEFT_HitB_1;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_1;
			atk_HitT = atkRIGHT_HitT_1;
			atk_HitR = atkRIGHT_HitR_1;
			atk_HitB = atkRIGHT_HitB_1;
			break;
		default:
			break;
		}
	}

	public void atk_boss1_2() {
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_2;
			atk_HitT = atkLEFT_HitT_2;
			atk_HitR = atkLEFT_HitR_2;
			atk_HitB = atkLEFT_HitB_2;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_2;
			atk_HitT = atkRIGHT_HitT_2;
			atk_HitR = atkRIGHT_HitR_2;
			atk_HitB = atkRIGHT_HitB_2;

			break;
		default:
			break;
		}
	}

	public void atk_boss2_1() {
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_1;
			atk_HitT = atkLEFT_HitT_1;
			atk_HitR = atkLEFT_HitR_1;
			atk_HitB = atkLEFT_HitB_1;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_1;
			atk_HitT = atkRIGHT_HitT_1;
			atk_HitR = atkRIGHT_HitR_1;
			atk_HitB = atkRIGHT_HitB_1;
			break;
		default:
			break;
		}
	}

	public void atk_boss2_2() {
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_2;
			atk_HitT = atkLEFT_HitT_2;
			atk_HitR = atkLEFT_HitR_2;
			atk_HitB = atkLEFT_HitB_2;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_2;
			atk_HitT = atkRIGHT_HitT_2;
			atk_HitR = atkRIGHT_HitR_2;
			atk_HitB = atkRIGHT_HitB_2;

			break;
		default:
			break;
		}
	}

	/**
	 * Copies the third box set, which only boss2 fills.
	 */
	public void atk_boss2_3() {
		switch (facing) {
		case LEFT:
			atk_HitL = atkLEFT_HitL_3;
			atk_HitT = atkLEFT_HitT_3;
			atk_HitR = atkLEFT_HitR_3;
			atk_HitB = atkLEFT_HitB_3;
			break;
		case RIGHT:
			atk_HitL = atkRIGHT_HitL_3;
			atk_HitT = atkRIGHT_HitT_3;
			atk_HitR = atkRIGHT_HitR_3;
			atk_HitB = atkRIGHT_HitB_3;
			break;
		default:
			break;
		}
	}

	/**
	 * 指定---动作---状态
	 */

	public void deal_action() {
		// Chooses state and facing for the next tick from the hero's position; state is written
		// only when a branch matches, so otherwise the current state carries on.
		float X = spMain.getX();
		float Y = spMain.getY();
		// 判断如果英雄的攻击--等同于--NPC一条水平线
		if ((arpg.HIT_R.top > npc_HitT + Y + npc_HitB)
				|| (npc_HitT + Y > arpg.HIT_R.bottom)) {
			isLine = false;
		} else {
			isLine = true;
		}
		// Enemy edges are widened by hitlong_left/right, hero edges come from centre_Point minus
		// hit_Left and plus hit_Right, and the two midpoints decide which side the hero is on.
		// Example: npc_HitL 112, X 300 and hitlong_left 20 give npc_left 392.
		float npc_left = npc_HitL + X - hitlong_left;
		float npc_right = npc_HitL + X + npc_HitR + hitlong_right;
		float hero_left = arpg.hero_x + arpg.centre_Point - arpg.hit_Left;
		float hero_right = arpg.hero_x + arpg.centre_Point + arpg.hit_Right;
		float hero_mid = arpg.hero_x + arpg.centre_Point;
		float npc_mid = npc_HitL + X + npc_HitR / 2;

		switch (name) {
		// Type 1 is melee only: it attacks when the hero's edge is within reach on a shared row,
		// and otherwise walks toward a hero who is clear of the reach on that side.
		case 1:// 第一种怪物出现--
			if ((hero_right >= npc_left) && (npc_mid > hero_mid) && isLine) {
				state = 2;
				facing = LEFT;
				// 英雄进入--怪物左边
			} else if ((npc_right >= hero_left) && (hero_mid > npc_mid)
					&& isLine) {
				state = 2;
				facing = RIGHT;
				// 英雄进入--怪物右边
			} else if ((npc_left > hero_right) && (npc_left > hero_right)) {
				state = 1;
				facing = LEFT;
				// 怪物移动--左边--英雄
			} else if ((hero_left > npc_right) && (hero_left > npc_right)) {
				state = 1;
				facing = RIGHT;
				// 怪物移动--右边--英雄
			}
			break;
		case 2:// 刀子--小怪

			// Hero left of the reach: countATK steps on the last frame of walk or throw, and phase
			// 2 of every three throws when the hero is within half a screen; in phase 2 beyond
			// that distance the previous state carries on.
			if (npc_left > hero_right && npc_left > hero_right) {	
				if(spMain.isLastFrame(bitmap_go)||spMain.isLastFrame(bitmap_fire))
				{
					countATK++;
				}		
					if(countATK/(speed+1)%3==2)
					{
				if (npc_left - hero_right < screenHalf) {
					state = ATKFAR;
					facing = LEFT;
				}
					}
					else
					{
						state = 1;
						facing = LEFT;
					}

				// On throw frame 5 the single Knife is launched from the enemy's x at 40% of body
				// height; each new throw relaunches the same knife.
				if(spMain.isOnFrame(5, bitmap_fire))
				{
					knife.setPosition(X, npc_HitT + Y + npc_HitB * 4 / 10, 1);
					knife.setOri(LEFT);
					if(soundPool!=null)
					{
		                soundPool.play(1,
								PoolActivity.sound_Nub2,
								PoolActivity.sound_Nub2, 0, 0, 1);
					}
				}
			
				} else if ((hero_left > npc_right) && (hero_left > npc_right)) {
					// Hero right of the reach: mirrors the left side, but throws on phase 0 and
					// launches from the right reach edge.
					if(spMain.isLastFrame(bitmap_go)||spMain.isLastFrame(bitmap_fire))
					{
						countATK++;
					}
					if(countATK/(speed+1)%3==0)
					{
				if (hero_left - npc_right < screenHalf) {
					state = ATKFAR;
					facing = RIGHT;
				}
					}
					else
					{
						state = 1;
						facing = RIGHT;
					}
						if(spMain.isOnFrame(5, bitmap_fire))
						{			
							knife.setPosition(npc_HitL + X + npc_HitR
									+ hitlong_right, npc_HitT + Y + npc_HitB
									* 4 / 10, 2);	
							knife.setOri(RIGHT);
							if(soundPool!=null)
							{
				                soundPool.play(1,
										PoolActivity.sound_Nub2,
										PoolActivity.sound_Nub2, 0, 0, 1);
							}
						}
							
					
				}else if ((hero_right >= npc_left) && (npc_mid > hero_mid) && isLine) {
					state = 2;
					facing = LEFT;
			
				} else if ((npc_right >= hero_left) && (hero_mid > npc_mid)
						&& isLine) {
					state = 2;
					facing = RIGHT;
	
				}
else if((npc_left - hero_right > screenHalf )||(hero_left - npc_right > screenHalf))
{
	state =0;
	countATK=0;
	
}
			break;
		case 3:// 持枪小怪--远程射击
			// Type 3 walks in until within a quarter screen, then alternates waiting and shooting.
			// With speed 0, countATK 9, 10 and 11 shoot and 0 to 8 wait, repeating every 12.
			if (npc_left - hero_right > screenQuarter) {
				state = 1;
				facing = LEFT;
			} else if (npc_left - hero_right <= screenQuarter && npc_left > hero_right) {
				
				if(spMain.isLastFrame(bitmap_wait)||spMain.isLastFrame(bitmap_fire))
				{
					countATK++;
				}		
					if(countATK/(speed+1)%12==9||countATK/(speed+1)%12==10||countATK/(speed+1)%12==11||countATK/(speed+1)%12==12)
					{
				state = ATKFAR;
				facing = LEFT;
				// Bullets leave on frame 2 of the fire animation; bullet_left adds its own
				// one-in-three throttle.
				if(spMain.isOnFrame(2, bitmap_fire))
				{
				bullet_left();
				if(soundPool!=null)
				{
	                soundPool.play(1,
							PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 1);
				}
				}
					}
					else
					{
						state = 0;
						facing = LEFT;
					}
			} else if (hero_left - npc_right > screenQuarter) {
				state = 1;
				facing = RIGHT;
			} else if (hero_left - npc_right <= screenQuarter && hero_left > npc_right) {
				// Mirrors the left side and fires with bullet_right.
				if(spMain.isLastFrame(bitmap_wait)||spMain.isLastFrame(bitmap_fire))
				{
					countATK++;
				}		
					if(countATK/(speed+1)%12==9||countATK/(speed+1)%12==10||countATK/(speed+1)%12==11||countATK/(speed+1)%12==12)
					{
				state = ATKFAR;
				facing = RIGHT;
				if(spMain.isOnFrame(2, bitmap_fire))
				{
				bullet_right();
				if(soundPool!=null)
				{
	                soundPool.play(1,
							PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 1);
				}
				}
					}
					else
					{
						state = 0;
						facing = RIGHT;
					}
			}else if ((hero_right >= npc_left) && (npc_mid > hero_mid) && isLine) {
				state = 2;
				facing = LEFT;
				// 英雄进入--怪物左边
			} else if ((npc_right >= hero_left) && (hero_mid > npc_mid)
					&& isLine) {
				state = 2;
				facing = RIGHT;
			}
else if((npc_left - hero_right > screenHalf )||(hero_left - npc_right > screenHalf))
{
	state =0;
	countATK=0;	
}
			break;
		case 4:// 老鼠--近战无远程攻击
			// While latched the mouse does nothing else: it takes 10 HP from the hero on bite
			// frame 6 (once per shown frame), is pinned to the hero's bite anchor on the side it
			// faces, and returns early.
			if (isBite) {
				if (spMain.isOnFrame(6, Npc_Help.mouse_atk)&&countNpc==0)
					arpg.hg.Hp -= 10;
				switch (orientation) {
				case LEFT:
					spMain.setPosition(arpg.hero_x + arpg.centre_Point
							- arpg.Atk_BiteL,
							arpg.hero_y + arpg.Atk_BiteT - bite_T);
					break;
				case RIGHT:
					spMain.setPosition(arpg.hero_x + arpg.centre_Point
							+ arpg.Atk_BiteR - bite_L, arpg.hero_y
							+ arpg.Atk_BiteT - bite_T);
					break;
				default:
					break;
				}

				return;
			}
			else if (npc_left - hero_right < MyGameCanvas.SCREEN_WIDTH
					&& npc_left > hero_right) {
				// Hero strictly clear of the body within a screen width: walk toward it. The jump
				// and bite zones below are reached only when the hero is not clear on that side.
				state = 1;
				facing = LEFT;
				orientation = LEFT;

			} else if ((hero_left - npc_right) < MyGameCanvas.SCREEN_WIDTH
					&& (hero_left > npc_right)) {
				state = 1;
				facing = RIGHT;
				orientation = RIGHT;

			} else if (hero_right >= npc_left
					&& hero_right <= hitlong_left + npc_left) {
				// Hero's edge inside the left reach: jump at the hero. Frames 3 to 6 rise two
				// speedMain per tick while moving one, frames 8 to 11 fall at the same rate.
				state = JUMP;
				facing = LEFT;
				orientation = LEFT;
				if (spMain.isOnFrame(4, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(5, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(6, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(3, Npc_Help.mouse_jump))
					spMain.move(-speedMain, -speedMain * 2);
				else if (spMain.isOnFrame(9, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(10, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(11, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(8, Npc_Help.mouse_jump))
					spMain.move(-speedMain, speedMain * 2);

			} else if (npc_right >= hero_left && hero_left >= npc_right
					- hitlong_right) {

				state = JUMP;
				facing = RIGHT;
				orientation = RIGHT;
				if (spMain.isOnFrame(4, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(5, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(6, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(3, Npc_Help.mouse_jump))
					spMain.move(speedMain, -speedMain * 2);
				else if (spMain.isOnFrame(9, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(10, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(11, Npc_Help.mouse_jump)
						|| spMain.isOnFrame(8, Npc_Help.mouse_jump))
					spMain.move(speedMain, speedMain * 2);
			} else if (npc_left >= hero_left
					&& (hitlong_left + npc_left) < hero_right && isLine) {
				// Hero deeper than the reach on a shared row: latch on and start biting.
				state = 2;
				facing = LEFT;
				orientation = LEFT;
				isBite = true;

			} else if (hero_right >= npc_right
					&& hero_left < npc_right - hitlong_right && isLine) {
				state = 2;
				facing = RIGHT;
				orientation = RIGHT;
				isBite = true;

			} else if (spMain.isOnFrame(4, Npc_Help.mouse_jump)
					|| spMain.isOnFrame(5, Npc_Help.mouse_jump)
					|| spMain.isOnFrame(6, Npc_Help.mouse_jump)
					|| spMain.isOnFrame(3, Npc_Help.mouse_jump)) {
				// 跳跃上升段
				switch (facing) {
				case LEFT:
					spMain.move(-speedMain, -speedMain * 2);
					break;
				case RIGHT:
					spMain.move(speedMain, -speedMain * 2);
					break;

				default:
					break;
				}
			} else if (spMain.isOnFrame(9, Npc_Help.mouse_jump)
					|| spMain.isOnFrame(10, Npc_Help.mouse_jump)
					|| spMain.isOnFrame(11, Npc_Help.mouse_jump)
					|| spMain.isOnFrame(8, Npc_Help.mouse_jump)) {
				// 跳跃下落段
				switch (facing) {
				case LEFT:
					spMain.move(-speedMain, speedMain * 2);
					break;
				case RIGHT:
					spMain.move(speedMain, speedMain * 2);
					break;

				default:
					break;
				}
			}

			break;
		case 5:// 第5种怪物出现--近战、远程攻击--
			// Type 5 within half a screen alternates throw and walk on even and odd values of
			// countATK/(speed+1); throw frame 2 plays the boosPool sample and frame 4 launches the
			// BossKnife.
			if (npc_left - hero_right < screenHalf
					&& npc_left > hero_right) {
				if(spMain.isLastFrame(bitmap_go)||spMain.isLastFrame(bitmap_fire))
				{
					countATK++;
				}
					
				if(countATK/(speed+1)%2==0)
				{
					state = ATKFAR;
					facing = LEFT;
				}
				else
				{
					state = 1;
					facing = LEFT;
				}
				if(spMain.isOnFrame(2, bitmap_fire))
				{
					boosPool.play(1,
							PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 1);
				}
				if(spMain.isOnFrame(4, bitmap_fire))
				{
					// The left throw starts half of npc_HitL right of the sprite's x, at 30% of
					// body height.
					knifeB.setPosition(npc_HitL / 2 + X, npc_HitT + Y + npc_HitB
							* 3 / 10, 1);
					knifeB.setOri(LEFT);
					if(soundPool!=null)
					{
		                soundPool.play(2,
								PoolActivity.sound_Nub2,
								PoolActivity.sound_Nub2, 0, 0, 3);
					}
				}	
			} else if ((hero_left - npc_right) < screenHalf
					&& (hero_left > npc_right)) {
				// Mirrors the left side for a hero on the right.
				if(spMain.isLastFrame(bitmap_go)||spMain.isLastFrame(bitmap_fire))
				{
					countATK++;
				}		
					if(countATK/(speed+1)%2==0)
					{
						state = ATKFAR;
						facing = RIGHT;
					}
					else
					{
						state = 1;
						facing = RIGHT;
					}
									
				if(spMain.isOnFrame(2, bitmap_fire))
				{
					boosPool.play(1,
							PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 1);
				}
				if(spMain.isOnFrame(4, bitmap_fire))
				{
					// The right throw starts at the body's right edge plus half of hitlong_right.
					knifeB.setPosition(npc_HitL + X + npc_HitR + hitlong_right
							/ 2, npc_HitT + Y + npc_HitB * 3 / 10, 2);

					knifeB.setOri(RIGHT);
					if(soundPool!=null)
					{
		                soundPool.play(2,
								PoolActivity.sound_Nub2,
								PoolActivity.sound_Nub2, 0, 0, 3);
					}
				}
			} else if ((hero_right >= npc_left) && (npc_mid > hero_mid)
					&& isLine) {
				state = 2;
				facing = LEFT;
			} else if ((npc_right >= hero_left) && (hero_mid > npc_mid)
					&& isLine) {
				state = 2;
				facing = RIGHT;
			} else if (npc_left - hero_right < MyGameCanvas.SCREEN_WIDTH
					&& npc_left - hero_right > screenHalf) {
				// Between half a screen and a full screen away: walk in.
				state = 1;
				facing = LEFT;
			} else if (hero_left - npc_right < MyGameCanvas.SCREEN_WIDTH
					&& hero_left - npc_right > screenHalf) {
				state = 1;
				facing = RIGHT;
			}

			break;
		case 6:
			// While the laser is active nothing is decided, so state and facing stay fixed until
			// draw_jiguanh or a knockback clears isDrawLaser.
			if (!isDrawLaser) {
				if (npc_left - hero_right < MyGameCanvas.SCREEN_WIDTH
						&& npc_left - hero_right > screenHalf) {
					state = 1;
					facing = LEFT;
					isDrawLaser = false;
					// 怪扑左边怪-----------------------------------------------------
				} else if (hero_left - npc_right < MyGameCanvas.SCREEN_WIDTH
						&& hero_left - npc_right > screenHalf) {
					isDrawLaser = false;
					state = 1;
					facing = RIGHT;
					// 怪扑右边怪----------------------------------------------------------
				} else if (npc_left - hero_right < screenHalf
						&& npc_left - hero_right > screenSixth) {
					if(spMain.isLastFrame(bitmap_wait)||spMain.isLastFrame(bitmap_fire))
					{
						countATK++;
					}
					// Every fifth phase fires the laser; it starts only early in the animation
					// (frame below 20) and only once per firing, since isDrawLaser then blocks
					// this method.
					if(countATK/(speed+1)%5==0)
					{
					state = ATKFAR;
					if (!isDrawLaser && spMain.getFrame() < 20) {// 左边攻击
						isDrawLaser = true;
						// laser_x equals R2_R, so R2's right edge lands on the emission point
						// robotOpen_x + X and the beam reaches leftward from there.
						float x = robotOpen_x + X - laser_x;
						float y = robotOpen_y + Y - laser_y;
						laser.setPosition(x, y);
						laser_R1.set(R1_L + x, R1_T + y, R1_R + x, R1_B + y);
						laser_R2.set(R2_L + x, R2_T + y, R2_R + x, R2_B + y);
						System.out.println("左边攻击范围-------------------");
					}
					facing = LEFT;
					}
					else
					{
						state = 0;
						facing = LEFT;
					}
					spMain.isOnFrame(11, bitmap_fire);
					if(JG_index==16)
					{
						JG_index=0;
					}
					
				} else if (hero_left - npc_right < screenHalf
						&& hero_left - npc_right > screenSixth) {
					if(spMain.isLastFrame(bitmap_wait)||spMain.isLastFrame(bitmap_fire))
					{
						countATK++;
					}			
					if(countATK/(speed+1)%5==0)
					{
					state = ATKFAR;
					facing = RIGHT;
					if (!isDrawLaser && spMain.getFrame() < 20) {// 右边攻击
						isDrawLaser = true;
						// Facing RIGHT mirrors the two laser boxes. R1 takes R2's width and vertical
						// band, R2 takes R1's, and the whole span still runs from R1_L to R2_R.
						float x = robotOpen_x + X + Utils.getContentW(60);
						float y = robotOpen_y + Y - laser_y;
						laser.setPosition(x, y);
						// Example before scaling: R2 is 778 - 534 = 244 wide, so R1 covers x 58 to
						// 302 in rows 68 to 138 and R2 covers x 302 to 778 in rows 137 to 205.
						laser_R1.set(R1_L + x, R2_T + y, R1_L + R2_R - R2_L + x, R2_B + y);
						laser_R2.set(R1_L + R2_R - R2_L + x, R1_T + y, R2_R + x, R1_B + y);
						System.out.println("右边攻击范围-------------------");
					}
					}
					else
					{
					state = 0;
					facing = RIGHT;
					}
				} else if ((npc_left - hero_right >= screenHalf)
						|| (npc_left - hero_right < screenSixth && npc_left > hero_right)) {
					// 英雄进入--怪物左边
					state = 1;
					facing = LEFT;
					isDrawLaser = false;
				} else if ((hero_left - npc_right >= screenHalf)
						|| (hero_left - npc_right < screenSixth && hero_left > npc_right)) {
					// 英雄进入--怪物右边
					state = 1;
					facing = RIGHT;
					isDrawLaser = false;
				} else if ((hero_right >= npc_left) && (npc_mid > hero_mid)
						&& isLine) {
					state = 2;
					facing = LEFT;
					isDrawLaser = false;
				} else if ((npc_right >= hero_left) && (hero_mid > npc_mid)
						&& isLine) {
					state = 2;
					facing = RIGHT;
					isDrawLaser = false;
				} else if ((npc_left - hero_right > screenHalf)
						|| (hero_left - npc_right > screenHalf)) {
					state = 0;
					isDrawLaser = false;
				}
			}
			break;
		case 7:// 鼠王--召唤老鼠
			// Type 7 summons while mice remain and the hero is between a quarter and half a screen
			// away; closer or further it walks. The left branch also needs isMK.
			if (MK_index != mouse.length && npc_left - hero_right < screenHalf
					&& (npc_left - hero_right > screenQuarter)) {
				if(spMain.isLastFrame(bitmap_wait)||spMain.isLastFrame(bitmap_fire))
				{
					countATK++;
				}		
				if(countATK/(speed+1)%5==0&&isMK)
				{
				state = ATKFAR;
				facing = LEFT;
				}
				else
				{
					state = 0;
					facing = LEFT;
				}
				// One mouse per summon frame, placed at the king's x on a fixed height facing RIGHT.
				// It is brought in, hidden until now, with isDie false and iss true.
				if (spMain.isOnFrame(5, bitmap_fire)&&countNpc==0) {
					if (MK_index < mouse.length) {
						mouse[MK_index].spMain.setPosition(X,
								Utils.getContentHH(240));
						System.out.println("右边攻击范围-----dgfsdfds--------------");
						mouse[MK_index].state = 0;
						mouse[MK_index].iss = true;
						mouse[MK_index].isDie = false;
						mouse[MK_index].orientation = RIGHT;
						mouse[MK_index].facing = RIGHT;
						MK_index++;
						// After the last mouse the king goes idle, and both summon branches are
						// skipped from then on because MK_index equals mouse.length.
						if (MK_index == mouse.length)
							state = 0;
					}
					soundPool.play(1, PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 1);
				}	
			} else if ((npc_left - hero_right >= screenHalf)|| (npc_left - hero_right < screenQuarter && npc_left > hero_right)) {
				state = 1;
				facing = LEFT;
			} else if (MK_index != mouse.length
					&& (hero_left - npc_right < screenHalf)
					&& hero_left - npc_right > screenQuarter) {
				// The right-side summon uses the same cycle but does not read isMK.
				if(spMain.isLastFrame(bitmap_wait)||spMain.isLastFrame(bitmap_fire))
				{
					countATK++;
				}
				if(countATK/(speed+1)%5==0)
				{
				state = ATKFAR;
				facing = RIGHT;
				}
				else
				{
					state = 0;
					facing = RIGHT;
				}
				if (spMain.isOnFrame(5, bitmap_fire)&&countNpc==0) {
					if (MK_index < mouse.length) {
						// The right-side mouse is placed atk_HitL right of the king's x, using
						// whatever box an earlier atk_ call left there.
						mouse[MK_index].spMain.setPosition(atk_HitL + X,
								Utils.getContentHH(240));
						mouse[MK_index].iss = true;
						mouse[MK_index].state = 0;
						mouse[MK_index].isDie = false;
						mouse[MK_index].orientation = RIGHT;
						mouse[MK_index].facing = RIGHT;
						MK_index++;
						System.out.println("右边攻击范围-------dsssssss-----------");
						if (MK_index == mouse.length)
							state = 0;
					}
					soundPool.play(1, PoolActivity.sound_Nub2,
							PoolActivity.sound_Nub2, 0, 0, 1);
				}
			} else if ((hero_left - npc_right >= screenHalf)
					|| (hero_left - npc_right < screenQuarter && hero_left > npc_right)) {
				state = 1;
				facing = RIGHT;
			} else if ((hero_right >= npc_left) && (npc_mid > hero_mid)
					&& isLine) {
				state = 2;
				facing = LEFT;
			} else if ((npc_right >= hero_left) && (hero_mid > npc_mid)
					&& isLine) {
				state = 2;
				facing = RIGHT;
			} else if ((npc_left - hero_right > screenHalf)
					|| (hero_left - npc_right > screenHalf)) {
				state = 0;
				countATK=0;
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 碰撞检测
	 * 
	 * @param rect
	 *            需要碰撞的矩形
	 * @return 碰撞后返回true
	 */
	public boolean intersects(RectF rect) {
		// RectF.intersect replaces the receiver with the overlap when it returns true, so a true
		// result can leave R or rect changed.
		return R.intersect(rect) || rect.intersect(R) || rect.contains(R)
				|| R.contains(rect);
	}

	private void isJgHit(RectF rect) {// 激光碰撞
		// Both boxes are tested, since | does not short-circuit, but the hero takes ATK_Bom damage
		// at most once per call; draw_jiguanh calls this on each draw from laser frame 6.
		if (Utils.isRect(rect, laser_R1) | Utils.isRect(rect, laser_R2))
			arpg.hero_AtkBom(grade.ATK_Bom);
	}

	private boolean isram(RectF rect, RectF atkRect, boolean isAtk_Only) {
		// isAtk_Only blows skip the box test and hit any living hero; others call byAtk only on
		// overlap and then play the sPool hit sound. The result is false on every path.
		if (isAtk_Only) {
			if (arpg.hg.Hp > 0) {

				arpg.hero_AtkBom(grade.ATK_Bom);
			}
		} else if (Utils.isRect(rect, atkRect)) {
			arpg.byAtk(this);
			sPool.play(1, PoolActivity.sound_Nub2, PoolActivity.sound_Nub2, 0,
					0, 1);
		}
		return false;
	}

	public boolean isKHit() {

		// At most one byAtk per tick, with the Knife checked before the BossKnife; returns true
		// when one of them hit.
		if (knife != null && knife.isHit(arpg.HIT_R))
			arpg.byAtk(this);
		else if (knifeB != null && knifeB.isHit(arpg.HIT_R))
			arpg.byAtk(this);
		else
			return false;

		return true;
	}

	public boolean isBHit() {
		if (npc_bull != null) {
			// Every live bullet is turned to the enemy's orientation each tick, and each one
			// touching HIT_R calls byAtk; the method returns false either way.
			for (Bullet b : npc_bull) {
				if (!(b.isCancle())) {
					b.setOri(orientation);

					if (b.setHit(arpg.HIT_R)) {
						arpg.byAtk(this);
					}
				}
			}

		} else
			return false;

		return false;
	}

	public void dealNpc() {

		if (!isDie) {

			// The order matters: immunity countdown, foot points, ground and death test, body box,
			// then attacks, which read the boxes built just before.
			offAtk();
			// 初始化 碰撞--坐标
			dealXY();
			// 碰撞系列--边缘
			hitMap();
			// 被碰撞的精灵
			hitInit();
			atkChoose();

			// 如果动作完成恢复到待机动作
			if (spMain.isLastFrame(bitmap_back)) {
				// A mouse's hit-reaction frames are its jump frames, so it returns to idle at
				// their end only when it was actually hit (state 3), not at the end of a jump.
				if (name == 4 && state == 3) {
					state = 0;// 置空标记--状态
					waitNpc(facing);
				} else if (name != 4) {
					state = 0;// 置空标记--状态
					waitNpc(facing);
				}
			}
			// Projectiles move even while the enemy itself is reacting or down.
			deal_bull();
			if (knife != null) {
				knife.move();
			}
			if (knifeB != null) {
				knifeB.move();
			}
			// States 0, 1, 2, 7 and 8 ask deal_action for the next state before setting their
			// animation; the others only set their animation and are left through the last-frame
			// checks in dealNpc and npcAtkJump.
			switch (state) {
			case 0:// 不动

				deal_action();
				// 跳跃时，角色立于地面
				ismove = offMove;
				waitNpc(facing);
				break;
			case 1:// 走动
				ismove = onMove;// 跳跃时，角色移动
				deal_action();
				move(facing, false);
				// move(facing, false) switches to the walk frames, and move() turns at map edges
				// and steps the sprite.
				move();
				break;
			case 2:// 攻击
				ismove = offMove;
				deal_action();// 跳跃时，角色立于地面
				// Calls the base move directly, so the attack state keeps its attack frames
				// instead of the walk frames the override would set.
				super.move(facing, false);
				atkNpc(facing);
				break;
			case 3:// 被打
				ismove = offMove;
				atkhit(facing);
				break;
			case GETDOWN:// 摔倒
				ismove = offMove;
				getDown(facing);
				break;
			case GETUP:// 站起
				ismove = offMove;
				getUp(facing);
				break;
			case RUN:// 跑动
				run(facing);
				break;
			case ATKFAR:// 远程攻击攻击
				ismove = offMove;
				deal_action();// 跳跃时，角色立于地面
				fireNpc(facing);
				break;
			case JUMP:// 跳跃
				// 跳跃时，角色立于地面
				ismove = offMove;
				deal_action();
				jump(facing);

				break;
			}
		}
		// Type 5 plays its first sample once when the hero's HP runs out, whether or not the boss
		// is still alive.
		if (!isPlay && name == 5) {
			if (arpg.hg.Hp <= 0) {
				isPlay = true;
				soundPool.play(1, PoolActivity.sound_Nub2,
						PoolActivity.sound_Nub2, 0, 0, 1);
			}
		}

	}

	public void offAtk() {
		// Post-combo countdown for bosses, run on each dealNpc: from 3 up to 40, then back to 0 so
		// setAcion accepts hits again.
		if (name > 4 && isOnAtkCount >= 3) {
			isOnAtkCount++;
			if (isOnAtkCount == 40) {
				isOnAtkCount = 0;
			}
		}
	}

	public void hitMap() {
		// hitMap also runs the death check, so a facing other than LEFT or RIGHT would skip both.
		switch (facing) {
		case LEFT:
			// The foot point is moved Npc_xy in toward the body before the ground test.
			hitMapY(npc_x_left + Npc_xy, npc_y_left, false);
			onGameOver(npc_y_left, grade.Hp, bitmap_down);
			break;
		case RIGHT:
			hitMapY(npc_x_right - Npc_xy, npc_y_left, false);
			onGameOver(npc_y_left, grade.Hp, bitmap_down);
			break;
		default:
			break;
		}

	}

	public void draw_jiguanh(Canvas canvas) {
		// Laser frames follow robot frames 3 to 21 shifted by 3; the beam sound plays at frame 4,
		// hero damage is tested on each draw from frame 6, and past frame 22 the laser ends. Frame
		// 22 itself neither draws nor ends it.
		if (isDrawLaser && spMain.isFrame(Npc_Help.boss2_atkjg)) {
			int index = spMain.getFrame();
			if (index >= 3 && index < 22) {
				laser.setFrame(index - 3);
				switch (facing) {
				case LEFT:
					laser.paintMa(canvas, null);
					break;
				case RIGHT:
					laser.paintMirrored(canvas, null);
					break;
				}
				if (index == 4) {
					PoolActivity.playPool(1);
				}
				if (index >= 6) {
					isJgHit(arpg.HIT_R);
				}
			} else if (index > 22) {
				isDrawLaser = false;
			}

		}
	}

	/**
	 * 精灵对应---动作指定
	 */
	public void dealXY() {
		// Refreshes only the foot x of the current facing; the other keeps its last value until
		// the enemy turns. Types 4 to 7 use a fixed offset instead of npc_HitL on one side.
		float X = getX();
		float Y = getY();

		npc_y_left = npc_HitT + Y + npc_HitB;
		npc_y_left = npc_HitT + Y + npc_HitB;
		switch (name) {
		case 1:
			switch (facing) {
			case LEFT:
				npc_x_left = npc_HitL + X + npc_HitR / 2;
				break;
			case RIGHT:
				npc_x_right = npc_HitL + X + npc_HitR / 2;

				break;
			}
			break;
		case 2:
			switch (facing) {
			case LEFT:
				npc_x_left = npc_HitL + X + npc_HitR / 2;
				break;
			case RIGHT:
				npc_x_right = npc_HitL + X + npc_HitR / 2;

				break;
			}
			break;
		case 3:
			switch (facing) {
			case LEFT:
				npc_x_left = npc_HitL + X + npc_HitR / 2;
				break;
			case RIGHT:
				npc_x_right = npc_HitL + X + npc_HitR / 2;

				break;
			}
			break;
		case 4:
			switch (facing) {
			case LEFT:
				npc_x_left = Utils.getContentW(3) + X + npc_HitR / 2;
				break;
			case RIGHT:
				npc_x_right = npc_HitL + X + npc_HitR / 2;

				break;
			}
			break;
		case 5:
			switch (facing) {
			case LEFT:
				npc_x_left = npc_HitL + X + npc_HitR / 2;
				break;
			case RIGHT:
				npc_x_right = Utils.getContentW(153) + X + npc_HitR / 2;
				break;
			}
			break;
		case 6:
			switch (facing) {
			case LEFT:
				npc_x_left = npc_HitL + X + npc_HitR / 2;
				break;
			case RIGHT:
				npc_x_right = Utils.getContentW(158) + X + npc_HitR / 2;
				break;
			}
			break;
		case 7:
			switch (facing) {
			case LEFT:
				npc_x_left = Utils.getContentW(141) + X + npc_HitR / 2;
				break;
			case RIGHT:
				npc_x_right = npc_HitL + X + npc_HitR / 2;

				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 精灵绘画
	 */
	@Override
	public void draw(Canvas canvas) {
		if (iss && !isDie) {
			// Facing LEFT draws the mirrored image. The HP bar uses r, so hitInit must have run this
			// tick.
			switch (facing) {
			case LEFT:
				drawNpcHp(canvas);
				spMain.paintMirrored(canvas, Utils.p);
				break;
			case RIGHT:
				drawNpcHp(canvas);
				spMain.paintMa(canvas, Utils.p);

				break;
			}
			if (knife != null) {
				knife.draw(canvas);
			}
			if (knifeB != null) {
				knifeB.draw(canvas);
			}
			if (npc_bull != null) {
				for (int i = 0; i < npc_bull.length; i++) {
					if (npc_bull[i] != null) {
						npc_bull[i].drawNpc(canvas);
						// Bullets also advance their own state here during drawing, besides the
						// move that deal_bull makes each tick.
						npc_bull[i].deal();
					}
				}
			}
			// Only type 6 draws and tests the laser.
			if (name == 6) {
				draw_jiguanh(canvas);
			}
		}
	}

	/**
	 * 精灵移动
	 */
	@Override
	public void move(byte index, boolean isMove) {
		// A knocked-back enemy (isJump) keeps its current animation and does not start walking.
		if (!isJump) {
			super.move(index, isMove);
			setGameImage(bitmap_go);
		}
	}

	/**
	 * 精灵种类走动--向左or右，到达地图边缘时掉头
	 */
	@Override
	protected void move() {
		if (isJump != true && state != 3 && isOnMove == false) {
			switch (facing) {
			case LEFT:
				// Facing LEFT turns to RIGHT when the box passes Map.map_W. Facing RIGHT turns to
				// LEFT at map x 0.
				if(spMain.getX() + npc_HitL + npc_HitR- SnakeView.map.map_x 
						>= Map.map_W)
					facing = RIGHT;
				break;
			case RIGHT:
				if(spMain.getX() + npc_HitL - SnakeView.map.map_x 
						<=0)
					facing = LEFT;
				break;
			default:
				break;
			}
			// super.move steps the sprite after any turn.
			super.move();
		}

	}

	/**
	 * The index argument of these helpers is not read; each only swaps the sprite's frame set to
	 * the named animation.
	 */
	public void fireNpc(int index) {
		setGameImage(bitmap_fire);

	}

	public void atkNpc(int index) {
		setGameImage(bitmap_atk);

	}

	public void waitNpc(int index) {
		setGameImage(bitmap_wait);

	}

	public void getDown(int index) {
		setGameImage(bitmap_down);

	}

	public void getUp(int index) {
		setGameImage(bitmap_up);
	}

	public void atkhit(int index) {
		setGameImage(bitmap_back);
	}

	public void run(int index) {
		setGameImage(bitmap_run);

	}

	public void jump(int index) {
		// Uses the mouse jump frames directly rather than bitmap_jump.
		setGameImage(Npc_Help.mouse_jump);
	}

	public void jiguang(int index) {
		setGameImage(Npc_Help.boss2_jg);
	}

	/**
	 * 连同激光一起移动，并更新激光碰撞区域
	 */
	public void move(float x, float y) {
		// Keeps an active laser attached to the moving robot and recomputes both laser boxes with
		// the same per-facing layout deal_action uses.
		spMain.move(x, y);
		if (isDrawLaser) {
			laser.move(x, y);
			float rx = laser.getX();
			float ry = laser.getY();
			switch (facing) {
			case LEFT:
				laser_R1.set(R1_L + rx, R1_T + ry, R1_R + rx, R1_B + ry);
				laser_R2.set(R2_L + rx, R2_T + ry, R2_R + rx, R2_B + ry);
				break;
			case RIGHT:
				laser_R1.set(R1_L + rx, R2_T + ry, R1_L + R2_R - R2_L + rx, R2_B + ry);
				laser_R2.set(R1_L + R2_R - R2_L + rx, R1_T + ry, R2_R + rx, R1_B + ry);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Unknown names leave the animations and soundPool null.
	 */
	public void chooseNpc() {
		switch (name) {
		case 1:
			npc1();
			break;
		case 2:
			npc2();
			break;
		case 3:
			npc3();
			break;
		case 4:
			mouse();
			break;
		case 5:
			boss1();
			break;
		case 6:
			boss2();
			break;
		case 7:
			mouseking();
			break;
		default:
			break;
		}
	}

	public void npc1() {
		// atkChoose plays id 1 of this pool on the punch frame, and setAcion plays nothing for
		// type 1.
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.npc1kong, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.npc1zhong, 0);
		bitmap_wait = Npc_Help.npc1_wait;
		bitmap_go = Npc_Help.npc1_go;
		bitmap_atk = Npc_Help.npc1_atk;
		bitmap_back = Npc_Help.npc1_back;
		bitmap_up = Npc_Help.npc1_up;
		bitmap_down = Npc_Help.npc1_down;
		spMain.setImage(bitmap_wait);
		npc_HitL = (int) Utils.getContentWW(112);
		npc_HitT = (int) Utils.getContentHH(69);
		npc_HitR = (int) Utils.getContentWW(139);
		npc_HitB = (int) Utils.getContentHH(154);

		// Initial foot points; dealXY refreshes them each tick.
		npc_x_left = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

		npc_x_right = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;
		// Attack boxes before scaling: the left one starts at x 0, the right one at x 200, both
		// 120 wide and 108 tall from y 93.
		atkLEFT_HitL_1 = (int) Utils.getContentWW(0);
		atkLEFT_HitT_1 = (int) Utils.getContentHH(93);
		atkLEFT_HitR_1 = (int) Utils.getContentWW(120);
		atkLEFT_HitB_1 = (int) Utils.getContentHH(108);

		atkRIGHT_HitL_1 = (int) Utils.getContentWW(200);
		atkRIGHT_HitT_1 = (int) Utils.getContentHH(93);
		atkRIGHT_HitR_1 = (int) Utils.getContentWW(120);
		atkRIGHT_HitB_1 = (int) Utils.getContentHH(108);
	}

	public void npc2() {
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		// deal_action plays id 1 of this pool on the knife throw and setAcion plays id 2 when this
		// enemy is hit.
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.npcdao, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.xjs, 0);
		bitmap_wait = Npc_Help.npc2_wait;
		bitmap_go = Npc_Help.npc2_go;
		bitmap_atk = Npc_Help.npc2_atk;
		bitmap_back = Npc_Help.npc2_back;
		bitmap_up = Npc_Help.npc2_up;
		bitmap_down = Npc_Help.npc2_down;
		bitmap_fire = Npc_Help.npc2_knife;
		spMain.setImage(bitmap_wait);
		npc_HitL = (int) Utils.getContentWW(110);
		npc_HitT = (int) Utils.getContentHH(31);
		npc_HitR = (int) Utils.getContentWW(72);
		npc_HitB = (int) Utils.getContentHH(153);

		// One knife per enemy; each throw relaunches it.
		knife = new Knife();

		npc_x_left = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

		npc_x_right = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;
		atkLEFT_HitL_1 = (int) Utils.getContentWW(23);
		atkLEFT_HitT_1 = (int) Utils.getContentHH(90);
		atkLEFT_HitR_1 = (int) Utils.getContentWW(87);
		atkLEFT_HitB_1 = (int) Utils.getContentHH(35);

		atkRIGHT_HitL_1 = (int) Utils.getContentWW(168);
		atkRIGHT_HitT_1 = (int) Utils.getContentHH(90);
		atkRIGHT_HitR_1 = (int) Utils.getContentWW(87);
		atkRIGHT_HitB_1 = (int) Utils.getContentHH(35);
	}

	public void npc3() {
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.npcq, 0);
		bitmap_wait = Npc_Help.npc3_wait;
		bitmap_go = Npc_Help.npc3_go;
		bitmap_atk = Npc_Help.npc3_atk;
		bitmap_back = Npc_Help.npc3_back;
		bitmap_up = Npc_Help.npc3_up;
		bitmap_down = Npc_Help.npc3_down;
		bitmap_fire = Npc_Help.npc3_fire;
		spMain.setImage(bitmap_wait);
		npc_HitL = (int) Utils.getContentWW(94);
		npc_HitT = (int) Utils.getContentHH(24);
		npc_HitR = (int) Utils.getContentWW(92);
		npc_HitB = (int) Utils.getContentHH(144);
		// Three bullets reused round-robin through bull_index.
		npc_bull = new Bullet[3];
		npc_bull[0] = new Bullet(1);
		npc_bull[1] = new Bullet(1);
		npc_bull[2] = new Bullet(1);

		npc_x_left = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

		npc_x_right = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;
		atkLEFT_HitL_1 = (int) Utils.getContentWW(51);
		atkLEFT_HitT_1 = (int) Utils.getContentHH(61);
		atkLEFT_HitR_1 = (int) Utils.getContentWW(79);
		atkLEFT_HitB_1 = (int) Utils.getContentHH(49);

		atkRIGHT_HitL_1 = (int) Utils.getContentWW(178);
		atkRIGHT_HitT_1 = (int) Utils.getContentHH(61);
		atkRIGHT_HitR_1 = (int) Utils.getContentWW(79);
		atkRIGHT_HitB_1 = (int) Utils.getContentHH(49);
	}

	public void mouse() {
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.laosjiao, 0);

		bitmap_wait = Npc_Help.mouse_wait;
		bitmap_jump = Npc_Help.mouse_jump;
		bitmap_go = Npc_Help.mouse_go;
		bitmap_atk = Npc_Help.mouse_atk;
		// A mouse reuses frames: idle doubles as get-up, jump frames as hit reaction and mouse_UP
		// as fall; the last-frame checks in dealNpc and npcAtkJump run on these arrays.
		bitmap_up = Npc_Help.mouse_wait;
		bitmap_back = Npc_Help.mouse_jump;
		bitmap_down = Npc_Help.mouse_UP;
		spMain.setImage(bitmap_wait);
		npc_HitL = (int) Utils.getContentWW(30);
		npc_HitT = (int) Utils.getContentHH(70);
		npc_HitR = (int) Utils.getContentWW(111);
		npc_HitB = (int) Utils.getContentHH(35);

		npc_x_left = spMain.getX() + (int) Utils.getContentW(3) + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

		npc_x_right = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

		// Offsets used to pin a latched mouse to the hero.
		bite_L = (int) Utils.getContentW(84);
		bite_T = (int) Utils.getContentH(46);
	}

	public void boss1() {
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.booswin, 0);
		isBoss = 20;

		soundPool.load(Map.context, com.belbezo.shougame.R.raw.bossdao, 0);

		// Separate pool for the sample played on throw frame 2.
		boosPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		boosPool.load(Map.context, com.belbezo.shougame.R.raw.qsb, 0);
		bitmap_atk = Npc_Help.boss1_atk;
		bitmap_wait = Npc_Help.boss1_wait;
		bitmap_go = Npc_Help.boss1_go;
		bitmap_back = Npc_Help.boss1_back;
		bitmap_down = Npc_Help.boss1_down;

		bitmap_fire = Npc_Help.boss1_knife;
		spMain.setImage(bitmap_wait);
		npc_HitL = (int) Utils.getContentWW(120);
		npc_HitT = (int) Utils.getContentHH(54);
		npc_HitR = (int) Utils.getContentWW(130);
		npc_HitB = (int) Utils.getContentHH(190);

		// BossKnife relaunched on each throw.
		knifeB = new BossKnife();

		npc_x_left = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

		npc_x_right = spMain.getX() + (int) Utils.getContentW(153) + npc_HitR
				/ 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;
		atkLEFT_HitL_1 = (int) Utils.getContentWW(0);
		atkLEFT_HitT_1 = (int) Utils.getContentHH(99);
		atkLEFT_HitR_1 = (int) Utils.getContentWW(132);
		atkLEFT_HitB_1 = (int) Utils.getContentHH(41);

		atkRIGHT_HitL_1 = (int) Utils.getContentWW(238);
		atkRIGHT_HitT_1 = (int) Utils.getContentHH(99);
		atkRIGHT_HitR_1 = (int) Utils.getContentWW(132);
		atkRIGHT_HitB_1 = (int) Utils.getContentHH(41);
		// 攻击--2
		atkLEFT_HitL_2 = (int) Utils.getContentWW(32);
		atkLEFT_HitT_2 = (int) Utils.getContentHH(29);
		atkLEFT_HitR_2 = (int) Utils.getContentWW(160);
		atkLEFT_HitB_2 = (int) Utils.getContentHH(123);

		atkRIGHT_HitL_2 = (int) Utils.getContentWW(178);
		atkRIGHT_HitT_2 = (int) Utils.getContentHH(29);
		atkRIGHT_HitR_2 = (int) Utils.getContentWW(160);
		atkRIGHT_HitB_2 = (int) Utils.getContentHH(123);
	}

	public void boss2() {// 机器人
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.bz, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.jqr, 0);
		bitmap_atk = Npc_Help.boss2_atk;
		bitmap_wait = Npc_Help.boss2_wait;
		bitmap_fire = Npc_Help.boss2_atkjg;
		bitmap_go = Npc_Help.boss2_go;
		bitmap_back = Npc_Help.boss2_back;
		bitmap_down = Npc_Help.boss2_down;
		bitmap_up = Npc_Help.boss2_go;
		spMain.setImage(bitmap_wait);
		npc_HitL = (int) Utils.getContentWW(162);
		npc_HitT = (int) Utils.getContentHH(183);
		npc_HitR = (int) Utils.getContentWW(232);
		npc_HitB = (int) Utils.getContentHH(206);

		// 激光
		laser = new BitmapsSprite(Npc_Help.boss2_jg, 0, true);
		// The laser sprite above is built from Npc_Help.boss2_jg, and draw_jiguanh picks its
		// frames from the robot's.
		laser_R1 = new RectF();
		laser_R2 = new RectF();
		// 激光碰撞区域
		R1_L = (int) Utils.getContentWW(58);
		// Before scaling, R1 spans x 58 to 534 and R2 x 534 to 778, so they meet at 534; R2 sits
		// higher (rows 68 to 138) than R1 (rows 137 to 205).
		R1_T = (int) Utils.getContentHH(137);
		R1_R = (int) Utils.getContentWW(534);
		R1_B = (int) Utils.getContentHH(205);

		R2_L = (int) Utils.getContentWW(534);
		R2_T = (int) Utils.getContentHH(68);
		R2_R = (int) Utils.getContentWW(778);
		R2_B = (int) Utils.getContentHH(138);

		// Point where the beam leaves the robot, relative to the robot sprite.
		robotOpen_x = (int) Utils.getContentWW(190);
		robotOpen_y = (int) Utils.getContentHH(240);

		// Same value as R2_R, which puts R2's right edge on the emission point when facing left.
		laser_x = (int) Utils.getContentWW(778);
		laser_y = (int) Utils.getContentHH(81);

		npc_x_left = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

		npc_x_right = spMain.getX() + (int) Utils.getContentW(158) + npc_HitR
				/ 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;
		atkLEFT_HitL_1 = (int) Utils.getContentWW(64);
		atkLEFT_HitT_1 = (int) Utils.getContentHH(215);
		atkLEFT_HitR_1 = (int) Utils.getContentWW(192);
		atkLEFT_HitB_1 = (int) Utils.getContentHH(72);

		atkRIGHT_HitL_1 = (int) Utils.getContentWW(393);
		atkRIGHT_HitT_1 = (int) Utils.getContentHH(215);
		atkRIGHT_HitR_1 = (int) Utils.getContentWW(192);
		atkRIGHT_HitB_1 = (int) Utils.getContentHH(72);

		// 攻击--2
		atkLEFT_HitL_2 = (int) Utils.getContentWW(31);
		atkLEFT_HitT_2 = (int) Utils.getContentHH(201);
		atkLEFT_HitR_2 = (int) Utils.getContentWW(226);
		atkLEFT_HitB_2 = (int) Utils.getContentHH(105);

		atkRIGHT_HitL_2 = (int) Utils.getContentWW(393);
		atkRIGHT_HitT_2 = (int) Utils.getContentHH(201);
		atkRIGHT_HitR_2 = (int) Utils.getContentWW(226);
		atkRIGHT_HitB_2 = (int) Utils.getContentHH(105);

		// 攻击--3
		atkLEFT_HitL_3 = (int) Utils.getContentWW(67);
		atkLEFT_HitT_3 = (int) Utils.getContentHH(106);
		atkLEFT_HitR_3 = (int) Utils.getContentWW(190);
		atkLEFT_HitB_3 = (int) Utils.getContentHH(172);

		atkRIGHT_HitL_3 = (int) Utils.getContentWW(393);
		atkRIGHT_HitT_3 = (int) Utils.getContentHH(106);
		atkRIGHT_HitR_3 = (int) Utils.getContentWW(190);
		atkRIGHT_HitB_3 = (int) Utils.getContentHH(172);

	}

	public void mouseking() {// 鼠王
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		// Ids played later: 1 on each summon, 2 on walk frame 10 and 3 on the tail blow.
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.sw, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.lsld, 0);
		soundPool.load(Map.context, com.belbezo.shougame.R.raw.lsswb, 0);
		bitmap_atk = Npc_Help.mouseking_atk;
		bitmap_wait = Npc_Help.mouseking_wait;
		bitmap_go = Npc_Help.mouseking_go;
		bitmap_back = Npc_Help.mouseking_back;
		bitmap_down = Npc_Help.mouseking_down;
		// The king's fire animation is its summon animation; frame 5 releases a mouse.
		bitmap_fire = Npc_Help.mouseking_mouse;
		bitmap_up = Npc_Help.mouseking_go;
		spMain.setImage(bitmap_wait);
		npc_HitL = (int) Utils.getContentWW(133);
		npc_HitT = (int) Utils.getContentHH(105);
		npc_HitR = (int) Utils.getContentWW(164);
		npc_HitB = (int) Utils.getContentHH(197);

		npc_x_left = spMain.getX() + (int) Utils.getContentW(141) + npc_HitR
				/ 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;

		npc_x_right = spMain.getX() + npc_HitL + npc_HitR / 2;
		npc_y_left = spMain.getY() + npc_HitT + npc_HitB;
		atkLEFT_HitL_1 = (int) Utils.getContentWW(44);
		atkLEFT_HitT_1 = (int) Utils.getContentHH(214);
		atkLEFT_HitR_1 = (int) Utils.getContentWW(269);
		atkLEFT_HitB_1 = (int) Utils.getContentHH(53);

		atkRIGHT_HitL_1 = (int) Utils.getContentWW(232);
		atkRIGHT_HitT_1 = (int) Utils.getContentHH(214);
		atkRIGHT_HitR_1 = (int) Utils.getContentWW(269);
		atkRIGHT_HitB_1 = (int) Utils.getContentHH(53);

		// 攻击--2
		atkLEFT_HitL_2 = (int) Utils.getContentWW(81);
		atkLEFT_HitT_2 = (int) Utils.getContentHH(154);
		atkLEFT_HitR_2 = (int) Utils.getContentWW(240);
		atkLEFT_HitB_2 = (int) Utils.getContentHH(85);

		atkRIGHT_HitL_2 = (int) Utils.getContentWW(224);
		atkRIGHT_HitT_2 = (int) Utils.getContentHH(154);
		atkRIGHT_HitR_2 = (int) Utils.getContentWW(240);
		atkRIGHT_HitB_2 = (int) Utils.getContentHH(85);
	}

	/**
	 * 对子弹的处理，移动子弹
	 */
	public void deal_bull() {
		// Moves each non-null bullet once per tick; isBHit and draw handle hits and painting.
		if (npc_bull != null) {
			for (int i = 0; i < npc_bull.length; i++) {
				if (npc_bull[i] != null) {
					npc_bull[i].move();
				}
			}
		} else {
			return;
		}
	}

	/**
	 * 向左发射子弹，每调用三次发射一颗
	 */
	public void bullet_left() {
		// Example: the first and second calls launch nothing and the third launches from half of
		// npc_HitL right of x at 40% of body height; deal_action calls this on every tick that
		// fire frame 2 is shown.
		bulletLeftCount++;
		if (bulletLeftCount % 3 == 0) {
			if (bull_index == 3)
				bull_index = 0;
			if (npc_bull != null) {
				npc_bull[bull_index].setPosition(spMain.getX() + npc_HitL / 2,
						spMain.getY() + npc_HitT + npc_HitB * 4 / 10);
				npc_bull[bull_index].setOri(facing);
				bull_index++;
			}
		}
	}

	public void bullet_right() {
		// No call throttle: each call takes the next slot and launches from the right reach edge
		// at 30% of body height.
		if (bull_index == 3)
			bull_index = 0;
		if (npc_bull != null) {
			npc_bull[bull_index]
					.setPosition(spMain.getX() + npc_HitL + npc_HitR
							+ hitlong_right / 2, spMain.getY() + npc_HitT
							+ npc_HitB * 3 / 10);
			npc_bull[bull_index].setOri(facing);
			bull_index++;
		}
	}

	@Override
	public void deal() {
		// Hidden enemies only check their trigger distance; visible ones run the full tick.
		if (iss)
			dealNpc();
		else
			intoMap();

	}

	@Override
	public void nextFrame() {
		// Dead enemies stop animating.
		if (!isDie) {
			npcAtkJump();
		}
	}

	/**
	 * 被击飞时的上升、下落，以及倒地起身的动画切换
	 */
	private void npcAtkJump() {
		// Rise: each call adds atk_ySp × npcByAtkCount until the climb reaches atk_JumpHeight ×
		// npcByAtkCount. Example before scaling for a single hit on type 1: limit 28 and step 2.8,
		// so about 10 calls up.
		if (isByFly) {
			if (!isDown) {
				if (atk_Jumptemp >= atk_JumpHeight * npcByAtkCount) {
					isDown = true;
				} else {
					atk_Jumptemp += atk_ySp * npcByAtkCount;
					getNpcFly(false);
				}
				// During flight non-mice hold a fixed pose frame (1 up and 2 down, or 2 and 3 for
				// type 2), while a mouse keeps animating.
				if (name != 4) {
					if (name == 2) {
						spMain.setFrame(2);
					} else {
						spMain.setFrame(1);
					}
				} else {
					npcNextFrame();
				}
			} else {
				if (name != 4) {
					if (name == 2) {
						spMain.setFrame(3);
					} else {
						spMain.setFrame(2);
					}
				} else {
					npcNextFrame();
				}
				// Fall: the body keeps dropping until the next step would reach map_Hit, then
				// snaps onto it and clears the flight.
				if (npc_y_left + atk_ySp * npcByAtkCount * 2.0F >= map_Hit) {
					spMain.move(0.0F, map_Hit - npc_y_left);
					isDown = false;
					isByFly = false;
					npcByAtkCount = 0;
					atk_Jumptemp = 0.0F;
				} else {
					getNpcFly(true);
				}
			}
		} else {
			// After landing isJump stays set, so the enemy plays down then up: the end of the fall
			// starts GETUP, and the end of the get-up returns to walking and releases the locks.
			if (isJump) {
				if (spMain.isLastFrame(bitmap_down)) {
					state = GETUP;
					ismove = offMove;
					getUp(facing);
				} else if (spMain.isLastFrame(bitmap_up)) {
					state = 1;
					ismove = onMove;
					isJump = false;
					waitNpc(facing);
					isOnMove = false;
					lockOri = -1;
				}
			}
			npcNextFrame();
		}
	}

	// 按速度降低帧率
	private void npcNextFrame() {
		// Example with speed 2: countNpc reads 0, 1 and 2 on three calls; the call that finds 2
		// advances a frame and resets it, so one frame per three calls.
		if (countNpc++ == speed) {
			countNpc = 0;
			super.nextFrame();
		}
	}

	private void getNpcFly(boolean is) {
		// is true means falling: flag 0 falls at twice atk_ySp, flag 1 at the combo-scaled step.
		if (is) {
			switch (flag) {
			case 0:
				npcMove(atk_xSp, atk_ySp * 2.0F);
				break;
			case 1:
				npcMove(atk_xSp, atk_ySp * npcByAtkCount);
				break;
			default:
				break;
			}
		} else {
			switch (flag) {
			case 0:
				npcMove(atk_xSp, -atk_ySp);
				break;
			case 1:
				npcMove(atk_xSp, -atk_ySp * npcByAtkCount);
				break;
			default:
				break;
			}
		}
	}

	// 被击飞时水平移动，碰到地图边缘则不再水平移动
	private void npcMove(float atk_xSp, float atk_ySp) {
		switch (facing) {
		case LEFT: {
			// Facing LEFT is pushed toward +x and facing RIGHT toward -x. The push stops at the map
			// edges, but the vertical motion keeps going.
			float f = spMain.getX() + npc_HitL + npc_HitR - SnakeView.map.map_x >= Map.map_W ? 0.0F : atk_xSp;
			spMain.move(f, atk_ySp);
			break;
		}
		case RIGHT: {
			float f = spMain.getX() + npc_HitL - SnakeView.map.map_x <= 0.0F ? 0.0F : atk_xSp;
			spMain.move(-f, atk_ySp);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * 被英雄击飞
	 * 
	 * @param spx
	 */

	public void setAtkSp(float spx, float atk_ySp, byte flag, boolean isFly,
			int index) {
		// Starts a knockback flight; an idle enemy (state 0) only loses its laser and is not
		// thrown. The flight runs in npcAtkJump through isByFly, and isJump keeps walking and
		// turning off until the get-up ends.
		if (isDie)
			return;
		isDrawLaser = false;
		if (state != 0) {
			isBite = false;
			atk_xSp = spx;
			spMain.setFrame(0);
			isDown = false;
			// 攻击
			this.flag = flag;
			isByFly = true;
			isJump = true;
			// 精灵---被击飞
			getSpeedMove(flag, isFly, index);
		}


	}

	/**
	 * A single hit (flag 0) resets the chain to 1 and lifts the body by a third of JUMP_WIDTH;
	 * type 1 flies half as high and fast. isFly charges ATK_Bom, otherwise ATK; bosses score
	 * triple, and an enemy already at 0 HP earns 1 point. Example: Map.NEXT 8, index 1, name 6,
	 * atkGrade 2 gives (2 + 1 + 6 - 2) * 3 = 21.
	 */
	private void getSpeedMove(byte flag, boolean isFly, int index) {
		switch (flag) {
		case 0:// 单独
			if (name == 1) {
				atk_JumpHeight = JUMP_HEIGHT1 / 2;
				atk_ySp = JUMP_SPEED / 2;
				atk_xSp = ATK_SPEED / 2;
			} else {
				atk_JumpHeight = JUMP_HEIGHT1;
				atk_xSp = ATK_SPEED;
				atk_ySp = JUMP_SPEED;
			}
			// 向上移动
			spMain.move(0, -JUMP_WIDTH / 3);
			npcByAtkCount = 1;
			atk_Jumptemp = 0;
			if (isFly) {
				if (!(grade.Hp <= 0)) {
					grade.Hp -= arpg.hg.ATK_Bom;
					if (name > 4) {
						int value = ((Map.NEXT / 4) + index + name
								- Map.data.atkGrade) * 3;
						arpg.hg.points += value > 0 ? value : 0;
					} else {
						int value = (Map.NEXT / 4) + index + name
								- Map.data.atkGrade;
						arpg.hg.points += value > 0 ? value : 0;
					}
				} else
					arpg.hg.points++;
			} else {
				if (!(grade.Hp <= 0)) {
					if (name > 4) {
						int value = ((Map.NEXT / 4) + index + name
								- Map.data.atkGrade) * 3;
						arpg.hg.points += value > 0 ? value : 0;
					} else {
						int value = (Map.NEXT / 4) + index + name
								- Map.data.atkGrade;
						arpg.hg.points += value > 0 ? value : 0;

					}
					grade.Hp -= arpg.hg.ATK;
				} else
					arpg.hg.points++;
			}
			break;
		case 1:// 连击
			// A combo hit raises the chain count, keeps atk_xSp from setAtkSp and adds no lift;
			// damage and points follow the single-hit rules.
			atk_ySp = JUMP_SPEED;
			atk_JumpHeight = JUMP_HEIGHT1;
			npcByAtkCount++;
			atk_Jumptemp = 0;
			if (isFly) {
				if (!(grade.Hp <= 0)) {
					grade.Hp -= arpg.hg.ATK_Bom;
					if (name > 4) {
						int value = ((Map.NEXT / 4) + index + name
								- Map.data.atkGrade) * 3;
						arpg.hg.points += value > 0 ? value : 0;
					} else {
						int value = (Map.NEXT / 4) + index + name
								- Map.data.atkGrade;
						arpg.hg.points += value > 0 ? value : 0;
					}
				} else
					arpg.hg.points++;
			} else {
				if (!(grade.Hp <= 0)) {
					if (name > 4) {
						int value = ((Map.NEXT / 4) + index + name
								- Map.data.atkGrade) * 3;
						arpg.hg.points += value > 0 ? value : 0;
					} else {
						int value = (Map.NEXT / 4) + index + name
								- Map.data.atkGrade;
						arpg.hg.points += value > 0 ? value : 0;

					}
					grade.Hp -= arpg.hg.ATK;
				} else
					arpg.hg.points++;
			}
			break;
		default:
			break;

		}
	}

	@Override
	public boolean onArpgDown(float nub) {
		// 当触碰摇控器--进行移动--精灵停止移动
		if ((byte) nub == RIGHT || (byte) nub == LEFT) {
			// LEFT and RIGHT are directions. Any other value is taken as the ground height for
			// this NPC.
			lockOri = (byte) nub;
			// Locking to the facing direction stops the enemy's own turning and stepping in
			// move().
			if (nub != facing) {
				isOnMove = false;
			} else {
				isOnMove = true;
			}

		} else {
			// Ground height for landing in npcAtkJump; a call with no lock yet locks to the
			// current facing.
			map_Hit = nub;
			if (lockOri == -1) {
				lockOri = facing;
			}
			if (lockOri == facing) {
				isOnMove = true;
			}
		}

		// Returns false on every path.
		return false;
	}

	@Override
	public void offArpgDown() {
		// A walking enemy whose facing no longer matches the lock may move again.
		if (lockOri != facing) {
			if (state == 1 && lockOri != -1)
				isOnMove = false;
		}
	}

	public void drawNpcHp(Canvas canvas) {
		// The bar sits just above r, shifted left by hpOffset: the image npcHpp[1] is drawn first,
		// then Utils.Brush draws npcHpp[0] with the value 1 - Hp/Hp_Max.
		canvas.drawBitmap(Menu_Help.npcHpp[1], r.left - hpOffset, r.top
				- hpMap_h, null);
		Utils.Brush(canvas, null, r.left - hpOffset, r.top - hpMap_h,
				hpMap_w, hpMap_h, 0, 1 - grade.Hp / grade.Hp_Max,
				Menu_Help.npcHpp[0], 0);

	}

	/**
	 * 初始化 基因-- 当前血量；最大血量；攻击力；爆击攻击力
	 * 
	 * @param hp
	 * @param ATK
	 * @param ATK_Bom
	 */
	public void gradeInit(int hp, int ATK, int ATK_Bom) {
		// hpOffset is set here, so gradeInit must run before the first draw for the bar to sit at
		// its offset.
		hpOffset = Utils.getContentW(16);
		grade.setNpcGrade(hp, hp, ATK, ATK_Bom);
	}

	/**
	 * 游戏结束
	 */
	@Override
	public void onGameOver(float map_Hit, float hp, Bitmap[] bit) {
		// Called each tick by hitMap: falling below Map.map_H or running out of HP forces GETDOWN,
		// and death completes on the last frame of the fall animation.
		if (map_Hit >= Map.map_H || hp <= 0) {
			state = GETDOWN;
			// Type 6 plays its first sample on fall frame 2.
			if (name == 6 && spMain.isOnFrame(2, bitmap_down))
				soundPool.play(1, PoolActivity.sound_Nub2,
						PoolActivity.sound_Nub2, 0, 0, 1);
			if (spMain.isLastFrame(bitmap_down)) {// 死亡
				GameOver();
				System.out.println("npc死亡了");
				// A kill scores name × 2 points, 14 for type 7, and adds one to the kill count in
				// Map.data.onExp.
				arpg.hg.points += name * 2;

				int exp = ++Map.data.onExp;
				// At 10, 30, 60, 100 and 150 kills the hero's grade is recomputed from onExp,
				// skills below that grade are unlocked and isUPGrade is raised.
				if (exp <= 150
						&& (exp == 150 || exp == 100 || exp == 60
								|| exp == 30 || exp == 10)) {
					byte hero_Grade = Utils.getGrade(Map.data.onExp);

					arpg.hg.hero_Grade = hero_Grade;
					for (int i = 0; i < hero_Grade; i++)
						HeroARPG.isLockSkill[i] = true;
					arpg.isUPGrade = true;
				}

			}
		}
	}

}
