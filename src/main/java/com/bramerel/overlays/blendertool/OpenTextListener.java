/*
 * Attached to the editor's text button; each click builds a fresh full-screen text dialog through
 * showTextDialog.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

/**
 * Opens the editor's text dialog.
 */
class OpenTextListener implements View.OnClickListener {
    final PhotoEditor editor;

    OpenTextListener(PhotoEditor photoEditor) {
        editor = photoEditor;
    }

    @Override
    public void onClick(View v) {
        editor.showTextDialog();
    }
}
