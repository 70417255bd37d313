package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import com.belbezo.shougame.action.Imp.HeroARPG;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.action.Imp.NpcARPG;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamesave.GameDataInfo;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.PoolActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * In level 0, the pad walks, runs and crouches the hero, and the attack buttons punch, defend,
 * jump and fire. The save is seeded with 31 bullets, so the gun story (one loaded, a clip of 30 in
 * reserve, then none) is short. Walking right moves the hero's sprite by its speed each tick.
 */
@RunWith(RobolectricTestRunner.class)
public class HeroControlsTest {

	private static final int W = GameHost.W, H = GameHost.H;

	private GameHost host;
	private HeroARPG hero;

	/** Centre of a pad square (SnakeView.init: a cross of virh squares at the bottom left). */
	static float[] pad(int col, int row) {
		float v = Menu_Help.oriBit[0].getHeight();
		return new float[] { v * col + v / 2, H - v * 3 + v * row + v / 2 };
	}

	private float[] RIGHT, LEFT, DOWN, DEFEND, FIRE, FIST, JUMP;

	/** Centre of an attack button placed at a 533x320 design point (SnakeView.fnInit). */
	static float[] button(float x, float y) {
		float v = Menu_Help.oriBit[0].getHeight();
		return new float[] { W * x / 533 + v / 2, H * y / 320 + v / 2 };
	}

	/** The buttons' squares, once the level has loaded the button images. */
	private void buttons() {
		RIGHT = pad(2, 1);
		LEFT = pad(0, 1);
		DOWN = pad(1, 2);
		DEFEND = button(467, 265);
		FIRE = button(475, 189);
		FIST = button(378, 265);
		JUMP = button(412, 208);
	}

	private void down(float[] p) {
		host.touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
	}

	private void up(float[] p) {
		host.touch(MotionEvent.ACTION_UP, p[0], p[1]);
	}

	@Test
	public void padMovesAndButtonsAttack() throws Exception {
		host = GameHost.toMenu(true);
		GameData.writeData(host.activity, new GameDataInfo(0, 0, 0, 31, 0, 0));
		MediaPlayer menuMusic = PoolActivity.music;
		host.toLevel(1, 0);
		hero = MyGameCanvas.sv.arpg;
		buttons();
		assertTrue(host.await(() -> MyGameCanvas.isBack && !Map.isdoor, 20000));
		assertTrue("the hero stands in its waiting frames", hero.spMain.isFrame(Menu_Help.hero_wait));
		assertTrue("the level's music releases the menu's player",
				host.await(() -> shadowOf(menuMusic).getState() == ShadowMediaPlayer.State.END, 5000));

		// Walking right: the sprite moves by the hero's speed each tick until the map scrolls.
		float speed = hero.speedMain;
		float x0 = hero.spMain.getX();
		down(RIGHT);
		float last = x0, minStep = Float.MAX_VALUE;
		long end = System.currentTimeMillis() + 20000;
		while (SnakeView.map.map_x == 0 && System.currentTimeMillis() < end) {
			float x = hero.spMain.getX();
			if (x != last && SnakeView.map.map_x == 0) {
				float ticks = (x - last) / speed;
				assertEquals("a walk step is a whole number of speed steps: " + (x - last), Math.round(ticks), ticks, 1e-3f);
				assertTrue(ticks > 0.5f);
				minStep = Math.min(minStep, x - last);
				last = x;
			}
			Thread.sleep(1);
		}
		assertEquals("walking right moves by the speed each tick", speed, minStep, 1e-3f);
		assertTrue("the map scrolls once the hero nears the edge", SnakeView.map.map_x < 0);
		up(RIGHT);
		host.frames(2);
		float stopX = hero.spMain.getX(), stopMap = SnakeView.map.map_x;
		host.frames(5);
		assertEquals("releasing stops", stopX, hero.spMain.getX(), 0f);
		assertEquals(stopMap, SnakeView.map.map_x, 0f);

		// A second press soon after runs; a second press after the window walks.
		down(RIGHT);
		up(RIGHT);
		down(RIGHT);
		assertTrue("a quick second press runs", hero.isRunning_Up && hero.speedMain > speed);
		up(RIGHT);
		assertFalse("releasing ends the run", hero.isRunning_Up);
		assertEquals(speed, hero.speedMain, 0f);
		down(RIGHT);
		up(RIGHT);
		host.frames(12);
		down(RIGHT);
		assertFalse("a late second press only walks", hero.isRunning_Up);
		up(RIGHT);

		down(DOWN);
		host.frames(2);
		assertTrue("down crouches", hero.spMain.isFrame(Menu_Help.hero_down));
		up(DOWN);
		host.frames(2);
		assertTrue(hero.spMain.isFrame(Menu_Help.hero_wait));

		// Jumping: the hero leaves the ground and lands again.
		float ground = hero.spMain.getY() - SnakeView.map.map_y;
		down(JUMP);
		up(JUMP);
		assertTrue("jump", hero.isJump);
		assertTrue("and land", host.await(() -> !hero.isJump, 10000));
		assertEquals(ground, hero.spMain.getY() - SnakeView.map.map_y, 1f);

		float leftFrom = hero.spMain.getX() - SnakeView.map.map_x;
		down(LEFT);
		host.frames(3);
		up(LEFT);
		assertEquals("left turns the hero", 2, hero.orientation);
		assertTrue("and walks it left", hero.spMain.getX() - SnakeView.map.map_x < leftFrom);

		// The gun, facing away from the enemies: 31 saved bullets are 1 loaded and 30 in reserve.
		assertEquals(1, Map.hero_NowBullet);
		assertEquals("the saved count is the clip plus the reserve", 30, Map.hero_Bullet);
		assertEquals(1, Map.hero_NowBulletBox);
		down(FIRE);
		assertTrue("the empty clip reloads a full clip from the reserve: " + ammo(),
				host.await(() -> Map.hero_NowBullet == 30 && Map.hero_Bullet == 0, 20000));
		assertEquals("each shot takes one from the clip and the saved count", 30, Map.data.bullet);
		assertEquals(0, Map.hero_NowBulletBox);
		assertTrue("the clip empties: " + ammo(), host.await(() -> Map.hero_NowBullet == 0, 20000));
		assertTrue(host.await(() -> hero.spMain.isFrame(Menu_Help.hero_wait) || Map.hero_NowBullet > 0, 10000));
		assertEquals("no shots past the saved count: " + ammo(), 0, Map.data.bullet);
		assertEquals(0, Map.hero_NowBullet);
		up(FIRE);
		down(FIRE);
		assertTrue("with no bullets the notice shows", host.await(() -> Map.isbull, 5000));
		assertEquals(0, Map.data.bullet);
		up(FIRE);

		// Punching the first enemy to come: it loses HP, the hero gains points and rage.
		down(RIGHT);
		up(RIGHT);
		NpcARPG[] npc = GameHost.enemies();
		float[] hp = new float[npc.length];
		for (int i = 0; i < npc.length; i++) {
			hp[i] = npc[i] == null ? 0 : npc[i].grade.Hp;
		}
		assertTrue("an enemy comes near", host.await(() -> nearest(npc) < 60, 30000));
		for (int i = 0; i < 20 && hurt(npc, hp) < 0; i++) {
			hold(FIST, Menu_Help.hero_FistATK);
			host.await(() -> hurt(npc, hp) >= 0, 3000);
			up(FIST);
		}
		assertTrue("a punch hurts an enemy", hurt(npc, hp) >= 0);
		assertTrue("and gives points", hero.hg.points > 0);
		assertTrue("and rage", hero.hg.bom > 0);

		// Defending: a blow costs a third of the enemy's attack.
		int weakest = Integer.MAX_VALUE;
		for (NpcARPG n : npc) {
			if (n != null) {
				weakest = Math.min(weakest, n.grade.ATK);
			}
		}
		hold(DEFEND, Menu_Help.hero_HodlerDefense);
		float before = hero.hg.Hp;
		end = System.currentTimeMillis() + 30000;
		while (hero.hg.Hp == before && System.currentTimeMillis() < end) {
			Thread.sleep(1);
		}
		float lost = before - hero.hg.Hp;
		up(DEFEND);
		assertTrue("a defended blow costs less than any full blow: " + lost, lost > 0 && lost < weakest);
	}

	/** Presses a button until the hero takes its pose: a press while the hero reels is lost. */
	private void hold(float[] button, Bitmap[] pose) {
		for (int i = 0; i < 50; i++) {
			down(button);
			if (host.await(() -> hero.spMain.isFrame(pose), 300)) {
				return;
			}
			up(button);
			host.frames(2);
		}
		throw new AssertionError("the hero never took the pose");
	}

	private static String ammo() {
		return "loaded " + Map.hero_NowBullet + " reserve " + Map.hero_Bullet + " saved " + Map.data.bullet;
	}

	/** Gap between the hero's hit box and the nearest live enemy on its right. */
	private float nearest(NpcARPG[] npc) {
		float gap = Float.MAX_VALUE;
		for (NpcARPG n : npc) {
			if (n != null && !n.isDie && n.iss) {
				gap = Math.min(gap, n.r.left - hero.HIT_R.right);
			}
		}
		return gap;
	}

	private static int hurt(NpcARPG[] npc, float[] hp) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null && npc[i].grade.Hp < hp[i]) {
				return i;
			}
		}
		return -1;
	}
}
