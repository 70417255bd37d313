/*
 * Launches with sound on and walks the main menu in one fixed sequence, each step relying on the
 * state the step before leaves. The steps are leaving and returning through the activity
 * callbacks, About, sound settings opened over the difficulty panel, the more-games notice, the
 * exit dialog from Quit and from BACK, and a full destroy and rebuild of the activity. State is
 * read from Menu, MyGameCanvas and PoolActivity statics, and dialogs through the shadow of the
 * latest AlertDialog. exitDialog runs an action and insists a new dialog is showing, and
 * musicPlays treats a missing player as silent.
 */
package com.belbezo.shougame;

import static com.belbezo.shougame.GameHost.H;
import static com.belbezo.shougame.GameHost.W;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.tools.PoolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Launch with sound on, then the main menu's screens: leaving and coming back, About, sound
 * settings, more games, and the exit dialog from Quit and from BACK.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private GameHost host;

	@Test
	public void launchAndMenuScreens() {
		// launch stops at the opening screen, so the sound question is answered here.
		host = GameHost.launch();
		assertFalse("the opening screen waits for its answer", host.screen() instanceof MyGameCanvas);
		// The left quarter of the screen answers sound on.
		host.tap(W / 4, H / 2);
		assertTrue("sound on: background and effects on", Menu.isBackground && Menu.isEffect);
		assertTrue("the canvas is shown", host.screen() instanceof MyGameCanvas);
		assertTrue("the logo phase reaches the main menu: " + GameHost.status(),
				host.await(() -> MyGameCanvas.gameState == GameState.GS_MAIN && MyGameCanvas.mn != null, 20000));
		Menu mn = MyGameCanvas.mn;
		assertTrue("the menu music starts", host.await(this::musicPlays, 10000));

		// Leaving and coming back.
		MediaPlayer first = PoolActivity.music;
		Instrumentation in = ShadowInstrumentation.getInstrumentation();
		in.callActivityOnPause(host.activity);
		in.callActivityOnStop(host.activity);
		// onPause alone clears ismove and stops the music.
		assertFalse("onPause stops the loops", MyGameCanvas.ismove);
		assertFalse("onPause stops the music", musicPlays());
		in.callActivityOnRestart(host.activity);
		in.callActivityOnStart(host.activity);
		in.callActivityOnResume(host.activity);
		assertTrue("coming back starts the loops", MyGameCanvas.ismove);
		assertTrue("the running menu starts its music again", host.await(this::musicPlays, 10000));
		assertEquals("the player it replaces is released", ShadowMediaPlayer.State.END, shadowOf(first).getState());
		// A pause without a stop, as under a dialog of another app.
		in.callActivityOnPause(host.activity);
		in.callActivityOnResume(host.activity);
		assertTrue("onResume starts the loops", MyGameCanvas.ismove);

		// About: any touch or BACK goes back.
		host.tap(W / 2, H * 21 / 32);
		assertEquals("About opens", Menu.Menu_ABOUT, mn.logostate);
		host.tap(W / 8, H / 4);
		assertEquals("a touch leaves About", Menu.INIT, mn.logostate);
		host.tap(W / 2, H * 21 / 32);
		host.back();
		assertEquals("BACK leaves About", Menu.INIT, mn.logostate);

		// Sound settings, opened with the difficulty panel open.
		host.tap(W / 2, H * 7 / 16);
		assertTrue("Start opens the difficulty panel", mn.isDifficulty);
		host.tap(W * 509 / 533, H * 20 / 320);
		assertEquals("the sound icon opens the settings", Menu.Menu_SOUND, mn.logostate);
		// Music toggles between 0 and 0.5, while effects go back to 1, their full value.
		host.tap(W * 96 / 533, H * 74 / 320);
		assertFalse("the music toggle turns music off", Menu.isBackground);
		assertEquals(0f, PoolActivity.sound_Nub1, 0f);
		host.tap(W * 96 / 533, H * 74 / 320);
		assertTrue("the music toggle turns music on", Menu.isBackground);
		assertEquals(0.5f, PoolActivity.sound_Nub1, 0f);
		host.tap(W * 96 / 533, H * 181 / 320);
		assertFalse("the effects toggle turns effects off", Menu.isEffect);
		assertEquals(0f, PoolActivity.sound_Nub2, 0f);
		host.tap(W * 96 / 533, H * 181 / 320);
		assertTrue("the effects toggle turns effects on", Menu.isEffect);
		assertEquals(1f, PoolActivity.sound_Nub2, 0f);
		// A slider set where it lies under the closed panel's easy row.
		host.tap(W * 385 / 533, H * 130 / 320);
		assertEquals("the music slider sets the volume", 0.5f * (385 - 108) / 304f, PoolActivity.sound_Nub1, 0.01f);
		// A drag from 120 to 260 ends at (260 - 108) / 304, exactly 0.5.
		host.touch(MotionEvent.ACTION_DOWN, W * 120 / 533, H * 238 / 320);
		host.touch(MotionEvent.ACTION_MOVE, W * 260 / 533, H * 238 / 320);
		host.touch(MotionEvent.ACTION_UP, W * 260 / 533, H * 238 / 320);
		assertEquals("the effects slider follows a drag: " + GameHost.status(), 0.5f, PoolActivity.sound_Nub2, 0.01f);
		// The back button lies under the panel's hard row.
		host.tap(W * 480 / 533, H * 290 / 320);
		host.frames(5);
		assertEquals("the back button returns to the menu: " + GameHost.status(), Menu.INIT, mn.logostate);
		assertEquals("no game starts from the sound screen", 0, Menu.isMenuOn);
		assertFalse(mn.isDifficulty);

		// More games.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		// On the 854x480 screen this is pixel (100, 45).
		host.tap(W * 100 / 854, H * 45 / 480);
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("More games shows the notice", notice != null && notice != before && notice.isShowing());
		assertTrue("OK closes the notice", host.answer(true));

		// Quit asks; cancel leaves the game running.
		AlertDialog quit = exitDialog(() -> host.tap(W / 2, H * 29 / 32), notice);
		assertTrue("the exit dialog offers cancel", host.answer(false));
		assertFalse(quit.isShowing());
		assertTrue("cancel leaves the game running", MyGameCanvas.ismove && MyGameCanvas.gameState == GameState.GS_MAIN);
		host.tap(W / 2, H * 21 / 32);
		assertEquals("the menu still answers", Menu.Menu_ABOUT, mn.logostate);
		// Leaves About, opened by the check above.
		host.back();

		// BACK closes the panel first, then asks.
		host.tap(W / 2, H * 7 / 16);
		host.back();
		assertFalse("BACK closes the difficulty panel", mn.isDifficulty);
		// The first BACK only closes the panel, so the latest dialog is still the Quit one.
		assertSame("no exit dialog yet", quit, ShadowAlertDialog.getLatestAlertDialog());
		AlertDialog exit = exitDialog(host::back, quit);
		View confirm = exit.getButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue("the exit dialog offers its confirm button", confirm != null && confirm.isShown());
		assertTrue("the exit dialog offers cancel", host.answer(false));
		assertTrue(MyGameCanvas.ismove && MyGameCanvas.gameState == GameState.GS_MAIN);

		// The system destroys the activity and builds it anew: the new one shows the running game.
		View canvas = host.screen();
		in.callActivityOnPause(host.activity);
		in.callActivityOnStop(host.activity);
		in.callActivityOnDestroy(host.activity);
		// The statics outlive the destroyed activity, and the new one takes over the canvas, the
		// running loops and MyGameCanvas.context.
		GameViewActivity again = Robolectric.buildActivity(GameViewActivity.class).setup().get();
		assertSame("the new activity shows the canvas", canvas, ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
		assertTrue("full screen", (again.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue("the loops run", MyGameCanvas.ismove);
		assertSame("the game's dialogs open on it", again, MyGameCanvas.context);
	}

	/**
	 * Runs the action and lets the host process it, then requires a showing dialog that differs
	 * from before.
	 */
	private AlertDialog exitDialog(Runnable action, AlertDialog before) {
		action.run();
		host.idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("the exit dialog shows", d);
		assertNotSame("a new exit dialog shows", before, d);
		assertTrue(d.isShowing());
		return d;
	}

	/**
	 * False when no player exists, as in a sound-off start.
	 */
	private boolean musicPlays() {
		return PoolActivity.music != null && PoolActivity.music.isPlaying();
	}
}
