package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

/**
 * Sticker sets (drawable ids) and text colour lists. The eleven sticker categories follow the
 * buttons of the sticker dialog; each editor calls them by its own names, which are listed below
 * each other. In a colour list, entry 0 (#123123) is the picker slot, and #f2f1f0 opens the
 * background colour picker.
 */
public class StickerResources {

	/** Emoji */
	public static final int[] STICKER_SET_A = { R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3 };
	/** Snap */
	public static final int[] STICKER_SET_B = { R.drawable.sticker_snap1, R.drawable.sticker_snap2, R.drawable.sticker_snap3 };
	/** Love */
	public static final int[] STICKER_SET_C = { R.drawable.sticker_love1, R.drawable.sticker_love2, R.drawable.sticker_love3 };
	/** Emoticon */
	public static final int[] STICKER_SET_D = { R.drawable.sticker_emoticon1, R.drawable.sticker_emoticon2, R.drawable.sticker_emoticon3 };
	/** Food */
	public static final int[] STICKER_SET_E = { R.drawable.sticker_food1, R.drawable.sticker_food2, R.drawable.sticker_food3 };
	/** Flower */
	public static final int[] STICKER_SET_F = { R.drawable.sticker_flower1, R.drawable.sticker_flower2, R.drawable.sticker_flower3 };
	/** Hand */
	public static final int[] STICKER_SET_G = { R.drawable.sticker_hand1, R.drawable.sticker_hand2, R.drawable.sticker_hand3 };
	/** Comic */
	public static final int[] STICKER_SET_H = { R.drawable.sticker_comic1, R.drawable.sticker_comic2, R.drawable.sticker_comic3 };
	/** Vector */
	public static final int[] STICKER_SET_I = { R.drawable.sticker_vector1, R.drawable.sticker_vector2, R.drawable.sticker_vector3 };
	/** Flag */
	public static final int[] STICKER_SET_J = { R.drawable.sticker_flag1, R.drawable.sticker_flag2, R.drawable.sticker_flag3 };
	/** Festival */
	public static final int[] STICKER_SET_K = { R.drawable.sticker_festival1, R.drawable.sticker_festival2, R.drawable.sticker_festival3 };

	public static final int[] defaultStickers = { R.drawable.sticker_emoji1, R.drawable.sticker_snap1, R.drawable.sticker_love1, R.drawable.sticker_emoticon1, R.drawable.sticker_food1, R.drawable.sticker_flower1, R.drawable.sticker_hand1, R.drawable.sticker_comic1, R.drawable.sticker_vector1, R.drawable.sticker_flag1, R.drawable.sticker_festival1 };

	public static final int[] TOOL_A = STICKER_SET_A;
	public static final int[] TOOL_C = STICKER_SET_C;
	public static final int[] TOOL_D = STICKER_SET_D;
	public static final int[] TOOL_E = STICKER_SET_E;
	public static final int[] TOOL_F = STICKER_SET_F;
	public static final int[] TOOL_G = STICKER_SET_G;
	public static final int[] TOOL_H = STICKER_SET_H;
	public static final int[] TOOL_I = STICKER_SET_I;
	public static final int[] TOOL_J = STICKER_SET_J;
	public static final int[] TOOL_K = STICKER_SET_K;

	public static final int[] optionA = STICKER_SET_A;
	public static final int[] optionB = STICKER_SET_B;
	public static final int[] optionC = STICKER_SET_C;
	public static final int[] optionD = STICKER_SET_D;
	public static final int[] optionE = STICKER_SET_E;
	public static final int[] optionF = STICKER_SET_F;
	public static final int[] optionG = STICKER_SET_G;
	public static final int[] optionH = STICKER_SET_H;
	public static final int[] optionI = STICKER_SET_I;
	public static final int[] optionJ = STICKER_SET_J;
	public static final int[] optionK = STICKER_SET_K;

	public static final int[] firstStickerSet = STICKER_SET_A;
	public static final int[] secondStickerSet = STICKER_SET_B;
	public static final int[] thirdStickerSet = STICKER_SET_C;
	public static final int[] fourthStickerSet = STICKER_SET_D;
	public static final int[] fifthStickerSet = STICKER_SET_E;
	public static final int[] sixthStickerSet = STICKER_SET_F;
	public static final int[] seventhStickerSet = STICKER_SET_G;
	public static final int[] eighthStickerSet = STICKER_SET_H;
	public static final int[] ninthStickerSet = STICKER_SET_I;

	/** Snap to Festival: the ten buttons after Emoji. */
	public static final int[] firstStickers = STICKER_SET_B;
	public static final int[] secondStickers = STICKER_SET_C;
	public static final int[] thirdStickers = STICKER_SET_D;
	public static final int[] fourthStickers = STICKER_SET_E;
	public static final int[] fifthStickers = STICKER_SET_F;
	public static final int[] sixthStickers = STICKER_SET_G;
	public static final int[] seventhStickers = STICKER_SET_H;
	public static final int[] eighthStickers = STICKER_SET_I;
	public static final int[] ninthStickers = STICKER_SET_J;
	public static final int[] tenthStickers = STICKER_SET_K;

	public static final int[] textColorSet = {
		0xff123123, 0xfff2f1f0, 0xff000000, 0xffffffff, 0xfff44336, 0xffe91e63, 0xff9c27b0, 0xff3f51b5, 0xff2196f3,
		0xff00bcd4, 0xff009688, 0xff4caf50, 0xffcddc39, 0xffffeb3b, 0xffff9800, 0xff795548, 0xff9e9e9e, 0xff607d8b };
}
