package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.view.View;
import android.widget.TextView;

/**
 * Font item OnClickListener
 */
class FontClickListener implements View.OnClickListener {

    private final TextView text;

    final FontListAdapter adapter;

    FontClickListener(FontListAdapter fontAdapter, TextView text) {
        this.adapter = fontAdapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // Passes the row's tag, the asset font name set in FontListAdapter.getView, as an Object.
        adapter.callback.onFontSelected(text.getTag());
    }
}
