package com.belbezo.shougame;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.action.Imp.NpcARPG;
import com.belbezo.shougame.gamestate.Menu;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Does the host's part for the game under Robolectric: starts GameViewActivity, hands on touches
 * and keys as a device would, and runs the main looper while the game's own threads play.
 */
public final class GameHost {

	public static final int W = 854, H = 480;

	public final GameViewActivity activity;

	private GameHost(GameViewActivity activity) {
		this.activity = activity;
	}

	/** Starts the app; the opening screen waits for its sound question to be answered. */
	public static GameHost launch() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		GameHost host = new GameHost(Robolectric.buildActivity(GameViewActivity.class).setup().get());
		host.idle();
		return host;
	}

	/** Starts the app and answers the opening screen; returns on the main menu. */
	public static GameHost toMenu(boolean sound) {
		GameHost host = launch();
		host.tap(sound ? W / 4 : W * 3 / 4, H / 2);
		host.await(() -> MyGameCanvas.gameState == GameState.GS_MAIN && MyGameCanvas.mn != null, 20000);
		host.frames(3);
		return host;
	}

	/** Difficulty rows of the panel that Start opens: 0 easy, 1 normal, 2 hard. */
	public static final int[] DIFFICULTY_Y = { H * 134 / 320, H * 206 / 320, H * 278 / 320 };

	/**
	 * From the main menu: Start, a difficulty, then level index k (it must be unlocked: tests
	 * may raise Menu.schedule, and seed ZSB for level index 2 and on); returns once it is played.
	 */
	public void toLevel(int difficulty, int k) {
		tap(W / 2, H * 7 / 16);
		tap(W * 433 / 533, DIFFICULTY_Y[difficulty]);
		await(() -> Menu.isMenuOn == 1, 20000);
		for (int page = 1; page <= k / 4; page++) {
			tap(W - 30, H / 2);
			final int next = page + 1;
			await(() -> Menu.isMenuOn == next, 20000);
		}
		tap(k % 2 == 0 ? W / 4 : W * 3 / 4, k % 4 < 2 ? H / 4 : H * 3 / 4);
		await(() -> MyGameCanvas.gameState == GameState.GS_PLAY && Map.NEXT == k
				&& MyGameCanvas.mn.logostate == Menu.INIT, 60000);
		frames(3);
	}

	/** The view shown: the opening screen, then the game canvas. */
	public View screen() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return content.getChildAt(0);
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		screen().dispatchTouchEvent(ev);
		ev.recycle();
		idle();
	}

	/** A press and release at screen x, y, then a few frames. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(3);
	}

	/** A tap at a point of the 533x320 design the in-level panels are laid out in. */
	public void tapDesign(float x, float y) {
		tap(x * W / 533, y * H / 320);
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(2);
	}

	/** The dialog that shows (the billing stand-in's exit question or notice), or null. */
	public static AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/**
	 * Presses the positive (yes) or negative button of the dialog that shows, then runs a few
	 * frames; false when no dialog shows or it has no such button.
	 */
	public boolean answer(boolean yes) {
		AlertDialog d = dialog();
		Button b = d == null ? null : d.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
		if (b == null || !b.isShown()) {
			return false;
		}
		b.performClick();
		frames(3);
		return true;
	}

	/** Lets the game's loops run n frames, running what they post to the main thread. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			sleep(MyGameCanvas.SLEEP_TIME);
			idle();
		}
	}

	/** Lets the game run until cond holds; false when ms pass first. */
	public boolean await(BooleanSupplier cond, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			sleep(20);
			idle();
		}
		return true;
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The main menu shows and takes taps. */
	public static boolean onMainMenu() {
		return MyGameCanvas.gameState == GameState.GS_MAIN && Menu.isMenuOn == 0
				&& (Boolean) field(Menu.class, "isMenu", MyGameCanvas.mn);
	}

	/** The enemies of the level being played (Map.npc). */
	public static NpcARPG[] enemies() {
		return (NpcARPG[]) field(Map.class, "npc", SnakeView.map);
	}

	/** A field the game keeps private, read as the test side's window on it. */
	public static Object field(Class<?> c, String name, Object o) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** What the game shows, in one line. */
	public static String status() {
		StringBuilder s = new StringBuilder("state=").append(stateName(MyGameCanvas.gameState));
		Menu mn = MyGameCanvas.mn;
		if (mn != null) {
			s.append(" logostate=").append(mn.logostate).append(" isMenuOn=").append(Menu.isMenuOn)
					.append(" difficulty=").append(mn.isDifficulty);
		}
		s.append(" music=").append(Menu.isBackground).append(" effects=").append(Menu.isEffect);
		AlertDialog d = dialog();
		if (d != null) {
			s.append(" dialog=\"").append(shadowOf(d).getMessage()).append('"');
		}
		s.append(" gold=").append(Map.data.gold).append(" bullets=").append(Map.data.bullet)
				.append(" exp=").append(Map.data.onExp).append(" unlocked=").append(Menu.schedule);
		SnakeView sv = MyGameCanvas.sv;
		if (sv != null && sv.arpg != null && MyGameCanvas.gameState == GameState.GS_PLAY) {
			s.append(" level=").append(Map.NEXT).append(" hp=").append(sv.arpg.hg.Hp).append("/")
					.append(sv.arpg.hg.Hp_Max).append(" points=").append(sv.arpg.hg.points);
		}
		return s.toString();
	}

	static String stateName(byte state) {
		switch (state) {
		case GameState.GS_INIT: return "INIT";
		case GameState.GS_MAIN: return "MAIN";
		case GameState.GS_PLAY: return "PLAY";
		case GameState.GS_EXITGAME: return "EXIT";
		default: return String.valueOf(state);
		}
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
