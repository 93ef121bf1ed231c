package com.telvivo.mixer;

import android.view.View;

/**
 * Opens the name dialog of PhotoTextActivity.
 */
class EditNameClickListener implements View.OnClickListener {
    final PhotoTextActivity editor;
    EditNameClickListener(PhotoTextActivity k) {
        editor = k;
    }

    @Override
    public void onClick(View view) {
        editor.textDialog.show();
    }
}
