/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** Hue filter. */
public class GPUImageHueFilter extends GPUImageFilter {
    public float hue;

    public void setHue(float hue) {
        this.hue = hue;
    }
}
