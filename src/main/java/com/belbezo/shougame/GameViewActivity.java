/*
 * Hosts the game in a full-screen landscape activity. The first onCreate builds the static
 * MyGameCanvas, starts the billing SDK, shows the opening animation and loads the object pool. The
 * animation callback sets the sound flags from the player's choice and then swaps in the canvas.
 * Later lifecycle callbacks pause or resume both canvas loops through setLoopsRunning and set the
 * play pause flags. The back key steps back through menu screens, pauses play or asks to exit
 * through the SDK.
 */
package com.belbezo.shougame;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.cmgame.billing.api.GameInterface;
import cn.cmgame.billing.ui.OpeningAnimation;

import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.tools.PoolActivity;

/**
 * 
 * 游戏入口
 * 
 * 
 */
public class GameViewActivity extends Activity {

	PowerManager powerManager = null;
	PowerManager.WakeLock wakeLock = null;
	private static MyGameCanvas gameCanvas = null;

	private static final int CWJ_HEAP_SIZE = 6291456;
	private static final float TARGET_HEAP_UTILIZATION = 0.75f;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * 强制横屏
		 */
		if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		// 全屏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title feature must be requested before any setContentView call, so this runs
		// before the content is set below.
		this.getWindow().setFlags( 
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// gameCanvas is static, so only the first onCreate builds the canvas, shows the opening
		// animation and loads the pool; an activity built anew shows the running canvas.
		if (gameCanvas == null) {

			Display display = this.getWindowManager().getDefaultDisplay();
			// 初始化游戏画布
			gameCanvas = new MyGameCanvas(this, display, GameViewActivity.this);
			GameInterface.initializeApp(this);
			 setDVM();


			// 加载动画
			OpeningAnimation open = new OpeningAnimation(this,
					new GameInterface.AnimationCompleteCallback() {

						@Override
						public void onAnimationCompleted(boolean sound) { // sound为true时开启声音，否则全部静音
							// Sound on sets all three Menu sound flags; sound off clears them and
							// also zeroes both PoolActivity sound counters.
							if (sound) {
								Menu.isBackground = true;
								Menu.isEffect = true;
								Menu.isMusic = true;
							} else {
								Menu.isBackground = false;
								Menu.isEffect = false;
								Menu.isMusic = false;
								PoolActivity.sound_Nub1 = 0;
								PoolActivity.sound_Nub2 = 0;
							}
							 // The canvas replaces the animation only here, once the animation has
							 // finished.
							 GameViewActivity.this.setContentView(gameCanvas);
						}
					});			
			this.setContentView(open);
			// 加载对象池
			PoolActivity.onCreate(this);
		} else {
			// A new activity instance points the canvas statics at itself and first detaches the
			// canvas from its old parent, since a view that has a parent cannot be added to
			// another.
			MyGameCanvas.context = this;
			MyGameCanvas.gameActivity = this;
			if (gameCanvas.getParent() != null) {
				((ViewGroup) gameCanvas.getParent()).removeView(gameCanvas);
			}
			this.setContentView(gameCanvas);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		gameCanvas.setLoopsRunning(true);
	}

	@Override
	protected void onPause() {
		// false stops both loop threads; onResume, onRestart and onConfigurationChanged set it back
		// to true.
		gameCanvas.setLoopsRunning(false);		
		if (PoolActivity.music!=null) {
			PoolActivity.music.stop();
		}
		
		// Leaving during play sets all three pause flags, so the game comes back paused.
		if (MyGameCanvas.gameState == GameState.GS_PLAY
				&& MyGameCanvas.isPause == false) {
			Map.ispause = true;
			MyGameCanvas.isPause = true;
			Map.isdrawpause = true;
			
		}
		if (MyGameCanvas.gameState == GameState.GS_MAIN
				&& Menu.isMenuOn == 0) {
			Menu.isMusic = true;
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("onRestart");
		gameCanvas.setLoopsRunning(true);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		gameCanvas.setLoopsRunning(true);
	}

	public void setDVM() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// flg stays false for the back key, which never reaches super.onKeyDown; other keys get
		// the default handling.
		boolean flg = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// isBack gates all back handling. On the main menu each press undoes one level: an
			// open difficulty choice closes, logostate 6 returns to 0, and only at logostate 0
			// does it stop the music and ask to exit.
			if (MyGameCanvas.isBack) {
				if (MyGameCanvas.gameState == GameState.GS_MAIN
						&& Menu.isMenuOn == 0) {
					if (!Map.isReturn) {
						if(MyGameCanvas.mn.isDifficulty){
							MyGameCanvas.mn.isDifficulty=false;
						}else if(MyGameCanvas.mn.logostate == 6){
							MyGameCanvas.mn.logostate =0;
						}else if (MyGameCanvas.mn.logostate == 0) {
							if (PoolActivity.music!=null) {
								PoolActivity.music.stop();
								MyGameCanvas.mn.isDifficulty=false;
							}
							GameViewActivity.exit();
						}

					}
				} else if (MyGameCanvas.gameState == GameState.GS_PLAY) {
					// In play, back pauses only while Map.isReturn is false and help_Nub is
					// nonzero, setting the same three flags as onPause.
					if (!Map.isReturn) {
						if (Map.help_Nub != 0) {
							Map.ispause = true;
							MyGameCanvas.isPause = true;
							Map.isdrawpause = true;
							PoolActivity.playPool(14);	
						}
					}
				} 

			}
			break;
		default:
			flg = super.onKeyDown(keyCode, event);
			break;
		}
		return flg;
	}
	/**
	 * Shows the SDK exit dialog using the canvas's static context; confirming ends the process
	 * with status 1, and cancelling does nothing.
	 */
	public static void exit() {
		GameInterface.exit(MyGameCanvas.context, new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				System.exit(1);
			}

			@Override
			public void onCancelExit() {
			}
		});
	}
	public void moreGame(){
		GameInterface.viewMoreGames(this);
	}

}
