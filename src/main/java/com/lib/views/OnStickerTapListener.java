package com.lib.views;

/**
 * Told by StickerView about the user's taps on its items.
 */
public interface OnStickerTapListener {
	void onStickerRemoved(int stickerNo);

	void onStickerTapped(Object item, StickerKind kind);

	void onTextTapped(int text);
}
