package com.lib.views;

/**
 * Kind of item a tap on StickerView hit.
 */
public enum StickerKind {
	/** A picture sticker (BitmapSticker). */
	STICKER,
	/** Any other layer, such as typed text. */
	TEXT
}
