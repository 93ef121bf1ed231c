/*
 * Differs from the other sticker-set listeners only in the StickerResources constant handed to
 * stickerAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Toolbar button that switches the sticker adapter to FOOD_STICKERS.
 */
class CollageFoodStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    CollageFoodStickersClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; the food set is set again on every click, even when it is
        // already shown.
        this.activity.stickerAdapter.setStickers(StickerResources.FOOD_STICKERS);
    }
}
