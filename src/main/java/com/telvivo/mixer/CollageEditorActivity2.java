/*
 * Runs a square photo-collage editor. On start it opens a gallery picker (request 300), loads the
 * picked image scaled to the screen into SharedImageState.originalBitmap, and shows a blurred copy
 * in canvasImage under a StickerView123 that holds sticker, text and background layers. Toolbar
 * clicks either show one of three bottom panels and hide the other two, or open full-screen
 * sticker and text dialogs whose listener objects call back into this activity through
 * ItemSelectionListener and its fields. Saving locks the sticker view, captures it and asks for
 * confirmation; onRestart unlocks it. Ad views are paused, resumed and destroyed along with the
 * activity lifecycle.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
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

import java.io.FileNotFoundException;

import com.telvivo.image.ImageSaver;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppConfig;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.HideKeyboardEditText;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerGridAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity2 extends Activity implements View.OnClickListener, ItemSelectionListener {

	/**
	 * Static, so the last path chosen by request 300 or 101 outlives this activity instance and
	 * can be read by other classes.
	 */
	public static String savedPath;
	static final String TAG = CollageEditorActivity2.class.getSimpleName();

	/**
	 * Editing surface for stickers and text, stacked over canvasImage; captureStickerView renders
	 * it for saving, and it is locked while saving and unlocked again in onRestart.
	 */
	StickerView123 stickerView;
	ImageView canvasImage;
	ImageView keyboardButton;
	ImageView fontButton;
	ImageView colorButton;
	ImageView textureButton;
	ImageView alignmentButton;
	ImageView doneButton;
	/**
	 * Created anew on each showStickerDialog call; onStickerSelected dismisses it, so stickers can
	 * only be picked after that dialog exists.
	 */
	private Dialog stickerDialog;

	// Sticker dialog category buttons
	private ImageView emojiButton;
	private ImageView snapButton;
	private ImageView loveButton;
	private ImageView emoticonButton;
	private ImageView foodButton;
	private ImageView flowerButton;
	private ImageView handButton;
	private ImageView comicButton;
	private ImageView vectorButton;
	private ImageView flagButton;
	private ImageView festivalButton;

	/**
	 * Rebuilt by each showTextDialog call, which also rebinds every text-editing view field below
	 * to the new dialog's children.
	 */
	Dialog textDialog;

	GridView fontGrid;
	GridView colorGrid;
	GridView freeColorGrid;
	HideKeyboardEditText textEditText;

	FontListAdapter fontAdapter;
	TextColorAdapter colorAdapter;
	TextBackgroundAdapter freeColorAdapter;

	private View texturePanel;
	private View stylePanel;
	private View stickerPanel;

	LinearLayout textColorLayout;
	private Point screenSize;
	private SeekBar blurSeekBar;
	private SeekBar opacitySeekBar;
	ProgressDialog progressDialog;

	private AdView adViewMain;
	private AdView adViewSaving;
	private InterstitialAd interstitialAd;
	int alignment = 1;
	/**
	 * Blurred copy of SharedImageState.originalBitmap currently shown in canvasImage; it is
	 * replaced on every blur slider change and on each new image from the picker.
	 */
	Bitmap blurredBitmap;
	/**
	 * Every assignment in this class sets it to true, so the blur listener re-blurs on every
	 * progress change.
	 */
	boolean isBlurEnabled = true;
	boolean isTextMode = false;
	/**
	 * Zero means no background color is chosen; textOpacityListener then fades white instead of a
	 * chosen color.
	 */
	int textBackgroundColor;

	/**
	 * Thirty-eight asset paths whose extensions differ in case (.ttf, .TTF, .otf); asset lookup is
	 * case-sensitive, so each entry must match the asset file name exactly.
	 */
	String[] fontPaths = { "fonts/hellofont1.ttf", "fonts/hellofont2.otf",
			"fonts/hellofont3.TTF", "fonts/hellofont4.otf",
			"fonts/hellofont5.ttf", "fonts/hellofont6.otf",
			"fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
			"fonts/hellofont9.ttf", "fonts/hellofont10.ttf",
			"fonts/hellofont11.otf", "fonts/hellofont12.ttf",
			"fonts/hellofont13.ttf", "fonts/hellofont14.otf",
			"fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
			"fonts/hellofont17.ttf", "fonts/hellofont18.otf",
			"fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
			"fonts/hellofont21.ttf", "fonts/hellofont22.ttf",
			"fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
			"fonts/hellofont25.otf", "fonts/hellofont26.ttf",
			"fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
			"fonts/hellofont29.otf", "fonts/hellofont30.otf",
			"fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
			"fonts/hellofont33.otf", "fonts/hellofont34.otf",
			"fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
			"fonts/hellofont37.ttf", "fonts/hellofont38.ttf" };

	/**
	 * Renders any view into a new ARGB_8888 bitmap of its size, laying it out first so draw has
	 * valid bounds.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;

		// Measure the view if needed
		if (view.getMeasuredHeight() <= 0) {
			// UNSPECIFIED is the zero mode, so passing it as a full measure spec lets the view
			// take whatever size it wants; if that size is still zero, createBitmap throws
			// IllegalArgumentException.
			view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			// An already measured view keeps its current bounds: it is laid out again at the same
			// left, top, right and bottom before drawing.
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	/**
	 * Display.getSize is missing on very old API levels, where calling it throws
	 * NoSuchMethodError; the catch falls back to the deprecated getWidth and getHeight.
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	private static Point getScreenSize(Display display) {
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError err) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	/**
	 * Needs a view attached to a window, because its window token identifies which input to hide.
	 */
	public static void hideKeyboard(final Context context, final View view) {
		final InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * The work is handed to Collage2SaveImageTask; no blur is computed here.
	 */
	void saveToSdCard(Bitmap b) throws FileNotFoundException {

		new Collage2SaveImageTask(CollageEditorActivity2.this,
				CollageEditorActivity2.this, b).execute();

	}

	/**
	 * Draws the sticker view at its current on-screen size, so the saved image is square and
	 * screen-width wide as set in onCreate.
	 */
	final Bitmap captureStickerView() {
		Bitmap b = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);
		stickerView.draw(canvas);
		return b;
	}

	/**
	 * Shows the interstitial when one is ready; otherwise it starts a load so that a later call
	 * can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// Skips the request when an ad is already loaded, so repeated calls do not replace a ready
		// ad.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();

			interstitialAd.loadAd(adRequest);
		}
	}
	
	/**
	 * Replaces the base image with a screen-sized bitmap filled with the chosen color, then resets
	 * blur to zero.
	 */
	@Override
	public void onColorSelected(int color) {

		 selectedColor = color;

	        SharedImageState.originalBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);

	        SharedImageState.originalBitmap.eraseColor(color);
	        canvasImage.setImageBitmap(SharedImageState.originalBitmap);

	        blurProgress = 0;
	        // If the slider was not already at 0, setProgress fires blurSeekBarListener, which
	        // re-renders canvasImage from the new base bitmap at radius 0.
	        blurSeekBar.setProgress(0);

	}

	/**
	 * The selected item's string form is used as an asset path, for example
	 * "fonts/hellofont3.TTF", and the typeface is applied to the text being edited.
	 */
	@Override
	public void onFontSelected(Object font) {

		Typeface selectedTypeface = Typeface.createFromAsset(getAssets(), font.toString());
		textEditText.setTypeface(selectedTypeface);
	}

	/**
	 * Decodes a drawable resource as the new base image and shows it unblurred, with the slider
	 * reset as in onColorSelected.
	 */
	@Override
	public void onFrameSelected(int imageId) {

		 SharedImageState.originalBitmap = BitmapFactory.decodeResource(this.getResources(), imageId);
		   
		 
		 canvasImage.setImageBitmap(SharedImageState.originalBitmap);
		   

		 blurProgress = 0;
		 blurSeekBar.setProgress(0);

	}

	

	/**
	 * Wraps the chosen drawable in a DrawableLayer on the sticker view; the dialog is closed so
	 * that each pick returns to the editor.
	 */
	@Override
	public void onStickerSelected(int drawableId) {
		
		Drawable stickerDrawable = ContextCompat.getDrawable(
				this.getApplicationContext(), drawableId);
		stickerView.addSticker(new DrawableLayer(stickerDrawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}

	}

	/**
	 * Uses the slider progress directly as the alpha of the text background. For example, with
	 * background 0xFF3366CC and progress 128, the result is argb(128, 0x33, 0x66, 0xCC).
	 */
	private SeekBar.OnSeekBarChangeListener textOpacityListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {

			int alpha = progress;

			// With no background chosen, white is faded in instead, so moving the slider always
			// produces a visible tint.
			if (textBackgroundColor == 0) {

				textEditText.setBackgroundColor(Color.argb(alpha, 255, 255, 255));

			} else {

				int red = Color.red(textBackgroundColor);
				int green = Color.green(textBackgroundColor);
				int blue = Color.blue(textBackgroundColor);

				textEditText.setBackgroundColor(Color.argb(alpha, red, green, blue));

			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	};

	@Override
	public void onTextColorSelected(int color) {
		// The marker color opens the custom color picker
		if (Color.parseColor("#123123") == color) {

			// The picker starts at red, and its listener receives this activity so that it can
			// apply the chosen color.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(
					CollageEditorActivity2.this, Color.RED, true,
					new Collage2TextColorPickerListener(
							CollageEditorActivity2.this));
			dialog.show();

		} else {
			textEditText.setTextColor(color);
		}

	}

	/**
	 * The same integer that opens the picker in onTextColorSelected clears the background here,
	 * and a second marker opens the picker.
	 */
	@Override
	public void onTextBackgroundSelected(int color) {

		// One marker color opens the custom color picker, the other clears the background
		if (Color.parseColor("#f2f1f0") == color) {

			AmbilWarnaDialog dialog = new AmbilWarnaDialog(
					CollageEditorActivity2.this, Color.RED, true,
					new Collage2BackgroundColorPickerListener(
							CollageEditorActivity2.this));
			dialog.show();

		} else if (Color.parseColor("#123123") == color) {

			// Zero is stored as well, so textOpacityListener switches to fading white.
			textBackgroundColor = 0;
			textEditText.setBackgroundColor(0);

		} else {

			textBackgroundColor = color;
			textEditText.setBackgroundColor(color);

		}

		// Runs after every branch. If the slider was below 255, this fires textOpacityListener,
		// which repaints the background at full alpha using textBackgroundColor, or white when
		// that is zero.
		opacitySeekBar.setProgress(255);

	}

	

	/**
	 * Request codes: 300 is the gallery picker, 500 is PhotoTextActivity and 101 returns a saved
	 * path.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Leaving the first image picker without a result closes the editor
		if (resultCode == RESULT_CANCELED) {

			// onCreate sets this flag before the first picker launch, and onClick clears it before
			// each later launch, so only a cancel from the first picker finishes the activity.
			if (SharedImageState.saveFlag) {

				SharedImageState.saveFlag = false;
				finish();

			}

		}

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Any exception, including missing extras, is printed and ignored, which leaves the
			// earlier overlay in place.
			case 101:
				try {

					Bundle extras = data.getExtras();
					// Loaded scaled to the full screen size and stored as the shared overlay
					// bitmap; nothing in this class draws it.
					String selectedSticker = extras.getString("savepath");

					if (selectedSticker != null) {
						savedPath = selectedSticker;
						SharedImageState.overlayBitmap = ImageSaver
								.loadScaledBitmap(CollageEditorActivity2.this,
										screenSize.x, screenSize.y, true, null,
										savedPath);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 300:

				if (resultCode == RESULT_OK && data != null
						&& data.getStringExtra("path") != null) {
					savedPath = data.getStringExtra("path");

					// The picked image becomes the new base for later blur slider changes.
					SharedImageState.originalBitmap = ImageSaver
							.loadScaledBitmap(CollageEditorActivity2.this,
									screenSize.x, screenSize.y, true, null,
									data.getStringExtra("path"));

					 // Blurred at a fixed radius of 25 whatever the slider shows, and without
					 // calling blurSeekBar.
					 blurredBitmap = blurBitmap(SharedImageState.originalBitmap, 25);
				     
					   
					 canvasImage.setImageBitmap(blurredBitmap);

				}
				break;

			case 500:
				try {

					// PhotoTextActivity leaves its result in SharedBitmaps.foregroundBitmap, and
					// this wraps it as the sticker view's background layer.
					Drawable d = new BitmapDrawable(getResources(), 
							SharedBitmaps.foregroundBitmap);
					stickerView.setBackgroundLayer(new DrawableLayer(d));

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}
		
		} else {

			// Every non-OK result, RESULT_CANCELED included, marks this activity's own result as
			// canceled.
			setResult(RESULT_CANCELED);

		}

	}

	/**
	 * Each press closes only the first visible panel, checked in the order texture, sticker,
	 * style; only when none is shown does it ask before finishing.
	 */
	@SuppressLint("InflateParams")
	@Override
	public void onBackPressed() {
		if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {

			// Reuses the save dialog layout and changes its message, so the yes button here
			// finishes the activity instead of saving.
			final Dialog savingDialog = new Dialog(CollageEditorActivity2.this);
			savingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			savingDialog.setContentView(R.layout.savingalert);
			savingDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			savingDialog.setCanceledOnTouchOutside(false);
			TextView text = (TextView) savingDialog
					.findViewById(R.id.textview_dialog);
			text.setText("Do you really want to leave this page?");
			Button yes = (Button) savingDialog.findViewById(R.id.imageviewYes);
			Button no = (Button) savingDialog.findViewById(R.id.imageviewNo);

			try {
				// adViewMain is reassigned on every back press after the last one is destroyed, so
				// onPause, onResume and onDestroy reach the latest ad view. Ad errors are swallowed so the dialog still
				// shows. Offline, the ad is collapsed to height 0.
				if (adViewMain != null) adViewMain.destroy();
				adViewMain = (AdView) savingDialog
						.findViewById(R.id.adViewSaving);
				if (AppConfig.isNetworkAvailable(getApplicationContext())) {
					AdRequest adRequest = new AdRequest.Builder()
							.tagForChildDirectedTreatment(true).build();
					adViewMain.loadAd(adRequest);
				} else {
					adViewMain.getLayoutParams().height = 0;
				}
			} catch (Exception e) {
			}

			yes.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					savingDialog.dismiss();
					finish();
				}
			});

			no.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					savingDialog.dismiss();
				}
			});
			savingDialog.show();
		}
	}

	/**
	 * Dispatches toolbar clicks by view id. Each branch hides the other panels before acting, so
	 * panels and dialogs do not stack.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imgtextureclick) {
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
			} else {
				
				texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.end_top));
				
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				
			}
		} 
		else if (v.getId() == R.id.imgstickerclick) {
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				
				// The sticker picker is a full-screen dialog rather than stickerPanel, which this
				// branch only ever hides.
				showStickerDialog();
				
				
			}
		} 
		else if (v.getId() == R.id.imgtextclick) {

			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			
			showTextDialog();
			
			
		} 
		else if (v.getId() == R.id.imgsaveclick) {
			try {
				// Locked before capture so the sticker view stops responding to edits during the
				// save flow; onRestart unlocks it.
				stickerView.setLocked(true);
				// An exception here, such as from a zero-sized view, falls to the outer catch, and
				// no dialog or toast is shown.
				Bitmap resultBitmap = captureStickerView();
				if (resultBitmap != null) {
					final Dialog savingDialog = new Dialog(
							CollageEditorActivity2.this);
					savingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					savingDialog.setContentView(R.layout.savingalert);
					try {
						if (adViewSaving != null) adViewSaving.destroy();
						adViewSaving = (AdView) savingDialog
								.findViewById(R.id.adViewSaving);
						if (AppConfig.isNetworkAvailable(getApplicationContext())) {
							AdRequest adRequest = new AdRequest.Builder()
									.tagForChildDirectedTreatment(true).build();
							adViewSaving.loadAd(adRequest);
						} else {
							adViewSaving.getLayoutParams().height = 0;
						}
					} catch (Exception e) {
					}

					savingDialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.TRANSPARENT));
					savingDialog.setCanceledOnTouchOutside(false);
					Button yes = (Button) savingDialog
							.findViewById(R.id.imageviewYes);
					Button no = (Button) savingDialog
							.findViewById(R.id.imageviewNo);
					// The yes button is handled by SaveClickListener, which receives the activity
					// and this dialog.
					yes.setOnClickListener(new SaveClickListener(
							CollageEditorActivity2.this, savingDialog));

					no.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							savingDialog.dismiss();
						}
					});
					savingDialog.show();
				} else {
					Toast.makeText(CollageEditorActivity2.this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
		} 
		else if (v.getId() == R.id.imgeffectclick) {
			
			// Cleared so that cancelling PhotoTextActivity does not finish the editor.
			SharedImageState.saveFlag = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			
			startActivityForResult(new Intent(CollageEditorActivity2.this , PhotoTextActivity.class), 500);
		} 
		else if (v.getId() == R.id.imgclickShape) {
			if (stylePanel.getVisibility() == View.VISIBLE) {
				stylePanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				
				
				stylePanel.setVisibility(View.VISIBLE);
				Animation footerAnimation = AnimationUtils.loadAnimation(
						this.getApplicationContext(), R.anim.end_top);
				stylePanel.startAnimation(footerAnimation);
				
			}
		} 
		else if (v.getId() == R.id.imgclgclick) {
			
			SharedImageState.saveFlag = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			
			// Same picker and request code as at startup, but saveFlag is cleared, so a cancel
			// here keeps the editor open.
			startActivityForResult(new Intent(CollageEditorActivity2.this , GalleryPickerActivity.class), 300);
		}
	}

	/**
	 * The order of setup matters: state flag, picker launch, ads, screen size, views, blur, then
	 * listeners and texture lists.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.k753_13);
		
		// Marks the startup picker so that cancelling it closes the editor in onActivityResult.
		SharedImageState.saveFlag = true;
		
	

		// startActivityForResult returns at once, so the rest of onCreate runs before any image is
		// picked.
		startActivityForResult(new Intent(CollageEditorActivity2.this , GalleryPickerActivity.class), 300);
		
		

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new Collage2AdClosedListener(
				CollageEditorActivity2.this));
		// The first interstitial load starts here, after the listener is set, so showInterstitial
		// can later find a ready ad.
		loadInterstitial();

		try {
			AppConfig.loadNativeAdUnmuted(this);
		} catch (Exception e) {

		}

		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		// The full screen size is used for scaling loaded images and for solid-color bitmaps.
		screenSize = getScreenSize(display);

		stickerView = (StickerView123) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		texturePanel = findViewById(R.id.includetexture);
		stickerPanel = findViewById(R.id.includesticker);
		stylePanel = findViewById(R.id.includestyle);

		texturePanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);

		canvasImage = (ImageView) findViewById(R.id.imageView1);
		// Blurs whatever SharedImageState.originalBitmap holds now; the newly picked image
		// replaces it later through request 300.
		blurredBitmap = blurBitmap(SharedImageState.originalBitmap, 25);
		   
		 
        canvasImage.setImageBitmap(blurredBitmap);

		Display display123 = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display123.getSize(size);
		screenWidth = size.x;

		// Canvas and sticker view are both forced to a square as wide as the screen, so the saved
		// capture is square.
		canvasImage.getLayoutParams().width = screenWidth;
		canvasImage.getLayoutParams().height = screenWidth;
		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		// Set before the listener is attached, so this initial 25 does not trigger a re-blur; it
		// matches blurProgress's starting value.
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(blurSeekBarListener);

		
		stickerView.setOnStickerOperationListener(new Collage2StickerEventListener(
				CollageEditorActivity2.this));

		LinearLayout linearFrame = (LinearLayout) findViewById(R.id.linear_frame);
		// Both strips are filled with 55 entries and report picks back to this activity as
		// ItemSelectionListener, through onFrameSelected and onColorSelected.
		TextureUtils.populateTextures(CollageEditorActivity2.this, linearFrame,
				CollageEditorActivity2.this, 55);

		LinearLayout linearFrame2 = (LinearLayout) findViewById(R.id.linear_frame123);
		TextureUtils.populateColors(CollageEditorActivity2.this, linearFrame2,
				CollageEditorActivity2.this, 55);

	}
	
	
	/**
	 * Rebound to a new grid each time the sticker dialog opens; the category listeners swap the
	 * adapter contents.
	 */
	private GridView stickerGrid;
	StickerGridAdapter stickerAdapter;
	
	
	private void showStickerDialog() {

		// A full-screen dialog that can be cancelled by back or by an outside touch, which
		// discards it without adding a sticker.
		stickerDialog = new Dialog(CollageEditorActivity2.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c9523);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog.findViewById(
				R.id.gridviewstickers);

		stickerAdapter = new StickerGridAdapter(CollageEditorActivity2.this,
				R.layout.c9529, StickerResources.defaultStickers,
				CollageEditorActivity2.this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickeremoji);
		snapButton = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
		loveButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
		emoticonButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickeremoticon);
		foodButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
		flowerButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickerflower);
		handButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
		comicButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickercomic);
		vectorButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickervector);
		flagButton = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
		festivalButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickerfestival);

		// Each category listener is given this activity so it can reach stickerGrid and
		// stickerAdapter to show its set.
		emojiButton.setOnClickListener(new Collage2EmojiStickersClickListener(CollageEditorActivity2.this));

		snapButton.setOnClickListener(new Collage2SnapStickersClickListener(CollageEditorActivity2.this));

		loveButton.setOnClickListener(new Collage2LoveStickersClickListener(CollageEditorActivity2.this));

		emoticonButton.setOnClickListener(new Collage2EmoticonStickersClickListener(CollageEditorActivity2.this));

		foodButton.setOnClickListener(new Collage2FoodStickersClickListener(CollageEditorActivity2.this));

		flowerButton.setOnClickListener(new Collage2FlowerStickersClickListener(CollageEditorActivity2.this));

		handButton.setOnClickListener(new Collage2HandStickersClickListener(CollageEditorActivity2.this));

		comicButton.setOnClickListener(new Collage2ComicStickersClickListener(CollageEditorActivity2.this));

		vectorButton.setOnClickListener(new Collage2VectorStickersClickListener(CollageEditorActivity2.this));

		flagButton.setOnClickListener(new Collage2FlagStickersClickListener(CollageEditorActivity2.this));
		festivalButton.setOnClickListener(new Collage2FestivalStickersClickListener(CollageEditorActivity2.this));

		stickerDialog.show();
	}
	
	
	/**
	 * Builds a full-screen text editor dialog, binds its controls to fields that the tab listeners
	 * share, and forces the soft keyboard open.
	 */
	private void showTextDialog() {

		textDialog = new Dialog(CollageEditorActivity2.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c9532);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout reltextgrid = (RelativeLayout) textDialog
				.findViewById(R.id.reltextgrid);
		// The tool grid takes half of the screen height recorded in AppConfig, leaving the rest
		// for the text field.
		reltextgrid.getLayoutParams().height = AppConfig.screenHeight / 2;

		keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
		fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
		colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
		textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
		alignmentButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
		doneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
		textEditText = (HideKeyboardEditText) textDialog
				.findViewById(R.id.customedittext);

		fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
		freeColorGrid = (GridView) textDialog
				.findViewById(R.id.girdviewfreecolor);

		textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);

		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

		textEditText.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(textOpacityListener);

		doneButton.setOnClickListener(new Collage2TextDoneClickListener(CollageEditorActivity2.this));

		textureButton.setOnClickListener(new Collage2TextureTabClickListener(CollageEditorActivity2.this));

		alignmentButton.setOnClickListener(new TextAlignCycler(CollageEditorActivity2.this));

		colorButton.setOnClickListener(new Collage2ColorTabClickListener(CollageEditorActivity2.this));

		fontButton.setOnClickListener(new Collage2FontTabClickListener(CollageEditorActivity2.this));

		keyboardButton.setOnClickListener(new KeyboardToggleListener(CollageEditorActivity2.this));

		InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example through
		// hideKeyboard or KeyboardToggleListener.
		inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	
	/**
	 * Delegates to BlurHelper with this activity as the context; the slider passes its integer
	 * progress as the radius.
	 */
	public Bitmap blurBitmap(Bitmap bmp, float radius) {
        return BlurHelper.blurBitmap(this, bmp, radius);
    }
    /**
     * Each slider tick re-blurs the full original bitmap, so the cost grows with the image size
     * and the number of ticks.
     */
    private SeekBar.OnSeekBarChangeListener blurSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (isBlurEnabled) {
            	
                 blurredBitmap = blurBitmap(SharedImageState.originalBitmap, progress);
               
             
                canvasImage.setImageBitmap(blurredBitmap);
                blurProgress = progress;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isBlurEnabled = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
    
            isBlurEnabled = true;
        }
    };
    /**
     * Holds the last solid color chosen in onColorSelected.
     */
    private int selectedColor = Color.WHITE;
    /**
     * Replaced by the real screen width in onCreate before any view is sized.
     */
    private int screenWidth = 400;
    /**
     * Starts at 25 to match the slider; the blur listener and the base-image handlers keep it in
     * step with the slider.
     */
    int blurProgress = 25;

	/**
	 * Both ad views are destroyed before super so their resources are released while the activity
	 * still exists.
	 */
	@Override
	public void onDestroy() {
		if (adViewMain != null) {
			adViewMain.destroy();
		}
		if (adViewSaving != null) {
			adViewSaving.destroy();
		}
		super.onDestroy();

	}

	@Override
	public void onPause() {
		if (adViewMain != null) {
			adViewMain.pause();
		}
		if (adViewSaving != null) {
			adViewSaving.pause();
		}
		super.onPause();
	}

	/**
	 * Returning from another activity after a save unlocks the sticker view again; the null check
	 * covers a restart before onCreate has finished binding views.
	 */
	@Override
	protected void onRestart() {
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adViewMain != null) {
			adViewMain.resume();
		}
		if (adViewSaving != null) {
			adViewSaving.resume();
		}
	}

}
