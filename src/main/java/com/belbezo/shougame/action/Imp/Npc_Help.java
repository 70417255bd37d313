/*
 * Loads the animation frames for the game's non-player characters and bosses from drawable
 * resources into static Bitmap arrays that other code reads by index. An instance holds only the
 * Context given to its constructor and a write cursor, countnpc_wait. Each get method fills one
 * character's arrays group by group: it resets the cursor to 0 before a group and advances it
 * after each stored frame. Because the arrays are static, the loader that ran last decides their
 * contents for every reader, and the boss and mouse-king loaders swap in fresh arrays before
 * filling them. Two pairs of loaders write the same fields: getNpc2 and getBoss1 both set knife
 * and knife_, and getMouse and getBoss2 both set mouse_UP.
 */
package com.belbezo.shougame.action.Imp;

import android.content.Context;
import android.graphics.Bitmap;

import com.belbezo.shougame.R;
import com.belbezo.shougame.tools.Utils;

/**
 * Holds no frames of its own. An instance is only the route to a Context for the loaders, and the
 * frames go into static fields, so they stay reachable after the instance that loaded them is
 * gone.
 */
public class Npc_Help {

	/**
	 * The resource source for every Utils.getTosdcardImage call in the loaders. Only the
	 * constructor assigns it, so every loader on one instance reads from the same Context.
	 */
	private Context context;

	// npc1 门神 等待 行走 攻击 后退 掉血 血掉没了 复位
	public static final Bitmap npc1_wait[] = new Bitmap[2];
	/**
	 * Seven walk frames, npc1_3 through npc1_9 in order. The array is final and fixed at length 7,
	 * so adding a frame in getNpc1 also means raising this length; otherwise a write at index 7
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final Bitmap npc1_go[] = new Bitmap[7];
	/**
	 * Four attack frames, npc1_10 through npc1_13.
	 */
	public static final Bitmap npc1_atk[] = new Bitmap[4];
	/**
	 * Two frames, npc1_14 and npc1_15.
	 */
	public static final Bitmap npc1_back[] = new Bitmap[2];
	/**
	 * Six frames, npc1_16 through npc1_21, stored in ascending order.
	 */
	public static final Bitmap npc1_down[] = new Bitmap[6];
	/**
	 * The same six resources as npc1_down in reverse order, so playing this array forward runs the
	 * down sequence backwards.
	 */
	public static final Bitmap npc1_up[] = new Bitmap[6];

	// npc2 悟空 等待 行走 攻击 后退 掉血 血掉没了 复位
	public static final Bitmap npc2_wait[] = new Bitmap[1];
	/**
	 * Seven walk frames, dao0016 through dao0022.
	 */
	public static final Bitmap npc2_go[] = new Bitmap[7];
	/**
	 * Eight slots but only four distinct images, each loaded twice in a row. At a steady frame
	 * rate, each pose therefore stays on screen for two slots.
	 */
	public static final Bitmap npc2_atk[] = new Bitmap[8];
	/**
	 * Seven frames, dao0008 through dao0014. It shares dao0008 and dao0012 with npc2_atk.
	 */
	public static final Bitmap npc2_knife[] = new Bitmap[7];
	/**
	 * Three frames, dao0001 to dao0003. These are the first three images of npc2_down, and dao0001
	 * is also the single wait frame.
	 */
	public static final Bitmap npc2_back[] = new Bitmap[3];
	/**
	 * Six frames, dao0001 through dao0006.
	 */
	public static final Bitmap npc2_down[] = new Bitmap[6];
	/**
	 * npc2_down's six resources in reverse, dao0006 down to dao0001.
	 */
	public static final Bitmap npc2_up[] = new Bitmap[6];

	// npc3 警卫 等待 行走 攻击 后退 掉血 血掉没了 复位
	public static final Bitmap npc3_wait[] = new Bitmap[2];
	/**
	 * Seven walk frames, npc3_3 through npc3_9.
	 */
	public static final Bitmap npc3_go[] = new Bitmap[7];
	/**
	 * Seven slots built from four images. npc3_26 fills the first three slots and npc3_29 the last
	 * two, which lengthens the start and end poses.
	 */
	public static final Bitmap npc3_atk[] = new Bitmap[7];
	/**
	 * Nine frames, npc3_17 through npc3_25.
	 */
	public static final Bitmap npc3_fire[] = new Bitmap[9];
	/**
	 * Two frames, npc3_12 and npc3_13.
	 */
	public static final Bitmap npc3_back[] = new Bitmap[2];
	/**
	 * Three frames, npc3_14 through npc3_16.
	 */
	public static final Bitmap npc3_down[] = new Bitmap[3];
	/**
	 * npc3_down's three resources in reverse order.
	 */
	public static final Bitmap npc3_up[] = new Bitmap[3];
	/**
	 * Eight sheji frames, filled at the end of getNpc3.
	 */
	public static final Bitmap npc_FireBom[] = new Bitmap[8];

	// 老鼠 等待 行走 攻击 后退 掉血 血掉没了 复位
	public static final Bitmap mouse_wait[] = new Bitmap[3];
	/**
	 * Fifteen walk frames, laosu0004 through laosu0018.
	 */
	public static final Bitmap mouse_go[] = new Bitmap[15];
	/**
	 * Twelve frames, laosu0019 through laosu0030.
	 */
	public static final Bitmap mouse_jump[] = new Bitmap[12];
	/**
	 * Twelve frames, laosu0031 through laosu0042.
	 */
	public static final Bitmap mouse_atk[] = new Bitmap[12];
	/**
	 * Twelve frames, laosu0043 through laosu0054.
	 */
	public static final Bitmap mouse_back[] = new Bitmap[12];
	/**
	 * Six slots that cycle through the first three images of mouse_back twice. Both getMouse and
	 * getBoss2 fill it.
	 */
	public static final Bitmap mouse_UP[] = new Bitmap[6];

	// Boss1 等待 行走 攻击 后退 掉血 血掉没了 复位 飞刀
	public static Bitmap boss1_wait[] = new Bitmap[3];
	/**
	 * These boss arrays are not final. getBoss1 replaces each of them with a new array of the same
	 * length before loading, so code that kept a reference to an earlier array keeps seeing the
	 * earlier contents.
	 */
	public static Bitmap boss1_go[] = new Bitmap[14];
	/**
	 * Fifteen frames, boss10020 through boss10034.
	 */
	public static Bitmap boss1_atk[] = new Bitmap[15];
	/**
	 * Twelve frames, boss10037 through boss10048.
	 */
	public static Bitmap boss1_knife[] = new Bitmap[12];
	/**
	 * Two frames, boss10050 and boss10051.
	 */
	public static Bitmap boss1_back[] = new Bitmap[2];
	/**
	 * Five frames, boss10050 through boss10054. Its first two images are the same resources as
	 * boss1_back.
	 */
	public static Bitmap boss1_down[] = new Bitmap[5];
	/**
	 * Three bszd frames. getBoss1 reallocates this array along with the boss1 arrays.
	 */
	public static Bitmap knife_k[] = new Bitmap[3];

	// Boss2 大鼠 +老鼠 等待 行走 攻击 后退 掉血 血掉没了 复位
	public static Bitmap mouseking_wait[] = new Bitmap[10];
	/**
	 * getMouseKing reallocates this and the other mouseking arrays at the same lengths. Fourteen
	 * walk frames, suwang0056 through suwang0069.
	 */
	public static Bitmap mouseking_go[] = new Bitmap[14];
	/**
	 * Thirty-three frames, suwang0011 through suwang0043. Slot i holds suwang number 11 + i.
	 */
	public static Bitmap mouseking_atk[] = new Bitmap[33];
	/**
	 * Nine frames, suwang0044 through suwang0052.
	 */
	public static Bitmap mouseking_mouse[] = new Bitmap[9];
	/**
	 * Ten frames, suwang0070 through suwang0079.
	 */
	public static Bitmap mouseking_back[] = new Bitmap[10];
	/**
	 * Twenty-six frames, suwang0080 through suwang0105. Slot i holds suwang number 80 + i.
	 */
	public static Bitmap mouseking_down[] = new Bitmap[26];

	// Boss3 机器人 等待 行走 攻击 后退 掉血 血掉没了 复位
	public static Bitmap boss2_wait[] = new Bitmap[3];
	/**
	 * Three walk frames, jqr0005 through jqr0007. getBoss2 reallocates all boss2 arrays before
	 * filling them.
	 */
	public static Bitmap boss2_go[] = new Bitmap[3];
	/**
	 * Twenty-two frames, jqr0009 through jqr0030.
	 */
	public static Bitmap boss2_atk[] = new Bitmap[22];
	/**
	 * Twenty-seven slots but only fourteen loaded images. The thirteen middle slots all point at
	 * the same Bitmap object as slot 7.
	 */
	public static Bitmap boss2_atkjg[] = new Bitmap[27];
	/**
	 * Nineteen slots: ten loaded images, seven slots that reuse references from slots 5 to 9, and
	 * two more loaded images at the end.
	 */
	public static Bitmap boss2_jg[] = new Bitmap[19];
	/**
	 * Two frames, jqr0047 and jqr0048.
	 */
	public static Bitmap boss2_back[] = new Bitmap[2];
	/**
	 * Ten frames, jqr0050 through jqr0059.
	 */
	public static Bitmap boss2_down[] = new Bitmap[10];

	// 子弹 飞刀等
	public static Bitmap npc_Bullet;
	/**
	 * Both getNpc2 and getBoss1 write these fields. Only getBoss1 passes the loaded image through
	 * Utils.scaleToFitXYRatioS, so which version readers get depends on which of the two loaders
	 * ran last. In both methods knife_ is built from knife immediately after knife is set.
	 */
	public static Bitmap knife, knife_;

	/**
	 * Per-instance write cursor shared by every group in every loader. It is public, and a loader
	 * leaves it at whatever value its last group produced. For example, it holds 5 after getNpc1,
	 * 8 after getNpc3 and 26 after getMouseKing.
	 */
	public int countnpc_wait;

	// 构造函数
	public Npc_Help(Context context) {
		// Stores the Context and loads nothing. No frames exist until one of the get methods runs.
		this.context = context;
	}

	/**
	 * Fills the six npc1 arrays from resources npc1_1 to npc1_21. Each group writes indices 0 to
	 * length-1 of its own array through the shared cursor.
	 */
	public void getNpc1() {
		// Npc1
		countnpc_wait = 0;
		// The two wait frames, npc1_1 and npc1_2, go to slots 0 and 1.
		npc1_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_1);
		countnpc_wait++;
		npc1_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_2);

		// The cursor stays at 1 after the wait group. Without this reset the walk frames would
		// start at slot 1, and the seventh frame would hit index 7 and throw.
		countnpc_wait = 0;
		// Slot 0 gets npc1_3. Each increment below moves one slot, so npc1_9 lands in slot 6, the
		// last slot of the seven.
		npc1_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc1_3);
		countnpc_wait++;
		npc1_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc1_4);
		countnpc_wait++;
		npc1_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc1_5);
		countnpc_wait++;
		npc1_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc1_6);
		countnpc_wait++;
		npc1_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc1_7);
		countnpc_wait++;
		npc1_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc1_8);
		countnpc_wait++;
		npc1_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_9);

		// The cursor runs from 0 to 3 here, so npc1_13 fills the last of the four attack slots.
		countnpc_wait = 0;
		npc1_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_10);
		countnpc_wait++;
		npc1_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_11);
		countnpc_wait++;
		npc1_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_12);
		countnpc_wait++;
		npc1_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_13);

		// Two frames at slots 0 and 1.
		countnpc_wait = 0;
		npc1_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_14);
		countnpc_wait++;
		npc1_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_15);
		// This increment brings the cursor to 2, equal to the array length. That is harmless only
		// because the next step resets it before any further write.
		countnpc_wait++;

		// Six frames, with npc1_16 at slot 0 and npc1_21 at slot 5.
		countnpc_wait = 0;
		npc1_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_16);
		countnpc_wait++;
		npc1_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_17);
		countnpc_wait++;
		npc1_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_18);
		countnpc_wait++;
		npc1_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_19);
		countnpc_wait++;
		npc1_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_20);
		countnpc_wait++;
		npc1_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_21);

		// The loads run in reverse: slot 0 gets npc1_21 and slot 5 gets npc1_16. Each is a
		// separate getTosdcardImage call rather than a reference copied from npc1_down.
		countnpc_wait = 0;
		npc1_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_21);
		countnpc_wait++;
		npc1_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_20);
		countnpc_wait++;
		npc1_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_19);
		countnpc_wait++;
		npc1_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_18);
		countnpc_wait++;
		npc1_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_17);
		countnpc_wait++;
		npc1_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc1_16);
	}

	/**
	 * Loads the knife images, then fills the npc2 wait, walk, attack, back, down, up and knife
	 * arrays from the dao resources. The cursor is left at 6.
	 */
	public void getNpc2() {
		// npc2
		countnpc_wait = 0;
		// Loads resource fd without scaling. If getBoss1 runs afterwards, it replaces this field
		// with a scaled load of the same resource.
		knife = Utils.getTosdcardImage(context, R.drawable.fd);
		// knife_ is derived from the knife value set on the line above. Swapping these two lines
		// would build knife_ from whatever knife held before.
		knife_ = Utils.ImageMat(knife);

		countnpc_wait = 0;
		// The single wait slot gets dao0001, the same resource that opens npc2_back and npc2_down
		// and closes npc2_up.
		npc2_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0001);
		countnpc_wait++;

		countnpc_wait = 0;
		// Seven walk frames, dao0016 through dao0022, at slots 0 to 6. The final increment leaves
		// the cursor at 7, past the end, until the next reset.
		npc2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0016);
		countnpc_wait++;
		npc2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0017);
		countnpc_wait++;
		npc2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0018);
		countnpc_wait++;
		npc2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0019);
		countnpc_wait++;
		npc2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0020);
		countnpc_wait++;
		npc2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0021);
		countnpc_wait++;
		npc2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0022);
		countnpc_wait++;

		countnpc_wait = 0;
		// Traced through the eight slots: 0 and 1 get dao0008, 2 and 3 get dao0021, 4 and 5 get
		// dao0008 again, and 6 and 7 get dao0012. dao0021 is also a walk frame.
		npc2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0008);
		countnpc_wait++;
		npc2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0008);
		countnpc_wait++;
		npc2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0021);
		countnpc_wait++;
		npc2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0021);
		countnpc_wait++;
		npc2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0008);
		countnpc_wait++;
		npc2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0008);
		countnpc_wait++;
		npc2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0012);
		countnpc_wait++;
		npc2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0012);

		countnpc_wait = 0;
		// Three frames, dao0001 to dao0003. There is no increment after the last one, so the
		// cursor is 2 when the down group resets it.
		npc2_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0001);
		countnpc_wait++;
		npc2_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0002);
		countnpc_wait++;
		npc2_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0003);

		countnpc_wait = 0;
		// Six frames, dao0001 through dao0006, at slots 0 to 5.
		npc2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0001);
		countnpc_wait++;
		npc2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0002);
		countnpc_wait++;
		npc2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0003);
		countnpc_wait++;
		npc2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0004);
		countnpc_wait++;
		npc2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0005);
		countnpc_wait++;
		npc2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0006);
		countnpc_wait++;

		countnpc_wait = 0;
		// Reverse order: slot 0 gets dao0006 and slot 5 gets dao0001.
		npc2_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0006);
		countnpc_wait++;
		npc2_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0005);
		countnpc_wait++;
		npc2_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0004);
		countnpc_wait++;
		npc2_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0003);
		countnpc_wait++;
		npc2_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0002);
		countnpc_wait++;
		npc2_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0001);

		countnpc_wait = 0;
		// Seven frames, dao0008 through dao0014, loaded last in the method. The cursor ends at 6
		// because the last store has no increment after it.
		npc2_knife[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0008);
		countnpc_wait++;
		npc2_knife[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0009);
		countnpc_wait++;
		npc2_knife[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0010);
		countnpc_wait++;
		npc2_knife[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0011);
		countnpc_wait++;
		npc2_knife[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0012);
		countnpc_wait++;
		npc2_knife[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0013);
		countnpc_wait++;
		npc2_knife[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.dao0014);
	}

	/**
	 * Loads the bullet image, then the npc3 wait, walk, fire, back, down, up and attack arrays,
	 * and finally npc_FireBom.
	 */
	public void getNpc3() {
		// A single image that does not use the cursor, so it can come before the first reset.
		npc_Bullet = Utils.getTosdcardImage(context, R.drawable.zd);
		// npc3
		countnpc_wait = 0;
		// Two wait frames, npc3_1 and npc3_2.
		npc3_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_1);
		countnpc_wait++;
		npc3_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_2);
		countnpc_wait++;

		countnpc_wait = 0;
		// Seven walk frames: npc3_3 at slot 0 through npc3_9 at slot 6.
		npc3_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc3_3);
		countnpc_wait++;
		npc3_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc3_4);
		countnpc_wait++;
		npc3_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc3_5);
		countnpc_wait++;
		npc3_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc3_6);
		countnpc_wait++;
		npc3_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc3_7);
		countnpc_wait++;
		npc3_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc3_8);
		countnpc_wait++;
		npc3_go[countnpc_wait] = Utils
				.getTosdcardImage(context, R.drawable.npc3_9);
		countnpc_wait++;

		countnpc_wait = 0;
		// Nine frames: npc3_17 at slot 0 through npc3_25 at slot 8. This group is filled before
		// the back, down and attack groups, although npc3_atk uses higher resource numbers.
		npc3_fire[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_17);
		countnpc_wait++;
		npc3_fire[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_18);
		countnpc_wait++;
		npc3_fire[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_19);
		countnpc_wait++;
		npc3_fire[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_20);
		countnpc_wait++;
		npc3_fire[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_21);
		countnpc_wait++;
		npc3_fire[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_22);
		countnpc_wait++;
		npc3_fire[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_23);
		countnpc_wait++;
		npc3_fire[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_24);
		countnpc_wait++;
		npc3_fire[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_25);
		countnpc_wait++;

		countnpc_wait = 0;
		// Two frames, npc3_12 and npc3_13.
		npc3_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_12);
		countnpc_wait++;
		npc3_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_13);
		countnpc_wait++;

		countnpc_wait = 0;
		// Three frames, npc3_14 to npc3_16. No increment follows the last store, so the cursor is
		// 2 when the next group resets it.
		npc3_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_14);
		countnpc_wait++;
		npc3_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_15);
		countnpc_wait++;
		npc3_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_16);

		countnpc_wait = 0;
		// Reverse order: slot 0 gets npc3_16, slot 1 gets npc3_15 and slot 2 gets npc3_14.
		npc3_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_16);
		countnpc_wait++;
		npc3_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_15);
		countnpc_wait++;
		npc3_up[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_14);
		countnpc_wait++;

		countnpc_wait = 0;
		// Traced through the seven slots: 0 to 2 get npc3_26, 3 gets npc3_27, 4 gets npc3_28, and
		// 5 and 6 get npc3_29.
		npc3_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_26);
		countnpc_wait++;
		npc3_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_26);
		countnpc_wait++;
		npc3_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_26);
		countnpc_wait++;
		npc3_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_27);
		countnpc_wait++;
		npc3_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_28);
		countnpc_wait++;
		npc3_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_29);
		countnpc_wait++;
		npc3_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.npc3_29);

		countnpc_wait = 0;
		// Post-increment inside the index stores at the current cursor and then advances it, the
		// same effect as the separate increments above. After the eight writes the cursor is 8,
		// equal to the array length.
		npc_FireBom[countnpc_wait++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0001);
		npc_FireBom[countnpc_wait++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0002);
		npc_FireBom[countnpc_wait++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0003);
		npc_FireBom[countnpc_wait++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0004);
		npc_FireBom[countnpc_wait++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0005);
		npc_FireBom[countnpc_wait++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0006);
		npc_FireBom[countnpc_wait++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0007);
		npc_FireBom[countnpc_wait++] = Utils.getTosdcardImage(context,
				R.drawable.sheji0008);
	}

	/**
	 * Fills the five mouse arrays and mouse_UP from resources laosu0001 to laosu0054. Each group
	 * ends with an increment that leaves the cursor equal to that array's length.
	 */
	public void getMouse() {
		// Mouse
		countnpc_wait = 0;
		// Three wait frames, laosu0001 through laosu0003.
		mouse_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0001);
		countnpc_wait++;
		mouse_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0002);
		countnpc_wait++;
		mouse_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0003);
		countnpc_wait++;

		countnpc_wait = 0;
		// Fifteen walk frames: slot i holds laosu number 4 + i, so slot 14 gets laosu0018.
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0004);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0005);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0006);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0007);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0008);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0009);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0010);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0011);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0012);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0013);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0014);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0015);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0016);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0017);
		countnpc_wait++;
		mouse_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0018);
		countnpc_wait++;

		countnpc_wait = 0;
		// Twelve frames: slot i holds laosu number 19 + i, ending with laosu0030 at slot 11.
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0019);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0020);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0021);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0022);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0023);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0024);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0025);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0026);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0027);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0028);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0029);
		countnpc_wait++;
		mouse_jump[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0030);
		countnpc_wait++;

		countnpc_wait = 0;
		// Twelve frames: slot i holds laosu number 31 + i, ending with laosu0042 at slot 11.
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0031);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0032);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0033);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0034);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0035);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0036);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0037);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0038);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0039);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0040);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0041);
		countnpc_wait++;
		mouse_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0042);
		countnpc_wait++;

		countnpc_wait = 0;
		// Twelve frames: slot i holds laosu number 43 + i, ending with laosu0054 at slot 11.
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0043);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0044);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0045);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0046);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0047);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0048);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0049);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0050);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0051);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0052);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0053);
		countnpc_wait++;
		mouse_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0054);
		countnpc_wait++;

		countnpc_wait = 0;
		// Slots 0 to 2 and 3 to 5 each get laosu0043, 0044 and 0045 in turn. getBoss2 repeats
		// exactly this fill.
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0043);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0044);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0045);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0043);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0044);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0045);
		countnpc_wait++;
	}

	/**
	 * Reallocates the six mouseking arrays, then fills them in this order: wait, attack, summoned
	 * mouse, walk, back, down. Each group resets the cursor, so the fill order does not affect
	 * which slots are written.
	 */
	public void getMouseKing() {
		// MouseKing
		// Boss2 大鼠
		mouseking_wait = new Bitmap[10];
		mouseking_go = new Bitmap[14];
		mouseking_atk = new Bitmap[33];
		mouseking_mouse = new Bitmap[9];
		mouseking_back = new Bitmap[10];
		mouseking_down = new Bitmap[26];

		countnpc_wait = 0;
		// Ten wait frames: slot i holds suwang number 1 + i, so slot 9 gets suwang0010.
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0001);
		countnpc_wait++;
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0002);
		countnpc_wait++;
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0003);
		countnpc_wait++;
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0004);
		countnpc_wait++;
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0005);
		countnpc_wait++;
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0006);
		countnpc_wait++;
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0007);
		countnpc_wait++;
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0008);
		countnpc_wait++;
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0009);
		countnpc_wait++;
		mouseking_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0010);
		countnpc_wait++;

		countnpc_wait = 0;
		// Thirty-three attack frames in one run. For example, slot 0 gets suwang0011 and slot 32
		// gets suwang0043. The last increment leaves the cursor at 33.
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0011);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0012);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0013);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0014);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0015);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0016);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0017);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0018);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0019);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0020);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0021);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0022);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0023);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0024);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0025);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0026);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0027);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0028);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0029);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0030);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0031);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0032);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0033);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0034);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0035);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0036);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0037);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0038);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0039);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0040);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0041);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0042);
		countnpc_wait++;
		mouseking_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0043);
		countnpc_wait++;

		countnpc_wait = 0;
		// Nine frames, suwang0044 at slot 0 through suwang0052 at slot 8.
		mouseking_mouse[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0044);
		countnpc_wait++;
		mouseking_mouse[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0045);
		countnpc_wait++;
		mouseking_mouse[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0046);
		countnpc_wait++;
		mouseking_mouse[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0047);
		countnpc_wait++;
		mouseking_mouse[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0048);
		countnpc_wait++;
		mouseking_mouse[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0049);
		countnpc_wait++;
		mouseking_mouse[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0050);
		countnpc_wait++;
		mouseking_mouse[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0051);
		countnpc_wait++;
		mouseking_mouse[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0052);
		countnpc_wait++;

		countnpc_wait = 0;
		// Fourteen walk frames: slot i holds suwang number 56 + i, ending with suwang0069 at slot
		// 13.
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0056);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0057);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0058);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0059);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0060);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0061);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0062);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0063);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0064);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0065);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0066);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0067);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0068);
		countnpc_wait++;
		mouseking_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0069);
		countnpc_wait++;
		// This reset brings the cursor back from 14, where the walk group left it, to 0 before the
		// back group writes.
		countnpc_wait = 0;
		// Ten frames, suwang0070 through suwang0079, at slots 0 to 9.
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0070);
		countnpc_wait++;
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0071);
		countnpc_wait++;
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0072);
		countnpc_wait++;
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0073);
		countnpc_wait++;
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0074);
		countnpc_wait++;
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0075);
		countnpc_wait++;
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0076);
		countnpc_wait++;
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0077);
		countnpc_wait++;
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0078);
		countnpc_wait++;
		mouseking_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0079);
		countnpc_wait++;

		countnpc_wait = 0;
		// Twenty-six frames: slot i holds suwang number 80 + i, so slot 25 gets suwang0105. The
		// cursor ends at 26.
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0080);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0081);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0082);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0083);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0084);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0085);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0086);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0087);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0088);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0089);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0090);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0091);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0092);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0093);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0094);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0095);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0096);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0097);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0098);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0099);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0100);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0101);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0102);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0103);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0104);
		countnpc_wait++;
		mouseking_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.suwang0105);
		countnpc_wait++;
	}

	/**
	 * Reloads the knife pair in scaled form, reallocates the boss1 arrays and knife_k, and fills
	 * them from the boss1 and bszd resources. The cursor ends at 3.
	 */
	public void getBoss1()
	{
		// Boss1
		countnpc_wait=0;
		// Loads the same fd resource as getNpc2, wrapped in Utils.scaleToFitXYRatioS. Because
		// knife is static, this replaces whatever getNpc2 stored.
		knife=Utils.scaleToFitXYRatioS(Utils.getTosdcardImage(context,R.drawable.fd));
		// Rebuilt from the scaled knife so that knife_ matches the image set on the line above.
		knife_=Utils.ImageMat(knife);

		countnpc_wait=0;
		// Seven fresh arrays with the same lengths as the declarations. The loads below write into
		// these new arrays, not the ones that existed before this call.
		boss1_wait=new Bitmap[3];
		boss1_go=new Bitmap[14];
		boss1_atk=new Bitmap[15];
		boss1_knife=new Bitmap[12];
		boss1_back=new Bitmap[2];
		boss1_down=new Bitmap[5];
		knife_k=new Bitmap[3];

		// Three wait frames, boss10016 through boss10018, at slots 0 to 2.
		boss1_wait[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10016);
		countnpc_wait++;
		boss1_wait[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10017);
		countnpc_wait++;
		boss1_wait[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10018);
		countnpc_wait++;

		countnpc_wait=0;
		// Fourteen walk frames: slot i holds boss1 number 1 + i, so boss10014 lands in slot 13.
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10001);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10002);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10003);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10004);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10005);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10006);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10007);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10008);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10009);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10010);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10011);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10012);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10013);
		countnpc_wait++;
		boss1_go[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10014);
		countnpc_wait++;

		countnpc_wait=0;
		// Fifteen attack frames: slot i holds boss1 number 20 + i, ending with boss10034 at slot
		// 14.
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10020);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10021);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10022);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10023);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10024);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10025);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10026);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10027);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10028);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10029);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10030);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10031);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10032);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10033);
		countnpc_wait++;
		boss1_atk[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10034);
		countnpc_wait++;

		countnpc_wait=0;
		// Twelve frames: slot i holds boss1 number 37 + i, ending with boss10048 at slot 11.
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10037);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10038);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10039);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10040);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10041);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10042);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10043);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10044);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10045);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10046);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10047);
		countnpc_wait++;
		boss1_knife[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10048);
		countnpc_wait++;

		countnpc_wait=0;
		// Two frames, boss10050 and boss10051.
		boss1_back[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10050);
		countnpc_wait++;
		boss1_back[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10051);
		countnpc_wait++;
		// Resets the cursor from 2 back to 0 so that the down group starts at slot 0.
		countnpc_wait=0;

		// Five frames, boss10050 through boss10054. The first two are loaded again here by
		// separate calls rather than copied from boss1_back.
		boss1_down[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10050);
		countnpc_wait++;
		boss1_down[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10051);
		countnpc_wait++;
		boss1_down[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10052);
		countnpc_wait++;
		boss1_down[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10053);
		countnpc_wait++;
		boss1_down[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.boss10054);
		countnpc_wait++;
		// Resets the cursor from 5 so that the three knife_k frames go to slots 0 to 2.
		countnpc_wait=0;

		// bszd10001 through bszd10003 in order. The final increment leaves the cursor at 3.
		knife_k[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.bszd10001);
		countnpc_wait++;
		knife_k[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.bszd10002);
		countnpc_wait++;
		knife_k[countnpc_wait]=Utils.getTosdcardImage(context, R.drawable.bszd10003);
		countnpc_wait++;
	}

	/**
	 * Reallocates and fills the seven boss2 arrays from the jqr and jiguang resources. Two of them
	 * reuse Bitmap references within the same array. The method ends by refilling mouse_UP.
	 */
	public void getBoss2() {
		// Boss3 机器人
		boss2_wait = new Bitmap[3];
		boss2_go = new Bitmap[3];
		boss2_atk = new Bitmap[22];
		boss2_atkjg = new Bitmap[27];
		boss2_jg = new Bitmap[19];
		boss2_back = new Bitmap[2];
		boss2_down = new Bitmap[10];

		countnpc_wait = 0;
		// Three wait frames, jqr0001 through jqr0003. No increment follows the last store, so the
		// cursor is 2 at the next reset.
		boss2_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0001);
		countnpc_wait++;
		boss2_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0002);
		countnpc_wait++;
		boss2_wait[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0003);

		countnpc_wait = 0;
		// Three walk frames, jqr0005 through jqr0007.
		boss2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0005);
		countnpc_wait++;
		boss2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0006);
		countnpc_wait++;
		boss2_go[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0007);

		countnpc_wait = 0;
		// Twenty-two attack frames: slot i holds jqr number 9 + i, so jqr0030 lands in slot 21.
		// The cursor is left at 21.
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0009);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0010);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0011);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0012);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0013);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0014);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0015);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0016);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0017);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0018);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0019);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0020);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0021);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0022);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0023);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0024);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0025);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0026);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0027);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0028);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0029);
		countnpc_wait++;
		boss2_atk[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0030);

		countnpc_wait = 0;
		// Slots 0 to 7 get jqr0032 through jqr0039.
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0032);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0033);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0034);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0035);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0036);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0037);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0038);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0039);
		countnpc_wait++;
		// The cursor is 8 here. This and the next twelve stores put the reference held in slot 7
		// (jqr0039) into slots 8 to 20. They share one Bitmap object, not copies, and they depend
		// on slot 7 having been loaded just above.
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = boss2_atkjg[7];
		countnpc_wait++;
		// The cursor is 21 here. Slots 21 to 26 get jqr0040 through jqr0045, which completes 8 +
		// 13 + 6 = 27 slots.
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0040);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0041);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0042);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0043);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0044);
		countnpc_wait++;
		boss2_atkjg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0045);

		countnpc_wait = 0;
		// Slots 0 to 9 get jiguang0001 through jiguang0010, so slot i holds jiguang number i + 1.
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0001);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0002);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0003);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0004);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0005);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0006);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0007);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0008);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0009);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0010);
		countnpc_wait++;
		// The cursor is 10 here. Slots 10 to 16 reuse the references in slots 6, 7, 8, 9, 5, 6 and
		// 5, that is jiguang0007, 0008, 0009, 0010, 0006, 0007 and 0006. This replays part of the
		// sequence without loading it again.
		boss2_jg[countnpc_wait] = boss2_jg[6];
		countnpc_wait++;
		boss2_jg[countnpc_wait] = boss2_jg[7];
		countnpc_wait++;
		boss2_jg[countnpc_wait] = boss2_jg[8];
		countnpc_wait++;
		boss2_jg[countnpc_wait] = boss2_jg[9];
		countnpc_wait++;
		boss2_jg[countnpc_wait] = boss2_jg[5];
		countnpc_wait++;
		boss2_jg[countnpc_wait] = boss2_jg[6];
		countnpc_wait++;
		boss2_jg[countnpc_wait] = boss2_jg[5];
		countnpc_wait++;
		// The cursor is 17 here. Slots 17 and 18 get jiguang0018 and jiguang0019, which completes
		// 10 + 7 + 2 = 19 slots.
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0018);
		countnpc_wait++;
		boss2_jg[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jiguang0019);

		countnpc_wait = 0;
		// Two frames, jqr0047 and jqr0048.
		boss2_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0047);
		countnpc_wait++;
		boss2_back[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0048);

		countnpc_wait = 0;
		// Ten frames: slot i holds jqr number 50 + i, ending with jqr0059 at slot 9.
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0050);
		countnpc_wait++;
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0051);
		countnpc_wait++;
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0052);
		countnpc_wait++;
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0053);
		countnpc_wait++;
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0054);
		countnpc_wait++;
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0055);
		countnpc_wait++;
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0056);
		countnpc_wait++;
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0057);
		countnpc_wait++;
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0058);
		countnpc_wait++;
		boss2_down[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.jqr0059);

		// Writes the same six loads as getMouse into the shared final mouse_UP array. After
		// getBoss2, mouse_UP therefore holds these frames even if getMouse never ran; the other
		// mouse arrays are not touched.
		countnpc_wait = 0;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0043);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0044);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0045);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0043);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0044);
		countnpc_wait++;
		mouse_UP[countnpc_wait] = Utils.getTosdcardImage(context,
				R.drawable.laosu0045);
		countnpc_wait++;
	}
}
