/*
 * Dismisses the dialog given at construction whenever any view it listens to is clicked; it also
 * keeps a reference to the editor.
 */
package com.bramerel.overlays.blendertool;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final PhotoEditor editor;

    private final Dialog dialog;

    DialogDismissListener(PhotoEditor photoEditor, Dialog alertDialog) {
        editor = photoEditor;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
