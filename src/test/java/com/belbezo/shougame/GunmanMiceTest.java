package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.belbezo.shougame.action.Imp.HeroARPG;
import com.belbezo.shougame.action.Imp.NpcARPG;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Level 10 (index 9; test code seeds the full-game flag and the unlocked count): hidden mice
 * appear as the hero walks on and bite, a crouching punch beats a biting mouse, and the gunman
 * shoots from afar and can be beaten.
 */
@RunWith(RobolectricTestRunner.class)
public class GunmanMiceTest {

	@Test
	public void gunmanAndMice() {
		GameHost host = GameHost.toMenu(false);
		GameData.setPreference(MyGameCanvas.context, "ZSB", 1);
		Menu.schedule = 16;
		host.toLevel(1, 9);
		HeroARPG h = MyGameCanvas.sv.arpg;
		int v = Menu_Help.oriBit[0].getHeight();
		float padY = GameHost.H - v * 3 / 2f, rightX = v * 5 / 2f;
		NpcARPG[] npc = GameHost.enemies();
		assertEquals(4, npc[0].name);
		assertEquals(4, npc[1].name);
		assertFalse(npc[0].iss || npc[1].iss);

		host.touch(MotionEvent.ACTION_DOWN, rightX, padY);
		assertTrue("hidden mice appear: " + GameHost.status(), host.await(() -> npc[0].iss && npc[1].iss, 30000));
		host.touch(MotionEvent.ACTION_UP, rightX, padY);
		float hp = h.hg.Hp;
		NpcARPG[] biter = new NpcARPG[1];
		assertTrue("a mouse bites: " + GameHost.status(), host.await(() -> {
			biter[0] = npc[0].isBite() ? npc[0] : npc[1].isBite() ? npc[1] : null;
			return biter[0] != null && h.hg.Hp < hp;
		}, 30000));
		// A biting mouse clings low at the hero's side: holding down and punching (two fingers)
		// while facing it beats it.
		crouchBeat(host, biter[0]);

		// With the knife throwers beaten, the gunman shoots from afar.
		EnemiesTest.beat(host, npc[2]);
		EnemiesTest.beat(host, npc[4]);
		NpcARPG gunman = npc[5];
		assertEquals(3, gunman.name);
		// Test code puts the gunman a little way before the hero, within its range. A bullet
		// costs the gunman's ATK, more than any other blow here.
		gunman.spMain.setPosition(gunman.getX() + h.HIT_R.right + GameHost.W / 6 - gunman.r.left, gunman.getY());
		float[] last = { h.hg.Hp };
		boolean[] shot = new boolean[1];
		assertTrue("a bullet hurts the hero: " + GameHost.status(), host.await(() -> {
			if (last[0] - h.hg.Hp >= gunman.grade.ATK)
				return true;
			last[0] = h.hg.Hp = h.hg.Hp_Max;
			shot[0] = gunman.r.left > h.HIT_R.right + gunman.hitlong_left;
			return false;
		}, 120000));
		assertTrue("shot from afar", shot[0]);
		EnemiesTest.beat(host, gunman);
	}

	/**
	 * Test code leaves m one blow's worth of HP (and the hero full HP); the hero faces the mouse,
	 * holds down and punches until it dies.
	 */
	private static void crouchBeat(GameHost host, NpcARPG m) {
		HeroARPG h = MyGameCanvas.sv.arpg;
		int v = Menu_Help.oriBit[0].getHeight();
		float padY = GameHost.H - v * 3 / 2f, downX = v * 3 / 2f, downY = GameHost.H - v / 2f;
		float punchX = Utils.getContentW_(378) + v / 2f, punchY = Utils.getContentH(265) + v / 2f;
		m.grade.Hp = 1;
		for (int i = 0; i < 20 && m.grade.Hp > 0; i++) {
			h.hg.Hp = h.hg.Hp_Max;
			float sideX = m.r.centerX() < h.spMain.getX() + h.centre_Point ? v / 2f : v * 5 / 2f;
			host.touch(MotionEvent.ACTION_DOWN, sideX, padY);
			host.touch(MotionEvent.ACTION_UP, sideX, padY);
			twoFingers(host, MotionEvent.ACTION_DOWN, downX, downY, punchX, punchY);
			host.frames(1);
			twoFingers(host, MotionEvent.ACTION_POINTER_2_DOWN, downX, downY, punchX, punchY);
			host.frames(1);
			twoFingers(host, MotionEvent.ACTION_POINTER_2_UP, downX, downY, punchX, punchY);
			host.touch(MotionEvent.ACTION_UP, downX, downY);
			host.await(() -> m.grade.Hp <= 0, 1500);
		}
		assertTrue("the crouching punch beats the biting mouse: " + GameHost.status(), host.await(() -> m.isDie, 10000));
		// The logic thread counts the kill just after marking the mouse dead.
		host.frames(2);
	}

	/** A touch whose second finger is on the attack side, as a device reports it. */
	private static void twoFingers(GameHost host, int action, float x0, float y0, float x1, float y1) {
		long now = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] pp = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		pp[1].id = 1;
		MotionEvent.PointerCoords[] pc = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		pc[0].x = x0;
		pc[0].y = y0;
		pc[1].x = x1;
		pc[1].y = y1;
		int n = action == MotionEvent.ACTION_DOWN ? 1 : 2;
		MotionEvent e = MotionEvent.obtain(now, now, action, n, pp, pc, 0, 0, 1f, 1f, 0, 0, 0, 0);
		host.screen().dispatchTouchEvent(e);
		e.recycle();
		host.idle();
	}
}
