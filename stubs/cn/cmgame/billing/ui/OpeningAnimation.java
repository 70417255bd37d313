/*
 * Stand-in for the billing SDK's opening screen. It plays no animation: it asks whether to play
 * sound, and a touch on the left half ("Sound on") or the right half ("Sound off") answers
 * AnimationCompleteCallback.onAnimationCompleted on the main thread.
 */
package cn.cmgame.billing.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import cn.cmgame.billing.api.GameInterface;

public class OpeningAnimation extends View {

	private final GameInterface.AnimationCompleteCallback callback;
	private final Paint paint = new Paint();
	private boolean answered;

	public OpeningAnimation(Context context, GameInterface.AnimationCompleteCallback callback) {
		super(context);
		this.callback = callback;
		paint.setTextSize(32);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		paint.setColor(Color.rgb(0, 110, 0));
		canvas.drawRect(0, 0, w / 2f, h, paint);
		paint.setColor(Color.rgb(110, 0, 0));
		canvas.drawRect(w / 2f, 0, w, h, paint);
		paint.setColor(Color.WHITE);
		canvas.drawText("Sound on", w / 4f, h / 2f, paint);
		canvas.drawText("Sound off", w * 3 / 4f, h / 2f, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!answered && event.getAction() == MotionEvent.ACTION_UP) {
			answered = true;
			callback.onAnimationCompleted(event.getX() < getWidth() / 2f);
		}
		return true;
	}
}
