package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class PhotoEditEmojiStickersClickListener implements View.OnClickListener {
    PhotoEditEmojiStickersClickListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the list in the shared sticker adapter with the EMOJI_STICKERS set.
        this.activity.stickerAdapter.setItems(StickerResources.EMOJI_STICKERS);
    }

    final PhotoEditActivity activity;
}
