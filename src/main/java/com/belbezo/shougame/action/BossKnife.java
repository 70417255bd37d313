/*
 * A thrown knife projectile: its position is held in knife_x/knife_y, a Matrix draws the scaled
 * bitmap there, and a RectF serves for hit tests. A zero in either coordinate marks the knife as
 * inactive: setPosition places it only then, and move and draw do nothing then. Leaving the screen
 * or hitting a rect deactivates it, and every change to the position is applied to the matrix as
 * well.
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

public class BossKnife {

	/**
	 * Pixels per move() tick.
	 */
	private final static int bullet_Sp = 20;
	private Matrix matrix = new Matrix();
	private byte orientation;
	private final RectF rect = new RectF();
	private final Paint paint = new Paint();

	private float knife_x = 0;
	private float knife_y = 0;

	private float k_w = Npc_Help.knife.getWidth();
	private float k_h = Npc_Help.knife.getHeight();

	private static final byte LEFT = 2;
	private static final byte RIGHT = 3;

	/**
	 * k_w/k_h are replaced by the scaled size, so the hit rect matches the drawn size.
	 */
	public BossKnife() {
		float[] fScale = Utils.shiftRect800(k_w, k_h);
		matrix.setTranslate(knife_x, knife_y);
		matrix.postScale(fScale[0] / k_w, fScale[1] / k_h);
		k_w = fScale[0];
		k_h = fScale[1];
		rect.set(knife_x, knife_y, knife_x + k_w, knife_y + k_h);
		paint.setColor(Color.YELLOW);

	}

	public void setPosition(float x, float y, int v) {

		// The old translation is undone before the new one is applied, which keeps the matrix
		// offset equal to the position; after isHit this undoes the -10000 shift.
		if (knife_x == 0 || knife_y == 0) {
			matrix.postTranslate(-knife_x, -knife_y);
			knife_x = x;
			knife_y = y;
			matrix.postTranslate(x, y);
			rect.set(knife_x, knife_y, knife_x + k_w, knife_y + k_h);
			System.out.println("------------------------"+v);
		}

	}

	public void setOri(byte ori) {
		orientation = ori;
	}

	public void move() {

		// Both positions must be non-zero; the rect is still rebuilt.
		if (knife_x != 0 && knife_y != 0) {
			switch (orientation) {

			case LEFT:
				knife_x = knife_x - bullet_Sp;
				matrix.postTranslate(-bullet_Sp, 0);
				break;

			case RIGHT:
				knife_x = knife_x + bullet_Sp;
				matrix.postTranslate(bullet_Sp, 0);
				break;
			}

		}

		rect.set(knife_x, knife_y, knife_x + k_w, knife_y + k_h);

	}

	public void move(float x, float y) {

		if (knife_x != 0 && knife_y != 0) {
			knife_y = knife_y + y;
			knife_x = knife_x + x;
			matrix.postTranslate(x, y);
		}

		rect.set(knife_x, knife_y, knife_x + k_w, knife_y + k_h);

	}

	public void draw(Canvas canvas) {

		// Off-screen knives are untranslated and deactivated; once active, only LEFT or RIGHT
		// draw, so the default orientation 0 shows nothing until setOri.
		if (knife_x < 0 || knife_x > MyGameCanvas.SCREEN_WIDTH || knife_y < 0
				|| knife_y > MyGameCanvas.SCREEN_HEIGHT) {
			matrix.postTranslate(-knife_x, -knife_y);

			knife_x = knife_y = 0;
		}
		if (knife_x != 0 && knife_y != 0) {

			switch (orientation) {

			case LEFT:
				canvas.drawBitmap(Npc_Help.knife_k[0], matrix, null);
				break;

			case RIGHT:
				canvas.drawBitmap(Npc_Help.knife_k[0], matrix, null);
				break;
			}

		}

	}

	public boolean isHit(RectF r) {

		// On a hit, x becomes -10000 with the matrix kept in step, while y stays 0, so the knife
		// reads as inactive.
		if (Utils.isRect(rect, r) && knife_x != 0 && knife_y != 0) {
			matrix.postTranslate(-knife_x, -knife_y);
			knife_x = knife_y = 0;
			knife_x = knife_x - 10000;
			matrix.postTranslate(-10000, 0);
			return true;
		}

		return false;

	}
}
