/*
 * Drives the game's front end as a per-frame state machine: logostate selects what draw paints and
 * what deal advances, moving through the main menu, four level-select pages, the sound and about
 * screens, a door-closing transition, a loading bar and the hand-off to play. Touches arrive
 * through onDown, which routes presses to ondown and drags to onmove. These handlers mostly set
 * flags and targets (isdoor, isdoor1, ismove_left, ismove_right, cro_Nub, logostate), and deal
 * animates them over later frames. After a level, to_init closes the doors and arms a timed result
 * sequence in to_door_deal, which leads to the store, a retry or a return to the menus. Most state
 * is static and shared with Map, MyGameCanvas, SnakeView and Menu_Help, and progress is written
 * through GameData so schedule survives restarts.
 */
package com.belbezo.shougame.gamestate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.belbezo.shougame.GameState;
import com.belbezo.shougame.GameViewActivity;
import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.R;
import com.belbezo.shougame.SnakeView;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.action.Imp.Npc_Help;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamesave.GameDataInfo;
import com.belbezo.shougame.tools.PoolActivity;
import com.belbezo.shougame.tools.Utils;

public class Menu {

	/**
	 * State codes for logostate. INIT, WAIT and GameWait share that field with the Menu_ byte
	 * codes below, so every code must stay distinct for the switches in draw and deal to pick the
	 * right branch.
	 */
	public static final int INIT = 0;
	private static final int WAIT = 1;
	private static final int GameWait = 2;

	/**
	 * Current screen code, read by draw and deal every frame. The static isMenuOn declared above
	 * selects the touch mode in ondown: 0 main menu, 1 to 4 the level-select pages, 5 the store,
	 * -1 the result buttons.
	 */
	public int logostate;

	/**
	 * 菜单上 载入数值
	 */
	public static int isMenuOn = 0;
	/**
	 * Unlock progress. Level index k can be picked in ondown only when schedule >= k (index 0
	 * needs nothing), and drawMenu marks level k as cleared and reveals icon k+1 once schedule >
	 * k. Loaded from the saved onPass value and raised by to_init after a win.
	 */
	public static int schedule = 0;

	/**
	 * Static, so the Context of the most recently constructed Menu is the one used by LoadingSG,
	 * the GameData calls and the Menu_Help and SnakeView objects created in deal.
	 */
	public static Context context;


	public static final byte Menu_ABOUT = 6;
	public static final byte Menu_HELP = 5;


	public static final byte Menu_SG = 32;
	public static final byte Menu_QUIT = 17;
	public static final byte Menu_WIN = 37;
	public static final byte Menu_LOST = 38;
	public static final byte Menu_SOUND = 39;


	public static final byte Menu_SETGAME = 8;

	/**
	 * Four animation frames of the badge drawn on cleared levels; drawMenu picks one with Nub_mark
	 * % 4, and dealMenu advances Nub_mark once per INIT frame.
	 */
	private static Bitmap[] mark = new Bitmap[4];

	/************************* 动画*****************************/



	private int spriteStep = 0;
	private static Bitmap spriteFrame01;
	private static Bitmap spriteFrame02;
	private static Bitmap spriteFrame03;
	private static Bitmap spriteFrame04;
	private static Bitmap spriteFrame05;
	private static Bitmap spriteFrame06;
	private static Bitmap spriteFrame07;
	private static Bitmap spriteFrame08;


	/**
	 * Placement computed once from frame 08 in ImageInit and reused for every frame in drawSG,
	 * including frames that LoadingSG reloads later.
	 */
	private Matrix spriteMatrix;



	/****************************菜单界面************************************/
	private boolean isMenu = true;
	public boolean isdown = true;
	/**
	 * Gate for the page, result and store sections of ondown. A tap that starts an animation
	 * clears it so repeated taps cannot stack, and dealdoor, dealMenu or to_door_deal set it again
	 * when their animation ends.
	 */
	private boolean isChoose = true;
	private boolean ismove_left = false;
	private boolean ismove_right = false;
	/**
	 * Left edge of the first level-select page. W keeps every page off-screen to the right (main
	 * menu); 0, -W, -2W and -3W show pages 1 to 4, because drawMenu places page k at Choose_x +
	 * (k-1)*W.
	 */
	private int Choose_x = MyGameCanvas.SCREEN_WIDTH;
	private int Choose_y = 0;
	public boolean isDifficulty = false;
	/**
	 * Top of the ending image drawn by to_GE_draw. It starts at the screen height, just below
	 * view, and to_door_deal slides it up to 0.
	 */
	private float GE_y =  MyGameCanvas.SCREEN_HEIGHT;



	/**********************************************************/
	private int Nub_stroe = 0;
	/**
	 * Vertical position of the store screen: 0 while open (set by nextLv), otherwise 5000.
	 * Throughout this class 5000 parks a bitmap far outside the screen, which is how overlays are
	 * hidden without separate visibility flags.
	 */
	private int store_y = 5000;
	private boolean isStore = false;
	private boolean isPig = true;
	private boolean isBuy_1 = false;
	private boolean isBuy_2 = false;
	private boolean isBuy_3 = false;


	/**************************关数************************/
	public static boolean isMusic;
	private static int Nub_mark = 0;
	/**********door************/
	private static Bitmap door_left;
	private static Bitmap door_right;
	
	/**
	 * isdoor runs the closing animation in dealdoor and then the countdown to the loading screen;
	 * isdoor1 on the next line runs the opening animation back to a menu or the store.
	 */
	private static boolean isdoor = false;
	private static boolean isdoor1 = false;
	/**
	 * Set by to_init and cleared when the result sequence, or the ending sequence, in to_door_deal
	 * has finished.
	 */
	private static boolean isGoOn = false;
	/**
	 * x of the left and right door panels. Open is -W/2 and W (both off-screen), closed is 0 and
	 * W/2 meeting in the middle. The 5000 start keeps both out of view until a level is chosen or
	 * to_init closes them.
	 */
	private static float door_1 = 5000;
	private static float door_2 = 5000;
	/**
	 * Frame counter shared by three timelines: the pause after the doors close in dealdoor, and
	 * the result and ending sequences in to_door_deal. to_init, the end of each to_door_deal
	 * sequence and the hand-off from WAIT set it back to 0, so only one timeline should use it at
	 * a time.
	 */
	private static int Nub_door = 0;

	/***********号码序号*******************/
	public static Bitmap quan;
	public static Bitmap number;
	/**
	 * Tens and units digit of the 1-based level number shown in the quan badge on the doors; for
	 * example index 9 is shown as ten 1, one 0.
	 */
	public static int one = 0;
	public static int ten = 0;
	/**
	 * Incremented every INIT frame and passed as the last argument of Utils.Brush in drawMenu,
	 * drawdoor and drawSchedule; reset to 0 when play starts.
	 */
	private static int countData = 0;
	/**
	 * Zero-based index of the level to load, passed to the Map constructor or Loadingimages in
	 * deal. Each level tap sets it and to_init advances it after a win.
	 */
	public static int cro_Nub = 0;
	/**
	 * Top of the sliding store panel. It starts at minus the panel's height, just above the
	 * screen, and dealstore slides it down to 0.
	 */
	private int Nub_y;
	/**
	 * Position of the level badge; 5000 keeps it hidden until dealdoor centres it ten frames after
	 * the doors close.
	 */
	public static int quan_x = 5000;
	public static int quan_y = 5000;

	/************印章*****************/
	public static int Schedule_y = 5000;
	/**
	 * Vertical positions of the result overlays. to_door_deal moves each from 5000 to its
	 * on-screen y on a fixed frame of the result timeline, and the door-opening step parks them at
	 * 5000 again.
	 */
	public static int vc_y = 5000;
	public static int fl_y = 5000;
	public static int xx_y = 5000;
	public static int po_y = 5000;
	private static int again_y = 5000;
	private static int sche_y = 5000;
	private static int inter_y = 5000;
	public static boolean isWin = false;
	public static boolean isLost = false;
	/**
	 * 子弹存取显示
	 */
	public static int bull_ten = 0;
	public static int bull_one = 0;

	/**********************图片**************************/
	public static Bitmap Schedule1;
	public static Bitmap Schedule2;
	public static Bitmap Schedule3;

	public static Bitmap Seal_victory;
	public static Bitmap Seal_fail;
	public static Bitmap Seal_xxx;
	public static Bitmap Seal_point;

	private static Bitmap choose_next;
	private static Bitmap choose_again;
	private static Bitmap choose_sche;
	private static Bitmap choose_inter;

	private static Bitmap choose;
	private static Bitmap choose_left;
	private static Bitmap choose_right;
	/**
	 * One icon per level, four per page in a 2x2 grid; the slot positions repeat on every page,
	 * shifted by that page's multiple of W.
	 */
	private static Bitmap[] levelIcons = new Bitmap[16];


	private static Bitmap interface_b;
	private static Matrix interface_r;

	private static Bitmap zjm00_b;
	private static Matrix zjm00_r;

	/**********************设置游戏++++++++++++++++++++++++++++++++**********/
	public static Bitmap sound_open_b;
	public static Matrix sound_open_r;
	public static boolean isBackground;
	public static boolean isEffect;
	/**********************设置游戏-------------------************/
	public static Bitmap sound_1;
	public static Bitmap sound_2;
	public static Bitmap sound_3;
	/**
	 * Knob x for the music and effect sliders in 533-wide design units, 108 at the left end and
	 * 395 at the right; drawSound scales them to the screen.
	 */
	public static float sound_x1 = 333;
	public static float sound_x2 = 333;

	/*********************关于游戏++++++++++++++++*****************************/
	private static Bitmap interface_with_b;
	private static Matrix interface_with_r;
	/*********************关于游戏--------------*****************************/
	private static Bitmap interface_quit_b;
	private static Matrix interface_quit_r;

	/****************************商店购买************************************/
	private static Bitmap store;
	private static Bitmap store1;
	private static Bitmap store_say;
	private static Bitmap store_pig1;
	private static Bitmap store_pig2;
	private static Bitmap store_point;
	private static Bitmap store_kuang;
	private static Bitmap store_atk;
	private static Bitmap store_hp;
	private static Bitmap store_bull;
	private static Bitmap store_jump;
	private Bitmap buy5000;
	private Bitmap buyfull;
	private Bitmap goodEnd;
	private Bitmap difficulty_b;
	private Matrix difficulty_r;

	private Bitmap store_Nub;

	/********************游戏结束----------******************/
	private int num_w;
	private int num_h;
	/**
	 * Score and outcome of the last level, stored by to_init. This instance's iswin decides what
	 * the top result button does, while the static isWin and isLost choose which overlay is drawn.
	 */
	private int point;
	private boolean iswin;
	private Paint paint;



	/**
	 * Loads every bitmap and the saved progress at construction, so MyGameCanvas.SCREEN_WIDTH and
	 * SCREEN_HEIGHT must already be set: ImageInit and the field initialisers of Choose_x and GE_y
	 * size everything from them.
	 */
	public Menu(Context c) {
		super();
		context=c;
		objectInit(c);
		paint = new Paint();
		paint.setColor(Color.WHITE);    
	}

	/**
	 * Bitmaps are loaded first, then the saved progress that drawMenu and ondown use to unlock
	 * levels.
	 */
	public void objectInit(Context c) {
		ImageInit(c);


		//设置提示条关数
		GameDataInfo d = GameData.readData(c);
		// With no saved data schedule keeps its current value, 0 on a fresh start, so only level
		// index 0 can be chosen.
		if(d!=null){
			schedule = d.onPass;

		}
	}

	/**
	 * Target sizes are written in a 533x320 design grid and scaled with W*x/533 and H*y/320. For
	 * example, on a 1066x640 screen a level icon of 163x84 design units is requested at 326x168;
	 * integer division rounds each size down.
	 */
	public void ImageInit(Context c) {
		final int H = MyGameCanvas.SCREEN_HEIGHT;
		final int W = MyGameCanvas.SCREEN_WIDTH;
		/***********号码序号*******************/
		quan = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.rrrr), W*60/533, H*60/320);
		number = Utils.ImageMax (Utils.getTosdcardImage(c, R.drawable.sz), W*238/533, H*29/320);
		// The digit strip holds ten cells side by side, so one digit is a tenth of the scaled
		// width; to_Vc_draw, drawMenu and drawdoor draw single cells with these sizes.
		num_w = number.getWidth() / 10;
		num_h = number.getHeight();
		/********************游戏结束----------******************/
		Seal_victory = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.shengli), MyGameCanvas.SCREEN_WIDTH/3, MyGameCanvas.SCREEN_HEIGHT*2/5);
		Seal_fail = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.shibai), MyGameCanvas.SCREEN_WIDTH/3, MyGameCanvas.SCREEN_HEIGHT*2/5);
		Seal_xxx = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.xxx), MyGameCanvas.SCREEN_HEIGHT/2, MyGameCanvas.SCREEN_HEIGHT/2);
		Seal_point= Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.point), MyGameCanvas.SCREEN_WIDTH/3, MyGameCanvas.SCREEN_HEIGHT*4/5);
		choose_next = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.xiag), W*125/533, H*30/320);
		choose_again = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.chongxin), W*125/533, H*30/320);
		choose_sche = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.xuanze), W*125/533, H*30/320);
		choose_inter = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.fanhui), W*125/533, H*30/320);
		/****************************************************************/
		spriteFrame02 = Utils.getTosdcardImage(c,R.drawable.sg0002);
		spriteFrame03 = Utils.getTosdcardImage(c,R.drawable.sg0003);
		spriteFrame04= Utils.getTosdcardImage(c,R.drawable.sg0004);
		spriteFrame05 = Utils.getTosdcardImage(c,R.drawable.sg0005);
		spriteFrame06 = Utils.getTosdcardImage(c,R.drawable.sg0006);
		spriteFrame07 = Utils.getTosdcardImage(c,R.drawable.sg0007);
		spriteFrame08 = Utils.getTosdcardImage(c,R.drawable.sg0008);

		spriteMatrix = Utils.MatrixMax(spriteFrame08);

		choose = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.xg), W, H);

		levelIcons[0] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_1), W*163/533, H*84/320);
		levelIcons[1] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_2), W*163/533, H*84/320);
		levelIcons[2] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_3), W*163/533, H*84/320);
		levelIcons[3] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_4), W*163/533, H*84/320);
		levelIcons[4] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_5), W*163/533, H*84/320);
		levelIcons[5] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_6), W*163/533, H*84/320);
		levelIcons[6] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_7), W*163/533, H*84/320);
		levelIcons[7] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_8), W*163/533, H*84/320);
		levelIcons[8] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_9), W*163/533, H*84/320);
		levelIcons[9] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_10), W*163/533, H*84/320);
		levelIcons[10] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_11), W*163/533, H*84/320);
		levelIcons[11] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_12), W*163/533, H*84/320);
		levelIcons[12] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_13), W*163/533, H*84/320);
		levelIcons[13] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_14), W*163/533, H*84/320);
		levelIcons[14] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_15), W*163/533, H*84/320);
		levelIcons[15] = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.c_16), W*163/533, H*84/320);

		choose_left = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.hou), W*50/533, H*50/320); 
		choose_right = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.qian), W*50/533, H*50/320); 

		interface_b = Utils.getTosdcardImage(c, R.drawable.niuzjm);
		interface_r = Utils.ImageMaxMM(interface_b, W, H);
		
		zjm00_b = Utils.getTosdcardImage(c, R.drawable.zjm00);
		zjm00_r = Utils.ImageMaxMM(zjm00_b, W, H);
		zjm00_r.postTranslate(0, 0);

		/********************开门*********************/
		door_left = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.door1), W/2, H);
		door_right = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.door2), W/2, H);

		mark[0] =Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.gg0001), W*28/533, H*16/320);
		mark[1] =Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.gg0002), W*28/533, H*16/320);
		mark[2] =Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.gg0003), W*28/533, H*16/320);
		mark[3] =Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.gg0004), W*28/533, H*16/320);
		/******************通过界面读取条*************************************/
		Schedule1 = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.duqu1),W*191/533, H*33/320);
		Schedule2 = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.duqu2), W*191/533, H*33/320);
		Schedule3 = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.duqu3), W*35/533, H*15/320);

		/**************************设置**************+++++++++++++++++++++++++++++**********/
		sound_open_b = Utils.getTosdcardImage(c, R.drawable.sound1);
		sound_open_r = Utils.ImageMaxMM(sound_open_b, W*30/533, H*25/320);
		// Moves the sound icon to design point (430, 10) near the top-right corner, where drawMenu
		// paints it through this matrix.
		sound_open_r.postTranslate(Utils.getContentW(430), Utils.getContentH(10));
		/**************************设置**************--------------------------**********/
		sound_1 = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.sound2), W, H);
		sound_2 = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.sound3), W*33/533, H*33/320);
		sound_3 = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.sound4), W*18/533, H*31/320);

		/****************************关于游戏——————+++++++++++++++++************/
		interface_with_b = Utils.getTosdcardImage(c, R.drawable.guanyu2);
		interface_with_r = Utils.ImageMaxMM(interface_with_b, MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT);
		interface_with_r.postTranslate(0, 0);
		/**********************************退出游戏-------*****************************/
		interface_quit_b = Utils.getTosdcardImage(c, R.drawable.tuichu2);
		interface_quit_r = Utils.ImageMaxMM(interface_quit_b, MyGameCanvas.SCREEN_WIDTH*3/4, MyGameCanvas.SCREEN_HEIGHT/2);
		// Centres a 3/4 W by 1/2 H dialog; ondown hit-tests the quit dialog with the same
		// fractions (w1, h1), so the two must change together.
		interface_quit_r.postTranslate((MyGameCanvas.SCREEN_WIDTH - MyGameCanvas.SCREEN_WIDTH*3/4)/2, (MyGameCanvas.SCREEN_HEIGHT - MyGameCanvas.SCREEN_HEIGHT/2)/2);

		/**********************************商店----++++++++++++*****************************/
		store_Nub =Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.fsz2), W*100/533, H*15/320);
		store = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.sd), W, H);
		buy5000= Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.buy5000), W*142/533, H*32/320);
		store1 = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.sd1), W*342/533, H*261/320);
		// The store panel starts just above the top edge so dealstore can slide it into view.
		Nub_y = -store1.getHeight();
		store_say = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.hua), W*95/533,H*75/320);
		store_pig1 = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.zhu0001),W*126/533,H*228/320);
		store_pig2 = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.zhu0002),W*126/533,H*228/320);
		store_point = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.zongfen),W*52/533,H*23/320);
		store_kuang = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.xuankuang), W*248/533,H*64/320);
		store_atk = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.sda), W*30/533,H*24/320);
		store_hp= Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.sdc), W*30/533,H*24/320);
		store_bull = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.sdb), W*30/533,H*24/320);
		store_jump = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.tiaoguo), W*77/533,H*30/320);
		buyfull = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.full), W*90/533,H*20/320);

		/**************游戏结束》》》》》》》》》》》》》》》》》》》》》**************/
		goodEnd = Utils.ImageMax(Utils.getTosdcardImage(c, R.drawable.js), W, H);
		/******************************困难模式************************************/
		difficulty_b = Utils.getTosdcardImage(c, R.drawable.difficulty);
		difficulty_r = Utils.ImageMaxMM(difficulty_b, W*173/533, H*212/320);
		// The difficulty panel spans design x 340 to 513 and y 100 to 312; the three button
		// rectangles tested in ondown (x 373 to 494) lie inside it.
		difficulty_r.postTranslate(MyGameCanvas.SCREEN_WIDTH*340/533, MyGameCanvas.SCREEN_HEIGHT*100/320);
	}

	/**
	 * Thin wrapper over Utils.getTosdcardImage that uses the given Context rather than the static
	 * one.
	 */
	public  Bitmap getImage(Context c,int id){
		return  Utils.getTosdcardImage(c, id);

	}


	/**
	 * Paints the screen for logostate. In INIT the layers go menu, store, doors, win overlay, loss
	 * overlay, ending image, so later calls cover earlier ones: the doors cover the store until
	 * they open, and the result overlays sit on top of the doors. WAIT and GameWait show only the
	 * doors and the loading bar.
	 */
	public  void draw(Canvas c) {
		switch (logostate) {
		case INIT:
			drawMenu(c);
			drawstore(c);
			drawdoor(c);
			to_Vc_draw(c);
			to_DL_draw(c);
			to_GE_draw(c);
			break;
		case GameWait:
			drawdoor(c);
			drawSchedule(c);
			break;
		case WAIT:
			drawdoor(c);
			drawSchedule(c);
			break;
		case Menu_HELP:
			drawMenu(c);
			drawHelp(c);
			break;
		case Menu_ABOUT:
			drawMenu(c);
			drawAbout(c);
			break;
		case Menu_QUIT:
			drawMenu(c);
			drawQuit(c);
			break;

		case Menu_SG:
			drawMenu(c);
			drawSG(c);
			break;
		case Menu_SETGAME:
			drawSetGame(c);
			break;
		case Menu_SOUND:
			drawMenu(c);
			drawSound(c);
			break;

		}
	}

	/**
	 * Advances one frame for logostate. INIT runs page sliding, the result timeline, the doors and
	 * the store in that order; WAIT builds or reloads the level while the loading bar fills;
	 * GameWait hands control to play.
	 */
	public  void deal() {
		switch (logostate) {
		case INIT:
			dealMenu();
			to_door_deal();
			dealdoor();
			dealstore();
			countData++;
			break;
		case WAIT:
			dealdoor();
			dealSchedule();

			// Menu_Help.count measures loading progress out of 600, and drawSchedule fills the bar
			// from it. This method raises it only from 500 upward; once the 595 frame below has
			// set it to 600, later loads take the else branch.
			if ( Menu_Help.count < 600 ) {

				// isdown lets the Menu_Help construction happen only once per load; to_init sets
				// it back to true.
				if(isdown){

					isdown = false;
					new Menu_Help(context);

				}

				// Requests a garbage collection once, on the single frame where the count is
				// exactly 400.
				if(Menu_Help.count == 400){

					System.gc();
				}

				// From 500 the count climbs 5 per frame, so 500 reaches 595 after 19 frames. The
				// exact test below needs the count to land on 595, which this stepping gives when
				// the count is a multiple of 5.
				if(Menu_Help.count >= 500){

					Menu_Help.count+=5;

				}

				// Final loading frame: every menu, door, overlay and store value goes back to its
				// idle position so the menus are clean when play ends, then the game view and map
				// are built on first use. Setting the count to 600 sends every later load to the
				// else branch.
				if ( Menu_Help.count == 595 ) {
					countData =0;
					logostate = GameWait;
					isdoor = false;
					Menu_Help.count = 600;
					Nub_door = 0;
					quan_x = 5000;
					quan_y = 5000;
					isChoose =false;
					vc_y = 5000;
					xx_y = 5000;
					po_y = 5000;
					again_y = 5000;
					sche_y = 5000;
					inter_y = 5000;
					Map.ispause = false;
					MyGameCanvas.isHp = true;
					isMusic = false;
					store_y = 5000;
					Nub_y = -store1.getHeight();
					Nub_stroe = 0;
					bull_ten = 0;
					bull_one = 0;
					Map.isGoogEnd = false;
					// SLEEP_TIME goes back to 40 here after to_init raised it to 120 for the
					// result screens.
					MyGameCanvas.SLEEP_TIME = 40;
					// The difficulty animation frames are freed for the duration of play;
					// to_Vc_draw and the result buttons call LoadingSG to bring them back.
					ReleaseSG();

					// SnakeView and its Map are created only once; later loads keep them and call
					// Loadingimages in the else branch instead.
					if(MyGameCanvas.sv == null){
						MyGameCanvas.sv = new SnakeView(context);
						SnakeView.map = new Map(context, MyGameCanvas.sv.arpg, cro_Nub);
					}
				}


			}else{
				// Later loads run the same reset as the 595 frame, but on the first WAIT frame
				// with no loading delay, and the existing map reloads its images for cro_Nub. A
				// retry after a loss arrives here with cro_Nub unchanged, so the same level is
				// replayed.
				Map.isdoor = true;
				countData =0;
				MyGameCanvas.SLEEP_TIME = 40;
				logostate = GameWait;
				isdoor = false;
				Menu_Help.count = 600;
				Nub_door = 0;
				quan_x = 5000;
				quan_y = 5000;
				isChoose =false;
				vc_y = 5000;
				xx_y = 5000;
				po_y = 5000;
				again_y = 5000;
				sche_y = 5000;
				inter_y = 5000;
				isMusic = false;
				store_y = 5000;
				Nub_y = -store1.getHeight();
				Nub_stroe = 0;
				Map.ispause = false;
				bull_ten = 0;
				bull_one = 0;
				Map.isGoogEnd = false;
				MyGameCanvas.isHp = true;

				ReleaseSG();
				
				System.out.println("isdoor--------------------------isdoor" + countData);

				SnakeView.map.Loadingimages(cro_Nub);
				MyGameCanvas.sv.arpg.isWin = 0;	
			}
			break;
		// One frame later the game state becomes GS_PLAY (setGameState accepts it only while
		// logostate is GameWait), and logostate returns to INIT.
		case GameWait:
			setGameState(GameState.GS_PLAY);
			logostate = Menu.INIT;
			isdoor = true;

			break;
		case Menu_ABOUT:
			dealAbout();
			break;
		case Menu_HELP:
			dealHelp();
			break;
		case Menu_QUIT:
			dealQuit();
			break;

		case Menu_SETGAME:
			dealSetGame();
			break;
		}
	}

	/**
	 * Advances both door animations. Closing (isdoor) moves the panels inward by W/15 per frame
	 * from open (-W/2, W) to closed (0, W/2), then counts frames in Nub_door while they stay shut.
	 * Opening (isdoor1) moves them back out and re-enables taps.
	 */
	public  void dealdoor() {
		if (isdoor ) {
			MyGameCanvas.isBack = false;
			// Keeps sliding while the right panel is more than one step from the middle. With W =
			// 533 the step is about 35.5 and the limit is 266 + 35.5, so door_2 goes 533, 497.5,
			// 461.9, 426.4, 390.9, 355.3, 319.8, 284.3 in seven moves, and the eighth frame snaps
			// it to 266.
			if ((door_2 > (MyGameCanvas.SCREEN_WIDTH / 2 + (MyGameCanvas.SCREEN_WIDTH / 15.0f)))
					&& Nub_door < 10) {
				door_1 = door_1 + (MyGameCanvas.SCREEN_WIDTH / 15.0f);
				door_2 = door_2 - (MyGameCanvas.SCREEN_WIDTH / 15.0f);
			} else {
				// Once shut, the panels sit exactly at the middle and Nub_door counts frames from
				// here; the sound in the if below plays only on the first closed frame, while
				// Nub_door is still 0.
				door_1 = 0;
				door_2 = MyGameCanvas.SCREEN_WIDTH / 2;
				MyGameCanvas.isBack = true;
				PoolActivity.playPool(14);
				if (Nub_door == 0) {
					PoolActivity.playPool(6);
				}
				Nub_door++;
			}
			// Ten frames after closing, the level badge appears at the screen centre plus a (50,
			// 20) design-unit offset.
			if (Nub_door == 10) {
				PoolActivity.playPool(11);
				quan_x = MyGameCanvas.SCREEN_WIDTH / 2
						+ (int) (Utils.getContentW(50));
				quan_y = (MyGameCanvas.SCREEN_HEIGHT / 2)
						+ (int) (Utils.getContentH(20));

			}
			// Fifteen frames after closing, the loading screen takes over.
			if (Nub_door == 15) {
				logostate = Menu.WAIT;

			}

		}
		// Opening is started by the result buttons, by nextLv and by to_door_deal (end of the
		// ending sequence, or Map.isover).
		if (isdoor1) {
			MyGameCanvas.isBack = false;
			if ((door_2 < (MyGameCanvas.SCREEN_WIDTH - MyGameCanvas.SCREEN_WIDTH / 15.0f))) {
				door_1 = door_1
						- (MyGameCanvas.SCREEN_WIDTH / 15.0f);
				door_2 = door_2
						+ (MyGameCanvas.SCREEN_WIDTH / 15.0f);
			} else {
				// Fully open: the panels snap off-screen, taps are accepted again, isMusic asks
				// drawMenu to play its sound once, and main-menu touches (isMenu) resume only when
				// the doors open onto the main menu, isMenuOn 0.
				door_1 = -MyGameCanvas.SCREEN_WIDTH / 2;
				door_2 = MyGameCanvas.SCREEN_WIDTH;
				MyGameCanvas.isBack = true;
				isdoor1 = false;
				isChoose = true;
				isMusic = true;
				if (isMenuOn == 0) {
					isMenu = true;
				}

			}

		}
	}

	/**
	 * Entry point after a level ends: stores the score and outcome, closes the doors at once with
	 * no slide, hides every overlay and arms the result timeline in to_door_deal through isGoOn.
	 * isMenuOn -1 routes later taps to the result buttons, which stay blocked until the timeline
	 * sets isChoose.
	 */
	public void to_init(int point, boolean iswin) {
		this.point = point;
		this.iswin = iswin;
		isGoOn = true;
		// SLEEP_TIME is raised to 120 for the result screens and set back to 40 in deal's WAIT
		// branch.
		MyGameCanvas.SLEEP_TIME = 120;
		again_y = 5000;
		sche_y = 5000;
		inter_y = 5000;
		Schedule_y = 5000;
		isdoor = false;
		isdoor1 = false;
		isdown = true;
		ismove_left = false;
		ismove_right = false;
		Nub_door = 0;
		Choose_x = MyGameCanvas.SCREEN_WIDTH;
		Choose_y = 0;
		quan_x = 5000;
		quan_y = 5000;
		door_1 = 0;
		door_2 = MyGameCanvas.SCREEN_WIDTH / 2;
		if (iswin) {
			isWin = true;
			isLost = false;
			// Raised to Map.NEXT + 1 only when that is larger, so replaying an earlier level never
			// lowers progress, and not at all while Map.isover is set.
			if (Map.NEXT + 1 > schedule && !Map.isover) {
				schedule = Map.NEXT + 1;
			}
			// onPass saves the unlock count, which objectInit loads back into schedule at the next
			// start, and cro_Nub then points at the next level. For example, a first win of index 4
			// stores 5 and leaves cro_Nub at 5. A loss leaves cro_Nub unchanged, so a retry replays
			// the same index.
			Map.data.onPass = schedule;
			cro_Nub++;
		} else {
			isWin = false;
			isLost = true;
		}
		isMenu = false;
		isChoose = false;
		isMenuOn = -1;

	}

	/**
	 * Runs the post-level timelines every INIT frame. The ending branch waits 15 frames, slides
	 * the ending image up, holds it until frame 50 and then opens the doors to the main menu. The
	 * normal branch reveals the result overlays on fixed frames, and Map.isover skips both and
	 * returns straight to the main menu.
	 */
	public void to_door_deal() {
		if (Map.isGoogEnd && isGoOn) {
			Nub_door++;
			if (Nub_door > 15) {
				// GE_y rises by H/10 per frame and snaps to 0 on the last step. With H = 320 it
				// goes 288, 256, down to 32 over frames 16 to 24, then 0 on frame 25, and the
				// image holds there until frame 50.
				if (GE_y > (MyGameCanvas.SCREEN_HEIGHT / 10.0f)) {
					GE_y -= ((MyGameCanvas.SCREEN_HEIGHT / 10.0f));
				} else {
					GE_y = 0;
					// The doors are set to open back to the main menu and the ending flag is
					// cleared; isChoose stays false until dealdoor finishes the opening.
					if (Nub_door == 50) {
						isMenuOn = 0;
						isChoose = false;
						isdoor1 = true;
						isMenuOn = 0;
						isGoOn = false;
						Nub_door = 0;
						Map.isGoogEnd = false;

					}
				}
			}

		}

		if (!Map.isover) {
			if (isGoOn && !Map.isGoogEnd) {
				Nub_door++;
				// Nub_door counts up from the 0 that to_init set: frame 10 shows the seal, 15 the
				// mark and score panel, 20, 22 and 24 the three buttons one by one, and frame 24
				// also enables the buttons and ends the sequence.
				switch (Nub_door) {
				case 10:
					PoolActivity.playPool(11); 
					vc_y = 0;
					break;
				case 15:
					PoolActivity.playPool(11); 
					xx_y = (MyGameCanvas.SCREEN_HEIGHT - Seal_xxx.getWidth()) / 2;
					po_y = 0;
					break;
				case 20:
					again_y = ((MyGameCanvas.SCREEN_HEIGHT * 2) / 5);
					break;
				case 22:
					sche_y = ((MyGameCanvas.SCREEN_HEIGHT * 3) / 5);
					break;
				case 24:
					inter_y = ((MyGameCanvas.SCREEN_HEIGHT * 4) / 5);
					isChoose = true;
					Nub_door = 0;
					isGoOn = false;
					break;
				}
			}
		} else {
			// Map.isover is consumed here: it is cleared and the doors open straight to the main
			// menu without showing the result buttons.
			Map.isover = false;
			isdoor1 = true;
			isMenuOn = 0;
			isGoOn = false;
		}

		// While the doors open, every overlay is parked at 5000 and the ending image below the
		// screen, so none of them shows over the menus.
		if (isdoor1) {
			vc_y = 5000;
			xx_y = 5000;
			po_y = 5000;
			again_y = 5000;
			sche_y = 5000;
			inter_y = 5000;
			GE_y = MyGameCanvas.SCREEN_HEIGHT;
		}

	}

	/**
	 * Drawn only while Map.isGoogEnd is set, at GE_y so it slides up from the bottom.
	 */
	public void to_GE_draw(Canvas c) {
		if (Map.isGoogEnd) {
			c.drawBitmap(goodEnd, 0, GE_y, Utils.p);
		}
	}

	/**
	 * Win overlay: the seal rides on the left door (x = door_1) and the score panel on the right
	 * one, so both slide away as the doors open.
	 */
	public void to_Vc_draw(Canvas c) {
		if (isWin) {

			// Reloads the difficulty animation frames if ReleaseSG dropped them, so they exist
			// before the menus can reach drawSG again.
			LoadingSG();

			c.drawBitmap(Seal_victory, door_1, vc_y, Utils.p);
			// Right-aligned to the right panel's outer edge: with the doors closed, door_2 * 2 is
			// about W, so the panel ends at the screen edge, and as the door opens the panel moves
			// out at twice the door speed.
			c.drawBitmap(Seal_point, (door_2 * 2) - Seal_point.getWidth(),
					po_y, Utils.p);
			// Five digits of the score, then five of the gold total below them, each drawn as one
			// num_w-wide cell of the number strip chosen by the array entry.
			int[] p = Utils.getPoint(point);

			for (int i = 0; i < 5; i++) {
				Utils.Brush(c, null, Utils.getContentW(360) + num_w * i, po_y
						+ Utils.getContentH(80), num_w, num_h, 0, p[i], number,
						0f);
			}

			int[] p1 = Utils.getPoint(Map.data.gold);
			for (int i = 0; i < 5; i++) {
				Utils.Brush(c, null, Utils.getContentW(360) + num_w * i, po_y
						+ Utils.getContentH(180), num_w, num_h, 0, p1[i],
						number, 0f);
			}
			// All three buttons are centred in the left half using choose_again's width, the same
			// width ondown uses (w2) to hit-test them.
			c.drawBitmap(choose_next, ((MyGameCanvas.SCREEN_WIDTH / 2 - choose_again
					.getWidth()) / 2), again_y, Utils.p);
			c.drawBitmap(choose_sche, ((MyGameCanvas.SCREEN_WIDTH / 2 - choose_again
					.getWidth()) / 2), sche_y, Utils.p);
			c.drawBitmap(choose_inter, ((MyGameCanvas.SCREEN_WIDTH / 2 - choose_again
					.getWidth()) / 2), inter_y, Utils.p);
		}

	}

	/**
	 * Loss overlay with the same button layout as the win overlay, a retry button in the top slot,
	 * and the Seal_xxx mark in place of the score panel.
	 */
	public void to_DL_draw(Canvas c) {
		if (isLost) {

			c.drawBitmap(Seal_fail, (0), vc_y, Utils.p);
			c.drawBitmap(Seal_xxx, ((MyGameCanvas.SCREEN_WIDTH - Seal_xxx
					.getWidth()) / 2), xx_y, Utils.p);
			c.drawBitmap(choose_again, ((MyGameCanvas.SCREEN_WIDTH / 2 - choose_again
					.getWidth()) / 2), again_y, Utils.p);
			c.drawBitmap(choose_sche, ((MyGameCanvas.SCREEN_WIDTH / 2 - choose_again
					.getWidth()) / 2), sche_y, Utils.p);
			c.drawBitmap(choose_inter, ((MyGameCanvas.SCREEN_WIDTH / 2 - choose_again
					.getWidth()) / 2), inter_y, Utils.p);
		}
	}

	/**
	 * Paints the main-menu background and, offset by Choose_x, the level-select pages, then the
	 * doors and level badge. Each schedule > k block marks level k as cleared with the animated
	 * badge and draws icon k+1; every fourth block also draws the next page and its arrows.
	 */
	public void drawMenu(Canvas c) {
		c.drawBitmap(interface_b, Utils.m,Utils.p);
		c.drawBitmap(sound_open_b, sound_open_r , Utils.p);
		if (isDifficulty) {
			c.drawBitmap(difficulty_b, difficulty_r, Utils.p);
		}
		/***************** 选关 ******************/
		c.drawBitmap(choose, Choose_x, Choose_y, Utils.p);
		c.drawBitmap(choose_left, Choose_x + 20,
				(MyGameCanvas.SCREEN_HEIGHT - choose_left.getHeight()) / 2 - 10,
				Utils.p);
		c.drawBitmap(levelIcons[0], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 79 / 533)),
				MyGameCanvas.SCREEN_HEIGHT * 40/ 320, Utils.p);
		// Slot positions in design units: icons at (79,40), (296,40), (65,180), (309,180), marks
		// at (215,105), (430,105), (200,250), (445,250), each near the lower right of its slot's
		// icon. For example, schedule 5 draws icons 0 to 5 and marks levels 0 to 4.
		if(schedule > 0 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}
			c.drawBitmap(levelIcons[1], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 296/ 533)),
					MyGameCanvas.SCREEN_HEIGHT * 40/ 320, Utils.p);


		}
		if(schedule > 1 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}
			c.drawBitmap(levelIcons[2], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 65/ 533)),
					MyGameCanvas.SCREEN_HEIGHT * 180/ 320, Utils.p);


		}
		if(schedule > 2 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}

			c.drawBitmap(levelIcons[3], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 309/ 533)),
					MyGameCanvas.SCREEN_HEIGHT * 180/ 320, Utils.p);
		}
		if(schedule > 3 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}

			// Page 2 appears only once level index 4 is open. The right arrow drawn next sits at
			// Choose_x + W minus its width, the right edge of page 1, so it belongs to page 1.
			c.drawBitmap(choose, (Choose_x + MyGameCanvas.SCREEN_WIDTH),
					Choose_y, Utils.p);
			c.drawBitmap(choose_right, Choose_x + MyGameCanvas.SCREEN_WIDTH
					- choose_right.getWidth() - 20, (MyGameCanvas.SCREEN_HEIGHT - choose_right
							.getHeight()) / 2 - 10, Utils.p);
			c.drawBitmap(choose_left, Choose_x + MyGameCanvas.SCREEN_WIDTH
					+ 20, (MyGameCanvas.SCREEN_HEIGHT - choose_left.getHeight()) / 2 - 10,
					Utils.p);
			c.drawBitmap(levelIcons[4], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 79/ 533)) + MyGameCanvas.SCREEN_WIDTH,
					MyGameCanvas.SCREEN_HEIGHT * 40/ 320, Utils.p);		}
		if(schedule > 4 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}
			c.drawBitmap(levelIcons[5], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 296/ 533) +MyGameCanvas.SCREEN_WIDTH),
					MyGameCanvas.SCREEN_HEIGHT * 40/ 320, Utils.p);		
		}
		if(schedule > 5 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}		
			c.drawBitmap(levelIcons[6], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 65/ 533) +MyGameCanvas.SCREEN_WIDTH),
					MyGameCanvas.SCREEN_HEIGHT * 180/ 320, Utils.p);		
		}
		if(schedule > 6 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}	
			c.drawBitmap(levelIcons[7], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 309/ 533) + MyGameCanvas.SCREEN_WIDTH),
					MyGameCanvas.SCREEN_HEIGHT * 180/ 320, Utils.p);

		}
		if(schedule > 7 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}



			c.drawBitmap(choose, (Choose_x + MyGameCanvas.SCREEN_WIDTH * 2),
					Choose_y, Utils.p);
			c.drawBitmap(choose_right, Choose_x + (MyGameCanvas.SCREEN_WIDTH * 2)
					- choose_right.getWidth() - 20, (MyGameCanvas.SCREEN_HEIGHT - choose_right
							.getHeight()) / 2 - 10, Utils.p);
			c.drawBitmap(choose_left, Choose_x + (MyGameCanvas.SCREEN_WIDTH * 2)
					+ 20, (MyGameCanvas.SCREEN_HEIGHT - choose_left.getHeight()) / 2 - 10,
					Utils.p);	
			c.drawBitmap(levelIcons[8], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 79/ 533)) + MyGameCanvas.SCREEN_WIDTH*2,
					MyGameCanvas.SCREEN_HEIGHT * 40/ 320, Utils.p);	
		}
		if(schedule > 8 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH *2 + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x +  MyGameCanvas.SCREEN_WIDTH *2+ (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x +MyGameCanvas.SCREEN_WIDTH *2 + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH *2+(MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}
			c.drawBitmap(levelIcons[9], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 296/ 533) + MyGameCanvas.SCREEN_WIDTH*2),
					MyGameCanvas.SCREEN_HEIGHT * 40/ 320, Utils.p);	
		}
		if(schedule > 9 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH *2 + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + MyGameCanvas.SCREEN_WIDTH *2 + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + MyGameCanvas.SCREEN_WIDTH * 2+ (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x +MyGameCanvas.SCREEN_WIDTH * 2+ (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}		c.drawBitmap(levelIcons[10], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 65/ 533)+ MyGameCanvas.SCREEN_WIDTH *2),
					MyGameCanvas.SCREEN_HEIGHT * 180/ 320, Utils.p);	
		}
		if(schedule > 10 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH *2 + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + MyGameCanvas.SCREEN_WIDTH *2 + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + MyGameCanvas.SCREEN_WIDTH * 2 + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH *2 + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}		c.drawBitmap(levelIcons[11], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 309/ 533) + MyGameCanvas.SCREEN_WIDTH *2),
					MyGameCanvas.SCREEN_HEIGHT * 180/ 320, Utils.p);	
		}
		if(schedule > 11 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH *2 + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x +  MyGameCanvas.SCREEN_WIDTH *2 +(MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + MyGameCanvas.SCREEN_WIDTH * 2 + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x +  MyGameCanvas.SCREEN_WIDTH * 2 + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	




			}
			c.drawBitmap(choose, (Choose_x + MyGameCanvas.SCREEN_WIDTH * 3),
					Choose_y, Utils.p);
			c.drawBitmap(choose_right, Choose_x + (MyGameCanvas.SCREEN_WIDTH * 3)
					- choose_right.getWidth() - 20, (MyGameCanvas.SCREEN_HEIGHT - choose_right
							.getHeight()) / 2 - 10, Utils.p);
			c.drawBitmap(choose_left, Choose_x + (MyGameCanvas.SCREEN_WIDTH * 3)
					+ 20, (MyGameCanvas.SCREEN_HEIGHT - choose_left.getHeight()) / 2 - 10,
					Utils.p);

			c.drawBitmap(levelIcons[12], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 79/ 533)) + MyGameCanvas.SCREEN_WIDTH*3,
					MyGameCanvas.SCREEN_HEIGHT * 40/ 320, Utils.p);			
		}
		if(schedule > 12 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3 + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x +  MyGameCanvas.SCREEN_WIDTH *3+ (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x +MyGameCanvas.SCREEN_WIDTH *3 + (MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3+(MyGameCanvas.SCREEN_WIDTH * 215/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}			c.drawBitmap(levelIcons[13],(Choose_x + (MyGameCanvas.SCREEN_WIDTH * 296/ 533) + MyGameCanvas.SCREEN_WIDTH*3),
					MyGameCanvas.SCREEN_HEIGHT * 40/ 320, Utils.p);			
		}
		if(schedule > 13 ){

			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3 + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3+ (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x +MyGameCanvas.SCREEN_WIDTH *3 + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3 + (MyGameCanvas.SCREEN_WIDTH * 430/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 105 / 320, Utils.p);	
			}			c.drawBitmap(levelIcons[14], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 65/ 533) + MyGameCanvas.SCREEN_WIDTH*3),
					MyGameCanvas.SCREEN_HEIGHT * 180/ 320, Utils.p);	
		}
		if(schedule > 14 ){

			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3 + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3+ (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + MyGameCanvas.SCREEN_WIDTH * 3+ (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3 + (MyGameCanvas.SCREEN_WIDTH * 200/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}			c.drawBitmap(levelIcons[15], (Choose_x + (MyGameCanvas.SCREEN_WIDTH * 309/ 533) + MyGameCanvas.SCREEN_WIDTH*3),
					MyGameCanvas.SCREEN_HEIGHT * 180/ 320, Utils.p);	
		}
		if(schedule > 15 ){
			if (Nub_mark % 4 == 0) {
				c.drawBitmap(mark[0], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3 + (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 1){
				c.drawBitmap(mark[1], (Choose_x +  MyGameCanvas.SCREEN_WIDTH *3+(MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 2){
				c.drawBitmap(mark[2], (Choose_x + MyGameCanvas.SCREEN_WIDTH * 3+  (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}else if(Nub_mark%4 == 3){
				c.drawBitmap(mark[3], (Choose_x + MyGameCanvas.SCREEN_WIDTH *3+ (MyGameCanvas.SCREEN_WIDTH * 445/ 533)),
						MyGameCanvas.SCREEN_HEIGHT * 250 / 320, Utils.p);	
			}
		}

		// Doors and badge go over the pages; the badge stays at 5000 until dealdoor moves it.
		c.drawBitmap(door_left, door_1, 0, Utils.p);
		c.drawBitmap(door_right, door_2, 0, Utils.p);

		c.drawBitmap(quan, quan_x, quan_y, Utils.p);
		Utils.Brush(c, Utils.p, quan_x + Utils.getContentW(8), quan_y
				+ Utils.getContentH(16), num_w, num_h, 0, ten, number, countData);
		Utils.Brush(c, Utils.p, quan_x + Utils.getContentW(25), quan_y
				+ Utils.getContentH(16), num_w, num_h, 0, one, number, countData);
		// One-shot sound requested by dealdoor when the doors finish opening.
		if (isMusic) {
			PoolActivity.playPool(13);
			isMusic = false;

		}
	}

	/**
	 * Loading bar at three quarters of the height: a frame, a fill clipped to count/600 of its
	 * width, and an overlay. Example: width 191 and count 300 give 191*300*100/600/100 = 95
	 * pixels; the integer steps give the same result as floor(width*count/600).
	 */
	public void drawSchedule(Canvas c){
		c.drawBitmap(Schedule1,(MyGameCanvas.SCREEN_WIDTH - Schedule1.getWidth())/2,(MyGameCanvas.SCREEN_HEIGHT*3/4),Utils.p);
		Utils.Brush(c, Utils.p, (MyGameCanvas.SCREEN_WIDTH-Schedule2.getWidth())/2,(MyGameCanvas.SCREEN_HEIGHT*3/4),
				Schedule2.getWidth()*Menu_Help.count*100/600/100,
				Schedule2.getHeight(),0,0f, Schedule2, countData);
		c.drawBitmap
		(Schedule3,(MyGameCanvas.SCREEN_WIDTH - Schedule3.getWidth())/2,(MyGameCanvas.SCREEN_HEIGHT*3/4+Utils.getContentH(10)),Utils.p);			

	}

	public void dealSchedule(){
		if(Nub_door==15){

			Schedule_y = MyGameCanvas.SCREEN_HEIGHT*3/4;

		}

	}
	
	/**
	 * Same doors and badge as the end of drawMenu, with the digits 4 design units higher (12
	 * instead of 16).
	 */
	public void drawdoor(Canvas c){
		c.drawBitmap(door_left, door_1, 0, Utils.p);
		c.drawBitmap(door_right, door_2, 0, Utils.p);
		
			c.drawBitmap(quan, quan_x, quan_y, Utils.p);
			Utils.Brush(c, Utils.p, quan_x + Utils.getContentW(8), quan_y
					+ Utils.getContentH(12), num_w, num_h, 0, ten, number, countData);
			Utils.Brush(c, Utils.p, quan_x + Utils.getContentW(25), quan_y
					+ Utils.getContentH(12), num_w, num_h, 0, one, number, countData);
	
		
	}

	/**
	 * Hands the state to MyGameCanvas only while logostate is GameWait; from any other state the
	 * call does nothing.
	 */
	public void setGameState(byte state) {
		if (logostate == Menu.GameWait) {
			MyGameCanvas.gameState = state;

		}
	}


	/**
	 * Difficulty transition: each draw advances spriteStep and shows frames 02 to 08 on steps 2 to
	 * 8, steps 1 and 9 to 11 add nothing over the menu, and step 12 returns to INIT. deal has no
	 * Menu_SG case, so the page slide queued with ismove_right waits until this returns to INIT.
	 */
	public void drawSG(Canvas c){
		spriteStep++;
		switch (spriteStep) {

		case 2:
			c.drawBitmap(spriteFrame02, spriteMatrix , Utils.p);
			break;
		case 3:
			c.drawBitmap(spriteFrame03, spriteMatrix , Utils.p);
			break;
		case 4:
			c.drawBitmap(spriteFrame04, spriteMatrix , Utils.p);
			break;
		case 5:
			c.drawBitmap(spriteFrame05, spriteMatrix , Utils.p);
			break;
		case 6:
			c.drawBitmap(spriteFrame06, spriteMatrix , Utils.p);
			break;
		case 7:
			c.drawBitmap(spriteFrame07, spriteMatrix , Utils.p);
			break;
		case 8:
			c.drawBitmap(spriteFrame08, spriteMatrix, Utils.p);
			break;
		case 12:
			spriteStep = 0;        	
			logostate = INIT;

			break;				
		}

	}

	/**
	 * Frees the seven animation frames during play. The null test on spriteFrame02 covers the
	 * whole set because all seven are loaded and released together, and LoadingSG tests the same
	 * field.
	 */
	public void ReleaseSG(){
		if(spriteFrame02!=null){
			Utils.bitmapRecycle(spriteFrame02);
			Utils.bitmapRecycle(spriteFrame03);
			Utils.bitmapRecycle(spriteFrame04);
			Utils.bitmapRecycle(spriteFrame05);
			Utils.bitmapRecycle(spriteFrame06);
			Utils.bitmapRecycle(spriteFrame07);
			Utils.bitmapRecycle(spriteFrame08);
			spriteFrame02 = null;
			spriteFrame03 = null;
			spriteFrame04 = null;
			spriteFrame05 = null;
			spriteFrame06 = null;
			spriteFrame07 = null;
			spriteFrame08 = null;
		}

	}

	/**
	 * Reloads the seven frames with the static context after ReleaseSG has cleared them; while
	 * they are loaded the call does nothing.
	 */
	public void LoadingSG(){
		if(spriteFrame02 == null){

			spriteFrame02 = Utils.getTosdcardImage(context, R.drawable.sg0002);
			spriteFrame03 = Utils.getTosdcardImage(context, R.drawable.sg0003);
			spriteFrame04 = Utils.getTosdcardImage(context, R.drawable.sg0004);
			spriteFrame05 = Utils.getTosdcardImage(context, R.drawable.sg0005);
			spriteFrame06 = Utils.getTosdcardImage(context, R.drawable.sg0006);
			spriteFrame07 = Utils.getTosdcardImage(context, R.drawable.sg0007);
			spriteFrame08 = Utils.getTosdcardImage(context, R.drawable.sg0008);
		}
	}


	/**
	 * Animates the open store every INIT frame: the pig picture flips every 4 frames (Nub_stroe 1
	 * to 3 one image, 4 to 7 the other, 8 to 11 the first again) and the panel drops by a tenth of
	 * its height per frame.
	 */
	public  void dealstore(){

		if(isStore){

			Nub_stroe++;
			if((Nub_stroe %8)>=4){
				isPig =false;
			}else {
				isPig = true;
			}

			// Nub_y is an int, so each += truncates toward zero. With a 261-pixel panel it goes
			// -261, -234, -207, -180, -153, -126, -99, -72, -45, -18, then 0 on the tenth frame.
			if(Nub_y<-(store1.getHeight()/10.0f)){

				Nub_y +=(store1.getHeight()/10.0f);

			}else{
				Nub_y = 0;
			}

		}


	}



	/**
	 * Draws the store. The background and side art follow store_y (5000 when closed), while the
	 * item panel and everything on it follow Nub_y.
	 */
	public void drawstore(Canvas c){
		final int H = MyGameCanvas.SCREEN_HEIGHT;
		final int W = MyGameCanvas.SCREEN_WIDTH;

		c.drawBitmap(store,0,store_y, Utils.p);
		c.drawBitmap(store1,W*54/533,Nub_y,  Utils.p);
		c.drawBitmap(store_say,W*411/533,store_y+H*7/320,Utils.p);
		c.drawBitmap(store_jump,W*175/533,store_y+H*280/320, Utils.p);
		c.drawBitmap(store_point,W*13/533,store_y+H*7/320,Utils.p);

		if(isPig){
			c.drawBitmap(store_pig1,W*403/533,store_y+H*82/320,Utils.p);
		}else{
			c.drawBitmap(store_pig2,W*403/533,store_y+H*82/320,Utils.p);
		}

		int[] p = Utils.getPoint(Map.data.gold);
		// The gold digits come from a bitmap held by Menu_Help and are drawn only once that bitmap
		// exists.
		if(Menu_Help.heroNiuString[4]!=null){          	   
			for (int i = 0; i < 5; i++) {
				Utils.Brush(c, null, (Utils.getContentW(65)+Map.point_w*i), (Utils.getContentH(10)+store_y), Map.point_w, Map.point_h, 0, p[i],Menu_Help.heroNiuString[4],0f);
			}                          
		}

		// The selection frame flashes for one draw after a purchase tap: ondown sets the flag and
		// this draw clears it.
		if(isBuy_1){
			c.drawBitmap(store_kuang,W*102/533,Nub_y+H*36/320,Utils.p);
			isBuy_1 = false;
		}
		if(isBuy_2){
			c.drawBitmap(store_kuang,W*102/533, Nub_y+ H*114/320,Utils.p);
			isBuy_2 = false;
		}
		if(isBuy_3){
			c.drawBitmap(store_kuang,W*102/533, Nub_y+H*191/320,Utils.p);
			isBuy_3 = false;
		}

		// Grades 1 to 3 draw that many icons and grade 5 shows the full banner; 0, and any other
		// value, draws nothing. ondown moves grade 3 straight to 5.
		switch (Map.data.atkGrade) {

		case 1:
			c.drawBitmap(store_atk,W*111/533, Nub_y+ H*42/320, Utils.p);
			break;
		case 2:
			c.drawBitmap(store_atk,W*111/533, Nub_y+H*42/320, Utils.p);
			c.drawBitmap(store_atk,W*145/533, Nub_y+H*42/320, Utils.p);
			break;
		case 3:
			c.drawBitmap(store_atk,W*111/533, Nub_y+H*42/320, Utils.p);
			c.drawBitmap(store_atk,W*145/533, Nub_y+H*42/320, Utils.p);
			c.drawBitmap(store_atk,W*111/533,Nub_y+H*66/320, Utils.p);	
			break;
		case 5: 
			c.drawBitmap(buyfull,W*176/533, Nub_y+H*49/320, Utils.p);
			break;
		default:
			break;

		}

		switch (Map.data.hpGrade) {

		case 1:
			c.drawBitmap(store_hp,W*111/533,Nub_y+ H*120/320, Utils.p);
			break;
		case 2:
			c.drawBitmap(store_hp,W*111/533, Nub_y+H*120/320, Utils.p);
			c.drawBitmap(store_hp,W*145/533, Nub_y+H*120/320, Utils.p);
			break;
		case 3:
			c.drawBitmap(store_hp,W*111/533, Nub_y+H*120/320, Utils.p);
			c.drawBitmap(store_hp,W*145/533, Nub_y+H*120/320, Utils.p);
			c.drawBitmap(store_hp,W*111/533, Nub_y+H*143/320, Utils.p);
			break;
		case 5:
			c.drawBitmap(buyfull,W*176/533, Nub_y+H*128/320, Utils.p);
			break;
		default:
			break;

		}


		// Bullet purchase count drawn as two digits from the store_Nub strip.
		c.drawBitmap(store_bull,W*120/533,Nub_y+H*210/320+10, Utils.p);
		Utils.Brush(c, Utils.p,W*120/533+store_bull.getWidth()+Utils.getContentW(5),Nub_y+ H*220/320 , W*10/533, H*15/320, 0,bull_ten, store_Nub, W);
		Utils.Brush(c, Utils.p,W*130/533+store_bull.getWidth()+Utils.getContentW(5),Nub_y+ H*220/320 , W*10/533, H*15/320, 0,bull_one, store_Nub, W);

	}

	/**
	 * Slides the level-select pages by W/5 per frame toward the target of the current move and
	 * snaps on the last step. Each snap updates isMenuOn and clears the move flag in the same
	 * block, so a later block in the same call cannot chain a second move. Nub_mark also advances
	 * here to animate the badges.
	 */
	public void dealMenu() {
		Nub_mark++;

		if (ismove_right && isMenuOn == 0) {
			// With W = 533 the step is 106: Choose_x goes 533, 427, 321, 215, 109, 3 over five
			// frames and snaps to 0 on the sixth. Arriving on page 1 also closes the difficulty
			// panel.
			if (Choose_x > MyGameCanvas.SCREEN_WIDTH / 5) {
				Choose_x -= MyGameCanvas.SCREEN_WIDTH / 5;
			} else {
				isDifficulty = false;
				Choose_x = 0;
				isChoose = true;
				isMenuOn = 1;
				ismove_right = false;
			}
		}

		// Back from page 1 to the main menu: Choose_x returns to W and isMenu re-enables main-menu
		// taps, while isChoose stays false until a page is shown again.
		if (ismove_left && isMenuOn == 1) {
			if (Choose_x < MyGameCanvas.SCREEN_WIDTH
					- MyGameCanvas.SCREEN_WIDTH / 5) {
				Choose_x += MyGameCanvas.SCREEN_WIDTH / 5;
			} else {
				Choose_x = MyGameCanvas.SCREEN_WIDTH;
				isMenu = true;
				isMenuOn = 0;
				ismove_left = false;
			}
		}

		if (ismove_right && isMenuOn == 1) {
			if (Choose_x > -MyGameCanvas.SCREEN_WIDTH + MyGameCanvas.SCREEN_WIDTH / 5) {
				Choose_x -= MyGameCanvas.SCREEN_WIDTH / 5;
			} else {
				Choose_x = -MyGameCanvas.SCREEN_WIDTH;
				isChoose = true;
				isMenuOn = 2;
				ismove_right = false;
			}
		}

		if (ismove_left && isMenuOn == 2) {
			if (Choose_x < -MyGameCanvas.SCREEN_WIDTH / 5) {
				Choose_x += MyGameCanvas.SCREEN_WIDTH / 5;
			} else {
				Choose_x = 0;
				isChoose = true;
				isMenuOn = 1;
				ismove_left = false;
			}
		}

		if (ismove_right && isMenuOn == 2) {
			if (Choose_x > -MyGameCanvas.SCREEN_WIDTH*2 + MyGameCanvas.SCREEN_WIDTH / 5) {
				Choose_x -= MyGameCanvas.SCREEN_WIDTH / 5;
			} else {
				Choose_x = -MyGameCanvas.SCREEN_WIDTH*2;
				isChoose = true;
				isMenuOn = 3;
				ismove_right = false;
			}
		}


		if (ismove_left && isMenuOn == 3) {
			if (Choose_x < -MyGameCanvas.SCREEN_WIDTH -MyGameCanvas.SCREEN_WIDTH / 5) {
				Choose_x += MyGameCanvas.SCREEN_WIDTH / 5;
			} else {
				Choose_x = -MyGameCanvas.SCREEN_WIDTH;
				isChoose = true;
				isMenuOn = 2;
				ismove_left = false;
			}
		}


		if (ismove_right && isMenuOn == 3) {
			if (Choose_x > -MyGameCanvas.SCREEN_WIDTH*3 + MyGameCanvas.SCREEN_WIDTH / 5) {
				Choose_x -= MyGameCanvas.SCREEN_WIDTH / 5;
			} else {
				Choose_x = -MyGameCanvas.SCREEN_WIDTH*3;
				isChoose = true;
				isMenuOn = 4;
				ismove_right = false;
			}
		}

		if (ismove_left && isMenuOn == 4) {
			if (Choose_x < -MyGameCanvas.SCREEN_WIDTH*2 -MyGameCanvas.SCREEN_WIDTH / 5) {
				Choose_x += MyGameCanvas.SCREEN_WIDTH / 5;
			} else {
				Choose_x = -MyGameCanvas.SCREEN_WIDTH*2;
				isChoose = true;
				isMenuOn = 3;
				ismove_left = false;
			}
		}



	}


	/************************************退出游戏**********************************************/

	private void drawQuit(Canvas c) {
		// Full-screen backdrop first, then the centred dialog placed by interface_quit_r.
		c.drawBitmap(zjm00_b, zjm00_r, Utils.p);
		c.drawBitmap(interface_quit_b, interface_quit_r,Utils.p);
	}

	public void dealQuit() {


	}

	/*************************************关于游戏 ********************************************/
	private void drawAbout(Canvas c) {
		c.drawBitmap(zjm00_b, zjm00_r, Utils.p);
		c.drawBitmap(interface_with_b, interface_with_r, Utils.p);
	}


	void dealAbout() {

	}

	/*************************************帮助界面**********************************************/



	private void drawHelp(Canvas c){




	}

	void dealHelp(){



	}

	/*************************************声音界面 ********************************************/

	public static void drawSound(Canvas c) {
		// Knob positions are design x values scaled by W/533; the tick for each channel is drawn
		// only while that channel is enabled.
		c.drawBitmap(sound_1, 0, 0,Utils.p);
		if (isBackground) {
			c.drawBitmap(sound_2, MyGameCanvas.SCREEN_WIDTH*80/533,MyGameCanvas.SCREEN_HEIGHT* 58/320,Utils.p);
		}
		if (isEffect) {
			c.drawBitmap(sound_2, MyGameCanvas.SCREEN_WIDTH*80/533,MyGameCanvas.SCREEN_HEIGHT* 165/320,Utils.p);
		}

		c.drawBitmap(sound_3, MyGameCanvas.SCREEN_WIDTH*sound_x1/533,MyGameCanvas.SCREEN_HEIGHT* 113/320,Utils.p);
		c.drawBitmap(sound_3, MyGameCanvas.SCREEN_WIDTH*sound_x2/533,MyGameCanvas.SCREEN_HEIGHT* 222/320,Utils.p);

	}



	/************************************设置游戏**********************************************/

	private void drawSetGame(Canvas c) {




	}

	private void dealSetGame() {



	}

	/**
	 * Frees the map and the menu, hero and enemy bitmaps on a new thread, so the call returns
	 * before anything is freed. Only SnakeView.map is set to null; the other fields keep their
	 * recycled bitmaps, so nothing may draw them afterwards.
	 */
	public void resycle(){
		new Thread(){
			@Override
			public void run() {
				Utils.bitmapRecycle(Map.mapBitmap);
				if(SnakeView.map!=null){
					SnakeView.map.exitGame();
					SnakeView.map = null;
				}

				Utils.bitmapRecycle(spriteFrame01);
				Utils.bitmapRecycle(spriteFrame02);
				Utils.bitmapRecycle(spriteFrame03);
				Utils.bitmapRecycle(spriteFrame04);
				Utils.bitmapRecycle(spriteFrame05);
				Utils.bitmapRecycle(spriteFrame06);
				Utils.bitmapRecycle(spriteFrame07);
				Utils.bitmapRecycle(spriteFrame08);
				Utils.bitmapRecycle(interface_b);
				Utils.bitmapRecycle(interface_with_b);
				Utils.bitmapRecycle(interface_quit_b);
				Utils.bitmapRecycle(Menu_Help.gameWin);

				Utils.bitmapRecycle(Menu_Help.hero_DRAWGUNS);
				Utils.bitmapRecycle(Menu_Help.hero_go);
				Utils.bitmapRecycle(Menu_Help.hero_wait);
				Utils.bitmapRecycle(Menu_Help.hero_down);
				Utils.bitmapRecycle(Menu_Help.hero_downfire);
				Utils.bitmapRecycle(Menu_Help.hero_Standfire);
				Utils.bitmapRecycle(Menu_Help.hero_Movefire);
				Utils.bitmapRecycle(Menu_Help.hero_Running);
				Utils.bitmapRecycle(Menu_Help.hero_FistATK);
				Utils.bitmapRecycle(Menu_Help.hero_UPFistn);
				Utils.bitmapRecycle(Menu_Help.hero_DownFistn);
				Utils.bitmapRecycle(Menu_Help.hero_HodlerDefense);
				Utils.bitmapRecycle(Menu_Help.hero_MoveDefense);
				Utils.bitmapRecycle(Menu_Help.hero_HolderJump);
				Utils.bitmapRecycle(Menu_Help.hero_HolderJumpAtk);
				Utils.bitmapRecycle(Menu_Help.hero_GoAndJumpAtk);
				Utils.bitmapRecycle(Menu_Help.hero_DownAndJumpAtk);
				Utils.bitmapRecycle(Menu_Help.hero_BackAndJumpAtk);
				Utils.bitmapRecycle(Menu_Help.hero_jumpReOrientationAtk);
				Utils.bitmapRecycle(Menu_Help.hero_AddBullet);
				Utils.bitmapRecycle(Menu_Help.hero_ByHit);
				Utils.bitmapRecycle(Menu_Help.hero_AtkShow);
				Utils.bitmapRecycle(Menu_Help.hero_AtkShowBig);
				Utils.bitmapRecycle(Menu_Help.hero_FireBom);
				Utils.bitmapRecycle(Menu_Help.barrel_Bom);
				Utils.bitmapRecycle(Menu_Help.heroDie); 
				Utils.bitmapRecycle(Menu_Help.npcHpp); 

				Utils.bitmapRecycle(Npc_Help.npc1_wait);
				Utils.bitmapRecycle(Npc_Help.npc1_go);
				Utils.bitmapRecycle(Npc_Help.npc1_atk);
				Utils.bitmapRecycle(Npc_Help.npc1_back);
				Utils.bitmapRecycle(Npc_Help.npc1_down);
				Utils.bitmapRecycle(Npc_Help.npc1_up);
				Utils.bitmapRecycle(Npc_Help.npc2_wait);
				Utils.bitmapRecycle(Npc_Help.npc2_go);
				Utils.bitmapRecycle(Npc_Help.npc2_atk);
				Utils.bitmapRecycle(Npc_Help.npc2_knife);
				Utils.bitmapRecycle(Npc_Help.npc2_back);
				Utils.bitmapRecycle(Npc_Help.npc2_down);
				Utils.bitmapRecycle(Npc_Help.npc2_up);
				Utils.bitmapRecycle(Npc_Help.npc3_wait);
				Utils.bitmapRecycle(Npc_Help.npc3_go);
				Utils.bitmapRecycle(Npc_Help.npc3_atk);
				Utils.bitmapRecycle(Npc_Help.npc3_fire);
				Utils.bitmapRecycle(Npc_Help.knife_k);
				Utils.bitmapRecycle(Npc_Help.npc3_back);
				Utils.bitmapRecycle(Npc_Help.npc3_down);
				Utils.bitmapRecycle(Npc_Help.npc3_up);
				Utils.bitmapRecycle(Npc_Help.npc_FireBom);

				Utils.bitmapRecycle(Npc_Help.mouse_wait);
				Utils.bitmapRecycle(Npc_Help.mouse_go);
				Utils.bitmapRecycle(Npc_Help.mouse_jump);
				Utils.bitmapRecycle(Npc_Help.mouse_atk);
				Utils.bitmapRecycle(Npc_Help.mouse_back);
				Utils.bitmapRecycle(Npc_Help.boss1_wait);
				Utils.bitmapRecycle(Npc_Help.boss1_go);
				Utils.bitmapRecycle(Npc_Help.boss1_atk);
				Utils.bitmapRecycle(Npc_Help.boss1_knife);
				Utils.bitmapRecycle(Npc_Help.boss1_back);
				Utils.bitmapRecycle(Npc_Help.boss1_down);
				Utils.bitmapRecycle(Npc_Help.mouseking_wait);
				Utils.bitmapRecycle(Npc_Help.mouseking_go);
				Utils.bitmapRecycle(Npc_Help.mouseking_atk);
				Utils.bitmapRecycle(Npc_Help.mouseking_mouse);
				Utils.bitmapRecycle(Npc_Help.mouseking_back);
				Utils.bitmapRecycle(Npc_Help.mouseking_down);
				Utils.bitmapRecycle(Npc_Help.boss2_wait);
				Utils.bitmapRecycle(Npc_Help.boss2_go);
				Utils.bitmapRecycle(Npc_Help.boss2_atk);
				Utils.bitmapRecycle(Npc_Help.boss2_atkjg);
				Utils.bitmapRecycle(Npc_Help.boss2_jg);
				Utils.bitmapRecycle(Npc_Help.boss2_back);
				Utils.bitmapRecycle(Npc_Help.boss2_down);
			}
		}.start();	


	}



	/**
	 * Handles a press. The isMenu section covers the main, about, quit and sound screens; then, by
	 * isMenuOn and only with isChoose set, pages 1 to 4, the result buttons (-1) and the store
	 * (5); the difficulty panel is checked last. The sections are separate ifs, so one press can
	 * reach more than one.
	 */
	public void ondown(MotionEvent e) {
		final int w1 =  MyGameCanvas.SCREEN_WIDTH*3/4;
		final int h1 =  MyGameCanvas.SCREEN_HEIGHT/2;
		final int W =  MyGameCanvas.SCREEN_WIDTH;
		final int H =  MyGameCanvas.SCREEN_HEIGHT;
		// Every result button is hit-tested with choose_again's size, matching how the overlays
		// draw them.
		final int w2 =  choose_again.getWidth();
		final int h2 =  choose_again.getHeight();

		if(isMenu){
			// Main-menu regions are fractions of the screen: a centre band toggles the difficulty
			// panel, the top-left corner calls moreGame, and lower bands open the about screen or
			// call GameViewActivity.exit. The chain is else-if, so the first match wins.
			if(e.getX() > W*2/5 && e.getX() < W*3/5 && e.getY() > H*3/8 && e.getY() <H/2 && logostate==INIT){
				PoolActivity.playPool(2);
				if(isDifficulty)
					isDifficulty = false;
				else
					isDifficulty = true;
			}

			else if(e.getX() > 0 && e.getX() < W*203/854 && e.getY() > 0 && e.getY() < H*90/480 && logostate==INIT){


				MyGameCanvas.gameActivity.moreGame();

			}



			else if(e.getX() > W*2/5 && e.getX() < W*3/5 && e.getY() > H*19/32 && e.getY() < H*23/32&& logostate==INIT){

				PoolActivity.playPool(2);
				isDifficulty = false; 
				logostate = Menu.Menu_ABOUT;        		
			}else if(logostate==Menu_ABOUT){
				// On the about screen any tap returns to INIT: every earlier branch of the chain
				// requires logostate == INIT, so none of them can match here.
				PoolActivity.playPool(2);
				logostate=INIT;
			}

			else if(e.getX() > W*2/5 && e.getX() < W*3/5 && e.getY() > H*27/32 && e.getY() < H*15/16	&& logostate==INIT){
				
				PoolActivity.playPool(2);
				PoolActivity.playPool(14);
				isDifficulty = false;
				GameViewActivity.exit();

				
			}



			else if ((e.getX() > W/2
					&& e.getX() < (W - w1) / 2 + w1
					&& e.getY() > (H - h1) / 2
					&& e.getY() < (H - h1) / 2 + h1
					&& (logostate == Menu_QUIT) ) 
					){

				// Quit dialog: the right half (x past W/2) cancels; because this test comes first,
				// the next branch only receives taps on the left half, which sets GS_EXITGAME.
				PoolActivity.playPool(2);
				PoolActivity.playPool(13);
				logostate = INIT;

			} else if ((e.getX() > (W - w1) / 2
					&& e.getX() < (W - w1) / 2 + w1
					&& e.getY() > (H - h1) / 2
					&& e.getY() < (H - h1) / 2 + h1
					&& (logostate == Menu_QUIT) ) 
					){
				PoolActivity.playPool(2);
				MyGameCanvas.gameState = GameState.GS_EXITGAME;// 退出游戏
				System.out.println("推出游戏了 ");
			}

			else if(e.getX() > W*485/533  && e.getX()<W && e.getY() > 0 && e.getY() <H*45/320&&logostate==INIT){
				// Top-right corner opens the sound screen.
				PoolActivity.playPool(2);
				isDifficulty = false;
				logostate = Menu_SOUND;

			}else if(e.getX() > W*457/533  && e.getX()<W*508/533 && e.getY() > H*272/320 && e.getY() <H&&logostate==Menu_SOUND ){
				// Bottom-right region leaves the sound screen.
				PoolActivity.playPool(2);
				logostate = INIT;

			}else if(e.getX() >  W*80/533 && e.getX()<W*113/533 && e.getY() > H*58/320 && e.getY() < H*91/320&&logostate==Menu_SOUND ){
				PoolActivity.playPool(2);
				// The music toggle jumps the knob to an end: off sets volume 0 and knob 108, on
				// sets 0.5 and knob 395, and PoolActivity.sound applies the new value.
				if(isBackground){
					PoolActivity.sound_Nub1=0.0f;
					sound_x1 = 108;
					isBackground = false;
					PoolActivity.playPool(14);
					PoolActivity.sound();
				}else{
					PoolActivity.sound_Nub1=0.5f;
					sound_x1 = 395;
					isBackground = true;
					PoolActivity.playPool(13);
					PoolActivity.sound();
				}



			}else if(e.getX() >  W*80/533 && e.getX()<W*113/533 && e.getY() > H*165/320 && e.getY() < H*197/320&&logostate==Menu_SOUND ){ 
				PoolActivity.playPool(2);
				// Effect toggle: volume 0 or 1.0 with the knob at 108 or 395; no sound() call
				// follows here.
				if(isEffect){
					PoolActivity.sound_Nub2=0.0f;
					sound_x2 = 108;
					isEffect = false;
				}else{
					PoolActivity.sound_Nub2=1.0f;
					sound_x2 = 395;
					isEffect = true;
				}

			} else if (logostate==Menu_SOUND&&e.getX() > W*108/533 && e.getX()<W*395/533 && e.getY() > H*113/320 && e.getY() < H*146/320) {
				if (!isBackground) {
					isBackground = true;
				}
				// Tap on the music track: x is converted to design units and mapped so 108 gives 0
				// and every 304 units add 0.5. Example: knob 260 gives 0.5 * 152 / 304 = 0.25, and
				// the right end, 395, gives about 0.47.
				sound_x1 = (int) (e.getX()*533/W);
				PoolActivity.sound_Nub1 = (float) (0.5*((sound_x1 - 108) / 304.0f));
				PoolActivity.sound();
			} else if (logostate==Menu_SOUND&&e.getX() > W*108/533 && e.getX()<W*395/533 && e.getY() > H*222/320 && e.getY() < H*254/320) {
				if (!isEffect) {
					isEffect = true;
				}
				// The effect track uses the same mapping without the 0.5 factor, so 395 gives
				// about 0.94.
				sound_x2 = (int) (e.getX()*533/W);
				PoolActivity.sound_Nub2 = (sound_x2 - 108) / 304.0f;
			}



		}

		// Page 1 holds levels 0 to 3. The left arrow leaves for the main menu, quadrant taps start
		// a level, and the right-edge arrow needs schedule >= 4, the same rule that lets drawMenu
		// show page 2. The quadrant margins (50, 20, 45, 60 and so on) are raw pixels, not scaled
		// by W or H.
		if(isChoose && isMenuOn==1){

			if (e.getX() > 0 && e.getX() <choose_left.getWidth()
					&& e.getY() > (H-choose_left.getHeight())/2 && e.getY() < choose_left.getHeight()+(H-choose_left.getHeight())/2 && Choose_x < W ) {
				System.out.println("点击返回主菜单！！！！！！！！！！！");
				MyGameCanvas.isBack = true;
				PoolActivity.playPool(10);
				isChoose = false;
				ismove_left = true;
			}else if (e.getX() > 50 && e.getX() < W/2-20 && e.getY() > 20 && e.getY() <H/2-20 ) {
				// Starting a level: the doors are put fully open so dealdoor slides them shut,
				// taps are blocked, and ten, one and cro_Nub record the level. The other level
				// branches below follow the same pattern.
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 0;
				one = 1;
				cro_Nub = 0;
				System.out.println("点击进入第一关！！！！！！！！！！！");

			}else if (e.getX() > W/2+20 && e.getX() < W -60&& e.getY() > 20 && e.getY() <H/2-20 && schedule >=1) {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;
				
				ten = 0;
				one = 2;
				cro_Nub = 1;
				System.out.println("点击进入第二关！！！！！！！！！！！");
			}else if (e.getX() > 45 && e.getX() < W/2-25 && e.getY() > H/2+20 && e.getY() <H-50 && schedule >=2) {
				
				// Index 2 starts through JumptoMap3 only when the ZSB preference is 1; otherwise
				// MyGameCanvas.send6 is called instead.
				if(GameData.getPreference(context,"ZSB")==1){
					JumptoMap3();
				}else{
					MyGameCanvas.send6();
				}
								
			}else if (e.getX() > W/2+25 && e.getX() < W -55&& e.getY() > H/2+20 && e.getY() <H-45 && schedule >=3) {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;
				
				ten = 0;
				one = 4;
				cro_Nub = 3;
				System.out.println("点击进入第四关！！！！！！！！！！！");
			}else if (e.getX() > W-60&& e.getX() < W && e.getY() < choose_left.getHeight()+(H-choose_left.getHeight())/2 && e.getY() >(H-choose_left.getHeight())/2  &&schedule >= 4) {
				// ismove_right makes dealMenu slide to the next page.
				System.out.println("点击下一面！！！！！！！！！！！");

				PoolActivity.playPool(10);
				isChoose = false;
				ismove_right = true;
			}

		}



		// Pages 2 to 4 repeat page 1's layout for indexes 4 to 7, 8 to 11 and 12 to 15, each level
		// k requiring schedule >= k.
		if(isChoose && isMenuOn==2){

			if (e.getX() > 0 && e.getX() < choose_left.getWidth()&& e.getY() > (H-choose_left.getHeight())/2  && e.getY() < choose_left.getHeight()+(H-choose_left.getHeight())/2 && Choose_x < W ) {
				System.out.println("点击上一面！！！！！！！！！！！");
				PoolActivity.playPool(10);
				isChoose = false;
				ismove_left = true;
			}else if (e.getX() > 50 && e.getX() < W/2-20 && e.getY() > 20 && e.getY() <H/2-20  && schedule >=4){
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 0;
				one = 5;
				cro_Nub = 4;
				System.out.println("点击进入第五关！！！！！！！！！！！");
			}else if ( e.getX() >W/2+20 && e.getX() < W -60&& e.getY() > 20 && e.getY() <H/2-20 && schedule >=5)  {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;
				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 0;
				one = 6;
				cro_Nub = 5;
				System.out.println("点击进入第六关！！！！！！！！！！！");
			}else if (e.getX() > 45 && e.getX() < W/2-25 && e.getY() > H/2+20 && e.getY() <H-50 && schedule >=6 ) {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 0;
				one = 7;
				cro_Nub = 6;
				System.out.println("点击进入第七关！！！！！！！！！！！");
			}else if (e.getX() > W/2+25 && e.getX() < W -55&& e.getY() > H/2+20 && e.getY() <H-45 && schedule >=7) {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;
				
							
				ten = 0;
				one = 8;
				cro_Nub = 7;
				System.out.println("点击进入第八关！！！！！！！！！！！");
			}else if (e.getX() > W-60&& e.getX() < W && e.getY() <  choose_left.getHeight()+(H-choose_left.getHeight())/2&& e.getY() >(H-choose_left.getHeight())/2&&schedule >=8 ) {
				System.out.println("点击下一面！！！！！！！！！！！");

				PoolActivity.playPool(10);
				isChoose = false;
				ismove_right = true;
			}

		}


		if(isChoose && isMenuOn==3){

			if (e.getX() > 0 && e.getX() < choose_left.getWidth()&& e.getY() > (H-choose_left.getHeight())/2  && e.getY() < choose_left.getHeight()+(H-choose_left.getHeight())/2 && Choose_x < W ) {
				System.out.println("点击上一面！！！！！！！！！！！");
				PoolActivity.playPool(10);
				isChoose = false;
				ismove_left = true;
			}else if (e.getX() > 50 && e.getX() < W/2-20 && e.getY() > 20 && e.getY() <H/2-20  && schedule >=8){
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 0;
				one = 9;
				cro_Nub = 8;
				System.out.println("点击进入第九关！！！！！！！！！！！");
			}else if ( e.getX() >W/2+20 && e.getX() < W -60&& e.getY() > 20 && e.getY() <H/2-20 && schedule >=9)  {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;
				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				// Index 9 is the first two-digit number: ten 1 and one 0 make the badge read 10.
				ten = 1;
				one = 0;
				cro_Nub = 9;
				System.out.println("点击进入第十关！！！！！！！！！！！");
			}else if (e.getX() > 45 && e.getX() < W/2-25 && e.getY() > H/2+20 && e.getY() <H-50 && schedule >=10 ) {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 1;
				one = 1;
				cro_Nub = 10;
				System.out.println("点击进入第十一关！！！！！！！！！！！");
			}else if (e.getX() > W/2+25 && e.getX() < W -55&& e.getY() > H/2+20 && e.getY() <H-45 && schedule >=11) {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 1;
				one = 2;
				cro_Nub = 11;
				System.out.println("点击进入第十二关！！！！！！！！！！！");
			}else if (e.getX() > W-60&& e.getX() < W && e.getY() <  choose_left.getHeight()+(H-choose_left.getHeight())/2&& e.getY() >(H-choose_left.getHeight())/2&&schedule >=12 ) {
				System.out.println("点击下一面！！！！！！！！！！！");

				PoolActivity.playPool(10);
				isChoose = false;
				ismove_right = true;
			}

		}

		// The last page has no right-arrow branch.
		if(isChoose && isMenuOn==4){

			if (e.getX() > 0 && e.getX() < choose_left.getWidth()&& e.getY() > (H-choose_left.getHeight())/2  && e.getY() < choose_left.getHeight()+(H-choose_left.getHeight())/2 && Choose_x < W ) {
				System.out.println("点击上一面！！！！！！！！！！！");
				PoolActivity.playPool(10);
				isChoose = false;
				ismove_left = true;
			}else if (e.getX() > 50 && e.getX() < W/2-20 && e.getY() > 20 && e.getY() <H/2-20  && schedule >=12){
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 1;
				one = 3;
				cro_Nub = 12;
				System.out.println("点击进入第十三关！！！！！！！！！！！");
			}else if (e.getX() > W/2+20 && e.getX() < W -60&& e.getY() > 20 && e.getY() <H/2-20 && schedule >=13 ) {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 1;
				one = 4;
				cro_Nub = 13;
				System.out.println("点击进入第十四关！！！！！！！！！！！");
			}else if (e.getX() > 45 && e.getX() < W/2-25 && e.getY() > H/2+20 && e.getY() <H-50 && schedule >=14 ) {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;

				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;

				ten = 1;
				one = 5;
				cro_Nub = 14;
				System.out.println("点击进入第十五关！！！！！！！！！！！");

			}else if (e.getX() > W/2+25 && e.getX() < W -55&& e.getY() > H/2+20 && e.getY() <H-45 && schedule >=15 ) {
				door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
				door_2 =  MyGameCanvas.SCREEN_WIDTH;
				PoolActivity.playPool(14);
				isChoose = false;
				isdoor = true;
				ten = 1;
				one = 6;
				cro_Nub = 15;
				System.out.println("点击进入第十六关！！！！！！！！！！！");
			}

		}




		// Result buttons, enabled when the timeline in to_door_deal reaches frame 24. Top slot:
		// next level after a win, retry after a loss; middle: level select; bottom: main menu.
		if(isChoose && isMenuOn==-1){


			if(e.getX() > ((W /2-w2)/2)
					&& e.getX() < ((W /2-w2)/2)+w2
					&& e.getY() > H * 2 / 5
					&& e.getY() < (H * 2/ 5)+h2){ 
				// 下一关 
				if(iswin){

					// cro_Nub was already advanced by to_init, so 2 here means the next level is
					// index 2, the one page 1 gates on ZSB; in that case MyGameCanvas.send7 is
					// called instead of opening the store.
					if((GameData.getPreference(context,"ZSB")==0) && (cro_Nub==2) ){

						MyGameCanvas.send7();

					}else{
						nextLv();

					}

					System.out.println("点击了 下一关 ~~~~~~");
				}else{
					
					// Retry goes straight to WAIT: to_init left the doors closed, so no closing
					// animation runs, and deal reloads the unchanged cro_Nub.
					logostate = WAIT;
					System.out.println("点击了 重新开始  ~~~~~~");
					isChoose = false;

					GameData.writeData(context, Map.data);

				}

			}else if(e.getX() > ((W /2-w2)/2)
					&& e.getX() < ((W /2-w2)/2)+w2
					&& e.getY() > H * 3 / 5
					&& e.getY() < (H * 3/ 5)+h2){ 
				// 选择关卡
				isMenuOn = 1;
				// The doors open onto page 1 directly (Choose_x 0) with no slide, and progress is
				// saved except in the ZSB 0, cro_Nub 2 case that the top button routes to send7.
				isdoor1 = true;
				Choose_x = 0;
				isChoose = false;
				LoadingSG();
				
				if((GameData.getPreference(context,"ZSB")==0) && (cro_Nub==2) ){
					
				}else{
				
				 GameData.writeData(context, Map.data);
				}
				System.out.println("点击了 选择关卡 ~~~~~~");

			}else if(e.getX() > ((W /2-w2)/2)
					&& e.getX() < ((W /2-w2)/2)+w2 
					&& e.getY() > H * 4 / 5
					&& e.getY() < (H * 4/ 5)+h2 ){  
				// 返回主介面
				System.out.println("点击了 返回主介面 ~~~~~~");
				// The doors open to the main menu; because isMenuOn is 0, dealdoor sets isMenu
				// again when the opening ends.
				isMenuOn = 0;
				isChoose = false;
				isdoor1 = true;
				LoadingSG();

				if((GameData.getPreference(context,"ZSB")==0) && (cro_Nub==2) ){
					
				}else{
					
				 GameData.writeData(context, Map.data);
				}

			}


		}

		// 商店界面，左下角区域不响应
		if(isChoose && isMenuOn==5
				&& !(e.getX() > 0
					&& e.getX() < (171*W)/533
					&& e.getY() > (279 * H) /320
					&& e.getY() < (320 * H) /320)){


			// Store taps: three item rows at design y 35 to 93, 114 to 172 and 173 to 231, plus
			// the skip button, with the bottom-left strip excluded by the enclosing test. Attack
			// and HP cost 1000, 2000, 4000 and 8000 for grades 0 to 3; a short balance sets a code
			// in MyGameCanvas.Nub and calls send1 instead of buying.
			if(e.getX() > (100*W)/533
					&& e.getX() < (352*W)/533
					&& e.getY() > (35 * H) /320
					&& e.getY() < (93 * H) /320
					) {
				// 购买攻击力
				switch (Map.data.atkGrade) {

				case 0:
					if(Map.data.gold >=1000){
						if (Map.data.gold >= 1000) {
							Map.data.gold -= 1000;
							Map.data.atkGrade = 1;
						} 			
					}else{
						MyGameCanvas.Nub = 11;
                    	MyGameCanvas.send1();
					}

					break;
				case 1:
					if(Map.data.gold >=2000){
						if (Map.data.gold >= 2000) {
							Map.data.gold -= 2000;
							Map.data.atkGrade = 2;
						} 

					}else{

						MyGameCanvas.Nub = 12;
                    	MyGameCanvas.send1();

					}

					break;

				case 2:
					if(Map.data.gold >=4000){
						if (Map.data.gold >= 4000) {
							Map.data.gold -= 4000;
							Map.data.atkGrade = 3;
						} 

					}else{

						MyGameCanvas.Nub = 13;
                    	MyGameCanvas.send1();

					}

					break;
				case 3:
					if(Map.data.gold >=8000){
						if (Map.data.gold >= 8000) {
							Map.data.gold -= 8000;
							// The fourth purchase jumps to grade 5, which drawstore shows as full;
							// grade 5 matches no case, so further taps buy nothing.
							Map.data.atkGrade = 5;
						} 

					}else{

						MyGameCanvas.Nub = 14;
                    	MyGameCanvas.send1();

					}

					break;



				default:
					break;	

				}

				// The highlight flag and the save run whether or not anything was bought.
				isBuy_1 = true;
				System.out.println("买攻击力~~~~~~~~~~~~~");
				GameData.writeData(context, Map.data);


			}
			else if(e.getX() > (100*W)/533
					&& e.getX() < (352*W)/533
					&& e.getY() > (114 * H)/320
					&& e.getY() < (172 * H) /320
					) {
				// 购买 血
				switch (Map.data.hpGrade) {


				case 0:
					if(Map.data.gold >=1000){
						if (Map.data.gold >= 1000) {
							Map.data.gold -= 1000;
							Map.data.hpGrade = 1;
						} 

					}else{

						MyGameCanvas.Nub = 21;
                    	MyGameCanvas.send1();

					}

					break;

				case 1:
					if(Map.data.gold >=2000){
						if (Map.data.gold >= 2000) {
							Map.data.gold -= 2000;
							Map.data.hpGrade = 2;
						} 

					}else{

						MyGameCanvas.Nub = 22;
                    	MyGameCanvas.send1();

					}

					break;

				case 2:
					if(Map.data.gold >=4000){
						if (Map.data.gold >= 4000) {
							Map.data.gold -= 4000;
							Map.data.hpGrade = 3;
						} 

					}else{

						MyGameCanvas.Nub = 23;
                    	MyGameCanvas.send1();

					}

					break;
				case 3:
					if(Map.data.gold >=8000){
						if (Map.data.gold >= 8000) {
							Map.data.gold -= 8000;
							Map.data.hpGrade = 5;
						} 

					}else{

						MyGameCanvas.Nub = 24;
                    	MyGameCanvas.send1();

					}

					break;


				default:
					break;	

				}

				isBuy_2 = true;
				System.out.println("买血量~~~~~~~~~~~~~~");
				GameData.writeData(context, Map.data);

			}
			else if(e.getX() > (100*W)/533
					&& e.getX() < (352*W)/533
					&& e.getY() > (173 * H)/320
					&& e.getY() < (231 * H) /320
					) {
				// 购买
				if(Map.data.gold >=2000){
					if (Map.data.gold >= 2000) {
						Map.data.gold -= 2000;
						// Each 2000-gold purchase adds 30 bullets and bumps the two-digit counter,
						// which carries from the units and stops at 99: 09 becomes 10, and 99
						// stays 99.
						Map.data.bullet += 30;
						if(bull_one==9&&bull_ten==9){

						}else{
							bull_one++;	            	
						}

						if(bull_one==10&&bull_ten<9){
							bull_one = 0;
							bull_ten++;
						}
					} 

				}else{
					MyGameCanvas.Nub = 30;
                	MyGameCanvas.send1();
				}

				isBuy_3 = true;
				System.out.println("买子弹~~~~~~~~~~~~~~");
				GameData.writeData(context, Map.data);
			}

			else if(e.getX() > (175*W)/533
					&& e.getX() < (252*W)/533
					&& e.getY() > (280 * H)/320
					&& e.getY() < (310 * H) /320
					) {
				// 跳过
				door_1 = -(MyGameCanvas.SCREEN_WIDTH / 2);
				// Skip leaves the store: the doors slide shut as for a level tap, and the badge
				// number rises by one with carry (ten 0, one 9 becomes ten 1, one 0). cro_Nub was
				// advanced by to_init already, and store_y goes back to 5000 when the level loads.
				door_2 = MyGameCanvas.SCREEN_WIDTH;
				isStore = false;

				isChoose = false;
				isdoor = true;

				one++;
				if(one==10){
					one = 0;
					ten++;
				}
			}


		}
		// Each difficulty sets Map's attack, HP and speed adjustments, then plays the sprite
		// animation before sliding to page 1. The three choices are (0.5, 0.5, 1), (1, 1, 0) and
		// chooseHardMode's (2, 2, -1).
		if(isDifficulty&&isMenu){


			// Button rectangles inside the panel placed by difficulty_r. Each clears isMenu so
			// main-menu taps stop while logostate is Menu_SG.
			if(e.getX() > (373*W)/533
					&& e.getX() < (494*W)/533
					&& e.getY() > (114 * H)/320
					&& e.getY() < (155 * H) /320
					
					) {
				PoolActivity.playPool(0);
				MyGameCanvas.isBack = false;
				logostate = Menu.Menu_SG;        		
				isMenu = false;
				ismove_right = true;
				Map.Atc_add = 0.5;
				Map.Hp_add = 0.5;
				Map.Speed_add = 1;
			}else if(e.getX() > (373*W)/533
					&& e.getX() < (494*W)/533
					&& e.getY() > (185 * H)/320
					&& e.getY() < (228 * H) /320
					){
				PoolActivity.playPool(0);
				MyGameCanvas.isBack = false;
				logostate = Menu.Menu_SG;        		
				isMenu = false;
				ismove_right = true;
				Map.Atc_add = 1;
				Map.Hp_add = 1;
				Map.Speed_add = 0;

			}else if(e.getX() > (373*W)/533
					&& e.getX() < (494*W)/533
					&& e.getY() > (258 * H)/320
					&& e.getY() < (298 * H) /320
					){

				chooseHardMode();

			}



		}

	}


	/**
	 * Opens the store after a win: it is placed on screen behind the closed doors, isdoor1 opens
	 * them to reveal it, and isChoose returns when the opening ends.
	 */
	public void nextLv(){
		isChoose = false;
		isStore = true;
		store_y = 0;
		isMenuOn = 5;
		isdoor1 = true;
		
		GameData.writeData(context, Map.data);

	}
	 
    /**
     * Starts level index 2 with badge ten 0, one 3, in the same way as the other level taps; page
     * 1 calls it when the ZSB preference is 1.
     */
    public void JumptoMap3(){
    	
            door_1 =  -(MyGameCanvas.SCREEN_WIDTH / 2);
            door_2 =  MyGameCanvas.SCREEN_WIDTH;

			PoolActivity.playPool(14);
			isChoose = false;
			isdoor = true;

			ten = 0;
			one = 3;
			cro_Nub = 2;
            System.out.println("点击进入第三关！！！！！！！！！！！");
    	
    }
    
    
    // 困难模式
    public void chooseHardMode(){
		// Same steps as the other two difficulty buttons in ondown, differing only in the three
		// Map values.
		PoolActivity.playPool(0);
		MyGameCanvas.isBack = false;
		logostate = Menu.Menu_SG;        		
		isMenu = false;
		ismove_right = true;
		Map.Atc_add = 2;
		Map.Hp_add = 2;
		Map.Speed_add = -1;

    }


	/**
	 * A drag on the sound screen moves the knobs with the same design-unit mapping as ondown;
	 * unlike a tap, a drag on the music track does not switch music on.
	 */
	public void onmove(MotionEvent e) {

		int w,h;
		float x,y;

		x = e.getX();
		y = e.getY();

		w = MyGameCanvas.SCREEN_WIDTH;
		h = MyGameCanvas.SCREEN_HEIGHT;

		if(isMenu){

			if(logostate == Menu_SOUND&&x > w*108/533 && x<w*395/533 && y > h*113/320 && y < h*146/320){
				sound_x1 = (int) (x*533/w);
				PoolActivity.sound_Nub1 = (float)(0.5*((sound_x1 - 108) / 304.0f));
				PoolActivity.sound();
			}
			if(logostate == Menu_SOUND&&x > w*108/533 && x<w*395/533 && y > h*222/320 && y < h*254/320){
				sound_x2 = (int) (x*533/w);
				PoolActivity.sound_Nub2 = (sound_x2 - 108) / 304.0f;

			}


		}
	}



	/**
	 * Routes ACTION_DOWN to ondown and ACTION_MOVE to onmove; other actions, such as ACTION_UP,
	 * are ignored.
	 */
	public void onDown(MotionEvent e) {
		switch (e.getAction()) {

		case MotionEvent.ACTION_DOWN:
			ondown(e);
			break;
		case MotionEvent.ACTION_MOVE:
			onmove(e);
			break;
		}

	}


}
