/*
 * Closes both side panels, snapshots the canvas layout into the static sharedBitmap, and scales it
 * with scaleToScreen. It then opens PhotoEditor and shows an interstitial ad.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

class SaveAndEditClick implements View.OnClickListener {

    final MainActivityold activity;

    SaveAndEditClick(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivityold.seekLayout.setVisibility(View.GONE);
        MainActivityold.sideBlurReady = true;
        MainActivityold.backsLayout.setVisibility(View.GONE);
        MainActivityold.imageReady = true;
        // The drawing cache is turned on only for this capture and turned off again right after
        // the copy.
        activity.canvasLayout.setDrawingCacheEnabled(true);
        MainActivityold.sharedBitmap = Bitmap.createBitmap(activity.canvasLayout.getDrawingCache());
        activity.canvasLayout.setDrawingCacheEnabled(false);
        MainActivityold.sharedBitmap = activity.scaleToScreen(MainActivityold.sharedBitmap);
        // The intent carries no extras; the image is passed only through the static sharedBitmap.
        Intent intent = new Intent(activity, PhotoEditor.class);
        intent.setAction(Intent.ACTION_MAIN);
        activity.startActivity(intent);
        activity.showInterstitialAd();
    }
}
