/*
 * Fills a LinearLayout with square thumbnails, one per texture drawable or one per palette color.
 * Each thumbnail is wired to a click listener that reports the choice to an ItemSelectionListener.
 * Each thumbnail's view id is set to its array index, and TextureClickListener or
 * ColorClickListener reads that id back to find the entry, so ids and arrays must stay in step.
 */
package com.telvivo.mixer;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

import java.util.ArrayList;

public class TextureUtils {
    public static ArrayList items = new ArrayList();
    /**
     * Null until populateColors copies ColorPalettes.hexColors into it; ColorClickListener indexes
     * this array when a swatch is clicked.
     */
    public static String[] colorHexes = null;
    /**
     * Twenty drawables; position i becomes the view id of thumbnail i.
     */
    public static int[] textureIds = {
    R.drawable.babytexure1,
    R.drawable.babytexure2,
    R.drawable.babytexure3,
    R.drawable.babytexure4,
    R.drawable.babytexure5,
    R.drawable.babytexure6,
    R.drawable.babytexure7,
    R.drawable.babytexure8,
    R.drawable.babytexure9,
    R.drawable.babytexure10,
    R.drawable.babytexure11,
    R.drawable.babytexure12,
    R.drawable.babytexure13,
    R.drawable.babytexure14,
    R.drawable.babytexure15,
    R.drawable.babytexure16,
    R.drawable.babytexure17,
    R.drawable.babytexure18,
    R.drawable.babytexure19,
    R.drawable.babytexure20
    };

    public static void populateTextures(Context context, LinearLayout layout, ItemSelectionListener callback, int tSize) {
        // The thumbnail side length in pixels comes from the textureSize dimension; the tSize
        // argument is not used.
        int size = (int) context.getResources().getDimension(R.dimen.textureSize);
        // Old thumbnails are removed first so repeated calls do not stack duplicates.
        if(layout != null) {
        	layout.removeAllViewsInLayout();
        }
        for(int i=0; i<textureIds.length; i++) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(params);
            // Every thumbnail gets a 5-pixel margin on all four sides.
            margin.setMargins(5, 5, 5, 5);
            ImageView img = new ImageView(context);
            img.setLayoutParams(margin);
            img.setImageResource(textureIds[i]);
            // Ids run 0 to 19 on every call and are only read back by the thumbnail's own
            // listener.
            img.setId(i);
            img.setOnClickListener(new TextureClickListener(callback, img));
            layout.addView(img);
        }
    }

    public static void populateColors(Context context, LinearLayout layout, ItemSelectionListener callback, int tSize) {
        int size = (int) context.getResources().getDimension(R.dimen.textureSize);
        if(layout != null) {
        	layout.removeAllViewsInLayout();
        }
        colorHexes = ColorPalettes.hexColors;
        for(int i=0; i<colorHexes.length; i++) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(params);
            margin.setMargins(5, 5, 5, 5);
            ImageView img = new ImageView(context);
            img.setLayoutParams(margin);
            // Each hex string is parsed here for the swatch and again by ColorClickListener on
            // click; a malformed entry makes Color.parseColor throw IllegalArgumentException here
            // first.
            img.setBackgroundColor(Color.parseColor(colorHexes[i]));
            img.setId(i);
            img.setOnClickListener(new ColorClickListener(callback, img));
            layout.addView(img);
        }
    }
}
