/*
 * Runs PhotoTextActivity.prepareImage off the main thread. Afterwards, on the main thread, it
 * sizes maskLayout to outputBitmap and shows outputBitmap as the frame view's background. It then
 * dismisses any progress dialog and re-enables saveLayout. The constructor's context and bitmap
 * arguments are not stored.
 */
package com.telvivo.mixer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

public class ProcessImageTask extends AsyncTask<Void, Void, Void> {
    final PhotoTextActivity editor;
    public ProcessImageTask(PhotoTextActivity editor, Context context, Bitmap bitmap) {
        this.editor = editor;
    }

    protected Void processImage(Void[] params) {
        // prepareImage runs on a background thread; all view changes wait for onPostExecute, which
        // runs on the main thread.
        editor.prepareImage();
        return null;
    }
    @SuppressLint("NewApi")
	protected void showImage(Void result) {
        // maskLayout gets the bitmap's exact pixel size and is centered in its parent.
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(editor.outputBitmap.getWidth(), editor.outputBitmap.getHeight());
        ll.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        editor.maskLayout.setLayoutParams(ll);
        // The Resources-free BitmapDrawable constructor uses the default density; setBackground
        // needs API 16, which the NewApi suppression covers.
        editor.findViewById(R.id.frame).setBackground(new BitmapDrawable(editor.outputBitmap));
        // With no shared preview bitmap, the gallery picker is launched with request code 300, the
        // same code StartEditorClickListener uses.
        if (SharedImageState.previewBitmap == null) {
            editor.startActivityForResult(new Intent(editor, GalleryPickerActivity.class), 300);
        }

        if (editor.progressDialog != null) {
            editor.progressDialog.dismiss();
        }
        // CreateNameClickListener made saveLayout unclickable before starting this task; on
        // success it becomes clickable again only here.
        editor.saveLayout.setClickable(true);
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return processImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showImage(result);
    }

    @Override
    @SuppressLint("InlinedApi")
	protected void onPreExecute() {
        super.onPreExecute();
    }
}
