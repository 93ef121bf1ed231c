/*
 * Two parallel tables of drawable resource ids for the texture picker: ThumbnailPopulator shows
 * secondaryIds[i] as the image of thumbnail i and passes primaryIds[i] to onFrameSelected when
 * that thumbnail is clicked.
 */
package com.telvivo.mixer;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

public class DrawableIds {
	
	/**
	 * 51 entries, drawable p followed by texture_1 to texture_50; this array's length sets how
	 * many thumbnails populateDrawables builds.
	 */
	public static final int[] primaryIds = { R.drawable.p, R.drawable.texture_1,
		R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4,
			R.drawable.texture_5, R.drawable.texture_6, R.drawable.texture_7,
		R.drawable.texture_8, R.drawable.texture_9, R.drawable.texture_10,
		R.drawable.texture_11, R.drawable.texture_12, R.drawable.texture_13,
		R.drawable.texture_14, R.drawable.texture_15, R.drawable.texture_16,
		R.drawable.texture_17, R.drawable.texture_18, R.drawable.texture_19,
		R.drawable.texture_20, R.drawable.texture_21, R.drawable.texture_22,
		R.drawable.texture_23, R.drawable.texture_24, R.drawable.texture_25,
		R.drawable.texture_26, R.drawable.texture_27, R.drawable.texture_28,
			R.drawable.texture_29, R.drawable.texture_30, R.drawable.texture_31,
		R.drawable.texture_32, R.drawable.texture_33, R.drawable.texture_34,
		R.drawable.texture_35, R.drawable.texture_36, R.drawable.texture_37,
		R.drawable.texture_38, R.drawable.texture_39, R.drawable.texture_40,
		R.drawable.texture_41, R.drawable.texture_42, R.drawable.texture_43,
		R.drawable.texture_44, R.drawable.texture_45, R.drawable.texture_46,
		R.drawable.texture_47, R.drawable.texture_48, R.drawable.texture_49,
		R.drawable.texture_50 };

	/**
	 * Literal resource ids, also 51 entries; populateDrawables reads this array at every index of
	 * primaryIds, so it must be at least as long or the loop throws
	 * ArrayIndexOutOfBoundsException, and entry i is the picture shown for the resource that
	 * primaryIds[i] delivers.
	 */
	public static final int[] secondaryIds = { 2130839326,
		2130837934, 2130837945,
		2130837956, 2130837967,
		2130837978, 2130837980,
		2130837981, 2130837982,
		2130837983, 2130837935,
		2130837936, 2130837937,
		2130837938, 2130837939,
		2130837940, 2130837941,
		2130837942, 2130837943,
		2130837944, 2130837946,
		2130837947, 2130837948,
		2130837949, 2130837950,
		2130837951, 2130837952,
		2130837953, 2130837954,
		2130837955, 2130837957,
		2130837958, 2130837959,
		2130837960, 2130837961,
		2130837962, 2130837963,
		2130837964, 2130837965,
		2130837966, 2130837968,
		2130837969, 2130837970,
		2130837971, 2130837972,
		2130837973, 2130837974,
		2130837975, 2130837976,
		2130837977, 2130837979 };
}
