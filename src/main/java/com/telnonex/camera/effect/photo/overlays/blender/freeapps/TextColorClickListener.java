/*
 * Click handler for one text colour cell. It passes the id of its image view, which
 * TextColorAdapter set to that cell's colour, to the adapter's callback through
 * onTextColorSelected.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;
import android.widget.ImageView;

/**
 * Text colour cell OnClickListener
 */
class TextColorClickListener implements View.OnClickListener {

    private final ImageView imageView;

    final TextColorAdapter adapter;

    TextColorClickListener(TextColorAdapter colorAdapter, ImageView imageView) {
        this.adapter = colorAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onTextColorSelected(imageView.getId());
    }
}
