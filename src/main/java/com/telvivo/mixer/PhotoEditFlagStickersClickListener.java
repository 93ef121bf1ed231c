package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

/**
 * Button handler that replaces the sticker adapter's list with the FLAG_STICKERS set.
 */
class PhotoEditFlagStickersClickListener implements View.OnClickListener {
    final PhotoEditActivity owner;

    PhotoEditFlagStickersClickListener(final PhotoEditActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(StickerResources.FLAG_STICKERS);
    }
}
