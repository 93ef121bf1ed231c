/*
 * Builds the two horizontal pickers: each populate method clears the given LinearLayout, points a
 * static table at a source array, and adds one square ImageView per entry with the array index as
 * its view id. The click listeners read the same static tables with that id, so a populate call
 * must run before its thumbnails can report a choice.
 */
package com.telvivo.mixer;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

import java.util.ArrayList;

public class ThumbnailPopulator {
	public static ArrayList items = new ArrayList();
	/**
	 * Null until populateDrawables or populateColors runs; after that they refer to the
	 * DrawableIds and ColorPalettes arrays themselves.
	 */
	public static int[] drawableIds = null;
	public static String[] colors = null;
	public static int[] alternateDrawableIds = null;

	public static void populateDrawables(Context context, LinearLayout layout, ItemSelectionListener listener, int selId) {
		// getDimension returns pixels as a float; the cast truncates, and the same value serves as
		// width and height, so thumbnails are square.
		int w = (int)context.getResources().getDimension(R.dimen.textureSize);
		int h = w;

		if (layout != null) {
			layout.removeAllViewsInLayout();
		}

		drawableIds = DrawableIds.primaryIds;
		alternateDrawableIds = DrawableIds.secondaryIds;

		for (int i = 0; i < drawableIds.length; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
			params.setMargins(5, 5, 5, 5);
			ImageView thumb = new ImageView(context);
			thumb.setLayoutParams(params);
			// The thumbnail shows the secondary image while a click reports primaryIds[i];
			// secondaryIds needs at least as many entries.
			thumb.setImageResource(alternateDrawableIds[i]);
			// The array index becomes the view id, which EffectThumbClickListener uses to look up
			// the resource.
			thumb.setId(i);

			EffectThumbClickListener thumbClickListener = new EffectThumbClickListener(listener, thumb);
			thumb.setOnClickListener(thumbClickListener);
			layout.addView(thumb);
		}
	}

	public static void populateColors(Context context, LinearLayout layout, ItemSelectionListener listener, int selId) {
		int w = (int)context.getResources().getDimension(R.dimen.textureSize);
		int h = w;
		if (layout != null) {
			layout.removeAllViewsInLayout();
		}

		colors = ColorPalettes.colorCodes;

		for (int i = 0; i < colors.length; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
			params.setMargins(5, 5, 5, 5);
			ImageView thumb = new ImageView(context);
			thumb.setLayoutParams(params);
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
			// would end the loop early.
			thumb.setBackgroundColor(Color.parseColor(colors[i]));
			thumb.setId(i);

			ColorThumbClickListener thumbClickListener = new ColorThumbClickListener(listener, thumb);
			thumb.setOnClickListener(thumbClickListener);
			
			layout.addView(thumb);
		}
	}

}
