package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage2FlagStickersClickListener implements View.OnClickListener {
    Collage2FlagStickersClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the list in the shared sticker adapter with the FLAG_STICKERS set.
        this.activity.stickerAdapter.setItems(StickerResources.FLAG_STICKERS);
    }

    final CollageEditorActivity2 activity;
}
