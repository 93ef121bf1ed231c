/*
 * Starts CBSSActivity with the editor as context on click, then calls the editor's hideOptions, in
 * that order.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.view.View;

class OpenCBSSListener implements View.OnClickListener {

    final PhotoEditor editor;

	OpenCBSSListener(PhotoEditor photoEditor){
		editor = photoEditor;
	}
	@Override
	public void onClick(View v) {

        editor.startActivity(new Intent(editor, CBSSActivity.class));
        editor.hideOptions();
	}
}
