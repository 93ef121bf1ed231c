/*
 * Shows one photo in a GPU-rendered preview and lets the user pick one of 25 effects from
 * thumbnail buttons. onCreate loads the image from the path in the "inputpath" extra, scaled to
 * the screen size. It gives that image to the GPUImageView and renders a bordered preview of each
 * effect onto its button with generateThumbnails, then gives every button its listener.
 * setFilterInternal changes the preview's filter, builds a FilterAdjuster for it and resets the
 * intensity SeekBar to its midpoint. When a save finishes, onSaveComplete returns the saved path
 * to the caller as the activity result. An optional banner ad follows the activity's pause, resume
 * and destroy calls.
 */
package com.bramerel.collage.effectnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.overlays.blendertool.EffectFactory;
import com.bramerel.overlays.blendertool.EffectType;
import com.bramerel.overlays.blendertool.FilterAdjuster;
import com.telvivo.image.ImageSaver;
import com.telvivo.image.OnSaveCompleteListener;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppConfig;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Implements OnSaveCompleteListener, so an ImageSaver save can call back into this activity.
 * onSaveComplete then ends it with the saved path.
 */
public class PhotoEffectsActivityDSLR extends Activity implements OnSaveCompleteListener {

	/**
	 * The image scaled to fit the screen in onCreate; the preview and the 100x100 thumbnails are
	 * all made from it.
	 */
	private Bitmap sourceBitmap;

	/**
	 * Package-private, not private, so classes in the same package can use it.
	 */
	GPUImageView gpuImageView;
	/**
	 * Replaced on every real filter change in setFilterInternal, so it always wraps currentFilter;
	 * package-private like gpuImageView.
	 */
	FilterAdjuster filterAdjuster;
	/**
	 * Drives filter strength. It is shown only when the current filter's adjuster can adjust, and
	 * it resets to 50 on each filter change.
	 */
	private SeekBar intensitySeekBar;	
	/**
	 * Holds the unfiltered source but is made INVISIBLE in onCreate, so the GPU view is what the
	 * user sees.
	 */
	private ImageView previewImageView;

	/**
	 * Effect buttons e1 to e25, in layout order; each one's background is set to a thumbnail of
	 * its effect in generateThumbnails.
	 */
	private Button sepiaButton,hueButton,pixelationButton,grayscaleButton,gammaButton,
	posterizeButton, embossButton,highlightShadowButton,rgbButton,monochromeButton,
	whiteBalanceButton, vignetteButton,toneCurveButton ,lookupAmatorkaButton,
	gaussianBlurButton ,dilationButton , kuwaharaButton , 
	rgbDilationButton, toonButton , bulgeDistortionButton
	, exposureButton , swirlButton, 
	falseColorButton, colorBalanceButton,
	levelsFilterMinButton;

	private Button doneButton;

	/**
	 * Path read from the "inputpath" intent extra; it is passed to ImageSaver to load the source
	 * bitmap.
	 */
	private String inputPath;
	/**
	 * Display size in pixels, used as the bounds when loading the source bitmap.
	 */
	private Point screenSize;

	/**
	 * Stays null if ad setup throws before the findViewById call, which is why the lifecycle
	 * methods check it.
	 */
	private AdView adView;

	/**
	 * The suppressions cover setBackgroundDrawable (deprecated) and setBackground (needs API 16),
	 * both chosen at runtime below. Requires sourceBitmap and all 25 buttons to be set first, so
	 * onCreate calls it only after its findViewById calls.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	public void generateThumbnails(){

		// One shared 100x100 thumbnail; extractThumbnail scales and centre-crops, so every preview
		// shows the same framing. After the 3-pixel border each button background is 106x106.
		Bitmap thumb = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);

        // A fresh off-screen GPUImage, kept apart from gpuImageView. Rendering thumbnails this way
        // leaves the live preview's filter unchanged.
        gpuImage = new GPUImage(getApplicationContext());
		// Each block below has the same four steps. It sets one effect type, renders the thumbnail
		// through it, frames the result in white and sets it as the matching button's background.
		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.SEPIA));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		// setBackground only exists from Jelly Bean (API 16) on; older devices fall back to
		// setBackgroundDrawable with the same drawable.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)sepiaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else sepiaButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.HUE));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) hueButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else hueButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.PIXELATION));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) pixelationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else pixelationButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.GRAYSCALE));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) grayscaleButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else grayscaleButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));


		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.GAMMA));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) gammaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else gammaButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.POSTERIZE));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) posterizeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else posterizeButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.EMBOSS));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) embossButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else embossButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.HIGHLIGHT_SHADOW));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else highlightShadowButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.RGB));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) rgbButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else rgbButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.MONOCHROME));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) monochromeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else monochromeButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.WHITE_BALANCE));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) whiteBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else whiteBalanceButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.VIGNETTE));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) vignetteButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else vignetteButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.TONE_CURVE));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) toneCurveButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else toneCurveButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.LOOKUP_AMATORKA));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) lookupAmatorkaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else lookupAmatorkaButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.GAUSSIAN_BLUR));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) gaussianBlurButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else gaussianBlurButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.DILATION));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) dilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else dilationButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));

		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.KUWAHARA));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) kuwaharaButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else kuwaharaButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));


		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.RGB_DILATION));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) rgbDilationButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else rgbDilationButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));


		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.TOON));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) toonButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else toonButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));


		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.BULGE_DISTORTION));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) bulgeDistortionButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else bulgeDistortionButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));


		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.EXPOSURE));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) exposureButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else exposureButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));


		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.SWIRL));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap, 3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) swirlButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else swirlButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));


		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.FALSE_COLOR));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap,3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) falseColorButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else falseColorButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));


		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.COLOR_BALANCE));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap,3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) colorBalanceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else colorBalanceButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));		


		// Last block. After the method returns, filteredBitmap still refers to this levels
		// thumbnail.
		gpuImage.setFilter(EffectFactory.createFilter(PhotoEffectsActivityDSLR.this, EffectType.LEVELS_FILTER_MIN));
		filteredBitmap = gpuImage.getBitmapWithFilterApplied(thumb);
		filteredBitmap = addBorder(filteredBitmap,3, Color.WHITE);
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) levelsFilterMinButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
		else levelsFilterMinButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));					


	}

	/**
	 * The filter now on gpuImageView. It is null until the first call to setFilterInternal, and
	 * its class is compared to decide whether to switch.
	 */
	private GPUImageFilter currentFilter;

	/**
	 * Scratch field reused by every thumbnail step. Each BitmapDrawable keeps its own reference,
	 * so overwriting this field leaves earlier buttons unchanged.
	 */
	private Bitmap filteredBitmap;

	/**
	 * Returns a new bitmap larger by borderSize on every side. With a 100x100 input and borderSize
	 * 3 the result is 106x106: it is filled with color, then the input is drawn at (3,3). The
	 * effect is a 3-pixel frame. The input bitmap is not changed.
	 */
	private Bitmap addBorder(Bitmap bmp, int borderSize, int color) {
		// Uses the input's pixel config so the framed copy keeps the same format.
		Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + 
				borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
		Canvas canvas = new Canvas(bmpWithBorder);
		canvas.drawColor(color);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	// Switches the preview filter only when none is set or the new one is of another type.
	void setFilterInternal(GPUImageFilter filter) {
		// Comparing classes means picking the effect already shown does nothing, and the slider
		// keeps its position. When currentFilter is null the test passes whatever filter is. When
		// filter is null and a filter is already set, nothing changes.
		if(currentFilter == null  || (filter != null && !currentFilter.getClass().equals(filter.getClass()))){
			currentFilter = filter;
			gpuImageView.setFilter(currentFilter);
			// A new adjuster is needed because the old one is tied to the previous filter object.
			filterAdjuster = new FilterAdjuster(currentFilter);
			intensitySeekBar.setVisibility(filterAdjuster.canAdjust() ? View.VISIBLE : View.GONE);
			// Resets to the midpoint before adjusting, so each new filter starts at strength 50
			// and not at the last slider position.
			intensitySeekBar.setProgress(50);
			// Applies that 50 to the filter at once, so the first render uses the same strength
			// the slider shows.
			filterAdjuster.adjust(intensitySeekBar.getProgress());
            // Asks the GL view to draw again so the new filter and strength appear without waiting
            // for another event.
            gpuImageView.requestRender();
		}	
	}

	/**
	 * Used only for off-screen thumbnail rendering; it is created in generateThumbnails.
	 */
	private GPUImage gpuImage;

	/**
	 * Returns the current display width and height in pixels from the resources' DisplayMetrics,
	 * for example (1080, 1920) on a 1080x1920 portrait screen.
	 */
	private Point getScreenSize() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
	}

	/**
	 * Sends the saved file path back under the "savepath" key with RESULT_OK, then closes this
	 * screen.
	 */
	@Override
	public void onSaveComplete(String savepath) {
		Intent intent = new Intent();
		intent.putExtra("savepath", savepath);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws; the fullscreen
		// flags also hide the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_effects);
		// Any exception from ad setup is caught and dropped so that loading the image and building
		// the buttons still go ahead.
		try
		{
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.adView);
				// Requests are tagged for child-directed treatment. An ad is requested only when
				// the network check succeeds; otherwise the banner is hidden with GONE so it takes
				// no space.
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true)
						.build();
				adView.loadAd(adRequest);
				adView.setVisibility(View.VISIBLE);

			} else {
				adView = (AdView) findViewById(R.id.adView);
				adView.setVisibility(View.GONE);
			}
		}catch(Exception e){}
		screenSize = getScreenSize();

		inputPath = getIntent().getStringExtra("inputpath");
		// Limited to the screen size found above, so the GPU preview works on at most a
		// screen-sized image and not the full-resolution file.
		sourceBitmap = ImageSaver.loadScaledBitmap(this,screenSize.x,screenSize.y,true, null, inputPath);

		gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);	
		doneButton =(Button) findViewById(R.id.done);
		intensitySeekBar = (SeekBar) findViewById(R.id.seek);
		// Set before any filter exists; setFilterInternal sets it to 50 again on each change.
		intensitySeekBar.setProgress(50);
		previewImageView = (ImageView) findViewById(R.id.image1);
		sepiaButton = (Button) findViewById(R.id.e1);
		hueButton = (Button) findViewById(R.id.e2);
		pixelationButton = (Button) findViewById(R.id.e3);
		grayscaleButton = (Button) findViewById(R.id.e4);
		gammaButton = (Button) findViewById(R.id.e5);
		posterizeButton = (Button) findViewById(R.id.e6);
		embossButton = (Button) findViewById(R.id.e7);
		highlightShadowButton = (Button) findViewById(R.id.e8);
		rgbButton	 = (Button) findViewById(R.id.e9);
		monochromeButton = (Button) findViewById(R.id.e10);
		whiteBalanceButton = (Button) findViewById(R.id.e11);
		vignetteButton = (Button) findViewById(R.id.e12);
		toneCurveButton = (Button) findViewById(R.id.e13);
		lookupAmatorkaButton = (Button) findViewById(R.id.e14);
		gaussianBlurButton = (Button) findViewById(R.id.e15);
		dilationButton = (Button) findViewById(R.id.e16);
		kuwaharaButton = (Button) findViewById(R.id.e17);
		rgbDilationButton  = (Button) findViewById(R.id.e18);
		toonButton = (Button) findViewById(R.id.e19);
		bulgeDistortionButton  = (Button) findViewById(R.id.e20);
		exposureButton = (Button) findViewById(R.id.e21);
		swirlButton = (Button) findViewById(R.id.e22);
		falseColorButton = (Button) findViewById(R.id.e23);
		colorBalanceButton = (Button) findViewById(R.id.e24);
		levelsFilterMinButton = (Button) findViewById(R.id.e25);
		// The aspect ratio is width over height, for example 1080/720 = 1.5. This lets the GPU
		// view size itself to the photo. It relies on the load having returned a bitmap.
		gpuImageView.setRatio((float)sourceBitmap.getWidth()/sourceBitmap.getHeight());
		gpuImageView.setImage(sourceBitmap);		
		previewImageView.setImageBitmap(sourceBitmap);
		previewImageView.setVisibility(View.INVISIBLE);
		// Runs only after every button has been found and the source bitmap set, because each
		// thumbnail step reads both.
		generateThumbnails();

		// Each effect button gets its own listener object, built with this activity.
		sepiaButton.setOnClickListener(new SepiaClickListener(this));
		hueButton.setOnClickListener(new HueClickListener(this));
		pixelationButton.setOnClickListener(new PixelationClickListener(this));
		grayscaleButton.setOnClickListener(new GrayscaleClickListener(this));
		gammaButton.setOnClickListener(new GammaClickListener(this));
		posterizeButton.setOnClickListener(new PosterizeClickListener(this));
		embossButton.setOnClickListener(new EmbossClickListener(this));
		highlightShadowButton.setOnClickListener(new HighlightShadowClickListener(this));
		rgbButton.setOnClickListener(new RgbClickListener(this));
		monochromeButton.setOnClickListener(new MonochromeClickListener(this));
		whiteBalanceButton.setOnClickListener(new WhiteBalanceClickListener(this));
		vignetteButton.setOnClickListener(new VignetteClickListener(this));
		toneCurveButton.setOnClickListener(new ToneCurveClickListener(this));
		lookupAmatorkaButton.setOnClickListener(new LookupAmatorkaClickListener(this));
		gaussianBlurButton.setOnClickListener(new GaussianBlurClickListener(this));
		dilationButton.setOnClickListener(new DilationClickListener(this));
		kuwaharaButton.setOnClickListener(new KuwaharaClickListener(this));
		rgbDilationButton.setOnClickListener(new RgbDilationClickListener(this));
		toonButton.setOnClickListener(new ToonClickListener(this));
		bulgeDistortionButton.setOnClickListener(new BulgeDistortionClickListener(this));
		exposureButton.setOnClickListener(new ExposureClickListener(this));
		swirlButton.setOnClickListener(new SwirlClickListener(this));
		falseColorButton.setOnClickListener(new FalseColorClickListener(this));
        colorBalanceButton.setOnClickListener(new ColorBalanceClickListener(this));
        levelsFilterMinButton.setOnClickListener(new LevelsFilterMinClickListener(this));

		// The slider and the Done button are given listeners last, after all effect buttons are
		// set up.
		intensitySeekBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));
		doneButton.setOnClickListener(new DoneClickListener(this));
	}
	
	@Override
	public void onDestroy() {
		// Ad cleanup runs before super.onDestroy while the activity is still valid. The null check
		// covers an early failure in ad setup.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The ad is paused before the activity stops.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// super.onResume runs first, then the ad resumes, so it restarts once the activity is
		// active again.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
