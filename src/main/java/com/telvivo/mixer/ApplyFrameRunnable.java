/*
 * Prepares the bottom image for Player off the UI thread, then starts Player for the chosen frame.
 * With pipStyle set, Player.sourceBitmap is the original bitmap as it is. Otherwise it is the
 * original run through MixerApplication.applyFilter with a strength of 25. The frame index,
 * pipStyle and pipView go to Player as intent extras. An exception anywhere only dismisses the
 * dialog, so Player is not started.
 */
package com.telvivo.mixer;

import android.app.ProgressDialog;
import android.content.Intent;

class ApplyFrameRunnable implements Runnable {
    final FrameSelector selector;
    private final ProgressDialog dialog;
    private final int selectedFrame;

    ApplyFrameRunnable(FrameSelector selector, ProgressDialog dialog,
                       int selectedFrame) {
        this.selector = selector;
        this.dialog = dialog;
        this.selectedFrame = selectedFrame;
    }

    @Override
    public void run() {
        try {
            if(this.selector.pipStyle){
                Player.sourceBitmap = SharedImageState.originalBitmap;
            }else{
                if(this.selector.pipView == 1 && !this.selector.pipStyle ) {
                    Player.sourceBitmap = MixerApplication.applyFilter(this.selector, SharedImageState.originalBitmap, 25f);
                }else {
                    Player.sourceBitmap = MixerApplication.applyFilter(this.selector, SharedImageState.originalBitmap, 25f);
                }
            }

            // The dialog closes before Player starts. The catch closes it on failure too, so it
            // never stays up blocking the selector.
            this.dialog.dismiss();
            Intent intent = new Intent(this.selector, Player.class);
            intent.putExtra("SelectedFrame", this.selectedFrame);
            intent.putExtra("isPIPStyle", this.selector.pipStyle);
            intent.putExtra("pipView", this.selector.pipView );
            this.selector.startActivity(intent);
        } catch (Exception e) {
            this.dialog.dismiss();
        }
    }
}
