/*
 * Holds per-level rectangle geometry and turns a hero point into map_Hit, runFlag and Index values
 * on an ARPG object. Calls must come in order. setARPG stores the HeroARPG whose bar every builder
 * positions. MapGPS then picks the level, runs one builder and seeds Map.ditunY, Map.map_W,
 * Map.nextP and a starting map_Hit, after which setMove and hitMap run for that level. mapIndex,
 * the map_0N base corners and the RectF fields are shared by all of them, and a rectangle a level
 * never sets keeps whatever an earlier level left in it.
 */
package com.belbezo.shougame.action.Imp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.belbezo.shougame.MyGameCanvas;
import com.belbezo.shougame.action.ARPG;
import com.belbezo.shougame.tools.Utils;

/**
 * Collision layout for each map index. The buildMapN() builders fill the base coordinates and
 * rectangles. setMove shifts them by an offset. The hitMap handlers test the hero's point against
 * them and write the results into ARPG.map_Hit, runFlag and Index.
 */
public class Map_Help {

	/**
	 * These four values equal the runFlag literals the handlers write (-1, 0, 1, 2); the code
	 * below assigns the literals, never these names.
	 */
	public static final int NONE = -1;

	public static final int INIT = 0;
	public static final int LEFT_RUN = 1;
	public static final int RIGHT_RUN = 2;

	/**
	 * Set only by MapGPS, and every switch in the class reads it; an index outside 0 to 15 matches
	 * no case, so hitMap returns false and setMove changes nothing.
	 */
	private int mapIndex;

	/**
	 * Base corners for rectangle N: map_0NX is left, map_0NX_ right, map_0NY_ top and map_0NY
	 * bottom, matching the RectF.set(left, top, right, bottom) order used throughout. Builders
	 * fill them once per level and setMove reads them on every call.
	 */
	float map_01X, map_01Y, map_01X_, map_01Y_;
	float map_02X, map_02Y, map_02X_, map_02Y_;
	float map_03X, map_03Y, map_03X_, map_03Y_;
	float map_04X, map_04Y, map_04X_, map_04Y_;
	float map_05X, map_05Y, map_05X_, map_05Y_;
	float map_06X, map_06Y, map_06X_, map_06Y_;
	float map_07X, map_07Y, map_07X_, map_07Y_;

	/**
	 * Unpadded rectangles tested with RectF.contains, which needs left <= x < right and top <= y <
	 * bottom. Builders set them shifted by Map.ditunY, and setMove later overwrites them with its
	 * own offset.
	 */
	public final RectF r_Map1 = new RectF();
	public final RectF r_Map2 = new RectF();
	public final RectF r_Map5 = new RectF();
	public final RectF r_Map6 = new RectF();
	/**
	 * Private unlike its siblings; only level 14 builds it and only hitMap15 reads it.
	 */
	private final RectF r_Map7 = new RectF();

	public final RectF r_Map3 = new RectF();
	public final RectF r_Map4 = new RectF();

	/**
	 * Padded copies of the plain rectangles. A hit inside one sets runFlag 1 or 2 and is what lets
	 * a handler return true; setMove grows them by 10 or 18 on each side depending on the level.
	 */
	public final RectF r_Map1R = new RectF();
	public final RectF r_Map2R = new RectF();
	public final RectF r_Map3R = new RectF();
	public final RectF r_Map4R = new RectF();

	Paint p = new Paint();

	public Map_Help() {
		p.setColor(Color.RED);
	}

	// 设置主角在地图上的坐标
	public boolean hitMap(float x, float y, int orientation, ARPG arpg) {
		// Case 2 delegates to handler hitMap2, and each case n from 4 up except 10 to hitMap(n+1);
		// cases 0, 1, 3 and 10 are handled here. It returns true only when the point lies in a
		// padded R rectangle. Flat maps 0, 3 and 10 just pin map_Hit to r_Map1.bottom with runFlag
		// -1.
		boolean boo = false;
		switch (mapIndex) {
		case 0:
			arpg.map_Hit = r_Map1.bottom;
			arpg.runFlag = -1;
			break;
		case 1:
			// r_Map1R is r_Map1 grown by 10 on each side, so with r_Map1 spanning 100 to 200
			// across, x = 95 still counts. buildMap2 never sets r_Map1R, so until setMove runs for
			// this level it is empty or holds an earlier level's value.
			if (r_Map1R.contains(x, y)) {
				arpg.runFlag = 1;
				arpg.Index = 1;
				// setMap_Hit reads arpg.orientation, not the orientation argument passed in here.
				setMap_Hit(arpg, r_Map1);
				boo = true;
			} else {
				// Outside the padded zone, left of r_Map1 takes bottom and right of it takes top.
				// An x between left and right that misses the zone vertically leaves map_Hit as it
				// was, while runFlag still becomes -1.
				if (x < r_Map1.left) {
					arpg.map_Hit = r_Map1.bottom;
				} else if (x > r_Map1.right) {
					arpg.map_Hit = r_Map1.top;
				}
				arpg.runFlag = -1;
			}
			break;
		case 2:
			boo = hitMap2(x, y, orientation, arpg);
			break;
		case 3:
			arpg.map_Hit = r_Map1.bottom;

			arpg.runFlag = -1;
			break;
		case 4:
			boo = hitMap5(x, y, orientation, arpg);
			break;
		case 5:
			boo = hitMap6(x, y, orientation, arpg);
			break;
		case 6:
			boo = hitMap7(x, y, orientation, arpg);
			break;
		case 7:
			boo = hitMap8(x, y, orientation, arpg);
			break;
		case 8:
			boo = hitMap9(x, y, orientation, arpg);
			break;
		case 9:
			boo = hitMap10(x, y, orientation, arpg);
			break;
		case 10:
			arpg.map_Hit = r_Map1.bottom;

			arpg.runFlag = -1;
			break;
		case 11:
			boo = hitMap12(x, y, orientation, arpg);
			break;
		case 12:
			boo = hitMap13(x, y, orientation, arpg);
			break;
		case 13:
			boo = hitMap14(x, y, orientation, arpg);
			break;
		case 14:
			boo = hitMap15(x, y, orientation, arpg);
			break;
		case 15:
			boo = hitMap16(x, y, orientation, arpg);
			break;
		}
		// hitMap2, hitMap10, hitMap12, hitMap14, hitMap15 and case 1 can yield true; hitMap5
		// through hitMap9, hitMap13 and hitMap16 always yield false.
		return boo;
	}

	/**
	 * Level 2 has four rectangles lying r_Map1, r_Map3, r_Map2, r_Map4 from left to right
	 * (buildMap3 starts them at 464, 825, 1108 and 1348 before scaling), each with a padded copy.
	 */
	public boolean hitMap2(float x, float y, float orientation, ARPG arpg) {
		boolean boo = true;
		// Runs before any test; no branch in this handler calls onArpgDown afterwards.
		arpg.offArpgDown();
		// Where padded zones overlap, the first match wins. r_Map1R and r_Map2R give runFlag 1
		// through setMap_Hit, and r_Map3R and r_Map4R give runFlag 2 through setMap_Hit_, which
		// swaps top and bottom. For orientation 2 the first pair therefore yields a bottom edge
		// and the second pair a top edge.
		if (r_Map1R.contains(x, y)) {
			arpg.runFlag = 1;
			arpg.Index = 1;
			setMap_Hit(arpg, r_Map1);
		} else if (r_Map2R.contains(x, y)) {
			arpg.runFlag = 1;
			arpg.Index = 2;
			setMap_Hit(arpg, r_Map2);
		} else if (r_Map3R.contains(x, y)) {
			arpg.runFlag = 2;
			arpg.Index = 3;
			setMap_Hit_(arpg, r_Map3);
		} else if (r_Map4R.contains(x, y)) {
			arpg.runFlag = 2;
			arpg.Index = 4;
			setMap_Hit_(arpg, r_Map4);
		} else {
			// Outside every zone, the gaps going right alternate bottom, top, bottom, top, bottom,
			// following the r_Map1, r_Map3, r_Map2, r_Map4 order. The gap tests are strict, so an
			// x exactly on an edge, or inside a span but outside its zone vertically, falls to the
			// final else.
			arpg.Index = 0;
			arpg.runFlag = -1;
			if (x < r_Map1.left) {
				arpg.map_Hit = r_Map1.bottom;
			} else if (r_Map1.right < x && x < r_Map3.left) {
				arpg.map_Hit = r_Map1.top;
			} else if (r_Map3.right < x && x < r_Map2.left) {
				arpg.map_Hit = r_Map1.bottom;
			} else if (r_Map2.right < x && x < r_Map4.left) {
				arpg.map_Hit = r_Map1.top;
			} else if (x > r_Map4.right) {
				arpg.map_Hit = r_Map1.bottom;
			} else {
				arpg.map_Hit = r_Map1.bottom;
			}
			boo = false;
		}
		return boo;
	}

	/**
	 * Level 4: r_Map3 runs from getContentH(0) to getContentH(2000), between r_Map4 and r_Map2.
	 * setMove case 4 never rebuilds r_Map4, so it stays where buildMap5 put it.
	 */
	public boolean hitMap5(float x, float y, float orientation, ARPG arpg) {
		arpg.offArpgDown();
		// Inside r_Map3 the handler calls onArpgDown(2000) and sets runFlag 0 without touching
		// map_Hit.
		if (r_Map3.contains(x, y)) {
			arpg.onArpgDown(2000);
			arpg.runFlag = 0;
		} else {
			// map_Hit is left alone only when both tests fail: the point is more than JUMP_WIDTH
			// below r_Map2.top and map_Hit is already greater than getContentH(320).
			if (y - HeroARPG.JUMP_WIDTH <= r_Map2.top) {
				arpg.map_Hit = r_Map2.top;
				arpg.runFlag = -1;
			} else if (!(arpg.map_Hit > Utils.getContentH(320))) {
				arpg.map_Hit = r_Map2.top;
				arpg.runFlag = -1;
			}
		}
		return false;
	}

	/**
	 * Level 5: same scheme as hitMap5, but two tall rectangles, r_Map1 and r_Map4, trigger
	 * onArpgDown.
	 */
	private boolean hitMap6(float x, float y, float orientation, ARPG arpg) {
		arpg.offArpgDown();
		if (r_Map1.contains(x, y) || r_Map4.contains(x, y)) {
			arpg.onArpgDown(2000);
			arpg.runFlag = 0;
		} else {
			if (y - HeroARPG.JUMP_WIDTH <= r_Map2.top) {
				arpg.map_Hit = r_Map2.top;
				arpg.runFlag = -1;
			} else if (!(arpg.map_Hit > Utils.getContentH(320))) {
				arpg.map_Hit = r_Map2.top;
				arpg.runFlag = -1;
			}
		}
		return false;
	}

	/**
	 * Level 6: only r_Map1 triggers onArpgDown. Both inner branches assign the same values, so
	 * outside r_Map1 map_Hit becomes r_Map2.top and runFlag -1 whatever y is.
	 */
	private boolean hitMap7(float x, float y, float orientation, ARPG arpg) {
		arpg.offArpgDown();
		if (r_Map1.contains(x, y)) {
			arpg.onArpgDown(2000);
			arpg.runFlag = 0;
		} else {
			if (y - HeroARPG.JUMP_WIDTH <= r_Map2.top) {
				arpg.map_Hit = r_Map2.top;
				arpg.runFlag = -1;
			} else {
				arpg.map_Hit = r_Map2.top;
				arpg.runFlag = -1;
			}
		}
		return false;
	}

	/**
	 * Level 7: like hitMap7, with r_Map1 and r_Map3 both triggering onArpgDown.
	 */
	private boolean hitMap8(float x, float y, float orientation, ARPG arpg) {
		arpg.offArpgDown();
		if (r_Map1.contains(x, y) || r_Map3.contains(x, y)) {
			arpg.onArpgDown(2000);
			arpg.runFlag = 0;
		} else {
			if (y - HeroARPG.JUMP_WIDTH <= r_Map2.top) {
				arpg.map_Hit = r_Map2.top;
				arpg.runFlag = -1;
			} else {
				arpg.map_Hit = r_Map2.top;
				arpg.runFlag = -1;
			}
		}
		return false;
	}

	/**
	 * Level 8 has three raised rectangles and a small r_Map4 whose bottom is the fallback edge.
	 * Each raised rectangle is probed at y - JUMP_WIDTH and at y - JUMP_WIDTH / 4, and the first
	 * one hit sets map_Hit to its own bottom.
	 */
	private boolean hitMap9(float x, float y, float orientation, ARPG arpg) {
		arpg.offArpgDown();
		if (r_Map1.contains(x, y - HeroARPG.JUMP_WIDTH) || r_Map1.contains(x, y - HeroARPG.JUMP_WIDTH / 4)) {
			arpg.map_Hit = r_Map1.bottom;
			arpg.runFlag = -1;
		} else if (r_Map2.contains(x, y - HeroARPG.JUMP_WIDTH) || r_Map2.contains(x, y - HeroARPG.JUMP_WIDTH / 4)) {
			arpg.map_Hit = r_Map2.bottom;
			arpg.runFlag = -1;
		} else if (r_Map3.contains(x, y - HeroARPG.JUMP_WIDTH) || r_Map3.contains(x, y - HeroARPG.JUMP_WIDTH / 4)) {
			arpg.map_Hit = r_Map3.bottom;
			arpg.runFlag = -1;
		} else {
			// Edge drop: Utils.isOnXy must accept map_Hit against that rectangle's bottom with 5,
			// and x must lie just past a side, within HeroARPG.SPEED_UP. onArpgDown gets 2 past
			// the left side and 3 past the right. For r_Map1 the left test has no SPEED_UP bound,
			// so any x left of it qualifies.
			if (Utils.isOnXy(arpg.map_Hit, r_Map1.bottom, 5)
					&& (x < r_Map1.left || (x > r_Map1.right && x < r_Map1.right + HeroARPG.SPEED_UP))) {
				System.out.println("1111111111111111111111111");
				if (x < r_Map1.left) {
					arpg.onArpgDown(2);
				} else {
					arpg.onArpgDown(3);
				}
				arpg.runFlag = 0;
				arpg.Index = 0;
			} else if (Utils.isOnXy(arpg.map_Hit, r_Map2.bottom, 5)
					&& ((x < r_Map2.left && x > r_Map2.left - HeroARPG.SPEED_UP) || (x > r_Map2.right && x < r_Map2.right
							+ HeroARPG.SPEED_UP))) {
				System.out.println("222222222222222222222");
				if (x < r_Map2.left) {
					arpg.onArpgDown(2);
				} else {
					arpg.onArpgDown(3);
				}
				arpg.runFlag = 0;
				arpg.Index = 0;
			} else if (Utils.isOnXy(arpg.map_Hit, r_Map3.bottom, 5)
					&& ((x < r_Map3.left && x > r_Map3.left - HeroARPG.SPEED_UP) || (x > r_Map3.right && x < r_Map3.right
							+ HeroARPG.SPEED_UP))) {
				System.out.println("333333333333333333333");
				if (x < r_Map3.left) {
					arpg.onArpgDown(2);
				} else {
					arpg.onArpgDown(3);
				}
				arpg.runFlag = 0;
				arpg.Index = 0;
			} else if (y >= r_Map2.bottom) {
				arpg.map_Hit = r_Map4.bottom;
				arpg.runFlag = -1;
			} else {
				arpg.map_Hit = r_Map4.bottom;
				arpg.runFlag = -1;
			}
		}
		return false;
	}

	/**
	 * Level 9: setMove builds r_Map1R around r_Map3, which is why the padded branch passes r_Map3
	 * to setMap_Hit. r_Map1 and r_Map5 are tall rectangles that trigger onArpgDown.
	 */
	private boolean hitMap10(float x, float y, float orientation, ARPG arpg) {
		boolean boo = true;
		arpg.offArpgDown();
		if (r_Map1R.contains(x, y)) {
			arpg.runFlag = 1;
			arpg.Index = 1;
			setMap_Hit(arpg, r_Map3);
		} else {
			if (r_Map1.contains(x, y) || r_Map5.contains(x, y)) {
				arpg.onArpgDown(2000);
				arpg.runFlag = 0;
				arpg.Index = 0;
			} else {
				// runFlag starts at 0 here and becomes -1 only in the two branches that pick an
				// edge; the last branch keeps 0 and sets map_Hit to 2000.
				arpg.runFlag = 0;
				arpg.Index = 0;
				if (y - HeroARPG.JUMP_WIDTH <= r_Map3.bottom) {
					arpg.map_Hit = r_Map3.bottom;
					// The first test wins for any x at or right of r_Map1.left and reassigns the
					// same bottom. Only an x left of r_Map1.left but at or beyond r_Map3.right
					// takes r_Map3.top; any other x keeps the bottom.
					if (x >= r_Map1.left) {
						arpg.map_Hit = r_Map3.bottom;
					} else if (x >= r_Map3.right) {
						arpg.map_Hit = r_Map3.top;
					}
					arpg.runFlag = -1;
				} else if (x <= r_Map3.left) {
					arpg.map_Hit = r_Map3.bottom;
					arpg.runFlag = -1;
				} else {
					arpg.map_Hit = 2000;
				}
			}
			boo = false;
		}
		return boo;
	}

	/**
	 * Level 12: buildMap13 spans r_Map1, r_Map3, r_Map2 and r_Map4 at 0-560, 560-708, 708-880 and
	 * 880-1044 across before scaling. r_Map3 and r_Map4 trigger onArpgDown.
	 */
	private boolean hitMap13(float x, float y, float orientation, ARPG arpg) {
		arpg.offArpgDown();
		if (r_Map3.contains(x, y) || r_Map4.contains(x, y)) {
			arpg.onArpgDown(2000);
			arpg.runFlag = 0;
			arpg.Index = 0;
		} else {
			// With r_Map4 right of r_Map3 as buildMap13 places it, x >= r_Map4.right also passes x
			// >= r_Map3.right. Testing r_Map4 first makes such a point take r_Map1.bottom rather
			// than r_Map2.bottom. Each test also needs the point no more than JUMP_WIDTH below the
			// chosen edge.
			if (y - HeroARPG.JUMP_WIDTH <= r_Map1.bottom && x >= r_Map4.right) {
				arpg.map_Hit = r_Map1.bottom;
				arpg.runFlag = -1;
			} else if (y - HeroARPG.JUMP_WIDTH <= r_Map2.bottom && x >= r_Map3.right) {
				arpg.map_Hit = r_Map2.bottom;
				arpg.runFlag = -1;
			} else if (y - HeroARPG.JUMP_WIDTH <= r_Map1.bottom && x <= r_Map3.left) {
				arpg.map_Hit = r_Map1.bottom;
				arpg.runFlag = -1;
			} else {
				arpg.Index = 0;
				arpg.runFlag = -1;
				// map_Hit becomes 2000 only if it is not already above getContentH(320); a larger
				// value is kept.
				if (!(arpg.map_Hit > Utils.getContentH(320))) {
					arpg.map_Hit = 2000;
				}
			}
		}
		return false;
	}

	/**
	 * Level 11: r_Map1R surrounds r_Map3, built in setMove case 11. The r_Map2 branch is the only
	 * place in this class that writes map_Hit in the same branch as an onArpgDown call.
	 */
	private boolean hitMap12(float x, float y, float orientation, ARPG arpg) {
		boolean boo = true;
		arpg.offArpgDown();
		if (r_Map1R.contains(x, y)) {
			arpg.runFlag = 1;
			arpg.Index = 1;
			setMap_Hit(arpg, r_Map3);
		} else if (r_Map2.contains(x, y)) {
			arpg.map_Hit = r_Map3.top;
			arpg.onArpgDown(2000);
			arpg.runFlag = 0;
			arpg.Index = 0;
			boo = false;
		} else {
			// Within JUMP_WIDTH of r_Map1.bottom and not past r_Map1.right, this branch gives
			// r_Map1.bottom with runFlag 0, unlike the other edge case here, which uses -1.
			if (y - HeroARPG.JUMP_WIDTH <= r_Map1.bottom && x <= r_Map1.right) {
				arpg.Index = 0;
				arpg.map_Hit = r_Map1.bottom;
				arpg.runFlag = 0;
			} else {
				arpg.Index = 0;
				// Otherwise the edge is r_Map3.top right of r_Map3 and r_Map3.bottom anywhere
				// else.
				if (x > r_Map3.right) {
					arpg.map_Hit = r_Map3.top;
				} else {
					arpg.map_Hit = r_Map3.bottom;
				}

				arpg.runFlag = -1;
			}
			boo = false;
		}
		return boo;
	}

	/**
	 * Level 13: r_Map1R pads r_Map1 by 10, r_Map3 and r_Map5 are tall rectangles that trigger
	 * onArpgDown, and r_Map2, r_Map4 and r_Map6 are probed one and a half JUMP_WIDTH above the
	 * hero.
	 */
	private boolean hitMap14(float x, float y, float orientation, ARPG arpg) {
		boolean boo = true;
		arpg.offArpgDown();
		if (r_Map1R.contains(x, y)) {
			arpg.runFlag = 1;
			arpg.Index = 1;
			setMap_Hit(arpg, r_Map1);
		} else if (r_Map3.contains(x, y) || r_Map5.contains(x, y)) {
			arpg.onArpgDown(2000);
			arpg.runFlag = 0;
			arpg.Index = 0;
			boo = false;
		} else {
			// These three branches set map_Hit and Index but leave runFlag at whatever an earlier
			// call wrote. Example: with JUMP_WIDTH 40 and y 300, the probe point is at y 240.
			if (r_Map2.contains(x, y - HeroARPG.JUMP_WIDTH * 1.5f)) {
				arpg.map_Hit = r_Map2.bottom;
				arpg.Index = 0;
			} else if (r_Map4.contains(x, y - HeroARPG.JUMP_WIDTH * 1.5f)) {
				arpg.map_Hit = r_Map4.bottom;
				arpg.Index = 0;
			} else if (r_Map6.contains(x, y - HeroARPG.JUMP_WIDTH * 1.5f)) {
				arpg.map_Hit = r_Map6.bottom;
				arpg.Index = 0;
			} else {
				// runFlag is set to -1 here and put back to 0 only in the fallback, which also
				// sets map_Hit to 2000.
				arpg.runFlag = -1;
				if (x <= r_Map1.left && (y - HeroARPG.JUMP_WIDTH) <= r_Map1.bottom) {
					arpg.map_Hit = r_Map1.bottom;
				} else if (x >= r_Map1.right && x <= r_Map3.left && (y - HeroARPG.JUMP_WIDTH) <= r_Map1.top) {
					arpg.map_Hit = r_Map1.top;
				} else {
					arpg.runFlag = 0;
					arpg.map_Hit = 2000;
				}
				arpg.Index = 0;
			}
			boo = false;
		}
		return boo;
	}

	/**
	 * Orientation 2 gives the rectangle's bottom and 3 its top; any other orientation leaves
	 * map_Hit unchanged.
	 */
	private void setMap_Hit(ARPG arpg, RectF R) {
		switch (arpg.orientation) {
		case 2:
			arpg.map_Hit = R.bottom;
			break;
		case 3:
			arpg.map_Hit = R.top;
			break;
		}
	}

	/**
	 * Mirror of setMap_Hit, used for the padded zones paired with runFlag 2: orientation 2 gives
	 * top and 3 gives bottom.
	 */
	private void setMap_Hit_(ARPG arpg, RectF R) {
		switch (arpg.orientation) {
		case 2:
			arpg.map_Hit = R.top;
			break;
		case 3:
			arpg.map_Hit = R.bottom;
			break;
		}
	}

	/**
	 * Level 14 tests four padded zones first, each grown by 18, in the order 1, 3, 2, 4. The first
	 * hit wins and is the only way this handler returns true.
	 */
	private boolean hitMap15(float x, float y, int orientation, ARPG arpg) {
		boolean boo = true;
		arpg.offArpgDown();
		if (r_Map1R.contains(x, y)) {
			arpg.runFlag = 1;
			arpg.Index = 1;
			setMap_Hit(arpg, r_Map1);
		} else if (r_Map3R.contains(x, y)) {
			arpg.runFlag = 2;
			arpg.Index = 3;
			setMap_Hit_(arpg, r_Map3);
		} else if (r_Map2R.contains(x, y)) {
			arpg.runFlag = 1;
			arpg.Index = 2;
			setMap_Hit(arpg, r_Map2);
		} else if (r_Map4R.contains(x, y)) {
			arpg.runFlag = 2;
			setMap_Hit_(arpg, r_Map4);
			arpg.Index = 4;
		} else {
			// r_Map5 is probed at the hero point and JUMP_WIDTH above it; a hit pins map_Hit to
			// r_Map5.bottom with runFlag 0.
			if (r_Map5.contains(x, y - HeroARPG.JUMP_WIDTH) || r_Map5.contains(x, y)) {
				arpg.runFlag = 0;
				arpg.map_Hit = r_Map5.bottom;
				arpg.Index = 0;
			} else if (Utils.isOnXy(arpg.map_Hit, r_Map5.bottom, 15)
					&& ((x > r_Map5.right && x < r_Map5.right + HeroARPG.SPEED_UP) || (x < r_Map5.left
							&& x > r_Map5.left - HeroARPG.SPEED_UP))) {
				// These edge drops use tolerance 15 rather than 5, and onArpgDown receives the
				// rectangle's edge value itself rather than the 2 or 3 used by hitMap9 and
				// hitMap16.
				arpg.runFlag = 0;
				System.out.println("111111111111111111111111111111");
				arpg.onArpgDown(r_Map5.bottom);
				arpg.Index = 0;
			} else if (Utils.isOnXy(arpg.map_Hit, r_Map6.bottom, 15)
					&& ((x >= r_Map6.right && x <= r_Map6.right + HeroARPG.SPEED_UP) || (x <= r_Map6.left && x > r_Map6.left
							- HeroARPG.SPEED_UP))) {
				// An x just right of r_Map6 with map_Hit near r_Map6.bottom lands here. The next
				// branch covers that x only when map_Hit matches r_Map6.top or r_Map5.bottom
				// instead.
				arpg.runFlag = 0;
				System.out.println("2222222222222222222222222222");
				arpg.onArpgDown(r_Map6.bottom);
				arpg.Index = 0;
			} else if ((Utils.isOnXy(arpg.map_Hit, r_Map6.top, 15) || Utils.isOnXy(arpg.map_Hit, r_Map5.bottom, 15))
					&& ((x <= r_Map7.left && x >= r_Map7.left - HeroARPG.SPEED_UP) || (x >= r_Map6.right && x < r_Map6.right
							+ HeroARPG.SPEED_UP))) {
				System.out.println("3333333333333333333333333");
				// This branch accepts either remembered edge and passes r_Map6.top to onArpgDown
				// when that one matches, else r_Map5.bottom.
				arpg.runFlag = 0;
				if (Utils.isOnXy(arpg.map_Hit, r_Map6.top, 15)) {
					arpg.onArpgDown(r_Map6.top);
				} else {
					arpg.onArpgDown(r_Map5.bottom);
				}
				arpg.Index = 0;
			} else if (r_Map6.contains(x, y - HeroARPG.JUMP_WIDTH) || r_Map6.contains(x, y)) {
				arpg.map_Hit = r_Map6.bottom;
				arpg.runFlag = 0;
				arpg.Index = 0;
			} else if (r_Map7.contains(x, y - HeroARPG.JUMP_WIDTH) || r_Map7.contains(x, y)) {
				// Inside r_Map7 the edge depends on height: a probe point above r_Map6.top gives
				// r_Map6.top, and anything lower gives r_Map5.bottom.
				arpg.Index = 0;
				arpg.runFlag = 0;
				if (y - HeroARPG.JUMP_WIDTH < r_Map6.top) {
					arpg.map_Hit = r_Map6.top;
				} else {
					arpg.map_Hit = r_Map5.bottom;
				}
			} else {
				// Gap rules like hitMap2's, but with left-to-right order r_Map1, r_Map2, r_Map3,
				// r_Map4; the gap between r_Map2 and r_Map3 takes r_Map2.top. The last else sets
				// map_Hit to 2000 and leaves runFlag untouched.
				arpg.Index = 0;
				if (x < r_Map1.left) {
					arpg.map_Hit = r_Map1.bottom;
					arpg.runFlag = -1;
				} else if (r_Map1.right < x && x < r_Map2.left) {
					arpg.map_Hit = r_Map1.top;
					arpg.runFlag = -1;
				} else if (x > r_Map2.right && x < r_Map3.left) {
					arpg.map_Hit = r_Map2.top;
					arpg.runFlag = -1;
				} else if (r_Map3.right < x && x < r_Map4.left) {
					arpg.map_Hit = r_Map1.top;
					arpg.runFlag = -1;
				} else if (x > r_Map4.right) {
					arpg.map_Hit = r_Map1.bottom;
					arpg.runFlag = -1;
				} else {
					arpg.map_Hit = 2000;
				}
			}
			boo = false;
		}
		return boo;
	}

	/**
	 * Level 15 runs three passes in sequence, each able to overwrite the one before. The first is
	 * an edge-drop pass, the second a probe pass against r_Map2 to r_Map6, and the third a
	 * fallback used only when neither matched. boo tracks matches inside the call, but the method
	 * always returns false.
	 */
	private boolean hitMap16(float x, float y, float orientation, ARPG arpg) {
		boolean boo = false;
		arpg.offArpgDown();
		// buildMap16 makes r_Map2, r_Map3 and r_Map4 thin steps, 7, 7 and 8 units tall before
		// scaling, each starting at the previous right edge; for example, r_Map3 spans 294 to 478
		// across and 430 to 437 down. The window after a right side reaches to the next
		// rectangle's right edge instead of SPEED_UP.
		if (Utils.isOnXy(arpg.map_Hit, r_Map2.bottom, 5)
				&& (x < r_Map2.left || (x > r_Map2.right && x < r_Map3.right))) {
			boo = true;
			arpg.runFlag = 0;
			if (x < r_Map2.left) {
				arpg.onArpgDown(2);
			} else {
				arpg.onArpgDown(3);
			}
			arpg.Index = 0;
		} else if (Utils.isOnXy(arpg.map_Hit, r_Map3.bottom, 5)
				&& (x < r_Map3.left || (x > r_Map3.right && x < r_Map4.right))) {
			boo = true;
			arpg.runFlag = 0;
			if (x < r_Map3.left) {
				arpg.onArpgDown(2);
			} else {
				arpg.onArpgDown(3);
			}
			arpg.Index = 0;
		} else if (Utils.isOnXy(arpg.map_Hit, r_Map4.bottom, 5)
				&& (x < r_Map4.left || (x > r_Map4.right && x < r_Map5.right))) {
			boo = true;
			arpg.runFlag = 0;
			if (x < r_Map4.left) {
				arpg.onArpgDown(2);
			} else {
				arpg.onArpgDown(3);
			}
			arpg.Index = 0;
		} else if (Utils.isOnXy(arpg.map_Hit, r_Map5.bottom, 5)
				&& (x < r_Map5.left || (x > r_Map5.right && x < r_Map6.right))) {
			boo = true;
			arpg.runFlag = 0;
			if (x < r_Map5.left) {
				arpg.onArpgDown(2);
			} else {
				arpg.onArpgDown(3);
			}
			arpg.Index = 0;
		} else if (Utils.isOnXy(arpg.map_Hit, r_Map6.bottom, 5) && x < r_Map6.left && x > r_Map5.right) {
			boo = true;
			arpg.runFlag = 0;
			if (x < r_Map6.left) {
				arpg.onArpgDown(2);
			} else {
				arpg.onArpgDown(3);
			}
			arpg.Index = 0;
		}

		// The probe pass runs even after an edge drop above, so a point that is also inside a
		// rectangle sets runFlag back to -1 and map_Hit to that rectangle's bottom. It probes
		// JUMP_WIDTH / 5 above the hero and at the hero point.
		if (r_Map2.contains(x, y - HeroARPG.JUMP_WIDTH / 5) || r_Map2.contains(x, y)) {
			arpg.runFlag = -1;
			arpg.map_Hit = r_Map2.bottom;
			boo = true;
			System.out.println("1111111111111111111");
		} else if (r_Map3.contains(x, y - HeroARPG.JUMP_WIDTH / 5) || r_Map3.contains(x, y)) {
			arpg.runFlag = -1;
			arpg.map_Hit = r_Map3.bottom;
			boo = true;
			System.out.println("222222222222222");
		} else if (r_Map4.contains(x, y - HeroARPG.JUMP_WIDTH / 5) || r_Map4.contains(x, y)) {
			arpg.runFlag = -1;
			arpg.map_Hit = r_Map4.bottom;
			boo = true;
			System.out.println("3333333333333");
		} else if (r_Map5.contains(x, y - HeroARPG.JUMP_WIDTH / 5) || r_Map5.contains(x, y)) {
			arpg.runFlag = -1;
			arpg.map_Hit = r_Map5.bottom;
			boo = true;
			System.out.println("44444444444444444");
		} else if (r_Map6.contains(x, y - HeroARPG.JUMP_WIDTH / 5) || r_Map6.contains(x, y)) {
			arpg.runFlag = -1;
			arpg.map_Hit = r_Map6.bottom;
			System.out.println("55555555555555555555");
			boo = true;
		}

		// A map_Hit that Utils.isOnXy accepts against 0 with 10, or a point at or below
		// r_Map2.bottom, resets to r_Map1.bottom with runFlag -1. Otherwise map_Hit becomes 2000
		// and runFlag is left as is.
		if (!boo) {
			if (Utils.isOnXy(arpg.map_Hit, 0, 10)) {
				arpg.runFlag = -1;
				arpg.map_Hit = r_Map1.bottom;
			} else if (y >= r_Map2.bottom) {
				arpg.runFlag = -1;
				arpg.map_Hit = r_Map1.bottom;
			} else {
				arpg.map_Hit = 2000;
			}
		}
		return false;
	}

	/**
	 * Rebuilds this level's rectangles from the base corners plus (x, y). The builder's Map.ditunY
	 * shift is not re-added, so after the first call vertical placement comes only from y. Example
	 * for level 0: with map_01X 100, map_01X_ 200 and x = -30, r_Map1 spans 70 to 170.
	 */
	public void setMove(float x, float y) {
		switch (mapIndex) {
		case 0:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			break;
		case 1:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			// The padded copy grows 10 on each side, so a 100-wide rectangle gives a 120-wide
			// zone.
			r_Map1R.set(map_01X - 10 + x, map_01Y_ - 10 + y, map_01X_ + 10 + x, map_01Y + 10 + y);
			break;
		case 2:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map4.set(map_04X + x, map_04Y_ + y, map_04X_ + x, map_04Y + y);
			r_Map1R.set(map_01X - 10 + x, map_01Y_ - 10 + y, map_01X_ + 10 + x, map_01Y + 10 + y);
			r_Map3R.set(map_03X - 10 + x, map_03Y_ - 10 + y, map_03X_ + 10 + x, map_03Y + 10 + y);
			r_Map2R.set(map_02X - 10 + x, map_02Y_ - 10 + y, map_02X_ + 10 + x, map_02Y + 10 + y);
			r_Map4R.set(map_04X - 10 + x, map_04Y_ - 10 + y, map_04X_ + 10 + x, map_04Y + 10 + y);
			break;
		case 3:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			break;
		case 4:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			break;
		case 5:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map4.set(map_04X + x, map_04Y_ + y, map_04X_ + x, map_04Y + y);
			break;
		case 6:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			break;
		case 7:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			break;
		case 8:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			r_Map4.set(map_04X + x, map_04Y_ + y, map_04X_ + x, map_04Y + y);
			r_Map5.set(map_05X + x, map_05Y_ + y, map_05X_ + x, map_05Y + y);
			r_Map3R.set(map_03X - 10 + x, map_03Y_ - 10 + y, map_03X_ + 10 + x, map_03Y + 10 + y);
			break;
		case 9:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			r_Map4.set(map_04X + x, map_04Y_ + y, map_04X_ + x, map_04Y + y);
			r_Map5.set(map_05X + x, map_05Y_ + y, map_05X_ + x, map_05Y + y);
			// Level 9 builds r_Map1R from the map_03 corners, padded 10 across and 18 vertically,
			// so the zone hitMap10 tests surrounds r_Map3.
			r_Map1R.set(map_03X - 10 + x, map_03Y_ - 18 + y, map_03X_ + 10 + x, map_03Y + 18 + y);
			break;
		case 10:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			break;
		case 11:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			// Level 11 likewise centres r_Map1R on r_Map3, padded 10 on each side.
			r_Map1R.set(map_03X - 10 + x, map_03Y_ - 10 + y, map_03X_ + 10 + x, map_03Y + 10 + y);
			break;
		case 12:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			r_Map4.set(map_04X + x, map_04Y_ + y, map_04X_ + x, map_04Y + y);
			break;
		case 13:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			r_Map4.set(map_04X + x, map_04Y_ + y, map_04X_ + x, map_04Y + y);
			r_Map5.set(map_05X + x, map_05Y_ + y, map_05X_ + x, map_05Y + y);
			r_Map6.set(map_06X + x, map_06Y_ + y, map_06X_ + x, map_06Y + y);
			r_Map1R.set(map_01X - 10 + x, map_01Y_ - 10 + y, map_01X_ + 10 + x, map_01Y + 10 + y);
			// Level 13 also moves Map.nextP.y with the offset, from the same getContentH(273) that
			// MapGPS seeds for this level.
			Map.nextP.y = Utils.getContentH(273) + y;
			break;
		case 14:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			r_Map4.set(map_04X + x, map_04Y_ + y, map_04X_ + x, map_04Y + y);
			r_Map5.set(map_05X + x, map_05Y_ + y, map_05X_ + x, map_05Y + y);
			r_Map6.set(map_06X + x, map_06Y_ + y, map_06X_ + x, map_06Y + y);
			r_Map7.set(map_07X + x, map_07Y_ + y, map_07X_ + x, map_07Y + y);
			// Level 14 pads its four zones by 18 instead of 10; r_Map7 is rebuilt only here.
			r_Map1R.set(map_01X - 18 + x, map_01Y_ - 18 + y, map_01X_ + 18 + x, map_01Y + 18 + y);
			r_Map3R.set(map_03X - 18 + x, map_03Y_ - 18 + y, map_03X_ + 18 + x, map_03Y + 18 + y);
			r_Map2R.set(map_02X - 18 + x, map_02Y_ - 18 + y, map_02X_ + 18 + x, map_02Y + 18 + y);
			r_Map4R.set(map_04X - 18 + x, map_04Y_ - 18 + y, map_04X_ + 18 + x, map_04Y + 18 + y);
			break;
		case 15:
			r_Map1.set(map_01X + x, map_01Y_ + y, map_01X_ + x, map_01Y + y);
			r_Map2.set(map_02X + x, map_02Y_ + y, map_02X_ + x, map_02Y + y);
			r_Map3.set(map_03X + x, map_03Y_ + y, map_03X_ + x, map_03Y + y);
			r_Map4.set(map_04X + x, map_04Y_ + y, map_04X_ + x, map_04Y + y);
			r_Map5.set(map_05X + x, map_05Y_ + y, map_05X_ + x, map_05Y + y);
			r_Map6.set(map_06X + x, map_06Y_ + y, map_06X_ + x, map_06Y + y);
			// Map.nextP.y is read from r_Map1.bottom, so this line must follow the r_Map1.set
			// above.
			Map.nextP.y = r_Map1.bottom;
			break;
		}
	}

	public void drawMapHit(Canvas canvas) {
		switch (mapIndex) {
		default:
			break;
		}
	}

	/**
	 * Shadowed by the ARPG parameters of the same name in MapGPS and the hitMap handlers; only the
	 * builders read this field.
	 */
	private HeroARPG arpg;

	/**
	 * Stores the index, runs buildMap(mapIndex + 1) and seeds arpg.map_Hit from an edge of the
	 * fresh rectangles. The builders dereference the HeroARPG field set by setARPG, so that call
	 * must come first or arpg.bar throws NullPointerException.
	 */
	public void MapGPS(int mapIndex, ARPG arpg) {
		this.mapIndex = mapIndex;
		// Default shift is 0.80914515 × SCREEN_HEIGHT − SCREEN_HEIGHT, about -91.6 for a height of
		// 480. Builders 1 to 3 keep it, and every later builder replaces it before setting
		// rectangles.
		Map.ditunY = (0.80914515f * MyGameCanvas.SCREEN_HEIGHT - MyGameCanvas.SCREEN_HEIGHT);
		switch (mapIndex) {
		case 0:
			buildMap1();
			arpg.map_Hit = r_Map1.bottom;
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 1:
			buildMap2();
			arpg.map_Hit = r_Map1.bottom;
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 2:
			buildMap3();
			arpg.map_Hit = r_Map1.bottom;
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 3:
			buildMap4();
			arpg.map_Hit = r_Map1.bottom;
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			// Only some levels set Map.map_W; for levels 0, 1, 2, 4, 10 and 12 the previous value
			// stays.
			Map.map_W = (int) Utils.getContentW(1170);
			break;
		case 4:
			buildMap5();
			// Level 4 starts from r_Map4.top, a rectangle setMove never rebuilds for this level.
			arpg.map_Hit = r_Map4.top;
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 5:
			buildMap6();
			arpg.map_Hit = r_Map2.top;
			Map.map_W = (int) Utils.getContentW(1570);
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 6:
			buildMap7();
			arpg.map_Hit = r_Map2.top;
			Map.map_W = (int) Utils.getContentW(1140);
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 7:
			buildMap8();
			arpg.map_Hit = r_Map2.top;
			Map.map_W = (int) Utils.getContentW(1500);
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 8:
			buildMap9();
			arpg.map_Hit = r_Map4.bottom;
			Map.map_W = (int) Utils.getContentW(1806);
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 9:
			buildMap10();
			arpg.map_Hit = r_Map3.bottom;
			Map.map_W = (int) Utils.getContentW(1286);
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 10:
			buildMap11();
			arpg.map_Hit = r_Map1.bottom;
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 11:
			buildMap12();
			arpg.map_Hit = r_Map3.bottom;
			Map.map_W = (int) Utils.getContentW(1172);
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 12:
			buildMap13();
			arpg.map_Hit = r_Map1.bottom;
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 13:
			buildMap14();
			arpg.map_Hit = r_Map1.bottom;
			Map.map_W = (int) Utils.getContentW(1420);
			// Level 13 starts Map.nextP.y at getContentH(273), while level 15 below uses a raw 580
			// that does not pass through getContentH.
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, Utils.getContentH(273));
			break;
		case 14:
			buildMap15();
			arpg.map_Hit = r_Map1.bottom;
			Map.map_W = (int) Utils.getContentW(1272);
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 0);
			break;
		case 15:
			buildMap16();
			arpg.map_Hit = r_Map1.bottom;
			Map.map_W = (int) Utils.getContentW(1274);
			Map.nextP.set(MyGameCanvas.SCREEN_WIDTH, 580);
			break;
		}
	}

	/**
	 * Each builder fills the base corners and sets rectangles at those corners shifted by
	 * Map.ditunY. It then places the hero's bar at a fixed x, with y equal to a rectangle edge
	 * minus bar.getRect(3) and bar.getRect(1).
	 */
	private void buildMap1() {
		map_01X = Utils.getContentW(100);
		map_01Y = Utils.getContentH(275);
		map_01X_ = Utils.getContentW(200);
		map_01Y_ = Utils.getContentH(200);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);

		arpg.bar.setPosition(Utils.getContentW(200), r_Map1.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap2() {
		map_01X = Utils.getContentW(844);
		map_01Y = Utils.getContentH(284);
		map_01X_ = Utils.getContentW(988);
		map_01Y_ = Utils.getContentH(186);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(560), r_Map1.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap3() {
		map_01X = Utils.getContentW(464);
		map_01Y = Utils.getContentH(268);
		map_01X_ = Utils.getContentW(586);
		map_01Y_ = Utils.getContentH(180);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		map_02X = Utils.getContentW(1108);
		map_02Y = Utils.getContentH(268);
		map_02X_ = Utils.getContentW(1228);
		map_02Y_ = Utils.getContentH(180);
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);

		// r_Map3 sits between r_Map1 and r_Map2 across (825-936, against 586 and 1108 before
		// scaling), which is the layout hitMap2's gap rules follow.
		map_03X = Utils.getContentW(825);
		map_03Y = Utils.getContentH(268);
		map_03X_ = Utils.getContentW(936);
		map_03Y_ = Utils.getContentH(180);
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);

		map_04X = Utils.getContentW(1348);
		map_04Y = Utils.getContentH(268);
		map_04X_ = Utils.getContentW(1472);
		map_04Y_ = Utils.getContentH(180);
		r_Map4.set(map_04X, map_04Y_ + Map.ditunY, map_04X_, map_04Y + Map.ditunY);

		arpg.bar.setPosition(Utils.getContentW(800), r_Map1.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap4() {
		// Overrides the default shift before any rectangle is set; the bar x of getContentW(-5000)
		// puts it far left of x 0.
		Map.ditunY = -Utils.getContentH(100);
		map_01X = Utils.getContentW(100);
		map_01Y = Utils.getContentH(330);
		map_01X_ = Utils.getContentW(200);
		map_01Y_ = Utils.getContentH(200);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(-5000), r_Map1.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap5() {
		// Shift 0, so rectangles sit at their base corners until the first setMove. r_Map3 runs to
		// getContentH(2000), far below the getContentH(320) bottoms of r_Map2 and r_Map4.
		Map.ditunY = 0;
		map_04X = 0;
		map_04Y = Utils.getContentH(320);
		map_04X_ = Utils.getContentW(742);
		map_04Y_ = Utils.getContentH(234);
		map_01X = 0;
		map_01Y = Utils.getContentH(10);
		map_01X_ = Utils.getContentW(10);
		map_01Y_ = Utils.getContentH(0);
		map_02X = Utils.getContentW(956);
		map_02Y = Utils.getContentH(320);
		map_02X_ = Utils.getContentW(1500);
		map_02Y_ = Utils.getContentH(234);
		map_03X = Utils.getContentW(760);
		map_03Y = Utils.getContentH(2000);
		map_03X_ = Utils.getContentW(938);
		map_03Y_ = Utils.getContentH(0);

		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);
		r_Map4.set(map_04X, map_04Y_ + Map.ditunY, map_04X_, map_04Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(850), r_Map4.top - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap6() {
		// r_Map1 and r_Map4 span from 0 to getContentH(2000) before the shift, and the bar is
		// placed on r_Map2.top.
		Map.ditunY = -Utils.getContentH(166);
		map_01X = Utils.getContentW(402);
		map_01Y = Utils.getContentH(2000);
		map_01X_ = Utils.getContentW(554);
		map_01Y_ = 0;
		map_02X = 0;
		map_02Y = Utils.getContentH(600);
		map_02X_ = Utils.getContentW(364);
		map_02Y_ = Utils.getContentH(370);
		map_04X = Utils.getContentW(1055);
		map_04Y = Utils.getContentH(2000);
		map_04X_ = Utils.getContentW(1215);
		map_04Y_ = 0;
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);
		r_Map4.set(map_04X, map_04Y_ + Map.ditunY, map_04X_, map_04Y + Map.ditunY);

		arpg.bar.setPosition(Utils.getContentW(800), r_Map2.top - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap7() {
		Map.ditunY = -Utils.getContentH(166);
		map_01X = Utils.getContentW(642);
		map_01Y = Utils.getContentH(2000);
		map_01X_ = Utils.getContentW(814);
		map_01Y_ = 0;
		map_02X = 0;
		map_02Y = Utils.getContentH(600);
		map_02X_ = Utils.getContentW(642);
		map_02Y_ = Utils.getContentH(410);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(800), r_Map2.top - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap8() {
		Map.ditunY = -0;
		map_01X = Utils.getContentW(517);
		map_01Y = Utils.getContentH(2000);
		map_01X_ = Utils.getContentW(692);
		map_01Y_ = 0;
		map_02X = 0;
		map_02Y = Utils.getContentH(600);
		map_02X_ = Utils.getContentW(502);
		map_02Y_ = Utils.getContentH(212);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);
		map_03X = Utils.getContentW(994);
		map_03Y = Utils.getContentH(2000);
		map_03X_ = Utils.getContentW(1170);
		map_03Y_ = Utils.getContentH(0);
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(600), r_Map2.top - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap9() {
		Map.ditunY = -0;
		map_01X = Utils.getContentW(267);
		map_01Y = Utils.getContentH(226);
		map_01X_ = Utils.getContentW(451);
		map_01Y_ = Utils.getContentH(210);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);

		map_02X = Utils.getContentW(451);
		map_02Y = Utils.getContentH(147);
		map_02X_ = Utils.getContentW(717);
		map_02Y_ = Utils.getContentH(137);
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);
		map_03X = Utils.getContentW(907);
		map_03Y = Utils.getContentH(147);
		map_03X_ = Utils.getContentW(1177);
		map_03Y_ = Utils.getContentH(137);
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);
		// r_Map4 is a small rectangle, 11 across and 10 down before scaling, near the origin. Its
		// top sets the bar height and its bottom is both the starting map_Hit and hitMap9's
		// fallback edge.
		map_04X = Utils.getContentW(1);
		map_04Y = Utils.getContentH(290);
		map_04X_ = Utils.getContentW(12);
		map_04Y_ = Utils.getContentH(280);
		r_Map4.set(map_04X, map_04Y_ + Map.ditunY, map_04X_, map_04Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(888), r_Map4.top - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap10() {
		// r_Map1 (544-574) and r_Map5 (666-822) are tall with r_Map4 between them, and r_Map3
		// (258-384) carries the bar and the starting map_Hit.
		Map.ditunY = -Utils.getContentH(300);
		map_01X = Utils.getContentW(544);
		map_01Y = Utils.getContentH(2000);
		map_01X_ = Utils.getContentW(574);
		map_01Y_ = 0;
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		map_04X = Utils.getContentW(578);
		map_04Y = Utils.getContentH(600);
		map_04X_ = Utils.getContentW(656);
		map_04Y_ = Utils.getContentH(475);
		r_Map4.set(map_04X, map_04Y_ + Map.ditunY, map_04X_, map_04Y + Map.ditunY);
		map_05X = Utils.getContentW(666);
		map_05Y = Utils.getContentH(2000);
		map_05X_ = Utils.getContentW(822);
		map_05Y_ = 0;
		r_Map5.set(map_05X, map_05Y_ + Map.ditunY, map_05X_, map_05Y + Map.ditunY);
		map_03X = Utils.getContentW(258);
		map_03Y = Utils.getContentH(475);
		map_03X_ = Utils.getContentW(384);
		map_03Y_ = Utils.getContentH(392);
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(300), r_Map3.top - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap11() {
		Map.ditunY = -Utils.getContentH(40);
		map_01X = 0;
		map_01Y = Utils.getContentH(281);
		map_01X_ = Utils.getContentW(912);
		map_01Y_ = 0;
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(200), r_Map1.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap12() {
		Map.ditunY = -Utils.getContentH(80);
		map_01X = 0;
		map_01Y = Utils.getContentH(208);
		map_01X_ = Utils.getContentW(962);
		map_01Y_ = 0;
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		// r_Map1 reaches 962 across and r_Map3 starts at 942, so the two overlap by 20 units
		// before scaling.
		map_03X = Utils.getContentW(942);
		map_03Y = Utils.getContentH(354);
		map_03X_ = Utils.getContentW(1044);
		map_03Y_ = Utils.getContentH(272);
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);
		map_02X = Utils.getContentW(962);
		map_02Y = Utils.getContentH(254);
		map_02X_ = Utils.getContentW(1042);
		map_02Y_ = 0;
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(300), r_Map3.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap13() {
		Map.ditunY = -Utils.getContentH(205);
		map_01X = 0;
		map_01Y = Utils.getContentH(396);
		map_01X_ = Utils.getContentW(560);
		map_01Y_ = 0;
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		map_03X = Utils.getContentW(560);
		map_03Y = Utils.getContentH(600);
		map_03X_ = Utils.getContentW(708);
		map_03Y_ = 0;
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);
		map_02X = Utils.getContentW(708);
		map_02Y = Utils.getContentH(362);
		map_02X_ = Utils.getContentW(880);
		map_02Y_ = 0;
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);
		map_04X = Utils.getContentW(880);
		map_04Y = Utils.getContentH(600);
		map_04X_ = Utils.getContentW(1044);
		map_04Y_ = 0;
		r_Map4.set(map_04X, map_04Y_ + Map.ditunY, map_04X_, map_04Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(300), r_Map1.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap14() {
		// r_Map3 runs to getContentH(1600) rather than 2000. r_Map2 and r_Map6 share the span
		// 815-1500 across, with r_Map6 reaching from 0 down to 283, above r_Map2.
		Map.ditunY = -Utils.getContentH(323);
		map_01X = Utils.getContentW(463);
		map_01Y = Utils.getContentH(587);
		map_01X_ = Utils.getContentW(594);
		map_01Y_ = Utils.getContentH(488);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);
		map_03X = Utils.getContentW(722);
		map_03Y = Utils.getContentH(1600);
		map_03X_ = Utils.getContentW(805);
		map_03Y_ = 0;
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);
		map_02X = Utils.getContentW(815);
		map_02Y = Utils.getContentH(413);
		map_02X_ = Utils.getContentW(1500);
		map_02Y_ = Utils.getContentH(348);
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);
		map_04X = Utils.getContentW(91);
		map_04Y = Utils.getContentH(348);
		map_04X_ = Utils.getContentW(722);
		map_04Y_ = Utils.getContentH(283);
		r_Map4.set(map_04X, map_04Y_ + Map.ditunY, map_04X_, map_04Y + Map.ditunY);
		map_05X = 0;
		map_05Y = Utils.getContentH(550);
		map_05X_ = Utils.getContentW(91);
		map_05Y_ = 0;
		r_Map5.set(map_05X, map_05Y_ + Map.ditunY, map_05X_, map_05Y + Map.ditunY);
		map_06X = Utils.getContentW(815);
		map_06Y = Utils.getContentH(283);
		map_06X_ = Utils.getContentW(1500);
		map_06Y_ = 0;
		r_Map6.set(map_06X, map_06Y_ + Map.ditunY, map_06X_, map_06Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(300), r_Map1.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap15() {
		// The only builder that sets r_Map7; r_Map5 and r_Map6 share a top of getContentH(278).
		Map.ditunY = -Utils.getContentH(280);
		map_01X = Utils.getContentW(328);
		map_01Y = Utils.getContentH(555);
		map_01X_ = Utils.getContentW(434);
		map_01Y_ = Utils.getContentH(480);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);

		map_03X = Utils.getContentW(671);
		map_03Y = Utils.getContentH(480);
		map_03X_ = Utils.getContentW(774);
		map_03Y_ = Utils.getContentH(395);
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);

		map_02X = Utils.getContentW(489);
		map_02Y = Utils.getContentH(480);
		map_02X_ = Utils.getContentW(610);
		map_02Y_ = Utils.getContentH(395);
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);

		map_04X = Utils.getContentW(829);
		map_04Y = Utils.getContentH(555);
		map_04X_ = Utils.getContentW(947);
		map_04Y_ = Utils.getContentH(473);
		r_Map4.set(map_04X, map_04Y_ + Map.ditunY, map_04X_, map_04Y + Map.ditunY);

		map_05X = Utils.getContentW(57);
		map_05Y = Utils.getContentH(401);
		map_05X_ = Utils.getContentW(328);
		map_05Y_ = Utils.getContentH(278);
		r_Map5.set(map_05X, map_05Y_ + Map.ditunY, map_05X_, map_05Y + Map.ditunY);

		map_06X = Utils.getContentW(788);
		map_06Y = Utils.getContentH(339);
		map_06X_ = Utils.getContentW(932);
		map_06Y_ = Utils.getContentH(278);
		r_Map6.set(map_06X, map_06Y_ + Map.ditunY, map_06X_, map_06Y + Map.ditunY);

		map_07X = Utils.getContentW(1039);
		map_07Y = Utils.getContentH(400);
		map_07X_ = Utils.getContentW(1300);
		map_07Y_ = 0;
		r_Map7.set(map_07X, map_07Y_ + Map.ditunY, map_07X_, map_07Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(900), r_Map1.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}

	private void buildMap16() {
		Map.ditunY = -Utils.getContentH(277);
		map_01X = Utils.getContentW(115);
		map_01Y = Utils.getContentH(563);
		map_01X_ = Utils.getContentW(294);
		map_01Y_ = Utils.getContentH(497);
		r_Map1.set(map_01X, map_01Y_ + Map.ditunY, map_01X_, map_01Y + Map.ditunY);

		// r_Map2's bottom equals r_Map1's top at 497 and shares its span across, so the first step
		// sits directly on r_Map1.
		map_02X = Utils.getContentW(115);
		map_02Y = Utils.getContentH(497);
		map_02X_ = Utils.getContentW(294);
		map_02Y_ = Utils.getContentH(490);
		r_Map2.set(map_02X, map_02Y_ + Map.ditunY, map_02X_, map_02Y + Map.ditunY);

		map_03X = Utils.getContentW(294);
		map_03Y = Utils.getContentH(437);
		map_03X_ = Utils.getContentW(478);
		map_03Y_ = Utils.getContentH(430);
		r_Map3.set(map_03X, map_03Y_ + Map.ditunY, map_03X_, map_03Y + Map.ditunY);

		map_04X = Utils.getContentW(478);
		map_04Y = Utils.getContentH(378);
		map_04X_ = Utils.getContentW(686);
		map_04Y_ = Utils.getContentH(370);
		r_Map4.set(map_04X, map_04Y_ + Map.ditunY, map_04X_, map_04Y + Map.ditunY);

		map_05X = Utils.getContentW(686);
		map_05Y = Utils.getContentH(312);
		map_05X_ = Utils.getContentW(884);
		map_05Y_ = 0;
		r_Map5.set(map_05X, map_05Y_ + Map.ditunY, map_05X_, map_05Y + Map.ditunY);

		map_06X = Utils.getContentW(1007);
		map_06Y = Utils.getContentH(345);
		map_06X_ = Utils.getContentW(1300);
		map_06Y_ = 0;
		r_Map6.set(map_06X, map_06Y_ + Map.ditunY, map_06X_, map_06Y + Map.ditunY);
		arpg.bar.setPosition(Utils.getContentW(300), r_Map1.bottom - arpg.bar.getRect(3) - arpg.bar.getRect(1));
	}
	
	/**
	 * Stores the hero whose bar the builders position; MapGPS and hitMap use their own ARPG
	 * argument instead.
	 */
	public void setARPG(HeroARPG arpgs){
		arpg = arpgs;
	}
}
