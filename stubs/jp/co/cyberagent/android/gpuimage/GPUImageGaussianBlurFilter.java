/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** Gaussian blur filter. */
public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    public float blurSize;

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }
}
