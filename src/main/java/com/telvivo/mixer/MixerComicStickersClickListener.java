package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Click handler that passes COMIC_STICKERS to MixerActivity's stickerGridAdapter; the clicked view
 * is ignored.
 */
class MixerComicStickersClickListener implements View.OnClickListener {
    final MixerActivity activity;

    MixerComicStickersClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerGridAdapter.select(StickerResources.COMIC_STICKERS);
    }
}
