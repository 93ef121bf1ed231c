/*
 * Resets the photo-text editor to the default word "Text". It runs the same steps as
 * ApplyTextClickListener's success path, but without input checks or formatText: dismiss the
 * dialog, set mode to 0, look the views up again, show the upper-cased label, and restart both
 * bitmaps from fullspace.
 */
package com.telvivo.mixer;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class ResetTextClickListener implements View.OnClickListener {
    final PhotoTextActivity editor;
    ResetTextClickListener(PhotoTextActivity editor) {
        this.editor = editor;
    }
    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View paramAnonymousView) {
        editor.textDialog.dismiss();
        SharedBitmaps.defaultText = "Text";
        editor.mode = 0;
        // The views are fetched again on each click, so these fields are set even if they were not
        // assigned before.
        editor.saveLayout = (LinearLayout)editor.findViewById(R.id.ll_save);
        editor.changeLayout = (LinearLayout)editor.findViewById(R.id.ll_change);

        // Initialize Items to be updated
        editor.imageView = ((TouchImageView) editor.findViewById(R.id.image));
        editor.sampleText = ((TextView)editor.findViewById(R.id.samapleText));
        editor.maskLayout = ((RelativeLayout)editor.findViewById(R.id.maskLayout));
        editor.sampleText.setText(SharedBitmaps.defaultText.toUpperCase());
        // resetTextView runs after the label is set and before the bitmaps are decoded;
        // refreshPreview comes last so it sees the fresh bitmaps.
        editor.resetTextView();
        editor.textBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
        editor.maskBitmap = BitmapFactory.decodeResource(editor.getResources(), R.drawable.fullspace);
        editor.refreshPreview();
    }
}
