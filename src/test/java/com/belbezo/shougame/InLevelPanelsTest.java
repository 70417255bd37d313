/*
 * Runs one level-0 session through its overlay panels in a fixed order: pause and resume, quit and
 * cancel, the skill-help panel, the sound panel, leaving and returning, and finally a confirmed
 * quit. Each step starts from the playing state the step before leaves. Which panel is open is
 * read from Map and MyGameCanvas statics: the help and sound panels use a number that is 0 while
 * open and 5000 once closed. paused and playing each join three flags, and playing also needs
 * isover off, so the quit confirm counts as neither.
 */
package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.belbezo.shougame.action.BitmapsSprite;
import com.belbezo.shougame.action.Imp.HeroARPG;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.PoolActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The pause, skill-help and sound panels of a level, reached with BACK, taps at screen positions
 * (design 533x320 scaled to 854x480) and the activity leaving and coming back.
 */
@RunWith(RobolectricTestRunner.class)
public class InLevelPanelsTest {

	/**
	 * Help-panel and sound-icon taps scale from a 480x320 design with these values, while
	 * tapDesign scales from 533x320.
	 */
	private static final int W = GameHost.W, H = GameHost.H;

	private GameHost host;

	/**
	 * isdrawpause is needed too, so that the panel is drawn and not only the state set.
	 */
	private static boolean paused() {
		return Map.ispause && Map.isdrawpause && MyGameCanvas.isPause;
	}

	private static boolean playing() {
		return !Map.ispause && !Map.isover && !MyGameCanvas.isPause;
	}

	@Test
	public void panelsPauseHelpSoundAndQuit() throws Exception {
		host = GameHost.toMenu(true);
		host.toLevel(1, 0);
		// The doors must finish opening before BACK reaches the level.
		assertTrue("the doors open and BACK is taken", host.await(() -> MyGameCanvas.isBack && !Map.isdoor, 20000));

		host.back();
		assertTrue("BACK pauses: " + GameHost.status(), paused());
		// The first enemy's x is the probe for motion: exactly equal after five frames while
		// paused, and different once play resumes.
		float enemyX = firstEnemyX();
		host.frames(5);
		assertEquals("nothing moves while paused", enemyX, firstEnemyX(), 0f);
		host.tapDesign(266, 221);
		assertTrue("resume closes the pause panel", playing());
		assertTrue("the level runs again", host.await(() -> firstEnemyX() != enemyX, 10000));

		host.back();
		// The quit button sets isover with the pause still on, which is the confirm step.
		host.tapDesign(266, 144);
		assertTrue("quit asks to confirm", Map.isover && Map.ispause && MyGameCanvas.isPause);
		host.tapDesign(421, 212);
		assertTrue("cancel resumes", playing());

		// The skill-help panel.
		host.tap(SnakeView.map.qiangX + 10, SnakeView.map.qiangY + 10);
		assertEquals("the help button opens the panel", 0, Map.help_Nub);
		assertTrue(MyGameCanvas.isPause);
		host.back();
		assertFalse("BACK does not pause over the help panel", Map.ispause);
		Bitmap[][] rows = { Menu_Help.hero_GoAndJumpAtk, Menu_Help.hero_FistATK, Menu_Help.hero_DownAndJumpAtk,
				Menu_Help.hero_BackAndJumpAtk, Menu_Help.hero_downfire, Menu_Help.hero_UPFistn,
				Menu_Help.hero_jumpReOrientationAtk };
		// Row centres in the 320-high design: row 0 at 37.5 lands at 56.25 on a 480-high screen,
		// with x at 159 of 480, about 283 on an 854-wide one.
		float[] rowY = { 37.5f, 82.5f, 127.5f, 172.5f, 217.5f, 262.5f, 302.5f };
		for (int i = 0; i < rows.length; i++) {
			host.tap(159 * W / 480f, rowY[i] * H / 320);
			assertTrue("help row " + i + " shows its skill", tvShow().isFrame(rows[i]));
		}
		// Resetting first means the latest toast can only come from this tap; the await's result
		// is not checked, the text assertion below is.
		ShadowToast.reset();
		host.tap(400 * W / 480f, 290 * H / 320f);
		host.await(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
		assertEquals("the unlock button bills code 001, answered unpaid", "购买失败！", ShadowToast.getTextOfLatestToast());
		assertEquals("nothing is unlocked unpaid", 0, MyGameCanvas.sv.arpg.hg.hero_Grade);
		assertFalse(HeroARPG.isLockSkill[4]);
		assertEquals("the panel stays open", 0, Map.help_Nub);
		// The close button lies in the bottom-right corner.
		host.tap(W - 5, H - 5);
		assertEquals("close closes the help panel", 5000, Map.help_Nub);
		assertFalse(MyGameCanvas.isPause);
		// Closing puts the preview sprite back to the waiting frames.
		assertTrue(tvShow().isFrame(Menu_Help.hero_wait));

		// The in-game sound panel: the menu's toggles and sliders.
		host.tap(450 * W / 480f, 25 * H / 320f);
		assertEquals("the sound button opens the sound panel", 0, Map.sound_Nub);
		assertTrue(MyGameCanvas.isPause);
		// Both are on because the menu was reached with sound on.
		assertTrue(Menu.isBackground && Menu.isEffect);
		// A music toggle turns the volume off and back to 0.5, its top value.
		host.tapDesign(96, 74);
		assertFalse("music toggles off", Menu.isBackground);
		assertEquals(0f, PoolActivity.sound_Nub1, 0f);
		host.tapDesign(96, 74);
		assertTrue("and on", Menu.isBackground);
		assertEquals(0.5f, PoolActivity.sound_Nub1, 0f);
		host.tapDesign(96, 181);
		assertFalse("effects toggle off", Menu.isEffect);
		assertEquals(0f, PoolActivity.sound_Nub2, 0f);
		// The music slider spans design x 108 to 412 and maps to 0 to 0.5: at 251 that is 0.5 *
		// 143 / 304, about 0.235.
		host.tapDesign(251, 129);
		assertEquals("the music slider follows the touch", 251, Menu.sound_x1, 1f);
		assertEquals(0.5f * (Menu.sound_x1 - 108) / 304f, PoolActivity.sound_Nub1, 1e-6f);
		// A drag along the effects slider, which was toggled off above; it turns effects on and
		// maps the full 0 to 1: at 300 that is 192 / 304, about 0.632.
		host.touch(MotionEvent.ACTION_DOWN, 200 * W / 533f, 238 * H / 320f);
		host.touch(MotionEvent.ACTION_MOVE, 300 * W / 533f, 238 * H / 320f);
		host.touch(MotionEvent.ACTION_UP, 300 * W / 533f, 238 * H / 320f);
		assertTrue("the effects slider turns effects on and follows a drag", Menu.isEffect);
		assertEquals(300, Menu.sound_x2, 1f);
		assertEquals((Menu.sound_x2 - 108) / 304f, PoolActivity.sound_Nub2, 1e-6f);
		host.tapDesign(482, 296);
		assertEquals("exit closes the sound panel", 5000, Map.sound_Nub);
		assertFalse(MyGameCanvas.isPause);

		// Leaving the app during play shows the pause panel on return.
		// androidx.test is on the test run's class path only, so the instrumentation is looked up.
		Instrumentation in = (Instrumentation) Class.forName("androidx.test.platform.app.InstrumentationRegistry")
				.getMethod("getInstrumentation").invoke(null);
		// Pause then stop, as the system does when the user leaves the app.
		in.callActivityOnPause(host.activity);
		in.callActivityOnStop(host.activity);
		assertTrue("leaving pauses", paused());
		in.callActivityOnRestart(host.activity);
		in.callActivityOnStart(host.activity);
		in.callActivityOnResume(host.activity);
		// A few frames after resume, so the loops are running again and the pause panel is drawn.
		host.frames(3);
		assertTrue("the pause panel shows on return", paused() && MyGameCanvas.ismove);
		host.tapDesign(266, 221);
		assertTrue(playing());

		// Quit to the menu after the confirm.
		host.back();
		host.tapDesign(266, 144);
		host.tapDesign(107, 212);
		assertTrue("confirm leaves the level for the menu: " + GameHost.status(),
				host.await(() -> MyGameCanvas.gameState == GameState.GS_MAIN, 20000));
	}

	/**
	 * The sprite x of the first enemy slot, used only as a motion probe.
	 */
	private static float firstEnemyX() {
		return GameHost.enemies()[0].spMain.getX();
	}

	/**
	 * The help panel's preview sprite, read from Map by name through GameHost.field.
	 */
	private static BitmapsSprite tvShow() {
		return (BitmapsSprite) GameHost.field(Map.class, "tvShow", null);
	}
}
