/*
 * One of eleven category listeners that PhotoEditor.onCreate attaches to the sticker panel; this
 * one sits on imgstickerflower.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Button handler that passes StickerResources.FLOWER_STICKERS to the sticker controller's setStickers.
 */
class FlowerStickersListener implements View.OnClickListener {

    /**
     * Set once in the constructor; the click reaches its stickerController.
     */
    final PhotoEditor editor;

    FlowerStickersListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        // stickerController is the adapter onCreate set on gridviewstickers.
        editor.stickerController.setStickers(StickerResources.FLOWER_STICKERS);
    }
}
