/*
 * Application class that sets up the Universal Image Loader singleton with its default
 * configuration at startup. It also holds two static bitmap helpers: a blur delegated to
 * BlurHelper and a grayscale copy.
 */
package com.telvivo.mixer;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MixerApplication extends Application {

	public MixerApplication() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// ImageLoader must be initialised before any getInstance() use; Application.onCreate runs
		// before any activity is created, so it is ready for every screen.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
	public static Bitmap applyFilter(Context context,Bitmap bmp, float r) {
		System.out.println("r=" + r);
		// A radius of zero or less is replaced by 1, so r = -3 blurs with radius 1; the returned
		// bitmap is whatever BlurHelper produces.
		bmp = BlurHelper.blurBitmap(context,bmp, r <= 0 ? 1 : r);
		return bmp;
	}	
	public static Bitmap toGrayscale(Bitmap bmpOriginal)
	{        
	    int width, height;
	    height = bmpOriginal.getHeight();
	    width = bmpOriginal.getWidth();    

	    Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(bmpGrayscale);
	    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    ColorMatrix cm = new ColorMatrix();
	    // Saturation 0 removes all color from each pixel; the original is drawn unchanged into a
	    // new ARGB_8888 bitmap of the same size, which is returned.
	    cm.setSaturation(0);
	    ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
	    paint.setColorFilter(f);
	    c.drawBitmap(bmpOriginal, 0, 0, paint);
	    return bmpGrayscale;
	}
}
