/*
 * Starts CropActivity on click, passing the current pixel height of the editor's photo view as the
 * int extra "forcal"; that height is 0 before the view is laid out.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.view.View;

class OpenCropListener implements View.OnClickListener {

    final PhotoEditor editor;

	OpenCropListener(PhotoEditor photoEditor){
		editor = photoEditor;
	}
	@Override
	public void onClick(View v) {

        Intent intent = new Intent(editor, CropActivity.class);
        intent.putExtra("forcal", editor.photoView.getHeight());
        editor.startActivity(intent);
	}
}
