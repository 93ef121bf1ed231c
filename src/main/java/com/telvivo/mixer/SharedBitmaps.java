package com.telvivo.mixer;

import android.graphics.Bitmap;

/**
 * Hands the "name behind photo" picture from PhotoTextActivity to the editor that started it, and
 * keeps the last name typed there.
 */
public class SharedBitmaps {
	public static Bitmap foregroundBitmap;
	public static String defaultText = "Text";
}
