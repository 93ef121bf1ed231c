/*
 * Seek-bar listener that sets how see-through the editor's text field background is: the progress
 * becomes the alpha, while red, green and blue come from textBackgroundColor.
 */
package com.bramerel.overlays.blendertool;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditor editor;

    BackgroundAlphaListener(PhotoEditor host) {
        editor = host;
    }

    /**
     * Progress is used as the alpha directly, so 128 gives a half-transparent fill of the same
     * colour.
     */
    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // Changes background colour (on the text field, not drawn bitmap).
        editor.textInput.setBackgroundColor(Color.argb(progress,
                Color.red(editor.textBackgroundColor),
                Color.green(editor.textBackgroundColor),
                Color.blue(editor.textBackgroundColor)));
    }

 
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
}
