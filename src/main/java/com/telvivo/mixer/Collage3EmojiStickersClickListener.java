/*
 * Click listener that passes the EMOJI_STICKERS set to the activity's stickerAdapter through
 * select on every click.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage3EmojiStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    Collage3EmojiStickersClickListener(final CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The clicked view is not read.
        activity.stickerAdapter.select(StickerResources.EMOJI_STICKERS);
    }
}
