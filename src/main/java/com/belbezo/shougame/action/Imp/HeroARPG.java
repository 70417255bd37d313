/*
 * Runs the player character of a side-scrolling action game. It turns direction and action input
 * into animation states and moves the sprite or scrolls the shared map. It also fires from a
 * pooled set of bullets, builds hit boxes, resolves attacks against the NPC array and the barrel,
 * and handles damage, death, the stage win and the level-up and skill effects. Input enters
 * through move, setAction_place and setIsARPG_Acion, which set action_place and ARPG_Acion;
 * getGroupAction then maps them to a group_ACTION code and a frame sequence. Each tick, nextFrame
 * advances animation and jump motion, dealLL does bullet, run and reload bookkeeping, hit
 * refreshes hero_x, hero_y and HIT_R, and atk applies the current attack frame. Several fields are
 * static and so shared by every instance, and setNpc must be called before atk, barAtkHero,
 * nextGame or drawFSS, which iterate npc without checking the array for null.
 */
package com.belbezo.shougame.action.Imp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.SnakeView;
import com.belbezo.shougame.action.ARPG;
import com.belbezo.shougame.action.Barrel;
import com.belbezo.shougame.action.BitmapsSprite;
import com.belbezo.shougame.action.Bullet;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.PoolActivity;
import com.belbezo.shougame.tools.Utils;

/**
 * Constants used unqualified here, such as LEFT, RIGHT, SPEED, SPEED_UP, JUMP_SPEED, JUMP_HEIGHT,
 * the HERO_ action codes and the named group codes, are not declared in this class and so come
 * from ARPG or Hero_Help.
 */
public final class HeroARPG extends ARPG implements Hero_Help {

	/**
	 * Double-tap window for running. A first LEFT or RIGHT press sets it to 0, drawGuns raises it
	 * once per tick, and past 6 it returns to -1 and save_aplce to 4. A second press in the same
	 * direction while it is not -1 starts the run and also sets it to -1.
	 */
	private static int running_count = 0;
	/**
	 * Requested action: HERO_FIRE, HERO_FISTN, HERO_JUMP or HERO_Defense. The code resets it to 4,
	 * and setIsARPG_Acion treats -1 as a cancel.
	 */
	private int ARPG_Acion;
	/**
	 * Resolved state code. 4 is the resting value and -1 follows a cancel. The literals 9
	 * (standing punch), 10 (down jump attack) and 13 (turn-around jump attack) sit beside the
	 * named codes.
	 */
	private int group_ACTION;
	/** 跑步取消条件 */
	private static byte save_aplce;
	/**
	 * Set once a falling jump has been put on frame 3, or by setFalse during a jump. While true,
	 * nextFrame stops the normal frame advance.
	 */
	private boolean is_Frame;
	/**
	 * Countdown after landing: landing sets -1, Running_Cancle counts it up each tick, and at 3
	 * restores SPEED and parks it at -2. For example -1, 0, 1, 2, 3 is four ticks of kept speed;
	 * -2 means no countdown is running.
	 */
	private int count = -2;
	/**
	 * True while an action is being held. loading then routes to getGroupAction instead of
	 * oldSave, and the double-tap logic is skipped.
	 */
	private static boolean isARPG_Acion;
	private static boolean isBullet = false;
	/**
	 * Magazine size used when reloading and when counting spare magazines.
	 */
	private static final byte HERO_MAXBULLET = 30;
	/**
	 * Fixed pool of ten bullets, reused in rotation through bulletIndex and rebuilt by every
	 * constructor call.
	 */
	public static final Bullet[] b = new Bullet[10];
	/**
	 * Index of the bullet fired last. -1 means no bullet is being tracked, which also stops
	 * drawing and moving the pool.
	 */
	public static byte bulletIndex = -1;
	/**
	 * Static yet assigned in the constructor, so each new hero replaces the score display of the
	 * last one.
	 */
	private static ScoreShow score;
	private static final float POM_X = Utils.getContentWW(40);
	private static final float POM_y = Utils.getContentHH(50);
	/**
	 * Skill unlocks, true means usable: [0] down jump attack, [1] up jump attack, [2] crouching
	 * fire, [3] uppercut from action_place 0, [4] turn-around jump attack.
	 */
	public static final boolean[] isLockSkill = new boolean[5];
	private static final float GRA_X = Utils.getContentWW(40);
	private static final float GRA_Y = Utils.getContentHH(58);
	/**
	 * Tick divider for drawFSS: -1 before the skill starts, then 0 to 2.
	 */
	private static byte countSk = -1;

	/**
	 * Set by setIsDown and cleared by every setAction_place call. When landing with
	 * is_UndoRunState, true makes the hero move toward action_place rather than save_aplce.
	 */
	private boolean isjump_downMove = true;
	/** 撞头 */
	public boolean TurnFrame;
	/**
	 * 跳向上,低,高组合技
	 */
	public boolean isJump_Move;
	/**
	 * Falling phase of a jump. It switches the per-tick fall step to JUMP_SPEED * low_Speed and
	 * blocks the near-ground frame change from running twice.
	 */
	public boolean isJump_MoveLow;
	public boolean isJump_ATK;
	/**
	 * Hold counter for air attacks in nextFrame. -1 restarts the sequence at frame 0, frames
	 * advance only while it is 0, and -2 follows a finished hold.
	 */
	private int count_JumpAtk = -1;
	private int riseHeight = 0;
	/**
	 * Fall speed multiplier of JUMP_SPEED once isJump_MoveLow is set; landing puts it back to 3.
	 */
	private float low_Speed = 3f;
	/**
	 * Gun drawn and firing requested. hero_Bullet spends ammunition only while this and isBullet
	 * are true.
	 */
	private boolean isFire_Loading;
	/**
	 * Set when the gun-drawing animation reaches its last frame, so a later switch between
	 * standing and moving fire goes straight to the firing animation.
	 */
	private boolean isFire_On;
	/**
	 * Running state. speedMain is SPEED_UP while it holds, and a punch turns into the running
	 * attack.
	 */
	public boolean isRunning_Up;
	/**
	 * True while the reload animation runs. It is set when the magazine empties during firing, or
	 * when fire is pressed with an empty magazine and ammunition in reserve.
	 */
	private boolean isAddBulletOk;
	/**
	 * 被攻击取消
	 */
	private boolean isByATk;
	/** 是否防御成功 */
	private boolean isDefense;
	/**
	 * 结束动作
	 */
	private boolean isActionEnding;
	/**
	 * 技能开始
	 */
	public static boolean isSkill;
	/**
	 * Death frames given to onGameOver, reused by death().
	 */
	public Bitmap[] bit;

	// hit 点
	int cs;
	public int Atk_BiteL, Atk_BiteR, Atk_BiteT;
	private int Atk_Q1R, Atk_Q1B;
	/**
	 * Punch loops left in the combo. actionEnding takes one at frames 2, 8 and 16 of hero_FistATK,
	 * and presses during recovery add to it, wrapping past 4 to 1.
	 */
	private byte atkCount;
	private int Atk_Q3L, Atk_Q3T, Atk_Q3R, Atk_Q3B;
	private int Atk_HeadR, Atk_HeadT, Atk_HeadL, Atk_HeadB;
	private int Atk_Q2ARM, Atk_DownArwL, Atk_DownArwT, Atk_DownArwR, Atk_DownArwB;
	private int Atk_HamL, Atk_HamT, Atk_HamR, Atk_HamB;
	private int Atk_LegL, Atk_LegT, Atk_LegR, Atk_LegB;
	/**
	 * Body hit box extents measured from centre_Point: hit_Left and hit_Right sideways, hit_Top
	 * down from the sprite top, hit_Bottom as the height.
	 */
	public int hit_Right;
	/**
	 * 剑及枪的放置点
	 */
	private int arm_w;
	public int hit_Bottom, hit_Top, hit_Left;
	/**
	 * Forward reach of the hit box while running: 77 times the sprite's x scale.
	 */
	public int hit_RRight;
	/**
	 * Horizontal offset from the sprite's x to the body centre. Every hit and attack box is placed
	 * relative to it.
	 */
	public int centre_Point;
	/**
	 * 站立时站立点，及跳跃时脚点
	 */
	public int leg_Point;
	/** 结束动作 */
	private boolean isFistn;
	/**
	 * 英雄坐标
	 */
	float hero_x, hero_y;
	/**
	 * 活动距离
	 */
	private int screen_Speed;
	/**
	 * 枪 放置点
	 */
	private final short bulletDown_x, bulletDown_y, bulletDown_xOf, bullet_y;
	/**
	 * NPCs set through setNpc. Entries may be null and are skipped.
	 */
	private NpcARPG[] npc;
	/**
	 * 范围
	 */
	public final RectF HIT_R = new RectF();
	/**
	 * Single attack box, rewritten by atk on each attack frame and read by hero_ATK, atkMouse and
	 * the hit-mark methods.
	 */
	private final RectF ATK_RQ1 = new RectF();
	/**
	 * Holds Hp, Hp_Max, bom, points and ATK_Bom for the hero.
	 */
	public final HeroGrade hg = new HeroGrade();
	/**
	 * Two rings of ten hit marks each, small for light hits and big for heavy ones, filled in turn
	 * by dealShow and dealShow2.
	 */
	private Hero_ATKSHOW[] hs, hs_Big;
	/**
	 * NEXTSHOW and NEXTSHOW2 are ring positions. HERO_RIGHTX and HERO_LEFTX are the sprite x
	 * thresholds past which the map scrolls instead of the sprite moving.
	 */
	private int NEXTSHOW, NEXTSHOW2, HERO_RIGHTX, HERO_LEFTX;
	/**
	 * Size of heroNiuString[5], used to right-align and vertically centre the win banner.
	 */
	private int win_W, win_H;

	/**
	 * 炸弹桶
	 */
	public Barrel bar;
	/**
	 * 是否爆炸
	 */
	private boolean isHero_Bom;
	/**
	 * Starts the level-up display, timed in atk and drawn by drawUpGrade.
	 */
	public boolean isUPGrade;
	/**
	 * True once F_W and F_H have been computed for the current level-up display.
	 */
	private boolean isArea;
	/**
	 * One tenth of the offset from the grade image's start point to the map's qiang point, so ten
	 * steps cover the whole distance.
	 */
	private float F_W, F_H;
	/**
	 * Step count 0 to 10 of the grade image's travel toward the qiang point.
	 */
	private byte fontC;
	private int font_x, font_y;
	/**
	 * Level-up display timer, advanced by atk up to 126.
	 */
	public byte upGradeCount;
	/**
	 * Game end state: 0 playing, 1 during the death or win animation, 3 after the win animation
	 * ends. Input and bookkeeping are ignored at 1 and 3.
	 */
	public byte isWin;
	/**
	 * Turns on the blinking win banner in showAtk.
	 */
	private boolean iswinDraw;
	/**
	 * Blink phase of the win banner, cycling 0 to 4.
	 */
	private byte winCount;
	/* 闪光动画 */
	public static final BitmapsSprite fssBs = new BitmapsSprite(0, Menu_Help.hero_BigSkill, 0, true);

	/**
	 * Divides frame speed by two for the firing and isWin == 1 animations in nextFrame.
	 */
	private int hero_count;

	/**
	 * 实例化对象
	 * 
	 * @param context
	 * @param mainSp
	 */
	public HeroARPG(Context context, int mainSp) {
		// hitInit below reads spMain's scale, so it can only run after the superclass has created
		// the sprite.
		super(context, mainSp, Menu_Help.hero_wait, 238, true);
		map_Hit();
		bulletInit();
		// Muzzle offsets: bulletDown_x to the left of hero_x, bulletDown_xOf to the right, and a
		// lower height for crouching fire than for standing fire.
		bulletDown_x = (short) Utils.getContentW(52);
		bulletDown_y = (short) Utils.getContentH(113);
		bulletDown_xOf = (short) Utils.getContentW(132);
		bullet_y = (short) Utils.getContentH(96);
		HERO_RIGHTX = (int) Utils.getContentW(100);
		HERO_LEFTX = (int) Utils.getContentW(256);
		screen_Speed = (int) Utils.getContentW(15);
		/* 初始化hit点 */
		hitInit();
		barInit();
		// Banner size is read once here; showAtk only uses the cached values.
		win_W = Menu_Help.heroNiuString[5].getWidth();
		win_H = Menu_Help.heroNiuString[5].getHeight();
		// Created last because it takes hg, which is ready once the field initialisers have run.
		score = new ScoreShow(hg);
	}

	/**
	 * Resets the hero for a new stage: it refills Hp, zeroes bom and rewinds the map to the
	 * origin. It clears isWin, isJump and TurnFrame before setFalse so that call takes its ground
	 * branch and plays the standing animation. It then saves Map.data.
	 */
	public void setWin(boolean iswinDraw, Context context) {
		this.iswinDraw = iswinDraw;
		group_ACTION = 4;
		isDie = false;
		TurnFrame = false;
		isJump = false;
		riseHeight = 0;
		// The map may not exist yet, so it is only rewound when present.
		if (SnakeView.map != null) {
			SnakeView.map.map_x = 0;
			SnakeView.map.map_y = 0;
		}
		hg.bom = 0;
		hg.Hp = hg.Hp_Max;
		isWin = 0;
		is_Frame = false;
		setFalse();
		ismove = 0;
		GameData.writeData(context, Map.data);
	}

	public void setis_UndoRunState(boolean is) {
		is_UndoRunState = is;
	}

	public void setis_UndoAtkState(boolean is) {
		// Releasing clears isDefense, so byAtk deals full damage again.
		is_UndoAtkState = is;
		if (!is)
			isDefense = false;
	}

	/**
	 * 初始化子弹
	 */
	private void bulletInit() {
		// Fills the static pool, so every hero built replaces all ten bullets.
		for (int i = 0; i < b.length; i++)
			b[i] = new Bullet();
	}

	private void map_Hit() {
	}

	/**
	 * 站立
	 */
	private void heroWait() {
		// Both branches set the same sequence. Any orientation other than LEFT or RIGHT leaves the
		// image unchanged, here and in the other two-way switches below.
		group_ACTION = 4;
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_wait);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_wait);
			break;
		}
	}

	/**
	 * 蹲下
	 */
	private void hero_down() {
		switch (orientation) {
		case LEFT:
			spMain.setFrameSequence(Menu_Help.hero_down);
			break;

		case RIGHT:
			spMain.setFrameSequence(Menu_Help.hero_down);
			break;
		}
	}

	/**
	 * 移动（指针）
	 */
	@Override
	public void move(byte orientation, boolean is) {
		// While hit, blasted, at isWin 1 or 3, or in attack recovery, input is dropped. The one
		// exception is a LEFT or RIGHT press during recovery alone, which cancels the recovery
		// straight into a run.
		if (isByATk || isHero_Bom || isWin == 1 || isWin == 3 || isActionEnding)
			if (isActionEnding && !isByATk && !isHero_Bom && isWin != 1 & isWin != 3 && (orientation == RIGHT || orientation == LEFT) && is) {
				isAddBulletOk = false;
				isARPG_Acion = false;
				ARPG_Acion = 4;
				this.orientation = orientation;
				ismove = 1;
				isRunning_Up = true;
				speedMain = SPEED_UP;
				isActionEnding = false;
				is_UndoRunState = true;
				action_place = orientation;
				// setAtkAtion ends the recovery and sets the base animation; addRunning below then
				// replaces it with the running frames.
				setAtkAtion();
				// Marks the double-tap as used, so the next press does not start a second run
				// test.
				save_aplce = 4;
				running_count = -1;
				if (count != -2)
					count = -2;
				addRunning();
				return;
			} else
				return;
		moveL(orientation, is);
	}

	/**
	 * 移动
	 */
	public void moveL(byte orientation, boolean is) {
		// A press during a reload cancels the reload and handles the direction at once.
		if (isAddBulletOk && is) {
			isAddBulletOk = false;
			isARPG_Acion = false;
			ARPG_Acion = 4;
			super.move(orientation, false);
			if (orientation == RIGHT || orientation == LEFT)
				ismove = 1;
			loading(orientation, is);
			return;
		}
		// The running attack cannot be redirected until UpSpeedATK ends it.
		if (group_ACTION == FLOOR_UPSPEEDATK)
			return;
		if (orientation == RIGHT || orientation == LEFT)
			ismove = 1;
		if (!isJump) {// 当人物不为跳跃状态
			// While running, orientation 0 or 1 skips super.move, so the run keeps its state.
			if (!isRunning_Up || orientation != 1 && orientation != 0)
				super.move(orientation, false);
			// The direction is stored for landing; jump_move uses orientation, not action_place,
			// for drift in the air.
			loading(orientation, is);
		} else
			// 跳起时方向键控制
			action_place = orientation;
	}

	/**
	 * Runs the double-tap test and picks the animation. A first press stores the direction in
	 * save_aplce and opens the window (running_count 0). A second press in the same direction
	 * before drawGuns closes the window starts the run with SPEED_UP. For example, a press, then
	 * three ticks, then RIGHT again gives running; a press, then seven ticks, then RIGHT only
	 * opens a new window.
	 */
	private void loading(byte orientation, boolean is) {
		if (is && save_aplce == orientation) {
			if (!isARPG_Acion && (orientation == LEFT || orientation == RIGHT)) {
				if (running_count != -1) {
					save_aplce = 4;
					if (count != -2)
						count = -2;
					isRunning_Up = true;
					speedMain = SPEED_UP;
					running_count = -1;
				} else if (!isRunning_Up) {
					save_aplce = orientation;
					running_count = 0;
				}
			}
		} else if (!isARPG_Acion && !isRunning_Up) {
			save_aplce = orientation;
			running_count = 0;
		}
		// Not running and no held action gives the walk, stand or crouch base animation; a held
		// action re-resolves it; running clears save_aplce and shows the running frames.
		if (!isRunning_Up)
			if (!isARPG_Acion) {
				oldSave();
			} else
				getGroupAction();
		else {
			save_aplce = 4;
			ismove = 1;
			addRunning();
		}
	}

	/**
	 * 防御拦截
	 */
	private void addDefense() {
		// action_place 4 gives defense in place, LEFT or RIGHT gives defense while walking, and 0
		// or 1 drops defense back to standing or crouching.
		if (action_place == 4 && ARPG_Acion == HERO_Defense) {
			ismove = 0;
			group_ACTION = DEFENSE_HOLDER;
			hero_HolderDefense();
		} else if ((action_place == RIGHT || action_place == LEFT) && ARPG_Acion == HERO_Defense) {
			ismove = 1;
			group_ACTION = DEFENSE_MOVE;
			hero_MoveDefense();
		} else if (action_place == 0) {
			ismove = 0;
			heroWait();
			isDefense = false;
		} else if (action_place == 1) {
			ismove = 0;
			hero_down();
			isDefense = false;
		}
	}

	/**
	 * 原地防御
	 */
	private void hero_HolderDefense() {
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_HodlerDefense);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_HodlerDefense);
			break;
		}
	}

	/**
	 * 移动防
	 */
	private void hero_MoveDefense() {
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_MoveDefense);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_MoveDefense);
			break;
		}
	}

	/**
	 * 攻击
	 */
	private void addFistn() {
		// A punch while running becomes the running attack. Otherwise the standing punch is group
		// 9, the moving punch keeps the current group, action_place 0 needs isLockSkill[3], and 1
		// punches low. isFistn makes a later cancel enter recovery instead of stopping at once.
		if (isRunning_Up) {
			ismove = 0;
			group_ACTION = FLOOR_UPSPEEDATK;
			jump_HeadAtk();
		} else if (action_place == 4 && ARPG_Acion == HERO_FISTN) {
			ismove = 0;
			holderFistn();
			group_ACTION = 9;
			isFistn = true;
		} else if ((action_place == RIGHT || action_place == LEFT) && ARPG_Acion == HERO_FISTN) {
			ismove = 0;
			holderFistn();
			isFistn = true;
		} else if (action_place == 0 && isLockSkill[3]) {
			ismove = 0;
			isFistn = true;
			Uppercut();
		} else if (action_place == 1) {
			ismove = 0;
			fistn_dOWNHEAD();
			isFistn = true;
		}
	}

	/**
	 * 升龙
	 */
	private void UpSpeedATK() {
		// Called at the end of every nextFrame. group_ACTION is set to 4 before the cancel so
		// setIsARPG_Acion takes its cancel branch, which it skips while FLOOR_UPSPEEDATK is set.
		if (group_ACTION == FLOOR_UPSPEEDATK && spMain.isLastFrame(Menu_Help.hero_GoAndJumpAtk)) {
			group_ACTION = 4;
			ARPG_Acion = 4;
			setIsARPG_Acion(-1);
			oldSave();
		}
	}

	/**
	 * 重击
	 */
	private void Uppercut() {
		switch (orientation) {
		case LEFT:
			group_ACTION = FISTN_UPPERCUT;
			setGameImage(Menu_Help.hero_UPFistn);
			break;

		case RIGHT:
			group_ACTION = FISTN_UPPERCUT;
			setGameImage(Menu_Help.hero_UPFistn);
			break;
		}
	}

	private void fistn_dOWNHEAD() {
		switch (orientation) {
		case LEFT:
			group_ACTION = 4;
			setGameImage(Menu_Help.hero_DownFistn);
			break;

		case RIGHT:
			group_ACTION = 4;
			setGameImage(Menu_Help.hero_DownFistn);
			break;
		}
	}

	/**
	 * 开枪
	 */
	public boolean drawGuns() {
		// Besides the gun, this closes the double-tap window: the seventh tick raises
		// running_count to 7, which returns it to -1 and clears save_aplce.
		if ((save_aplce == RIGHT || save_aplce == LEFT) && running_count != -1) {
			running_count++;
			if (running_count > 6) {
				running_count = -1;
				save_aplce = 4;
			}
		}
		// When the draw-gun frames reach their end, firing starts and the firing animation for the
		// current stance replaces them.
		if (isFire_Loading && spMain.isLastFrame(Menu_Help.hero_DRAWGUNS)) {
			isBullet = true;
			isFire_On = true;
			switch (group_ACTION) {
			case FIRE_HOLDER:
				heroHolderFire();
				break;

			case FIRE_MOVE:
				heroMoveFire();
				break;

			default:
				break;
			}
		}
		return isFire_Loading;
	}

	/**
	 * Called each tick by dealLL. It only counts while count is -1 or higher, which the landing
	 * code sets.
	 */
	public void Running_Cancle() {
		if (count >= -1) {
			count++;
			if (count == 3) {
				speedMain = SPEED;
				count = -2;
			}
		}
	}

	/**
	 * 原地站立攻击
	 */
	private void holderFistn() {
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_FistATK);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_FistATK);
			break;
		}
	}

	public void setFIRE_DOWN() {
		// Leaving crouching fire clears the loaded state, so standing or moving fire plays the
		// draw-gun animation again.
		if (group_ACTION == FIRE_DOWN) {
			isFire_Loading = false;
			isFire_On = false;
		}
	}

	/**
	 * 开枪
	 */
	private void addFire() {
		// Crouching fire needs isLockSkill[2]. The image is set only on entry so repeated calls do
		// not restart it.
		if (action_place == 1 && ARPG_Acion == HERO_FIRE && isLockSkill[2]) {
			isFire_Loading = true;
			isBullet = true;
			if (group_ACTION != FIRE_DOWN)
				heroDownFire();
			group_ACTION = FIRE_DOWN;
			ismove = 0;
		} else if (action_place == 4 && ARPG_Acion != HERO_FIRE) {
			isFire_Loading = false;
			isBullet = false;
			ismove = 1;
			heroWait();
		} else if (action_place == 4 && ARPG_Acion == HERO_FIRE) {
			ismove = 0;
			setFIRE_DOWN();
			// On first entry the draw-gun animation plays. After firing has begun, the standing
			// firing frames go on straight away. Re-entering with the same group leaves the
			// animation alone.
			if (group_ACTION != FIRE_HOLDER) {
				if (!isFire_Loading) {// 第一次装载
					loading_Fire();
					isFire_Loading = true;
				} else if (isFire_On)// 第一发后站立
					heroHolderFire();
			}
			group_ACTION = FIRE_HOLDER;
		} else if ((action_place == RIGHT || action_place == LEFT) && ARPG_Acion == HERO_FIRE) {
			ismove = 1;
			setFIRE_DOWN();
			if (group_ACTION != FIRE_MOVE) {
				if (!isFire_Loading) {
					loading_Fire();
					isFire_Loading = true;
				} else if (isFire_On)
					heroMoveFire();
			}
			group_ACTION = FIRE_MOVE;
		} else {
			// Any other case, such as LEFT or RIGHT with no fire action, drops firing and returns
			// to the base animation.
			oldSave();
			isFire_Loading = false;
			isBullet = false;
		}
	}

	/**
	 * 第一次装载
	 */
	private void loading_Fire() {
		switch (orientation) {
		case LEFT:
			spMain.setFrameSequence(Menu_Help.hero_DRAWGUNS);
			break;

		case RIGHT:
			spMain.setFrameSequence(Menu_Help.hero_DRAWGUNS);
			break;
		}
	}

	/**
	 * 移动连续开枪
	 */
	private void heroMoveFire() {
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_Movefire);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_Movefire);
			break;
		}
	}

	private void heroHolderFire() {
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_Standfire);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_Standfire);
			break;
		}
	}

	private void heroDownFire() {
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_downfire);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_downfire);
			break;
		}
	}

	/**
	 * Fire spends the magazine, reloads from reserve, or, with both empty, sets Map.isbull and
	 * drops the action. Fire, punch and defense end a run. While hit, only defense is accepted.
	 */
	private void getGroupAction() {
		if (!isByATk && !isHero_Bom && isWin != 1 && isWin != 3)
			switch (ARPG_Acion) {
			case HERO_FIRE:
				if (Map.hero_NowBullet > 0) {
					isRunning_Up = false;
					speedMain = SPEED;
					addFire();
					break;
				} else if (Map.hero_Bullet > 0) {
					isRunning_Up = false;
					speedMain = SPEED;
					addBullet();
					break;
				}
				Map.isbull = true;// 显示子弹不足
				ARPG_Acion = 4;
				isARPG_Acion = false;
				break;
			case HERO_FISTN:
				if (group_ACTION != FLOOR_UPSPEEDATK) {
					addFistn();
					isRunning_Up = false;
					speedMain = SPEED;
				}
				break;
			case HERO_JUMP:
				isJump = true;
				addJump();
				break;

			case HERO_Defense:
				isDefense = true;
				isRunning_Up = false;
				speedMain = SPEED;
				addDefense();
				break;
			}
		else if (isByATk)
			switch (ARPG_Acion) {
			case HERO_Defense:
				isDefense = true;
				isRunning_Up = false;
				speedMain = SPEED;
				addDefense();
				break;
			}
	}

	private void addJump() {
		// A stationary jump uses JUMP_HOLDER. The JUMP_MOVE check keeps a moving jump from being
		// turned into a stationary one. A moving jump leaves speedMain as it is, so a jump from a
		// run keeps SPEED_UP in the air, and count = -2 stops the post-landing countdown until
		// landing starts it again.
		if ((action_place == 4 || action_place == 0 || action_place == 1) && group_ACTION != JUMP_MOVE) {
			ismove = 0;
			group_ACTION = JUMP_HOLDER;
			speedMain = SPEED;
			isRunning_Up = false;
			holder_jump();
		} else if (action_place == RIGHT || action_place == LEFT) {
			group_ACTION = JUMP_MOVE;
			ismove = 0;
			isRunning_Up = false;
			isJump_Move = true;
			if (count != -2)
				count = -2;
			holder_jump();
		}
	}

	/**
	 * 跳
	 */
	private void holder_jump() {
		// Records the facing at take-off; landing may pass it back to move.
		save_aplce = orientation;
		switch (orientation) {
		case LEFT:
			spMain.setFrameSequence(Menu_Help.hero_HolderJump);
			break;

		case RIGHT:
			spMain.setFrameSequence(Menu_Help.hero_HolderJump);
			break;
		}
	}

	/**
	 * 撞头
	 */
	private void holder_TH() {
		// Called by nextFrame only while TurnFrame is false, so it covers the rise. Drift through
		// jump_move runs on every rising tick whether or not the apex has been reached.
		if (ARPG_Acion == HERO_JUMP) {
			if (!TurnFrame) {
				// Rising phase. riseHeight counts height in JUMP_SPEED steps up to JUMP_HEIGHT,
				// while the view or sprite moves twice JUMP_SPEED per step. Reaching the limit sets
				// TurnFrame, which switches nextFrame() to the falling branch.
				if (riseHeight >= JUMP_HEIGHT)
					TurnFrame = true;
				else {
					if (!SnakeView.map.move(0, JUMP_SPEED * 2)) // 由于使用宏块坐标，故往上走时应负值
						spMain.move(0, -JUMP_SPEED * 2);
					riseHeight += JUMP_SPEED;
					spMain.setBitmap_move();
				}
			}
			// A standing air attack during the rise sets its hold counter to 0, so nextFrame will
			// not restart that attack from frame 0 after the apex.
			if (group_ACTION == JUMP_HOLDERATK)
				count_JumpAtk = 0;
			jump_move();
		}
	}

	/***
	 * 跳移动（指针）
	 */
	private void jump_move() {
		// Horizontal drift applies only with isJump_Move, which is set by a moving jump and by
		// onArpgDown.
		if (isJump_Move) {
			// In group 13 the facing is already reversed, so LEFT moves by +speedMain and RIGHT by
			// -speedMain.
			if (group_ACTION == 13) {
				switch (orientation) {
				case LEFT:
					// The map scrolls only when it has room to move, the hero is at or left of
					// HERO_LEFTX, and map.move reports success. Otherwise the sprite itself moves,
					// but not past the screen edge.
					if (SnakeView.map.map_x + speedMain < 0 && hero_x <= HERO_LEFTX && SnakeView.map.move(-speedMain, 0))// 往左移动时屏幕向右走,到头时动角色
						break;
					if (hero_x + centre_Point <= MyGameCanvas.SCREEN_WIDTH) // 不让角色跑出屏幕外
						spMain.move(speedMain, 0);
					break;
				case RIGHT:
					if (SnakeView.map.map_x + Map.map_W - speedMain > MyGameCanvas.SCREEN_WIDTH && hero_x > HERO_RIGHTX
							&& SnakeView.map.move(speedMain, 0))
						break;
					if (hero_x + centre_Point >= 0)// 不让角色跑出屏幕外
						spMain.move(-speedMain, 0);
					break;
				}
			} else
				hero_move();
		}
	}

	/**
	 * 跑步状态
	 */
	private void addRunning() {
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_Running);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_Running);
			break;
		}
	}

	/**
	 * 空中攻击原地停止跳
	 */
	private void jump_Atk() {
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_HolderJumpAtk);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_HolderJumpAtk);
			break;
		}
	}

	/**
	 * override父类函数，跳砖时滑动
	 */
	@Override
	public void nextFrame() {
		// Two phases. With TurnFrame false the hero rises through holder_TH and frames advance as
		// usual, every second tick while firing or at isWin 1. With TurnFrame true the hero falls,
		// air-attack frames are held, and on reaching map_Hit the hero is set on the ground and
		// every jump flag is reset.
		if (TurnFrame) {// 为撞头才执行
			if (group_ACTION == JUMP_HOLDERATK || group_ACTION == JUMP_UPATK) {
				if (count_JumpAtk == -1) {// 当从移动态往上、下攻击时，重播放
					count_JumpAtk = 0;
					spMain.setFrame(0);
				}

				// Frames advance only while count_JumpAtk is 0. On the last frame it counts up,
				// and on reaching 3 it sends the sequence back to frame 0 and parks at -2.
				if (spMain.isLastFrame(Menu_Help.hero_HolderJumpAtk) || spMain.isLastFrame(Menu_Help.hero_BackAndJumpAtk)) {// 只攻击第二帧图片
					if (++count_JumpAtk == 3) {
						spMain.setFrame(0);
						count_JumpAtk = -2;
					}
				} else if (count_JumpAtk == 0)
					super.nextFrame();

			} else if (spMain.isOnFrame(2, Menu_Help.hero_HolderJump) && !is_Frame) {
				// 接近落地时切到下落帧
				if (hero_y + leg_Point + JUMP_SPEED * 10 >= map_Hit && !isJump_MoveLow) {
					is_Frame = true;
					spMain.setFrame(3);
					isJump_MoveLow = true;
					riseHeight = 0;
				}
			} else if (!spMain.isLastFrame(Menu_Help.hero_GoAndJumpAtk) && !spMain.isLastFrame(Menu_Help.hero_DownAndJumpAtk)) {
				/** 动画后期不让动了 */
				if (!is_Frame)
					super.nextFrame();
				else if (isJump_ATK && isJump_MoveLow)// 往上
					super.nextFrame();
			}

			// riseHeight runs back down after the apex. At 0 the fall switches to low_Speed (3)
			// times JUMP_SPEED per step.
			if (riseHeight <= 0 && !isJump_MoveLow) {
				isJump_MoveLow = true;
				if (spMain.isOnFrame(2, Menu_Help.hero_HolderJump) && !is_Frame) {
					spMain.setFrame(3);
					riseHeight = 0;
					is_Frame = true;
				}
			} else {
				// Before the fall starts, riseHeight is wound back down one JUMP_SPEED per tick,
				// mirroring the rise.
				riseHeight -= JUMP_SPEED;
			}

			jump_move();
			if (hero_y + leg_Point + JUMP_SPEED < map_Hit) { // 碰到的地图坐标小于当前的JUMP_SPEED
				if (isJump_MoveLow) {
					// The map is moved first; only when it cannot move does the sprite move
					// instead.
					if (!SnakeView.map.move(0, -JUMP_SPEED * low_Speed)) // 由于使用宏块坐标，故往上走时应负值
						spMain.move(0, JUMP_SPEED * low_Speed);
				} else if (!SnakeView.map.move(0, -JUMP_SPEED * 2)) {
					spMain.move(0, JUMP_SPEED * 2);
				}
			} else {
				SnakeView.map.move(0, -JUMP_SPEED); // 使动画中点点落在地图上
				// Sets the foot exactly on the ground. For example, hero_y 300, leg_Point 166 and
				// map_Hit 470 give sp = 4, moving the sprite down 4.
				if ((hero_y + leg_Point) != map_Hit) {
					float sp = map_Hit - hero_y - leg_Point;
					spMain.move(0, sp);
				}
				isJump_MoveLow = false;
				isARPG_Acion = false;
				TurnFrame = false;
				ARPG_Acion = 4;
				group_ACTION = 4;
				is_Frame = false;
				isJump = false;
				isJump_Move = false;
				isJump_ATK = false;
				riseHeight = 0;
				low_Speed = 3;

				if (is_UndoAtkState)// 跳跃中取消攻击前动作
					isARPG_Acion = false;
				// Normal landing re-enters move. With is_UndoRunState false the hero stands.
				// Otherwise the hero heads toward action_place if isjump_downMove is set, or
				// toward save_aplce if not.
				if (!isByATk && !isHero_Bom) {
					if (!is_UndoRunState) {
						ismove = 0;
						save_aplce = 4;
						move((byte) 4, false);
					} else {
						if (isjump_downMove) {
							ismove = 1;
							move(action_place, false);
						} else if (group_ACTION != JUMP_HOLDER && action_place != 0 && action_place != 1) {
							ismove = 0;
							move(save_aplce, false);
						} else {
							ismove = 0;
							move(save_aplce, false);
						}

					}

				} else {
					// Landing after a hit or blast during the jump clears those states and stands
					// the hero.
					isByATk = false;
					isJump = false;
					isHero_Bom = false;
					isJump_ATK = false;
					action_place = 4;
					ARPG_Acion = 4;
					heroWait();
				}
				count_JumpAtk = 0;
				// Starts the Running_Cancle countdown, so a run's SPEED_UP lasts four more ticks
				// after landing.
				count = -1;
			}
		} else {
			holder_TH();
			// The empty statement holds these frames so a turn during a combo does not step back
			// to an earlier frame.
			if (ARPG_Acion == HERO_JUMP
					&& (spMain.isOnFrame(2, Menu_Help.hero_HolderJump) || spMain.isLastFrame(Menu_Help.hero_HolderJumpAtk)
							|| spMain.isLastFrame(Menu_Help.hero_GoAndJumpAtk) || spMain.isLastFrame(Menu_Help.hero_DownAndJumpAtk)))
				;// 当组合技扭头矫正防治无故退倒前一张
			else if ((group_ACTION == FIRE_DOWN || group_ACTION == FIRE_HOLDER) && !isAddBulletOk) {
				// hero_count++ == 1 is true on every second call, halving the frame rate of the
				// firing animation.
				if (hero_count++ == 1) {
					hero_count = 0;
					super.nextFrame();
				}
			} else {
				if (!is_Frame) {
					if (isWin == 1) {
						if (hero_count++ == 1) {
							hero_count = 0;
							super.nextFrame();
						}
					} else
						super.nextFrame();
				}
			}
		}

		UpSpeedATK();
	}

	/**
	 * 设置当前动作，-1表示取消动作
	 */
	public void setIsARPG_Acion(int ARPG_Acion) {
		// While blocked, punch presses during recovery on the punch frames extend the combo
		// through atkCount, wrapping past 4 to 1, and keep the hero still.
		if (isByATk || isHero_Bom || isWin == 1 || isActionEnding || isWin == 3)
			if (isActionEnding && spMain.isFrame(Menu_Help.hero_FistATK)) {
				ismove = 0;
				if (atkCount < 4)
					atkCount++;
				else
					atkCount = 1;
				return;
			} else
				return;
		// A cancel stops firing even in mid-air.
		if (ARPG_Acion == -1) {
			isFire_Loading = false;// 停止开枪
			isFire_On = false;
		}
		if (!isJump) {
			// Actions are ignored during a reload.
			if (!isAddBulletOk) {
				this.ARPG_Acion = ARPG_Acion;
				// A cancel outside the running attack clears the action. A non-punch returns to
				// the base animation. A punch enters recovery, with two more loops if the punch
				// frames are playing (0 becomes 2) and none otherwise.
				if (ARPG_Acion == -1 && group_ACTION != FLOOR_UPSPEEDATK) {
					isARPG_Acion = false;
					isBullet = false;
					if (action_place == RIGHT || action_place == LEFT)
						ismove = 1;
					group_ACTION = -1;
					if (!isFistn)
						oldSave();
					else {
						isActionEnding = true;
						if (spMain.isFrame(Menu_Help.hero_FistATK)) {
							ismove = 0;
							if (atkCount < 4)
								atkCount += 2;
							else
								atkCount = 1;
						} else
							atkCount = 0;
					}

				} else {
					isARPG_Acion = true;
					getGroupAction();
				}
			}
		} else {
			// In the air a punch is chosen by action_place: 4 gives the stationary air attack, the
			// facing direction gives the rising head attack, 1 and 0 give the down and up attacks
			// when unlocked, and any other value gives the turn-around attack if isLockSkill[4] is
			// set.
			if (ARPG_Acion == HERO_FISTN && action_place == 4) {// 跳与定点攻击
				addJumpAndFistn();
			} else if (ARPG_Acion == HERO_FISTN && action_place == orientation) {
				jump_UpSpeedAtk();
			} else if (ARPG_Acion == HERO_FISTN && action_place == 1) {// 下
				if (isLockSkill[0])
					jump_DownAtk();
			} else if (ARPG_Acion == HERO_FISTN && action_place == 0) {// 上
				if (isLockSkill[1])
					jump_UpAtk();
			} else if (ARPG_Acion == HERO_FISTN && isLockSkill[4]) {
				jump_ReOrientationAtk();
			}
		}
	}

	/**
	 * 为跳时起跳移动键值
	 */
	public void setAction_place(byte action_place) {
		// On the ground it stores the key, sets the base animation unless an action is held,
		// resolves the action and may end a run. In the air, or during the running attack,
		// action_place becomes 4 and the key waits in save_aplce for landing.
		if (isByATk || isHero_Bom || isWin == 1 || isActionEnding || isWin == 3)
			return;
		if (!isJump && group_ACTION != FLOOR_UPSPEEDATK) {
			this.action_place = action_place;
			if (!isARPG_Acion)
				oldSave();
			getGroupAction();
			setHoler();

		} else {
			this.action_place = 4;
			save_aplce = action_place;
		}
		isjump_downMove = false;
	}

	/**
	 * 组合技时往下走
	 */
	public void setIsDown() {
		isjump_downMove = true;
	}

	private void setHoler() {
		// running_count is also -1 once a run has begun, so any direction change through
		// setAction_place ends running as well as an expired tap.
		if (running_count == -1) {
			isRunning_Up = false;
			speedMain = SPEED;
			save_aplce = 4;
			running_count = -1;
		}
	}

	/**
	 * 护原来状态位
	 */
	public void oldSave() {
		// LEFT and RIGHT give the walk with ismove 1. 0 and 4 give standing and 1 crouching,
		// leaving ismove unchanged.
		switch (action_place) {
		case LEFT:
			ismove = 1;
			spMain.setFrameSequence(Menu_Help.hero_go);
			break;

		case RIGHT:
			ismove = 1;
			spMain.setFrameSequence(Menu_Help.hero_go);
			break;

		case 0:
			heroWait();
			break;

		case 1:
			hero_down();
			break;

		case 4:
			heroWait();
			break;
		}
	}

	/**
	 * 跳起予攻击
	 */
	private void addJumpAndFistn() {
		// isJump_ATK allows one air attack per jump; landing clears it.
		if (!isJump_ATK) {
			isJump_ATK = true;
			group_ACTION = JUMP_HOLDERATK;
			jump_Atk();
		}
	}

	/**
	 * 攻击并带上扬效果
	 */
	private void jump_UpSpeedAtk() {
		if (!isJump_ATK) {
			isJump_ATK = true;
			group_ACTION = JUMP_UPSPEEDATK;
			jump_HeadAtk();
		}
	}

	/**
	 * 向上攻击
	 */
	private void jump_UpAtk() {
		if (!isJump_ATK) {
			isJump_ATK = true;
			group_ACTION = JUMP_UPATK;
			switch (orientation) {
			case LEFT:
				setGameImage(Menu_Help.hero_BackAndJumpAtk);
				break;

			case RIGHT:
				setGameImage(Menu_Help.hero_BackAndJumpAtk);
				break;
			}
		}
	}

	/**
	 * 向下攻击
	 */
	private void jump_DownAtk() {
		if (!isJump_ATK) {
			isJump_ATK = true;
			// Group 10 is the down jump attack; atk gives its frame 2 a heavy, blasting hit.
			group_ACTION = 10;
			switch (orientation) {
			case LEFT:
				setGameImage(Menu_Help.hero_DownAndJumpAtk);
				break;

			case RIGHT:
				setGameImage(Menu_Help.hero_DownAndJumpAtk);
				break;
			}
		}
	}

	/**
	 * 向上攻击
	 */
	private void jump_HeadAtk() {
		switch (orientation) {
		case LEFT:
			setGameImage(Menu_Help.hero_GoAndJumpAtk);
			break;

		case RIGHT:
			setGameImage(Menu_Help.hero_GoAndJumpAtk);
			break;
		}
	}

	/**
	 * 回身攻击
	 */
	public void jump_ReOrientationAtk() {
		if (!isJump_ATK) {
			isJump_ATK = true;
			// Group 13 flips the facing at the start. byAtk ignores hits while it is active, and
			// jump_move reverses its drift.
			group_ACTION = 13;
			setGameImage(Menu_Help.hero_jumpReOrientationAtk);
			switch (orientation) {
			case LEFT:
				orientation = RIGHT;
				break;

			case RIGHT:
				orientation = LEFT;
				break;
			}
		}
	}

	/**
	 * 英雄发射子弹
	 */
	public void hero_Bullet() {
		// Fires on calls where the sprite's frame index is a multiple of 4, while both the firing
		// flags are on. Each shot takes one round from the magazine and from Map.data.bullet. An
		// empty magazine stops firing and starts the reload.
		if (isByATk || isHero_Bom || isWin == 1)
			return;
		if (isBullet && isFire_Loading) {
			if (spMain.getFrame()%4==0) {
			// Rotates through the pool: -1 goes to 0, 0 to 8 go up by one, and 9 wraps to 0, so
			// the eleventh shot reuses the first bullet.
			if (bulletIndex == -1)
				bulletIndex = 0;
			else if (bulletIndex < b.length - 1)
				bulletIndex++;
			else
				bulletIndex = 0;
			if (Map.hero_NowBullet > 0) {
				Map.data.bullet--;
				PoolActivity.playPool(5);
				Map.hero_NowBullet--;
				setBullet();
			} else {
				isFire_Loading = false;// 停止开枪
				isAddBulletOk = true;
			}
		} }else if (bulletIndex != -1) {// 当所有子弹被撞到时
			for (int i = 0; i < b.length; i++)
				if (!b[i].isCancle())
					return;
			bulletIndex = -1;
			isBullet = false;
		}
	}

	/**
	 * 设置子弹放置地点
	 */
	public void setBullet() {
		// Crouching fire spawns at bulletDown_y below the sprite top, other fire at bullet_y. The
		// x is bulletDown_x left of hero_x facing LEFT, bulletDown_xOf right of it facing RIGHT.
		if (group_ACTION == FIRE_DOWN)
			switch (orientation) {
			case LEFT:
				b[bulletIndex].setOri(orientation);
				b[bulletIndex].setPosition(hero_x - bulletDown_x, spMain.getY() + bulletDown_y);
				break;
			case RIGHT:
				b[bulletIndex].setOri(orientation);
				b[bulletIndex].setPosition(hero_x + bulletDown_xOf, spMain.getY() + bulletDown_y);
				break;
			}
		else
			switch (orientation) {
			case LEFT:
				b[bulletIndex].setOri(orientation);
				b[bulletIndex].setPosition(hero_x - bulletDown_x, spMain.getY() + bullet_y);
				break;
			case RIGHT:
				b[bulletIndex].setOri(orientation);
				b[bulletIndex].setPosition(hero_x + bulletDown_xOf, spMain.getY() + bullet_y);
				break;
			}
	}

	/**
	 * 画子弹
	 */
	public void draw_Bullet(Canvas canvas) {
		if (bulletIndex != -1)
			for (int i = 0; i < b.length; i++)
				b[i].draw(canvas);
	}

	/**
	 * 换弹动作
	 */
	public void addBullet() {
		// Keeps the hero still while the magazine is swapped.
		isAddBulletOk = true;
		ismove = 0;
		setGameImage(Menu_Help.hero_AddBullet);
	}

	/**
	 * 安装上弹夹
	 */
	public void setisAddBulletOk() {
		// Re-applied each tick while reloading. The reload sound plays on frame 1, and the last
		// frame fills the magazine. For example, 75 in reserve gives 30 loaded, 45 kept and
		// NowBulletBox 45 / 30 = 1; 12 in reserve gives 12 loaded and 0 boxes.
		if (isAddBulletOk) {
			addBullet();
			if (spMain.isOnFrame(1, Menu_Help.hero_AddBullet))
				PoolActivity.playPool(17);
			if (spMain.isLastFrame(Menu_Help.hero_AddBullet)) {
				isAddBulletOk = false;
				if (Map.hero_Bullet > 0) {// 有存货的子弹
					if (Map.hero_Bullet >= HERO_MAXBULLET) {// 大弹夹以上
						Map.hero_NowBullet = HERO_MAXBULLET;
						Map.hero_Bullet -= Map.hero_NowBullet;
					} else {// 小弹夹以下
						Map.hero_NowBullet = Map.hero_Bullet;
						Map.hero_Bullet -= Map.hero_NowBullet;
					}
					Map.hero_NowBulletBox = Map.hero_Bullet / HERO_MAXBULLET;
				} else {
					isARPG_Acion = false;
					ARPG_Acion = 4;
				}
				group_ACTION = 4;
				if (action_place == RIGHT || action_place == LEFT)
					ismove = 1;
				// With is_UndoAtkState false the action is dropped, and a held run key stops the
				// walk too. Otherwise the hero resumes moving toward action_place.
				if (!is_UndoAtkState) {
					ARPG_Acion = 4;
					if (is_UndoRunState) {
						action_place = 4;
						ismove = 0;
					}
					isARPG_Acion = false;
					oldSave();
				} else
					move(action_place, false);
				return;
			}
		}
	}

	/**
	 * 处理各种运动状态下的功能
	 */
	public void dealLL() {
		// Per-tick bookkeeping: fire bullets, age the double-tap window and the draw-gun state,
		// count down run speed, advance a reload and end attack recovery. All of it is skipped
		// while hit, blasted or at isWin 1 or 3.
		if (isByATk || isHero_Bom || isWin == 1 || isWin == 3)
			return;
		hero_Bullet();
		drawGuns();
		Running_Cancle();
		setisAddBulletOk();
		actionEnding();
	}

	/**
	 * 滑屏处理
	 */
	public void viewArea() {
		// Moves sprite and map by the same screen_Speed in the same direction, keeping the hero's
		// place on the map while sliding the view, as long as the map edge has not been reached.
		switch (orientation) {
		case LEFT:
			if (hero_x + screen_Speed < HERO_LEFTX && SnakeView.map.map_x + screen_Speed < 0) {
				spMain.move(screen_Speed, 0);
				SnakeView.map.move(screen_Speed, 0);
			}
			break;
		case RIGHT:
			if (hero_x - screen_Speed > HERO_RIGHTX && SnakeView.map.map_x + Map.map_W - screen_Speed > MyGameCanvas.SCREEN_WIDTH) {
				spMain.move(-screen_Speed, 0);
				SnakeView.map.move(-screen_Speed, 0);
			}
			break;
		}
	}

	/**
	 * 实例化hit点
	 */
	private void hitInit() {
		// Order matters: centre_Point, arm_w and hit_Top must exist before atk_Q1 builds ATK_RQ1
		// from them. atk_Q1 then chains into atk_Head, atk_Ham and atk_Leg. HIT_R starts relative
		// to the sprite origin until hit adds the position.
		hit_Left = (int) Utils.getContentWW(42);
		hit_Top = (int) Utils.getContentHH(124);
		hit_Right = (int) Utils.getContentWW(22);
		hit_Bottom = (int) Utils.getContentH(52);
		arm_w = (int) Utils.getContentW(58);
		centre_Point = (int) Utils.getContentWW(118);
		leg_Point = (int) Utils.getContentH(166);
		HIT_R.set(centre_Point - hit_Left, hit_Top, centre_Point + hit_Right, hit_Bottom + hit_Top);
		hit_RRight = (int) (spMain.getScale(0) * 77);
		Atk_Q2ARM = (int) Utils.getContentW(98);
		atk_Q1();
		hs = new Hero_ATKSHOW[10];
		hs_Big = new Hero_ATKSHOW[hs.length];
		for (int i = 0; i < hs.length; i++) {
			hs[i] = new Hero_ATKSHOW(Menu_Help.hero_AtkShow, true, 50, 26, 170);
			hs_Big[i] = new Hero_ATKSHOW(Menu_Help.hero_AtkShowBig, false, 50, 85, 116);
		}
		biteInit();
	}

	private void atk_Q1() {
		Atk_Q1R = (int) (spMain.getScale(0) * 18);
		Atk_Q1B = (int) (spMain.getScale(1) * 14);
		Atk_Q3L = (int) Utils.getContentW(30);
		Atk_Q3T = (int) Utils.getContentH(88);
		Atk_Q3R = (int) Utils.getContentW(58);
		Atk_Q3B = (int) Utils.getContentH(40);
		ATK_RQ1.set(centre_Point + arm_w, hit_Top, centre_Point + arm_w, Atk_Q1B + hit_Top);
		atk_Head();
	}

	private void atk_Head() {
		Atk_HeadL = (int) Utils.getContentW(34);
		Atk_HeadT = (int) Utils.getContentH(116);
		Atk_HeadR = (int) Utils.getContentW(40);
		Atk_HeadB = (int) Utils.getContentH(44);
		atk_Ham();
		Atk_DownArwL = (int) Utils.getContentW(16);
		Atk_DownArwT = (int) Utils.getContentH(118);
		Atk_DownArwR = (int) Utils.getContentW(74);
		Atk_DownArwB = (int) Utils.getContentH(48);
	}

	private void atk_Ham() {
		Atk_HamL = (int) Utils.getContentW(14);
		Atk_HamT = (int) Utils.getContentH(30);
		Atk_HamR = (int) Utils.getContentW(46);
		Atk_HamB = (int) Utils.getContentH(86);
		atk_Leg();
	}

	private void atk_Leg() {
		Atk_LegL = (int) Utils.getContentW(38);
		Atk_LegT = (int) Utils.getContentH(118);
		Atk_LegR = (int) Utils.getContentW(50);
		Atk_LegB = (int) Utils.getContentH(26);
	}

	private void biteInit() {
		Atk_BiteL = (int) Utils.getContentW(14);
		Atk_BiteR = (int) Utils.getContentW(6);
		Atk_BiteT = (int) Utils.getContentH(108);
	}

	/**
	 * Caches the sprite position in hero_x and hero_y, which movement, bullets and drawing read,
	 * so it has to run before them each tick.
	 */
	public void hit() {
		hero_x = spMain.getX();
		hero_y = spMain.getY();
		hitMapY(hero_x + centre_Point, hero_y + leg_Point, true);// 更新地图
		// While running, the box runs hit_RRight ahead of the centre, in the facing direction.
		if (isRunning_Up) {
			switch (orientation) {
			case LEFT:
				HIT_R.set(centre_Point - hit_RRight + hero_x, hit_Top + hero_y, centre_Point + hero_x, hit_Bottom + hit_Top + hero_y);
				break;

			case RIGHT:
				HIT_R.set(centre_Point + hero_x, hit_Top + hero_y, hit_RRight + centre_Point + hero_x, hit_Bottom + hit_Top + hero_y);
				break;
			}
		} else {
			if (spMain.isFrame(Menu_Help.hero_down) || spMain.isFrame(Menu_Help.hero_downfire) || spMain.isFrame(Menu_Help.hero_DownFistn)) {
				// Every branch sets the box height to hit_Bottom, so a crouch shifts the box down
				// by hit_Bottom / 2.
				float h = HIT_R.height();
				switch (orientation) {
				case LEFT:
					HIT_R.set(centre_Point - hit_Right + hero_x, hit_Top + hero_y + (h / 2), centre_Point + hit_Left + hero_x, hit_Bottom + hit_Top
							+ hero_y + (h / 2));
					break;

				case RIGHT:
					HIT_R.set(centre_Point - hit_Left + hero_x, hit_Top + hero_y + (h / 2), centre_Point + hit_Right + hero_x, hit_Bottom + hit_Top
							+ hero_y + (h / 2));
					break;
				}
			} else
				switch (orientation) {
				case LEFT:
					// Facing LEFT swaps hit_Left and hit_Right, mirroring the box about
					// centre_Point.
					HIT_R.set(centre_Point - hit_Right + hero_x, hit_Top + hero_y, centre_Point + hit_Left + hero_x, hit_Bottom + hit_Top + hero_y);
					break;

				case RIGHT:
					HIT_R.set(centre_Point - hit_Left + hero_x, hit_Top + hero_y, centre_Point + hit_Right + hero_x, hit_Bottom + hit_Top + hero_y);
					break;
				}
		}
	}

	/**
	 * 记当前攻击桢
	 */
	public void atk() {
		// Once per tick: picks the attack box from the current frame and applies it, then checks
		// bullets, the barrel blast, hit recovery, the bom drain, death and the win, and moves
		// bullets and runs the level-up timer.
		float x = spMain.getX(), y = spMain.getY();
		boolean isLight = false, isHeavy = false, isBom = false;
		byte flag = 1;
		int points = 0;
		// One hit box per attack frame. isLight marks light hits, which stop at the first NPC and
		// use small hit marks. isHeavy marks heavy hits: flag 0 for the third punch and the running
		// attack, isBom for the down attack.
		if (spMain.isOnFrame(1, Menu_Help.hero_FistATK)) {// 取得攻击类别
			isLight = true;
			points = 1;
			switch (orientation) {
			case LEFT:
				ATK_RQ1.set(centre_Point + x - arm_w - Atk_Q1R, hit_Top + y, centre_Point + x - arm_w, Atk_Q1B + hit_Top + y);
				break;

			case RIGHT:
				ATK_RQ1.set(centre_Point + x + arm_w, hit_Top + y, centre_Point + Atk_Q1R + x + arm_w, Atk_Q1B + hit_Top + y);
				break;
			}
			Map.conut = 0;
		} else if (spMain.isOnFrame(4, Menu_Help.hero_FistATK)) {
			points = 2;
			isLight = true;
			Map.conut = 0;
			switch (orientation) {
			case LEFT:
				ATK_RQ1.set(centre_Point + x - Atk_Q2ARM - Atk_Q1R, hit_Top + y, centre_Point + x, Atk_Q1B + hit_Top + y);

				break;

			case RIGHT:
				ATK_RQ1.set(centre_Point + x, hit_Top + y, centre_Point + Atk_Q1R + x + Atk_Q2ARM, Atk_Q1B + hit_Top + y);
				break;
			}
		} else if (spMain.isOnFrame(12, Menu_Help.hero_FistATK) || spMain.isOnFrame(2, Menu_Help.hero_GoAndJumpAtk)) {// q3
			points = 3;
			isHeavy = true;
			flag = 0;
			switch (orientation) {
			case LEFT:
				ATK_RQ1.set(centre_Point + x - Atk_Q3R - Atk_Q3L, Atk_Q3T + y, centre_Point + x - Atk_Q3L, Atk_Q3B + Atk_Q3T + y);
				break;

			case RIGHT:
				ATK_RQ1.set(centre_Point + x + Atk_Q3L, Atk_Q3T + y, centre_Point + x + Atk_Q3R + Atk_Q3L, Atk_Q3B + Atk_Q3T + y);
				break;
			}
		} else if (spMain.isOnFrame(2, Menu_Help.hero_DownAndJumpAtk)) {// 下攻击
			points = 4;
			isHeavy = true;
			isBom = true;
			switch (orientation) {
			case LEFT:
				ATK_RQ1.set(centre_Point + x - Atk_HeadR, Atk_HeadT + y, centre_Point + x + Atk_HeadL, Atk_HeadB + Atk_HeadT + y);
				break;

			case RIGHT:
				ATK_RQ1.set(centre_Point + x - Atk_HeadL, Atk_HeadT + y, centre_Point + x + Atk_HeadR, Atk_HeadB + Atk_HeadT + y);
				break;
			}
		} else if (spMain.isOnFrame(2, Menu_Help.hero_BackAndJumpAtk) || spMain.isOnFrame(3, Menu_Help.hero_UPFistn)) {// 上攻击,握拳上攻击
			points = 3;
			isHeavy = true;
			switch (orientation) {
			case LEFT:
				ATK_RQ1.set(centre_Point + x - Atk_HamR - Atk_HamL, Atk_HamT + y, centre_Point + x - Atk_HamL, Atk_HamB + Atk_HamT + y);
				break;

			case RIGHT:
				ATK_RQ1.set(centre_Point + x + Atk_HamL, Atk_HamT + y, centre_Point + x + Atk_HamR + Atk_HamL, Atk_HamB + Atk_HamT + y);
				break;
			}
		} else if (spMain.isOnFrame(1, Menu_Help.hero_HolderJumpAtk) || spMain.isOnFrame(1, Menu_Help.hero_jumpReOrientationAtk)
				|| spMain.isOnFrame(4, Menu_Help.hero_jumpReOrientationAtk) || spMain.isOnFrame(8, Menu_Help.hero_jumpReOrientationAtk) // 回身
				|| spMain.isOnFrame(11, Menu_Help.hero_jumpReOrientationAtk) || spMain.isOnFrame(15, Menu_Help.hero_jumpReOrientationAtk)
				|| spMain.isOnFrame(18, Menu_Help.hero_jumpReOrientationAtk)) {// 腿攻击
			// The same leg box scores 2 on the standing air kick and 6 on the turn-around kicks.
			if (spMain.isFrame(Menu_Help.hero_HolderJumpAtk))
				points = 2;
			else
				points = 6;
			isLight = true;
			switch (orientation) {
			case LEFT:
				ATK_RQ1.set(centre_Point + x - Atk_LegR - Atk_LegL, Atk_LegT + y, centre_Point + x - Atk_LegL, Atk_LegB + Atk_LegT + y);
				break;

			case RIGHT:
				ATK_RQ1.set(centre_Point + x + Atk_LegL, Atk_LegT + y, centre_Point + x + Atk_LegR + Atk_LegL, Atk_LegB + Atk_LegT + y);
				break;
			}
		} else if (spMain.isOnFrame(3, Menu_Help.hero_DownFistn)) {// 点地攻击
			points = 1;
			isLight = true;
			switch (orientation) {
			case LEFT:
				ATK_RQ1.set(centre_Point + x - Atk_DownArwR - Atk_DownArwL, Atk_DownArwT + y, centre_Point + x - Atk_DownArwL, Atk_DownArwB + Atk_DownArwT
						+ y);
				break;

			case RIGHT:
				ATK_RQ1.set(centre_Point + x + Atk_DownArwL, Atk_DownArwT + y, centre_Point + x + Atk_DownArwR + Atk_DownArwL, Atk_DownArwB + Atk_DownArwT
						+ y);
				break;
			}
		}
		if (isLight) {
			// The || chain stops at the first target that reports a hit, trying barrel, then NPCs,
			// then mice. A hit plays sound 8 and a small mark, a miss plays sound 9.
			if (bar.Atk(ATK_RQ1, orientation, false) || hero_ATK((byte) -1, false, points) || atkMouse((byte) -1, false)) {
				PoolActivity.playPool(8);
				dealShow();
			} else
				PoolActivity.playPool(9);
		} else if (isHeavy) {
			// A barrel hit gets a big mark, and NPCs and mice are only tried when the barrel was
			// missed.
			if (bar.Atk(ATK_RQ1, orientation, true)) {
				PoolActivity.playPool(4);
				dealShow2(orientation);
			} else if (hero_ATK(flag, isBom, points) || atkMouse(flag, isBom))
				PoolActivity.playPool(4);
			Map.conut = 0;
		}

		int i;
		// The first bullet whose hit an NPC accepts adds 5 to bom and returns, skipping the rest
		// of this tick.
		for (i = 0; i < b.length; i++) {
			Bullet bu = b[i];
			if (!bu.isCancle())
				for (NpcARPG n : npc)
					if (n != null && !n.isDie && n.iss)
						if (bu.setHit(n.r))
							if (n.setAcion(3, points, 0f)) {
								heroBomUp(5);
								return;
							}
		}
		if (bar.isBom())
			barAtkHero();
		hero_ByHit();
		heroBomDown();
		// After the win animation (isWin 3) neither death nor the win is checked again, so gold is
		// awarded once.
		if (isWin != 3) {
			onGameOver(hero_y + leg_Point, hg.Hp, Menu_Help.heroDie);// 死亡方法
			nextGame();
		}
		if (bulletIndex != -1) {
			for (i = 0; i < b.length; i++) {
				b[i].deal();
				b[i].move();
			}
		}
		if (isUPGrade)
			if (upGradeCount++ <= 30 * 4 + 6) {
				if (upGradeCount == 2)
					PoolActivity.playPool(15);
				// From tick 60, fontC steps 0..10. drawUpGrade uses it to slide the grade image from
				// the hero to the qiang point in ten equal steps.
				if (upGradeCount >= 60 && fontC < 10)
					fontC++;
				Hero_State.dealGradeShow();
			} else {
				upGradeCount = 0;
				isArea = false;
				fontC = 0;
				isUPGrade = false;
			}
		if (hg.bom > 800f)
			Hero_State.dealWudi();
	}

	/**
	 * 解决一些跳跃时死亡
	 */
	@Override
	public void GameOver() {
		// super.GameOver() runs first, then the hero is set standing and Map.data is saved.
		super.GameOver();
		hero_y = 0;
		isJump = false;
		Map.isdoor = true;
		setAction((byte) 1);
		heroWait();
		GameData.writeData(Menu.context, Map.data);
	}

	/**
	 * 死亡方法
	 * 
	 * @param y
	 * @param hp
	 * @param bit
	 */
	@Override
	public void onGameOver(float y, float hp, Bitmap[] bit) {
		this.bit = bit;
		// Falling to within 10 of the screen bottom ends the game at once. Hp at or below 0 either
		// calls MyGameCanvas.send3 when isHp is set, or plays the death frames and ends the game
		// on the last one.
		boolean is = Utils.isOnXy(y, MyGameCanvas.SCREEN_HEIGHT, 10);
		if (is || hp <= 0) {
			if (is)
				GameOver();
			else {
				if (MyGameCanvas.isHp)
					MyGameCanvas.send3();
				else {
					isWin = 1;
					setGameImage(bit);
					ismove = 0;
					if (spMain.isLastFrame(bit)) {
						spMain.setPosition(10000, hero_y);
						GameOver();
						PoolActivity.playPool(16);
					}
				}
			}
		}
	}

	/**
	 * Runs the last-frame death steps of onGameOver without waiting for the animation.
	 */
	public void death() {
		System.out.println("11111111111111111111111111111111111111111111111111");
		isWin = 1;
		setGameImage(bit);
		ismove = 0;
		spMain.setPosition(10000, hero_y);
		GameOver();
		PoolActivity.playPool(16);
	}

	public void barAtkHero() {
		// Caught in the blast, the hero loses a third of Hp_Max, cut again by hero_AtkBom. For
		// example, Hp_Max 100 gives 33, and with Map.isBom 33 * 4 / 5 = 26. NPC name 6 loses a
		// fifth of its Hp_Max; other names are knocked away.
		if (bar.barBom(HIT_R))
			hero_AtkBom(hg.Hp_Max/3);
		for (NpcARPG n : npc)
			if (n != null && !n.isDie && n.iss)
				if (bar.barBom(n.r))
					if (n.name == 6) {
						n.grade.Hp -= (n.grade.Hp_Max / 5);
						n.setAcion(3, 1, .5f);
					} else {
						n.setAtkSp(speedMain, 0f, (byte) 1, true, 1);
						n.setAcion(4, 1, .5f);
					}
	}

	/**
	 * 英雄受到攻击的效果
	 */
	public void byAtk(NpcARPG n) {
		// Ignored while already hit, blasted or in group 13. Defending costs ATK / 3 with no
		// stagger. With Map.isBom, names above 4 deal ATK / 2 and the rest deal 1. Otherwise the
		// hero takes full ATK, staggers, and on the ground turns to face the attacker.
		if (!isByATk && !isHero_Bom && group_ACTION != 13)
			if (isDefense)
				hg.Hp -= (n.grade.ATK / 3);
			else if (Map.isBom)
				if (n.name > 4)
					hg.Hp -= (n.grade.ATK / 2);
				else
					hg.Hp--;
			else {
				hg.Hp -= n.grade.ATK;
				isByATk = true;
				if (!isJump)
					orientation = n.orientation == RIGHT ? LEFT : RIGHT;
				spMain.setFrameSequences(Menu_Help.hero_ByHit);
			}
	}

	public void dealShow() {
		// Ring index: 0 to 8 step up, 9 wraps to 0.
		if (NEXTSHOW < hs.length - 1)
			NEXTSHOW++;
		else
			NEXTSHOW = 0;
		switch (orientation) {
		case LEFT:
			// The mark is placed at the box's leading edge, halfway down it.
			hs[NEXTSHOW].setIsShow(true, ATK_RQ1.left, ATK_RQ1.top + ATK_RQ1.height() / 2, orientation);
			break;

		case RIGHT:
			hs[NEXTSHOW].setIsShow(true, ATK_RQ1.right, ATK_RQ1.top + ATK_RQ1.height() / 2, orientation);
			break;
		}
	}

	/**
	 * Callers pass the reverse of the NPC's facing, so the mark points away from the hero.
	 */
	public void dealShow2(int orientation) {
		if (NEXTSHOW2 < hs.length - 1)
			NEXTSHOW2++;
		else
			NEXTSHOW2 = 0;
		switch (orientation) {
		case LEFT:
			hs_Big[NEXTSHOW2].setIsShow(true, ATK_RQ1.left, ATK_RQ1.centerY(), orientation);
			break;

		case RIGHT:
			hs_Big[NEXTSHOW2].setIsShow(true, ATK_RQ1.right, ATK_RQ1.centerY(), orientation);
			break;
		}
	}

	public void hitDraw(Canvas canvas) {
		drawUpGrade(canvas);
		score.drawScore(canvas);
		drawFSS(canvas);
	}

	/**
	 * For the first 50 ticks it alternates hero_Grade[0] and [1] every four ticks near the hero.
	 * After that hero_Grade[7] and [8] alternate while moving toward the qiang point. For example,
	 * a start x of 200 and a target of 20 give F_W 18, so fontC 5 draws at 110 and fontC 10 draws
	 * at the target. fontC only rises from tick 60.
	 */
	public void drawUpGrade(Canvas canvas) {
		if (isUPGrade && upGradeCount <= 30 * 4 + 6) {
			Hero_State.drawGradeShow(canvas, hero_x + GRA_X, hero_y + GRA_Y);
			if (upGradeCount < 50)
				switch (upGradeCount % 8) {
				case 0:
					canvas.drawBitmap(Menu_Help.hero_Grade[0], hero_x + GRA_Y, hero_y + GRA_Y, null);
					break;

				case 1:
					canvas.drawBitmap(Menu_Help.hero_Grade[0], hero_x + GRA_Y, hero_y + GRA_Y, null);
					break;

				case 2:
					canvas.drawBitmap(Menu_Help.hero_Grade[0], hero_x + GRA_Y, hero_y + GRA_Y, null);
					break;

				case 3:
					canvas.drawBitmap(Menu_Help.hero_Grade[0], hero_x + GRA_Y, hero_y + GRA_Y, null);
					break;

				case 4:
					canvas.drawBitmap(Menu_Help.hero_Grade[1], hero_x + GRA_Y, hero_y + GRA_Y, null);
					break;

				case 5:
					canvas.drawBitmap(Menu_Help.hero_Grade[1], hero_x + GRA_Y, hero_y + GRA_Y, null);
					break;

				case 6:
					canvas.drawBitmap(Menu_Help.hero_Grade[1], hero_x + GRA_Y, hero_y + GRA_Y, null);
					break;

				case 7:
					canvas.drawBitmap(Menu_Help.hero_Grade[1], hero_x + GRA_Y, hero_y + GRA_Y, null);
					break;
				}
			else {
				if (!isArea) {
					isArea = true;
					F_W = (hero_x + GRA_Y - SnakeView.map.qiangX) / 10;
					F_H = (hero_y + GRA_Y - SnakeView.map.qiangY) / 10;
				}
				switch (upGradeCount % 8) {
				case 0:
				case 1:
				case 2:
				case 3:
					if (fontC == 10)
						canvas.drawBitmap(Menu_Help.hero_Grade[7], SnakeView.map.qiangX, SnakeView.map.qiangY, null);
					else
						canvas.drawBitmap(Menu_Help.hero_Grade[7], hero_x + GRA_Y + font_x - F_W * fontC, hero_y + GRA_Y + font_y - F_H * fontC, null);
					break;

				case 4:
				case 5:
				case 6:
				case 7:
					if (fontC == 10)
						canvas.drawBitmap(Menu_Help.hero_Grade[8], SnakeView.map.qiangX, SnakeView.map.qiangY, null);
					else
						canvas.drawBitmap(Menu_Help.hero_Grade[8], hero_x + GRA_Y + font_x - F_W * fontC, hero_y + GRA_Y + font_y - F_H * fontC, null);
					break;
				}
			}
		}
	}

	public void showAtk(Canvas canvas) {
		for (int i = 0; i < hs.length; i++) {
			hs_Big[i].showDraw(canvas);
			hs[i].showDraw(canvas);
		}
		// winCount cycles 0 to 4 and the banner is drawn only when the new value is 1 or 2, so it
		// shows on two ticks out of five. The shift binds after the subtraction, which centres the
		// banner vertically.
		if (iswinDraw)
			if (winCount++ == 4)
				winCount = 0;
			else if (winCount < 3)
				canvas.drawBitmap(Menu_Help.heroNiuString[5], MyGameCanvas.SCREEN_WIDTH - win_W, MyGameCanvas.SCREEN_HEIGHT - win_H >> 1, null);
		// Drawn only while bom is above 800, the same test atk uses before Hero_State.dealWudi.
		if (hg.bom > 800f)
			Hero_State.drawWudi(canvas, hero_x + POM_X, hero_y + POM_y);
	}

	public void showDeal() {
		for (int i = 0; i < hs.length; i++) {
			hs[i].showDeal();
			hs_Big[i].showDeal();
		}
	}

	public void hero_ByHit() {
		// Hit and blast states end on the last frame of their animations, through setFalse.
		if (isByATk && spMain.isLastFrame(Menu_Help.hero_ByHit))
			setFalse();
		if (isHero_Bom && spMain.isLastFrame(Menu_Help.heroDie)) {
			setFalse();
		}
	}

	/**
	 * 此处使各状态变为正常状态
	 */
	public void setFalse() {
		// Clears combat, firing, reload and run state. During a fall it also clears the hit. In
		// mid-air it restarts the jump frames at 0 and sets is_Frame so they hold while falling.
		// On the ground it clears everything and stands. bulletIndex -1 stops tracking bullets in
		// flight.
		atkCount = 0;
		isARPG_Acion = false;
		isRunning_Up = false;
		is_UndoRunState = false;
		isAddBulletOk = false;
		isBullet = false;
		isFire_Loading = false;
		isFire_On = false;
		isJump_MoveLow = true;
		speedMain = SPEED;
		if (TurnFrame) {
			isByATk = false;
			isJump_ATK = false;
			action_place = 4;
			ARPG_Acion = 4;
			heroWait();
		}
		if (isJump) {
			spMain.setFrameSequence(Menu_Help.hero_HolderJump);
			spMain.setFrame(0);
			is_Frame = true;// 不再往左和向右走后跳
		} else {
			isHero_Bom = false;
			isByATk = false;
			isJump = false;
			isJump_ATK = false;
			ARPG_Acion = 4;
			heroWait();
		}
		ismove = 0;
		bulletIndex = -1;
		isFistn = false;
		isActionEnding = false;
	}

	/**
	 * 攻击前后摇缓冲
	 */
	public void actionEnding() {
		if (isActionEnding) {

			ismove = 0;
			// Each pass over frames 2, 8 or 16 of the punch uses one loop, and at 0 the recovery
			// ends. The uppercut ends at its frame 8 and the low punch at its frame 7, whatever
			// the count.
			if (spMain.isOnFrame(16, Menu_Help.hero_FistATK) || spMain.isOnFrame(8, Menu_Help.hero_FistATK) || spMain.isOnFrame(2, Menu_Help.hero_FistATK)) {
				atkCount--;
				if (atkCount <= 0) {
					atkCount = 0;
					setAtkAtion();
					return;
				}
			} else if (spMain.isOnFrame(8, Menu_Help.hero_UPFistn)) {
				atkCount = 0;
				setAtkAtion();
				return;
			} else if (spMain.isOnFrame(7, Menu_Help.hero_DownFistn)) {
				atkCount = 0;
				setAtkAtion();
				return;
			}
		}
	}

	/**
	 * With is_UndoRunState the key direction is kept, so oldSave walks the hero on rather than
	 * standing.
	 */
	private void setAtkAtion() {
		isActionEnding = false;
		ARPG_Acion = 4;
		isFistn = false;
		if (!is_UndoRunState)
			action_place = 4;
		oldSave();
	}

	@Override
	protected void move() {
		// Walking applies only with ismove 1, on the ground, outside recovery, and when
		// action_place is not 0 or 1.
		if (ismove == 1 && !isJump)// 指针移动时
			if (!isActionEnding) {
				if (action_place != 0 && action_place != 1)
					hero_move();
			}
	}

	/**
	 * 处理移动
	 */
	public void hero_move() {
		// Scrolls the map while it has room and the hero is past the threshold, otherwise moves
		// the sprite with its centre kept on screen. For example, map_x -100, map_W 1000,
		// speedMain 5 and a screen width of 800 give 895 > 800, so moving RIGHT scrolls the map
		// once hero_x passes HERO_RIGHTX.
		switch (orientation) {
		case LEFT:
			if (SnakeView.map.map_x + speedMain < 0 && hero_x <= HERO_LEFTX) {
				SnakeView.map.move(speedMain, 0);
				break;
			} else if (hero_x + centre_Point >= 0)
				spMain.move(-speedMain, 0);
			break;

		case RIGHT:
			if (SnakeView.map.map_x + Map.map_W - speedMain > MyGameCanvas.SCREEN_WIDTH && hero_x > HERO_RIGHTX) {
				SnakeView.map.move(-speedMain, 0);
				break;
			} else if (hero_x + centre_Point <= MyGameCanvas.SCREEN_WIDTH)
				spMain.move(speedMain, 0);
			break;
		}
	}

	/**
	 * 设置npc
	 */
	public void setNpc(NpcARPG[] npc) {
		this.npc = npc;
	}

	/**
	 * 初始化炸弹
	 */
	public void barInit() {
		bar = new Barrel(Menu_Help.barrel_Bom);
	}

	/**
	 * 英雄收到爆炸伤害
	 */
	public void hero_AtkBom(int h) {
		// One blast at a time: isHero_Bom blocks more blast damage until hero_ByHit clears it at
		// the end of the heroDie frames.
		if (!isHero_Bom) {
			if (Map.isBom)
				hg.Hp -= (h * 4 / 5);
			else
				hg.Hp -= h;
			isHero_Bom = true;
			setGameImage(Menu_Help.heroDie);
			ismove = 0;
			bulletIndex = -1;
		}
	}

	@Override
	public boolean onArpgDown(float y){
		// Without ground below, sets map_Hit to 10000f. If not already in a jump or air attack it
		// starts a fall by setting TurnFrame and isJump and jumping to the last take-off frame.
		// Drift is turned on either way, and it always returns false.
		map_Hit=10000f;
		if(!isJump&&!isJump_ATK){
			/**
			 * 从高处跳下时
			 */
		TurnFrame=true;
		isJump=true;
		isRunning_Up=false;
		spMain.setFrameSequence(Menu_Help.hero_HolderJump);
		spMain.setFrame(Menu_Help.hero_HolderJump.length-1);
		}
		isJump_Move=true;
		return false;
	}
	/**
	 * 普通攻击
	 */
	public boolean hero_ATK(byte flag, boolean isBom, int points) {
		// Heavy hits pass flag 0 or 1 and may strike several NPCs, skipping any where isBite is
		// true. Names up to 4 are knocked back, giving bom atkGrade * 6 + 40, and the result is
		// true even if the knockback is refused. Other names take points, giving atkGrade * 10 +
		// 30. Light hits pass -1 and return at the first NPC that accepts. For example, atkGrade 2
		// gives 52, which heroBomUp raises to 72.
		boolean is=false;
		for (NpcARPG n : npc)
			if (n != null && !n.isDie && n.iss)
				if (Utils.isRect(ATK_RQ1, n.r)) {
					if (flag == 0 || flag == 1) {// 被攻击时
						if (!n.isBite())// 被咬时不受攻击
							if (n.name <= 4) {
								is=true;
								if(n.setAcion(4, 0, 0f)){
								if (n.grade.Hp > 0)
									heroBomUp(Map.data.atkGrade * 6+40);
								n.setAtkSp(speedMain, 0f, flag, isBom, points);
								dealShow2(n.orientation == RIGHT?LEFT:RIGHT);}
							} else if (n.setAcion(3, points, 0f)) {
								PoolActivity.playPool(4);
								if (n.grade.Hp > 0)
									heroBomUp(Map.data.atkGrade * 10+30);
								dealShow2(n.orientation == RIGHT?LEFT:RIGHT);
							}
					} else if (n.name == 4) {
						if (n.setAcion(4, 0, 0f)) {
							if (n.grade.Hp > 0)
								heroBomUp(Map.data.atkGrade * 10 + 30);
							n.setAtkSp(speedMain, 0f, (byte) 1, false, points);
							return true;
						}
					} else if (n.setAcion(3, points, 0f)) {// 有检测到
						if (n.grade.Hp > 0)
							heroBomUp(Map.data.atkGrade * 10+30);
						return true;
					}
				}
		return is;
	}

	/**
	 * 攻击小老鼠及点类型
	 */
	private boolean atkMouse(byte flag, boolean isBom) {
		// Only when Map.NEXT is 10, against the mice of NPCs named 7. The bom reward checks the
		// owner's Hp, not the mouse's.
		if (Map.NEXT == 10)
			for (NpcARPG n : npc)
				if (n != null && n.name == 7)
					for (NpcARPG m : n.mouse)
						if (Utils.isRect(ATK_RQ1, m.r))
							if (flag == 0 || flag == 1) {// 被攻击时
								if (!m.isBite() && m.setAcion(4, 0, 0f)) {
									if (n.grade.Hp > 0)
										heroBomUp(Map.data.atkGrade * 6+40);
									m.setAtkSp(speedMain, 0f, flag, isBom, 1);
									dealShow2(m.orientation == RIGHT?LEFT:RIGHT);
									PoolActivity.playPool(4);
								}
							} else if (m.setAcion(4, 0, 0f)) {// 有检测到
								PoolActivity.playPool(4);
								if (n.grade.Hp > 0)
									heroBomUp(Map.data.atkGrade * 10+30);
								m.setAtkSp(speedMain, 0f, (byte) 1, false, 0);
								return true;
							}
		return false;
	}

	/**
	 * Adds up + 20, capped at HeroGrade.Bom, and counts the hit toward the combo score.
	 */
	public void heroBomUp(int up) {
		score.doubleHitAdd();
		if (hg.bom + up+20f < HeroGrade.Bom)
			hg.bom = hg.bom + up+20f;
		else
			hg.bom = HeroGrade.Bom;
	}

	public void heroBomDown() {
		// Drains bom by 1 per unpaused tick, never below 0.
		if (!MyGameCanvas.isPause)
			if (hg.bom > 0)
				hg.bom--;
			else
				hg.bom = 0f;
	}

	public void nextGame() {
		// A null entry counts as defeated, so the stage is won once every non-null NPC is dead.
		for (NpcARPG n : npc)
			if (n != null && !n.isDie)
				return;
		// isWin below 1 starts the win animation. A hero already dying at 1 does not win.
		if (isWin < 1) {
			iswinDraw = true;
			isWin = 1;
			ismove = 0;
			setGameImage(Menu_Help.gameWin);
			isFistn = false;
			isActionEnding = false;
			PoolActivity.playPool(18);
		}
		// On the last win frame gold grows by points, times 1.5 at full health or times Hp /
		// Hp_Max otherwise. The door opens and the data is saved.
		if (spMain.isLastFrame(Menu_Help.gameWin)) {
			isWin = 3;
			ismove = 0;
			if (hg.Hp == hg.Hp_Max) {
				hg.points *= (hg.Hp / hg.Hp_Max) * 1.5;
				Map.data.gold += hg.points;
				ARPG_Acion = 4;
				isFistn = false;
				isActionEnding = false;
				Map.isdoor = true;
			} else {
				hg.points *= (hg.Hp / hg.Hp_Max);
				Map.data.gold += hg.points;
				ARPG_Acion = 4;
				isFistn = false;
				isActionEnding = false;
				Map.isdoor = true;
			}
			setGameImage(Menu_Help.gameWin);
			GameData.writeData(Menu.context, Map.data);
		}
	}

	/**
	 * Cycles cs 0, 1, 2, 3, 4, then back to 0, giving the main sprite a different frame set each
	 * time.
	 */
	public void setSp() {
		switch (cs) {
		case 0:
			cs = 1;
			spMain.onCreateSprite(Npc_Help.npc1_go, (int) Utils.getContentW(140), true);
			break;

		case 1:
			cs = 2;
			spMain.onCreateSprite(Npc_Help.npc2_go, 0, true);
			break;

		case 2:
			cs = 3;
			spMain.onCreateSprite(Npc_Help.npc3_go, 0, true);
			break;

		case 3:
			cs = 4;
			spMain.onCreateSprite(Npc_Help.boss1_go, 0, true);
			break;

		case 4:
			cs = 0;
			spMain.onCreateSprite(Npc_Help.boss2_go, 0, true);
			break;
		}
	}

	private void drawFSS(Canvas canvas) {
		// The sound plays once on the first tick. The frame advances every third call (countSk 0,
		// 1, 2, reset). On each advance the map's ZD_Y moves by PE4, up or down by frame parity,
		// giving a shake.
		if (isSkill) {
			if (countSk == -1) {
				PoolActivity.playPool(19);
				countSk = 0;
			}
			fssBs.paintMa(canvas, null);
			if (countSk++ == 2) {
				countSk = 0;
				fssBs.NextFrame();
			}
			int frame = fssBs.getFrame();
			switch (frame % 2) {
			case 0:
				if (countSk == 0)
					SnakeView.map.ZD_Y += Utils.PE4;
				break;
			case 1:
				if (countSk == 0)
					SnakeView.map.ZD_Y -= Utils.PE4;
				break;
			}
			// Frames 2 to 5 deal damage once each, on the tick the frame advanced, to NPCs inside
			// Utils.R. Names 5 and 6 take half of ATK_Bom and the rest take it in full, with
			// knockback.
			if (frame >= 2 && frame <= 5 && countSk == 0) {
				for (NpcARPG n : npc)
					if (n != null && !n.isDie && n.iss)
						if (Utils.isRect(n.r, Utils.R))
							if (n.name != 6&&n.name!=5) {
								n.grade.Hp -= hg.ATK_Bom;
								if (n.setAcion(4, 1, .5f))
									n.setAtkSp(speedMain, 0f, (byte) 1, true, 1);
							} else {
								n.grade.Hp -= (hg.ATK_Bom / 2);
								n.setAcion(3, 1, .5f);
							}
			}

			if (Map.NEXT == 10 && countSk == 0 && frame >= 2 && frame <= 5)
				for (NpcARPG n : npc)
					if (n != null && n.name == 7)
						for (NpcARPG m : n.mouse)
							if (Utils.isRect(m.r, Utils.R)) {
								if (m.setAcion(4, 1, .5f))
									m.setAtkSp(speedMain, 0f, (byte) 1, true, 1);
								m.grade.Hp -= hg.ATK_Bom;
							}
			// Frame 12 ends the skill, resets the shake and the counter, empties bom and rewinds
			// the animation for the next use.
			if (frame == 12) {
				SnakeView.map.ZD_Y = 0;
				isSkill = false;
				countSk = -1;
				hg.bom = 0;
				fssBs.setFrame(-1);
			}
		}
	}
}
