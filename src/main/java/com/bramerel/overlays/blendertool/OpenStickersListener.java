package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * Shows the sticker categories and grid of the editor.
 */
class OpenStickersListener implements View.OnClickListener {
    final PhotoEditor editor;

    OpenStickersListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View v) {
        editor.showOptions();
    }
}
