package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Click handler that passes HAND_STICKERS to MixerActivity's stickerGridAdapter; the clicked view
 * is ignored.
 */
class MixerHandStickersClickListener implements View.OnClickListener {
    final MixerActivity activity;

    MixerHandStickersClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerGridAdapter.select(StickerResources.HAND_STICKERS);
    }
}
