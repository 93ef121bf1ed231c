/*
 * Differs from its sibling sticker-set listeners only in the StickerResources constant given to
 * stickerAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Toolbar button that switches the sticker adapter to EMOTICON_STICKERS.
 */
class CollageEmoticonStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity activity;

    CollageEmoticonStickersClickListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; setStickers runs on each click, even when the emoticon set
        // is already shown.
        this.activity.stickerAdapter.setStickers(StickerResources.EMOTICON_STICKERS);
    }
}
