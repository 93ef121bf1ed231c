/*
 * Differs from the other sticker-set listeners only in the StickerResources constant handed to
 * stickerAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Toolbar button that switches the sticker adapter to VECTOR_STICKERS.
 */
class CollageVectorStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    CollageVectorStickersClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; setStickers runs on every click, even when the vector set
        // is already shown.
        this.activity.stickerAdapter.setStickers(StickerResources.VECTOR_STICKERS);
    }
}
