/*
 * Drives the blur slider: dragging only records the value in owner.blurRadius, and releasing the
 * thumb rebuilds owner.blurredBitmap from SharedImageState.originalBitmap, shows it in the five
 * thumbnail views and reapplies the frame overlay with the current mask and frame.
 */
package com.telvivo.mixer;

import android.widget.SeekBar;

class IntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity owner;

    IntensitySeekListener(final CollageEditorActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        owner.blurRadius = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A radius of 0 skips blurring: the original bitmap is used as it is and blurRadius is
        // raised to 1, so the field is not left at 0 after a release.
        if(owner.blurRadius == 0){
            owner.blurRadius = 1;
            owner.blurredBitmap = SharedImageState.originalBitmap;
        }else {
            owner.blurredBitmap = owner.applyBlur(SharedImageState.originalBitmap, owner.blurRadius);
        }

        owner.thumbnailView1.setImageBitmap(owner.blurredBitmap);
        owner.thumbnailView2.setImageBitmap(owner.blurredBitmap);
        owner.thumbnailView3.setImageBitmap(owner.blurredBitmap);
        owner.thumbnailView4.setImageBitmap(owner.blurredBitmap);
        owner.thumbnailView5.setImageBitmap(owner.blurredBitmap);

        // Runs after blurredBitmap has been replaced, so the overlay is built from the new bitmap.
        owner.applyFrameOverlay(owner.maskImage, owner.frameResId,
                owner.blurredBitmap);


    }
}
