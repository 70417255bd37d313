/*
 * Loads the game's sprite frames into public static Bitmap arrays on a background thread, one
 * batch at a time. The constructor starts the loader when the first draw-gun frame is still null.
 * The thread raises the static count toward 500 and calls getBitmap once per step. getBitmap and
 * getNiu_go compare count against exact thresholds (8, 16, 24, 32, 34, 38, 40, then every ten from
 * 50 to 150), and getNiu1 through getNiu11 hold the larger batches. One instance field,
 * counthero_wait, is the write cursor for every batch, so where it is reset matters, and a slot
 * stays null until its batch has run.
 */
package com.belbezo.shougame.gamestate;

import android.content.Context;
import android.graphics.Bitmap;

import com.belbezo.shougame.R;
import com.belbezo.shougame.tools.Utils;

/**
 * The frame arrays are static, so every instance shares them. An instance only carries the context
 * used for loading and its own copy of the cursor. A construction made while hero_DRAWGUNS[0] is
 * null starts loading; later ones reuse frames already in place.
 */
public class Menu_Help {
	/**
	 * Passed to every Utils.getTosdcardImage call in the batches. Those calls run on the loader
	 * thread, not on the thread that built this object.
	 */
	Context context;
	/**
	 * A single bitmap rather than an array, loaded at step 8 just before the first wait frames.
	 */
	public static Bitmap hero_Bullet;
	/**
	 * The constructor tests slot 0 of this array to decide whether to load. That slot is only set
	 * at step 60 by getNiu2, so a construction made before step 60 has run still sees null here.
	 */
	public static final Bitmap[] hero_DRAWGUNS = new Bitmap[4]; // 拔枪
	/**
	 * Its 16 slots are filled in two halves: indices 0 to 7 at step 24 and indices 8 to 15 at step
	 * 32.
	 */
	public static final Bitmap[] hero_go = new Bitmap[16]; // 靠近敌人
	/**
	 * Write cursor for whichever array the current batch fills, advanced by the post-increment in
	 * each assignment. Most batches set it to 0 first. The step-16 and step-32 batches continue
	 * from where steps 8 and 24 left it, and getNiu1 relies on getNiu_go zeroing it at step 50.
	 */
	public int counthero_wait; // 查找计数
	/**
	 * The 15 slots are split across two steps: 8 frames at step 8 (indices 0 to 7) and 7 frames at
	 * step 16 (indices 8 to 14).
	 */
	public static final Bitmap[] hero_wait = new Bitmap[15]; // 原地
	/**
	 * Holds four references but only two distinct bitmaps. Slot 1 is the same object as slot 0,
	 * and slot 3 is the same object as slot 2, so each loaded pose plays for two entries.
	 */
	public static final Bitmap[] hero_down = new Bitmap[4]; // 蹲下
	public static final Bitmap[] hero_downfire = new Bitmap[2]; // 蹲下攻击
	/**
	 * Both frames are loaded at step 40, and the filled array is then passed to Utils.bitmapMax.
	 */
	public static final Bitmap[] hero_Standfire = new Bitmap[2]; // 站立攻击
	/**
	 * Filled by getNiu1 at step 50 and then handed whole to Utils.bitmapMax. The 12 slots match
	 * the 12 writes in getNiu1.
	 */
	public static final Bitmap[] hero_Movefire = new Bitmap[12]; // 移动攻击
	public static final Bitmap[] hero_Running = new Bitmap[7]; // 跑
	public static final Bitmap[] hero_FistATK = new Bitmap[15]; // 拳击
	public static final Bitmap[] hero_UPFistn = new Bitmap[9]; // 上勾拳
	public static final Bitmap[] hero_DownFistn = new Bitmap[8]; // 下勾拳
	/**
	 * A one-slot array. The defense pose is a single frame at index 0, loaded in getNiu4.
	 */
	public static final Bitmap[]hero_HodlerDefense=new Bitmap[1];  //防御站
	public static final Bitmap[] hero_MoveDefense = new Bitmap[17]; // 防御跑
	public static final Bitmap[] hero_HolderJump = new Bitmap[4]; // 原地跳
	public static final Bitmap[] hero_HolderJumpAtk = new Bitmap[3]; // 原地跳攻击
	public static final Bitmap[] hero_GoAndJumpAtk = new Bitmap[11];	// 前车腿
	/**
	 * Eight slots but four distinct bitmaps. Slots 3 to 6 reuse slot 2, so the third loaded frame
	 * covers five consecutive entries (2 to 6) before the last frame at index 7.
	 */
	public static final Bitmap[] hero_DownAndJumpAtk = new Bitmap[8];	// 下扫
	/**
	 * Ten slots but four distinct bitmaps. Slots 3 to 8 repeat slot 2, so that frame fills seven
	 * entries (2 to 8), and the fourth bitmap sits at index 9.
	 */
	public static final Bitmap[] hero_BackAndJumpAtk = new Bitmap[10];	// 后踢
	public static final Bitmap[] hero_jumpReOrientationAtk = new Bitmap[21];	// 跳踢
	public static final Bitmap[] hero_AddBullet = new Bitmap[18];	// 添加子弹
	public static final Bitmap[] hero_ByHit = new Bitmap[3];	// 牛被攻击
	public static final Bitmap[] hero_AtkShow = new Bitmap[6];	// 枪击效果
	public static final Bitmap[] hero_AtkShowBig = new Bitmap[8];	// 爆炸效果
	public static final Bitmap[] hero_FireBom = new Bitmap[8];	// 爆炸小人
	public static final Bitmap[] barrel_Bom = new Bitmap[16];	// 爆炸 
	public static final Bitmap[] heroDie = new Bitmap[22];	// 牛死亡
	/**
	 * Both entries are stored after passing through Utils.scaleToFitXYRatio, unlike the plain
	 * frame arrays loaded in the same getNiu10 batch.
	 */
	public static final Bitmap[] npcHpp = new Bitmap[2];	// 状态条
	/**
	 * Filled from tou0011 to tou0024, 14 frames, right after heroNiuHeadUp has taken tou0001 to
	 * tou0009.
	 */
	public static final Bitmap[] heroNiuHead = new Bitmap[14];	// 牛头
	public static final Bitmap[] heroNiuHeadUp = new Bitmap[9];	// 牛头
	/**
	 * Six images, each passed through Utils.scaleToFitXYRatio when getNiu11 loads it.
	 */
	public static final Bitmap[] heroNiuString = new Bitmap[6];	// 牛头血条
	public static final Bitmap[] heroNiuBom = new Bitmap[4];	// 牛怒气条
	/**
	 * Its five frames are stored as loaded, without the Utils.scaleToFitXYRatio pass that getNiu11
	 * applies to heroNiuBom just before it.
	 */
	public static final Bitmap[] screenShow = new Bitmap[5];	// 牛怒气条
	// 帮助界面
	public static final Bitmap[] gameWin = new Bitmap[11];	//胜利
	/**
	 * Eight images, each stored after Utils.scaleToFitXYRatio. They are filled at step 150, so
	 * they stay null until the last batch runs.
	 */
	public static final Bitmap[] oriBit = new Bitmap[8];	// 帮助图片
	public static final Bitmap[] score = new Bitmap[5];	// 得分界面
	public static final Bitmap[] hero_Wudi = new Bitmap[12];	//无敌
	/**
	 * Uses Utils.scaleToFitXYRatioS, a different helper from the scaleToFitXYRatio used by the
	 * neighbouring bar and score arrays.
	 */
	public static final Bitmap[] hero_Grade = new Bitmap[9];	//等级
	public static final Bitmap[] hero_GradeShow = new Bitmap[7];	//升级
	public static final Bitmap[] hero_BigSkill = new Bitmap[13]; // 必杀技
	public static final Bitmap[] hero_AnNiu = new Bitmap[2]; // 摇杆按钮
	/**
	 * Static step counter read by getBitmap and getNiu_go. Only the loader loop changes it, and
	 * nothing shown resets it. Once it reaches 500, a later logic() call finds the loop condition
	 * false and loads nothing. Because it only rises, the loop reaches each threshold value at one
	 * step only.
	 */
	static int count=0;
	/**
	 * Stores the context before any loading can start, then begins loading when slot 0 of
	 * hero_DRAWGUNS is still empty.
	 */
	public Menu_Help(Context context) {
		// Assigned before logic() is called, because the loader thread reads this field for every
		// image it fetches.
		this.context=context;
		if (hero_DRAWGUNS[0] == null) {
			logic();
		}
	}

	/**
	 * Starts a new Thread and returns at once. The caller does not wait for any batch, so frames
	 * appear in the static arrays while the game is already running.
	 */
	public void logic() {
		new Thread() {
			@Override
			public void run() {
				// The loop has no wait between iterations, so a step that matches no threshold
				// passes immediately; the thresholds only fix the order of batches. Starting from
				// 0, the last iteration runs with count at 500. Steps 151 to 500 only evaluate the
				// comparisons.
				while (count<500) { // 按计数分批加载资源
					// Incremented before getBitmap, so the first call sees 1 rather than 0, and
					// every threshold is compared against the already-raised value.
					count++;
					getBitmap();
				}
			}
		}.start();

	}

	/**
	 * Handles only the two hero_wait steps itself, then hands every step on to getNiu_go. Every
	 * value of count therefore passes through both comparison chains.
	 */
	public void getBitmap() {
		// First batch: the bullet bitmap and the first eight wait frames. It leaves the cursor at
		// 8 for the step-16 batch.
		if (count == 8) {
			// Writes a single marker line to standard output when the first batch begins.
			System.out.println(":");
			hero_Bullet=Utils.getTosdcardImage(context,
					R.drawable.bullert);
			// Zeroed here and deliberately not at step 16, so the two wait batches form one
			// continuous run of indices.
			counthero_wait = 0;
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0001);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0002);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0003);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0004);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0005);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0006);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0007);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0008);

		} else if (count == 16) {
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0009);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0010);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0011);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0012);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0013);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0014);
			hero_wait[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0015);
		}
		// Runs on every step, including 8 and 16. On those steps nothing in getNiu_go matches, so
		// it simply falls through.
		getNiu_go();
	}
	

	
	/**
	 * 
	 *  分解
	 * 
	 */

	public void getNiu_go() {
		// Zeroes the cursor for hero_go. The eight writes below cover indices 0 to 7 and leave the
		// cursor at 8 for step 32.
		if (count == 24) {  //18
			counthero_wait = 0;
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,//18
					R.drawable.niu0018);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0019);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0020);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0021);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0022);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0023);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0024);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0025);

		} else if (count == 32) {   //26
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0026);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0027);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0028);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0029);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0030);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0031);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0032);
			hero_go[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu0033);

		} else if (count == 34) {
			// Loads two bitmaps into four slots, reusing each one.
			counthero_wait = 0;
			hero_down[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu32);
			// Copies the reference, not the pixels: slot 1 and slot 0 are the same Bitmap object,
			// and the same holds for slots 3 and 2 below.
			hero_down[counthero_wait ++] = hero_down[0];
			hero_down[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu33);
			hero_down[counthero_wait ++] = hero_down[2];
		} else if (count == 38) {
			// Two slots and two writes. The cursor is zeroed first because step 34 left it at 4.
			counthero_wait = 0;
			hero_downfire[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu34);
			hero_downfire[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu35);

		} else if (count == 40) {
			// Both standing-fire frames are loaded before the array is handed to Utils.bitmapMax.
			counthero_wait = 0;
			hero_Standfire[counthero_wait ++] = Utils
					.getTosdcardImage(context, R.drawable.niu167);
			hero_Standfire[counthero_wait ++] = Utils.getTosdcardImage(context,
					R.drawable.niu168);

			// Called only after both slots are set, so the helper receives a fully populated
			// array.
			Utils.bitmapMax(hero_Standfire);

		} else if (count == 50) {
			// getNiu1 does not zero the cursor itself, so this reset is what makes its twelve
			// writes start at index 0. Without it the cursor would still be 2 from step 40, and
			// the eleventh write would reach index 12 and overflow the 12-slot array.
			counthero_wait = 0;
			getNiu1();
			// Runs after getNiu1 returns, so hero_Movefire is complete when it is passed on.
			Utils.bitmapMax(hero_Movefire);
			
		} else if (count == 60) {
			// Step 60 is where hero_DRAWGUNS[0] stops being null. From then on, a new Menu_Help
			// construction no longer starts a loader thread.
			getNiu2();

		} else if (count == 70) {
			getNiu3();

		} else if (count == 80) {
			getNiu4();
		} else if (count == 90) {
			getNiu5();
		} else if (count == 100) {
			getNiu6();
		} else if (count == 110) {
			getNiu7();
		} else if (count == 120) {
			getNiu8();
		} else if (count == 130) {
			getNiu9();
		} else if (count == 140) {
			getNiu10();
		} else if (count == 150) {
			// Step 150 is the final batch. Nothing is loaded after this point even though the loop
			// keeps counting to 500.
			getNiu11();
		}

	}

	// ----======================人物资源==========================================================

	public void getNiu1() {

		// Twelve writes for the twelve slots of hero_Movefire, using resources niu169 to niu180.
		// Adding a frame here without enlarging the array would throw
		// ArrayIndexOutOfBoundsException inside run(). Nothing in the loader catches it, so the
		// loop would stop before the later batches.
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu169);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu170);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu171);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu172);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu173);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu174);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu175);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu176);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu177);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu178);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu179);
		hero_Movefire[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu180);

	}

	public void getNiu2() {
		// Loads two arrays back to back, zeroing the cursor before each one. It runs at step 60.
		counthero_wait = 0;
		hero_DRAWGUNS[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu163);
		hero_DRAWGUNS[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu164);
		hero_DRAWGUNS[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu165);
		hero_DRAWGUNS[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu166);

		// The second reset is required: without it the fist frames would start at index 4, and the
		// twelfth of the 15 writes would reach index 15 and overflow hero_FistATK.
		counthero_wait = 0;
		// Two frames from niu43 and niu44 followed by thirteen from niu0058 to niu0070 give
		// exactly the 15 slots.
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu43);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu44);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0058);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0059);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0060);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0061);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0062);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0063);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0064);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0065);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0066);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0067);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0068);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0069);
		hero_FistATK[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0070);

	}

	public void getNiu3() {
		// Seven running frames (niu0035 to niu0041) fill hero_Running, then the cursor is zeroed
		// again for the nine hero_UPFistn frames.
		counthero_wait = 0;
		hero_Running[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0035);
		hero_Running[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0036);
		hero_Running[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0037);
		hero_Running[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0038);
		hero_Running[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0039);
		hero_Running[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0040);
		hero_Running[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0041);

		counthero_wait = 0;
		// niu0070 starts this sequence and also ends hero_FistATK, so the two arrays share that
		// resource id at their boundary.
		hero_UPFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0070);
		hero_UPFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0071);
		hero_UPFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0072);
		hero_UPFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0073);
		hero_UPFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0074);
		hero_UPFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0075);
		hero_UPFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0076);
		hero_UPFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0077);
		hero_UPFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0078);

	}

	public void getNiu4() {
		// Step 80 loads eight frames (niu0094 to niu0101), then zeroes the cursor before the
		// single defense frame.
		counthero_wait = 0;
		hero_DownFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0094);
		hero_DownFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0095);
		hero_DownFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0096);
		hero_DownFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0097);
		hero_DownFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0098);
		hero_DownFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0099);
		hero_DownFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0100);
		hero_DownFistn[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0101);

		counthero_wait = 0;
		// The only write into the one-slot hero_HodlerDefense array, at index 0.
		hero_HodlerDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu69);

	}
	public void getNiu5() {
		// Step 90 fills all 17 slots of hero_MoveDefense from niu0103 to niu0119 in a single
		// batch.
		counthero_wait = 0;
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0103);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0104);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0105);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0106);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0107);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0108);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0109);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0110);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0111);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0112);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0113);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0114);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0115);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0116);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0117);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0118);
		hero_MoveDefense[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0119);

	}
	
	
	public void getNiu6() {
		// Step 100 fills three jump arrays in sequence (4, 3 and 11 frames), zeroing the cursor
		// before each.
		counthero_wait = 0;
		hero_HolderJump[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu36);
		hero_HolderJump[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu37);
		hero_HolderJump[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu38);
		hero_HolderJump[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu39a);

		counthero_wait = 0;
		hero_HolderJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu40);
		hero_HolderJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu41);
		hero_HolderJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu42);
		
		
		// Eleven frames, niu0043 to niu0053, one per slot of hero_GoAndJumpAtk.
		counthero_wait = 0;
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0043);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0044);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0045);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0046);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0047);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0048);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0049);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0050);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0051);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0052);
		hero_GoAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0053);


	}
	
	public void getNiu7() {
		// Step 110 loads three frames, pads with copies of the third, then adds a final frame: 3 +
		// 4 + 1 = 8 writes.
		counthero_wait = 0;
		hero_DownAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu190);
		hero_DownAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu191);
		hero_DownAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu192);
		// Each of these four lines stores the slot-2 reference again rather than loading a new
		// image, so slots 2 to 6 point to one Bitmap.
		hero_DownAndJumpAtk[counthero_wait ++] = hero_DownAndJumpAtk[2];
		hero_DownAndJumpAtk[counthero_wait ++] = hero_DownAndJumpAtk[2];
		hero_DownAndJumpAtk[counthero_wait ++] = hero_DownAndJumpAtk[2];
		hero_DownAndJumpAtk[counthero_wait ++] = hero_DownAndJumpAtk[2];
		hero_DownAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu193);
		
		
		
		// Same pattern with a longer hold: 3 loaded frames, 6 copies of slot 2, then the last
		// frame, for 10 writes into 10 slots.
		counthero_wait = 0;
		hero_BackAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.n0001_niu0084);
		hero_BackAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.n0002_niu0085);
		hero_BackAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.n0003_niu0086);
		hero_BackAndJumpAtk[counthero_wait ++] = hero_BackAndJumpAtk[2];
		hero_BackAndJumpAtk[counthero_wait ++] = hero_BackAndJumpAtk[2];
		hero_BackAndJumpAtk[counthero_wait ++] = hero_BackAndJumpAtk[2];
		hero_BackAndJumpAtk[counthero_wait ++] = hero_BackAndJumpAtk[2];
		hero_BackAndJumpAtk[counthero_wait ++] = hero_BackAndJumpAtk[2];
		hero_BackAndJumpAtk[counthero_wait ++] = hero_BackAndJumpAtk[2];
		hero_BackAndJumpAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.n0004_niu0090);

	}

	public void getNiu8() {
		counthero_wait = 0;
		// Step 120 fills all 21 slots of hero_jumpReOrientationAtk, in order from lt0001 to
		// lt0021, and nothing else.
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0001);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0002);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0003);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0004);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0005);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0006);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0007);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0008);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0009);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0010);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0011);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0012);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0013);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0014);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0015);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0016);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0017);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0018);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0019);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0020);
		hero_jumpReOrientationAtk[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.lt0021);
	}
	
	public void getNiu9() {
		// Step 130 loads five arrays (18, 3, 6, 8 and 8 frames), zeroing the cursor before each
		// one.
		counthero_wait = 0;
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0172);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0173);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0174);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0175);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0176);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0177);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0178);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0179);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0180);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0181);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0182);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0183);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0184);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0185);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0186);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0187);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0188);
		hero_AddBullet[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu0189);

		counthero_wait = 0;
		hero_ByHit[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu132);
		hero_ByHit[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu133);
		hero_ByHit[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu134);
		
		counthero_wait = 0;
		// Six quanji frames fill hero_AtkShow. The cursor was zeroed just above, after hero_ByHit
		// had left it at 3.
		hero_AtkShow[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.quanji0001);
		hero_AtkShow[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.quanji0002);
		hero_AtkShow[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.quanji0003);
		hero_AtkShow[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.quanji0004);
		hero_AtkShow[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.quanji0005);
		hero_AtkShow[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.quanji0006);
		
		
		counthero_wait = 0;
		hero_AtkShowBig[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.zhuang0001);
		hero_AtkShowBig[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.zhuang0002);
		hero_AtkShowBig[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.zhuang0003);
		hero_AtkShowBig[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.zhuang0004);
		hero_AtkShowBig[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.zhuang0005);
		hero_AtkShowBig[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.zhuang0006);
		hero_AtkShowBig[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.zhuang0007);
		hero_AtkShowBig[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.zhuang0008);
		
		
		counthero_wait = 0;
		// Eight sheji frames for the eight-slot hero_FireBom, the last array filled at step 130.
		hero_FireBom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0001);
		hero_FireBom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0002);
		hero_FireBom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0003);
		hero_FireBom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0004);
		hero_FireBom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0005);
		hero_FireBom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0006);
		hero_FireBom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0007);
		hero_FireBom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0008);

	}

	public void getNiu10() {
		// Step 140 loads 16 barrel frames, 22 frames from niu135 to niu156, two scaled bars and
		// two head sequences.
		counthero_wait = 0;
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0001);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0002);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0003);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0004);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0005);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0006);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0007);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0008);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0009);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0010);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0011);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0012);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0013);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0014);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0015);
		barrel_Bom[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.tong0016);
		counthero_wait = 0;
		// heroDie has 22 slots, matching the ids niu135 through niu156.
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu135);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu136);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu137);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu138);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu139);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu140);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu141);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu142);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu143);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu144);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu145);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu146);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu147);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu148);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu149);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu150);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu151);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu152);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu153);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu154);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu155);
		heroDie[counthero_wait ++] = Utils.getTosdcardImage(context,
				R.drawable.niu156);
		
		
		
		counthero_wait = 0;
		// The loaded image is passed straight to Utils.scaleToFitXYRatio, and only the returned
		// bitmap is stored in the array.
		npcHpp[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.npc_xc_1));
		npcHpp[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context,R.drawable.npc_xc_2));
		
		
		
		counthero_wait = 0;
		// Takes tou0001 to tou0009. tou0010 is not loaded, and heroNiuHead resumes at tou0011.
		heroNiuHeadUp[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0001);
		heroNiuHeadUp[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0002);
		heroNiuHeadUp[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0003);
		heroNiuHeadUp[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0004);
		heroNiuHeadUp[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0005);
		heroNiuHeadUp[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0006);
		heroNiuHeadUp[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0007);
		heroNiuHeadUp[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0008);
		heroNiuHeadUp[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0009);
		
		
		
		counthero_wait = 0;
		// Fourteen writes, tou0011 to tou0024, for the fourteen slots of heroNiuHead.
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0011);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0012);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0013);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0014);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0015);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0016);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0017);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0018);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0019);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0020);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0021);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0022);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0023);
		heroNiuHead[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.tou0024);
	}
	
	
	
	public void getNiu11() {
		// Step 150 fills eleven arrays, more than any other step, so the HUD, help, score, grade
		// and button images all appear only when the loader finishes its last batch.
		counthero_wait = 0;
		heroNiuString[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.smz));
		heroNiuString[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nua));
		heroNiuString[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nua1));
		heroNiuString[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.df));
		heroNiuString[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.fsz2));
		heroNiuString[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.gg));
		
		
		counthero_wait = 0;
		// Four bar images, each scaled with Utils.scaleToFitXYRatio before storing.
		heroNiuBom[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.xuetiao));
		heroNiuBom[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nuqicao));
		heroNiuBom[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nuqicao1));
		heroNiuBom[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nu));
		
		
		
		counthero_wait = 0;
		// Stored without scaling, unlike the bar images loaded immediately above.
		screenShow[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.nuzt0001);
		screenShow[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.nuzt0002);
		screenShow[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.nuzt0003);
		screenShow[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.nuzt0004);
		screenShow[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.nuzt0005);
		
		
		
		counthero_wait = 0;
		// Eleven frames, niu0152a to niu0162a, one for each slot of gameWin.
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0152a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0153a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0154a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0155a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0156a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0157a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0158a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0159a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0160a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0161a);
		gameWin[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.niu0162a);
		
		
		
		counthero_wait = 0;
		// Eight images, each scaled before storing. The order of writes sets the index each
		// resource is read back from.
		oriBit[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.shang));
		oriBit[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.zuo));
		oriBit[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.you));
		oriBit[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.xia));
		oriBit[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.fang));
		oriBit[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.qiangatk));
		oriBit[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.quan));
		oriBit[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.xiadun));
		
		
		
		
		counthero_wait = 0;
		// Five scaled images. The order of these writes sets the index each one holds in score.
		score[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.jiafen));
		score[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.ljb));
		score[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.ljsz));
		score[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.ljt));
		score[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.ljta));
		
		
		counthero_wait = 0;
		// Twelve nh frames, each scaled before storing, matching the twelve slots of hero_Wudi.
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0001));
		hero_Wudi[counthero_wait ++] =Utils.scaleToFitXYRatio( Utils.getTosdcardImage(context, R.drawable.nh0002));
		hero_Wudi[counthero_wait ++] =Utils.scaleToFitXYRatio( Utils.getTosdcardImage(context, R.drawable.nh0003));
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0004));
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0005));
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0006));
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0007));
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0008));
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0009));
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0010));
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0011));
		hero_Wudi[counthero_wait ++] = Utils.scaleToFitXYRatio(Utils.getTosdcardImage(context, R.drawable.nh0012));
		
		
		
		counthero_wait = 0;
		// This group alone goes through scaleToFitXYRatioS. Moving an entry to scaleToFitXYRatio
		// would change which helper prepares it.
		hero_Grade[counthero_wait ++] = Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context, R.drawable.gx1));
		hero_Grade[counthero_wait ++] = Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context, R.drawable.gx2));
		hero_Grade[counthero_wait ++] = Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context, R.drawable.jyz));
		hero_Grade[counthero_wait ++] = Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context, R.drawable.suo));
		hero_Grade[counthero_wait ++] = Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context, R.drawable.jnji));
		hero_Grade[counthero_wait ++] = Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context, R.drawable.jisz));
		hero_Grade[counthero_wait ++] = Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context, R.drawable.ji));
		hero_Grade[counthero_wait ++] = Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context, R.drawable.xjn1));
		hero_Grade[counthero_wait ++] = Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context, R.drawable.xjn2));
		

		counthero_wait = 0;
		// Seven frames for the seven slots of hero_GradeShow, stored unscaled.
		hero_GradeShow[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.sjguang0001);
		hero_GradeShow[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.sjguang0002);
		hero_GradeShow[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.sjguang0003);
		hero_GradeShow[counthero_wait ++] =Utils.getTosdcardImage(context, R.drawable.sjguang0004);
		hero_GradeShow[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.sjguang0005);
		hero_GradeShow[counthero_wait ++] = Utils.getTosdcardImage (context, R.drawable.sjguang0006);
		hero_GradeShow[counthero_wait ++] = Utils.getTosdcardImage (context, R.drawable.sjguang0007);
		
		
		counthero_wait = 0;
		// Ten numbered frames, fss1 to fss10, plus fss10a to fss10c make the thirteen slots of
		// hero_BigSkill.
		hero_BigSkill[counthero_wait ++] =Utils.getTosdcardImage(context, R.drawable.fss1);
		hero_BigSkill[counthero_wait ++] = Utils.getTosdcardImage (context, R.drawable.fss2);
		hero_BigSkill[counthero_wait ++] =  Utils.getTosdcardImage(context, R.drawable.fss3);
		hero_BigSkill[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.fss4);
		hero_BigSkill[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.fss5);
		hero_BigSkill[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.fss6);
		hero_BigSkill[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.fss7);
		hero_BigSkill[counthero_wait ++] =  Utils.getTosdcardImage(context, R.drawable.fss8);
		hero_BigSkill[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.fss9);
		hero_BigSkill[counthero_wait ++] =Utils.getTosdcardImage(context, R.drawable.fss10);
		hero_BigSkill[counthero_wait ++] =  Utils.getTosdcardImage(context, R.drawable.fss10a);
		hero_BigSkill[counthero_wait ++] =  Utils.getTosdcardImage(context, R.drawable.fss10b);
		hero_BigSkill[counthero_wait ++] =  Utils.getTosdcardImage(context, R.drawable.fss10c);
		
		
		counthero_wait =0;
		// The last two writes of the loader. Once they finish, every array declared in this class
		// has its slots set.
		hero_AnNiu[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.sha1);
		hero_AnNiu[counthero_wait ++] = Utils.getTosdcardImage(context, R.drawable.sha2);
	}
}
