package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.graphics.Bitmap;

/**
 * State the save tasks hand on: the picture being saved, its file name, and the mode that is 2
 * when the creations grid opens right after a save.
 */
public class AppState {
    /** Creations folder under <external storage>/dcim. */
    public static String folderName = "PhotoBlender";

    public static Bitmap savedBitmap;
    public static Bitmap bitmap;
    public static Bitmap currentBitmap;
    public static String savedFileName;
    public static String fileName;
    public static String saveName;
    public static int openMode;
    public static int launchMode;
    public static int resultCode;
    public static int mode;
}
