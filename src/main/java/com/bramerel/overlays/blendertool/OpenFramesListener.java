/*
 * Starts FramesActivity from the editor on click and then calls hideOptions, so both happen in
 * that order on every tap.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.view.View;

class OpenFramesListener implements View.OnClickListener{

    final PhotoEditor editor;
	
	OpenFramesListener(PhotoEditor photoEditor){
		editor = photoEditor;
	}
	
	@Override
	public void onClick(View v) {

        editor.startActivity(new Intent(editor, FramesActivity.class));
        editor.hideOptions();
	}
}
