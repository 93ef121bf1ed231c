package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;
import android.widget.TextView;

/**
 * Font item OnClickListener
 */
class FontClickListener implements View.OnClickListener {

    private final TextView text;

    final ColorAdapter adapter;

    FontClickListener(ColorAdapter fontAdapter, TextView text) {
        this.adapter = fontAdapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // Passes the row's tag, the asset font name set in ColorAdapter.getView, as an Object.
        adapter.callback.onFontSelected(text.getTag());
    }
}
