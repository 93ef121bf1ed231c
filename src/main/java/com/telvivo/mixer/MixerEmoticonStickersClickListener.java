package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Click handler that passes EMOTICON_STICKERS to MixerActivity's stickerGridAdapter; the clicked view
 * is ignored.
 */
class MixerEmoticonStickersClickListener implements View.OnClickListener {
    final MixerActivity activity;

    MixerEmoticonStickersClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.stickerGridAdapter.select(StickerResources.EMOTICON_STICKERS);
    }
}
