/*
 * One of eleven category listeners that PhotoEditor.onCreate attaches to the sticker panel; this
 * one sits on imgstickerfood.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Button handler that passes StickerResources.FOOD_STICKERS to the sticker controller's setStickers.
 */
class FoodStickersListener implements View.OnClickListener {

    /**
     * Set once in the constructor; the click reaches its stickerController.
     */
    final PhotoEditor editor;

    FoodStickersListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View view) {
        // stickerController is the adapter onCreate set on gridviewstickers.
        editor.stickerController.setStickers(StickerResources.FOOD_STICKERS);
    }
}
