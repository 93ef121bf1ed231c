/*
 * Differs from its sibling sticker-set listeners only in the StickerResources constant given to
 * stickerAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Toolbar button that switches the sticker adapter to LOVE_STICKERS.
 */
class CollageLoveStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    CollageLoveStickersClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; the love set is set again on every click, even when it is
        // already shown.
        this.activity.stickerAdapter.setStickers(StickerResources.LOVE_STICKERS);
    }
}
