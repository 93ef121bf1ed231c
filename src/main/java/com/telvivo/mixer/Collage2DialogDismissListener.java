/*
 * Click handler that closes the dialog it was built with; onClick uses only the dialog, not the
 * editor reference.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class Collage2DialogDismissListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;
    Collage2DialogDismissListener(CollageEditorActivity2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
    }

}
