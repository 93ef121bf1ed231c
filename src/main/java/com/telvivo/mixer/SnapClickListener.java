/*
 * Category button handler: each click switches MixerActivity's sticker grid adapter to
 * StickerResources.SNAP_STICKERS, so stickerGridAdapter must be set before the first click.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class SnapClickListener implements View.OnClickListener {
    final MixerActivity activity;

    SnapClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerGridAdapter.select(StickerResources.SNAP_STICKERS);
    }
}
