/*
 * Drives a contrast filter on CBSSActivity's GPU image view from a seek bar. Each drag start
 * selects a new contrast filter. While recreate is set, it first captures the rendered image into
 * a new GPUImageView so the current result becomes the source. Each move passes progress to the
 * filter adjuster and requests a render, and ending a drag marks the image changed and pending
 * save.
 */
package com.bramerel.overlays.blendertool;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CBSSActivity activity;

    ContrastSeekListener(CBSSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Until a filter supplies an adjuster, moves only re-render.
        if (activity.filterAdjuster != null) {
            activity.filterAdjuster.adjust(progress);
        }
        activity.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Bake the current result into a fresh view before switching to contrast.
        if (activity.recreate) {
            Bitmap bmp = null;
            try {
                bmp = activity.gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            activity.imageContainer.removeAllViews();
            activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
            // The new view takes the captured bitmap's aspect ratio; a 1200 by 800 capture gives
            // 1.5.
            activity.gpuImageView.setRatio((float) bmp.getWidth() / bmp.getHeight());
            activity.gpuImageView.setImage(bmp);
            activity.gpuImageView.requestRender();
            activity.imageContainer.addView(activity.gpuImageView);

        }

        // The filter is switched on every drag start, not only the first.
        activity.switchFilter(EffectFactory.createFilter(activity, EffectType.CONTRAST));
        activity.gpuImageView.requestRender();

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Clearing recreate after the first drag means later drags skip the rebuild
        // and keep adjusting the same view.
        activity.recreate = false;
        activity.imageModified = true;
        activity.pendingSave = true;
        activity.filterChanged = true;
    }
}
