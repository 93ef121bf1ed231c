/*
 * Each click asks the stickerGridAdapter of MixerActivity to select the emoji sticker set; the
 * clicked view is not read.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class EmojiClickListener implements View.OnClickListener {
    final MixerActivity activity;

    EmojiClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerGridAdapter.select(StickerResources.EMOJI_STICKERS);
    }
}
