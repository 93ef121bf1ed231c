package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {

    private final ImageView imageView;

    final StickerAdapter adapter;

    StickerClickListener(StickerAdapter stickerAdapter, ImageView imageView) {
        this.adapter = stickerAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Reports the id StickerAdapter.getView set on the image, which is the array entry at that
        // position.
        adapter.callback.onTextBackgroundSelected(imageView.getId());
    }
}
