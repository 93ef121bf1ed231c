/*
 * Opens PhotoTextActivity for a result under request code 500, so whatever it returns reaches the
 * editor's onActivityResult with that code.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.view.View;

import com.telvivo.mixer.PhotoTextActivity;

class OpenImageChooserListener implements View.OnClickListener  {

    final PhotoEditor editor;

	OpenImageChooserListener(PhotoEditor photoEditor){
		editor = photoEditor;
	}
	@Override
	public void onClick(View v) {
        Intent photoPickerIntent = new Intent(editor, PhotoTextActivity.class);
        editor.startActivityForResult(photoPickerIntent, 500);

	}
}
