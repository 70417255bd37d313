/*
 * Plays an attack effect animation centred on a given point. setIsShow offsets the sprite by the
 * point minus half the effect size, showDraw paints it facing LEFT or RIGHT, and showDeal advances
 * frames until the last one. It then hides the effect and moves the sprite back to its origin.
 */
package com.belbezo.shougame.action.Imp;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.belbezo.shougame.action.BitmapsSprite;
import com.belbezo.shougame.tools.Utils;

public class Hero_ATKSHOW {

	private Bitmap[] showBit;
	private BitmapsSprite bSprite;
	private boolean isShow;
	private int show_x, show_y;
	private int centre_x, centre_y;
	private static final int LEFT = 2;
	private static final int RIGHT = 3;
	private int ori = -1;

	public Hero_ATKSHOW(Bitmap[] bit, boolean loop, int bitw, int bith, int bitsize) {
		super();
		showBit = bit;
		bSprite = new BitmapsSprite(bit, bitsize, loop);
		centre_x = (int) (Utils.getContentW(bitw));
		centre_y = (int) (Utils.getContentH(bith));
	}

	public void showDraw(Canvas canvas) {
		if (!isShow)
			return;
		switch (ori) {
		case LEFT:
			bSprite.paintMa(canvas, null);
			break;
		case RIGHT:
			bSprite.paintMirrored(canvas, null);
			break;
		}

	}

	public void showDeal() {
		if (!isShow)
			return;
		bSprite.NextFrame();
		dealCancle();
	}

	/**
	 * Moving back by -show_x, -show_y returns the sprite to its origin, so the next setIsShow
	 * offset is measured from there.
	 */
	private void dealCancle() {
		if (!bSprite.isLastFrame(showBit))
			return;

		isShow = false;
		bSprite.setFrame(-1);
		bSprite.move(-show_x, -show_y);
		show_x = 0;
		show_y = 0;
	}

	/**
	 * Ignored while an effect is showing; ori is stored only when a new offset is applied.
	 */
	public void setIsShow(boolean isShow, float x, float y, int ori) {
		if (this.isShow)
			return;

		this.isShow = isShow;
		if (show_x != 0 || show_y != 0)
			return;

		show_x = (int) x - centre_x;
		show_y = (int) y - centre_y;
		bSprite.move(show_x, show_y);
		this.ori = ori;
	}
}
