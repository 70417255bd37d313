/*
 * A barrel that can be struck, picked up and exploded. Its hit rect and blast rect are stored as
 * offsets from bar_x/bar_y and rebuilt on every setPosition or move. Atk counts blows and advances
 * the sprite frame, or jumps straight to frame 4 when the barrel is held. dealBom runs each tick:
 * reaching frame 4 arms the fuse, the barrel flashes, a held barrel flies with a simple gravity
 * flip, then the explosion frames play and the barrel resets and is placed at 10000,10000. barBom
 * plays the blast sound and reports which rects the blast reaches.
 */
package com.belbezo.shougame.action;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;

import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.R;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.PoolActivity;
import com.belbezo.shougame.tools.Utils;

/**
 * 可被攻击、引爆的木桶
 */
public class Barrel {
	/** 矩形碰撞面积 */
	public RectF hit = new RectF();
	/**
	 * Offsets relative to bar_x/bar_y, so the rect can be rebuilt after any position change.
	 */
	private float hit_T;
	private float hit_L;
	private float hit_R;
	private float hit_B;
	/** 精灵 */
	private BitmapsSprite sSprite;
	/** 精灵坐标 */
	private float bar_x;
	private float bar_y;
	private float bar_w;
	private float bar_h;
	private float sp_yBase;
	private float sp_y;
	private float sp_x;
	/** 是否引爆 */
	private boolean isBom;
	private SoundPool soundPool = null;
	// 爆炸攻击区域
	private float atk_L;
	private float atk_T;
	private float atk_R;
	private float atk_B;
	private int ori;
	private RectF r_Atk = new RectF();
	/**
	 * Doubles as the blow count and the frame shown; Atk accepts blows only while it is below 4.
	 */
	private int byAtkIndex;
	/**
	 * Tick counter shared by the flash phase, the gravity flip and the idle reset; -1 means idle
	 * after a hit frame has been shown.
	 */
	private byte count;
	private boolean isFly_Y;
	private boolean isHolder;

	public Barrel(Bitmap[] bit) {
		sSprite = new BitmapsSprite(bit, 0, true);
		init();
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		System.out.println(soundPool + "------"+Map.context);
		soundPool.load(MyGameCanvas.context, R.raw.yqt, 0);
		soundPool.load(MyGameCanvas.context, R.raw.yqtbz, 0);

	}

	/**
	 * 空间对象初始化
	 */
	public void init() {

		// 精灵与矩形的坐标
		bar_w = sSprite.getWidth();
		bar_h = sSprite.getHeight();
		// The hit box is 60 scaled units wide, centred on half the sprite width, and runs 104
		// scaled units down from half its height.
		float w = bar_w / 2;
		float h = bar_h / 2;
		// 精灵的坐标
		bar_x = sSprite.getX();
		bar_y = sSprite.getY();
		// 矩形的坐标
		hit_L = w - Utils.getContentW(30);
		hit_T = h;
		hit_R = w + Utils.getContentW(30);
		hit_B = hit_T + Utils.getContentH(104);
		// 精灵的碰撞区域
		hit.set(hit_L + bar_x, hit_T + bar_y, hit_R + bar_x, hit_B + bar_y);
		// 飞行的方屑
		sp_x = Utils.getContentW(10);
		sp_yBase = Utils.getContentH(4);
		// 攻击区域
		atk_L = Utils.getContentW(80);
		atk_T = Utils.getContentH(87);
		atk_R = Utils.getContentW(222);
		atk_B = Utils.getContentH(204);
		r_Atk.set(atk_L, atk_T, atk_R, atk_B);
	}

	// 设置标记
	private final static int HIT_L = 0;

	private final static int HIT_T = 1;
	private final static int HIT_W = 2;
	private final static int HIT_H = 3;
	private final static int HIT_X = 4;
	private final static int HIT_Y = 5;

	/**
	 * An unknown selector returns 0.
	 */
	public float getRect(int rect) {
		float fRect = 0;

		switch (rect) {
		case HIT_L:
			fRect = hit_L;
			break;
		case HIT_T:
			fRect = hit_T;
			break;
		case HIT_W:
			fRect = hit.width();
			break;
		case HIT_H:
			fRect = hit.height();
			break;
		case HIT_X:
			fRect = bar_x;
			break;
		case HIT_Y:
			fRect = bar_y;
			break;
		}
		return fRect;
	}

	public void setPosition(float x, float y) {
		// The sprite is only moved relatively, so the old offset is undone first: bar_x 50 to x
		// 200 gives move(-50) and then move(200).
		sSprite.move(-bar_x, -bar_y);
		sSprite.move(x, y);
		hit.set(hit_L + x, hit_T + y, hit_R + x, hit_B + y);
		r_Atk.set(atk_L + x, atk_T + y, atk_R + x, atk_B + y);
		bar_x = x;
		bar_y = y;

	}

	public void move(float x, float y) {
		bar_x = x + bar_x;
		bar_y = y + bar_y;
		sSprite.move(x, y);
		hit.set(hit_L + bar_x, hit_T + bar_y, hit_R + bar_x, hit_B + bar_y);
		r_Atk.set(atk_L + bar_x, atk_T + bar_y, atk_R + bar_x, atk_B + bar_y);
	}

	public void draw(Canvas canvas) {

		// An x of -5000 or below switches off both drawing and updates.
		if (bar_x > -5000) {
			sSprite.paintMa(canvas, null);
		}
	}

	public void deal() {
		if (bar_x > -5000) {
			dealBom();
		}

	}

	/**
	 * 设置设否被击中
	 * 
	 * @param f
	 *            被击中的矩形区域
	 * @param ori_
	 *            攻击方向
	 * @param isHolder_
	 *            是否被拿起
	 */
	public boolean Atk(RectF f, int ori_, boolean isHolder_) {
		boolean isReturn = true;
		boolean isFly = false;
		// A blow counts only while fewer than 4 have landed and the rects meet. Unheld blows walk
		// the frame 1, 2, 3, 4, and the fourth reaches the frame that arms the fuse; a held barrel
		// goes straight to 4.
		if (byAtkIndex < 4 && RectF.intersects(hit, f)) {
			ori = ori_;
			soundPool.play(1, PoolActivity.sound_Nub2, PoolActivity.sound_Nub2,
					0, 0, 0);
			if (!isHolder_) {
				byAtkIndex++;
				count = 0;
				sSprite.setFrame(byAtkIndex);
				isHolder = false;
			} else {
				byAtkIndex = 4;
				count = 0;
				sSprite.setFrame(byAtkIndex);
				isHolder = true;
				// Picks a full upward step (-sp_yBase) or a half one.
				isFly_Y = Utils.getRandom(1, 1) == 1 ? true : isFly;
				if (isFly_Y) {
					sp_y = -sp_yBase;
				} else {
					sp_y = -sp_yBase / 2;
				}
			}

		} else {
			isReturn = false;
		}
		return isReturn;
	}

	/**
	 * 设置方屑
	 */
	public void setFlyBar() {
		// Only a held barrel flies: each tick it moves sp_x along its attack direction and sp_y
		// vertically.
		if (isHolder) {

			if (isFly_Y) {
				switch (ori) {
				case ARPG.LEFT:
					move(-sp_x, sp_y);
					break;
				case ARPG.RIGHT:
					move(sp_x, sp_y);
					break;

				}
				System.out.println(isFly_Y+"------------"+isHolder+ori);
			} else {
				switch (ori) {
				case ARPG.LEFT:
					move(-sp_x, sp_y);
					break;
				case ARPG.RIGHT:
					move(sp_x, sp_y);
					break;
				}
				System.out.println(isFly_Y+"------------"+isHolder+ori);
			}

		}
	}

	/**
	 * 设置方屑重力
	 */
	public void moveC() {
		// At count 15 the vertical step flips from up to down, one unit slower: with sp_yBase 4, a
		// full fly goes -4 per tick, then +3; a half fly goes -2, then +1.
		if (count == 15) {
			if (isFly_Y) {
				sp_y = sp_yBase;
				sp_y -= 1;
			} else {
				sp_y = sp_yBase / 2;
				sp_y -= 1;
			}
		}
	}

	/**
	 * 处理炸弹
	 */
	public void dealBom() {
		if (isBom) {
			if (sSprite.isLastFrame(Menu_Help.barrel_Bom)) {
				// On the last blast frame all counters and the frame return to 0 and the barrel is
				// placed at 10000,10000, ready to be reused.
				isBom = false;
				count = 0;
				byAtkIndex = 0;
				sSprite.setFrame(0);
				setPosition(10000, 10000);
			} else {
				count++;
				// Counts 1 to 4 alternate frames 4, 3, 4, 3; from 5 to 19 a held barrel stays on 4
				// while a loose one keeps flashing; from 20 on, the blast animation plays.
				if (count <= 4) {
					if (count % 2 == 0) {
						sSprite.setFrame(3);
					} else {
						sSprite.setFrame(4);
					}
				} else if (count < 20) {
					// 被人拿着引爆
					if (isHolder) {
						sSprite.setFrame(4);
					}
					// 自己立爆
					else {
						if (count % 2 == 0) {
							sSprite.setFrame(3);
						} else {
							sSprite.setFrame(4);
						}
					}

				} else {
					sSprite.NextFrame();
				}

				// Gravity runs before the move, so the sp_y flipped at count 15 applies on that
				// same tick.
				moveC();// 方屑重力
				setFlyBar();// 方屑受力

			}
		} else {
			// After a blow that did not arm the fuse, count goes 1 to 4 and then the frame returns
			// to 0 with count -1, so a hit frame shows for four ticks.
			if (sSprite.isOnFrame(4, Menu_Help.barrel_Bom)) {
				count = 0;
				isBom = true;
			} else {
				if (count > -1)
					count++;
				if (count == 4) {
					count = -1;
					sSprite.setFrame(0);
				}

			}

		}
	}

	/**
	 * 炸弹攻击区域
	 * 
	 * @param f
	 * @return
	 */
	public boolean barBom(RectF f) {
		boolean isAtk = false;
		// The sound plays on every tick spent on frame 5.
		if (sSprite.getFrame() == 5) {
			soundPool.play(2, PoolActivity.sound_Nub2, PoolActivity.sound_Nub2,
					0, 0, 0);
		}
		
		
		// Damage is reported only on frames 10 and 11, and only when f meets the blast rect.
		if (sSprite.getFrame() > 9 && sSprite.getFrame() < 12 && Utils.isRect(f, r_Atk)) {
			isAtk = true;
		}
		return isAtk;

	}

	public boolean isBom() {
		return isBom;
	}

}
