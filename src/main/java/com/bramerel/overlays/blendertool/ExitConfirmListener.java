/*
 * Confirms leaving the editor: a click finishes the editor activity and then dismisses the
 * confirmation dialog this listener was built for.
 */
package com.bramerel.overlays.blendertool;

import android.app.Dialog;
import android.view.View;

class ExitConfirmListener implements View.OnClickListener {

    final PhotoEditor editor;
    private final Dialog dialog;

    ExitConfirmListener(PhotoEditor photoEditor, Dialog alertDialog) {
        editor = photoEditor;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        editor.finish();
        dialog.dismiss();
    }
}
