package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage2LoveStickersClickListener implements View.OnClickListener {
    Collage2LoveStickersClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the list in the shared sticker adapter with the LOVE_STICKERS set.
        this.activity.stickerAdapter.setItems(StickerResources.LOVE_STICKERS);
    }

    final CollageEditorActivity2 activity;
}
