/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** Contrast filter. */
public class GPUImageContrastFilter extends GPUImageFilter {
    public float contrast;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
