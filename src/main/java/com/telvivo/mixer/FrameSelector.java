/*
 * Shows a grid of frame thumbnails, previews the current choice and hands taps to listener objects
 * that receive this activity. The intent extras choose the set: the blur thumbnails without the
 * color button, or the PIP thumbnails with it. Choices live in static fields, so they survive this
 * activity and set the preview the next time it opens. A banner ad is loaded or collapsed at start
 * and is paused, resumed and destroyed with the activity.
 */
package com.telvivo.mixer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AdsConfig;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class FrameSelector  extends Activity
{
	/**
	 * Shared across instances; white is the default, and as the multiply color it leaves the PIP
	 * preview's channels unchanged.
	 */
	public static int selectedColor = Color.WHITE;
	public static boolean colorApplied = false;
	/**
	 * Indexes whichever thumbnail array is shown, so it must stay in range for both blurThumbIds
	 * and pipThumbIds.
	 */
	public static int selectedIndex = 0;
	boolean pipStyle;
	/**
	 * Only the value 1, together with a false pipStyle, selects the blur thumbnails.
	 */
	int pipView;
	ImageView selectedImage;
	private GridView framesGrid;
	private ImageView colorImage;
	private ImageView doneImage;
	private AdView adView;
	/**
	 * Writes the static field, so the choice outlives this instance and picks the preview image in
	 * the next onCreate.
	 */
	public void setSelectedIndex(int index)
	{
		selectedIndex = index;
	}
	
	/**
	 * Multiplies each pixel's channels by the matching channel of color, drawing the filtered copy
	 * back onto the same bitmap. For example 0xFF808080 keeps red and roughly halves green and
	 * blue.
	 */
	final Bitmap tintBitmap(Bitmap blackBM, int color)
	{
	    Bitmap newBM = Bitmap.createBitmap(blackBM, 0, 0, blackBM.getWidth() - 1, blackBM.getHeight() - 1);
	    Paint p = new Paint();

	    ColorFilter filter = new LightingColorFilter(color, 1);
	    p.setColorFilter(filter);

	    Canvas canvas = new Canvas(newBM);
	    canvas.drawBitmap(newBM, 0, 0, p);

	    return newBM;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    Intent intent = getIntent();
	    // Without extras, pipStyle is false and pipView is 0, so pipThumbIds are shown with the color
	    // picker.
	    pipStyle = intent.getBooleanExtra("isPIPStyle", false);
	    pipView = intent.getIntExtra("pipView", 0);
	    setContentView(R.layout.activity_style_chooser);
	    // Any exception from the ad setup is swallowed, so the frame grid still appears.
	    try
	    {
	    	if(AdsConfig.isAdsEnabled(getApplicationContext()))
		    {
		        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		        adView = (AdView) this.findViewById(R.id.native_medium123);
				adView.loadAd(adRequest);
		    }
		    else
		    {
		        adView = (AdView) this.findViewById(R.id.native_medium123);
		        // A zero height collapses the banner while keeping the view in the layout.
		        adView.getLayoutParams().height = 0;
		    }
	    }
	    catch(Exception ex)
	    {}
	    framesGrid = (GridView) findViewById(R.id.gridViewFrames);
	    colorImage = (ImageView) findViewById(R.id.imageColor);
	    ArrayList<Integer> items = new ArrayList<Integer>();
	    // For example pipView 1 with isPIPStyle false shows blur thumbnails; pipView 1 with
	    // isPIPStyle true shows PIP ones.
	    if(pipView == 1 && !pipStyle)
	    {
	    	colorImage.setVisibility(View.GONE);
    		for (int i : FrameDrawableIds.blurThumbIds)
	        {
	        	items.add(i);
	        }	
	    }
	    else
	    {
	    	colorImage.setVisibility(View.VISIBLE);
		    for (int i : FrameDrawableIds.pipThumbIds)
		    {
		    	items.add(i);
		    }
	    }
		ImageItemAdapter adapter = new ImageItemAdapter(this, R.layout.item_template, items);
	    framesGrid.setAdapter(adapter);
	    framesGrid.setOnItemClickListener(new FrameItemClickListener(this));
	    selectedImage = (ImageView) findViewById(R.id.selectedImage);
	    // Must use the same test as the grid above, so the preview comes from the shown array.
	    if(pipView == 1 && !pipStyle)
	    {
	    	selectedImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), FrameDrawableIds.blurThumbIds[selectedIndex]));	    		
	    }
	    else
	    {
	    	selectedImage.setImageBitmap(tintBitmap(BitmapFactory.decodeResource(getResources(), FrameDrawableIds.pipThumbIds[selectedIndex]), selectedColor));	    	
	    }
	    doneImage = (ImageView) findViewById(R.id.doneImage);
	    colorImage.setOnClickListener(new ColorPickerClickListener(this));
	    doneImage.setOnClickListener(new ApplySelectionClickListener(this));
	}
	
	@Override
    public void onDestroy()
    {
        if (adView != null) 
        {
            adView.destroy();
        }
        super.onDestroy();
    }
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean status;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Back closes the screen without setting a result.
                this.finish();
                status = true;
                break;
            }
            default: {
                status = super.onKeyDown(keyCode, event);
            }
        }
        return status;
    }
		
	@Override
    public void onPause()
    {
        // The ad is paused before the superclass call, and on resume it restarts after it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
