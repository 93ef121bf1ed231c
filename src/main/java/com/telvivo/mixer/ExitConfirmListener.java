/*
 * Confirm handler for leaving the collage editor: it finishes the activity and then dismisses the
 * dialog, on every click.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;
    ExitConfirmListener(CollageEditorActivity2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View paramView) {
        editor.finish();
        this.dialog.dismiss();
    }
}
