/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * Filters only keep the values set on them. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Toon filter. Unlike the library's, it does not extend the 3x3 texture sampling filter, so
 * FilterAdjuster gives it no line-size slider.
 */
public class GPUImageToonFilter extends GPUImageFilter {
}
