/*
 * Stand-in for the image loader library (not the real one): decodes "file://" images on the
 * calling thread, down-sampled to the view's size, into an ImageView. Only the members this
 * project calls are here.
 */
package com.a.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.b.f.c;

public class g_2 {
    private static g_2 instance;

    /** Decoded images, up to an eighth of the heap. */
    private final LruCache<String, Bitmap> memoryCache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String uri, Bitmap bitmap) {
                    return bitmap.getByteCount();
                }
            };

    public static synchronized g_2 a() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    public void a(String uri, ImageView view, d_2 options) {
        a(uri, view, options, null);
    }

    public void a(String uri, ImageView view, d_2 options, c listener) {
        String path = uri == null ? "" : uri.replaceFirst("^file://", "");
        if (path.length() == 0) {
            setPlaceholder(view, options.emptyUriImage);
            return;
        }
        setPlaceholder(view, options.loadingImage);
        Bitmap bitmap = memoryCache.get(uri);
        if (bitmap == null) {
            bitmap = decode(path, view);
            if (bitmap == null) {
                setPlaceholder(view, options.failImage);
                return;
            }
            if (options.cacheInMemory) {
                memoryCache.put(uri, bitmap);
            }
        }
        view.setImageBitmap(bitmap);
        if (listener != null) {
            listener.a(uri, view, bitmap);
        }
    }

    /** b(), c() and d() each clear the cache: this loader keeps decoded images in memory only. */
    public void b() {
        memoryCache.evictAll();
    }

    public void c() {
        memoryCache.evictAll();
    }

    public void d() {
        memoryCache.evictAll();
    }

    private static void setPlaceholder(ImageView view, int drawable) {
        if (drawable != 0) {
            view.setImageResource(drawable);
        }
    }

    /** Halves the size while the image stays at least as large as the target. */
    private static Bitmap decode(String path, ImageView view) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int target = targetSize(view);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= target && bounds.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int targetSize(ImageView view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int size = Math.max(view.getWidth(), params == null ? 0 : Math.max(params.width, params.height));
        if (size <= 0) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            size = Math.min(metrics.widthPixels, metrics.heightPixels) / 2;
        }
        return Math.max(size, 1);
    }
}
