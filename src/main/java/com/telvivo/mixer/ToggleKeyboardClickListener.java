/*
 * Shows or hides the soft keyboard from the text dialog's keyboard button, after highlighting that
 * button and resetting the other five.
 */
package com.telvivo.mixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class ToggleKeyboardClickListener implements View.OnClickListener {
    final Player player;

    ToggleKeyboardClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        player.keyboardButton.setBackgroundResource(R.color.color_text2);
        player.fontButton.setBackgroundResource(R.drawable.text_font);
        player.colorButton.setBackgroundResource(R.drawable.text_font);
        player.textureButton.setBackgroundResource(R.drawable.text_font);
        player.alignmentButton.setBackgroundResource(R.drawable.text_font);
        player.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard state is not tracked here. The system input service decides on each click
        // whether to show or hide.
        InputMethodManager keyboardManager = (InputMethodManager) player.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the keyboard is showing, the call hides it with HIDE_IMPLICIT_ONLY. Otherwise it
        // shows it with SHOW_FORCED.
        keyboardManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
