/*
 * Drives the game on a SurfaceView with two threads: the Runnable loop locks the surface and draws
 * each frame, and thDeal runs the logic step. Both loops switch on the static gameState and pace
 * themselves to SLEEP_TIME per pass. The static ismove flag gates both loops; send3 clears it
 * before billing and every billing callback sets it again. Most state is static so the activity,
 * Logo, Menu and billing callbacks can reach it. The send methods post a handler message and start
 * a GameInterface billing request whose success callback grants the item through Buy, Map.Up, the
 * Menu or a revive.
 */
package com.belbezo.shougame;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.ai.sdk.Logo;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamestate.Menu;

public class MyGameCanvas extends SurfaceView implements Runnable,
		SurfaceHolder.Callback {
	// 屏幕的宽高
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
	// 将这个值设为全局静态变量
	public static Activity context;
	public static GameViewActivity gameActivity;

	/**
	 * Current screen as a GameState code; startThread, Logo and clearResource write it, and both
	 * loops read it on every pass.
	 */
	public static byte gameState;

	private SurfaceHolder holder;
	private Thread thread;
	/**
	 * Both loops run until this is false; in this class only dealExitGame clears it.
	 */
	private boolean isRunning;
	// 各界面
	public static Logo lg;
	public static Menu mn;
	public static SnakeView sv;

	/**
	 * Built in the constructor with new Handler(), so it posts to the looper of the thread that
	 * created the canvas; the send methods post their number to it.
	 */
	private static Handler handler;
	// 是否运行游戏逻辑和绘制
	public static volatile boolean ismove = true;
	// 是否暂停
	public static volatile boolean isPause = false;
	public static boolean isBack = true;
	/**
	 * 每帧间隔(毫秒)
	 */
	public static int SLEEP_TIME = 120;

	/**
	 * Item code read by send1 and Buy: 11 to 14 set the attack grade, 21 to 24 the HP grade, and
	 * 30 adds bullets.
	 */
	public static int Nub = 0;

	// 计费名称
	private static String PropsFeeName = "直接购买";
	private static String HpFeeName = "复活";

	/**
	 * Set by the revive callbacks in send3: true after success, false after cancel or failure.
	 */
	public static boolean isHp = true;

	// 游戏逻辑线程
	private final Thread thDeal = new Thread() {
		@Override
		public void run() {
			while (isRunning) {
				long time = System.currentTimeMillis();
				if (ismove == true) {
					switch (gameState) {
					case GameState.GS_INIT:
						dealInit();
						break;
					case GameState.GS_LOGO:
						dealLogo();
						break;
					case GameState.GS_MAIN:
						dealMain();
						break;
					case GameState.GS_PAUSE:
						dealPause();
						break;
					case GameState.GS_PLAY:
						dealPlay();
						break;
					case GameState.GS_GAMEOVER:
						dealGameOver();
						break;
					case GameState.GS_EXITGAME:
						dealExitGame();
						break;
					}
					// E.g. a 30 ms step leaves 120 - 30 = 90 ms of sleep; a step longer than 120
					// ms starts the next pass at once.
					long leftTime = SLEEP_TIME - (System.currentTimeMillis() - time);
					if (leftTime > 0) {
						MyGameCanvas.this.sleep(leftTime);
					}
				}
			}
		}

	};

	/**
	 * The static context must be set before init, because init builds Logo, which loads its
	 * bitmaps through it; both threads start at the end.
	 */
	public MyGameCanvas(Activity context, Display d,
			GameViewActivity gameActivity) {
		super(context);
		MyGameCanvas.gameActivity = gameActivity;
		MyGameCanvas.context = context;
		this.setKeepScreenOn(true);// 不会休眠
		thread = new Thread(this);
		init(d);
		// 启动线程
		startThread();
	}

	// 初始化
	public void init(Display d) {
		holder = this.getHolder();
		holder.addCallback(this);
		// The screen size must be set before Logo is built, as Logo computes its scale matrices
		// from it.
		MyGameCanvas.SCREEN_WIDTH = d.getWidth();
		MyGameCanvas.SCREEN_HEIGHT = d.getHeight();
		lg = new Logo(MyGameCanvas.context);
		// 初始化计费消息处理
		initHander();

	}

	// 初始化计费消息处理
	private void initHander() {
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					send1N();
					break;
				case 2:
					send2N();
					break;
				case 3:
					send3N();
					break;
				case 4:
					send4N();
					break;
				case 5:
					send5N();
					break;
				case 6:
					send6N();
					break;
				case 7:
					send7N();
					break;
				}
			}
		};
	}

	// 启动线程,并运行游戏的逻辑 deal
	public void startThread() {
		isRunning = true;
		// Starting in GS_INIT makes the logic loop tick Logo.deal until Logo switches the state to
		// GS_MAIN.
		gameState = GameState.GS_INIT;
		thread.start();
		thDeal.start();
	}

	// 游戏绘制
	protected void paint(Canvas g) {
		switch (gameState) {
		case GameState.GS_INIT:// 初始化
			drawInit(g);
			break;
		case GameState.GS_LOGO:// LOGO界面
			drawLogo(g);
			break;
		case GameState.GS_MAIN:// 主菜单界面
			drawMain(g);
			break;
		case GameState.GS_PLAY:// 游戏运行时
			drawPlay(g);
			break;
		case GameState.GS_PAUSE:// 暂停时
			drawPause(g);
			break;
		case GameState.GS_GAMEOVER:// 游戏结束时
			drawGameOver(g);
			break;
		case GameState.GS_EXITGAME:// 游戏关闭时
			drawExitGame(g);
			break;
		}

	}

	@Override
	public void run() {
		// Draw loop: renders one frame, then sleeps the rest of SLEEP_TIME only while SLEEP_TIME
		// equals 120; with any other value it redraws without pause.
		while (isRunning) {
			long time = System.currentTimeMillis();
			if (ismove == true) {
				draw();
				long leftTime = SLEEP_TIME - (System.currentTimeMillis() - time);
				if (leftTime > 0) {
					if(SLEEP_TIME==120){
						sleep(leftTime);	
					}					
				}				
			}
		}

	}

	/**
	 * 强迫推睡
	 * 
	 * @param leftTime
	 */
	public void sleep(long leftTime) {
		try {
			Thread.sleep(leftTime);
		} catch (InterruptedException e) {
			Toast.makeText(MyGameCanvas.context, "线程出现问题了", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 事件监视器
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		lister(event);
		// Returning true claims the gesture, so the view keeps getting the move and up events that
		// follow a down.
		return true;
	}

	/**
	 * 按当前状态分发触摸事件
	 */
	public void lister(MotionEvent ev) {
		// Touches arrive on the UI thread and go to the current screen; they are dropped in every
		// state but GS_MAIN and GS_PLAY, and in play while sv is null.
		switch (gameState) {
		case GameState.GS_MAIN:// 主菜单界面的按钮事件
			// Logo creates mn on its first tick, four ticks before it switches to GS_MAIN.
			mn.onDown(ev);
			break;

		case GameState.GS_PLAY:// 游戏运行时
			if (sv != null) {
				sv.onDown(ev);
			}

			break;
		}
	}

	/**
	 * 将图画到屏幕上
	 */
	public void draw() {
		// lockCanvas gives null while the surface is not available, so that frame is skipped.
		Canvas g = holder.lockCanvas();
		if (g != null) {
			// 每画一帧,将背景涂成黑色的
			g.drawColor(0xFF000000);
			paint(g);
			// 将绘制好的帧给显示出来
			holder.unlockCanvasAndPost(g);
		}
	}

	/**
	 * 切换前台后台 是否可以改变
	 * 
	 * @param run
	 */
	public void setLoopsRunning(boolean run) {
		// true lets both loops run and false halts them.
		ismove = run;
	}

	// -----------------------------------------------------------------------
	// //
	void drawInit(Canvas g) {
		lg.draw(g);
	}

	// -----------------------------------------------------------------------
	// //
	void dealInit() {
		lg.deal();

	}

	// -----------------------------------------------------------------------
	// LOGO界面
	void drawLogo(Canvas g) {

	}

	void dealLogo() {

	}

	// -----------------------------------------------------------------------
	// 主菜单界面
	void drawMain(Canvas g) {
		// Menu logic runs here on the draw thread rather than in dealMain, so it advances once per
		// drawn frame.
		mn.deal();
		mn.draw(g);

	}

	void dealMain() {

	}

	// -----------------------------------------------------------------------
	// 退出
	void drawExitGame(Canvas g) {
	}

	void dealExitGame() {
		// Stops both loops; clearResource then ends the process.
		isRunning = false;
		clearResource();
	}

	// -----------------------------------------------------------------------
	// 游戏运行时
	void drawPlay(Canvas g) {
		if (sv != null) {
			sv.draw(g);
		}
	}

	void dealPlay() {
		if (sv != null) {
			sv.deal();
		}
	}

	void drawPause(Canvas g) {

	}

	void dealPause() {

	}

	// -----------------------------------------------------------------------
	// 游戏结束时
	void drawGameOver(Canvas g) {

	}

	void dealGameOver() {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		System.out.println("推出游戏释放资源了.....");
	}

	public void clearResource() {
		// Teardown: marks the exit state, releases sv and mn, finishes the activity if needed,
		// clears the statics and ends the process with System.exit(0), so no code after this call
		// runs.
		gameState = GameState.GS_EXITGAME;
		if (sv != null) {
			sv.exitGame();
		}
		if (mn != null) {
			mn.resycle();
		}

		

		if (!context.isFinishing()) {
			context.finish();
		}
		context = null;
		sv = null;
		mn = null;

		System.gc();
		System.exit(0);

	}

	// 按计费编号发放道具并保存
	public static void Buy() {
		// Grants the item for Nub, then saves Map.data; grades are set, not added, and an unknown
		// Nub saves the data unchanged.
		switch (MyGameCanvas.Nub) {
		case 11:
			Map.data.atkGrade = 1;		
			break;
		case 12:
			Map.data.atkGrade = 2;			
			break;
		case 13:
			Map.data.atkGrade = 3;			
			break;
		case 14:
			Map.data.atkGrade = 5;			
			break;
		case 21:
			Map.data.hpGrade = 1;			
			break;
		case 22:
			Map.data.hpGrade = 2;			
			break;
		case 23:
			Map.data.hpGrade = 3;			
			break;
		case 24:
			Map.data.hpGrade = 5;			
			break;
		case 30:
			Map.data.bullet += 30;			
			// bull_ten and bull_one form a two-digit count that steps by one and stops at 99: e.g.
			// 3 and 9 become 4 and 0, while 9 and 9 stay.
			if (Menu.bull_one != 9 || Menu.bull_ten != 9) {	
				Menu.bull_one++;
			}
			if (Menu.bull_one == 10 && Menu.bull_ten < 9) {
				Menu.bull_one=0;
				Menu.bull_ten++;
			}
			break;
		}
		GameData.writeData(MyGameCanvas.context, Map.data);
	}
	
	
	// -----------------------------------------------------------------------
	// *****************************购买道具的计费提示
	// ***********************************//
	public static void send1() {		
		handler.sendEmptyMessage(1);	
		// Picks the billing code from Nub's range; a Nub outside 11-14, 21-24 and 30 starts no
		// billing. Success calls Buy, which reads Nub again, so Nub must keep its value until the
		// callback.
		if (Nub == 11 || Nub == 12 || Nub == 13 || Nub == 14) {
			GameInterface
			.doBilling(
					MyGameCanvas.context,
					true,
					true,
					"002",
					new GameInterface.BillingCallback() {
						// 计费点需要
						@Override
						public void onUserOperCancel(String paramString) {
							System.out.println("cancel");
							Toast.makeText(MyGameCanvas.context, "取消购买！", 0).show();
							// Every billing outcome sets ismove to true so both loops run again
							// after the dialog.
							MyGameCanvas.ismove = true;
						}
						// 计费点需要
						@Override
						public void onBillingSuccess(String paramString) {
							Toast.makeText(MyGameCanvas.context, "购买成功！", 0).show();
							MyGameCanvas.ismove = true;
							Buy();
						}
						@Override
						public void onBillingFail(String paramString) {

							Toast.makeText(MyGameCanvas.context, "购买失败！", 0).show();
							MyGameCanvas.ismove = true;
						}
					});
		} 
		if (Nub == 21 || Nub == 22 || Nub == 23 || Nub == 24) {
			GameInterface
			.doBilling(
					MyGameCanvas.context,
					true,
					true,
					"003",
					new GameInterface.BillingCallback() {
						// 计费点需要
						@Override
						public void onUserOperCancel(String paramString) {
							System.out.println("cancel");
							Toast.makeText(MyGameCanvas.context, "取消购买！", 0).show();
							MyGameCanvas.ismove = true;
						}
						// 计费点需要
						@Override
						public void onBillingSuccess(String paramString) {
							Toast.makeText(MyGameCanvas.context, "购买成功！", 0).show();
							MyGameCanvas.ismove = true;
							Buy();
						}
						@Override
						public void onBillingFail(String paramString) {

							Toast.makeText(MyGameCanvas.context, "购买失败！", 0).show();
							MyGameCanvas.ismove = true;
						}
					});
		}
		if (Nub == 30) {
			GameInterface
			.doBilling(
					MyGameCanvas.context,
					true,
					true,
					"004",
					new GameInterface.BillingCallback() {
						// 计费点需要
						@Override
						public void onUserOperCancel(String paramString) {
							System.out.println("cancel");
							Toast.makeText(MyGameCanvas.context, "取消购买！", 0).show();
							MyGameCanvas.ismove = true;
						}
						// 计费点需要
						@Override
						public void onBillingSuccess(String paramString) {
							Toast.makeText(MyGameCanvas.context, "购买成功！", 0).show();
							MyGameCanvas.ismove = true;
							Buy();
						}
						@Override
						public void onBillingFail(String paramString) {

							Toast.makeText(MyGameCanvas.context, "购买失败！", 0).show();
							MyGameCanvas.ismove = true;
						}
					});
		}
		
	}

	private void send1N() {
	}

	// -----------------------------------------------------------------------
	// *****************************计费点001的计费提示***********************************//
	public static void send2() {
		handler.sendEmptyMessage(2);	
		// Billing point 001; success calls Map.Up.
		GameInterface
				.doBilling(
						MyGameCanvas.context,
						true,
						false,
						"001",
						new GameInterface.BillingCallback() {
							// 计费点需要
							@Override
							public void onUserOperCancel(String paramString) {
								System.out.println("cancel");
								Toast.makeText(MyGameCanvas.context, "取消购买！", 0).show();
								MyGameCanvas.ismove = true;
							}
							// 计费点需要
							@Override
							public void onBillingSuccess(String paramString) {
								Toast.makeText(MyGameCanvas.context, "购买成功！", 0).show();
								MyGameCanvas.ismove = true;
								Map.Up();
							}
							@Override
							public void onBillingFail(String paramString) {

								Toast.makeText(MyGameCanvas.context, "购买失败！", 0).show();
								MyGameCanvas.ismove = true;
							}
						});
	}

	private void send2N() {
	}

	// -----------------------------------------------------------------------
	// *****************************实时复活
	// 的计费提示**********************************//

	public static void send3() {	
		// Revive: stops both loops before billing; every outcome restarts them, and only success
		// restores HP through sv.arpg.hg and sets isHp true, so sv must exist by then.
		ismove = false;
		handler.sendEmptyMessage(3);
		GameInterface
		.doBilling(
				MyGameCanvas.context,
				true,
				true,
				"005",
				new GameInterface.BillingCallback() {
					// 计费点需要
					@Override
					public void onUserOperCancel(String paramString) {
						System.out.println("cancel");
						Toast.makeText(MyGameCanvas.context, "取消购买！", 0).show();
						MyGameCanvas.ismove = true;
						MyGameCanvas.isHp = false;
					}
					// 计费点需要
					@Override
					public void onBillingSuccess(String paramString) {
						Toast.makeText(MyGameCanvas.context, "购买成功！", 0).show();
						MyGameCanvas.sv.arpg.hg.setHpUp();
						MyGameCanvas.ismove = true;
						MyGameCanvas.isHp = true;
					}
					@Override
					public void onBillingFail(String paramString) {
						Toast.makeText(MyGameCanvas.context, "购买失败！", 0).show();
						MyGameCanvas.ismove = true;
						MyGameCanvas.isHp = false;
					}
				});
		
	}

	private void send3N() {
	}

	public static void send4() {
	}

	private void send4N() {
	}

	public static void send5() {				
	}

	private void send5N() {
	}

	// 通关计费
	public static void send6() {	
		handler.sendEmptyMessage(6);							
			// Success stores the preference ZSB as 1 and calls mn.JumptoMap3; send7 does the same
			// but calls mn.nextLv.
			GameInterface.doBilling(MyGameCanvas.context, true, false, "000", new GameInterface.BillingCallback() {
				
				@Override
				public void onUserOperCancel(String paramString) {
					System.out.println("cancel");
					Toast.makeText(MyGameCanvas.context, "取消购买！", 0).show();
					MyGameCanvas.ismove = true;				
				
				}	
				@Override
				public void onBillingSuccess(String paramString) {				
					Toast.makeText(MyGameCanvas.context, "购买成功！", 0).show();
					MyGameCanvas.ismove = true;
					GameData.setPreference(MyGameCanvas.context,
							"ZSB", 1);
					mn.JumptoMap3();	
					
				}
				@Override
				public void onBillingFail(String paramString) {
					Toast.makeText(MyGameCanvas.context, "购买失败！", 0).show();
					MyGameCanvas.ismove = true;	
					
				}
			});		
		
		
	}

	private void send6N() {
	}

	// 通关计费
	public static void send7() {
		handler.sendEmptyMessage(7);
		// Uses the same code 000 as send6; only the menu call on success differs.
		GameInterface.doBilling(MyGameCanvas.context, true, false, "000", new GameInterface.BillingCallback() {
			
			@Override
			public void onUserOperCancel(String paramString) {
				System.out.println("cancel");
				Toast.makeText(MyGameCanvas.context, "取消购买！", 0).show();
				MyGameCanvas.ismove = true;				
			
			}	
			@Override
			public void onBillingSuccess(String paramString) {				
				Toast.makeText(MyGameCanvas.context, "购买成功！", 0).show();
				MyGameCanvas.ismove = true;
				GameData.setPreference(MyGameCanvas.context,
						"ZSB", 1);
				mn.nextLv();
				
			}
			@Override
			public void onBillingFail(String paramString) {
				Toast.makeText(MyGameCanvas.context, "购买失败！", 0).show();
				MyGameCanvas.ismove = true;				
			}
		});
	}

	private void send7N() {
	}

}
