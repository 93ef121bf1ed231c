/*
 * Click handler that only dismisses the given dialog; onClick never reads the stored
 * CollageEditorActivity2 reference.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class CancelDismissListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;
    CancelDismissListener(CollageEditorActivity2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
    }
}
