package com.belbezo.shougame;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The device's part of a SurfaceView: each lockCanvas hands the game's draw loop a canvas of
 * the screen's size, as a device's surface does (Robolectric's own holder gives none).
 */
@Implements(SurfaceView.class)
public class ShadowCanvasSurface extends ShadowSurfaceView {

	private final SurfaceHolder holder = new FakeSurfaceHolder() {
		private Bitmap screen;

		@Override
		public Canvas lockCanvas() {
			if (screen == null) {
				screen = Bitmap.createBitmap(MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT,
						Bitmap.Config.ARGB_8888);
			}
			// Robolectric's canvas writes each draw into the bitmap's description: a frame starts it
			// anew, or it grows with every frame drawn and slows drawing to a crawl.
			shadowOf(screen).setDescription("");
			return new Canvas(screen);
		}
	};

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}
}
