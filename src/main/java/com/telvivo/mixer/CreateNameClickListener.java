package com.telvivo.mixer;

import android.app.ProgressDialog;
import android.view.View;

/**
 * Renders the typed text onto outputBitmap, then hands the result to ProcessImageTask. That task
 * re-enables saveLayout and dismisses the progress dialog; a failed render does so here.
 */
class CreateNameClickListener implements View.OnClickListener {
    final PhotoTextActivity editor;
    CreateNameClickListener(PhotoTextActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View paramView) {
        try {
            editor.progressDialog = new ProgressDialog(editor, ProgressDialog.THEME_HOLO_DARK);
            editor.progressDialog.setTitle("Please Wait");
            editor.progressDialog.setMessage("Create Name Behind Photo...");
            editor.progressDialog.setIndeterminate(false);
            editor.progressDialog.setCancelable(false);
            editor.progressDialog.show();
            // Disabled to block a second tap until ProcessImageTask finishes.
            editor.saveLayout.setClickable(false);
            SharedImageState.processedBitmap = editor.renderText(editor.getTextInput(), editor.outputBitmap);
            new ProcessImageTask(editor, editor, SharedImageState.processedBitmap).execute();
        } catch (Exception localException) {
            editor.progressDialog.dismiss();
            editor.saveLayout.setClickable(true);
        }
    }
}
