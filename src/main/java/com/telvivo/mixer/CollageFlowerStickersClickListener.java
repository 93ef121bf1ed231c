/*
 * Like the other sticker-set listeners, differing only in the StickerResources constant passed to
 * stickerAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Toolbar button that switches the sticker adapter to FLOWER_STICKERS.
 */
class CollageFlowerStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    CollageFlowerStickersClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not read, and the flower set is set again on every click, even when
        // it is already shown.
        this.activity.stickerAdapter.setStickers(StickerResources.FLOWER_STICKERS);
    }
}
