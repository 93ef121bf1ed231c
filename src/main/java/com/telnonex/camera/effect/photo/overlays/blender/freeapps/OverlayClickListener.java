/*
 * Click handler for a sticker cell that reports the tapped view through the adapter's callback.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;
import android.widget.ImageView;

/**
 * Sticker item OnClickListener
 */
class OverlayClickListener implements View.OnClickListener {

    private final ImageView imageView;

    final StickerGridAdapter adapter;

    OverlayClickListener(StickerGridAdapter stickerGridAdapter, ImageView imageView) {
        this.adapter = stickerGridAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The ImageView's view id is sent as the sticker id, so the value received is whatever id
        // was set on that view.
        adapter.callback.onStickerSelected(imageView.getId());
    }
}
