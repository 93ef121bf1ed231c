/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** Highlight and shadow filter. */
public class aw extends GPUImageFilter {
    public float highlights;
    public float shadows;

    public void a(float highlights) {
        this.highlights = highlights;
    }

    public void b(float shadows) {
        this.shadows = shadows;
    }
}
