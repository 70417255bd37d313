/*
 * Runs one boss stage. The constructor loads the stage art, starts looping music and loads a sound
 * sample. draw, called once per frame, scrolls a three-layer background, animates the boss plane
 * and the hero group, moves one bullet each way and checks for hits. ontouch steps the hero left
 * or right, and the plane's horizontal chase in draw reads that position. After fifteen hero hits
 * on the plane, draw plays an explosion, and when its frame counter reaches 14 it sets the
 * stage-end flags on Map.
 */
package com.belbezo.shougame.action.Imp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;

import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.R;
import com.belbezo.shougame.tools.Utils;

public class Last {
	boolean planemove = false;
	static Bitmap[] map;
	static Bitmap[] palne, Boss_palne_people,plane_, Boss_palne_people_;
	static Bitmap[] hero;
	static Bitmap[] zhu;
	static Bitmap[] niu;
	static Bitmap[] sheji;
	int countbullet;
	int plane_i;
	int palne_people_i = 0;
	int plane_i_;
	int palne_people_i_= 0;
	int hero_i = 0;
	int zhu_i = 0, niu_i = 0;
	int people_x = 0;

	int count = 0;
	boolean one = false;
	int plane_count = 0;
	int jinghua = 0;
	boolean bol = false;
	int y ;
	int sheji_int = 0;
	boolean sheji_bol = false, sheji_bol1 = false;
	boolean plane_bool = false;
	SoundPool soundPool = null;
	MediaPlayer music;
	/**
	 * These are static, so the hit count and the explosion frame are shared by every instance and
	 * are not reset when a new Last is built.
	 */
	public static int died = 0;
	public static int baoza_int = 0;
	static Bitmap[] baoza;

	public Last(Context context) {
		Init.last(context);
		music=MediaPlayer.create(context, R.raw.zsfj);
		music.setLooping(true);
		music.start();
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		soundPool.load(context, R.raw.bz, 0);
		map = Init.boss3_map;
		// Grass fills the screen width and a third of its height and mountains get a fifth; draw
		// places the mountains so they sit on the grass line.
		map_grass = Utils.ImageMax(map[0], MyGameCanvas.SCREEN_WIDTH,
				MyGameCanvas.SCREEN_HEIGHT / 3);
		map_shan = Utils.ImageMax(map[1], MyGameCanvas.SCREEN_WIDTH,
				MyGameCanvas.SCREEN_HEIGHT / 5);
		map_cloud_2 = Utils.scaleToFitXYRatio(map[2]);
		cloud_x = 0;
		grass_x = 0;
		cloud_x_2 = 0;
		palne = Init.boss3_plane;
		plane_x = 0;
		plane_y = 0;
		Boss_palne_people = Init.boss3_plane_people;
		hero = Init.boss3_che;
		zhu = Init.boss3_zhu;
		niu = Init.boss3_niu;
		people_x = 0;
		bullet_npc = Utils.getTosdcardImage(context, R.drawable.bullert);
		bullet_npc = Utils.bitmapRotate(bullet_npc, 45);
		bullet_npc_x = new int[5];
		bullet_npc_y = new int[5];
		bullet_hero = Utils.getTosdcardImage(context, R.drawable.bullert);
		bullet_hero = Utils.bitmapRotate(bullet_hero, 270);
		bullet_hero_x = new int[5];
		isPlay=true;
		baoza=Init.boss3_baoza;
		sheji=Init.boss3_sheji;
	}

	public void deal() {
		
	}

	static Bitmap map_grass;
	static Bitmap map_shan;
	static Bitmap map_cloud_2;
	static Bitmap map_red;
	int cloud_x, grass_x, cloud_x_2, plane_x, plane_y;
	static Bitmap bullet_hero;
	static Bitmap bullet_npc;
	int[] bullet_npc_x, bullet_npc_y, bullet_hero_x;
    private boolean isPlay;
	public void draw(Canvas canvas) {
		if (!bol) {
			Paint p = new Paint();
			p.setColor(Color.WHITE);
			// Lays 100 screen-wide copies of each layer side by side; once grass has scrolled past
			// 99 widths, all offsets return to 0 so the strip never runs out.
			for (int i = 0; i < 100; i++) {
				if (grass_x < -99 * MyGameCanvas.SCREEN_WIDTH) {
					cloud_x = 0;
					grass_x = 0;
					cloud_x_2 = 0;
				}
				canvas.drawBitmap(map_cloud_2,
						cloud_x_2 + (MyGameCanvas.SCREEN_WIDTH) * i, 0, p);
				canvas.drawBitmap(map_shan,
						cloud_x + (MyGameCanvas.SCREEN_WIDTH) * i,
						((MyGameCanvas.SCREEN_HEIGHT / 3) * 2 - map_shan
								.getHeight()) + Utils.getContentH(15f), p);
				canvas.drawBitmap(map_grass,
						grass_x + (MyGameCanvas.SCREEN_WIDTH) * i,
						(MyGameCanvas.SCREEN_HEIGHT / 3) * 2, p);
			}

			// Each frame the top layer stays put, mountains slide 30 px left and grass 130 px
			// left. With a 1080 px screen, grass wraps after 99 * 1080 / 130, about 823 frames.
			cloud_x_2 += 0;
			cloud_x -= 30;
			grass_x -= 130;
			if (!plane_bool) {
				// Chases the hero: the plane steps 5 px left while it is right of a point a little
				// left of the hero, but not past x = -100; otherwise it steps 5 px right, so it
				// hovers around that point.
				if (plane_x > people_x - hero[1].getWidth() / 2
						- Utils.getContentW(90f)) {
					if (!planemove && plane_x > -100) {
						plane_x -= 5;
					}
				} else {
					if (!planemove) {
						plane_x += 5;
					}
				}
				canvas.drawBitmap(palne[plane_i], plane_x, plane_y, p);
				plane_i++;
				if (plane_i == 3) {
					plane_i = 0;
				}
				canvas.drawBitmap(Boss_palne_people[palne_people_i], plane_x
						+ Utils.getContentW(130f), plane_y + Utils.getContentW(30f),
						p);
				// count is also bumped at the niu step below, so both animations advance on every
				// fifth value of one shared counter.
				if ((count++) % 5 == 0) {
					palne_people_i++;
				}

				if (palne_people_i == 2) {
					palne_people_i = 0;
				}

			}
			canvas.drawBitmap(hero[hero_i], people_x,
					(MyGameCanvas.SCREEN_HEIGHT / 2) + Utils.getContentH(100) - Utils.getContentH(30f), p);
			hero_i++;
			if (hero_i == 3) {
				hero_i = 0;
			}
			canvas.drawBitmap(zhu[zhu_i], people_x + Utils.getContentW(115f),
					(MyGameCanvas.SCREEN_HEIGHT / 2) + Utils.getContentH(100) - Utils.getContentH(30f), p);
			zhu_i++;
			if (zhu_i == 2) {
				zhu_i = 0;
			}

			if ((count++) % 5 == 0) {
				niu_i++;
			}
			if (niu_i == 3) {
				niu_i = 0;
			}
			canvas.drawBitmap(niu[niu_i], people_x + Utils.getContentW(65f),
					(MyGameCanvas.SCREEN_HEIGHT / 2) - Utils.getContentH(10), p);
			// In these hit boxes, the hero's box borrows the plane sprite's size and sits at the
			// hero's ground height.
			RectF rect_boss = new RectF(plane_x, plane_y, plane_x
					+ palne[1].getWidth(), plane_y + palne[1].getHeight());
			RectF rect_hero = new RectF(people_x,
					(MyGameCanvas.SCREEN_HEIGHT / 2) + Utils.getContentH(100), people_x
							+ palne[1].getWidth(),
					(MyGameCanvas.SCREEN_HEIGHT / 2) + Utils.getContentH(100) + palne[1].getHeight());

			// The hero bullet climbs 25 px per frame from just below mid-screen and is relaunched
			// from the hero whenever the niu animation reaches frame 2.
			countbullet -= 25;
			canvas.drawBitmap(bullet_hero, bullet_hero_x[0],
					(MyGameCanvas.SCREEN_HEIGHT / 2) + Utils.getContentH(16f)
							+ countbullet, p);
			if (niu_i == 2) {
				countbullet = 0;
				bullet_hero_x[0] = (int) (people_x + Utils.getContentW(90f));
			}

			bullet_npc_x[0] = (int) (plane_x + Utils.getContentW(250f));
			bullet_npc_y[0] = (int) (plane_y + Utils.getContentH(120f));

			// The boss bullet starts at a fixed offset from the plane and moves 40 px right and 40
			// px down each frame, restarting when the rider frame returns to 1.
			plane_count += 40;
			canvas.drawBitmap(bullet_npc, bullet_npc_x[0] + plane_count,
					bullet_npc_y[0] + plane_count, p);
			if (palne_people_i == 1) {
				plane_count = 0;
			}

			// A hit sends the hero bullet 1000 px up, out of view until its next relaunch, and
			// counts toward the 15 hits that destroy the plane; died is capped at 15.
			if (rect_boss.contains(bullet_hero_x[0],
					(MyGameCanvas.SCREEN_HEIGHT / 2) + Utils.getContentH(16f)
							+ countbullet)) {
				countbullet = -1000;
				if(died<15){
					died++;
				}
			}
			// A boss bullet that reaches the hero only jumps 1000 px back up and left; no damage
			// is recorded.
			if (rect_hero.contains(bullet_npc_x[0] + plane_count, bullet_npc_y[0]
					+ plane_count)) {
				plane_count = -1000;
			}
			System.out.println(died);
			if (died == 15) {
				// This branch runs on every frame after the fifteenth hit, so isPlay lets the
				// sample sound only once.
				if(isPlay){
					isPlay=false;
					soundPool.play(1, (float) 0.8, (float) 0.8, 0, 0, 1);
				}
				
				// Draws explosion frames over the plane while the counter is below the last index,
				// wrapping to 0 at the second-to-last one, and stops the music.
				if (baoza_int < baoza.length - 1) {
					if(baoza_int == baoza.length - 2){
						baoza_int = 0;
					}
					canvas.drawBitmap(baoza[baoza_int], plane_x, plane_y, p);
					baoza_int++;
					music.stop();
				}
			}


		}
		if (baoza_int == 14) {
			Map.isdoor = true;
			Map.isGoogEnd = true;
		}
		if (bol) {
			jinghua -= 5;
		}

	}

	/**
	 * Each down or move event shifts the hero 10 px toward the touch: down compares with the
	 * hero's left edge, move with the centre of the first hero frame.
	 */
	public void ontouch(MotionEvent event) {
		float x = event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (x > people_x) {
				people_x += 10;
			} else {
				people_x -= 10;
			}
			planemove = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (x > people_x + hero[0].getWidth() / 2) {
				people_x += 10;
			} else {
				people_x -= 10;
			}
			planemove = false;
			break;
		}
	}

}
