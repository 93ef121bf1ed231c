/*
 * File filter accepting names that end in .png in any letter case: shot.PNG passes and shot.jpg
 * does not.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
    final GalleryActivity gallery;

    PngFilenameFilter(GalleryActivity g) {
        gallery = g;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public boolean accept(File dir, String filename) {
        return filename.toLowerCase().endsWith(".png");
    }
}
