package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog and does nothing else on click.
 */
class DialogDismissListener2 implements View.OnClickListener {
    final CollageEditorActivity2 editor;
    private final Dialog dialog;
    DialogDismissListener2(CollageEditorActivity2 k, Dialog d) {
        editor = k;
        this.dialog = d;
    }

    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
    }

}
