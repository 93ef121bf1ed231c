package com.bramerel.overlays.blendertool;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Maps a seek progress of 0..100 onto one filter value; each subclass serves one filter class.
 */
abstract class Adjuster {
    private final FilterAdjuster owner;

    Adjuster(FilterAdjuster owner) {
        this.owner = owner;
    }

    /** The filter of the owning FilterAdjuster. */
    GPUImageFilter getFilter() {
        return owner.filter;
    }

    /** Linear: 0 gives start, 100 gives end. */
    float range(int progress, float start, float end) {
        return (end - start) * progress / 100f + start;
    }

    int rangeInt(int progress, int start, int end) {
        return (end - start) * progress / 100 + start;
    }

    public abstract void applyProgress(int progress);
}
