package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class Collage2EmoticonStickersClickListener implements View.OnClickListener {
    Collage2EmoticonStickersClickListener(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the list in the shared sticker adapter with the EMOTICON_STICKERS set.
        this.activity.stickerAdapter.setItems(StickerResources.EMOTICON_STICKERS);
    }

    final CollageEditorActivity2 activity;
}
