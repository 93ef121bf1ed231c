package com.bramerel.overlays.blendertool;

import com.google.android.gms.ads.AdListener;

// Listener to resume after ad dialog is closed
class AdCloseListener extends AdListener{

	final PhotoEditor editor;
	 
	AdCloseListener(PhotoEditor photoEditor){
		editor = photoEditor;
	}
	
	@Override
	public void onAdClosed(){
		// The editor resumes only once the ad has closed.
		editor.resumeAfterAd();
	}
}
