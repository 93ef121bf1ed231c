package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage2VectorStickersClickListener implements View.OnClickListener {
    Collage2VectorStickersClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the list in the shared sticker adapter with the VECTOR_STICKERS set.
        this.activity.stickerAdapter.setItems(StickerResources.VECTOR_STICKERS);
    }

    final CollageEditorActivity2 activity;
}
