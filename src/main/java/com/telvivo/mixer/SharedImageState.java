/*
 * Process-wide static state shared by the editing screens: bitmaps at several stages of editing,
 * save flags, the output and cache directories, and the effect name and filter tables. All fields
 * are plain statics, so any class can read or replace them, and they keep their values for as long
 * as the class stays loaded; nothing synchronises access.
 */
package com.telvivo.mixer;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class SharedImageState {
    // Retains current selected images for editing
	public static Boolean saveFlag = false;
	public static Bitmap thumbBitmap;
	public static Bitmap overlayBitmap;
	/**
	 * Source for blurring: IntensitySeekListener blurs this bitmap, or uses it unblurred at radius
	 * 0; null until assigned.
	 */
	public static Bitmap originalBitmap = null;
    public static Bitmap previewBitmap = null;
    public static Bitmap processedBitmap = null;
    public static Bitmap cropBitmap = null;
	/**
	 * Computed once when the class is first loaded: the public DCIM directory with an Effects
	 * subfolder.
	 */
	public static final String picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			+ File.separator + "Effects";
	/**
	 * Unlike picturesDirectory, this path ends with a separator, so a file name can be appended
	 * directly.
	 */
	public static final String cacheDirectory = Environment.getExternalStorageDirectory()
			+File.separator+"Cache"+File.separator+"photoshapecollages"+ File.separator+"cache"+File.separator;
			public static Boolean isSaved = false;
			public static String lastName = "";

	/**
	 * 68 display names in the same order as effectTypes, which also has 68 entries, so
	 * effectNames[i] labels effectTypes[i]; an effect added to one array must go in the other at
	 * the same index.
	 */
	public static final String[] effectNames = {
		"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama", "Posterize", "Invert", "Alpha",
		"Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird", "Lomo", "Bluegreen",
		"Sepia2", "Pop1", "Pop2", "RedScale", "Anna1", "Anna2", "EarlyBird2", "Gray", "Toster", "DXeffect1",
		"DXeffect2", "DXeffect3", "DXeffect4", "DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10",
			"DXeffect11", "DXeffect12", "DXeffect13", "DXeffect14", "DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18",
			"DXeffect19", "DXeffect20", "DXeffect21", "DXeffect22", "DXeffect23", "DXeffect24", "DXeffect25", "DXeffect26",
			"DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31", "DXeffect32", "DXeffect33", "DXeffect34",
			"DXeffect35", "DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39"};


	/**
	 * FilterType values in effectNames order, starting with Original at index 0.
	 */
	public static final FilterType[] effectTypes = { FilterType.Original, FilterType.Sepia,
		FilterType.Saturate,
		FilterType.Contrast,
		FilterType.Sharpen,
		FilterType.Blur,
                FilterType.Gama, 
                FilterType.Posterize, 
                FilterType.Invert, 
                FilterType.Alpha,
                FilterType.Brighten,
                FilterType.BoostRed,
                FilterType.Adjust, 
                FilterType.Slumber,
                FilterType.Perpeta,  
                FilterType.Greenish,
                FilterType.Expose,
				FilterType.EarlyBird, FilterType.Lomo, FilterType.Bluegreen, FilterType.Sepia2, FilterType.Pop1,
				FilterType.Pop2, FilterType.RedScale, FilterType.Anna1, FilterType.Anna2, FilterType.EarlyBird2, FilterType.Gray,
				FilterType.Toster, FilterType.DXeffect1, FilterType.DXeffect2, FilterType.DXeffect3, FilterType.DXeffect4, FilterType.DXeffect5,
				FilterType.DXeffect6, FilterType.DXeffect7, FilterType.DXeffect8, FilterType.DXeffect9, FilterType.DXeffect10, FilterType.DXeffect11,
				FilterType.DXeffect12, FilterType.DXeffect13, FilterType.DXeffect14, FilterType.DXeffect15, FilterType.DXeffect16, FilterType.DXeffect17,
				FilterType.DXeffect18, FilterType.DXeffect19, FilterType.DXeffect20, FilterType.DXeffect21, FilterType.DXeffect22, FilterType.DXeffect23,
				FilterType.DXeffect24, FilterType.DXeffect25, FilterType.DXeffect26, FilterType.DXeffect27, FilterType.DXeffect28, FilterType.DXeffect29,
				FilterType.DXeffect30, FilterType.DXeffect31, FilterType.DXeffect32, FilterType.DXeffect33, FilterType.DXeffect34, FilterType.DXeffect35,
				FilterType.DXeffect36, FilterType.DXeffect37, FilterType.DXeffect38, FilterType.DXeffect39};
}
