/*
 * Process-wide static settings shared by the editor screens: an effect name, a style, a label, the
 * current bitmaps, a border size, a table of point pairs and the filter list with its display
 * names. Any class can read or overwrite these fields, so a value set on one screen is what the
 * next screen sees.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.graphics.Bitmap;

public class EffectConfig {
	
	/**
	 * Default effect name; as a non-final static it can be replaced at run time.
	 */
	public static String effectName="BabyCollage";
	
    public static int style = 1;
    
    public static String label="";  
    
    /**
     * Both bitmaps start as null and stay referenced from this class until something sets them
     * back to null.
     */
    public static Bitmap previewBitmap = null;
    
    public static Bitmap sourceBitmap;
    
    public static int borderWidth=3;
    
    public static int borderHeight=3;
    
   /**
    * Twenty-eight pairs of two ints each; the array reference is final, but its elements can still
    * be changed.
    */
   public final static int [][] framePoints=new int[][]{
    	{145,45},{10,365},{8,375},{8,386},{8,400},{10,414},{15,426},{19,434},{24,445},
    	{31,455},{41,466},{48,473},{57,482},{66,488},{79,496},{92,501},{123,511},{156,511},
    	{185,506},{212,493},{241,473},{254,455},{268,431},{278,409},{280,383},{274,355},
    	{158,87},{150,68}
    };
 
    /**
     * Sixty-eight filters in display order. Entry i matches filterNames[i], so adding, removing or
     * reordering one requires the same change in the other array.
     */
    public final static FilterEffect [] filters=new FilterEffect[]{
    		FilterEffect.Original,
    		FilterEffect.Sepia,
    		FilterEffect.Saturate,
    		FilterEffect.Contrast,
    		FilterEffect.Sharpen,
    		FilterEffect.Blur,
    		FilterEffect.Gama,
    		FilterEffect.Posterize,
    		FilterEffect.Invert,
    		FilterEffect.Alpha, 
    		FilterEffect.Brighten, 
    		FilterEffect.BoostRed, 
    		FilterEffect.Adjust,
    		FilterEffect.Slumber, 
    		FilterEffect.Perpeta, 
    		FilterEffect.Greenish,
    		FilterEffect.Expose, 
    		FilterEffect.EarlyBird,
    		FilterEffect.Lomo, 
    		FilterEffect.Bluegreen,
    		FilterEffect.Sepia2, 
    		FilterEffect.Pop1, 
    		FilterEffect.Pop2,
    		FilterEffect.RedScale,
    		FilterEffect.Anna1, 
    		FilterEffect.Anna2,
    		FilterEffect.EarlyBird2,
    		FilterEffect.Gray, 
    		FilterEffect.Toster,
    		FilterEffect.DXeffect1, 
    		FilterEffect.DXeffect2, 
    		FilterEffect.DXeffect3, 
    		FilterEffect.DXeffect4,
    		FilterEffect.DXeffect5, 
    		FilterEffect.DXeffect6, 
    		FilterEffect.DXeffect7,
    		FilterEffect.DXeffect8,
    		FilterEffect.DXeffect9,
    		FilterEffect.DXeffect10,
    		FilterEffect.DXeffect11,
    		FilterEffect.DXeffect12,
    		FilterEffect.DXeffect13,
    		FilterEffect.DXeffect14,
    		FilterEffect.DXeffect15,
    		FilterEffect.DXeffect16,
    		FilterEffect.DXeffect17,
    		FilterEffect.DXeffect18,
    		FilterEffect.DXeffect19,
    		FilterEffect.DXeffect20,
    		FilterEffect.DXeffect21,
    		FilterEffect.DXeffect22,
    		FilterEffect.DXeffect23,
    		FilterEffect.DXeffect24,
    		FilterEffect.DXeffect25,
    		FilterEffect.DXeffect26,
    		FilterEffect.DXeffect27,
    		FilterEffect.DXeffect28,
    		FilterEffect.DXeffect29,
    		FilterEffect.DXeffect30,
    		FilterEffect.DXeffect31,
    		FilterEffect.DXeffect32,
    		FilterEffect.DXeffect33,
    		FilterEffect.DXeffect34,
    		FilterEffect.DXeffect35,
    		FilterEffect.DXeffect36,
    		FilterEffect.DXeffect37,
    		FilterEffect.DXeffect38,
    		FilterEffect.DXeffect39,
    		
    };
    
    /**
     * Labels parallel to filters, 68 entries in the same order: for example, index 1 is "Sepia"
     * for FilterEffect.Sepia and index 29 is "DXeffect1". The field is not final, so any
     * reassignment must keep its length equal to that of filters.
     */
    public static String [] filterNames=new String[]{
    		"Original",
    		"Sepia",
    		"Saturate",
    		"Contrast",
    		"Sharpen",
    		"Blur",
    		"Gama",
    		"Posterize",
    		"Invert",
    		"Alpha", 
    		"Brighten", 
    		"BoostRed", 
    		"Adjust",
    		"Slumber", 
    		"Perpeta", 
    		"Greenish",
    		"Expose", 
    		"EarlyBird",
    		"Lomo", 
    		"Bluegreen",
    		"Sepia2", 
    		"Pop1", 
    		"Pop2",
    		"RedScale",
    		"Anna1", 
    		"Anna2",
    		"EarlyBird2",
    		"Gray", 
    		"Toster",
    		"DXeffect1", 
    		"DXeffect2", 
    		"DXeffect3", 
    		"DXeffect4",
    		"DXeffect5", 
    		"DXeffect6", 
    		"DXeffect7",
    		"DXeffect8",
    		"DXeffect9",
    		"DXeffect10",
    		"DXeffect11",
    		"DXeffect12",
    		"DXeffect13",
    		"DXeffect14",
    		"DXeffect15",
    		"DXeffect16",
    		"DXeffect17",
    		"DXeffect18",
    		"DXeffect19",
    		"DXeffect20",
    		"DXeffect21",
    		"DXeffect22",
    		"DXeffect23",
    		"DXeffect24",
    		"DXeffect25",
    		"DXeffect26",
    		"DXeffect27",
    		"DXeffect28",
    		"DXeffect29",
    		"DXeffect30",
    		"DXeffect31",
    		"DXeffect32",
    		"DXeffect33",
    		"DXeffect34",
    		"DXeffect35",
    		"DXeffect36",
    		"DXeffect37",
    		"DXeffect38",
    		"DXeffect39",
    		
    };
}
