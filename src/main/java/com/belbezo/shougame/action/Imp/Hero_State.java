package com.belbezo.shougame.action.Imp;

import android.graphics.Canvas;

import com.belbezo.shougame.action.BitmapsSprite;
import com.belbezo.shougame.gamestate.Menu_Help;

/**
 * Static, shared sprites for all callers. The static block runs on first use, so the Menu_Help
 * bitmaps must already be loaded by then.
 */
public class Hero_State {

	private static final BitmapsSprite bs;
	private static final BitmapsSprite bbs;
	static {
		bs = new BitmapsSprite(Menu_Help.hero_Wudi, 0, true);
		bbs = new BitmapsSprite(Menu_Help.hero_GradeShow, 0, true);
	}

	/**
	 * y is not read; every member is static.
	 */
	public Hero_State(int y) {
		super();
	}

	/**
	 * ondraw draws bs (hero_Wudi) and onDraw draws bbs (hero_GradeShow); the names differ only in
	 * case.
	 */
	public static void ondraw(Canvas canvas, float x, float y) {
		bs.setPosition(x, y);
		bs.paintMa(canvas, null);
	}

	public static void dealBs() {
		bs.NextFrame();
	}

	public static void onDraw(Canvas canvas, float x, float y) {
		bbs.setPosition(x, y);
		bbs.paintMa(canvas, null);
	}

	public static void dealBss() {
		bbs.NextFrame();
	}
}
