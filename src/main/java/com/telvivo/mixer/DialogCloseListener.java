/*
 * Click handler that only dismisses the dialog given at construction; onClick never uses the
 * stored activity.
 */
package com.telvivo.mixer;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final CollageEditorActivity owner;
    private final Dialog dialog;

    DialogCloseListener(final CollageEditorActivity owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
