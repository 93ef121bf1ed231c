/*
 * Drives the saturation slider of CBSSActivity. A touch start may rebuild the GPU image view from
 * a capture of its current output, then installs a saturation filter; each progress change adjusts
 * that filter and re-renders; touch end sets the activity's change and pending-save flags. The
 * three callbacks share the activity's filter adjuster, image view and flags.
 */
package com.bramerel.overlays.blendertool;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class SaturationSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CBSSActivity activity;

    SaturationSeekListener(CBSSActivity cbssActivity) {
        activity = cbssActivity;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {

        // filterAdjuster may still be null if no touch has started yet.
        if (activity.filterAdjuster != null) {
            activity.filterAdjuster.adjust(progress);
        }
        activity.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {

        if (activity.recreate) {
            Bitmap bmp = null;
            try {
                // When recreate is set, the currently rendered output is captured so the new view
                // starts from it, keeping earlier adjustments in the image.
                bmp = activity.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            activity.imageContainer.removeAllViews();
            // A fresh view replaces the old one in the container; its aspect ratio comes from the
            // captured bitmap, so 1200x800 gives 1.5.
            activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
            activity.gpuImageView.setRatio((float) bmp.getWidth() / bmp.getHeight());
            activity.gpuImageView.setImage(bmp);
            activity.gpuImageView.requestRender();
            activity.imageContainer.addView(activity.gpuImageView);
        }
        activity.switchFilter(EffectFactory.create(activity, EffectType.SATURATION));
        activity.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        activity.filterChanged = true;
        activity.imageModified = true;
        // Clearing recreate means later drags on this slider reuse the current view instead of
        // rebuilding it.
        activity.recreate = false;
        activity.pendingSave = true;
    }
}
