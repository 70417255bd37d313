/*
 * Runs the hero's on-screen controls: it draws and updates the hero and the shared map each frame,
 * and turns touches into movement and attack commands. The left half of the screen drives a
 * four-button direction pad and the right half drives four attack buttons. downCount and downAtk
 * record which pointer index belongs to each side for multi-touch. A pressed button is drawn
 * enlarged through its own matrix. That matrix is shifted onto the button on press and shifted
 * back on release, so every press must be matched by a release.
 */
package com.belbezo.shougame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.belbezo.shougame.action.ARPG;
import com.belbezo.shougame.action.Imp.HeroARPG;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.Utils;

public class SnakeView {
	/**
	 * init runs before the hero and matrices are built, so it must not touch arpg, virM or atkM.
	 */
	public SnakeView(Context context) {
		init(context);
		arpg=new HeroARPG(context,5);//»Øµ÷º¯Êý³õÊ¼»¯.

		// With the 1.5 scale a button of height virh is drawn 1.5*virh wide, so its half-size
		// equals virw (virh*3/4). Translating by center minus virw therefore centres the enlarged
		// image on the button.
		virM = new Matrix();
		atkM= new Matrix();
		// »æÖÆ ¼ýÍ·Í¼±ê
		virM.postScale(1.5f, 1.5f);
		atkM.postScale(1.5f, 1.5f);
	}
	public  HeroARPG arpg;
	private boolean ismove = true;// ½ÇÉ«ÊÇ·ñ¼ÌÐøÏòÏÂÒÆ¶¯;

	private RectF[] rhelp, rAtk;
	public static final byte UP = 0;
	public static final byte DOWN = 1;
	public static final byte LEFE = 2;
	public static final byte RIGHT = 3;
	/**
	 * Static, so every SnakeView shares one map; draw, deal and onDown use it.
	 */
	public static Map map;

	/**
	 * Pointer index read by the pad handlers: 0 when the first touch was on the left half, 1 when
	 * it was on the right.
	 */
	private int downCount = 0;// ÐÂÔöµÄ´¥ÃþµãµÄ±íÊ¾.Ä¬ÈÏÎª0.
	private int downAtk = 0;

	/**
	 * Pressed pad button 0..3, or -1 for none; it says whether virM currently holds a translation.
	 */
	private byte virIndex = -1;// ÐéÄâ°´¼üµÄIndex;
	private byte atkIndex = -1;// ÐéÄâ°´¼üµÄIndex;
	Paint pSnake = new Paint();

	// Matrices that draw the pressed direction and attack buttons enlarged
	private final Matrix virM;
	private final Matrix atkM;

	/**
	 * Draw order is map, hero, buttons, final scene, then overlays, so later layers cover earlier
	 * ones. With no map only the hero and buttons are drawn.
	 */
	public void draw(Canvas c) {
		if(c==null)
			return;
			if (map != null) {
			map.ondraw(c);
		}// Ë¢ÐÂµØÍ¼

		drawHero(c);// »æÖÆÕý³£×´Ì¬.
		runHelp(c);// »æÖÆÐéÄâ°´¼ü¡£
		if (map == null) {
			return;
		}

		// The logic thread frees the final scene under the same lock, never in the middle of its
		// drawing.
		synchronized (map) {
			if (map.lock_bol&&map.last!=null) {
				map.last.deal();
				map.last.draw(c);
			}
		}
		map.drawbullover(c);
		map.drawmusic(c);
		map.door_draw(c);
	}

	/**
	 * Hero steps run in a fixed order only while the hero exists and is alive; map.deal runs
	 * either way.
	 */
	public void deal() {
		if(arpg!=null && !arpg.isDie){
			arpg.hit();
			arpg.viewArea();
			arpg.dealLL();//´¦ÀíÁ¬¹¥Ð§¹û
			arpg.nextFrame();//»­Ãæµ÷¶È
			arpg.showDeal();//´¦ÀíÌØÐ§
			arpg.atk();
		}
		// The movement step is skipped once a release has cleared ismove, so the hero stops when
		// the pad is let go.
		if (ismove&&arpg!=null&&!arpg.isDie) {
			arpg.deal();
		}
		if (map != null) {
			map.deal();
		}
	}

	/**
	 * oriBit[0..3] are the pad images and oriBit[4..7] the attack images, so at least eight
	 * bitmaps must be loaded.
	 */
	public void runHelp(Canvas c) {
		pSnake.setColor(Color.GREEN);
		for (int i = 0; i < 4; i++) {
			// the pressed button is drawn through its scaled matrix
			if (i == virIndex) {
				c.drawBitmap(Menu_Help.oriBit[i], virM, null);
			} else {
				c.drawBitmap(Menu_Help.oriBit[i], rhelp[i].left, rhelp[i].top, null);
			}
			if (i == atkIndex) {
				c.drawBitmap(Menu_Help.oriBit[i + 4], atkM, null);
			} else {
				c.drawBitmap(Menu_Help.oriBit[i + 4], rAtk[i].left, rAtk[i].top, null);
			}
		}
	}

	int virh;
	float virw;

	/**
	 * Field initializers run before the constructor body, so the screen size must be set before
	 * this view is created.
	 */
	private int screen_w =MyGameCanvas.SCREEN_WIDTH;
	private int screen_h =MyGameCanvas.SCREEN_HEIGHT;
	public void init(Context context) {
//		ÓÒ°´¼üµÄ°ë¾¶?
		virh=Menu_Help.oriBit[0].getHeight();
		// Integer arithmetic: virh 40 gives 30; virh 50 gives 150/4 = 37.
		virw=virh*3/4;

		// Cells are virh square and start three cells above the bottom. With screen_h 480 and virh
		// 40: up (40,360,80,400), left (0,400,40,440), right (80,400,120,440), down
		// (40,440,80,480).
		rhelp = getRectF(0.0f, screen_h - virh * 3, virh, virh);// »ùÀàµÄÐéÄâ°´¼üµÄ°´¼üÇøÓò.
		fnInit();
	}

	/**
	 * Builds five rectangles around a centre square of side W at (X,Y). Arms 0 to 3 reach left,
	 * right, up and down to the bounds L, R, U and D, each moved inward by offset; index 4 is the
	 * centre.
	 */
	public RectF[] getRectF(float X, float Y, float L, float U, float R,
			float D, int W, int offset) {
		RectF[] r = new RectF[5];
		for (int i = 0; i < r.length; i++) {
			r[i] = new RectF();
		}

		// W is an int, so W / 2 truncates: W 25 gives 12.
		float a = X - W / 2;
		float b = Y - W / 2;
		float c = X + W / 2;
		float d = Y + W / 2;
		r[0].set(offset + L, b, a, d);
		r[1].set(c, b, R - offset, d);
		r[2].set(a, offset + U, c, b);
		r[3].set(a, d, c, D - offset);
		r[4].set(a, b, c, d);
		return r;
	}

	/**
	 * Design coordinates are scaled to the screen through Utils; each attack button is a virh
	 * square whose top-left is that point.
	 */
	public void fnInit() {
		float fistn_L = Utils.getContentW_(467f);
		float fistn_T = Utils.getContentH(265f);

		float fire_L = Utils.getContentW_(475f);
		float fire_T =Utils.getContentH(189f);

		float defense_L =Utils.getContentW_(412f);
		float defense_T = Utils.getContentH(208f);

		float jump_L = Utils.getContentW_(378f);
		float jump_T = Utils.getContentH(265f);

		rAtk = new RectF[4];
		for (int i = 0; i < rAtk.length; i++) {
			rAtk[i] = new RectF();
		}
		// °´Å¥µÄ´óÐ¡³õÊ¼»¯.
		rAtk[0].set(fistn_L, fistn_T, virh + fistn_L, virh + fistn_T);
		rAtk[1].set(fire_L, fire_T, virh + fire_L, virh + fire_T);
		rAtk[2].set(jump_L, jump_T, virh + jump_L, virh + jump_T);
		rAtk[3].set(defense_L, defense_T, virh + defense_L, virh
				+ defense_T);
	}

	/**
	 * A plus shape of w by h cells whose bounding box starts at (X,Y): 0 is top-middle, 1
	 * middle-left, 2 middle-right and 3 bottom-middle.
	 */
	public RectF[] getRectF(float X, float Y, float W, float H) {
		RectF[] r = new RectF[4];
		for (int i = 0; i <r.length; i++) {
			r[i] = new RectF();
		}

		float w = W;
		float h = H;
		float x = X;
		float y = Y;
		r[0].set(x + w, y, w * 2 + x, y + h);
		r[1].set(x, y + h, x + w, h * 2 + y);
		r[2].set(w * 2 + x, y + h, w * 3 + x, h * 2 + y);
		r[3].set(x + w, h * 2 + y, w * 2 + x, h * 3 + y);
		return r;
	}

	/**
	 * Same plus shape, but a W by H box is split into thirds and centred on (X,Y); index 4 is the
	 * middle cell.
	 */
	public RectF[] getRectF(float X, float Y, float W, float H, int offset) {
		RectF[] r = new RectF[5];
		for (int i = 0; i < r.length; i++) {
			r[i] = new RectF();
		}

		float w = W / 3;
		float h = H / 3;
		float x = X - W / 2;
		float y = Y - H / 2;
		r[0].set(x + w, y, w * 2 + x, y + h);
		r[1].set(x, y + h, x + w, h * 2 + y);
		r[2].set(w * 2 + x, y + h, w * 3 + x, h * 2 + y);
		r[3].set(x + w, h * 2 + y, w * 2 + x, h * 3 + y);
		r[4].set(x + w, y + h, w * 2 + x, h * 2 + y);

		return r;
	}

	/**
	 * Draws nothing once the hero is dead; arpg must be non-null here.
	 */
	public void drawHero(Canvas canvas) {
		if(arpg.isDie) return ;
		arpg.draw(canvas);
		arpg.draw_Bullet(canvas);
		arpg.showAtk(canvas);
		arpg.hitDraw(canvas);
	}

	public boolean onDown(MotionEvent e){
		// The map sees every touch, even while paused.
		map.ondown(e);
		if(MyGameCanvas.isPause){
			return true;
		}
		int action=e.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			float x=e.getX();
			// A touch exactly on the midline takes neither branch.
			if(x<MyGameCanvas.SCREEN_WIDTH/2){
				downCount = 0;
				downAtk = 1;
				runState(e,true);
			}else if(x>MyGameCanvas.SCREEN_WIDTH/2){
				downCount = 1;
				downAtk = 0;
				AtkAction(e);
				isvirtualBit=true;
			}
			break;
		// Lifting the last finger resets both sides and undoes any button-matrix shift, so the
		// next press starts from the scale-only matrix.
		case MotionEvent.ACTION_UP:
			isRight=false;
			ismove = false;
			arpg.setAction_place((byte) 4);
			arpg.setIsARPG_Acion(-1);
			downCount = 0;
			downAtk = 0;
			arpg.setis_UndoAtkState(false);
			arpg.setis_UndoRunState(false);
			if (virIndex != -1) {
				if (virIndex == 1 || virIndex == 2) {// ÓÒ±ß£¬×ó±ßµÄÍ¼Æ¬×ÔÉíÐý×ª180.
					virM.postTranslate(-(rhelp[virIndex].centerX() - virw),
							-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
				} else {
					virM.postTranslate(-(rhelp[virIndex].centerX() - virw),
							-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
				}
				virIndex = -1;
			}
			if (atkIndex != -1) {
				atkM.postTranslate(-(rAtk[atkIndex].centerX() - virw),
						-(rAtk[atkIndex].centerY() - virw));
				atkIndex = -1;
			}
			System.out.println("ACTION_UP-----setIsARPG_Acion");
			break;
		// getAction is not masked, so this case matches only pointer index 0 going down while
		// another pointer is held. The pad handles it only if the pad owns index 0.
		case MotionEvent.ACTION_POINTER_DOWN:
			if (downCount == 0) {
				 runState(e,false);
			} else if (downAtk == 0) {
				AtkAction(e);
			}
			break;
		// Matches pointer index 1 going down; it goes to whichever side was given index 1.
		case MotionEvent.ACTION_POINTER_2_DOWN:
			if (downCount == 1) {// ……Ï…½ÃþÊÜ»¹Âð£¿
				 runState(e,true);
			} else if (downAtk == 1) {
				AtkAction(e);
			}
			break;
		// Releases of pointer 0 or 1 are routed the same way as the presses.
		case MotionEvent.ACTION_POINTER_UP:
			if (downCount == 0) {
				releaseRunState(e);
			} else if (downAtk == 0) {
				releaseAtkAction(e);
			}
			break;
		case MotionEvent.ACTION_POINTER_2_UP:
			if (downCount == 1) {// ……Ï…½ÃþÊÜ»¹Âð£¿
				releaseRunState(e);
			} else if (downAtk == 1) {
				releaseAtkAction(e);
			}
			break;
		// Dragging updates the pad only while it is active; a right-side press or a pad release
		// sets isvirtualBit and blocks this.
		case MotionEvent.ACTION_MOVE:
			if(!isvirtualBit)
				 runState(e,false);
			break;
		}
		return true ;
	}

	private boolean isvirtualBit;

	// ¼ì²âÊÇ·ñ½øÈëÌØÊâÊÂ¼þ¼ì²â.
	public boolean runState(MotionEvent e,boolean is) {
		if(MyGameCanvas.isPause){
			return true;
		}
		boolean boo = false;
		isvirtualBit = false;
		System.out.println("downCount"+downCount);
		float x, y;
		// If the stored index is out of range for this event, the primary pointer's position is
		// used instead.
		try {
			x = e.getX(downCount);
			y = e.getY(downCount);
		} catch (Exception e2) {
			x=e.getX();
			y=e.getY();
		}
		
		if (rhelp[0].contains(x, y)) {
			boo = true;
			arpg.move(UP,is);
			arpg.setAction(ARPG.MOVE);
			ismove = true;
			arpg.setIsDown();// Èç¹û°´×¡ÁË°´Å¥.
			// Switching buttons first undoes the old button's translation and then applies the new
			// one, so virM holds only one shift. Pressing the same button again adds nothing.
			if (virIndex != 0) {// Èç¹ûÖ®Ç°µÄÐéÄâ°´¼üÊÇ×óÏÂµÄ.
				if (virIndex != -1) {// Èç¹ûÖ®Ç°ÒÑ¾­°´ÁËÆäËûµÄ°´¼ü
					if (virIndex == 1 || virIndex == 2) {// ÓÒ±ß£¬×ó±ßµÄÍ¼Æ¬×ÔÉíÐý×ª180.
						virM.postTranslate(
								-(rhelp[virIndex].centerX() - virw),
								-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
					} else {
						virM.postTranslate(
								-(rhelp[virIndex].centerX() - virw),
								-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
					}
				}
				virIndex = 0;
				virM.postTranslate(rhelp[virIndex].centerX() - virw,
						rhelp[virIndex].centerY() - virw);
			}
		} else if (rhelp[1].contains(x, y)) {
			boo = true;
			arpg.move(LEFE,is);
			arpg.setAction(ARPG.MOVE);
			ismove = true;
			arpg.setIsDown();
			if (virIndex != 1) {
				if (virIndex != -1) {
					if (virIndex == 2) {
						virM.postTranslate(
								-(rhelp[virIndex].centerX() - virw),
								-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
					} else {
						virM.postTranslate(
								-(rhelp[virIndex].centerX() - virw),
								-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
					}

				}
				virIndex = 1;
				virM.postTranslate(rhelp[virIndex].centerX() - virw,
						rhelp[virIndex].centerY() - virw);
			}
		} else if (rhelp[2].contains(x, y)) {
			boo = true;
			arpg.move(RIGHT,is);
			arpg.setAction(ARPG.MOVE);
			ismove = true;
			if (virIndex != 2) {
				if (virIndex != -1) {
					if (virIndex == 1) {
						virM.postTranslate(
								-(rhelp[virIndex].centerX() - virw),
								-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
					} else {
						virM.postTranslate(
								-(rhelp[virIndex].centerX() - virw),
								-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
					}

				}
				virIndex = 2;
				virM.postTranslate(rhelp[virIndex].centerX() - virw,
						rhelp[virIndex].centerY() - virw);
			}
		} else if (rhelp[3].contains(x, y)) {
			boo = true;
			arpg.move(DOWN,is);
			arpg.setAction(ARPG.MOVE);
			ismove = true;
			if (virIndex != 3) {
				if (virIndex != -1) {
					if (virIndex == 1 || virIndex == 2) {// ÓÒ±ß£¬×ó±ßµÄÍ¼Æ¬×ÔÉíÐý×ª180.
						virM.postTranslate(
								-(rhelp[virIndex].centerX() - virw),
								-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
					} else {
						virM.postTranslate(
								-(rhelp[virIndex].centerX() - virw),
								-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
					}
				}
				virIndex = 3;
				virM.postTranslate(rhelp[virIndex].centerX() - virw,
						rhelp[virIndex].centerY() - virw);
			}
		}

		// Marks the run state so that ACTION_UP or releaseRunState can clear it.
		if (boo)
			arpg.setis_UndoRunState(true);
		return boo;
	}

	// ¹¥»÷¶¯×÷

	private boolean isRight;

	/**
	 * The attack pointer picks the hero action and shifts atkM onto the pressed button. It returns
	 * true when paused or when a button was hit.
	 */
	public boolean AtkAction(MotionEvent e) {
		if(MyGameCanvas.isPause){
			return true;
		}
		boolean is = false;
		System.out.println();
		float x, y;
		try {
			x = e.getX(downAtk);
			y = e.getY(downAtk);
		} catch (Exception e2) {
			x=e.getX();
			y=e.getY();
		}
		// rAtk[3] is tested before rAtk[2], and the action sent is not the rectangle index.
		if (rAtk[0].contains(x, y)) {
			is = true;
			arpg.setIsARPG_Acion(HeroARPG.HERO_Defense);
			atkIndex = 0;
			atkM.postTranslate(rAtk[atkIndex].centerX() - virw,
					rAtk[atkIndex].centerY() - virw);
		} else if (rAtk[1].contains(x, y)) {
			arpg.setIsARPG_Acion(HeroARPG.HERO_FIRE);
			is = true;
			atkIndex = 1;
			atkM.postTranslate(rAtk[atkIndex].centerX() - virw,
					rAtk[atkIndex].centerY() - virw);
		} else if ( rAtk[3].contains(x, y)) {
			is = true;
			arpg.setIsARPG_Acion(HeroARPG.HERO_JUMP);
			atkIndex = 3;
			atkM.postTranslate(rAtk[atkIndex].centerX() - virw,
					rAtk[atkIndex].centerY() - virw);
		} else if (rAtk[2].contains(x, y)) {//»¨ÅÚ·É»ð
			is = true;
			arpg.setIsARPG_Acion(HeroARPG.HERO_FISTN);
			atkIndex = 2;
			atkM.postTranslate(rAtk[atkIndex].centerX() - virw,
					rAtk[atkIndex].centerY() - virw);
		}

		// isRight records that an attack was set, so releaseAtkAction clears it only when one was.
		if (is) {
			isRight = is;
			arpg.setis_UndoAtkState(true);
		}
		return is;
	}

	// »ØÔ­¶¯×÷
	public boolean releaseRunState(MotionEvent e) {
                // Paused input returns true without resetting anything. Otherwise the pad is
                // released whether or not the finger was still over a button, and the return value
                // only reports that hit.
                boolean is = false;
	if(MyGameCanvas.isPause){
			return true;
		}
		float x, y;
		try {
			x = e.getX(downCount);
			y = e.getY(downCount);
		} catch (Exception e2) {
			x=e.getX();
			y=e.getY();
		}
		
		if (rhelp[0].contains(x, y)) {
			is = true;
		} else if (rhelp[1].contains(x, y)) {
			is = true;
		} else if (rhelp[2].contains(x, y)) {
			is = true;
		} else if (rhelp[3].contains(x, y)) {
			is = true;
		}
		// Undoes the pressed button's translation so virM goes back to the plain scale.
		if (virIndex != -1) {
			if (virIndex == 1 || virIndex == 2) {// ÓÒ±ß£¬×ó±ßµÄÍ¼Æ¬×ÔÉíÐý×ª180.
				virM.postTranslate(-(rhelp[virIndex].centerX() - virw),
						-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
			} else {
				virM.postTranslate(-(rhelp[virIndex].centerX() - virw),
						-(rhelp[virIndex].centerY() - virw));// »Ö¸´²Ù×÷;
			}
			virIndex = -1;
		}

		// Stops movement in deal and blocks ACTION_MOVE until the next pad press.
		ismove = false;
		arpg.setAction_place((byte) 4);
		isvirtualBit = true;
		arpg.setis_UndoRunState(false);
		return is;
	}

	/**
	 * Clears the hero action only if AtkAction set one, then moves atkM back off the pressed
	 * button.
	 */
	public void releaseAtkAction(MotionEvent e) {
		if(MyGameCanvas.isPause){
			return ;
		}
		float x, y;
		try {
			x = e.getX(downAtk);
			y = e.getY(downAtk);
		} catch (Exception e2) {
			x=e.getX();
			y=e.getY();
		}
		
		if (rAtk[0].contains(x, y)) {

		} else if (rAtk[1].contains(x, y)) {

		} else if (rAtk[2].contains(x, y)) {

		} else if (rAtk[3].contains(x, y)) {

		}
		if (isRight) {
			arpg.setIsARPG_Acion(-1);
			arpg.setis_UndoAtkState(false);
			isRight = false;
		}
		// Reverses the shift AtkAction applied, using the same atkIndex before it is cleared.
		if (atkIndex != -1) {
			atkM.postTranslate(-(rAtk[atkIndex].centerX() - virw),
					-(rAtk[atkIndex].centerY() - virw));
			atkIndex = -1;
		}
	}

	/**
	 * Lets other code start or stop the movement step that deal runs.
	 */
	public void setmove(boolean ismove) {
		this.ismove = ismove;
	}

	/**
	 * After this arpg is null, so deal skips the hero steps.
	 */
	public void exitGame() {
		arpg.setFalse();
		arpg=null;
	}
}
