package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Button handler that replaces the sticker adapter's list with the LOVE_STICKERS set.
 */
class PhotoEditLoveStickersClickListener implements View.OnClickListener {
    final PhotoEditActivity owner;

    PhotoEditLoveStickersClickListener(final PhotoEditActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(StickerResources.LOVE_STICKERS);
    }
}
