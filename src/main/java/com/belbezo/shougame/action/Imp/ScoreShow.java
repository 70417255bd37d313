/*
 * Shows a hit-combo counter. doubleHitAdd raises the combo and restarts its timers. drawScore,
 * called each frame, draws the combo as sprite-strip cells from right to left with a label beside
 * them, blinks a bonus each time the combo reaches a multiple of ten, and fills a timer bar. Once
 * the bar has run 21 frames with no new hit, the combo returns to 0 and nothing is drawn until the
 * next hit.
 */
package com.belbezo.shougame.action.Imp;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.Utils;

public class ScoreShow {

	private int doubleHit;
	private HeroGrade hg;
	private static final int SCORE = 10; 
	
	private float hit_x, hit_y, score_x;
	private float score_w, score_h, underline_y, reward_y, dis_w, dis_h,
	disCount;
	private int scoreM_w;
	private int scoreM_h;
	private Bitmap[] bit;
	private boolean isReward;
	private int drawBig, rewardCount;

	public ScoreShow(HeroGrade hg) {
		this.hg = hg;

		hit_x = Utils.getContentW(360);
		hit_y = Utils.getContentH(40);
		// score[2] is a strip of ten equal cells, so one cell is a tenth of its width; bit[0] is
		// the same strip scaled by 1.2.
		score_w = Menu_Help.score[2].getWidth() / 10;
		score_h = Menu_Help.score[2].getHeight();
		score_x = MyGameCanvas.SCREEN_WIDTH - score_w * 2;
		bit = new Bitmap[2];

		bit[0] = Utils.ImageMax(Menu_Help.score[2], 1.2f, 1.2f);
		bit[1] = Utils.ImageMax(Menu_Help.score[1], 1.2f, 1.2f);		
		scoreM_w = bit[0].getWidth() / 10;
		scoreM_h = bit[0].getHeight();

		underline_y = hit_y + score_h;
		dis_h = Menu_Help.score[3].getHeight();
		reward_y = underline_y + dis_h;
		dis_w = Menu_Help.score[3].getWidth();


	}
	
	public final void drawScore(Canvas canvas) {
		if (doubleHit > 0) {
			int[] points = Utils.getPoints(doubleHit);
			// For the first six frames after a hit the enlarged strip is used, except for a combo
			// of 1, and after that the normal one; cell i is drawn i cell widths left of score_x.
			if ((++drawBig) <= 6 && doubleHit != 1) {
				for (int i = 0; i < points.length; i++) {
					Utils.Brush(canvas, null, score_x - scoreM_w * i, hit_y, scoreM_w,
							scoreM_h, 0, points[i], bit[0], 0);
				}
				canvas.drawBitmap(bit[1], score_x - (points.length) * scoreM_w
						- scoreM_w / 2, hit_y, null);
			} else {
				for (int i = 0; i < points.length; i++) {
					Utils.Brush(canvas, null, score_x - i * score_w, hit_y,
							score_w, score_h, 0, points[i],
							Menu_Help.score[2], 0);
				}
				canvas.drawBitmap(Menu_Help.score[1], score_x
						- (points.length) * score_w - score_w
						/ 2f, hit_y, null);
			}
			// On a multiple of ten, such as 10 or 20, this adds SCORE to hg.points once and starts
			// a 21-frame blink that draws on counts 0 to 2 of every five.
			if ((doubleHit % 10 == 0) && !isReward) {
				isReward = true;
				rewardCount = 0;
				hg.points += SCORE;
			}
			if (isReward) {
				if (rewardCount <= 20) {
					rewardCount++;
					switch (rewardCount % 5) {
					case 0:
						canvas.drawBitmap(Menu_Help.score[0], hit_x, reward_y, null);
						break;
					case 1:
						canvas.drawBitmap(Menu_Help.score[0], hit_x, reward_y, null);
						break;
					case 2:
						canvas.drawBitmap(Menu_Help.score[0], hit_x, reward_y, null);
						break;
					case 3:
						break;
					case 4:
						break;
					}
				} else {
					rewardCount = 0;
					isReward = false;
				}
			}
			canvas.drawBitmap(Menu_Help.score[4], hit_x, underline_y, null);

			// Bar width is dis_w * disCount / 20, so it grows from 0 to full width over 20 frames;
			// at disCount 21 the combo lapses.
			Utils.Brush(canvas, null, hit_x, underline_y, dis_w
					* (disCount / 20f), dis_h, 0, 0,
					Menu_Help.score[3], 0f);
			if (disCount <= 20) {
				disCount += 1f;
			} else {
				doubleHit = 0;
				rewardCount = 0;
				isReward = false;
			}
		}
	}

	public final void doubleHitAdd() {
		doubleHit++;
		disCount = 0;
		drawBig = 0;
	}


}
