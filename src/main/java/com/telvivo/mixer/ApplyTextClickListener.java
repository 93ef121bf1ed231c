/*
 * Validates the text typed into the dialog's EditText and applies it to the PhotoTextActivity
 * preview. If the input is empty or ends with a space, a toast is shown and the dialog stays open.
 * Otherwise the dialog is dismissed and the view references are looked up again. The text is then
 * formatted, shown upper-cased, and the text and mask bitmaps are reset to the fullspace drawable
 * before refreshPreview redraws.
 */
package com.telvivo.mixer;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

class ApplyTextClickListener implements View.OnClickListener {

	final PhotoTextActivity editor;
	private final EditText input;

	ApplyTextClickListener(PhotoTextActivity editor, EditText input) {
		this.editor = editor;
		this.input = input;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void onClick(View paramAnonymousView) {
		// defaultText is written before validation, so rejected input still replaces the shared
		// value.
		SharedBitmaps.defaultText = input.getText().toString();
		// The empty check must come first, because the next branch takes substring(length - 1),
		// which would throw on an empty string.
		if (SharedBitmaps.defaultText.length() == 0) {
			Toast.makeText(this.editor, "Please enter text ", Toast.LENGTH_LONG)
					.show();
		} else if (SharedBitmaps.defaultText
				.substring(SharedBitmaps.defaultText.length() - 1)
				.equalsIgnoreCase(" ")) {
			Toast.makeText(this.editor, "Last space not allow",
					Toast.LENGTH_LONG).show();
		} else {
			editor.textDialog.dismiss();
			editor.mode = 0;
			editor.saveLayout = ((LinearLayout) editor
					.findViewById(R.id.ll_save));
			editor.changeLayout = ((LinearLayout) editor
					.findViewById(R.id.ll_change));

			// Initialize Items to be updated
			editor.imageView = ((TouchImageView) editor
					.findViewById(R.id.image));
			editor.sampleText = ((TextView) editor
					.findViewById(R.id.samapleText));
			editor.maskLayout = ((RelativeLayout) editor
					.findViewById(R.id.maskLayout));

			SharedBitmaps.defaultText = PhotoTextActivity
					.formatText(SharedBitmaps.defaultText);
			editor.sampleText
					.setText(SharedBitmaps.defaultText.toUpperCase());
			editor.resetTextView();
			// Both bitmaps restart from the same fullspace drawable, and refreshPreview runs last
			// so it sees them.
			editor.textBitmap = BitmapFactory.decodeResource(editor
					.getResources(), R.drawable.fullspace);
			editor.maskBitmap = BitmapFactory.decodeResource(editor
					.getResources(), R.drawable.fullspace);
			editor.refreshPreview();
		}
	}
}
