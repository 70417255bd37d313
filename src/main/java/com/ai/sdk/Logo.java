/*
 * Runs the startup timer and draws design-size artwork scaled to the screen. The constructor loads
 * two bitmaps and builds scale matrices from the screen size. It then starts a thread that calls
 * deal() about once a second. deal() creates the Menu on its first tick and, once count has
 * reached five, ends that thread and sets the state to GS_MAIN.
 */
package com.ai.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.belbezo.shougame.GameState;
import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.R;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.tools.Utils;

public class Logo {

	static Matrix scaled533Matrix = new Matrix();
	static Matrix scaled854Matrix = new Matrix();
	static Matrix scale533 = new Matrix();
	static Matrix scale854 = new Matrix();

	private Bitmap logo;
	private Bitmap logo1;
	private int count;
	private boolean isRuning;

	public Logo(Context context) {
		super();
		ImageInit(context);

		ValueInit();

		new Thread() {

			public void run() {

				while (isRuning) {
					try {
						sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					deal();
				}
			}
		}.start();

	}

	public void ImageInit(Context context) {
		logo = Utils.getTosdcardImage(context, R.drawable.ailoge1);
		logo1 = Utils.getTosdcardImage(context, R.drawable.logo);

	}

	public void ValueInit() {
		count = 0;
		isRuning = true;
		scale854.setScale(MyGameCanvas.SCREEN_WIDTH / 854F,
				MyGameCanvas.SCREEN_HEIGHT / 480F);
		scale533.setScale(MyGameCanvas.SCREEN_WIDTH / 533F,
				MyGameCanvas.SCREEN_HEIGHT / 320F);
	}

	public void draw(Canvas g) {
	}

	/**
	 * The canvas logic thread also calls this while in GS_INIT, so count can advance faster than
	 * once a second.
	 */
	public void deal() {
		if (count < 5) {
			count++;
			if (count == 1) {
				MyGameCanvas.mn = new Menu(MyGameCanvas.context);
			}
		} else {
			isRuning = false;
			MyGameCanvas.gameState = GameState.GS_MAIN;

		}
	}

	/**
	 * Maps a point in a 533x320 design space to the screen: e.g. on a 1066x640 screen the scale is
	 * 2, and x = 100 gives an offset of 1066 * 100 / 533 = 200.
	 */
	public static void draw533(Bitmap img, Canvas g, float x, float y) {
		scaled533Matrix.set(scale533);
		scaled533Matrix.postTranslate(MyGameCanvas.SCREEN_WIDTH * x / 533,
				MyGameCanvas.SCREEN_HEIGHT * y / 320);
		g.drawBitmap(img, scaled533Matrix, Utils.p);
	}
	/**
	 * Same as draw533 for an 854x480 design space: on 1280x720, x = 427 and y = 240 land at (640,
	 * 360) with scale 1.5.
	 */
	public static void draw854(Bitmap img, Canvas g, float x, float y) {
		scaled854Matrix.set(scale854);
		scaled854Matrix.postTranslate(MyGameCanvas.SCREEN_WIDTH * x / 854,
				MyGameCanvas.SCREEN_HEIGHT * y / 480);
		g.drawBitmap(img, scaled854Matrix, Utils.p);
	}

}
