/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** Crosshatch filter. */
public class GPUImageCrosshatchFilter extends GPUImageFilter {
    public float crossHatchSpacing;
    public float lineWidth;

    public void setCrossHatchSpacing(float crossHatchSpacing) {
        this.crossHatchSpacing = crossHatchSpacing;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
