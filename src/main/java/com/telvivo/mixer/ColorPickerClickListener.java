package com.telvivo.mixer;

import android.graphics.Color;
import android.view.View;

class ColorPickerClickListener implements View.OnClickListener {
    final FrameSelector selector;

    ColorPickerClickListener(FrameSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        // Opens the colour dialog starting from white. The chosen colour goes to
        // ColorChangeListener.
        yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this.selector, Color.WHITE, true, new ColorChangeListener(this));
        dialog.show();
    }
}
