/*
 * Checks that a processed bitmap exists, publishes it, and closes PhotoTextActivity with
 * RESULT_OK.
 */
package com.telvivo.mixer;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * Done: hands the rendered name to the editor that started PhotoTextActivity.
 */
class FinishTextClickListener implements View.OnClickListener {
    final PhotoTextActivity editor;
    FinishTextClickListener(PhotoTextActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Until a bitmap has been processed, the screen stays open and shows a hint.
        if (SharedImageState.processedBitmap == null) {
            Toast.makeText(editor, "Tap Create first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bitmap is handed over through a static field rather than the result intent, which
        // carries no data.
        SharedBitmaps.foregroundBitmap = SharedImageState.processedBitmap;
        editor.setResult(Activity.RESULT_OK);
        editor.finish();
    }
}
