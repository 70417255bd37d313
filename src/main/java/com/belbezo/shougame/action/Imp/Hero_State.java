/*
 * Draws two shared looping sprite animations at caller-given positions. Both sprites are built
 * when the class loads, so the Menu_Help bitmaps must exist before first use; draw methods set the
 * position then paint, and deal methods advance one frame.
 */
package com.belbezo.shougame.action.Imp;

import android.graphics.Canvas;

import com.belbezo.shougame.action.BitmapsSprite;
import com.belbezo.shougame.gamestate.Menu_Help;

public class Hero_State {

	private static final BitmapsSprite wudiBs;
	private static final BitmapsSprite gradeShowBs;
	static {
		wudiBs = new BitmapsSprite(Menu_Help.hero_Wudi, 0, true);
		gradeShowBs = new BitmapsSprite(Menu_Help.hero_GradeShow, 0, true);
	}

	/**
	 * y is not read.
	 */
	public Hero_State(int y) {
		super();
	}

	public static void drawWudi(Canvas canvas, float x, float y) {
		wudiBs.setPosition(x, y);
		wudiBs.paintMa(canvas, null);
	}

	public static void dealWudi() {
		wudiBs.NextFrame();
	}

	public static void drawGradeShow(Canvas canvas, float x, float y) {
		gradeShowBs.setPosition(x, y);
		gradeShowBs.paintMa(canvas, null);
	}

	public static void dealGradeShow() {
		gradeShowBs.NextFrame();
	}
}
