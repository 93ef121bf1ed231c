/*
 * On a click, shows a non-cancelable dark progress dialog and starts a new thread running
 * ApplyFrameRunnable, which prepares the image and opens Player.
 */
package com.telvivo.mixer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

class ApplySelectionClickListener implements View.OnClickListener {
    final FrameSelector selector;

    ApplySelectionClickListener(FrameSelector selector) {
        this.selector = selector;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        ProgressDialog progressDialog = new ProgressDialog(this.selector, AlertDialog.THEME_HOLO_DARK);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Applying Selection...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.show();
        // FrameSelector.selectedIndex is read here, on the UI thread, so a selection change made
        // while the thread runs does not alter this run.
        Thread thread = new Thread(new ApplyFrameRunnable(this.selector, progressDialog, FrameSelector.selectedIndex));
        thread.start();
    }
}
