package com.telvivo.mixer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Clears the whole field, with a toast, whenever the text ends in two spaces.
 */
class SpaceLimitWatcher implements TextWatcher {
    final PhotoTextActivity editor;
    private final EditText input;
    SpaceLimitWatcher(PhotoTextActivity k, EditText et) {
        editor = k;
        this.input = et;
    }
    @Override
    public void afterTextChanged(Editable paramAnonymousEditable) {

    }
    @Override
    public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {

    }
    @Override
    public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
        String mystring = paramAnonymousCharSequence.toString();
        // The length must exceed 2, so "a  " is cleared but a field holding exactly two spaces is
        // not.
        if ((mystring.length() > 2)&& (mystring != null)) {
            if ((mystring.length() >= 2) && (mystring.substring(mystring.length() - 2).equalsIgnoreCase("  "))) {
                Toast.makeText(this.editor, "Only one space allow at time", Toast.LENGTH_LONG).show();
                // setText fires onTextChanged again with empty text, which fails the length check
                // and does nothing.
                this.input.setText("");
            }
        }
    }
}
