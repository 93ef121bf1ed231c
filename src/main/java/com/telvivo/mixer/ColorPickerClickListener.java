package com.telvivo.mixer;

import android.view.View;

class ColorPickerClickListener implements View.OnClickListener {
    final FrameSelector selector;

    ColorPickerClickListener(FrameSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        // Opens the colour dialog starting from colour -1. The chosen colour goes to
        // ColorChangeListener.
        yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this.selector, -1, true, new ColorChangeListener(this));
        dialog.show();
    }
}
