/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** Saturation filter. */
public class GPUImageSaturationFilter extends GPUImageFilter {
    public float saturation;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
