package com.telvivo.mixer;

import android.widget.ImageView;

/**
 * Views of one frame cell of ImageItemAdapter.
 */
class ViewHolder {
    ImageView imageView;

    final ImageItemAdapter adapter;

    ViewHolder(final ImageItemAdapter adapter) {
        this.adapter = adapter;
    }
}
