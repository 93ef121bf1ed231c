package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Sticker dialog button that switches the sticker adapter to the festival set.
 */
class StickerFestivalClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    StickerFestivalClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.FESTIVAL_STICKERS);
    }
}
