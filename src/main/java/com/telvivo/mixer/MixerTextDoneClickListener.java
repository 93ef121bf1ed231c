/*
 * Finishes text entry in MixerActivity. Empty text only shows a toast. Otherwise the editor is
 * frozen, the done button is highlighted and the keyboard is hidden. The editor view is then
 * captured as a bitmap, added to stickerView as a DrawableLayer, and textDialog is dismissed.
 */
package com.telvivo.mixer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class MixerTextDoneClickListener implements View.OnClickListener {
    final MixerActivity activity;

    MixerTextDoneClickListener(final MixerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Only zero-length text is rejected; text of only spaces passes because it is not trimmed.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // The editor stops taking focus before it is captured and added.
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
            activity.fontButton.setBackgroundResource(R.drawable.text_font);
            activity.colorButton.setBackgroundResource(R.drawable.text_font);
            activity.textureButton.setBackgroundResource(R.drawable.text_font);
            activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
            activity.textDoneButton.setBackgroundResource(R.color.color_text2);
            MixerActivity.hideKeyboard(activity, activity.textEditor);
            // The layer holds the bitmap returned by captureView for textEditor, not the text
            // itself.
            Bitmap bitmap = MixerActivity.captureView(activity.textEditor);
            activity.stickerView.addSticker(new DrawableLayer(new BitmapDrawable(activity.getResources(), bitmap)));
            activity.textDialog.dismiss();
        }
    }
}
