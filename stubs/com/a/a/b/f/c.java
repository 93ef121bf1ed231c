/*
 * Stand-in for the image loader library (not the real one): the loading listener.
 * Only the members this project calls are here.
 */
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

/** Told when an image has been decoded and set on its view. Does nothing by itself. */
public class c {
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }
}
