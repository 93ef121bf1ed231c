/*
 * Starts OrientationActivity from the editor on click; the editor's options are left as they are.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.view.View;

class OpenOrientationListener implements View.OnClickListener {

    final PhotoEditor editor;
	
	OpenOrientationListener(PhotoEditor photoEditor){
		editor = photoEditor;
	}
	
	@Override
	public void onClick(View v) {

        editor.startActivity(new Intent(editor, OrientationActivity.class));
	}
}
