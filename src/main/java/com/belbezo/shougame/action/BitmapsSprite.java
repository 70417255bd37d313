package com.belbezo.shougame.action;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.belbezo.shougame.MyGameCanvas;

/**
 * 动画精灵 An animation: the frame sequence playing (an array, told apart by identity), the
 * index of the frame shown and the top-left corner in screen pixels. The art is made for an
 * 800x480 screen and drawn scaled to this one; a size that is not 0 is the width, in those
 * design pixels, that the first frame is drawn at, keeping its proportions. NextFrame always
 * wraps to the first frame after the last, whatever the loop flag; callers that play a sequence
 * once stop it on isLastFrame. Painting never changes the frame: the logic thread does that.
 */
public class BitmapsSprite {

	private Bitmap[] frames;
	private int frame;
	private float x, y;
	/** Width (size) or, when size is 0, height (spSize) of the first frame in design pixels. */
	private int size, spSize;
	private float[] scale;
	/** Where paint draws; setBitmap_move moves it to the sprite's position. */
	private final Matrix place = new Matrix();
	private final Matrix draw = new Matrix();

	public BitmapsSprite(Bitmap[] frames, int size, boolean loop) {
		this(0, frames, size, loop);
	}

	public BitmapsSprite(int spSize, Bitmap[] frames, int size, boolean loop) {
		this.spSize = spSize;
		onCreateSprite(frames, size, loop);
	}

	/** Plays new frames from the first one, at the position it has. */
	public void onCreateSprite(Bitmap[] frames, int size, boolean loop) {
		this.frames = frames;
		this.size = size;
		this.frame = 0;
		this.scale = null;
	}

	public void move(float dx, float dy) {
		x += dx;
		y += dy;
		setBitmap_move();
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		setBitmap_move();
	}

	/** Moves what is drawn to the sprite's position. */
	public void setBitmap_move() {
		place.setTranslate(x, y);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/**
	 * The factor paint draws with, 0 across and 1 down. Frames still unloaded (arrays that are
	 * filled later) give the screen's factors until the first frame is there.
	 */
	public float getScale(int axis) {
		float[] s = scale;
		if (s == null) {
			float sx = MyGameCanvas.SCREEN_WIDTH / 800f;
			float sy = MyGameCanvas.SCREEN_HEIGHT / 480f;
			Bitmap first = frames == null || frames.length == 0 ? null : frames[0];
			if (first == null) {
				return axis == 0 ? sx : sy;
			}
			float k = size > 0 ? size / (float) first.getWidth()
					: spSize > 0 ? spSize / (float) first.getHeight() : 1;
			s = scale = new float[] { sx * k, sy * k };
		}
		return s[axis];
	}

	/** Drawn width of the frame shown, or of the first frame when none is shown. */
	public float getWidth() {
		Bitmap b = shown(true);
		return b == null ? 0 : b.getWidth() * getScale(0);
	}

	public float getHeight() {
		Bitmap b = shown(true);
		return b == null ? 0 : b.getHeight() * getScale(1);
	}

	/** -1 means that no frame is shown until the next NextFrame. */
	public void setFrame(int frame) {
		this.frame = frame;
	}

	public int getFrame() {
		return frame;
	}

	public void NextFrame() {
		Bitmap[] f = frames;
		int next = frame + 1;
		frame = f == null || next >= f.length ? 0 : next;
	}

	public boolean isFrame(Bitmap[] seq) {
		return seq != null && frames == seq;
	}

	public boolean isOnFrame(int n, Bitmap[] seq) {
		return isFrame(seq) && frame == n && n < seq.length;
	}

	public boolean isLastFrame(Bitmap[] seq) {
		return isFrame(seq) && frame == seq.length - 1;
	}

	/** Plays seq from its first frame, unless it is already playing. */
	public void setFrameSequence(Bitmap[] seq) {
		if (frames != seq) {
			setFrameSequences(seq);
		}
	}

	/** Plays seq from its first frame, also when it is already playing. */
	public void setFrameSequences(Bitmap[] seq) {
		frames = seq;
		frame = 0;
	}

	/** Shows other frames in place, from the first one. */
	public void setImage(Bitmap[] seq) {
		setFrameSequences(seq);
	}

	public void paintMa(Canvas canvas, Paint paint) {
		paint(canvas, paint, false);
	}

	/** Draws the frame mirrored left to right, in the same box. */
	public void paintMirrored(Canvas canvas, Paint paint) {
		paint(canvas, paint, true);
	}

	private void paint(Canvas canvas, Paint paint, boolean mirror) {
		Bitmap b = shown(false);
		if (b == null || b.isRecycled()) {
			return;
		}
		float sx = getScale(0);
		draw.setScale(mirror ? -sx : sx, getScale(1));
		if (mirror) {
			draw.postTranslate(b.getWidth() * sx, 0);
		}
		draw.postConcat(place);
		canvas.drawBitmap(b, draw, paint);
	}

	/** The frame shown, read once so that the logic thread may change it meanwhile. */
	private Bitmap shown(boolean orFirst) {
		Bitmap[] f = frames;
		int i = frame;
		if (f == null || f.length == 0) {
			return null;
		}
		if (i < 0 || i >= f.length) {
			return orFirst ? f[0] : null;
		}
		return f[i];
	}
}
