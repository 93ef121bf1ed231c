/*
 * Finishes text entry. Empty text only shows a toast. Otherwise the edit field loses focus, the
 * done button is highlighted, the keyboard is hidden, the field is captured as a bitmap and added
 * as a centred BitmapLayer, and the text dialog is closed.
 */
package com.telvivo.mixer;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.lib.layer.BitmapLayer;

class PlayerTextDoneClickListener implements View.OnClickListener {
    final Player player;

    PlayerTextDoneClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // An empty field returns early and leaves the dialog open, so the user can type and press
        // done again.
        if (player.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.player, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Makes the field non-focusable before capture, so it no longer takes input until
        // something enables focus again.
        this.player.textEditText.setFocusableInTouchMode(false);
        this.player.textEditText.setFocusable(false);
        this.player.textEditText.clearFocus();
        this.player.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.player.fontButton.setBackgroundResource(R.drawable.text_font);
        this.player.colorButton.setBackgroundResource(R.drawable.text_font);
        this.player.textureButton.setBackgroundResource(R.drawable.text_font);
        this.player.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.player.textDoneButton.setBackgroundResource(R.color.color_text2);
        Player.hideKeyboard(this.player, this.player.textEditText);
        Bitmap textBitmap = Player.captureView(this.player.textEditText);
        // If the capture is null, no layer is added, but the view is still redrawn and the dialog
        // still closed.
        if (textBitmap != null) {
            this.player.stickerView.addLayer(new BitmapLayer(textBitmap, this.player.getResources()));
            int[] pos = new int[2];
            // Centres the text in the view. A 300 px wide capture in a 1080 px wide view starts at
            // x = 540 - 150 = 390.
            pos[0] = (this.player.stickerView.getWidth()/2)-(textBitmap.getWidth()/2);
            pos[1] = (this.player.stickerView.getHeight() /2) - (textBitmap.getHeight() /2);
            this.player.stickerView.placeLayer(player, true, pos);
        }
        this.player.stickerView.invalidate();
        this.player.textDialog.dismiss();
    }
}
