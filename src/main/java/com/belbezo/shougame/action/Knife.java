/*
 * Moves one thrown knife horizontally by 20 pixels per move() call, drawn from the NPC knife
 * bitmaps scaled through Utils.shiftRect800. A zero on either coordinate means the knife is
 * parked: it neither moves nor draws, and only then does setPosition accept a new start. The
 * Matrix m and the hit rectangle r are kept in step with knife_x/knife_y. On a hit or after
 * leaving the screen, the knife returns to its parked state.
 */
package com.belbezo.shougame.action;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.action.Imp.Npc_Help;
import com.belbezo.shougame.tools.Utils;

public class Knife {

	private static final byte LEFT = 2;
	private static final byte RIGHT = 3;
	private static final int bullet_Sp = 20;
	private byte orientation;
	private Matrix m = new Matrix();
	private final RectF r = new RectF();
	private final Paint p = new Paint();
	private float knife_x = 0;
	private float knife_y = 0;
	/**
	 * Starts as the bitmap size and is replaced in the constructor by the scaled size used for the
	 * hit box.
	 */
	private float k_w = Npc_Help.knife.getWidth();
	private float k_h = Npc_Help.knife.getHeight();

	public Knife() {
		super();
		float[] shift = Utils.shiftRect800(k_w, k_h);
		m.setTranslate(knife_x, knife_y);
		// Scale factor is the target size over the bitmap size, for example 60 / 40 = 1.5.
		m.postScale(shift[0] / k_w, shift[1] / k_h);
		k_w = shift[0];
		k_h = shift[1];
		r.set(knife_x, knife_y, knife_x + k_w, knife_y + k_h);
		p.setColor(Color.YELLOW);
	}

	/**
	 * Only a parked knife accepts a new position; a knife in flight ignores this call. tag is only
	 * printed.
	 */
	public void setPosition(float x, float y, int tag) {
		if (knife_x == 0 || knife_y == 0) {
			m.postTranslate(-knife_x, -knife_y);
			knife_x = x;
			knife_y = y;
			m.postTranslate(x, y);
			r.set(knife_x, knife_y, knife_x + k_w, knife_y + k_h);
			System.out.println("------------------------" + tag);
		}
	}

	public void setOri(byte or) {
		orientation = or;
	};

	/**
	 * r is reset even when parked, which also refreshes it after draw or isHit changed the
	 * coordinates.
	 */
	public void move() {
		if (knife_x != 0 && knife_y != 0)
			switch (orientation) {
			case LEFT:
				knife_x -= bullet_Sp;
				m.postTranslate(-bullet_Sp, 0);
				break;
			case RIGHT:
				knife_x += bullet_Sp;
				m.postTranslate(bullet_Sp, 0);
				break;
			}
		r.set(knife_x, knife_y, knife_x + k_w, knife_y + k_h);
	}

	public void move(float x, float y) {
		if (knife_x != 0 && knife_y != 0) {
			knife_y += y;
			knife_x += x;
			m.postTranslate(x, y);
		}
		r.set(knife_x, knife_y, knife_x + k_w, knife_y + k_h);
	}

	/**
	 * Off-screen knives are parked at zero; r keeps the old box until the next move call. The
	 * bitmap chosen matches the orientation.
	 */
	public void draw(Canvas canvas) {
		// 如果出屏
		if (knife_x < 0 || knife_x > MyGameCanvas.SCREEN_WIDTH
				|| knife_y < 0 || knife_y > MyGameCanvas.SCREEN_HEIGHT) {
			m.postTranslate(-knife_x, -knife_y);
			knife_x = 0;
			knife_y = 0;
			return;
		}

		if (knife_x != 0 && knife_y != 0)
			switch (orientation) {
			case LEFT:
				canvas.drawBitmap(Npc_Help.knife, m, null);
				break;
			case RIGHT:
				canvas.drawBitmap(Npc_Help.knife_, m, null);
				break;
			}

	}

	/**
	 * After a hit, knife_x becomes -10000, so the next draw sees it off screen and parks it at
	 * zero.
	 */
	public boolean isHit(RectF R) {
		if (Utils.isRect(r, R)) {
			if (knife_x == 0 || knife_y == 0)
				return false;

			m.postTranslate(-knife_x, -knife_y);
			knife_x = 0;
			knife_y = 0;
			knife_x -= 10000;
			m.postTranslate(-10000, 0);;
			return true;
		}
		return false;
	}
}
