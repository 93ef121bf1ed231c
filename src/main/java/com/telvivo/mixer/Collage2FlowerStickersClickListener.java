package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage2FlowerStickersClickListener implements View.OnClickListener {
    Collage2FlowerStickersClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the list in the shared sticker adapter with the FLOWER_STICKERS set.
        this.activity.stickerAdapter.setItems(StickerResources.FLOWER_STICKERS);
    }

    final CollageEditorActivity2 activity;
}
