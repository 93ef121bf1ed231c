/*
 * Starts BorderActivity from the editor on click, without calling hideOptions as the effects,
 * frames, overlays and CBSS openers do.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.view.View;

class OpenBorderListener implements View.OnClickListener {

    final PhotoEditor editor;
	
	OpenBorderListener(PhotoEditor photoEditor){
		editor = photoEditor;
	}
	
	@Override
	public void onClick(View v) {

        editor.startActivity(new Intent(editor, BorderActivity.class));
	}
}
