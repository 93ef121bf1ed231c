/*
 * One of eleven category listeners that PhotoEditor.onCreate attaches to the sticker panel; this
 * one sits on imgstickerflag.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Button handler that passes StickerResources.FLAG_STICKERS to the sticker controller's setStickers.
 */
class FlagStickersListener implements View.OnClickListener {

    /**
     * Set once in the constructor; the click reaches its stickerController.
     */
    final PhotoEditor editor;

    FlagStickersListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        // stickerController is the adapter onCreate set on gridviewstickers.
        editor.stickerController.setStickers(StickerResources.FLAG_STICKERS);
    }
}
