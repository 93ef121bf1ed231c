/*
 * One of eleven category listeners that PhotoEditor.onCreate attaches to the sticker panel; this
 * one sits on imgstickerlove.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Button handler that passes StickerResources.LOVE_STICKERS to the sticker controller's setStickers.
 */
class LoveStickersListener implements View.OnClickListener {

    /**
     * Set once in the constructor; the click reaches its stickerController.
     */
    final PhotoEditor editor;

    LoveStickersListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        // stickerController is the adapter onCreate set on gridviewstickers.
        editor.stickerController.setStickers(StickerResources.LOVE_STICKERS);
    }
}
