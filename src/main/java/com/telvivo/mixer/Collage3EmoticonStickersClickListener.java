/*
 * Click listener that holds the activity given at construction and, on each click, calls
 * setStickers on that activity's stickerAdapter.
 */
package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * On click, switches the sticker adapter to StickerResources.EMOTICON_STICKERS.
 */
class Collage3EmoticonStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    Collage3EmoticonStickersClickListener(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // Unlike the other Collage3 sticker listeners, which call select, this one calls
        // setStickers; paramView is not used.
        activity.stickerAdapter.setStickers(StickerResources.EMOTICON_STICKERS);
    }
}
