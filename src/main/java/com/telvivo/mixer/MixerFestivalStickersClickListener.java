package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Click handler that passes FESTIVAL_STICKERS to MixerActivity's stickerGridAdapter; the clicked view
 * is ignored.
 */
class MixerFestivalStickersClickListener implements View.OnClickListener {
    final MixerActivity activity;

    MixerFestivalStickersClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerGridAdapter.select(StickerResources.FESTIVAL_STICKERS);
    }
}
