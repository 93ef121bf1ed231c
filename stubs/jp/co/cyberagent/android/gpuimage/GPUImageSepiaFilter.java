/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** Sepia filter. */
public class GPUImageSepiaFilter extends GPUImageFilter {
    public float intensity;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
