/*
 * Starts OverlaysActivity from the editor on click and then calls hideOptions, so both happen in
 * that order on every tap.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.view.View;

class OpenOverlaysListener implements View.OnClickListener {

    final PhotoEditor editor;
	
	OpenOverlaysListener(PhotoEditor photoEditor){
		editor = photoEditor;
	}
	
	@Override
	public void onClick(View v) {

        editor.startActivity(new Intent(editor, OverlaysActivity.class));
        editor.hideOptions();
	}
}
