/*
 * Runs an editing screen that picks a frame and mask from intent extras and lets the user lay
 * stickers, typed text, photo text and a top photo over a StickerView, then save the result after
 * confirming. onCreate reads the extras, builds the views in initPipViews and waits for a layout
 * pass through InitBitmapLayoutListener. Pictures coming back from other screens arrive in
 * onActivityResult by request code, and each one is added as a BitmapSticker centred on the view.
 * Clicks are handled by separate listener classes that get this activity. Interstitial and banner
 * ads are loaded, and the banners follow the activity's pause, resume and destroy calls.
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
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.HideKeyboardEditText;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerGridAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lib.sticker.BitmapSticker;
import com.lib.views.OnStickerTapListener;
import com.lib.views.StickerKind;
import com.lib.views.StickerView;

import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Player extends Activity implements ItemSelectionListener,
		OnStickerTapListener {

	public static int initialLevel = 5;

	private GridView stickerGrid;
	
	StickerGridAdapter stickerAdapter;
	
	private Dialog stickerDialog;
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
	 * Static, so one value is shared by all Player instances and outlives any single activity; it
	 * starts null.
	 */
	public static Bitmap sourceBitmap = null;
	private LinearLayout effectLayout;
	private LinearLayout blurLayout;
	private LinearLayout textLayout;

	private LinearLayout stickerLayout;
	private LinearLayout saveLayout;
	private LinearLayout photoTextLayout;
	/**
	 * Holds every sticker, text image and top bitmap; package-private, so classes in this package
	 * can reach it directly.
	 */
	StickerView stickerView;
	
	/**
	 * Created and first loaded in onCreate; loadInterstitial dereferences it, so it must exist
	 * before any load or show call.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Each banner is taken from the save or back dialog when that dialog is built, and any earlier
	 * banner is destroyed first.
	 */
	private AdView saveAdView;
	private AdView backAdView;

	// Copies the bitmap without its last row and column and tints it with the given color
	Bitmap applyColorFilter(Bitmap bitmap, int color) {
		Bitmap filtered = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth() - 1, bitmap.getHeight() - 1);
		Paint paint = new Paint();
		paint.setColorFilter(new LightingColorFilter(color, 1));
		new Canvas(filtered).drawBitmap(filtered, 0.0F, 0.0F, paint);
		return filtered;
	}
	
		/**
		 * If the view has not been measured yet (height 0 or less), it is measured with no limits
		 * so it takes its natural size, then laid out at the origin and drawn. Otherwise its
		 * current size and bounds are reused. A zero width or height makes Bitmap.createBitmap
		 * throw IllegalArgumentException.
		 */
		public static Bitmap captureView(View view) {

		Bitmap bitmap = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			
			 bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			 
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			 bitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}
	
	/**
	 * When the ad is not ready, this call shows nothing and only starts a load, so a later call
	 * can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}
	
	/**
	 * Uses the given view's window token, so the view must be attached to a window for the
	 * keyboard to close.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	/**
	 * The activity is passed twice, once as context and once as owner, and the task started by
	 * execute() does the saving.
	 */
	void processBitmap(Bitmap bitmap) {

		new PlayerSaveImageTask(Player.this, Player.this, bitmap).execute();
	}

	
	/**
	 * decodeFile returns null for a missing or unreadable file, and then nothing is added. The
	 * sticker is centred: for a 1080x1920 view and a 400x300 bitmap the corner is {540-200,
	 * 960-150} = {340, 810}.
	 */
	private void loadStickerFromPath(String path) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap != null) {
			stickerView.addSticker(new BitmapSticker(bitmap, getResources()));
			int[] loc = {stickerView.getWidth() / 2 - (bitmap.getWidth() / 2),
					(stickerView.getHeight() / 2) - (bitmap.getHeight() / 2)};
			stickerView.placeSticker(Player.this, true, loc);
			stickerView.invalidate();
		}
	}
	
	/**
	 * Left empty: no bookkeeping is needed here when a sticker is removed.
	 */
	@Override
	public void onStickerRemoved(int stickerNo) {
		
	}

	/**
	 * Skips the request while an ad is already loaded, so repeated calls don't start overlapping
	 * loads. The request is tagged for child-directed treatment.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Asks before removing a tapped sticker. Touches outside do not close it, so the user must
	 * answer. The yes listener gets the sticker and the dialog so it can remove the sticker and
	 * close the dialog.
	 */
	@SuppressLint("InflateParams")
	private void showConfirmDialog(final Object obj, final StickerKind type) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.c958);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		Button yesButton = ((Button) dialog
				.findViewById(R.id.imageviewYes));
		Button noButton = ((Button) dialog.findViewById(R.id.imageviewNo));

		yesButton.setOnClickListener(new RemoveItemConfirmListener(this, obj, dialog));
		noButton.setOnClickListener(new PlayerCancelDialogClickListener(this, dialog));

		dialog.show();
	}
	/**
	 * pipStyle and pipViewMode are replaced from the intent in onCreate before initPipViews reads
	 * them. blurId and blurAlphaId stay -1 until a frame is chosen.
	 */
	boolean pipStyle = false;
	int pipViewMode = 0;
	private boolean blurControlEnabled = true;
	SeekBar blurSeekBar;
	int blurId = -1;
	int blurAlphaId = -1;

	/**
	 * getExtras() is dereferenced directly, so the launching intent must carry extras. frIndex
	 * defaults to 0 when SelectedFrame is absent.
	 */
	private void initPipViews() {

		int frIndex = getIntent().getExtras().getInt("SelectedFrame", 0);

		stickerView = (StickerView) findViewById(R.id.pipblurSticker);
		stickerView.setOnTapListener(this);

		effectLayout = (LinearLayout) findViewById(R.id.pipblurLinearEffect);
		blurLayout = (LinearLayout) findViewById(R.id.pipblurLinearBlur);
		textLayout = (LinearLayout) findViewById(R.id.pipblurLinearText);
		photoTextLayout = (LinearLayout) findViewById(R.id.pipblurLinearphotoText);
		stickerLayout = (LinearLayout) findViewById(R.id.pipblurLinearSticker);
		saveLayout = (LinearLayout) findViewById(R.id.pipblurLinearSave);

		effectLayout.setOnClickListener(new EffectsLaunchClickListener(this));
		blurLayout.setOnClickListener(new BlurScaleClickListener(this));
		textLayout.setOnClickListener(new AddTextClickListener(this));
		photoTextLayout.setOnClickListener(new AddPhotoTextClickListener(this));
		stickerLayout.setOnClickListener(new AddStickerClickListener(this));
		saveLayout.setOnClickListener(new PlayerSaveClickListener(this));

		// The blur control is hidden in PIP style, so onBlurScale can only be reached in the other
		// style.
		if (pipStyle)
			blurLayout.setVisibility(View.GONE);
		else
			blurLayout.setVisibility(View.VISIBLE);

		blurSeekBar = (SeekBar) findViewById(R.id.pipblurSeekBar);

		// The starting value is set before the listener is attached, so BlurSeekBarListener is not
		// told about this value of 25.
		blurSeekBar.setProgress(25);
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));

		// The blur frames and masks are used only when not in PIP style and pipViewMode is 1;
		// every other case uses the PIP frames and masks. frIndex must be a valid index into
		// whichever arrays are chosen.
		if (!pipStyle) {
			if (pipViewMode == 1 && !pipStyle) {
				blurId = FrameDrawableIds.blurFrameIds[frIndex];
				blurAlphaId = FrameDrawableIds.blurMaskIds[frIndex];
			} else {
				blurId = FrameDrawableIds.pipFrameIds[frIndex];
				blurAlphaId = FrameDrawableIds.pipMaskIds[frIndex];
			}
		} else {
			blurId = FrameDrawableIds.pipFrameIds[frIndex];
			blurAlphaId = FrameDrawableIds.pipMaskIds[frIndex];
		}

	}
	
	/**
	 * Each call builds a new full-screen dialog and reassigns every category button field, so
	 * those fields always point to the latest dialog. The grid starts with the default stickers.
	 * The activity is passed to the adapter as its listener, and onStickerSelected closes
	 * stickerDialog after adding a sticker.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(Player.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c9523);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.gridviewstickers);
		stickerAdapter = new StickerGridAdapter(this,
				R.layout.c9529, StickerResources.defaultStickers, this);

		stickerGrid.setAdapter(stickerAdapter);
		emojiButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickeremoji);
		snapButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickersnap);
		loveButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickerlove);
		emoticonButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickeremoticon);
		foodButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickerfood);
		flowerButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickerflower);
		handButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickerhand);
		comicButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickercomic);
		vectorButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickervector);

		flagButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickerflag);
		festivalButton = (ImageView) stickerDialog
				.findViewById(R.id.imgstickerfestival);

		emojiButton.setOnClickListener(new PlayerEmojiStickersClickListener(this));

		snapButton.setOnClickListener(new PlayerSnapStickersClickListener(this));

		loveButton.setOnClickListener(new PlayerLoveStickersClickListener(this));

		emoticonButton.setOnClickListener(new PlayerEmoticonStickersClickListener(this));

		foodButton.setOnClickListener(new PlayerFoodStickersClickListener(this));

		flowerButton
				.setOnClickListener(new PlayerFlowerStickersClickListener(this));

		handButton.setOnClickListener(new PlayerHandStickersClickListener(this));

		comicButton.setOnClickListener(new PlayerComicStickersClickListener(this));

		vectorButton.setOnClickListener(new PlayerVectorStickersClickListener(this));

		flagButton.setOnClickListener(new PlayerFlagStickersClickListener(this));

		festivalButton
				.setOnClickListener(new PlayerFestivalStickersClickListener(this));

		stickerDialog.show();
	}
	
	/**
	 * Views of the text editor dialog; showTextDialog replaces all of them every time it builds a
	 * new dialog.
	 */
	Dialog textDialog;
	ImageView keyboardButton;
	ImageView fontButton;
	ImageView colorButton;
	ImageView textureButton;
	ImageView alignmentButton;
	ImageView textDoneButton;
	HideKeyboardEditText textEditText;
	GridView fontGrid;
	FontListAdapter fontAdapter;
	TextColorAdapter textColorAdapter;
	GridView colorGrid;
	TextBackgroundAdapter freeColorAdapter;
	GridView freeColorGrid;
	LinearLayout textColorLayout;
	private SeekBar opacitySeekBar;
	ProgressDialog progressDialog;
	/**
	 * Starts at 1.
	 */
	int alignment = 1;
	
	/**
	 * The dialog is shown before its views are looked up. The grid area is set to half the screen
	 * height, for example 960 px when AppConfig.screenHeight is 1920. The final call forces the
	 * soft keyboard open so typing can start at once.
	 */
	private void showTextDialog() {
		textDialog = new Dialog(Player.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c9532);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout relGrid = (RelativeLayout) textDialog
				.findViewById(R.id.reltextgrid);
		relGrid.getLayoutParams().height = AppConfig.screenHeight / 2;

		keyboardButton = (ImageView) textDialog
				.findViewById(R.id.imgkeyboard);
		fontButton = (ImageView) textDialog
				.findViewById(R.id.imgfont);
		colorButton = (ImageView) textDialog
				.findViewById(R.id.imgcolor);
		textureButton = (ImageView) textDialog
				.findViewById(R.id.imgtexture);
		alignmentButton = (ImageView) textDialog
				.findViewById(R.id.imgalighment);
		textDoneButton = (ImageView) textDialog
				.findViewById(R.id.imgtextdones);

		textEditText = (HideKeyboardEditText) textDialog
				.findViewById(R.id.customedittext);

		fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
		freeColorGrid = (GridView) textDialog
				.findViewById(R.id.girdviewfreecolor);
		textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);

		textEditText.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));

		textDoneButton.setOnClickListener(new PlayerTextDoneClickListener(this));

		textureButton.setOnClickListener(new PlayerTextureTabClickListener(this));

		alignmentButton
				.setOnClickListener(new TextAlignToggleListener(this));

		colorButton
				.setOnClickListener(new PlayerColorTabClickListener(this));

		fontButton.setOnClickListener(new PlayerFontTabClickListener(this));
		
		keyboardButton.setOnClickListener(new ToggleKeyboardClickListener(this));
		((InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                        InputMethodManager.SHOW_FORCED, 
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	/**
	 * Asset-relative paths for 38 fonts. The extension case varies (ttf, TTF, otf) and has to
	 * match the packaged names exactly, because asset lookups are case-sensitive.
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
	 * The selected object's toString() is used as the asset path; createFromAsset throws a
	 * RuntimeException if no such asset exists.
	 */
	@Override
	public void onFontSelected(Object font) {
		String fontstr = font.toString();
		Typeface tf = Typeface.createFromAsset(getAssets(), fontstr);

		textEditText.setTypeface(tf);
	}

	/**
	 * Only bitmap stickers lead to the remove prompt; taps on any other kind are ignored.
	 */
	@Override
	public void onStickerTapped(Object obj, StickerKind type) {
		if (obj != null && obj instanceof BitmapSticker) {
			showConfirmDialog(obj, type);
		}
	}

	/**
	 * Left empty: tapping text needs no action here.
	 */
	@Override
	public void onTextTapped(int text) {
		
	}

	/** Player has no texture or colour strip. */
	@Override
	public void onFrameSelected(int frameId) {
	}

	@Override
	public void onColorSelected(int color) {
	}

	/**
	 * decodeResource returns null for an id that can't be decoded, and then nothing is added, but
	 * the view is still redrawn. stickerDialog is dereferenced, so this must only run after
	 * showStickerDialog has built it.
	 */
	@Override
	public void onStickerSelected(int stickerId) {
		Bitmap bitmap = BitmapFactory
				.decodeResource(getResources(), stickerId);
		if (bitmap != null) {
			stickerView.addSticker(new BitmapSticker(bitmap, getResources()));
			int[] loc = {stickerView.getWidth() / 2 - (bitmap.getWidth() / 2),
					(stickerView.getHeight() / 2) - (bitmap.getHeight() / 2)};
			stickerView.placeSticker(Player.this, true, loc);

			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		stickerView.invalidate();
	}

	/**
	 * For text color, #123123 opens the picker, while for the background it clears the color. The
	 * picker starts at red, and its true argument enables the alpha slider; TextColorPickListener
	 * receives the colour that is picked.
	 */
	@Override
	public void onTextColorSelected(int color) {

		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Player.this,
					Color.RED, true,
					new TextColorPickListener(Player.this));
			dialog.show();
		} else {
			textEditText.setTextColor(color);
		}
	}
	/**
	 * Remembers the applied background: 0 after a clear, or the palette colour.
	 */
	int textBackgroundColor;

	@Override
	public void onTextBackgroundSelected(int color) {
		// #f2f1f0 opens the background color
		// picker and #123123 clears the background to transparent, so neither of these two colors
		// is ever applied as a plain background from the palette.
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(Player.this,
					Color.RED, true, new BackgroundColorPickListener(Player.this));
			dialog.show();

		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = 0;
			textEditText.setBackgroundColor(0);

		} else {
			textBackgroundColor = color;
			textEditText.setBackgroundColor(color);
		}
		// Opacity goes back to full (255) after every choice, including when the picker has only
		// just been opened and nothing has been picked yet.
		opacitySeekBar.setProgress(255);
	}
	
	/**
	 * Order matters here. The content view has to be set before initPipViews looks up views, the
	 * interstitial has to exist before loadInterstitial, and both extras have to be read before
	 * initPipViews uses them. isPIPStyle falls back to the field's current value, false.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_blur);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new PlayerAdListener(this));
		loadInterstitial();

		pipStyle = getIntent().getBooleanExtra("isPIPStyle", pipStyle);
		pipViewMode = getIntent().getIntExtra("pipView", 0);
		
		initPipViews();

		// stickerView has no size until layout, so work that needs its size is deferred to this
		// listener. A global layout listener fires on every layout pass unless it removes itself.
		stickerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new InitBitmapLayoutListener(this));
	}

	/**
	 * Toggles only while blurControlEnabled, which starts true.
	 */
	public void onBlurScale(View view) {
		if (blurControlEnabled) {
			if (blurSeekBar.getVisibility() == View.VISIBLE)
				blurSeekBar.setVisibility(View.GONE);
			else
				blurSeekBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The blur bar is hidden before leaving the screen. The result comes back under request code
	 * 500, and that case reads SharedBitmaps.foregroundBitmap instead of the result intent.
	 */
	public void onClickAddPhotoText(View view) {

		if (blurSeekBar.getVisibility() == View.VISIBLE)
			blurSeekBar.setVisibility(View.GONE);
		final Intent intent = new Intent(Player.this, PhotoTextActivity.class);
		startActivityForResult(intent, 500);
	}

	
	
	/**
	 * Hides the blur bar first, as the other add actions do, so it is not left open under the
	 * full-screen dialog.
	 */
	public void onClickAddSticker(View view) {
		if (blurSeekBar.getVisibility() == View.VISIBLE)
			blurSeekBar.setVisibility(View.GONE);
		showStickerDialog();
	}

	public void onClickAddText(View view) {
		if (blurSeekBar.getVisibility() == View.VISIBLE)
			blurSeekBar.setVisibility(View.GONE);
		showTextDialog();
	}

	boolean ready = true;
	boolean imageChanged = false;
	/**
	 * Because these are final fields set from literals, they are compile-time constants and can be
	 * used as switch case labels.
	 */
	private final int textRequestCode = 1100;
	private final int  stickerRequestCode = 1001;
	/**
	 * Only RESULT_OK results are handled; any other result sets this activity's own result to
	 * cancelled. Request codes not listed in the switch are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		if (resultCode == Activity.RESULT_OK) {

			switch (requestCode) {
			
			
			// The extra holds drawable resource ids. Every sticker is placed at the view centre,
			// so several picks overlap, and the view is redrawn once after the loop.
			case stickerRequestCode: {

				ArrayList<Integer> stickers = data
						.getIntegerArrayListExtra("StickerpathList");
				if (stickers != null) {
					for (int i = 0; i < stickers.size(); i++) {
						Bitmap bitmap = BitmapFactory.decodeResource(
								getResources(), stickers.get(i));
						if (bitmap != null) {
							stickerView.addSticker(new BitmapSticker(bitmap,
									getResources()));
							int[] loc = {
									stickerView.getWidth() / 2
											- (bitmap.getWidth() / 2),
									(stickerView.getHeight() / 2)
											- (bitmap.getHeight() / 2)};

							stickerView.placeSticker(Player.this, true, loc);
						}
					}
					stickerView.invalidate();
				}
			}
				break;

			// The bitmap is passed through a static field, not the intent. Any exception is
			// printed and ignored, so a failure adds nothing.
			case 500:
				try {

					if (SharedBitmaps.foregroundBitmap != null) {

						stickerView
								.addSticker(new BitmapSticker(
												SharedBitmaps.foregroundBitmap,
												getResources()));
						int[] loc = {
								stickerView.getWidth()
										/ 2
										- (SharedBitmaps.foregroundBitmap
												.getWidth() / 2),
								(stickerView.getHeight() / 2)
										- (SharedBitmaps.foregroundBitmap
												.getHeight() / 2)};
						stickerView.placeSticker(Player.this,
								true, loc);

						stickerView.invalidate();
					}

                    
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				break;

			// The path's image becomes the top bitmap.
			case 101:
				try {
					String path = data.getExtras().getString("savepath");
					if (path != null) {

						// Decoding only the bounds reads the size without loading any pixels.
						BitmapFactory.Options opt = new BitmapFactory.Options();
						opt.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(path, opt);

						int width = PhotoPickScreen.screenWidth;
						int height = PhotoPickScreen.screenHeight;

                        // A side over 1000 px halves the target: a 3000x2000 photo on a 1080x1920
                        // screen loads into 540x960.
                        if (opt.outWidth > 1000 || opt.outHeight > 1000) {
                            width = PhotoPickScreen.screenWidth / 2;
                            height = PhotoPickScreen.screenHeight / 2;
                        }
                        Bitmap bitmap = ImageSaver.loadScaledBitmap(
                                this, width, height, true, null, path);

						stickerView.setTopBitmap(bitmap);
                        stickerView.invalidate();

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			// The returned file is a rendered text image, added like any other sticker through
			// loadStickerFromPath.
			case textRequestCode:
				if (resultCode == Activity.RESULT_OK && data != null) {
					try {
						String filePath = data.getStringExtra("textimgurl");
						if (filePath != null) {
							loadStickerFromPath(filePath);
						}
					} catch (Exception e) {
					
						e.printStackTrace();
					}
				}
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}

	}

	/**
	 * super is not called, so Back never closes the screen directly; leaving happens only through
	 * the yes listener.
	 */
	@SuppressLint("InflateParams")
	@Override
	public void onBackPressed() {

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.savingalert);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		TextView indicatorTextView = (TextView) dialog
				.findViewById(R.id.textview_dialog);
		indicatorTextView.setText("Do you really want to leave this page?");

		Button yesButton = ((Button) dialog
				.findViewById(R.id.imageviewYes));
		Button noButton = ((Button) dialog.findViewById(R.id.imageviewNo));

		try {

			// The old banner is destroyed before it is replaced, so earlier dialogs don't keep
			// live ad views.
			if (backAdView != null) backAdView.destroy();
			backAdView = (AdView) dialog
					.findViewById(R.id.adViewSaving);

			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				AdRequest request = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build();
				backAdView.loadAd(request);
			} else {
				// With no network the banner is collapsed to height 0, so the dialog has no empty
				// gap. The dialog is not shown yet, so the change applies at its first layout.
				ViewGroup.LayoutParams params = backAdView
						.getLayoutParams();
				params.height = 0;
			}
		} catch (Exception exception) {

		}

		yesButton.setOnClickListener(new PlayerExitConfirmClickListener(this, dialog));
		noButton.setOnClickListener(new DismissDialogClickListener(this, dialog));

		dialog.show();

	}

	/**
	 * Both banners are released before the activity goes away; either may be null if its dialog
	 * was never opened.
	 */
	@Override
	protected void onDestroy() {

		if (saveAdView != null)
			saveAdView.destroy();

		if (backAdView != null)
			backAdView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {

		if (saveAdView != null)
			saveAdView.pause();

		if (backAdView != null)
			backAdView.pause();

		super.onPause();
	}

	@Override
	protected void onResume() {

		if (saveAdView != null)
			saveAdView.resume();

		if (backAdView != null)
			backAdView.resume();

		super.onResume();
	}
	
	/**
	 * getFinalBitmap is called only to check that there is a picture; the yes listener does the
	 * actual save. With no picture a toast is shown instead. Any exception is silently ignored.
	 */
	public void onSave(View view) {
		try {

				if (stickerView.getFinalBitmap() != null) { 

					final Dialog dialog = new Dialog(Player.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.savingalert);

					try {

						if (saveAdView != null) saveAdView.destroy();
						saveAdView = (AdView) dialog
								.findViewById(R.id.adViewSaving);

						
						if (AppConfig.isNetworkAvailable(getApplicationContext())) {
							AdRequest request = new AdRequest.Builder()
									.tagForChildDirectedTreatment(true).build();
							saveAdView.loadAd(request);
						} else {
							ViewGroup.LayoutParams params = saveAdView
									.getLayoutParams();
							params.height = 0;
						}
					} catch (Exception exception) {

					}

					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					dialog.setCanceledOnTouchOutside(false);

					Button yesButton = ((Button) dialog
							.findViewById(R.id.imageviewYes));
					Button noButton = ((Button) dialog
							.findViewById(R.id.imageviewNo));

					yesButton.setOnClickListener(new PlayerSaveConfirmClickListener(this, dialog));
					noButton.setOnClickListener(new DismissDialogClickListener(this, dialog));

					dialog.show();
				
			} else {
				Toast.makeText(Player.this, "Please Add photo !!!",
						Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {

		}

	}
}
