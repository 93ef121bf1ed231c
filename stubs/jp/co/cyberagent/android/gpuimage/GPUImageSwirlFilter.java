/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** Swirl filter. */
public class GPUImageSwirlFilter extends GPUImageFilter {
    public float angle;

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
