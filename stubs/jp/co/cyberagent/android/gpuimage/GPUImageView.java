/*
 * Stand-in for the GPU image renderer library (not the real library): no pixel filtering is done.
 * The view shows its image as it is and keeps the filter set on it; capture returns a copy of the
 * image. Only the members this project calls are here.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** On-screen renderer: an ImageView of the given width-to-height ratio. */
public class GPUImageView extends ImageView {
    private Bitmap image;
    private GPUImageFilter filter;
    private float ratio;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width over height; the view keeps this shape inside the space it is given. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        if (ratio == 0f || width == 0 || height == 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        if (width / ratio < height) {
            height = Math.round(width / ratio);
        } else {
            width = Math.round(height * ratio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void requestRender() {
        invalidate();
    }

    public Bitmap capture() throws InterruptedException {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
