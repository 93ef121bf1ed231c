package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage2FestivalStickersClickListener implements View.OnClickListener {
    Collage2FestivalStickersClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the list in the shared sticker adapter with the FESTIVAL_STICKERS set.
        this.activity.stickerAdapter.setItems(StickerResources.FESTIVAL_STICKERS);
    }

    final CollageEditorActivity2 activity;
}
