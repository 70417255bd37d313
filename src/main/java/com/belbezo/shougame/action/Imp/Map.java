/*
 * Runs one stage of a side-scrolling fight. It loads the stage background by index, fills a
 * ten-slot enemy array from a per-stage roster, and scrolls the background, the enemies with their
 * weapons and bullets, and the hero's bullets together by the same applied delta. Each frame the
 * owner calls deal() for logic, then ondraw() and the overlays drawmusic, drawbullover and
 * door_draw. drawMap sets the shared rage flag isBom, which deal's helpers read on the next call.
 * Much of the state is static (NEXT, data, last, the door and pause flags), so the static touch
 * handlers can reach it and it outlives a single instance. The help and sound panels use help_Nub
 * and sound_Nub as open/closed sentinels: 0 means shown, 5000 means hidden.
 */
package com.belbezo.shougame.action.Imp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.Toast;

import com.belbezo.shougame.GameState;
import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.R;
import com.belbezo.shougame.action.ARPG;
import com.belbezo.shougame.action.BitmapsSprite;
import com.belbezo.shougame.action.Bullet;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamesave.GameDataInfo;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.PoolActivity;
import com.belbezo.shougame.tools.Utils;

/**
 * Inherits the NPC bitmap fields and their loaders (getNpc1, getBoss1, getMouseKing and so on)
 * that loadNpcBitmaps, addNpc and bossrecyle use.
 */
public class Map extends Npc_Help {


	/**
	 * Static so that the static Up() can show toasts and save data; the constructor assigns it on
	 * every new instance.
	 */
	public static Context context;
	/**
	 * Background width in screen pixels, scaled from a 480-wide design. move uses it to stop
	 * horizontal scrolling at the right edge.
	 */
	public static float map_W;
	public static float map_H;
	/**
	 * Vertical base offset added to map_y wherever the background is drawn or handed to help; move
	 * clamps downward scrolling at -ditunY.
	 */
	public static float ditunY;
	/**
	 * Current scroll offset of the background. Loadingimages resets it to 0; horizontal scrolling
	 * keeps map_x at or below 0.
	 */
	public float map_x, map_y;
	float x;
	public static Bitmap mapBitmap;
	static RectF helpButtonRect, soundButtonRect;
	private static BitmapsSprite tvShow;

	/**
	 * Save record. dataInit replaces it with GameData.readData or fills defaults, and it is
	 * written back when a stage ends and in Up().
	 */
	public static GameDataInfo data = new GameDataInfo();
	/**
	 * On stages 13 and 15, move shifts its y opposite to the applied vertical scroll.
	 */
	public static final PointF nextP = new PointF();
	public static int npcCount;
	private final float GS_W;
	private final float GRA_W;
	private final float GSSZ_X, GSSZ_Y, GSSZ_W, GSSZ_H;
	private boolean isPlayNu;
	float picture_w;
	float picture_h;
	public static Last last;
	/**
	 * The ammo split derived by logicData: rounds loaded in the magazine, whole spare boxes of 30,
	 * and rounds held outside the magazine.
	 */
	public static int hero_NowBullet;
	public static int hero_NowBulletBox;
	public static int hero_Bullet;
	/**
	 * Set to false by the pause-menu buttons; while true, the help and sound buttons do not open
	 * their panels.
	 */
	public static boolean isdrawpause = false;
	/**
	 * Highlighted skill row on the help panel, 0–6. The value 8 matches no case in drawmusic, so
	 * nothing is highlighted.
	 */
	private static int Index_kuang = 8;
	/**
	 * Blink counter for the highlighted row frame. Selecting a row sets it to 0; drawmusic stops
	 * counting once it equals 5000.
	 */
	private static int Nub_kuang = 5000;
	public byte ZD_Y;
	public static boolean isReturn = false;
	/**
	 * Blink countdown for the rage label: -1 means idle, and any value ≥0 makes nextFrame count up
	 * to 16 and then return to -1.
	 */
	public static int conut = -1;
	/**
	 * X positions of the left and right door halves. They start closed: the left half at 0 and the
	 * right half at half the screen width.
	 */
	private static float door_1 = 0;
	private static float door_2 = MyGameCanvas.SCREEN_WIDTH / 2;
	/**
	 * Gate for dealdoor. While false the doors stay where they are, even when a phase flag is set.
	 */
	public static boolean isdoor = true;
	public static boolean isGoogEnd = false;
	/**
	 * Index of the background currently loaded. -1 forces the first Loadingimages call to load a
	 * bitmap; it also picks the roster in addNpc and the ground cases in getJump and getHitHsc.
	 */
	public static int NEXT = -1;
	private final float zitirageLeft;
	private final float zitirageTop;
	public static boolean isbull = false;
	public final float qiangX;
	public final float qiangY;
	private final float zidanX;
	private final float zidanY;
	final float zitipointsLeft;
	final float zitipointsTop;
	private final float pointsLeft;
	private final float pointsTop;
	private final float rageLeft;
	private final float rageTop;
	private final float hero_ziDanX;
	private final float hero_ziDanY;
	private final float hero_DanJiaX;
	private final float hero_DanJiaY;
	private byte countAnNiu;
	private int countMax = 0;
	private Bitmap pause;
	private Bitmap quit;
	boolean bol = false;
	boolean soundbol = false;
	float move_x = Utils.getContentW(25);
	float move_y = Utils.getContentH(50);
	float movecount = 0;
	boolean lock = false;
	int counthelp;
	float help_w, help_h;
	public int Index;
	/**
	 * Door phase flags: isdoor1 means opening, isdoor2 means closing. dealdoor switches from the
	 * first to the second when the doors are fully open.
	 */
	private boolean isdoor1 = true, isdoor2 = false;
	private int door_Nub = 0;
	/**
	 * Chooses between heroNiuString[1] and heroNiuString[2] as the rage label: 2 while raging, 1
	 * otherwise, with nextFrame's blink overriding.
	 */
	private int bomIndex;
	/**
	 * Ten slots rebuilt by addNpc. Unused slots stay null, so every loop over it checks for null.
	 */
	private NpcARPG[] npc;
	/**
	 * Filled only on stage 10, where the five entries are also handed to the boss in npc[0]; on
	 * other stages it is null.
	 */
	public NpcARPG[] mouse;
	/**
	 * Frame counter for the invincibility banner in drawbullover. It is reset together with
	 * isinvin once rage ends.
	 */
	private int Nub_invin = 0;
	private boolean isinvin = false;
	private int Nub_bull = 0;
	/**
	 * Frame of the head animation. It indexes heroNiuHeadUp while raging and heroNiuHead
	 * otherwise.
	 */
	private int headIndex;
	/**
	 * True while arpg.hg.bom is above 800. drawMap sets it every frame, and deal, dealScreen,
	 * ondown and drawbullover read it.
	 */
	public static boolean isBom;
	/**
	 * Scale of the heroNiuBom[3] overlay. dealScreen shrinks it from 2.4 by 0.1 per frame.
	 */
	private Matrix niuM = new Matrix();
	private Bitmap bullover, Invincible, door_left, door_right, help_1,
			help_2, help_menu1, help_menu2, help_menu3, help_kuang1,
			help_kuang2;
	private Matrix help_menu1_r;
	private Map_Help help;
	private Matrix maxNiu;
	private float maxNiu_x;
	private int screen_Index;
	private int count;
	/**
	 * Current overlay scale. It returns to 2.4 only after rage has ended and the shrink has
	 * reached 0.
	 */
	private float nu_x = 2.4f;
	private Matrix niuMa;
	/**
	 * Width of one digit cell: a tenth of the heroNiuString[4] strip, set in pointInit.
	 */
	public static float point_w, point_h;
	/**
	 * Stage-wide multipliers applied in addNpc: Atc_add and Hp_add scale enemy attack and HP, and
	 * Speed_add is added to each enemy's base speed.
	 */
	public static double Atc_add = 1;
	public static int Speed_add = 0;
	public static double Hp_add = 1;
	public static Bitmap bitHp;
	private float pointsH;
	private float pointsW;
	private Paint pZidan;
	public static final Matrix matrix = new Matrix();
	/**
	 * ispause means the pause menu is active. isover means the quit confirmation is showing
	 * instead of the pause choices.
	 */
	public static boolean ispause = false, isover = false;
	private Bitmap bitmapqiang, bitmapzidan;
	/**
	 * Type codes passed to NpcARPG in addNpc.
	 */
	public final static int NPC1 = 1, NPC2 = 2, NPC3 = 3, MOUSE = 4,
			BOSS1 = 5, BOSS2 = 6, MOUSEKING = 7;
	private HeroARPG arpg;
	/**
	 * Touch regions for the help panel. Entries 0–6 are the skill rows (45 design units apart), 7
	 * is a 45-unit square in the bottom-right corner that closes the panel, and 8 is the button
	 * that calls send2.
	 */
	private static RectF[] RF_menu = new RectF[9];
	/**
	 * 5000 means the panel is hidden and 0 means it is shown. drawmusic also adds the value to the
	 * panel's y positions, which stay unshifted while the panel is open.
	 */
	public static int help_Nub = 5000;
	public static int sound_Nub = 5000;
	/**
	 * When true, ondown sends every touch to last instead of this stage's handlers.
	 */
	public static boolean lock_bol = false;
	static long starttime = 0;
	/**
	 * Backgrounds for stages 0–15, indexed by NEXT.
	 */
	private final static int[] MAP_PIC_IDS = new int[] { R.drawable.map_01,
			R.drawable.map_02,
			R.drawable.map_03,
			R.drawable.map_04,
			R.drawable.map_05,
			R.drawable.map_06,
			R.drawable.map_07,
			R.drawable.map_08,
			R.drawable.map_09,
			R.drawable.map_10,
			R.drawable.map_11,
			R.drawable.map_12,
			R.drawable.map_13,
			R.drawable.map_14,
			R.drawable.map_15,
			R.drawable.map_16,
	};
	private int cro_Nub;
	private int Count_cowAngry;
	/**
	 * Content-scaled offsets: GRA_X and GRA_Y place the grade display; BOM_X and BOM_y place the
	 * skill effect sprite relative to the hero.
	 */
	private static final float GRA_X = Utils.getContentWW(30);
	private static final float GRA_Y = Utils.getContentHH(80);
	private static final float BOM_X = Utils.getContentWW(260);
	private static final float BOM_y = Utils.getContentHH(290);
	/**
	 * Screen rectangle of the skill button. The constructor fills it, ondraw draws into it, and
	 * ondown hit-tests it.
	 */
	private static final RectF skillR = new RectF();
	private static final Rect skillR1 = new Rect();

	/**
	 * Reused every frame. drawMap resets it from Utils.mm before translating, so offsets never
	 * pile up.
	 */
	private static final Matrix mapMatrix = new Matrix(Utils.mm);

	/**
	 * The order of the calls below matters. InitXY creates pZidan and help before bitInit, because
	 * bitInit ends with Loadingimages, which uses help and runs addNpc. bitInit must also run
	 * before hero_ziDanY, which reads bitmapzidan's height.
	 */
	public Map(Context context, HeroARPG arpg, int cro_Nub) {
		super(context);
		// The rage overlay starts at 2.4 times its size and dealScreen shrinks it.
		niuM.postScale(nu_x, nu_x);
		niuMa = Utils.MatrixMax(Menu_Help.screenShow[0]);
		Map.context = context;
		this.cro_Nub = cro_Nub;
		this.arpg = arpg;

		// The help panel's animated preview. It starts on the waiting animation, and skill rows
		// swap in other sequences.
		tvShow = new BitmapsSprite(Menu_Help.hero_wait, 150, true);
		tvShow.setPosition(Utils.getContentW(280), Utils.getContentH(70));
		maxNiu = new Matrix(Utils.mm);
		maxNiu_x = Utils.getContentW(6);
		// The head icon is drawn 6 content units in from the left edge.
		maxNiu.postTranslate(maxNiu_x, 0);
		loadNpcBitmaps();
		matrix.postScale(this.arpg.spMain.getScale(0),
				this.arpg.spMain.getScale(1));
		InitXY();
		dataInit();
		bitInit();
		zitirageLeft = Utils.getContentW(60);
		zitirageTop = 0.11530815F * MyGameCanvas.SCREEN_HEIGHT;
		qiangX = 0.78571427F * MyGameCanvas.SCREEN_WIDTH;
		qiangY = 0.029821074F * MyGameCanvas.SCREEN_HEIGHT;
		zidanX = 0.5714286F * MyGameCanvas.SCREEN_WIDTH;
		zidanY = 0.019880716F * MyGameCanvas.SCREEN_HEIGHT;
		zitipointsLeft = Utils.getContentW(60);
		zitipointsTop = Utils.getContentH(20);
		pointsLeft = Utils.getContentW(120);
		pointsTop = Utils.getContentH(22);
		rageLeft = Utils.getContentW(120);
		rageTop = 0.119284295F * MyGameCanvas.SCREEN_HEIGHT;
		pause = Utils.getTosdcardImage(context, R.drawable.ispause);
		// Sizes written as n * SCREEN_WIDTH / 533 and m * SCREEN_HEIGHT / 320 map a 533×320 layout
		// onto the real screen. The multiply comes first so integer division loses less: on a
		// 1066-wide screen, 195 * 1066 / 533 = 390.
		pause = Utils.ImageMax(pause, 195 * MyGameCanvas.SCREEN_WIDTH / 533,
				195 * MyGameCanvas.SCREEN_HEIGHT / 320);
		quit = Utils.getTosdcardImage(context, R.drawable.isquit);
		quit = Utils.ImageMax(quit, 430 * MyGameCanvas.SCREEN_WIDTH / 533,
				150 * MyGameCanvas.SCREEN_HEIGHT / 320);
		Rect r = new Rect();
		// Right-aligns the loaded-ammo count. The text starts 60 px past zidanX minus the width of
		// "30", so a two-digit count ends at that point.
		hero_ziDanX = zidanX + 60
				- Utils.getTextWidth(r, pZidan, "30");
		hero_ziDanY = zidanY + bitmapzidan.getHeight() + Utils.getContentH(14);
		// Same right-alignment for the box count in parentheses, measured on "(2)", ending 120 px
		// past zidanX.
		hero_DanJiaX = zidanX + 120
				- Utils.getTextWidth(r, pZidan, "(2)");
		hero_DanJiaY = zidanY + bitmapzidan.getHeight() + Utils.getContentH(14);
		bullover = Utils.getTosdcardImage(context, R.drawable.dybz);
		bullover = Utils.ImageMax(bullover, 190 * MyGameCanvas.SCREEN_WIDTH
				/ 533, 60 * MyGameCanvas.SCREEN_HEIGHT / 320);
		door_left = Utils.getTosdcardImage(context, R.drawable.door1);
		door_left = Utils.ImageMax(door_left, MyGameCanvas.SCREEN_WIDTH / 2,
				MyGameCanvas.SCREEN_HEIGHT);
		door_right = Utils.getTosdcardImage(context, R.drawable.door2);
		door_right = Utils.ImageMax(door_right, MyGameCanvas.SCREEN_WIDTH / 2,
				MyGameCanvas.SCREEN_HEIGHT);
		help_1 = Utils.getTosdcardImage(context, R.drawable.bangzhu1);
		// The help icons are scaled to a fixed 50×50 px, not to the layout. help_w and help_h then
		// size helpButtonRect.
		help_1 = Utils.ImageMax(help_1, 50, 50);
		help_2 = Utils.getTosdcardImage(context, R.drawable.bangzhu2);
		help_2 = Utils.ImageMax(help_2, 50, 50);
		help_w = help_1.getWidth();
		help_h = help_1.getHeight();
		help_menu1 = Utils.getTosdcardImage(context, R.drawable.bangzhumenu);
		help_menu1_r = Utils
				.ImageMaxMM(help_menu1, MyGameCanvas.SCREEN_WIDTH,
						MyGameCanvas.SCREEN_HEIGHT);
		help_menu2 = Utils.getTosdcardImage(context, R.drawable.bza);
		help_menu2 = Utils.ImageMax(help_menu2, 104
				* MyGameCanvas.SCREEN_WIDTH / 533, 60
				* MyGameCanvas.SCREEN_HEIGHT / 320);
		// X where the grade label sits on the help panel: just right of help_menu2 (drawn at
		// 270/533 of the width) plus a 10-unit gap. GSSZ_X then places the digit right after the
		// label.
		GS_W = help_menu2.getWidth() + Utils.getContentWW(10)
				+ 270 * MyGameCanvas.SCREEN_WIDTH / 533;
		GRA_W = Menu_Help.hero_Grade[6].getWidth();
		GSSZ_X = GS_W + Menu_Help.hero_Grade[4].getWidth();
		GSSZ_Y = Utils.getContentHH(40);
		// A tenth of the hero_Grade[5] strip, so each of its ten cells holds one digit.
		GSSZ_W = Menu_Help.hero_Grade[5].getWidth() / 10F;
		GSSZ_H = Menu_Help.hero_Grade[5].getHeight();
		help_menu3 = Utils.getTosdcardImage(context, R.drawable.ds12);
		help_menu3 = Utils.ImageMax(help_menu3, 220 * MyGameCanvas.SCREEN_WIDTH
				/ 533, 220 * MyGameCanvas.SCREEN_HEIGHT / 320);
		help_kuang1 = Utils.getTosdcardImage(context, R.drawable.kuang1);
		help_kuang1 = Utils.ImageMax(help_kuang1, 228
				* MyGameCanvas.SCREEN_WIDTH / 533, 39
				* MyGameCanvas.SCREEN_HEIGHT / 320);
		help_kuang2 = Utils.getTosdcardImage(context, R.drawable.kuang2);
		help_kuang2 = Utils.ImageMax(help_kuang2, 228
				* MyGameCanvas.SCREEN_WIDTH / 533, 39
				* MyGameCanvas.SCREEN_HEIGHT / 320);
		RF_menu[0] = new RectF(Utils.getContentW(53), Utils.getContentH(20),
				Utils.getContentW(265), Utils.getContentH(55));
		RF_menu[1] = new RectF(Utils.getContentW(53), Utils.getContentH(65),
				Utils.getContentW(265), Utils.getContentH(100));
		RF_menu[2] = new RectF(Utils.getContentW(53), Utils.getContentH(110),
				Utils.getContentW(265), Utils.getContentH(145));
		RF_menu[3] = new RectF(Utils.getContentW(53), Utils.getContentH(155),
				Utils.getContentW(265), Utils.getContentH(190));
		RF_menu[4] = new RectF(Utils.getContentW(53), Utils.getContentH(200),
				Utils.getContentW(265), Utils.getContentH(235));
		RF_menu[5] = new RectF(Utils.getContentW(53), Utils.getContentH(245),
				Utils.getContentW(265), Utils.getContentH(280));
		RF_menu[6] = new RectF(Utils.getContentW(53), Utils.getContentH(280),
				Utils.getContentW(265), Utils.getContentH(325));
		RF_menu[7] = new RectF(MyGameCanvas.SCREEN_WIDTH
				- Utils.getContentW(45), MyGameCanvas.SCREEN_HEIGHT
				- Utils.getContentH(45), MyGameCanvas.SCREEN_WIDTH,
				MyGameCanvas.SCREEN_HEIGHT);
		RF_menu[8] = new RectF(Utils.getContentW(315),
				Utils.getContentH(276), Utils.getContentW(469),
				Utils.getContentH(304));
		// Placed exactly where drawhelp draws the help icon, so the icon is the hit area.
		helpButtonRect = new RectF(qiangX, qiangY, qiangX + help_w, qiangY + help_h);

		soundButtonRect = new RectF(Utils.getContentW(430), Utils.getContentH(10),
				Utils.getContentW(470), Utils.getContentH(40));
		Invincible = Utils.getTosdcardImage(context, R.drawable.wudi);
		Invincible = Utils.ImageMax(Invincible, 140
				* MyGameCanvas.SCREEN_WIDTH / 533, 45
				* MyGameCanvas.SCREEN_HEIGHT / 320);

		// Puts the hero 12 units from the left with its feet on the ground line (map_Hit minus the
		// leg offset).
		arpg.spMain.setPosition(Utils.getContentW(12), arpg.map_Hit
				- arpg.leg_Point);
		// Loadingimages already ran addNpc, which called logicData; this call repeats the ammo
		// split on the same data.
		logicData();
		pointInit();
		// Centres the scaled skill button at the bottom of the screen. For a width of 800 and a
		// scaled button width of 100: left = (800 - 100) / 2 = 350 and right = 450; top is the
		// screen height minus the scaled height, and bottom is the screen height.
		skillR.set(
				(MyGameCanvas.SCREEN_WIDTH - Utils
						.getContentWW(Menu_Help.hero_AnNiu[0].getWidth())) / 2F,
				MyGameCanvas.SCREEN_HEIGHT
						- Utils.getContentHH(Menu_Help.hero_AnNiu[0]
								.getHeight()),
				Utils.getContentWW(Menu_Help.hero_AnNiu[0].getWidth())
						+ (MyGameCanvas.SCREEN_WIDTH - Utils
								.getContentWW(Menu_Help.hero_AnNiu[0]
										.getWidth())) / 2F,
				Utils.getContentHH(Menu_Help.hero_AnNiu[0].getHeight())
						+ MyGameCanvas.SCREEN_HEIGHT
						- Utils.getContentHH(Menu_Help.hero_AnNiu[0]
								.getHeight()));
		// Source rectangle covering the whole unscaled button bitmap, so drawBitmap stretches it
		// into skillR.
		skillR1.set(0, 0, Menu_Help.hero_AnNiu[0].getWidth(),
				Menu_Help.hero_AnNiu[0].getHeight());
	}

	/**
	 * Loads the HUD bitmaps, records the health bar size that the rage bar shares, and then loads
	 * the stage given to the constructor.
	 */
	public void bitInit() {
		bitmapzidan = Utils.getTosdcardImage(context, R.drawable.zidan);
		bitmapqiang = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.qiang);
		bitHp = Utils.getTosdcardImage(context, R.drawable.xuecao);
		// pointsW and pointsH come from this scaled bitmap and are reused for the rage bar in
		// drawMap.
		bitHp = Utils.scaleToFitXYRatio(bitHp);
		pointsW = bitHp.getWidth();
		pointsH = bitHp.getHeight();
		// Must come last, because it spawns the stage and uses help, which InitXY created.
		Loadingimages(cro_Nub);
	}

	/**
	 * Rebuilds the hero's stats from saved progress. addNpc calls it on every stage load, so each
	 * stage starts with the saved values and full HP.
	 */
	public void dataInit() {
		int atk, atk_bom;
		atk = 40;
		atk_bom = 60;
		GameDataInfo d = GameData.readData(context);
		if (d != null) {
			data = d;
		} else {
			// Fallback record used when no save can be read.
			data.setGameData(0, 0, 0, 150, 0, 0);
		}
		// Attack and bomb attack by attack grade. Grades without a case keep the defaults of 40
		// and 60.
		switch (data.atkGrade) {
		case 1:
			atk = 50;
			atk_bom = 80;
			break;
		case 2:
			atk = 70;
			atk_bom = 110;
			break;
		case 3:
			atk = 100;
			atk_bom = 150;
			break;
		case 5:
			atk = 135;
			atk_bom = 256;
			break;
		default:
			break;
		}
		// Derives the grade from experience and unlocks skills 0 through grade-1; for example,
		// grade 3 unlocks skills 0, 1 and 2. Skills that were already unlocked stay unlocked.
		byte gra = Utils.getGrade(data.onExp);
		arpg.hg.hero_Grade = gra;
		for (int i = 0; i < gra; i++) {
			HeroARPG.isLockSkill[i] = true;
		}
		// Both of the first two arguments are (hpGrade + 1) * 1500; for example, hpGrade 2 gives
		// 4500.
		arpg.hg.setHeroGrade((data.hpGrade + 1) * 1500,
				(data.hpGrade + 1) * 1500, atk, atk_bom, 0);
	}

	/**
	 * Spreads the saved round total over the magazine and the spare boxes. A total of zero or less
	 * empties all three counters.
	 */
	public void logicData() {
		hero_Bullet = data.bullet;
		if (data.bullet <= 0) {
			hero_NowBullet = 0;
			hero_NowBulletBox = 0;
			hero_Bullet = 0;
		} else {
			// Magazine split, e.g. 65 rounds give 5 loaded and 2 boxes, 60 give 30 loaded and 1
			// box: an exact multiple of 30 shows a full magazine rather than an empty one.
			hero_NowBullet = (data.bullet % 30) == 0 ? 30 : (data.bullet % 30);
			hero_NowBulletBox = (data.bullet - hero_NowBullet) / 30;
			// Reserve outside the magazine: 65 rounds leave 60 here.
			hero_Bullet = data.bullet - hero_NowBullet;
		}

	}

	public void loadNpcBitmaps() {
		getNpc1();
		getNpc2();
		getNpc3();
		getMouse();
	}

	public void InitXY() {
		int size = MyGameCanvas.SCREEN_HEIGHT * 18 / 480;
		pZidan = new Paint();
		pZidan.setColor(Color.WHITE);
		pZidan.setTextSize(size);
		this.help = new Map_Help();
		help.setARPG(this.arpg);
	}

	/**
	 * Reloads the background only when the index changes. Every call resets the scroll, reapplies
	 * the ground layout for this stage and respawns the enemies.
	 */
	public void Loadingimages(int mapIndex) {
		if (mapIndex != NEXT) {
			NEXT = mapIndex;
			// The old background is recycled before the new one is decoded, so two full
			// backgrounds are never held at once.
			Utils.bitmapRecycle(mapBitmap);
			mapBitmap = null;
			// The index must lie within the 16 entries of MAP_PIC_IDS.
			mapBitmap = Utils.getTosdcardImage(context,
					MAP_PIC_IDS[NEXT]);
			// Scales the background from a 480×320 design: a bitmap 960 px wide on an 800-wide
			// screen gives map_W = 960 * 800 / 480 = 1600.
			map_W = mapBitmap.getWidth() * MyGameCanvas.SCREEN_WIDTH
					/ 480F;
			map_H = mapBitmap.getHeight() * MyGameCanvas.SCREEN_HEIGHT
					/ 320F;
			System.out.println("map_W------------" + map_W);
		}
		map_x = 0;
		map_y = 0;
		npcCount = 10;
		// Sets up the stage's ground layout. The offset handed to help matches the one drawMap
		// uses, so collision lines line up with the picture.
		help.MapGPS(mapIndex, arpg);
		help.setMove(map_x, map_y + ditunY);
		// Must follow the ground setup, because addNpc places the hero and the enemies on
		// arpg.map_Hit.
		addNpc();
	}

	/**
	 * hitY is the y of a ground line, and every NPC gets the same one.
	 */
	public void setNpcHitY(float hitY) {
		for (NpcARPG n : npc) {
			// Slots in npc may be null when a stage uses fewer than ten enemies.
			if (n != null) {
				n.map_Hit = hitY;
			}
		}
	}

	/**
	 * Advances the head animation inside whichever array matches the current rage state, wrapping
	 * to 0 after the last frame, and then applies the rage-label blink.
	 */
	private void nextFrame() {
		if (arpg.hg.bom > 800.0F) {
			bomIndex = 2;
			if (headIndex < Menu_Help.heroNiuHeadUp.length - 1) {
				headIndex++;
			} else {
				headIndex = 0;
			}
		} else {
			bomIndex = 1;
			if (headIndex < Menu_Help.heroNiuHead.length - 1) {
				headIndex++;
			} else {
				headIndex = 0;
			}
		}
		// Blink sequence: while conut runs from 0 to 15, multiples of 3 show label 1, other
		// multiples of 4 show label 2, and other values keep the rage choice above. For example, 3
		// gives 1, 4 gives 2, and 5 keeps it. At 16 the label is 1 and the blink stops.
		if (conut >= 0) {
			conut++;
			if (conut == 16) {
				conut = -1;
				bomIndex = 1;
			} else {
				if (conut % 3 == 0) {
					bomIndex = 1;
				} else if (conut % 4 == 0) {
					bomIndex = 2;
				}
			}

		}
	}

	/**
	 * Draws the background and HUD first, then the rage effects on top: a screen effect frame and
	 * the skill button. Then the shrinking overlay is drawn while it plays.
	 */
	public void ondraw(Canvas canvas) {
		drawMap(canvas);
		if (isBom) {
			canvas.drawBitmap(Menu_Help.screenShow[screen_Index], niuMa,
					null);
			// countAnNiu cycles 0 to 3 in dealScreen: 0 and 1 show button image 0, and 2 and 3
			// show image 1, so the button swaps every two frames.
			switch (countAnNiu) {
			case 0:
				canvas.drawBitmap(Menu_Help.hero_AnNiu[0], skillR1,
						skillR, null);
				break;
			case 1:
				canvas.drawBitmap(Menu_Help.hero_AnNiu[0], skillR1,
						skillR, null);
				break;
			case 2:
				canvas.drawBitmap(Menu_Help.hero_AnNiu[1], skillR1,
						skillR, null);
				break;
			case 3:
				canvas.drawBitmap(Menu_Help.hero_AnNiu[1], skillR1,
						skillR, null);
				break;
			default:
				break;
			}
		}
		if (isPlayNu) {
			canvas.drawBitmap(Menu_Help.heroNiuBom[3], niuM, null);
		}
	}

	/**
	 * Draws the background and the full HUD, and decides rage for this frame; logic in the next
	 * deal() reads isBom from here.
	 */
	public void drawMap(Canvas canvas) {
		mapMatrix.set(Utils.mm);
		mapMatrix.postTranslate(map_x, ditunY + map_y + ZD_Y);
		canvas.drawBitmap(mapBitmap, mapMatrix, Utils.p);
		// Rage starts when the value passes 800. On each change headIndex restarts at 0, so the
		// new head animation starts from its first frame and no index from the other array carries
		// over.
		if (arpg.hg.bom > 800.0F) {
			if (!isBom) {
				headIndex = 0;
			}
			isBom = true;
			canvas.drawBitmap(Menu_Help.heroNiuHeadUp[headIndex],
					maxNiu, null);
		} else {
			if (isBom) {
				headIndex = 0;
			}
			isBom = false;
			canvas.drawBitmap(Menu_Help.heroNiuHead[headIndex],
					maxNiu, Utils.p);
		}
		canvas.drawBitmap(Menu_Help.heroNiuBom[0], pointsLeft,
				pointsTop, null);
		// Fills the health bar from the share 1 - Hp/Hp_Max. The rage bar below uses the same
		// rectangle size.
		Utils.Brush(canvas, null, pointsLeft, pointsTop, pointsW, pointsH,
				0, 1 - (arpg.hg.Hp / arpg.hg.Hp_Max), bitHp, 0);
		canvas.drawBitmap(Menu_Help.heroNiuString[3],
				zitipointsLeft, 0, null);
		canvas.drawBitmap(Menu_Help.heroNiuString[0],
				zitipointsLeft, zitipointsTop, null);
		canvas.drawBitmap(Menu_Help.heroNiuString[bomIndex], zitirageLeft,
				zitirageTop, null);
		canvas.drawBitmap(Menu_Help.heroNiuBom[0], rageLeft, rageTop, null);
		// Both branches pass the same share 1 - bom/HeroGrade.Bom; only the bar bitmap changes,
		// [1] while raging and [2] otherwise.
		if (isBom) {
			Utils.Brush(canvas, null, rageLeft, rageTop, pointsW, pointsH, 0,
					1 - (arpg.hg.bom / HeroGrade.Bom),
					Menu_Help.heroNiuBom[1], 0);
		} else {
			Utils.Brush(canvas, null, rageLeft, rageTop, pointsW, pointsH, 0,
					1 - ((arpg.hg.bom / HeroGrade.Bom)),
					Menu_Help.heroNiuBom[2], 0);
		}
		canvas.drawText("" + hero_NowBullet, hero_ziDanX, hero_ziDanY, pZidan);
		canvas.drawText("(" + hero_NowBulletBox + ")", hero_DanJiaX,
				hero_DanJiaY, pZidan);
		// Draws one round icon per loaded round, 4 px apart, so a full magazine of 30 spans 116 px
		// after the first.
		for (int i = 0; i < hero_NowBullet; i++) {
			canvas.drawBitmap(bitmapzidan, zidanX + i * 4, zidanY, null);
		}
		// The order here sets the layering: effect bar, enemies, ground overlay, score, help and
		// sound icons, then the grade on top.
		arpg.bar.draw(canvas);
		drawNpc(canvas);
		help.drawMapHit(canvas);
		drawPoint(canvas);
		drawhelp(canvas);
		drawGrade(canvas);
	}

	/**
	 * Draws the grade box with the current grade digit on the left and a fixed 5 on the right,
	 * using the digit strip that drawPoint uses. Up() treats 5 as the maximum grade.
	 */
	private final void drawGrade(Canvas canvas) {
		canvas.drawBitmap(Menu_Help.hero_Grade[2], GRA_X + Utils.PE4, GRA_Y,
				null);
		Utils.Brush(canvas, null, GRA_X - point_w + Utils.PE5 - GRA_W, GRA_Y
				+ Utils.PE5, point_w, point_h, 0, arpg.hg.hero_Grade,
				Menu_Help.heroNiuString[4], 0);
		canvas.drawBitmap(Menu_Help.hero_Grade[6], GRA_X - point_w
				+ Utils.PE5, GRA_Y + Utils.PE4, null);
		canvas.drawBitmap(Menu_Help.hero_Grade[6], GRA_X + point_w
				+ Utils.PE5 + GRA_W, GRA_Y + Utils.PE4, null);
		Utils.Brush(canvas, null, GRA_X + point_w + Utils.PE5, GRA_Y
				+ Utils.PE5, point_w, point_h, 0, 5,
				Menu_Help.heroNiuString[4], 0);

	}

	/**
	 * Shows the out-of-ammo banner for 20 frames after isbull is set, then clears the flag. It
	 * also shows the invincibility banner that dealScreen triggers by setting isinvin.
	 */
	public void drawbullover(Canvas canvas) {
		if (isbull) {
			Nub_bull++;
			canvas.drawBitmap(bullover, (MyGameCanvas.SCREEN_WIDTH - bullover
					.getWidth()) / 2, MyGameCanvas.SCREEN_HEIGHT * 1 / 4,
					Utils.p);
			if (Nub_bull == 20) {
				isbull = false;
				Nub_bull = 0;
			}
		}
		// The banner is drawn for counter values 1–9, 21–29 and 41–49, which gives three blinks.
		// After 50 the counter keeps rising without drawing until rage ends and both fields reset.
		if (isBom && isinvin) {
			Nub_invin++;
			if ((Nub_invin > 0 && Nub_invin < 10)
					|| (Nub_invin > 20 && Nub_invin < 30)
					|| (Nub_invin > 40 && Nub_invin < 50))
				canvas.drawBitmap(Invincible, (MyGameCanvas.SCREEN_WIDTH - Invincible
						.getWidth()) / 2,
						MyGameCanvas.SCREEN_HEIGHT * 1 / 4, Utils.p);
		} else {
			Nub_invin = 0;
			isinvin = false;
		}
	}

	/**
	 * Must run before drawPoint and drawGrade, which size digit cells with these values.
	 */
	public void pointInit() {
		point_w = Menu_Help.heroNiuString[4].getWidth() / 10F;
		point_h = Menu_Help.heroNiuString[4].getHeight();

	}

	/**
	 * Draws the first five digits returned by Utils.getPoint, left to right along the top edge,
	 * one cell each.
	 */
	public void drawPoint(Canvas canvas) {
		int[] points = Utils.getPoint(arpg.hg.points);
		for (int i = 0; i < 5; i++) {
			Utils.Brush(canvas, null, pointsLeft + i * point_w, 0, point_w,
					point_h, 0, points[i], Menu_Help.heroNiuString[4], 0);
		}
	}

	/**
	 * Draws both door halves at their current x. dealdoor moves them.
	 */
	public void door_draw(Canvas canvas) {
		canvas.drawBitmap(door_left, door_1, 0, Utils.p);
		canvas.drawBitmap(door_right, door_2, 0, Utils.p);

	}

	/**
	 * Per-frame logic. Enemies update only when the game is not paused, while the effect bar, rage
	 * sound, doors, head animation and rage overlay always update.
	 */
	public void deal() {
		if (!MyGameCanvas.isPause) {
			this.dealNpc();
		}
		arpg.bar.deal();
		playcowAngry();
		dealdoor();
		nextFrame();
		dealScreen();
	}

	/**
	 * Drives the rage effects. While raging it cycles the skill button image and steps the screen
	 * effect frame every third call. After rage ends it lets the overlay finish shrinking before
	 * resetting it.
	 */
	private void dealScreen() {
		if (isBom) {
			if (!isPlayNu) {
				isPlayNu = true;
			}
			switch (countAnNiu) {
			case 0:
				countAnNiu = 1;
				break;
			case 1:
				countAnNiu = 2;
				break;
			case 2:
				countAnNiu = 3;
				break;
			case 3:
				countAnNiu = 0;
				break;
			default:
				break;
			}
			// countMax++ == 2 is true on every third call, so the effect frame advances once per
			// three frames and wraps to 0 after the last one.
			if (screen_Index < Menu_Help.screenShow.length - 1) {
				if (countMax++ == 2) {
					countMax = 0;
					screen_Index++;
				}
			} else {
				screen_Index = 0;
			}
		} else {
			// The overlay is reset to 2.4 only once the shrink has reached 0, so a new rage
			// replays it from full size.
			if (isPlayNu) {
				if (nu_x == 0) {
					nu_x = 2.4f;
					isPlayNu = false;
				}
			}
		}
		if (isPlayNu) {
			System.out.println();
			// Shrinks by 0.1 per frame, so it takes about 24 frames from 2.4. When the next step
			// would drop to 0 or below, the scale is set to 0 and isinvin starts the banner in
			// drawbullover.
			if (nu_x - 0.1F > 0) {
				nu_x = nu_x - 0.1F;
				niuM.setScale(nu_x, nu_x);
			} else {
				nu_x = 0;
				niuM.setScale(nu_x, nu_x);
				isinvin = true;
			}

		}
	}

	/**
	 * Animates the stage doors in two phases. Opening slides the halves apart by a thirtieth of
	 * the width per frame; closing slides them back and then either starts the final scene or ends
	 * the stage. isdoor must be true for either phase to run.
	 */
	public void dealdoor() {
		if (isdoor1 && isdoor) {
			MyGameCanvas.isBack = false;
			if (MyGameCanvas.isPause) {
				MyGameCanvas.isPause = false;
			}
			// On a 600-wide screen each step is 20 px, so opening takes about 15 frames until
			// door_2 reaches 580.
			if (door_2 < MyGameCanvas.SCREEN_WIDTH - MyGameCanvas.SCREEN_WIDTH
					/ 30.0F) {
				// If door_2 was left to the left of centre, it is moved back to centre before it
				// slides.
				if (door_2 < MyGameCanvas.SCREEN_WIDTH / 2) {
					door_2 = MyGameCanvas.SCREEN_WIDTH / 2;
				}
				door_1 = door_1 - MyGameCanvas.SCREEN_WIDTH / 30.0F;
				door_2 = door_2 + MyGameCanvas.SCREEN_WIDTH / 30.0F;
			} else {
				// Snaps both halves fully off-screen. isdoor is then cleared, so closing waits
				// until other code sets isdoor again, as the pause menu's confirm-quit button
				// does.
				door_1 = -MyGameCanvas.SCREEN_WIDTH / 2;
				door_2 = MyGameCanvas.SCREEN_WIDTH;
				MyGameCanvas.isBack = true;
				isdoor1 = false;
				isdoor2 = true;
				isdoor = false;
				PoolActivity.playPool(12);
			}
		}
		// Closing phase. It plays sound 14 on its first frame only, using door_Nub as the counter.
		if (isdoor2 && isdoor) {
			door_Nub++;
			MyGameCanvas.isBack = false;
			if (door_Nub == 1)
				PoolActivity.playPool(14);
			if (door_2 > MyGameCanvas.SCREEN_WIDTH / 2
					+ MyGameCanvas.SCREEN_WIDTH / 30.0F) {
				door_1 = door_1 + MyGameCanvas.SCREEN_WIDTH / 30.0F;
				door_2 = door_2 - MyGameCanvas.SCREEN_WIDTH / 30.0F;
			} else {
				MyGameCanvas.isPause = false;

				// last stage cleared alive: open the final scene instead of returning to the menu
				if (Menu.cro_Nub == 15
						&& (Menu.cro_Nub != 15 || MyGameCanvas.sv.arpg.isDie == false)
						&& isGoogEnd == false) {
					if (Menu.cro_Nub == 15
							&& MyGameCanvas.sv.arpg.isDie == false) {
						PoolActivity.playPool(6);
						door_1 = 0;
						door_2 = MyGameCanvas.SCREEN_WIDTH / 2;
						// Creates the final scene once. The doors are reset to closed with phase 1
						// active and isdoor true, so they open again over the final scene, and
						// lock_bol routes touches to last.
						if (last == null) {
							last = new Last(context);
						}
						isReturn = true;
						door_Nub = 0;
						door_1 = 0;
						door_2 = MyGameCanvas.SCREEN_WIDTH / 2;
						lock_bol = true;
						isdoor = true;
						isdoor1 = true;
						isdoor2 = false;
						GameData.writeData(context, data);
					}
				} else {
					// Ends the stage and returns to the main state: the doors reset closed and
					// idle, boss and final-scene resources are freed, and the score and a win flag
					// (true when the hero is not dead) go to to_init before the score is cleared
					// and progress saved.
					PoolActivity.playPool(6);
					door_1 = 0;
					door_2 = MyGameCanvas.SCREEN_WIDTH / 2;
					MyGameCanvas.isBack = true;
					isdoor1 = true;
					isdoor2 = false;
					isdoor = false;
					door_Nub = 0;
					isReturn = false;
					Last.died = 0;
					Last.baoza_int = 0;
					bossrecyle();
					// lock_bol is cleared only when isGoogEnd is set. Otherwise it keeps whatever
					// value it had.
					if (isGoogEnd)
						lock_bol = false;
					lastrecyle();
					System.out.println("关卡的条件"
							+ MyGameCanvas.sv.arpg.isDie);
					System.out.println("1111");
					MyGameCanvas.mn
							.to_init(
									MyGameCanvas.sv.arpg.hg.points,
									MyGameCanvas.sv.arpg.isDie ? false
											: true);
					MyGameCanvas.sv.arpg.hg.points = 0;
					MyGameCanvas.gameState = GameState.GS_MAIN;
					GameData.writeData(context, data);
				}
			}
		}
	}

	/**
	 * Plays sound 7 once per rage period. Count_cowAngry latches at 1 until rage ends.
	 */
	public void playcowAngry() {
		if (isBom) {
			if (Count_cowAngry == 0) {
				Count_cowAngry = 1;
				PoolActivity.playPool(7);
			}
		} else {
			Count_cowAngry = 0;
		}
	}

	/**
	 * Scrolls the background by (x, y) within its limits and moves every enemy, weapon, bullet and
	 * the hero's ground line by the delta actually applied (mx, my). It returns whether anything
	 * moved.
	 */
	public boolean move(float x, float y) {
		boolean moved = false;
		float my = 0,mx=0;
		// Scrolling down is clamped so that ditunY + map_y never reaches 0. A step that would
		// cross it lands exactly on map_y = -ditunY, and my carries only the part that was used.
		if (y > 0) {
			if (ditunY + y + map_y < 0) {
				map_y += y;
				moved = true;
				my=y;
			} else {
				if (map_y != -ditunY) {
					my=-ditunY - map_y;
					map_y = -ditunY;
					moved = true;
				}
			}
		} else if (y < 0) {
			// Scrolling up is skipped while the hero stands on the first ground line, except on
			// stages 6 and later. map_y never goes below 0: for example, map_y 5 with y -8 applies
			// -5.
			if (arpg.map_Hit!=help.r_Map1.top||NEXT>=6){
			if (map_y + y >= 0) {
				map_y += y;
				my=y;
				moved = true;
			} else {
				if (map_y > 1) {
					my=-map_y;
					map_y = 0;
					moved = true;
				} else {
					map_y = 0;
				}
			}
			}
		}
		// Horizontal steps are all-or-nothing. With an 800-wide screen, map_W 1600 and map_x -795,
		// a step of -10 would leave 795 px of background on screen, so it is dropped, not clamped.
		if (x < 0) {
			if (map_x + map_W + x > MyGameCanvas.SCREEN_WIDTH) {
				map_x += x;
				moved = true;
				mx=x;
			}
		} else if (x > 0) {
			if (map_x + x <= 0) {
				map_x += x;
				mx=x;
				moved = true;
			}
		}
		if (moved) {
			// Keeps the ground layout in step with the picture, using the same offset drawMap
			// uses.
			help.setMove(map_x, map_y + ditunY);
			for (NpcARPG n : npc) {
				if (n != null) {
					n.move(mx, my);
					if (n.knife != null) {
						n.knife.move(mx,my);
					}
					if (n.knifeB != null) {
						n.knifeB.move(mx,my);
					}
					if (n.npc_bull != null) {
						for (Bullet b : n.npc_bull) {
							b.move(mx,my);
						}
					}
				}

			}
			if (mouse != null) {
				for (NpcARPG m : mouse) {
					if (m != null)
						m.move(mx,my);
				}
			}
			arpg.bar.move(mx,my);
			HeroARPG.fssBs.move(mx,my);
			// The ground line moves with the picture, so the hero stays on the ground while the
			// view scrolls vertically.
			arpg.map_Hit+=my;
			for (Bullet bu : HeroARPG.b) {
				// Hero bullets move only while bulletIndex is not -1. The check runs for each
				// element.
				if (HeroARPG.bulletIndex != -1) {
					bu.move(mx,my);
				}
			}
			if (NEXT == 13 || NEXT == 15){
				nextP.y-=my;
			}
		}
		return moved;
	}

	/**
	 * Enemies are hidden once the hero is dead. The stage-10 minions are drawn either way.
	 */
	public void drawNpc(Canvas c) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null && arpg.isDie == false) {
				npc[i].draw(c);
			}
		}
		if (mouse != null) {
			for (NpcARPG m : mouse) {
				if (m != null) {
					System.out.println("ddddddddd" + m.grade.Hp);
					m.draw(c);
				}
			}
		}
	}

	/**
	 * Advances each enemy one step and one animation frame. Minions update only while the game is
	 * not paused.
	 */
	public void dealNpc() {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				npc[i].deal();
				npc[i].nextFrame();
			}
		}
		if (mouse != null) {
			for (NpcARPG m : mouse) {
				if (!MyGameCanvas.isPause) {
					m.deal();
					m.nextFrame();
				}
			}
		}
	}

	public boolean upDateHitMap(float x, float y, int orientation, ARPG arpg) {
		return help.hitMap(x, y, orientation, arpg);
	}

	/**
	 * On a ground hit, snaps the actor's ground line to the height of the slope under x and
	 * reports true.
	 */
	public boolean setHitMap(float x, float y, int orientation, ARPG arpg) {
		boolean hit = false;
		if (help.hitMap(x, y, orientation, arpg)) {
			arpg.map_Hit = getJump(x, arpg.Index);
			hit = true;
		}
		return hit;
	}

	/**
	 * Height of a sloped ground rectangle at x by linear interpolation. With right - x, y runs
	 * from top at the right edge to bottom at the left. With x - left, it runs the other way. For
	 * example, left 100, right 300, top 200, height 50 and x 250 give 50/200*50 + 200 = 212.5.
	 * Index chooses the rectangle on stages 2 and 14; stages and indexes not listed return 0.
	 */
	public float getJump(float x, int Index) {
		float jump = 0;
		switch (NEXT) {
		case 1:
			jump = (help.r_Map1.right - x) / help.r_Map1.width()
					* help.r_Map1.height() + help.r_Map1.top;
			break;
		case 2:
			switch (Index) {
			case 1:
				jump = (help.r_Map1.right - x) / help.r_Map1.width()
						* help.r_Map1.height() + help.r_Map1.top;
				break;
			case 2:
				jump = (help.r_Map2.right - x) / help.r_Map2.width()
						* help.r_Map2.height() + help.r_Map2.top;
				break;
			case 3:
				jump = (x - help.r_Map3.left) / help.r_Map3.width()
						* help.r_Map3.height() + help.r_Map3.top;
				break;
			case 4:
				jump = (x - help.r_Map4.left) / help.r_Map4.width()
						* help.r_Map4.height() + help.r_Map4.top;
				break;
			default:
				break;
			}
			break;
		case 9:
			switch (Index) {
			case 1:
				jump = (help.r_Map3.right - x) / help.r_Map3.width()
						* help.r_Map3.height() + help.r_Map3.top;
				break;
			default:
				break;
			}
			break;

		case 11:
			switch (Index) {
			case 1:
				jump = (help.r_Map3.right - x) / help.r_Map3.width()
						* help.r_Map3.height() + help.r_Map3.top;
				break;
			default:
				break;
			}
			break;
		case 13:
			switch (Index) {
			case 1:
				jump = (help.r_Map1.right - x) / help.r_Map1.width()
						* help.r_Map1.height() + help.r_Map1.top;
				break;
			default:
				break;
			}
			break;
		case 14:
			switch (Index) {
			case 1:
				jump = (help.r_Map1.right - x) / help.r_Map1.width()
						* help.r_Map1.height() + help.r_Map1.top;
				break;
			case 2:
				jump = (help.r_Map2.right - x) / help.r_Map2.width()
						* help.r_Map2.height() + help.r_Map2.top;
				break;
			case 3:
				jump = (x - help.r_Map3.left) / help.r_Map3.width()
						* help.r_Map3.height() + help.r_Map3.top;
				break;
			case 4:
				jump = (x - help.r_Map4.left) / help.r_Map4.width()
						* help.r_Map4.height() + help.r_Map4.top;
				break;
			default:
				break;
			}
			break;
		}
		return jump;
	}

	/**
	 * Slope of a ground segment as rise over run from help's point pairs. For example, Y 300, Y_
	 * 250, X 100 and X_ 300 give 50/200 = 0.25. Stage 12 shares stage 13's case, and unlisted
	 * stages or indexes return 0.
	 */
	public float getHitHsc(int Index) {
		float hsc = 0;
		switch (NEXT) {
		case 1:
			hsc = (help.map_01Y - help.map_01Y_)
					/ (help.map_01X_ - help.map_01X);
			break;
		case 2:
			switch (Index) {
			case 1:
				hsc = (help.map_01Y - help.map_01Y_)
						/ (help.map_01X_ - help.map_01X);
				break;
			case 2:
				hsc = (help.map_02Y - help.map_02Y_)
						/ (help.map_02X_ - help.map_02X);
				break;
			case 3:
				hsc = (help.map_03Y - help.map_03Y_)
						/ (help.map_03X_ - help.map_03X);
				break;
			case 4:
				hsc = (help.map_04Y - help.map_04Y_)
						/ (help.map_04X_ - help.map_04X);
				break;
			default:
				break;
			}
			break;
		case 9:
			switch (Index) {
			case 1:
				hsc = (help.map_03Y - help.map_03Y_)
						/ (help.map_03X_ - help.map_03X);
				break;
			default:
				break;
			}
			break;
		case 11:
			switch (Index) {
			case 1:
				hsc = (help.map_03Y - help.map_03Y_)
						/ (help.map_03X_ - help.map_03X);
				break;
			default:
				break;
			}
			break;
		case 12:
		case 13:
			switch (Index) {
			case 1:
				hsc = (help.map_01Y - help.map_01Y_)
						/ (help.map_01X_ - help.map_01X);
				break;
			default:
				break;
			}
			break;
		case 14:
			switch (Index) {
			case 1:
				hsc = (help.map_01Y - help.map_01Y_)
						/ (help.map_01X_ - help.map_01X);
				break;
			case 2:
				hsc = (help.map_02Y - help.map_02Y_)
						/ (help.map_02X_ - help.map_02X);
				break;
			case 3:
				hsc = (help.map_03Y - help.map_03Y_)
						/ (help.map_03X_ - help.map_03X);
				break;
			case 4:
				hsc = (help.map_04Y - help.map_04Y_)
						/ (help.map_04X_ - help.map_04X);
				break;
			default:
				break;
			}
			break;
		}

		return hsc;
	}

	/**
	 * Frees the previous enemies' sound pools, then builds a fresh ten-slot roster for stage NEXT.
	 * Each gradeInit HP and attack is scaled by Hp_add and Atc_add and truncated to int, so 400 *
	 * 1.5 gives 600. Finally it rewires the hero to the new roster and re-reads saved stats.
	 */
	public void addNpc() {
		if (npc != null) {
			for (NpcARPG n : npc) {
				if (n != null) {
					if (n.soundPool != null) {
						n.soundPool.release();
						n.soundPool = null;
					}
					if (n.sPool != null) {
						n.sPool.release();
						n.sPool = null;
					}
					if (n.boosPool != null) {
						n.boosPool.release();
						n.boosPool = null;
					}
				}
			}
		}
		npc = null;
		mouse = null;
		// Only asks the runtime to collect the released enemies before the new ones allocate their
		// bitmaps and pools.
		System.gc();
		npc = new NpcARPG[10];
		switch (NEXT) {
		case 0:
			npc[0] = new NpcARPG(context, 3, npc1_wait, 500, 50, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (400 * Hp_add), (int) (50 * Atc_add), 55);
			npc[1] = new NpcARPG(context, 4, npc1_wait, 700, 50, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (450 * Hp_add), (int) (55 * Atc_add), 65);
			npc[2] = new NpcARPG(context, 3, npc1_wait, 600, 50, 50, 40, 0, NPC1,
					false, false, 0, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (500 * Hp_add), (int) (60 * Atc_add), 75);
			npc[3] = new NpcARPG(context, 3, npc1_wait, 600, 50, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (300 * Hp_add), (int) (70 * Atc_add), 55);
			npc[4] = new NpcARPG(context, 4, npc1_wait, 550, 50, 50, 40, 0, NPC1,
					false, false, 0, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (350 * Hp_add), (int) (68 * Atc_add), 65);
			npc[5] = new NpcARPG(context, 5, npc2_wait, 1000, 70, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[5].gradeInit((int) (200 * Hp_add), (int) (80 * Atc_add), 75);
			break;
		case 1:
			npc[0] = new NpcARPG(context, 3, npc1_wait, 400, 50, 50, 40, 0, NPC1,
					false, false, 0, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (500 * Hp_add), (int) (55 * Atc_add), 75);
			npc[1] = new NpcARPG(context, 4, npc1_wait, 1100, -40, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (550 * Hp_add), (int) (65 * Atc_add), 75);
			npc[2] = new NpcARPG(context, 3, npc1_wait, 550, 50, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (650 * Hp_add), (int) (60 * Atc_add), 75);
			npc[3] = new NpcARPG(context, 4, npc1_wait, 600, 50, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (300 * Hp_add), (int) (70 * Atc_add), 55);
			npc[4] = new NpcARPG(context, 3, npc1_wait, 748, 50, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (350 * Hp_add), (int) (68 * Atc_add), 65);
			npc[5] = new NpcARPG(context, 5, npc2_wait, 1050, 50, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[5].gradeInit((int) (600 * Hp_add), (int) (80 * Atc_add), 75);
			break;
		case 2:
			npc[0] = new NpcARPG(context, 3, npc2_wait, 450, 80, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (900 * Hp_add), (int) (75 * Atc_add), 90);
			npc[1] = new NpcARPG(context, 4, npc1_wait, 520, 80, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (600 * Hp_add), (int) (60 * Atc_add), 90);
			npc[2] = new NpcARPG(context, 3, npc1_wait, 520, 80, 50, 40, 0, NPC1,
					false, true, 1, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (650 * Hp_add), (int) (70 * Atc_add), 90);
			npc[3] = new NpcARPG(context, 4, npc1_wait, 850, 80, 50, 40, 0, NPC1,
					false, false, 1, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (600 * Hp_add), (int) (60 * Atc_add), 90);
			npc[4] = new NpcARPG(context, 3, npc1_wait, 900, 80, 50, 40, 0, NPC1,
					false, false, 1, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (500 * Hp_add), (int) (90 * Atc_add), 90);
			npc[5] = new NpcARPG(context, 4, npc1_wait, 850, 80, 50, 40, 0, NPC1,
					false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[5].gradeInit((int) (600 * Hp_add), (int) (80 * Atc_add), 90);
			npc[6] = new NpcARPG(context, 5, npc2_wait, 950, 80, 50, 40, 0, NPC2,
					false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[6].gradeInit((int) (1000 * Hp_add), (int) (105 * Atc_add), 90);
			npc[7] = new NpcARPG(context, 3, npc1_wait, 1600, 80, 50, 40, 0, NPC1,
					false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[7].gradeInit((int) (800 * Hp_add), (int) (60 * Atc_add), 90);

			break;
		case 3:
			// The boss bitmaps are loaded only for this stage and must exist before the boss is
			// constructed. bossrecyle frees them when the stage ends.
			getBoss1();
			npc[0] = new NpcARPG(context, 5, boss1_wait, 400, 70, 50, 40, 0, BOSS1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (2000 * Hp_add), (int) (60 * Atc_add), 120);
			break;
		case 4:
			npc[0] = new NpcARPG(context, 3, npc1_wait, 0, 105, 50, 40, 0, NPC2,
					false, false, 1, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (800 * Hp_add), (int) (120 * Atc_add), 90);
			npc[1] = new NpcARPG(context, 4, npc1_wait, 500, 105, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (1200 * Hp_add), (int) (80 * Atc_add), 90);
			npc[2] = new NpcARPG(context, 3, npc2_wait, 550, 105, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (1000 * Hp_add), (int) (110 * Atc_add), 90);
			npc[3] = new NpcARPG(context, 4, npc2_wait, 1300, 105, 50, 40, 0,
					NPC2, false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (900 * Hp_add), (int) (140 * Atc_add), 90);
			npc[4] = new NpcARPG(context, 3, npc1_wait, 1350, 105, 50, 40, 0,
					NPC1, false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (1800 * Hp_add), (int) (50 * Atc_add), 90);
			npc[5] = new NpcARPG(context, 5, npc2_wait, 550, 105, 50, 40, 0, NPC2,
					false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[5].gradeInit((int) (600 * Hp_add), (int) (150 * Atc_add), 90);
			break;
		case 5:
			npc[0] = new NpcARPG(context, 4, mouse_wait, 50, 54, 50, 40, 0, MOUSE,
					true, true, 1, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (450 * Hp_add), (int) (120 * Atc_add), 90);
			npc[1] = new NpcARPG(context, 4, mouse_wait, 250, 54, 50, 40, 0, MOUSE,
					true, false, 1, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (550 * Hp_add), (int) (120 * Atc_add), 90);

			npc[2] = new NpcARPG(context, 5, npc2_wait, 700, 54, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (1400 * Hp_add), (int) (150 * Atc_add), 90);
			npc[3] = new NpcARPG(context, 4, npc2_wait, 1350, 54, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (1200 * Hp_add), (int) (140 * Atc_add), 90);
			npc[4] = new NpcARPG(context, 6, npc2_wait, 1400, 54, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (1200 * Hp_add), (int) (140 * Atc_add), 90);
			npc[5] = new NpcARPG(context, 4, mouse_wait, 1450, 54, 50, 40, 0, MOUSE,
					true, false, 2, this.arpg, 2 + Speed_add, null);
			npc[5].gradeInit((int) (650 * Hp_add), (int) (120 * Atc_add), 90);
			npc[6] = new NpcARPG(context, 4, mouse_wait, 1480, 54, 50, 40, 0, MOUSE,
					true, false, 2, this.arpg, 2 + Speed_add, null);
			npc[6].gradeInit((int) (650 * Hp_add), (int) (120 * Atc_add), 90);

			break;
		case 6:
			npc[0] = new NpcARPG(context, 5, npc1_wait, -150, 115, 50, 40, 0, NPC1,
					false, false, 1, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (1700 * Hp_add), (int) (120 * Atc_add), 90);
			npc[1] = new NpcARPG(context, 5, npc1_wait, 350, 115, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (1800 * Hp_add), (int) (120 * Atc_add), 90);
			npc[2] = new NpcARPG(context, 6, npc2_wait, 400, 115, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[2].gradeInit((int) (1400 * Hp_add), (int) (200 * Atc_add), 90);
			npc[3] = new NpcARPG(context, 6, npc2_wait, 900, 115, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (1400 * Hp_add), (int) (220 * Atc_add), 90);
			npc[4] = new NpcARPG(context, 5, npc1_wait, 1000, 115, 50, 40, 0,
					NPC1, false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[4].gradeInit((int) (2000 * Hp_add), (int) (100 * Atc_add), 90);
			npc[5] = new NpcARPG(context, 5, npc1_wait, 1100, 115, 50, 40, 0,
					NPC1, false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[5].gradeInit((int) (2000 * Hp_add), (int) (100 * Atc_add), 90);
			break;
		case 7:
			npc[0] = new NpcARPG(context, 4, mouse_wait, 50, 54, 50, 40, 0, MOUSE,
					true, false, 1, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (700 * Hp_add), (int) (120 * Atc_add), 90);
			npc[1] = new NpcARPG(context, 4, mouse_wait, 150, 54, 50, 40, 0, MOUSE,
					true, false, 1, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (800 * Hp_add), (int) (120 * Atc_add), 90);
			npc[2] = new NpcARPG(context, 4, mouse_wait, 250, 54, 50, 40, 0, MOUSE,
					true, false, 1, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (900 * Hp_add), (int) (120 * Atc_add), 90);
			npc[3] = new NpcARPG(context, 5, npc2_wait, 700, 54, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[3].gradeInit((int) (1600 * Hp_add), (int) (220 * Atc_add), 90);
			npc[4] = new NpcARPG(context, 4, npc2_wait, 800, 54, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (1800 * Hp_add), (int) (200 * Atc_add), 90);
			npc[5] = new NpcARPG(context, 6, npc2_wait, 1300, 54, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[5].gradeInit((int) (1600 * Hp_add), (int) (220 * Atc_add), 90);
			npc[6] = new NpcARPG(context, 4, mouse_wait, 1150, 54, 50, 40, 0, MOUSE,
					true, false, 2, this.arpg, 2 + Speed_add, null);
			npc[6].gradeInit((int) (800 * Hp_add), (int) (120 * Atc_add), 90);
			npc[7] = new NpcARPG(context, 4, mouse_wait, 1250, 54, 50, 40, 0, MOUSE,
					true, false, 2, this.arpg, 2 + Speed_add, null);
			npc[7].gradeInit((int) (900 * Hp_add), (int) (120 * Atc_add), 90);
			npc[8] = new NpcARPG(context, 4, mouse_wait, 1350, 54, 50, 40, 0, MOUSE,
					true, false, 2, this.arpg, 2 + Speed_add, null);
			npc[8].gradeInit((int) (500 * Hp_add), (int) (120 * Atc_add), 90);
			break;
		case 8:
			npc[0] = new NpcARPG(context, 4, npc1_wait, 100, 125, 50, 40, 0, NPC1,
					false, false, 1, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (3000 * Hp_add), (int) (120 * Atc_add), 90);
			npc[1] = new NpcARPG(context, 5, npc1_wait, 480, 0, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (2800 * Hp_add), (int) (110 * Atc_add), 90);
			npc[2] = new NpcARPG(context, 6, npc2_wait, 700, 125, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[2].gradeInit((int) (2400 * Hp_add), (int) (220 * Atc_add), 90);
			npc[3] = new NpcARPG(context, 3, npc1_wait, 1000, 125, 50, 40, 0,
					NPC1, false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (3200 * Hp_add), (int) (100 * Atc_add), 90);
			npc[4] = new NpcARPG(context, 2, npc2_wait, 900, 25, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 3 + Speed_add, null);
			npc[4].gradeInit((int) (3100 * Hp_add), (int) (200 * Atc_add), 90);
			npc[5] = new NpcARPG(context, 6, npc2_wait, 920, 25, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[5].gradeInit((int) (2200 * Hp_add), (int) (240 * Atc_add), 90);
			break;
		case 9:
			npc[0] = new NpcARPG(context, 3, mouse_wait, 50, 54, 50, 40, 0, MOUSE,
					true, false, 1, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (800 * Hp_add), (int) (120 * Atc_add), 90);
			npc[1] = new NpcARPG(context, 3, mouse_wait, 150, 54, 50, 40, 0, MOUSE,
					true, false, 1, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (800 * Hp_add), (int) (120 * Atc_add), 90);
			npc[2] = new NpcARPG(context, 3, npc2_wait, 350, -60, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (2000 * Hp_add), (int) (226 * Atc_add), 90);
			npc[3] = new NpcARPG(context, 3, npc1_wait, 800, 10, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (2400 * Hp_add), (int) (110 * Atc_add), 90);
			npc[4] = new NpcARPG(context, 3, npc2_wait, 900, 10, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (2200 * Hp_add), (int) (206 * Atc_add), 90);
			npc[5] = new NpcARPG(context, 3, npc3_wait, 1000, 10, 50, 40, 0, NPC3,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[5].gradeInit((int) (3000 * Hp_add), (int) (266 * Atc_add), 90);
			break;
		case 10:
			// Stage 10 builds five minions first, because the boss in npc[0] receives the mouse
			// array as its last argument.
			getMouseKing();
			mouse = new NpcARPG[5];
			mouse[0] = new NpcARPG(context, 3, mouse_wait, 5000, 5000, 50, 40, 0, MOUSE,
					true, false, 0, this.arpg, 2 + Speed_add, null);
			mouse[0].gradeInit((int) (3000 * Hp_add), (int) (10 * Atc_add), 90);

			mouse[1] = new NpcARPG(context, 3, mouse_wait, 5000, 5000, 50, 40, 0, MOUSE,
					true, false, 0, this.arpg, 2 + Speed_add, null);
			mouse[1].gradeInit((int) (3000 * Hp_add), (int) (10 * Atc_add), 90);

			mouse[2] = new NpcARPG(context, 3, mouse_wait, 5000, 5000, 50, 40, 0, MOUSE,
					true, false, 0, this.arpg, 2 + Speed_add, null);
			mouse[2].gradeInit((int) (3000 * Hp_add), (int) (10 * Atc_add), 90);

			mouse[3] = new NpcARPG(context, 3, mouse_wait, 5000, 5000, 50, 40, 0, MOUSE,
					true, false, 0, this.arpg, 2 + Speed_add, null);
			mouse[3].gradeInit((int) (3000 * Hp_add), (int) (10 * Atc_add), 90);
			mouse[4] = new NpcARPG(context, 3, mouse_wait, 5000, 5000, 50, 40, 0, MOUSE,
					true, false, 0, this.arpg, 2 + Speed_add, null);
			mouse[4].gradeInit((int) (3000 * Hp_add), (int) (10 * Atc_add), 90);
			npc[0] = new NpcARPG(context, 3, mouseking_wait, 600, 0, 50, 40, 450, MOUSEKING, true,
					true, 0, this.arpg, 1 + Speed_add, mouse);
			npc[0].gradeInit((int) (5500 * Hp_add), (int) (100 * Atc_add), 150);
			break;
		case 11:
			npc[0] = new NpcARPG(context, 3, npc1_wait, 600, 110, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (2600 * Hp_add), (int) (100 * Atc_add), 150);
			npc[1] = new NpcARPG(context, 3, npc1_wait, 700, 110, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (2800 * Hp_add), (int) (110 * Atc_add), 150);
			npc[2] = new NpcARPG(context, 3, npc1_wait, 0, 110, 50, 40, 0, NPC3,
					false, false, 1, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (3000 * Hp_add), (int) (150 * Atc_add), 150);
			npc[3] = new NpcARPG(context, 3, npc1_wait, 50, 110, 50, 40, 0, NPC1,
					false, false, 1, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (2300 * Hp_add), (int) (105 * Atc_add), 150);
			npc[4] = new NpcARPG(context, 3, npc1_wait, 900, 110, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (2000 * Hp_add), (int) (130 * Atc_add), 150);
			npc[5] = new NpcARPG(context, 3, npc1_wait, 950, 110, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[5].gradeInit((int) (2600 * Hp_add), (int) (90 * Atc_add), 150);
			npc[6] = new NpcARPG(context, 3, npc1_wait, 200, -5, 50, 40, 0, NPC2,
					false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[6].gradeInit((int) (1800 * Hp_add), (int) (130 * Atc_add), 150);
			npc[7] = new NpcARPG(context, 3, npc1_wait, 300, 10, 50, 40, 0, NPC3,
					false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[7].gradeInit((int) (2800 * Hp_add), (int) (160 * Atc_add), 150);
			npc[8] = new NpcARPG(context, 3, npc1_wait, 400, -30, 50, 40, 0, NPC1,
					false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[8].gradeInit((int) (2400 * Hp_add), (int) (90 * Atc_add), 150);
			npc[9] = new NpcARPG(context, 3, npc1_wait, 500, 10, 50, 40, 0, NPC3,
					false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[9].gradeInit((int) (2800 * Hp_add), (int) (150 * Atc_add), 150);
			break;
		case 12:
			npc[0] = new NpcARPG(context, 6, npc3_wait, 400, 30, 50, 40, 0, NPC3,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[0].gradeInit((int) (2600 * Hp_add), (int) (160 * Atc_add), 150);
			npc[1] = new NpcARPG(context, 4, npc3_wait, 700, 0, 50, 40, 0, NPC3,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[1].gradeInit((int) (2500 * Hp_add), (int) (155 * Atc_add), 150);
			npc[2] = new NpcARPG(context, 3, npc2_wait, 720, 0, 50, 40, 0, NPC2,
					false, true, 1, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (2900 * Hp_add), (int) (140 * Atc_add), 150);
			npc[3] = new NpcARPG(context, 4, npc3_wait, 1100, 30, 50, 40, 0, NPC3,
					false, true, 1, this.arpg, 1 + Speed_add, null);
			npc[3].gradeInit((int) (2800 * Hp_add), (int) (170 * Atc_add), 150);
			npc[4] = new NpcARPG(context, 3, npc3_wait, 1200, 30, 50, 40, 0, NPC3,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (2800 * Hp_add), (int) (175 * Atc_add), 150);
			npc[5] = new NpcARPG(context, 4, npc2_wait, 1150, 30, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[5].gradeInit((int) (2000 * Hp_add), (int) (145 * Atc_add), 150);
			npc[6] = new NpcARPG(context, 6, npc3_wait, 300, 30, 50, 40, 0, NPC3,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[6].gradeInit((int) (2700 * Hp_add), (int) (160 * Atc_add), 150);
			npc[7] = new NpcARPG(context, 6, npc3_wait, 200, 30, 50, 40, 0, NPC3,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[7].gradeInit((int) (2800 * Hp_add), (int) (160 * Atc_add), 150);
			break;
		case 13:
			npc[0] = new NpcARPG(context, 3, npc3_wait, 400, 50, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (400 * Hp_add), (int) (115 * Atc_add), 150);
			npc[1] = new NpcARPG(context, 3, npc3_wait, 450, 40, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[1].gradeInit((int) (500 * Hp_add), (int) (165 * Atc_add), 150);
			npc[2] = new NpcARPG(context, 3, npc2_wait, 1000, -22, 50, 40, 0, NPC3,
					false, true, 1, this.arpg, 2 + Speed_add, null);
			npc[2].gradeInit((int) (820 * Hp_add), (int) (185 * Atc_add), 150);
			npc[3] = new NpcARPG(context, 3, npc3_wait, 1100, -22, 50, 40, 0, NPC3,
					false, true, 1, this.arpg, 2 + Speed_add, null);
			npc[3].gradeInit((int) (880 * Hp_add), (int) (195 * Atc_add), 150);
			npc[4] = new NpcARPG(context, 3, npc3_wait, 300, -90, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (500 * Hp_add), (int) (105 * Atc_add), 150);
			npc[5] = new NpcARPG(context, 3, npc2_wait, 450, -80, 50, 40, 0, NPC3,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[5].gradeInit((int) (900 * Hp_add), (int) (185 * Atc_add), 150);
			npc[6] = new NpcARPG(context, 3, npc3_wait, 1200, -200, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[6].gradeInit((int) (600 * Hp_add), (int) (105 * Atc_add), 150);
			npc[7] = new NpcARPG(context, 3, npc2_wait, 1300, -170, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[7].gradeInit((int) (1000 * Hp_add), (int) (145 * Atc_add), 150);
			break;
		case 14:
			npc[0] = new NpcARPG(context, 3, npc2_wait, 350, 54, 50, 40, 0, NPC2,
					false, true, 0, this.arpg, 2 + Speed_add, null);
			npc[0].gradeInit((int) (2400 * Hp_add), (int) (165 * Atc_add), 150);
			npc[1] = new NpcARPG(context, 3, npc1_wait, 420, 54, 50, 40, 0, NPC1,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[1].gradeInit((int) (2800 * Hp_add), (int) (115 * Atc_add), 150);
			npc[2] = new NpcARPG(context, 3, npc3_wait, 750, -70, 50, 40, 0, NPC3,
					false, true, 0, this.arpg, 1 + Speed_add, null);
			npc[2].gradeInit((int) (3000 * Hp_add), (int) (185 * Atc_add), 150);
			npc[3] = new NpcARPG(context, 3, npc1_wait, 900, 54, 50, 40, 0, NPC1,
					false, false, 1, this.arpg, 1 + Speed_add, null);
			npc[3].gradeInit((int) (2600 * Hp_add), (int) (115 * Atc_add), 150);
			npc[4] = new NpcARPG(context, 3, npc2_wait, 980, 54, 50, 40, 0, NPC2,
					false, false, 1, this.arpg, 2 + Speed_add, null);
			npc[4].gradeInit((int) (2400 * Hp_add), (int) (165 * Atc_add), 150);
			npc[5] = new NpcARPG(context, 3, npc3_wait, 170, 10, 50, 40, 0, NPC3,
					false, false, 2, this.arpg, 1 + Speed_add, null);
			npc[5].gradeInit((int) (3200 * Hp_add), (int) (175 * Atc_add), 150);
			npc[6] = new NpcARPG(context, 3, npc1_wait, 300, 54, 50, 40, 0, NPC1,
					false, false, 2, this.arpg, 2 + Speed_add, null);
			npc[6].gradeInit((int) (2600 * Hp_add), (int) (115 * Atc_add), 150);
			npc[7] = new NpcARPG(context, 3, npc1_wait, 200, 54, 50, 40, 0, NPC1,
					false, false, 2, this.arpg, 1 + Speed_add, null);
			npc[7].gradeInit((int) (2700 * Hp_add), (int) (115 * Atc_add), 150);
			break;
		case 15:
			 // The second boss goes in slot 6 and the other slots stay null. Its HP input is 2 *
			 // Hp_add before truncation.
			 getBoss2();
			npc[6] = new NpcARPG(context, 5, boss2_wait, 400, 45, 50, 40, 555, BOSS2,
					false, true, 0, this.arpg, 4 + Speed_add, null);
			npc[6].gradeInit((int) (2 * Hp_add), (int) (100 * Atc_add),
					(int) (258 * Atc_add));
			break;

		}
		// Runs after the switch so the hero gets the new array and is placed on the ground line.
		// setNpcHitY then puts every enemy on the same line, and dataInit and logicData restore
		// saved stats and ammo for the fresh stage.
		arpg.setNpc(npc);
		arpg.spMain.setPosition(Utils.getContentW(12), arpg.map_Hit
				- arpg.leg_Point);
		this.setNpcHitY(arpg.map_Hit);
		arpg.setWin(false, context);
		dataInit();
		logicData();
	}

	/**
	 * The help icon shows its second image on 3 of every 40 frames (counthelp % 40 of 0, 1 or 2)
	 * and its first image otherwise. The sound icon is drawn after it.
	 */
	public void drawhelp(Canvas canvas) {
		counthelp++;
		if (counthelp % 40 <= 2) {
			canvas.drawBitmap(help_2, qiangX, qiangY, Utils.p);
		} else {
			canvas.drawBitmap(help_1, qiangX, qiangY, Utils.p);
		}
		canvas.drawBitmap(Menu.sound_open_b, Menu.sound_open_r, Utils.p);
	}

	/**
	 * Routes touches. While the final scene holds the lock, down, up and move events go to last.
	 * Otherwise a down event goes to onTouchDown, a move event to onmove, and an up event can
	 * trigger the skill.
	 */
	public void ondown(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (lock_bol == true) {
				last.ontouch(e);
			} else {
				this.onTouchDown(e);
			}
			break;
		case MotionEvent.ACTION_UP:
			// The skill fires on release over the button, only while raging with HP above 0, and
			// it places the effect sprite at a fixed offset from the hero.
			if (isBom && arpg.hg.Hp > 0 && skillR.contains(e.getX(), e.getY())) {
				HeroARPG.isSkill = true;
				HeroARPG.fssBs.setPosition(arpg.hero_x - BOM_X, arpg.hero_y
						- BOM_y);
			}
			if (lock_bol == true) {
				last.ontouch(e);
			}
			break;
		case MotionEvent.ACTION_MOVE:

			if (lock_bol == true) {
				last.ontouch(e);
			} else {
				this.onmove(e);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Drags the volume sliders while the sound panel is open. Touch x is converted to 533-unit
	 * design space, and volume = (knob - 108) / 304. At knob 260, (260 - 108) / 304 = 0.5, and
	 * music is halved again to 0.25.
	 */
	public static void onmove(MotionEvent e) {
		float x = e.getX(), y = e.getY();
		int W=MyGameCanvas.SCREEN_WIDTH,H=MyGameCanvas.SCREEN_HEIGHT;
		if (x > 108*W/533 && x < 395*W/533 && y > 113*H/320 && y < 146*H/320
				&& sound_Nub == 0) {
			Menu.sound_x1 = (int) (x*533 /W);
			PoolActivity.sound_Nub1 = (float) (0.5 * ((Menu.sound_x1 - 108) / 304F));
			PoolActivity.sound();
		}
		if (x >108*W/533 && x < 395*W/533 && y > 222*H/320 && y < 254*H/320
				&& sound_Nub == 0) {
			Menu.sound_x2 = (int) (x*533 /W);
			PoolActivity.sound_Nub2 = ((Menu.sound_x2 - 108) / 304F);
		}
	}

	/**
	 * Handles taps. The first matching branch wins, so the order sets priority: the help and sound
	 * buttons, the sound panel controls, the help panel rows, then the pause menu.
	 */
	public static void onTouchDown(MotionEvent e) {
		float touch_x = e.getX(), touch_y = e.getY();
		int W=MyGameCanvas.SCREEN_WIDTH,H=MyGameCanvas.SCREEN_HEIGHT;
		// Opens help only when the quit dialog and the drawn pause menu are both off and the sound
		// panel is closed. It pauses the game and sets help_Nub to 0.
		if (helpButtonRect.contains(touch_x, touch_y) && help_Nub == 5000) {
			System.out.println("按下了帮助按钮");
			if (isover == false) {
				if (isdrawpause == false) {
					if (sound_Nub != 0) {
						MyGameCanvas.isPause = true;
						PoolActivity.playPool(2);
						help_Nub = 0;
					}
				}
			}
		} else if (soundButtonRect.contains(touch_x, touch_y) && sound_Nub == 5000) {
			if (isover == false) {
				if (isdrawpause == false) {
					if (help_Nub != 0) {
						MyGameCanvas.isPause = true;
						PoolActivity.playPool(2);
						sound_Nub = 0;
					}
				}
			}
			System.out.println("按下声音键");
		} else if (touch_x > 457*W/533 && touch_x < 508*W/533 && touch_y > 272*H/320 && touch_y < H && sound_Nub == 0) {
			System.out.println("按下退出");
			PoolActivity.playPool(2);
			MyGameCanvas.isPause = false;
			sound_Nub = 5000;
		} else if (touch_x > 80*W/533 && touch_x < 113*W/533 && touch_y > 58*H/320 && touch_y < 91*H/320 && sound_Nub == 0) {
			PoolActivity.playPool(2);
			if (Menu.isBackground) {
				PoolActivity.sound_Nub1 = 0;
				Menu.sound_x1 = 108;
				Menu.isBackground = false;
				PoolActivity.sound();
			} else {
				PoolActivity.sound_Nub1 = 0.5F;
				Menu.sound_x1 = 395;
				Menu.isBackground = true;
				PoolActivity.sound();
			}
		} else if (touch_x > 80*W/533 && touch_x < 113*W/533 && touch_y > 165*H/320 && touch_y < 197*H/320 && sound_Nub == 0) {
			PoolActivity.playPool(2);
			if (Menu.isEffect) {
				PoolActivity.sound_Nub2 = 0;
				Menu.sound_x2 = 108;
				Menu.isEffect = false;
			} else {
				PoolActivity.sound_Nub2 = 1F;
				Menu.sound_x2 = 395;
				Menu.isEffect = true;
			}
		} else if (sound_Nub == 0 && touch_x > 108*W/533 && touch_x < 395*W/533 && touch_y > 113*H/320 && touch_y < 146*H/320) {
			if (!Menu.isBackground) {
				Menu.isBackground = true;
			}
			Menu.sound_x1 = (int) (533*touch_x / W);
			PoolActivity.sound_Nub1 = (float) (0.5 * ((Menu.sound_x1 - 108) / 304F));
			PoolActivity.sound();
		} else if (sound_Nub == 0 && touch_x > 108*W/533 && touch_x < 395*W/533 && touch_y > 222*H/320 && touch_y < 254*H/320) {
			if (!Menu.isEffect) {
				Menu.isEffect = true;
			}
			PoolActivity.playPool(2);
			Menu.sound_x2 = (int) (533*touch_x / W);
			PoolActivity.sound_Nub2 = ((Menu.sound_x2 - 108) / 304F);
		} else if (RF_menu[0].contains(touch_x, touch_y) && help_Nub == 0) {
			PoolActivity.playPool(2);
			Nub_kuang = 0;
			Index_kuang = 0;
			System.out.println("按下招式一");
			tvShow.setFrameSequence(Menu_Help.hero_GoAndJumpAtk);
		} else if (RF_menu[1].contains(touch_x, touch_y) && help_Nub == 0) {
			PoolActivity.playPool(2);
			Nub_kuang = 0;
			Index_kuang = 1;
			System.out.println("按下招式二");
			tvShow.setFrameSequence(Menu_Help.hero_FistATK);
		} else if (RF_menu[2].contains(touch_x, touch_y) && help_Nub == 0) {
			PoolActivity.playPool(2);
			Nub_kuang = 0;
			Index_kuang = 2;
			System.out.println("按下招式三");
			tvShow.setFrameSequence(Menu_Help.hero_DownAndJumpAtk);
		} else if (RF_menu[3].contains(touch_x, touch_y) && help_Nub == 0) {
			PoolActivity.playPool(2);
			Nub_kuang = 0;
			Index_kuang = 3;
			System.out.println("按下招式四");
			tvShow.setFrameSequence(Menu_Help.hero_BackAndJumpAtk);
		} else if (RF_menu[4].contains(touch_x, touch_y) && help_Nub == 0) {
			PoolActivity.playPool(2);
			Nub_kuang = 0;
			Index_kuang = 4;
			System.out.println("按下招式五");
			tvShow.setFrameSequence(Menu_Help.hero_downfire);
		} else if (RF_menu[5].contains(touch_x, touch_y) && help_Nub == 0) {
			PoolActivity.playPool(2);
			Nub_kuang = 0;
			Index_kuang = 5;
			System.out.println("按下招式六");
			tvShow.setFrameSequence(Menu_Help.hero_UPFistn);
		} else if (RF_menu[6].contains(touch_x, touch_y) && help_Nub == 0) {
			PoolActivity.playPool(2);
			Nub_kuang = 0;
			Index_kuang = 6;
			System.out.println("按下招式七");
			tvShow.setFrameSequence(Menu_Help.hero_jumpReOrientationAtk);
		} else if (RF_menu[7].contains(touch_x, touch_y) && help_Nub == 0) {
			PoolActivity.playPool(2);
			Index_kuang = 8;
			Nub_kuang = 5000;
			System.out.println("按下退出");
			MyGameCanvas.isPause = false;
			tvShow.setFrameSequence(Menu_Help.hero_wait);
			help_Nub = 5000;
		} else if (RF_menu[8].contains(touch_x, touch_y) && help_Nub == 0) {
			PoolActivity.playPool(2);
			MyGameCanvas.send2();
		} else if (ispause) {
			MyGameCanvas.isPause = true;
			if (isover == false && touch_x > 202*W/533 && touch_x < 330*W/533 && touch_y > 192*H/320 && touch_y < 250*H/320) {
				PoolActivity.playPool(2);
				PoolActivity.playPool(12);
				ispause = false;
				MyGameCanvas.isPause = false;
				isdrawpause = false;
			} else if (isover == false && touch_x > 202*W/533 && touch_x < 330*W/533 && touch_y > 123*H/320 && touch_y < 166*H/320) {
				PoolActivity.playPool(2);
				isdrawpause = false;
				isover = true;
			} else if (isover && touch_x > 47*W/533 && touch_x < 168*W/533 && touch_y > 192*H/320 && touch_y < 233*H/320) {
				PoolActivity.playPool(2);
				MyGameCanvas.mn.LoadingSG();
				ispause = false;
				isdoor = true;
				if (Menu.cro_Nub == 15)
					MyGameCanvas.sv.arpg.isDie = true;
			} else if (isover && touch_x > 366*W/533 && touch_x < 477*W/533 && touch_y > 192*H/320 && touch_y < 233*H/320) {
				PoolActivity.playPool(2);
				isover = false;
				ispause = false;
				MyGameCanvas.isPause = false;
				isdrawpause = false;
				PoolActivity.playPool(12);
			}

		}
	}

	/**
	 * Unlocks the top grade 5 and all five skills, sets onExp to 200 and saves. If grade 5 is
	 * already reached, it only shows a toast.
	 */
	public static void Up() {
		if (MyGameCanvas.sv.arpg.hg.hero_Grade == 5) {
			Toast.makeText(context, "当前已为满级！", Toast.LENGTH_SHORT).show();
		} else {
			MyGameCanvas.sv.arpg.hg.hero_Grade = 5;
			HeroARPG.isLockSkill[0] = true;
			HeroARPG.isLockSkill[1] = true;
			HeroARPG.isLockSkill[2] = true;
			HeroARPG.isLockSkill[3] = true;
			HeroARPG.isLockSkill[4] = true;
			data.onExp = 200;
			GameData.writeData(context, data);
			Toast.makeText(context, "等级解锁成功！", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Draws the modal overlays. The help panel is drawn when help_Nub is 0; otherwise the sound
	 * panel is drawn when sound_Nub is 0. The pause and quit dialogs come last so they sit on top.
	 */
	public void drawmusic(Canvas canvas) {
		if (Nub_kuang != 5000)
			Nub_kuang++;
		if (help_Nub == 0) {

			canvas.drawBitmap(help_menu1, help_menu1_r, Utils.p);
			canvas.drawBitmap(help_menu2,
					270 * MyGameCanvas.SCREEN_WIDTH / 533, help_Nub + 10
							* MyGameCanvas.SCREEN_HEIGHT / 320, Utils.p);
			canvas.drawBitmap(help_menu3,
					300 * MyGameCanvas.SCREEN_WIDTH / 533, help_Nub + 50
							* MyGameCanvas.SCREEN_HEIGHT / 320, Utils.p);
			tvShow.paintMa(canvas, null);
			// count++ == 2 advances the preview once every three draws.
			if (count++ == 2) {
				count = 0;
				tvShow.NextFrame();
			}
			drawLockSkill(canvas);
			canvas.drawBitmap(Menu_Help.hero_Grade[4], GS_W, help_Nub + 13
					* MyGameCanvas.SCREEN_HEIGHT / 320, null);
			// Shows the hero's current grade as a digit next to the grade label.
			Utils.Brush(canvas, null, GSSZ_X, help_Nub + 13
					* MyGameCanvas.SCREEN_HEIGHT / 320
					+ Utils.getContentHH(7), GSSZ_W, GSSZ_H, 0,
					arpg.hg.hero_Grade, Menu_Help.hero_Grade[5], 0);
			// The highlighted row's frame uses the first bitmap on 2 of every 6 frames (Nub_kuang
			// % 6 of 4 or 5). The digit drawn below it is the grade at which that row's skill
			// unlocks: 0 for rows 0 and 1, and row - 1 for rows 2–6, matching dataInit's unlocking
			// of skill i from grade i + 1.
			switch (Index_kuang) {
			case 0:
				if (Nub_kuang % 6 >= 4)
					canvas.drawBitmap(help_kuang1, Utils.getContentW(56),
							Utils.getContentH(19), Utils.p);
				else
					canvas.drawBitmap(help_kuang2, Utils.getContentW(56),
							Utils.getContentH(19), Utils.p);
				Utils.Brush(canvas, null, GSSZ_X, help_Nub + 13
						* MyGameCanvas.SCREEN_HEIGHT / 320 + GSSZ_Y, GSSZ_W,
						GSSZ_H, 0, 0, Menu_Help.hero_Grade[5], 0);
				break;
			case 1:
				if (Nub_kuang % 6 >= 4)
					canvas.drawBitmap(help_kuang1, Utils.getContentW(56),
							Utils.getContentH(61), Utils.p);
				else
					canvas.drawBitmap(help_kuang2, Utils.getContentW(56),
							Utils.getContentH(61), Utils.p);
				Utils.Brush(canvas, null, GSSZ_X, help_Nub + 13
						* MyGameCanvas.SCREEN_HEIGHT / 320 + GSSZ_Y, GSSZ_W,
						GSSZ_H, 0, 0, Menu_Help.hero_Grade[5], 0);
				break;
			case 2:
				if (Nub_kuang % 6 >= 4)
					canvas.drawBitmap(help_kuang1, Utils.getContentW(56),
							Utils.getContentH(102), Utils.p);
				else
					canvas.drawBitmap(help_kuang2, Utils.getContentW(56),
							Utils.getContentH(102), Utils.p);
				Utils.Brush(canvas, null, GSSZ_X, help_Nub + 13
						* MyGameCanvas.SCREEN_HEIGHT / 320 + GSSZ_Y, GSSZ_W,
						GSSZ_H, 0, 1, Menu_Help.hero_Grade[5], 0);
				break;
			case 3:
				if (Nub_kuang % 6 >= 4)
					canvas.drawBitmap(help_kuang1, Utils.getContentW(56),
							Utils.getContentH(145), Utils.p);
				else
					canvas.drawBitmap(help_kuang2, Utils.getContentW(56),
							Utils.getContentH(145), Utils.p);
				Utils.Brush(canvas, null, GSSZ_X, help_Nub + 13
						* MyGameCanvas.SCREEN_HEIGHT / 320 + GSSZ_Y, GSSZ_W,
						GSSZ_H, 0, 2, Menu_Help.hero_Grade[5], 0);
				break;
			case 4:
				if (Nub_kuang % 6 >= 4)
					canvas.drawBitmap(help_kuang1, Utils.getContentW(56),
							Utils.getContentH(186), Utils.p);
				else
					canvas.drawBitmap(help_kuang2, Utils.getContentW(56),
							Utils.getContentH(186), Utils.p);
				Utils.Brush(canvas, null, GSSZ_X, help_Nub + 13
						* MyGameCanvas.SCREEN_HEIGHT / 320 + GSSZ_Y, GSSZ_W,
						GSSZ_H, 0, 3, Menu_Help.hero_Grade[5], 0);
				break;
			case 5:
				if (Nub_kuang % 6 >= 4)
					canvas.drawBitmap(help_kuang1, Utils.getContentW(56),
							Utils.getContentH(229), Utils.p);
				else
					canvas.drawBitmap(help_kuang2, Utils.getContentW(56),
							Utils.getContentH(229), Utils.p);
				Utils.Brush(canvas, null, GSSZ_X, help_Nub + 13
						* MyGameCanvas.SCREEN_HEIGHT / 320 + GSSZ_Y, GSSZ_W,
						GSSZ_H, 0, 4, Menu_Help.hero_Grade[5], 0);
				break;
			case 6:
				if (Nub_kuang % 6 >= 4)
					canvas.drawBitmap(help_kuang1, Utils.getContentW(56),
							Utils.getContentH(270), Utils.p);
				else
					canvas.drawBitmap(help_kuang2, Utils.getContentW(56),
							Utils.getContentH(270), Utils.p);
				Utils.Brush(canvas, null, GSSZ_X, help_Nub + 13
						* MyGameCanvas.SCREEN_HEIGHT / 320 + GSSZ_Y, GSSZ_W,
						GSSZ_H, 0, 5, Menu_Help.hero_Grade[5], 0);
				break;
			}

		} else if (sound_Nub == 0) {
			canvas.drawBitmap(Menu.sound_1, 0, sound_Nub, Utils.p);

			if (Menu.isBackground) {
				canvas.drawBitmap(Menu.sound_2,
						80 * MyGameCanvas.SCREEN_WIDTH / 533, sound_Nub + 58
								* MyGameCanvas.SCREEN_HEIGHT / 320, Utils.p);
			}
			if (Menu.isEffect) {
				canvas.drawBitmap(Menu.sound_2,
						80 * MyGameCanvas.SCREEN_WIDTH / 533, sound_Nub + 165
								* MyGameCanvas.SCREEN_HEIGHT / 320, Utils.p);
			}
			// Knob positions are kept in 533-unit design space and converted back to screen pixels
			// here.
			canvas.drawBitmap(Menu.sound_3, Menu.sound_x1
					* MyGameCanvas.SCREEN_WIDTH / 533F, sound_Nub + 113
					* MyGameCanvas.SCREEN_HEIGHT / 320, Utils.p);
			canvas.drawBitmap(Menu.sound_3, Menu.sound_x2
					* MyGameCanvas.SCREEN_WIDTH / 533F, sound_Nub + 222
					* MyGameCanvas.SCREEN_HEIGHT / 320, Utils.p);
		}
		if (ispause && isdrawpause)
			canvas.drawBitmap(pause, 170 * MyGameCanvas.SCREEN_WIDTH / 533,
					60 * MyGameCanvas.SCREEN_HEIGHT / 320, Utils.p);
		if (isover)
			canvas.drawBitmap(quit, 50 * MyGameCanvas.SCREEN_WIDTH / 533,
					85 * MyGameCanvas.SCREEN_HEIGHT / 320, Utils.p);
	}

	/**
	 * Covers rows 2–6 with a lock icon wherever skill 0–4 is still locked. Rows 0 and 1 never get
	 * one.
	 */
	private void drawLockSkill(Canvas canvas) {
		for (int i = 0; i < 5; i++) {
			if (HeroARPG.isLockSkill[i] == false) {
				canvas.drawBitmap(Menu_Help.hero_Grade[3], RF_menu[i + 2].left,
						RF_menu[i + 2].top, null);
			}
		}

	}

	/**
	 * Frees each boss's bitmaps, using its wait bitmap as the marker that they were loaded.
	 * Nulling them lets getBoss1, getBoss2 or getMouseKing load them again on a later stage.
	 */
	public void bossrecyle() {

		if (boss1_wait != null) {
			System.out.println("BOSS图片清理");
			Utils.bitmapRecycle(boss1_wait);
			Utils.bitmapRecycle(boss1_atk);
			Utils.bitmapRecycle(boss1_back);
			Utils.bitmapRecycle(boss1_down);
			Utils.bitmapRecycle(boss1_go);
			Utils.bitmapRecycle(boss1_knife);
			Utils.bitmapRecycle(knife_k);
			boss1_wait = null;
			boss1_atk = null;
			boss1_back = null;
			boss1_down = null;
			boss1_go = null;
			boss1_knife = null;
			knife_k = null;
		}

		if (boss2_wait != null) {
			Utils.bitmapRecycle(boss2_wait);
			Utils.bitmapRecycle(boss2_atk);
			Utils.bitmapRecycle(boss2_atkjg);
			Utils.bitmapRecycle(boss2_back);
			Utils.bitmapRecycle(boss2_go);
			Utils.bitmapRecycle(boss2_down);
			Utils.bitmapRecycle(boss2_jg);
			boss2_wait = null;
			boss2_atk = null;
			boss2_atkjg = null;
			boss2_back = null;
			boss2_go = null;
			boss2_down = null;
			boss2_jg = null;

		}

		if (mouseking_wait != null) {
			Utils.bitmapRecycle(mouseking_atk);
			Utils.bitmapRecycle(mouseking_back);
			Utils.bitmapRecycle(mouseking_down);
			Utils.bitmapRecycle(mouseking_go);
			Utils.bitmapRecycle(mouseking_mouse);
			Utils.bitmapRecycle(mouseking_wait);
			mouseking_atk = null;
			mouseking_back = null;
			mouseking_down = null;
			mouseking_go = null;
			mouseking_mouse = null;
			mouseking_wait = null;
		}
	}
	/**
	 * last is dropped together with its bitmaps, music and sound pool so the next final scene
	 * builds a fresh one.
	 */
	public synchronized void lastrecyle() {
		// map_shan is the marker that the final scene's resources are loaded. Its bitmaps are
		// recycled, and the scene's music and sound pool are released.
		if (Last.map_shan != null) {
			Utils.bitmapRecycle(Last.map_shan);
			Utils.bitmapRecycle(Last.map_cloud_2);
			Utils.bitmapRecycle(Last.map_grass);
			Utils.bitmapRecycle(Last.map_red);
			Utils.bitmapRecycle(Last.baoza);
			Utils.bitmapRecycle(Last.Boss_palne_people);
			Utils.bitmapRecycle(Last.Boss_palne_people_);
			Utils.bitmapRecycle(Last.bullet_hero);
			Utils.bitmapRecycle(Last.bullet_npc);
			Utils.bitmapRecycle(Last.hero);
			Utils.bitmapRecycle(Last.map);
			Utils.bitmapRecycle(Last.niu);
			Utils.bitmapRecycle(Last.palne);
			Utils.bitmapRecycle(Last.plane_);
			Utils.bitmapRecycle(Last.sheji);
			Utils.bitmapRecycle(Last.zhu);
			last.music.release();
			last.soundPool.release();
			last = null;
			Last.map_shan = null;
			Last.map_cloud_2 = null;
			Last.map_grass = null;
			Last.map_red = null;
			Last.baoza = null;
			Last.Boss_palne_people = null;
			Last.Boss_palne_people_ = null;
			Last.bullet_hero = null;
			Last.bullet_npc = null;
			Last.hero = null;
			Last.map = null;
			Last.niu = null;
			Last.palne = null;
			Last.plane_ = null;
			Last.sheji = null;
			Last.zhu = null;
		}
	}

	/**
	 * Drops the roster and helper references and recycles the HUD and background bitmaps when
	 * leaving the game.
	 */
	public void exitGame() {
		npc = null;
		mouse = null;
		Utils.bitmapRecycle(bitmapqiang);
		Utils.bitmapRecycle(bitmapzidan);
		Utils.bitmapRecycle(bitHp);
		Utils.bitmapRecycle(door_left);
		Utils.bitmapRecycle(door_right);
		Utils.bitmapRecycle(mapBitmap);
		help = null;
		arpg = null;

	}
}
