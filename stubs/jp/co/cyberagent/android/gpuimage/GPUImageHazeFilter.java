/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** Haze filter. */
public class GPUImageHazeFilter extends GPUImageFilter {
    public float distance;
    public float slope;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }
}
