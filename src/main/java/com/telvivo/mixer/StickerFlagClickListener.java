package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Sticker dialog button that switches the sticker adapter to the flag set.
 */
class StickerFlagClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    StickerFlagClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.FLAG_STICKERS);
    }
}
