/*
 * Loads the boss-3 stage bitmaps into static arrays that the rest of the game reads after
 * last(context) has run; before that, the entries are null. Each image is fetched by resource id
 * through Utils.getTosdcardImage. The vehicle, claw, ox, plane and plane-people frames are then
 * replaced by copies from Utils.scaleToFitXYRatioS, and the plane-people frames are also rotated
 * 45 degrees. The map, explosion and shooting frames are stored as loaded. Calling last again
 * overwrites every entry it fills.
 */
package com.belbezo.shougame.action.Imp;

import android.content.Context;
import android.graphics.Bitmap;

import com.belbezo.shougame.R;
import com.belbezo.shougame.tools.Utils;

public class Init {

	public static Bitmap[] boss3_che = new Bitmap[3];
	public static Bitmap[] boss3_zhu = new Bitmap[2];
	public static Bitmap[] boss3_plane = new Bitmap[3];
	public static Bitmap[] boss3_plane_ = new Bitmap[3];
	public static Bitmap[] boss3_plane_people = new Bitmap[2];
	public static Bitmap[] boss3_plane_people_ = new Bitmap[2];
	public static Bitmap[] boss3_map = new Bitmap[4];
	public static Bitmap[] boss3_niu = new Bitmap[3];
	public static Bitmap[] boss3_baoza = new Bitmap[17];
	public static Bitmap[] boss3_sheji = new Bitmap[5];

	/**
	 * Each loop pairs a local id array with the static array at the same index. An id array longer
	 * than its target would throw ArrayIndexOutOfBoundsException, and a shorter one would leave
	 * trailing nulls.
	 */
	public static void last(Context context) {
		int boss3_che_int[] = { R.drawable.che0012, R.drawable.che0013,
				R.drawable.che0014, };
		// Bounded by the target array length, unlike the later loops, which use the id array; both
		// are 3 here.
		for (int i = 0; i < boss3_che.length; i++) {
			boss3_che[i] = Utils.getTosdcardImage(context, boss3_che_int[i]);
			// The unscaled bitmap is replaced in the same slot, so only the scaled copy stays
			// referenced.
			boss3_che[i] = Utils.scaleToFitXYRatioS(boss3_che[i]);
		}
		int boss3_zhu_int[] = { R.drawable.zhua0003, R.drawable.zhua0004, };
		for (int i = 0; i < boss3_zhu_int.length; i++) {
			boss3_zhu[i] = Utils.getTosdcardImage(context, boss3_zhu_int[i]);
			boss3_zhu[i] = Utils.scaleToFitXYRatioS(boss3_zhu[i]);
		}
		int boss3_niu_int[] = { R.drawable.nius0004, R.drawable.nius0005,
				R.drawable.nius0006, };
		for (int i = 0; i < boss3_niu_int.length; i++) {
			boss3_niu[i] = Utils.getTosdcardImage(context, boss3_niu_int[i]);
			boss3_niu[i] = Utils.scaleToFitXYRatioS(boss3_niu[i]);
		}

		int boss3_plane_int[] = { R.drawable.fj0001, R.drawable.fj0002,
				R.drawable.fj0003, };
		for (int i = 0; i < boss3_plane_int.length; i++) {
			boss3_plane[i] = Utils.getTosdcardImage(context, boss3_plane_int[i]);
			boss3_plane[i] = Utils.scaleToFitXYRatioS(boss3_plane[i]);
		}
		int plane_people_int[] = { R.drawable.npcs0001, R.drawable.npcs0002, };
		for (int i = 0; i < plane_people_int.length; i++) {
			boss3_plane_people[i] = Utils.getTosdcardImage(context,
					plane_people_int[i]);
			boss3_plane_people[i] = Utils
					.scaleToFitXYRatioS(boss3_plane_people[i]);
			// Rotation runs after scaling, so the ratio scaling works on the upright image and the
			// rotated result is stored.
			boss3_plane_people[i] = Utils.bitmapRotate(boss3_plane_people[i],
					45);
		}

		int boss3_map_int[] = { R.drawable.boss3_bg1, R.drawable.san,
				R.drawable.bj1, R.drawable.boss3_bg4, };
		// Map layers are kept at loaded size; the four slots follow the order of boss3_map_int.
		boss3_map[0] = Utils.getTosdcardImage(context, boss3_map_int[0]);
		boss3_map[1] = Utils.getTosdcardImage(context, boss3_map_int[1]);
		boss3_map[2] = Utils.getTosdcardImage(context, boss3_map_int[2]);
		boss3_map[3] = Utils.getTosdcardImage(context, boss3_map_int[3]);

		// Frames are stored in list order, so repeated ids replay the same image at those steps,
		// such as baoza0002 at indices 1 and 3.
		int boss3_baoza_int[] = { R.drawable.baoza0001, R.drawable.baoza0002,
				R.drawable.baoza0003, R.drawable.baoza0002,
				R.drawable.baoza0005, R.drawable.baoza0004,
				R.drawable.baoza0001, R.drawable.baoza0006,
				R.drawable.baoza0007, R.drawable.baoza0008,
				R.drawable.baoza0009, R.drawable.baoza0010,
				R.drawable.baoza0011, R.drawable.baoza0012,
				R.drawable.baoza0013, R.drawable.baoza0014,
				R.drawable.baoza0015, R.drawable.baoza0016,
				R.drawable.baoza0017, };
		// Explosion frames are left unscaled.
		boss3_baoza[0] = Utils.getTosdcardImage(context, boss3_baoza_int[0]);
		boss3_baoza[1] = Utils.getTosdcardImage(context, boss3_baoza_int[1]);
		boss3_baoza[2] = Utils.getTosdcardImage(context, boss3_baoza_int[2]);
		boss3_baoza[3] = Utils.getTosdcardImage(context, boss3_baoza_int[3]);
		boss3_baoza[4] = Utils.getTosdcardImage(context, boss3_baoza_int[4]);
		boss3_baoza[5] = Utils.getTosdcardImage(context, boss3_baoza_int[5]);
		boss3_baoza[6] = Utils.getTosdcardImage(context, boss3_baoza_int[6]);
		boss3_baoza[7] = Utils.getTosdcardImage(context, boss3_baoza_int[7]);
		boss3_baoza[8] = Utils.getTosdcardImage(context, boss3_baoza_int[8]);
		boss3_baoza[9] = Utils.getTosdcardImage(context, boss3_baoza_int[9]);
		boss3_baoza[10] = Utils.getTosdcardImage(context, boss3_baoza_int[10]);
		boss3_baoza[11] = Utils.getTosdcardImage(context, boss3_baoza_int[11]);
		boss3_baoza[12] = Utils.getTosdcardImage(context, boss3_baoza_int[12]);
		boss3_baoza[13] = Utils.getTosdcardImage(context, boss3_baoza_int[13]);
		boss3_baoza[14] = Utils.getTosdcardImage(context, boss3_baoza_int[14]);
		boss3_baoza[15] = Utils.getTosdcardImage(context, boss3_baoza_int[15]);
		boss3_baoza[16] = Utils.getTosdcardImage(context, boss3_baoza_int[16]);

		int boss3_sheji_int[] = { R.drawable.sheji0001, R.drawable.sheji0002,
				R.drawable.sheji0003, R.drawable.sheji0004,
				R.drawable.sheji0005, };
		// Shooting frames are loaded by index and left unscaled.
		boss3_sheji[0] = Utils.getTosdcardImage(context, boss3_sheji_int[0]);
		boss3_sheji[1] = Utils.getTosdcardImage(context, boss3_sheji_int[1]);
		boss3_sheji[2] = Utils.getTosdcardImage(context, boss3_sheji_int[2]);
		boss3_sheji[3] = Utils.getTosdcardImage(context, boss3_sheji_int[3]);
		boss3_sheji[4] = Utils.getTosdcardImage(context, boss3_sheji_int[4]);
	}
}
