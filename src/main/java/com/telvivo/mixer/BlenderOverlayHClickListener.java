package com.telvivo.mixer;

import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

class BlenderOverlayHClickListener implements View.OnClickListener {
    final Player player;

    BlenderOverlayHClickListener(final Player player) {
        this.player = player;
    }

    @Override
    public void onClick(final View view) {
        player.stickerAdapter.select(StickerResources.COMIC_STICKERS);
    }
}
