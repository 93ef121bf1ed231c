package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;
import android.widget.ImageView;

class TextBackgroundClickListener implements View.OnClickListener {

    private final ImageView imageView;

    final TextBackgroundAdapter adapter;

    TextBackgroundClickListener(TextBackgroundAdapter backgroundAdapter, ImageView imageView) {
        this.adapter = backgroundAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Reports the id TextBackgroundAdapter.getView set on the image, which is the array entry
        // at that position.
        adapter.callback.onTextBackgroundSelected(imageView.getId());
    }
}
