/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/** White balance filter. */
public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    public float temperature;

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
