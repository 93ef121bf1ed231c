/*
 * Watches the photo-text input and clears it when it ends in two spaces.
 */
package com.telvivo.mixer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class SpaceLimitWatcher implements TextWatcher {
    final PhotoTextActivity editor;
    private final EditText input;
    SpaceLimitWatcher(PhotoTextActivity editor, EditText input) {
        this.editor = editor;
        this.input = input;
    }
    @Override
    public void afterTextChanged(Editable s) {

    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String mystring = s.toString();
        // Only text longer than two characters is checked, so a lone "  " passes; "ab  " (length
        // 4) ends in two spaces, shows the toast and empties the field.
        if ((mystring.length() > 2)&& (mystring != null)) {
            if ((mystring.length() >= 2) && (mystring.substring(mystring.length() - 2).equalsIgnoreCase("  "))) {
                Toast.makeText(this.editor, "Only one space allow at time", Toast.LENGTH_LONG).show();
                // Clearing the field calls onTextChanged again with an empty string, which fails
                // the length check, so the watcher does not loop.
                this.input.setText("");
            }
        }
    }
}
