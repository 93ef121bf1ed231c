/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** 3x3 texture sampling filter. */
public class GPUImage3x3TextureSamplingFilter extends GPUImageFilter {
    public float lineSize;

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }
}
