package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

/**
 * Sticker sets (drawable ids) and the text colour list. The eleven sticker categories follow the
 * buttons of the sticker dialog. In the colour list, entry 0 (#123123) is the picker slot, and
 * #f2f1f0 opens the background colour picker.
 */
public class StickerResources {

	/** Emoji */
	public static final int[] EMOJI_STICKERS = { R.drawable.sticker_emoji1, R.drawable.sticker_emoji2, R.drawable.sticker_emoji3 };
	/** Snap */
	public static final int[] SNAP_STICKERS = { R.drawable.sticker_snap1, R.drawable.sticker_snap2, R.drawable.sticker_snap3 };
	/** Love */
	public static final int[] LOVE_STICKERS = { R.drawable.sticker_love1, R.drawable.sticker_love2, R.drawable.sticker_love3 };
	/** Emoticon */
	public static final int[] EMOTICON_STICKERS = { R.drawable.sticker_emoticon1, R.drawable.sticker_emoticon2, R.drawable.sticker_emoticon3 };
	/** Food */
	public static final int[] FOOD_STICKERS = { R.drawable.sticker_food1, R.drawable.sticker_food2, R.drawable.sticker_food3 };
	/** Flower */
	public static final int[] FLOWER_STICKERS = { R.drawable.sticker_flower1, R.drawable.sticker_flower2, R.drawable.sticker_flower3 };
	/** Hand */
	public static final int[] HAND_STICKERS = { R.drawable.sticker_hand1, R.drawable.sticker_hand2, R.drawable.sticker_hand3 };
	/** Comic */
	public static final int[] COMIC_STICKERS = { R.drawable.sticker_comic1, R.drawable.sticker_comic2, R.drawable.sticker_comic3 };
	/** Vector */
	public static final int[] VECTOR_STICKERS = { R.drawable.sticker_vector1, R.drawable.sticker_vector2, R.drawable.sticker_vector3 };
	/** Flag */
	public static final int[] FLAG_STICKERS = { R.drawable.sticker_flag1, R.drawable.sticker_flag2, R.drawable.sticker_flag3 };
	/** Festival */
	public static final int[] FESTIVAL_STICKERS = { R.drawable.sticker_festival1, R.drawable.sticker_festival2, R.drawable.sticker_festival3 };

	public static final int[] defaultStickers = { R.drawable.sticker_emoji1, R.drawable.sticker_snap1, R.drawable.sticker_love1, R.drawable.sticker_emoticon1, R.drawable.sticker_food1, R.drawable.sticker_flower1, R.drawable.sticker_hand1, R.drawable.sticker_comic1, R.drawable.sticker_vector1, R.drawable.sticker_flag1, R.drawable.sticker_festival1 };

	public static final int[] textColorSet = {
		0xff123123, 0xfff2f1f0, 0xff000000, 0xffffffff, 0xfff44336, 0xffe91e63, 0xff9c27b0, 0xff3f51b5, 0xff2196f3,
		0xff00bcd4, 0xff009688, 0xff4caf50, 0xffcddc39, 0xffffeb3b, 0xffff9800, 0xff795548, 0xff9e9e9e, 0xff607d8b };
}
