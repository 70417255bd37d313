/*
 * Drives one level-0 session through the rage skill and the first grade-up, reading the hero's and
 * the map's statics while GameHost feeds touches and steps frames. The save is written before the
 * level loads, and rage is then raised by setting hero.hg.bom directly rather than by fighting.
 * The steps run in a fixed order: grade-0 checks, a skill tap below the threshold, a full skill
 * over the enemies on screen, a second skill to watch the flash restart, then enough kills to
 * reach 10 exp and the grade-1 checks. The fields are set once in the test and read by the
 * helpers, so onScreen and downJumpAttack only work after the level has loaded.
 */
package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import com.belbezo.shougame.action.Imp.HeroARPG;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.action.Imp.NpcARPG;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamesave.GameDataInfo;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.Utils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * In level 0, the rage skill and the grade that kills raise. The save is seeded with 9 exp, so
 * the first kill reaches grade 1; rage is seeded above 800 from the test.
 * The skill flash, left at frame -1 by its first play, starts its next at frame 0.
 */
@RunWith(RobolectricTestRunner.class)
public class HeroGrowthTest {

	/**
	 * Screen size shared with GameHost, used to place the skill button and to bound what counts as
	 * on screen.
	 */
	private static final int W = GameHost.W, H = GameHost.H;

	private GameHost host;
	private HeroARPG hero;
	/**
	 * Every enemy slot of the level, taken once after loading; slots may be null, and the helpers
	 * filter the live state on each call.
	 */
	private NpcARPG[] npc;
	/**
	 * Centre of the skill button, derived from the height of the first button image.
	 */
	private float[] skill;

	@Test
	public void rageSkillAndGrades() throws Exception {
		host = GameHost.toMenu(true);
		// Written before toLevel so the level reads it: the last value gives the 9 exp, and the
		// fourth, the bullet count as HeroControlsTest seeds it, leaves plenty of shots for the
		// fire fallback below.
		GameData.writeData(host.activity, new GameDataInfo(0, 0, 0, 150, 0, 9));
		host.toLevel(1, 0);
		hero = MyGameCanvas.sv.arpg;
		npc = GameHost.enemies();
		Bitmap b = Menu_Help.hero_AnNiu[0];
		// Just right of the screen's middle, and half the button's scaled height up from the
		// bottom edge.
		skill = new float[] { W / 2 + 5, H - Utils.getContentHH(b.getHeight()) / 2 };
		// No touch is sent until the doors have opened and the level handles BACK.
		assertTrue(host.await(() -> MyGameCanvas.isBack && !Map.isdoor, 20000));

		assertEquals("9 exp is grade 0", 0, hero.hg.hero_Grade);
		assertFalse(HeroARPG.isLockSkill[0]);
		// At grade 0 the hero lands without ever taking the down-attack frames, so the helper
		// returns false.
		assertFalse("grade 0: jump, down and punch is no down attack", downJumpAttack());

		// Rage here is whatever the fresh save gives, which is below 800.
		tap(skill);
		assertFalse("no skill below 800 rage", HeroARPG.isSkill);

		// Two or more on screen, so the skill's damage is checked on more than one enemy.
		assertTrue("enemies come on screen", host.await(() -> onScreen().length >= 2, 30000));
		// 1000 is above the 800 the skill needs; the button shows on a later frame, hence the
		// wait.
		hero.hg.bom = 1000;
		assertTrue("rage above 800 shows the skill button", host.await(() -> Map.isBom, 5000));
		// Points and HP are taken just before the skill; only the enemies on screen now must lose
		// HP, while enemies not yet shown are checked against their full HP below.
		int points = hero.hg.points;
		NpcARPG[] hit = onScreen();
		float[] hp = new float[hit.length];
		for (int i = 0; i < hit.length; i++) {
			hp[i] = hit[i].grade.Hp;
		}
		// The skill starts on the release, which tap sends right after the press.
		tap(skill);
		assertTrue("releasing on the button runs the skill", HeroARPG.isSkill);
		// The skill plays over many frames, so the wait is long.
		assertTrue(host.await(() -> !HeroARPG.isSkill, 60000));
		assertTrue("the skill empties rage", host.await(() -> hero.hg.bom == 0, 5000));
		for (int i = 0; i < hit.length; i++) {
			assertTrue("the skill hurts every enemy on screen", hit[i].grade.Hp < hp[i]);
		}
		for (NpcARPG n : npc) {
			if (n != null && !n.iss) {
				assertEquals("and no enemy not yet shown", n.grade.Hp_Max, n.grade.Hp, 0f);
			}
		}

		// The flash ended at frame -1; its next play starts at frame 0.
		assertEquals(-1, HeroARPG.fssBs.getFrame());
		// Refilling rage for a second play, whose first frame is watched.
		hero.hg.bom = 1000;
		assertTrue(host.await(() -> Map.isBom, 5000));
		tap(skill);
		int first = -1;
		long end = System.currentTimeMillis() + 60000;
		// Polls every millisecond and stops at the first frame that is not -1; if the skill ends
		// before such a frame is seen, first stays -1 and the assertion below fails.
		while (HeroARPG.isSkill && first == -1 && System.currentTimeMillis() < end) {
			first = HeroARPG.fssBs.getFrame();
			Thread.sleep(1);
		}
		assertEquals("an effect set to frame -1 plays from frame 0", 0, first);
		assertTrue(host.await(() -> !HeroARPG.isSkill, 60000));

		// Kills give exp; the tenth raises the grade to 1 and unlocks the first skill only.
		if (!host.await(() -> Map.data.onExp >= 10, 10000)) {
			// The same design point HeroControlsTest uses for the fire button.
			float[] fire = HeroControlsTest.button(475, 189);
			host.touch(MotionEvent.ACTION_DOWN, fire[0], fire[1]);
			host.await(() -> Map.data.onExp >= 10, 60000);
			host.touch(MotionEvent.ACTION_UP, fire[0], fire[1]);
			// Lets the last killed enemies play out their fall.
			host.frames(30);
		}
		// Waits until no enemy sits at zero HP without isDie, so the kill count below is final.
		assertTrue("the beaten enemies finish falling",
				host.await(() -> Arrays.stream(npc).allMatch(n -> n == null || n.isDie || n.grade.Hp > 0), 20000));
		int dead = 0, deadPoints = 0;
		for (NpcARPG n : npc) {
			if (n != null && n.isDie) {
				dead++;
				// Each kill is expected to add at least twice the enemy's name value to the
				// points.
				deadPoints += n.name * 2;
			}
		}
		// One exp per kill on top of the seeded 9: a single kill gives 10.
		assertEquals("each kill gives one exp", 9 + dead, Map.data.onExp);
		// At least, not exactly, since punches and the skill also add points.
		assertTrue("and points", hero.hg.points >= points + deadPoints);
		assertEquals("10 exp and more is grade 1", 1, hero.hg.hero_Grade);
		assertTrue("grade 1 unlocks the first skill", HeroARPG.isLockSkill[0]);
		assertFalse("and only the first", HeroARPG.isLockSkill[1]);
		assertTrue("grade 1: jump, down and punch is the down attack", downJumpAttack());
	}

	/** Live enemies well inside the screen. */
	private NpcARPG[] onScreen() {
		// Needs iss, not dead, a left edge past 0 and a right edge 20 pixels short of the screen's
		// width.
		return Arrays.stream(npc).filter(n -> n != null && !n.isDie && n.iss && n.r.right < W - 20 && n.r.left > 0)
				.toArray(NpcARPG[]::new);
	}

	private void tap(float[] p) {
		host.touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		host.touch(MotionEvent.ACTION_UP, p[0], p[1]);
	}

	/** Jumps, then holds down on the pad and presses punch with a second finger. */
	private boolean downJumpAttack() {
		float[] jump = HeroControlsTest.button(412, 208), fist = HeroControlsTest.button(378, 265);
		float[] down = HeroControlsTest.pad(1, 2);
		for (int i = 0; i < 50 && !hero.isJump; i++) {
			host.frames(2);
			tap(jump);
		}
		assertTrue("the hero jumps", hero.isJump);
		host.touch(MotionEvent.ACTION_DOWN, down[0], down[1]);
		// The pad finger stays first in the two-pointer event, and the punch finger is pointer
		// index 1.
		touch2(MotionEvent.ACTION_POINTER_2_DOWN, down, fist);
		boolean attack = host.await(() -> hero.spMain.isFrame(Menu_Help.hero_DownAndJumpAtk) || !hero.isJump, 10000)
				&& hero.spMain.isFrame(Menu_Help.hero_DownAndJumpAtk);
		touch2(MotionEvent.ACTION_POINTER_2_UP, down, fist);
		host.touch(MotionEvent.ACTION_UP, down[0], down[1]);
		host.await(() -> !hero.isJump, 10000);
		return attack;
	}

	/**
	 * Builds a two-finger MotionEvent with pointer ids 0 and 1 at p0 and p1 and sends it straight
	 * to the screen view; host.touch only sends one pointer.
	 */
	private void touch2(int action, float[] p0, float[] p1) {
		PointerProperties[] props = { new PointerProperties(), new PointerProperties() };
		PointerCoords[] coords = { new PointerCoords(), new PointerCoords() };
		float[][] at = { p0, p1 };
		for (int i = 0; i < 2; i++) {
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i].x = at[i][0];
			coords[i].y = at[i][1];
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
		host.screen().dispatchTouchEvent(ev);
		// The event came from the MotionEvent pool and is returned to it once it has been
		// dispatched.
		ev.recycle();
		host.idle();
	}
}
