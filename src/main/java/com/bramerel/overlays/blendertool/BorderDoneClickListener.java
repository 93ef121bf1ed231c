/*
 * On a click, stores the activity's borderedBitmap in the static PhotoEditor.editedBitmap field,
 * then finishes the activity.
 */
package com.bramerel.overlays.blendertool;

import android.view.View;

class BorderDoneClickListener implements View.OnClickListener
{
	final BorderActivity activity;
	BorderDoneClickListener(BorderActivity borderActivity)
	{
		this.activity = borderActivity;
	}
	

	@Override
	public void onClick(View paramView)
	{
		PhotoEditor.editedBitmap = activity.borderedBitmap;
		this.activity.finish();
	}
}
