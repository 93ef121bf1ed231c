package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage2HandStickersClickListener implements View.OnClickListener {
    Collage2HandStickersClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the list in the shared sticker adapter with the HAND_STICKERS set.
        this.activity.stickerAdapter.setItems(StickerResources.HAND_STICKERS);
    }

    final CollageEditorActivity2 activity;
}
