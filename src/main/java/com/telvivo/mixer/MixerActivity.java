/*
 * Runs a photo-mixing screen: a blurred background image fills a square preview as wide as the
 * screen, and a sticker view over it collects stickers, picked photos and text layers, which can
 * be captured to a bitmap for saving. On creation it at once launches a gallery picker with
 * request code 300. Results for codes 101, 300, 500 and 600 return through onActivityResult, which
 * swaps the background or adds a new layer to the sticker view. Pickers and dialogs report back
 * through the ItemSelectionListener callbacks and through separate listener classes that receive
 * this activity. Bitmaps are kept in static fields on SharedImageState and SharedBitmaps, which
 * this class both reads and writes as shared state.
 */
package com.telvivo.mixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivo.image.ImageSaver;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppConfig;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.HideKeyboardEditText;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerGridAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

public class MixerActivity extends Activity implements OnClickListener, ItemSelectionListener {

	static final String TAG = MixerActivity.class.getSimpleName();

	/**
	 * Static, so the path outlives any one instance; cases 101, 300 and 600 of onActivityResult
	 * each overwrite it with the latest picked or saved path.
	 */
	public static String lastSavedPath;
	/**
	 * Full display size from getDisplaySize, set in onCreate; picked images and solid-color
	 * backgrounds are scaled or sized to it, while the preview itself uses canvasSize.
	 */
	private Point screenSize;
	private ImageView emojiButton, snapButton, loveButton, emoticonButton, foodButton,
	flowerButton, handButton, comicButton, vectorButton, flagButton, festivalButton;
	ImageView textureButton, alignmentButton, fontButton, textDoneButton, keyboardButton, colorButton;
	private SeekBar blurSeekBar,textOpacitySeekBar;
	private GridView stickerGrid;
	GridView fontGrid, colorGrid,freeColorGrid;
	private Dialog stickerDialog;
	Dialog textDialog;
	private int selectedColor = Color.WHITE;
	LinearLayout textColorLayout;
	/**
	 * Color behind the text editor; onTextBackgroundSelected sets it to 0, fully transparent, for
	 * the "#123123" entry and to the chosen color otherwise.
	 */
	int textBackgroundColor; 
	HideKeyboardEditText textEditor;
	ProgressDialog progressDialog;

	TextBackgroundAdapter freeColorAdapter;
	StickerGridAdapter stickerGridAdapter;
	FontListAdapter fontAdapter;
	TextColorAdapter colorAdapter;

	/**
	 * Three bottom panels; onCreate hides all of them, and each back press closes at most one.
	 */
	private View textPanel, stickerPanel, stylePanel;
	private AdView  dialogAdView, savingAdView;

	private InterstitialAd interstitialAd;

	StickerView123 stickerView;
	ImageView previewView;
	Bitmap blurredBitmap;

	/**
	 * 38 asset-relative font paths, the form that Typeface.createFromAsset takes in
	 * onFontSelected.
	 */
	String fontPaths[] = new String[] {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
			"fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
			"fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
			"fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
			"fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
			"fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
			"fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
			"fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
			"fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
			"fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};

	int alignment = 1;

	/**
	 * Current blur radius of the preview, kept in step with blurSeekBar: 25 after an image pick, 0
	 * after a solid color or frame is chosen.
	 */
	int blurRadius = 25;

	boolean isFirstLoad = true;
	boolean isAdShown = false;

	/**
	 * Side of the square preview and sticker area; onCreate replaces the 400 default with the
	 * screen width.
	 */
	private int canvasSize = 400;

	/** Use this method to add a white border to a bitmap. */
	private Bitmap addBorder(Bitmap resource, int borderWidth) {
		// Example: a 100x80 bitmap with borderWidth 10 gives a 120x100 result filled white, with
		// the source drawn at (10,10), leaving a 10-pixel white frame on every side; the output
		// uses the source's config.
		Bitmap dstBmp = Bitmap.createBitmap(resource.getWidth() + borderWidth * 2, 
				resource.getHeight() + borderWidth * 2, resource.getConfig());
		Canvas canvas = new Canvas(dstBmp);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(resource, borderWidth, borderWidth, null);
		return dstBmp;
	}

	/** Method to capture a view into a bitmap. */
	public static Bitmap captureView(View v) {
		Bitmap screenshot;
		// A view that has not been measured yet is measured at its natural size and laid out at the
		// origin so the bitmap has a size. Otherwise it keeps its current bounds. createBitmap
		// throws if either dimension is 0.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(screenshot);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(screenshot);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return screenshot;
	}

	/** Returns screen size in a Point object. */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			// On platform versions without Display.getSize the call throws NoSuchMethodError, and
			// the older getWidth and getHeight supply the same size instead.
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	public static void hideKeyboard(Context context, View editText) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The view's window token picks the window whose keyboard is hidden, so editText must be
		// attached to a window.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	void saveImage(Bitmap bitmap) {
		// Saving runs in MixerSaveImageTask; this method only starts it, passing this activity
		// both as context and as the second argument.
		new MixerSaveImageTask(this, this, bitmap).execute();
	}

	final Bitmap captureSticker() {
		// The bitmap takes the sticker view's current width and height, so this must run after
		// layout; createBitmap throws if either is 0.
		final Bitmap bitmap = Bitmap.createBitmap(
				stickerView.getWidth(),
				stickerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	private void hideOpenPanels() {
		// Closes only the first visible panel, checked in the order text, sticker, style; if none
		// is shown, super.onBackPressed runs directly, which skips this class's leave-confirmation
		// dialog and finishes the screen.
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	final void showAd() {
		// Shows the interstitial only once it has loaded; otherwise requests a load so that a
		// later call can show it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	final void loadAd(){
		// interstitialAd is not null-checked here, so this must run only after onCreate has
		// created it; no new request is made while an ad is already loaded.
		if(!interstitialAd.isLoaded()){
			// tagForChildDirectedTreatment(true) marks the request for child-directed treatment.
			final AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	private void showStickerDialog() {
		// A fresh full-screen dialog is built on every call, and the grid and category button
		// fields are rebound to its views; stickerDialog keeps only the latest dialog, which
		// onStickerSelected dismisses.
		stickerDialog = new Dialog(MixerActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c9523);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);  
		// The grid starts on StickerResources.defaultStickers with this activity as the selection
		// listener, so a tap arrives in onStickerSelected.
		stickerGridAdapter = new StickerGridAdapter(MixerActivity.this,R.layout.c9529,StickerResources.defaultStickers,MixerActivity.this);
		stickerGrid.setAdapter(stickerGridAdapter);

		emojiButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
		snapButton = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
		loveButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
		emoticonButton = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
		foodButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
		flowerButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
		handButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
		comicButton = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
		vectorButton = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
		flagButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
		festivalButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);

		// Each category button gets its own listener holding this activity; switching categories
		// is handled inside those listener classes.
		emojiButton.setOnClickListener(new EmojiClickListener(this));
		snapButton.setOnClickListener(new SnapClickListener(this));
		loveButton.setOnClickListener(new MixerLoveStickersClickListener(this));
		emoticonButton.setOnClickListener(new MixerEmoticonStickersClickListener(this));
		foodButton.setOnClickListener(new MixerFoodStickersClickListener(this));
		flowerButton.setOnClickListener(new MixerFlowerStickersClickListener(this));
		handButton.setOnClickListener(new MixerHandStickersClickListener(this));
		comicButton.setOnClickListener(new MixerComicStickersClickListener(this));
		vectorButton.setOnClickListener(new MixerVectorStickersClickListener(this));
		flagButton.setOnClickListener(new MixerFlagStickersClickListener(this));
		festivalButton.setOnClickListener(new MixerFestivalStickersClickListener(this));

		stickerDialog.show();
	}

	private void showTextDialog(){
		textDialog = new Dialog(MixerActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c9532);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);

		// The dialog is shown before its views are looked up and resized; the container height
		// becomes half of AppConfig.screenHeight, e.g. 960 for a height of 1920.
		textDialog.show();

		RelativeLayout rl = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
		rl.getLayoutParams().height = (AppConfig.screenHeight/2);

		// These fields are rebound to the new dialog's views on each call; onFontSelected,
		// onTextColorSelected and onTextBackgroundSelected use textEditor and textOpacitySeekBar,
		// so they work only after this method has run at least once.
		keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
		fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
		colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
		textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
		alignmentButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
		textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
		textEditor = (HideKeyboardEditText) textDialog.findViewById(R.id.customedittext);

		fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
		colorGrid = (GridView)textDialog.findViewById(R.id.gridviewcolor);
		freeColorGrid = (GridView)textDialog.findViewById(R.id.girdviewfreecolor);

		textColorLayout = (LinearLayout)textDialog.findViewById(R.id.lintextcolor);

		textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

		textEditor.setGravity(Gravity.CENTER);

		textOpacitySeekBar.setOnSeekBarChangeListener(new OverlayAlphaSeekBarListener(this));

		textDoneButton.setOnClickListener(new MixerTextDoneClickListener(this));
		textureButton.setOnClickListener(new MixerTextureTabClickListener(this));
		alignmentButton.setOnClickListener(new AlignmentClickListener(this));
		colorButton.setOnClickListener(new MixerColorTabClickListener(this));
		fontButton.setOnClickListener(new FontClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardClickListener(this));

		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
		// SHOW_FORCED brings up the soft keyboard at once for typing into textEditor.
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	public Bitmap blurBitmap(Bitmap resourceBitmap, float radius) {
		// Delegates to BlurHelper with this activity as context; callers in this class pass a
		// radius of 25.
		return BlurHelper.blurBitmap(this, resourceBitmap, radius);
	}
	@Override
	public void onColorSelected(int bgColor) {
		// Replaces the shared original with a solid bitmap of the full screen size, e.g. 1080x1920
		// filled with bgColor, and shows it unblurred, so blurRadius and the slider drop to 0 to
		// match.
		selectedColor = bgColor;
		SharedImageState.originalBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
		SharedImageState.originalBitmap.eraseColor(bgColor);
		previewView.setImageBitmap(SharedImageState.originalBitmap);
		blurRadius = 0;
		blurSeekBar.setProgress(0);
	}

	@Override
	public void onFontSelected(Object fontPath) {
		Typeface tf = Typeface.createFromAsset(getAssets(), fontPath.toString());
		textEditor.setTypeface(tf);
	}

	@Override
	public void onFrameSelected(int drawableId) {
		// Decodes the resource at its own size, without scaling it to the screen, and shows it
		// unblurred with the slider reset to 0.
		SharedImageState.originalBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
		previewView.setImageBitmap(SharedImageState.originalBitmap);
		blurRadius = 0;
		blurSeekBar.setProgress(0);
	}

	@Override
	public void onStickerSelected(int drawableId) {
		// Adds the drawable as a new layer, then closes the sticker dialog; stickerDialog is
		// dereferenced here, so this relies on showStickerDialog having created it.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawableId);
		stickerView.addSticker(new DrawableLayer(drawable));
		if(stickerDialog.isShowing()){
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColorSelected(int color) {
		// The "#123123" swatch opens a color picker that starts at red and reports to
		// CustomTextColorListener; any other color is applied to the text directly.
		if(Color.parseColor("#123123")==color)
		{
			new AmbilWarnaDialog(this, Color.RED, true, new CustomTextColorListener(this)).show();
		}
		else
		{
			textEditor.setTextColor(color);	
		}
	}

	@Override
	public void onTextBackgroundSelected(int color) {
		// Three cases: the "#f2f1f0" swatch opens a color picker handled by
		// CustomBackgroundColorListener, the "#123123" swatch clears the background to transparent
		// 0, and any other color is stored and applied.
		if(Color.parseColor("#f2f1f0")==color)
		{
			new AmbilWarnaDialog(this, Color.RED, true, new CustomBackgroundColorListener(this)).show();
		}
		else  if(Color.parseColor("#123123")==color)
		{
			textBackgroundColor = 0;
			textEditor.setBackgroundColor(0);	
		}
		else
		{
			textBackgroundColor = color;
			textEditor.setBackgroundColor(color);	
		}
		// Runs in every branch, before the picker has returned any result, and resets text opacity
		// to the full 255.
		textOpacitySeekBar.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// saveFlag is true only for the picker launched
		// from onCreate, so cancelling that first pick closes this screen. The flag is cleared
		// before finish so this happens once; other launches clear it first, so cancelling them
		// keeps the screen open.
		if(resultCode==RESULT_CANCELED)
		{
			if(SharedImageState.saveFlag){
				SharedImageState.saveFlag = false;
				finish();
			}
		}
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 101:		
				// Request 101 reads a "savepath" extra and loads that file, scaled to the screen,
				// into SharedImageState.overlayBitmap; a null data or a load failure is caught and
				// only printed.
				try {
					Bundle b = data.getExtras();
					String savedPath = b.getString("savepath");
					if (savedPath != null) {
						lastSavedPath = savedPath;
						SharedImageState.overlayBitmap = ImageSaver.loadScaledBitmap(
								MixerActivity.this, screenSize.x, screenSize.y,
								true, null, lastSavedPath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			// A new background image is loaded scaled to the screen and shown blurred at radius
			// 25, and the slider is set to match.
			case 300:

				// Blur Image Selection

				if (resultCode == RESULT_OK && data != null) {

					if (data.getStringExtra("path") != null) {
						lastSavedPath = data.getStringExtra("path");	
						String path = data.getStringExtra("path");
						SharedImageState.originalBitmap = ImageSaver.loadScaledBitmap(
								MixerActivity.this, screenSize.x, screenSize.y,
								true, null, path);

						blurredBitmap = blurBitmap(SharedImageState.originalBitmap, 25);
						previewView.setImageBitmap(blurredBitmap);
						blurRadius = 25;
						blurSeekBar.setProgress(25);
					}
				}
				break;
			case 500:
				// When Photo-Text thumb is Added
				try {
					// data is not read here; the bitmap comes from the static
					// SharedBitmaps.foregroundBitmap, and any failure while wrapping or adding it
					// is printed and ignored.
					Drawable drawable = new BitmapDrawable(getResources(), SharedBitmaps.foregroundBitmap);
					stickerView.addSticker(new DrawableLayer(drawable));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				break;
			case 600:
				// Picked image is added as a sticker with a white border
				if (resultCode == RESULT_OK && data != null) {
					if (data.getStringExtra("path") != null) {
						lastSavedPath = data.getStringExtra("path");	
						String path = data.getStringExtra("path");

						// Example: a loaded w by h bitmap becomes (w+20) by (h+20) after the
						// 10-pixel border, and cropBitmap keeps this bordered copy, which then
						// joins the sticker view as a new layer.
						SharedImageState.cropBitmap = ImageSaver.loadScaledBitmap(
								MixerActivity.this, screenSize.x, screenSize.y,
								true, null, path);

						SharedImageState.cropBitmap = addBorder(SharedImageState.cropBitmap, 10);
						Drawable drawable = new BitmapDrawable(getResources(), SharedImageState.cropBitmap);
						stickerView.addSticker(new DrawableLayer(drawable));
					} 
				}
				break;
			default:
				break;
			}
		} else {
			// Any result other than RESULT_OK, including a cancel that did not finish the screen,
			// sets this activity's own result to canceled for its caller.
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	@SuppressLint("InflateParams")
	public void onBackPressed() {
		// Uses the same panel order as hideOpenPanels; the leave-confirmation dialog appears only
		// when no panel is open.
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {
			final Dialog savingdialog = new Dialog(this);
			savingdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			savingdialog.setContentView(R.layout.savingalert);
			savingdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			savingdialog.setCanceledOnTouchOutside(false);

			TextView text = (TextView) savingdialog.findViewById(R.id.textview_dialog);
			text.setText("Do you really want to leave this page?");

			Button dialogButton = (Button) savingdialog.findViewById(R.id.imageviewYes);
			Button dialogButtonNo = (Button) savingdialog.findViewById(R.id.imageviewNo);

			try {
				// The banner from an earlier dialog is destroyed before dialogAdView is rebound,
				// so only the newest one is paused, resumed and destroyed by the lifecycle
				// methods. With no network the banner height is set to 0 so it takes no space, and
				// any exception here is ignored so the dialog still shows.
				if (dialogAdView != null) dialogAdView.destroy();
				dialogAdView = (AdView)savingdialog.findViewById(R.id.adViewSaving);
				if(AppConfig.isNetworkAvailable(getApplicationContext()))
				{
					AdRequest adViewRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
					dialogAdView.loadAd(adViewRequest);
				}
				else
				{
					dialogAdView.getLayoutParams().height = 0;
				}
			} catch (Exception e) {
			}

			// The Yes and No listeners receive both this activity and the dialog.
			dialogButton.setOnClickListener(new ExitYesListener(this,savingdialog));
			dialogButtonNo.setOnClickListener(new ExitNoListener(this,savingdialog));

			savingdialog.show();
		}
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(final View view) {
		// Clicks are told apart by view id; the text and style panel toggles close their panel if
		// it is visible, and otherwise hide the other panels and animate in.
		if (view.getId() == R.id.imgtextureclick) {
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.end_top));
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.VISIBLE);
			}

		}
		else if (view.getId() == R.id.imgstickerclick) {
			// This branch never makes stickerPanel visible; stickers are chosen through the
			// full-screen dialog instead.
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);

				showStickerDialog();
			}
		}
		else if (view.getId() == R.id.imgtextclick) {
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			showTextDialog();
		}
		else if (view.getId() == R.id.imgsaveclick) {
			try
			{
				// The sticker view is locked before capture, and onRestart unlocks it when the
				// screen comes back; any exception in this branch, such as a zero-size capture, is
				// caught with no message.
				stickerView.setLocked(true);
				Bitmap bm = captureSticker();
				if(bm!=null){

					final Dialog savingdialog = new Dialog(this);
					savingdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					savingdialog.setContentView(R.layout.savingalert);

					try {
						// Same banner handling as the leave dialog, but tracked in savingAdView.
						if (savingAdView != null) savingAdView.destroy();
						savingAdView = (AdView)savingdialog.findViewById(R.id.adViewSaving);
						if(AppConfig.isNetworkAvailable(getApplicationContext()))
						{
							AdRequest adViewRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
							savingAdView.loadAd(adViewRequest);
						}
						else
						{
							savingAdView.getLayoutParams().height = 0;
						}
					} catch (Exception e) {
					}

					savingdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					savingdialog.setCanceledOnTouchOutside(false);
					Button dialogButton = (Button) savingdialog.findViewById(R.id.imageviewYes);
					Button dialogButtonNo = (Button) savingdialog.findViewById(R.id.imageviewNo);

					dialogButton.setOnClickListener(new SaveYesListener(this,savingdialog));
					dialogButtonNo.setOnClickListener(new SaveNoListener(this,savingdialog));

					savingdialog.show();

				}
				else
				{
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}

			}
			catch (Exception e) {
			}

		}
		else if (view.getId() == R.id.imgeffectclick) {
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			// saveFlag is cleared before each later picker launch so that cancelling it does not
			// finish the screen; request 600 returns a photo that is added as a bordered sticker.
			SharedImageState.saveFlag = false;
			startActivityForResult(new Intent(this, GalleryPickerActivity.class), 600);
		}
		else if (view.getId() == R.id.imgphototext) {
			SharedImageState.saveFlag = false;
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			// Request 500 opens PhotoTextActivity, and onActivityResult then takes its bitmap from
			// SharedBitmaps.
			startActivityForResult(new Intent(this, PhotoTextActivity.class), 500);
		}
		else if (view.getId() == R.id.imgclickShape) {
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.VISIBLE);
				stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.end_top));


			}
		}
		else if (view.getId() == R.id.imgclgclick) {
			SharedImageState.saveFlag = false;
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			// Request 300 replaces the background image in the same way as the first pick from
			// onCreate, but with saveFlag false.
			startActivityForResult(new Intent(this, GalleryPickerActivity.class), 300);
		}

	}

	/**
	 * Public with a single View parameter, the signature that a layout's android:onClick attribute
	 * requires; it only closes a panel or goes back.
	 */
	public void onClickBack(View view) {
		hideOpenPanels();
	}

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.k753_15);

		// saveFlag true marks this first picker launch, so cancelling it finishes the screen in
		// onActivityResult.
		SharedImageState.saveFlag = true;
		startActivityForResult(new Intent(this, GalleryPickerActivity.class), 300);

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// The interstitial is created before loadAd runs, which is needed because loadAd does not
		// null-check it.
		interstitialAd.setAdListener(new MixerAdClosedListener(this));

		loadAd();

		try
		{
			// Any failure while loading the native ad is ignored so that setup continues.
			AppConfig.loadNativeAdUnmuted(this);

		}catch (Exception e) {
		}

		final Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		screenSize = getDisplaySize(display);

		stickerView = (StickerView123) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textPanel = findViewById(R.id.includetexture);
		stickerPanel = findViewById(R.id.includesticker);
		stylePanel =  findViewById(R.id.includestyle);

		textPanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);

		previewView = (ImageView) findViewById(R.id.imageView1);

		// A launched activity's result is delivered only after onCreate returns, so this blurs
		// whatever SharedImageState.originalBitmap holds now; onActivityResult replaces it when
		// the pick comes back.
		blurredBitmap = blurBitmap(SharedImageState.originalBitmap, 25);
		previewView.setImageBitmap(blurredBitmap);

		Display display1 = getWindowManager().getDefaultDisplay(); 
		Point size = new Point();
		display1.getSize(size);
		// Example: on a 1080-pixel-wide screen the preview and the sticker view both become
		// 1080x1080, so the layers line up over the same square.
		canvasSize = size.x;
		// Setting layout image size to a square of the screen width
		previewView.getLayoutParams().width = canvasSize;
		previewView.getLayoutParams().height = canvasSize; 
		stickerView.getLayoutParams().width = canvasSize;
		stickerView.getLayoutParams().height = canvasSize; 

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// The slider starts at 25 to match the initial blur radius.
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new ProgressApplySeekBarListener(this));

		stickerView.setOnStickerOperationListener(new StickerOperationListener(this));

		// The texture and color strips are filled with this activity passed as the
		// ItemSelectionListener.
		TextureUtils.populateTextures(this, (LinearLayout) findViewById(R.id.linear_frame), this,55);
		TextureUtils.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123), this,55);
	}

	/** Destroys the AdMob banner views. */
	@Override
	public void onDestroy() {
		// Both banners stay null until their dialogs have been opened, hence the checks.
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}			
		if (savingAdView != null) {
			savingAdView.destroy();
		}			
		super.onDestroy();
	}

	/** Pauses the AdMob banner views. */
	@Override
	public void onPause() {
		// Banners are paused before super.onPause here and resumed after super.onResume below.
		if (dialogAdView != null) {
			dialogAdView.pause();
		}
		if (savingAdView != null) {
			savingAdView.pause();
		}

		super.onPause();
	}

	@Override
	protected void onRestart() {
		if (stickerView != null) {
			// Clears the lock set before saving when the screen returns from another activity;
			// stickerView is null-checked because only onCreate assigns it.
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	/** Resumes the AdMob banner views. */
	@Override
	public void onResume() {
		super.onResume();
		if (dialogAdView != null) {
			dialogAdView.resume();
		}
		if (savingAdView != null) {
			savingAdView.resume();
		}
	}
}
