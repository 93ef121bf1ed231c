package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Screen that previews and applies GPUImage filters to the bitmap shared by PhotoEditor. Each
 * effect button shows a 100x100 thumbnail of the photo rendered with its own filter.
 */
public class EffectsActivity extends Activity {
	
	
	/**
	 * After loadFilterPreviews this holds only the last thumbnail rendered. Each button keeps its
	 * own drawable wrapping the bitmap it was given, so reassigning this field does not change
	 * earlier buttons.
	 */
	private Bitmap previewBitmap;
	
	ImageView imageView;
	
	//filter which is used to perform effect
	private GPUImageFilter currentFilter;
	
	/**
	 * The same object as PhotoEditor.sharedBitmap, not a copy. It must be non-null before this
	 * activity starts, because onCreate reads its size at once.
	 */
	private Bitmap sourceBitmap;
	
	//used to generate previews
	private GPUImage gpuImage;
	
	GPUImageView gpuImageView;
	
	/**
	 * Null until the first effect is chosen, since onCreate creates none. A new one replaces it on
	 * every filter change.
	 */
	FilterAdjuster filterAdjuster;
	
	private RelativeLayout footerLayout;
	
	
	
	
	//effect selection buttons
	private Button monochromeButton;
	private Button posterizeButton;
	private Button sepiaButton;
	private Button gammaButton;
	private Button embossButton;
	private Button highlightShadowButton;
	private Button colorBalanceButton;
	private Button rgbButton;
	private Button whiteBalanceButton;
	private Button vignetteButton;
	private Button toneCurveButton;
	private Button lookupAmatorkaButton;
	private Button gaussianBlurButton;
	private Button dilationButton;
	private Button kuwaharaButton;
	private Button rgbDilationButton;
	private Button toonButton;
	private Button bulgeDistortionButton;
	private Button exposureButton;
	private Button swirlButton;
	private Button falseColorButton;	
	private Button hueButton;
	private Button levelsFilterMinButton;
	private Button pixelationButton;
	private Button grayscaleButton;
	
	
	private Button compareButton;
	private Button doneButton;
	
	//intensity bar to adjust effect
	private SeekBar intensitySeekBar;
	
	//Set filter with input parameter
	final void applyFilter(GPUImageFilter filter){
		// A filter is swapped in only when none is set yet or the new one has a different class.
		// Clicking the current effect again does nothing and leaves the slider where it is. Once a
		// filter exists, a null argument is ignored. Two filters of the same class with different
		// settings count as the same.
		if(currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))){
			currentFilter = filter;
			gpuImageView.setFilter(currentFilter);
			// The adjuster is bound to one filter instance, so it is rebuilt with every swap.
			// Keeping the old one would change a filter that is no longer shown.
			filterAdjuster = new FilterAdjuster(currentFilter);
			
			//if the filter provides intensity adjustment, show the intensity bar
			intensitySeekBar.setVisibility(filterAdjuster.canAdjust() ? View.VISIBLE : View.GONE);
			
			// Reset so each newly chosen filter starts at the midpoint instead of taking the
			// previous filter's position. The adjust call below reads this value back, so the
			// reset must come first. Setting the progress can also fire the seek bar listener
			// registered in onCreate.
			intensitySeekBar.setProgress(50);
			
			//Initially set the effect with 50% intensity
			filterAdjuster.adjust(intensitySeekBar.getProgress());
			
			gpuImageView.requestRender();
			
			
		}
	}
	
	/**
	 * Returns a new bitmap padded by outlineWidth on every side and filled with color, with the
	 * source drawn unscaled inside. Example: a 100x100 source with width 3 gives 106x106, and the
	 * image starts at (3, 3). The source is left unchanged, and the result keeps its pixel config.
	 */
	static Bitmap addBorder(Bitmap resourceBitmap, int outlineWidth, int color) {
	    Bitmap dstBitmap = Bitmap.createBitmap ( 
	            resourceBitmap.getWidth() + outlineWidth*2, 
	            resourceBitmap.getHeight() + outlineWidth*2, 
	            resourceBitmap.getConfig());

	    Canvas canvas = new Canvas(dstBitmap);
	    // Fill first, then draw the image. The reverse order would paint the border colour over
	    // the whole picture.
	    canvas.drawColor(color);
	    canvas.drawBitmap (resourceBitmap, outlineWidth, outlineWidth, null );
	    return dstBitmap;
	}
	
	
	//function to load effect previews on buttons
	@SuppressLint({"NewApi", "ClickableViewAccessibility"}) public void loadFilterPreviews(){
		
			//create a scaled bitmap of original
			Bitmap scaledBitmap=ThumbnailUtils.extractThumbnail(sourceBitmap,100,100);
			
			//used to generate previews
			gpuImage = new GPUImage(getApplicationContext());
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.SEPIA));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			// Previews use one off-screen GPUImage, so the filter on the main view is never
			// touched. The thumbnail is center-cropped to 100x100 once and reused for every
			// effect, and each bordered preview is 106x106.
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				// setBackground exists only from API 16 on. This runtime check is why the NewApi
				// lint warning is suppressed on this method.
				sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				sepiaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}
			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.HUE));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			// Every block repeats the same four steps: create the filter, render the thumbnail,
			// add the 3-pixel white border, and set the result as the button background. The
			// effect order here matches ids e1 to e25 in onCreate.
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				hueButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				hueButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}
					
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.PIXELATION));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				pixelationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				pixelationButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.GRAYSCALE));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				grayscaleButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				grayscaleButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.GAMMA));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				gammaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				gammaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.POSTERIZE));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				posterizeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				posterizeButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.EMBOSS));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				embossButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				embossButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.HIGHLIGHT_SHADOW));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				highlightShadowButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}
					

			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.RGB));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				rgbButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				rgbButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.MONOCHROME));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				monochromeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				monochromeButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.WHITE_BALANCE));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
				whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				whiteBalanceButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.VIGNETTE));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				vignetteButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				vignetteButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}	
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.TONE_CURVE));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				toneCurveButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				toneCurveButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}	
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.LOOKUP_AMATORKA));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				lookupAmatorkaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.GAUSSIAN_BLUR));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				gaussianBlurButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.DILATION));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				dilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				dilationButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.KUWAHARA));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				kuwaharaButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.RGB_DILATION));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				rgbDilationButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.TOON));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				toonButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				toonButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}		
			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.BULGE_DISTORTION));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				bulgeDistortionButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				bulgeDistortionButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.EXPOSURE));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				exposureButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				exposureButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}	
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.SWIRL));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				swirlButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				swirlButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}	
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.FALSE_COLOR));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				falseColorButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				falseColorButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}	
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.COLOR_BALANCE));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				colorBalanceButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}			
			
			//set filter to preview
			gpuImage.setFilter(EffectFactory.create(this, EffectType.LEVELS_FILTER_MIN));
			//bitmap with filtered image preview
			previewBitmap = gpuImage.getBitmapWithFilterApplied(scaledBitmap);
			previewBitmap = addBorder(previewBitmap, 3, Color.WHITE);
			//below API 16, use setBackgroundDrawable, else setBackground
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				levelsFilterMinButton.setBackgroundDrawable(new BitmapDrawable(getResources(), previewBitmap));
			}
			else {
				levelsFilterMinButton.setBackground(new BitmapDrawable(getResources(), previewBitmap));
			}	
					
	}
	
	
	@ Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//making window full screen
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before setContentView. Requesting one after content is
        // added throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        //loading layout
		 setContentView(R.layout.activity_effects2);
		 
		 
		 footerLayout = (RelativeLayout) findViewById(R.id.footer);		 
		 // Hidden while the views are looked up, and shown again once every button has been found.
		 footerLayout.setVisibility(View.INVISIBLE);
		 
		 //main canvas on which editing will be done in screen
		 gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);
		 
		 doneButton = (Button) findViewById(R.id.done);
		 
		 //seekbar to adjust intensity of effect
		 intensitySeekBar = (SeekBar) findViewById(R.id.seek);
		 // Starts at 50, the same midpoint applyFilter resets to, so the first chosen filter
		 // begins at half intensity either way.
		 intensitySeekBar.setProgress(50);
		 
		 compareButton = (Button) findViewById(R.id.compare);
		 
		 imageView = (ImageView) findViewById(R.id.image1);
		 
		 //buttons for various effects
		 sepiaButton = (Button) findViewById(R.id.e1);
		 // Ids e1 to e25 bind to effects in the same order as the previews and the click
		 // listeners. Keep all three lists aligned when adding an effect.
		 hueButton = (Button) findViewById(R.id.e2);
		 pixelationButton = (Button) findViewById(R.id.e3);
		 grayscaleButton = (Button) findViewById(R.id.e4);
		 gammaButton = (Button) findViewById(R.id.e5);
		 posterizeButton = (Button) findViewById(R.id.e6);
		 embossButton = (Button) findViewById(R.id.e7);
		 highlightShadowButton = (Button) findViewById(R.id.e8);
		 rgbButton = (Button) findViewById(R.id.e9);
		 monochromeButton = (Button) findViewById(R.id.e10);
		 whiteBalanceButton = (Button) findViewById(R.id.e11);
		 vignetteButton = (Button) findViewById(R.id.e12);
		 toneCurveButton = (Button) findViewById(R.id.e13);
		 lookupAmatorkaButton = (Button) findViewById(R.id.e14);
		 gaussianBlurButton = (Button) findViewById(R.id.e15);
		 dilationButton = (Button) findViewById(R.id.e16);
		 kuwaharaButton = (Button) findViewById(R.id.e17);
		 rgbDilationButton = (Button) findViewById(R.id.e18);
		 toonButton = (Button) findViewById(R.id.e19);
		 bulgeDistortionButton = (Button) findViewById(R.id.e20);
		 exposureButton = (Button) findViewById(R.id.e21);
		 swirlButton = (Button) findViewById(R.id.e22);
		 falseColorButton = (Button) findViewById(R.id.e23);
		 colorBalanceButton = (Button) findViewById(R.id.e24);
		 levelsFilterMinButton = (Button) findViewById(R.id.e25);
		
	
		 footerLayout.setVisibility(View.VISIBLE);
		 
		 //get original bitmap from the editor
		 sourceBitmap = PhotoEditor.sharedBitmap;
		 
		 // Cast to float before dividing, or integer division truncates: 1600x1200 gives 1.333
		 // rather than 1. PhotoEditor.sharedBitmap must be non-null here.
		 gpuImageView.setRatio((float)sourceBitmap.getWidth() / sourceBitmap.getHeight());
		 gpuImageView.setImage(sourceBitmap);
		 // The plain image view gets the unfiltered source and starts invisible. The filtered view
		 // is what shows by default.
		 imageView.setImageBitmap(sourceBitmap);
		 imageView.setVisibility(View.INVISIBLE);
		 
		 
		 //load filter previews on buttons
		 loadFilterPreviews();
		 
		 
		 
		 //onclick listeners for all effect buttons
		 sepiaButton.setOnClickListener(new EffectSepiaListener(this));
		 
		 // Each listener receives this activity. Listeners are attached only after the previews
		 // are rendered, and rendering needs the buttons and sourceBitmap assigned above.
		 hueButton.setOnClickListener(new EffectHueListener(this));
		 
		 pixelationButton.setOnClickListener(new EffectPixelationListener(this));
		 
		 grayscaleButton.setOnClickListener(new EffectGrayscaleListener(this));
		 
		 gammaButton.setOnClickListener(new EffectGammaListener(this));
		 
		 posterizeButton.setOnClickListener(new EffectPosterizeListener(this));
		 
		 embossButton.setOnClickListener(new EmbossButtonListener(this));
		 
		 highlightShadowButton.setOnClickListener(new HighlightShadowButtonListener(this));
		 
		 rgbButton.setOnClickListener(new RgbButtonListener(this));
		 
		 monochromeButton.setOnClickListener(new EffectMonochromeListener(this));
		 
		 whiteBalanceButton.setOnClickListener(new EffectWhiteBalanceListener(this));
		 
		 vignetteButton.setOnClickListener(new EffectVignetteListener(this));
		 
		 toneCurveButton.setOnClickListener(new EffectToneCurveListener(this));
		 
		 lookupAmatorkaButton.setOnClickListener(new EffectLookupAmatorkaListener(this));
		 
		 gaussianBlurButton.setOnClickListener(new EffectGaussianBlurListener(this));
		 
		 dilationButton.setOnClickListener(new EffectDilationListener(this));		
		 
		 kuwaharaButton.setOnClickListener(new EffectKuwaharaListener(this));
		 
		 rgbDilationButton.setOnClickListener(new EffectRgbDilationListener(this));		 
		 
		 toonButton.setOnClickListener(new EffectToonListener(this));
		 
		 bulgeDistortionButton.setOnClickListener(new EffectBulgeDistortionListener(this));
		 
		 exposureButton.setOnClickListener(new EffectExposureListener(this));
		 
		 swirlButton.setOnClickListener(new EffectSwirlListener(this));
		 
		 falseColorButton.setOnClickListener(new EffectFalseColorListener(this));
		 
		 colorBalanceButton.setOnClickListener(new EffectColorBalanceListener(this));
		 
		 levelsFilterMinButton.setOnClickListener(new EffectLevelsFilterMinListener(this));
		 
		 
		 
		 // filterAdjuster stays null until an effect button is clicked, so slider changes before
		 // then have no adjuster to act on.
		 intensitySeekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this));
		 
		 doneButton.setOnClickListener(new EffectsDoneListener(this));
				
		 // A touch listener rather than a click listener, so it receives both the press and the
		 // release.
		 compareButton.setOnTouchListener(new EffectsPreviewTouchListener(this));
		
	}
	
}
