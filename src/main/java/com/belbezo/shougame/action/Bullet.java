/*
 * Drives one horizontal projectile and the explosion it leaves on impact. Position lives in
 * bullet_x/bullet_y, the Matrix m and the hit rectangle r, and every method that moves the bullet
 * keeps all three in step; a zero on either axis means the bullet is parked and inactive. A
 * typical frame calls setPosition and setOri once, then move, deal, draw or drawNpc, and setHit
 * against each target. On a hit the bullet jumps 10000 pixels left, the next draw parks it at zero
 * and cancels it, and the explosion sprite keeps animating on its own until its last frame.
 */
package com.belbezo.shougame.action;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.action.Imp.Npc_Help;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.Utils;

public class Bullet {

	/**
	 * Horizontal distance added per move() call.
	 */
	private static final int bullet_Sp = 30;
	/**
	 * bullet_state is 0 after construction, ONSCREEN after setPosition and CANCLE after leaving
	 * the screen.
	 */
	private static final byte ONSCREEN = 2;
	private boolean isBom;
	private static final byte CANCLE = 3;
	private static final byte LEFT = 2;
	private static final byte RIGHT = 3;
	/**
	 * Compared only against LEFT and RIGHT; any other value leaves move() and drawBulletBom
	 * without effect.
	 */
	private byte orientation;
	private Matrix m = new Matrix();
	private final RectF r = new RectF();
	int count = 0;
	private float bullet_x = 0;
	private float bullet_y = 0;
	private byte bullet_state;
	private final float b_w;
	private final float b_h;
	private BitmapsSprite bomSprite;

	/**
	 * The scale factors map the bitmap onto the size from shiftRect480. For example, a
	 * 20-pixel-wide image with shift[0] = 30 scales by 1.5, and b_w = 30 becomes the hit-box
	 * width.
	 */
	public Bullet() {
		super();
		int imgwidth = Menu_Help.hero_Bullet.getWidth();
		int imgheight = Menu_Help.hero_Bullet.getHeight();
		float[] shift = Utils.shiftRect480(imgwidth, imgheight);
		m.setTranslate(bullet_x, bullet_y);
		m.postScale(shift[0] / imgwidth, shift[1] / imgheight);
		bomSprite = new BitmapsSprite(0, Menu_Help.hero_FireBom, 0, true);
		b_w = shift[0];
		b_h = shift[1];
		r.set(bullet_x, bullet_y, bullet_x + b_w, bullet_y + b_h);
	}

	/**
	 * npc is not read; sizes come from the NPC bullet bitmap, but the explosion still uses the
	 * hero's fire frames.
	 */
	public Bullet(int npc) {
		int imgwidth = Npc_Help.npc_Bullet.getWidth();
		int imgheight = Npc_Help.npc_Bullet.getHeight();
		float[] shift = Utils.shiftRect480(imgwidth, imgheight);
		m.setTranslate(bullet_x, bullet_y);
		m.postScale(shift[0] / imgwidth, shift[1] / imgheight);
		bomSprite = new BitmapsSprite(0, Menu_Help.hero_FireBom, 0, true);
		b_w = shift[0];
		b_h = shift[1];
		r.set(bullet_x, bullet_y, bullet_x + b_w, bullet_y + b_h);
	}

	/**
	 * Undoing the old offset before adding the new one moves the matrix by (x - old x, y - old y),
	 * so the earlier scale stays intact.
	 */
	public void setPosition(float x, float y) {
		m.postTranslate(-bullet_x, -bullet_y);
		bullet_x = x;
		bullet_y = y;
		m.postTranslate(x, y);
		r.set(bullet_x, bullet_y, bullet_x + b_w, bullet_y + b_h);
		setBulletONSCREEN();
	}

	public void setBulletCancle() {
		bullet_state = CANCLE;

	}

	public void setBulletONSCREEN() {
		bullet_state = ONSCREEN;
	}

	public boolean isCancle() {
		return bullet_state == CANCLE;
	}

	// ===============================================
	// orientation 方向
	// ===============================================
	public void setOri(byte or) {
		orientation = or;

	};

	/**
	 * A parked bullet at 0 on either axis stays put. For LEFT, x goes 200 → 170 per call, and r is
	 * reset so setHit tests the new box.
	 */
	public void move() {
		if (bullet_x == 0 || bullet_y == 0)
			return;
		switch (orientation) {
		case LEFT:
			bullet_x -= bullet_Sp;
			m.postTranslate(-bullet_Sp, 0);
			break;
		case RIGHT:
			bullet_x += bullet_Sp;
			m.postTranslate(bullet_Sp, 0);
			break;
		}
		r.set(bullet_x, bullet_y, bullet_x + b_w, bullet_y + b_h);

	}

	/**
	 * Moves the bitmap and coordinates but does not reset r; the hit box catches up on the next
	 * move(), setPosition or setHit.
	 */
	public void move(float x, float y) {
		if (bullet_x == 0 || bullet_y == 0)
			return;
		bullet_y += y;
		bullet_x += x;
		m.postTranslate(x, y);
	}

	public void deal() {
		dealBulletBom();
	}

	/**
	 * Leaving the screen parks the bullet at zero and cancels it. After a hit at x ≈ -9800, this
	 * frame only parks; from the next frame x is 0, so the explosion draws while the bullet bitmap
	 * is skipped.
	 */
	public void draw(Canvas canvas) {
		// 如果出屏
		if (bullet_x < 0 || bullet_x > MyGameCanvas.SCREEN_WIDTH
				|| bullet_y < 0 || bullet_y > MyGameCanvas.SCREEN_HEIGHT) {
			m.postTranslate(-bullet_x, -bullet_y);
			bullet_x = 0;
			bullet_y = 0;
			setBulletCancle();
			r.set(bullet_x, bullet_y, bullet_x + b_w, bullet_y + b_h);
			return;
		}

		drawBulletBom(canvas);
		if (bullet_x != 0 && bullet_y != 0)
			canvas.drawBitmap(Menu_Help.hero_Bullet, m, null);
	}

	/**
	 * Same as draw but paints the NPC bullet bitmap.
	 */
	public void drawNpc(Canvas canvas) {
		// 如果出屏
		if (bullet_x < 0 || bullet_x > MyGameCanvas.SCREEN_WIDTH
				|| bullet_y < 0 || bullet_y > MyGameCanvas.SCREEN_HEIGHT) {
			m.postTranslate(-bullet_x, -bullet_y);
			bullet_x = 0;
			bullet_y = 0;
			setBulletCancle();
			r.set(bullet_x, bullet_y, bullet_x + b_w, bullet_y + b_h);
			return;
		}

		drawBulletBom(canvas);
		if (bullet_x != 0 && bullet_y != 0)
			canvas.drawBitmap(Npc_Help.npc_Bullet, m, null);
	}

	public void drawBulletBom(Canvas canvas) {
		if (!isBom)
			return;
		// LEFT uses paintMa and RIGHT uses paintMirrored. Any other orientation draws no explosion.
		switch (orientation) {
		case LEFT:
			bomSprite.paintMa(canvas, null);
			break;
		case RIGHT:
			bomSprite.paintMirrored(canvas, null);
			break;
		}
	}

	/**
	 * At the last frame the sprite is rewound to -1, which lets setHit's getFrame() > 0 test
	 * accept a new hit.
	 */
	public void dealBulletBom() {
		if (!isBom)
			return;

		bomSprite.NextFrame();
		if (bomSprite.isLastFrame(Menu_Help.hero_FireBom)) {
			isBom = false;
			bomSprite.setFrame(-1);
			System.out.println("---------------ending--------");
		}
	}

	/**
	 * A hit counts only while no explosion is running and the boxes overlap. The explosion is
	 * centred vertically on R: with top 100, bottom 140 and sprite height 20, its y is 120 - 10 =
	 * 110.
	 */
	public boolean setHit(RectF R) {
		// 如果子弹动画没开始
		if (!(bomSprite.getFrame() > 0) && Utils.isRect(r, R)) {
			if (bullet_x == 0 || bullet_y == 0)
				return false;

			switch (orientation) {
			case LEFT:
				bomSprite.setPosition(R.left, R.centerY() - bomSprite.getHeight() / 2.0F);
				break;
			case RIGHT:
				bomSprite.setPosition(R.left - bomSprite.getWidth() / 2.0F, R.centerY()
						- bomSprite.getHeight() / 2.0F);
				break;
			}
			System.out.println("bullet_x" + r.centerX() + "bullet_y"
					+ r.centerY());
			isBom = true;
			// Pushes the bullet off screen so the next draw parks and cancels it, while the
			// explosion keeps its own position.
			bullet_x -= 10000;
			m.postTranslate(-10000, 0);
			r.set(bullet_x, bullet_y, bullet_x + b_w, bullet_y + b_h);
			return true;
		}
		return false;
	}

}
