/*
 * Runs a photo editor screen: it first sends the user to a gallery picker, then shows the chosen
 * photo, a blurred copy of it, a frame mask filled with the blurred photo and outlined by a
 * coloured glow, and a sticker layer. Toolbar taps in onClick toggle three panels, open
 * full-screen sticker and text dialogs, and start effect, text and gallery screens whose results
 * onActivityResult folds back into the views. Photos move between screens through static fields in
 * SharedImageState and SharedBitmaps. SharedImageState.saveFlag tells onActivityResult whether a
 * cancel should close the editor. Saving captures the sticker view and asks for confirmation in a
 * dialog, and banner and interstitial ads follow the activity's pause, resume and destroy.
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
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerGridAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.collage.effectnew.PhotoEffectsActivityDSLR;

import java.io.FileNotFoundException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class PhotoEditActivity extends Activity implements View.OnClickListener,ItemSelectionListener{
	/**
	 * Static, so the path outlives any one instance; it holds the file last loaded from the
	 * gallery picker or the effects screen, and is passed back to the effects screen as its input.
	 */
	public static String savedPath;
	static final String TAG = PhotoEditActivity.class.getSimpleName();
	private Dialog stickerDialog;
	private ImageView stickerEmojiButton;
	private ImageView stickerSnapButton;
	private ImageView stickerLoveButton;
	private ImageView stickerEmoticonButton;
	private ImageView stickerFoodButton;
	private ImageView stickerFlowerButton;
	private ImageView stickerHandButton;
	private ImageView stickerComicButton;
	private ImageView stickerVectorButton;
	private ImageView stickerFlagButton;
	private ImageView stickerFestivalButton;
	int alignment=1;
	ImageView maskView;
	private View stickerPanel;
	private View stylePanel;
	private View texturePanel;
	boolean isEnabled=true;
	boolean isLoading=false;
	 ProgressDialog progressDialog;
	private TouchImageView photoView;
	/**
	 * Glow colour for the frame outline; it starts white and onColorSelected replaces it, and
	 * setMaskImage reuses it so a new frame or photo keeps the last chosen glow.
	 */
	private int glowColor=Color.WHITE;
	StickerView123 stickerView;
	private  Point displaySize;
	private AdView bannerAdView,savingAdView;
	private InterstitialAd interstitialAd;
	HideKeyboardEditText textEditText;
	Dialog textDialog;
	ImageView keyboardButton,fontButton,colorButton,textureButton,alignButton,textDoneButton;
	FontListAdapter fontAdapter;
	GridView fontGrid;
	TextColorAdapter colorAdapter;
	GridView colorGrid;
	TextBackgroundAdapter freeColorAdapter;
	GridView freeColorGrid;
	LinearLayout colorLayout;
	private SeekBar opacitySeekBar;
    /**
     * Last background colour applied to the text box; it is transparent when the transparent
     * choice was picked.
     */
    int textBackgroundColor;
	/**
	 * Asset-relative font paths; onFontSelected builds a Typeface from whatever asset path it
	 * receives.
	 */
	String[] fontPaths = {
	        "fonts/hellofont1.ttf",
	        "fonts/hellofont2.otf",
	        "fonts/hellofont3.TTF",
	        "fonts/hellofont4.otf",
	        "fonts/hellofont5.ttf",
	        "fonts/hellofont6.otf",
	        "fonts/hellofont7.TTF",
	        "fonts/hellofont8.ttf",
	        "fonts/hellofont9.ttf",
	        "fonts/hellofont10.ttf",
	        "fonts/hellofont11.otf",
	        "fonts/hellofont12.ttf",
	        "fonts/hellofont13.ttf",
	        "fonts/hellofont14.otf",
	        "fonts/hellofont15.ttf",
	        "fonts/hellofont16.ttf",
	        "fonts/hellofont17.ttf",
	        "fonts/hellofont18.otf",
	        "fonts/hellofont19.ttf",
	        "fonts/hellofont20.ttf",
	        "fonts/hellofont21.ttf",
	        "fonts/hellofont22.ttf",
	        "fonts/hellofont23.ttf",
	        "fonts/hellofont24.ttf",
	        "fonts/hellofont25.otf",
	        "fonts/hellofont26.ttf",
	        "fonts/hellofont27.ttf",
	        "fonts/hellofont28.ttf",
	        "fonts/hellofont29.otf",
	        "fonts/hellofont30.otf",
	        "fonts/hellofont31.ttf",
	        "fonts/hellofont32.ttf",
	        "fonts/hellofont33.otf",
	        "fonts/hellofont34.otf",
	        "fonts/hellofont35.ttf",
	        "fonts/hellofont36.ttf",
	        "fonts/hellofont37.ttf",
	        "fonts/hellofont38.ttf",
	};
	Bitmap blurredBitmap;
	ImageView blurredPreview;
	private SeekBar blurSeekBar;
	/**
	 * Placeholder until onCreate overwrites it with the real display width.
	 */
	private int screenWidth=400;
	/**
	 * Frame drawable used by setMaskImage; onFrameSelected changes it, and a newly picked photo is
	 * masked with it again.
	 */
	int maskResource=R.drawable.whitenone;
	/**
	 * Blur strength for the frame fill; 25 matches the starting progress of the blur seek bar.
	 */
	int blurRadius = 25;
	private GridView stickerGrid;
	StickerGridAdapter stickerAdapter;
	/** capture snapshot from view **/
	 public static Bitmap captureView(View view) {

         // A view that has not been measured reports height 0, so it is measured with no
         // constraints and laid out at the origin to get a usable size; createBitmap rejects a
         // zero width or height.
         if (view.getMeasuredHeight() <= 0) {
                 view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                 Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(),
                                 view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                 Canvas c = new Canvas(b);
                 view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                 view.draw(c);
                 return b;
         } else {
                 // Already laid out, so its current size and position are reused as they are.
                 Bitmap b;
                 b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                                 Bitmap.Config.ARGB_8888);
                 Canvas c = new Canvas(b);
                 view.layout(view.getLeft(), view.getTop(), view.getRight(),
                                 view.getBottom());
                 view.draw(c);
                 return b;
         }
 }
	
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
	    final Point point = new Point();
	    // Display.getSize may be missing at runtime on old platforms; the NoSuchMethodError falls
	    // back to the older width and height getters.
	    try {
	        display.getSize(point);
	    } catch (java.lang.NoSuchMethodError ignore) { 
	        point.x = display.getWidth();
	        point.y = display.getHeight();
	    }
	    return point;
	}
	 public static void hideKeyboard(Context context, View viewRoot) {
	        InputMethodManager imm = (InputMethodManager) context
	                .getSystemService(Activity.INPUT_METHOD_SERVICE);
	        // Hiding goes through the window token of the given view, so any view attached to the
	        // target window works.
	        imm.hideSoftInputFromWindow(viewRoot.getWindowToken(), 0);
	    }
	 void saveImage(Bitmap b) throws FileNotFoundException {
	    	   // The task runs asynchronously, so this returns before the image is written.
	    	   new SaveImageTask(this,PhotoEditActivity.this,b).execute();
	    }
	   
	 final Bitmap captureStickerView() {
	     // Captures at the view's current size, so the view must already be laid out; the result
	     // holds the background and every sticker as drawn.
	     Bitmap bm = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
	     Canvas c = new Canvas(bm);
	     stickerView.draw(c);
	     return bm;
	    }
		 
	  private void hidePanels() {
	    	 // Closes only the first visible panel in the order texture, sticker, style, so each
	    	 // call peels off one; with none open it falls through to the default back behaviour
	    	 // and leaves without the confirmation dialog that onBackPressed shows.
	    	 if(texturePanel.isShown()){
	             texturePanel.setVisibility(View.GONE);
	    	 }else if(stickerPanel.isShown()){
	    		 stickerPanel.setVisibility(View.GONE);
	    	 }else if(stylePanel.isShown()){
	    		 stylePanel.setVisibility(View.GONE);
	    	 }else{
	    		 super.onBackPressed();	
	    	 }
		}
	 
	  final void showInterstitial() {
			// Show the ad if it's ready. Otherwise reload the ad.
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				loadInterstitial();
			}
		}
		final void loadInterstitial() {
			// Requests only when no ad is ready, so a loaded ad is not thrown away; there is no
			// null check, so interstitialAd must be created first, as onCreate does.
			if (!interstitialAd.isLoaded()) {
				// Every ad request in this class is tagged for child-directed treatment.
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				
				interstitialAd.loadAd(adRequest);
			}
		}
	 private void showStickerDialog(){
		 // A fresh full-screen dialog is built on each call and the buttons are looked up again,
		 // so the fields always point into the latest dialog; the grid starts on the default
		 // sticker set.
		 stickerDialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		 stickerDialog.setContentView(R.layout.c9523);
		 stickerDialog.setCancelable(true);
		 stickerDialog.setCanceledOnTouchOutside(true);
		 stickerGrid=(GridView) stickerDialog.findViewById(R.id.gridviewstickers);
		 stickerAdapter=new StickerGridAdapter(this, R.layout.c9529, StickerResources.defaultStickers,this);
		 stickerGrid.setAdapter(stickerAdapter);
		 stickerEmojiButton=(ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
		 stickerSnapButton=(ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
		 stickerLoveButton=(ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
		 stickerEmoticonButton=(ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
		 stickerFoodButton=(ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
		 stickerFlowerButton=(ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
		 stickerHandButton=(ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
		 stickerComicButton=(ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
		 stickerVectorButton=(ImageView) stickerDialog.findViewById(R.id.imgstickervector);
		 stickerFlagButton=(ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
		 stickerFestivalButton=(ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);
		 stickerEmojiButton.setOnClickListener(new PhotoEditEmojiStickersClickListener(this));
		 stickerSnapButton.setOnClickListener(new PhotoEditSnapStickersClickListener(this));
		 stickerLoveButton.setOnClickListener(new PhotoEditLoveStickersClickListener(this));
		 stickerEmoticonButton.setOnClickListener(new PhotoEditEmoticonStickersClickListener(this));
		 stickerFoodButton.setOnClickListener(new PhotoEditFoodStickersClickListener(this));
		 stickerFlowerButton.setOnClickListener(new PhotoEditFlowerStickersClickListener(this));
		 stickerHandButton.setOnClickListener(new PhotoEditHandStickersClickListener(this));
		 stickerComicButton.setOnClickListener(new PhotoEditComicStickersClickListener(this));
		 stickerVectorButton.setOnClickListener(new PhotoEditVectorStickersClickListener(this));
		 stickerFlagButton.setOnClickListener(new PhotoEditFlagStickersClickListener(this));
		 stickerFestivalButton.setOnClickListener(new PhotoEditFestivalStickersClickListener(this));
		 stickerDialog.show();
		
	 }
	 private void showTextDialog(){
		 textDialog=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		 textDialog.setContentView(R.layout.c9532);
		 textDialog.setCancelable(true);
		 textDialog.setCanceledOnTouchOutside(true);
		 // The dialog is shown before its views are looked up and resized.
		 textDialog.show();
		 RelativeLayout reltextgrid=(RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
		 ViewGroup.LayoutParams lp=reltextgrid.getLayoutParams();
		 // The font, colour and texture area takes half the screen height, e.g. 960 px on a 1920
		 // px tall screen.
		 lp.height=AppConfig.screenHeight/2;
		 keyboardButton=(ImageView) textDialog.findViewById(R.id.imgkeyboard);
		 fontButton=(ImageView) textDialog.findViewById(R.id.imgfont);
		 colorButton=(ImageView) textDialog.findViewById(R.id.imgcolor);
		 textureButton=(ImageView) textDialog.findViewById(R.id.imgtexture);
		 alignButton=(ImageView) textDialog.findViewById(R.id.imgalighment);
		 textDoneButton=(ImageView) textDialog.findViewById(R.id.imgtextdones);
		 textEditText=(HideKeyboardEditText) textDialog.findViewById(R.id.customedittext);
		 fontGrid=(GridView) textDialog.findViewById(R.id.gridviewfont);
		 colorGrid=(GridView) textDialog.findViewById(R.id.gridviewcolor);
		 freeColorGrid=(GridView) textDialog.findViewById(R.id.girdviewfreecolor);
		 colorLayout=(LinearLayout) textDialog.findViewById(R.id.lintextcolor);
		 opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
		 // Text is centred both ways in the edit box from the start.
		 textEditText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		 // The listeners all receive this activity and work on the fields assigned above, so those
		 // lookups must come first.
		 opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
		 textDoneButton.setOnClickListener(new TextConfirmClickListener(this));
		 textureButton.setOnClickListener(new StyleTabClickListener(this));
		 alignButton.setOnClickListener(new TextAlignCycleListener(this));
		 colorButton.setOnClickListener(new PhotoEditColorTabClickListener(this));
		 fontButton.setOnClickListener(new PhotoEditFontTabClickListener(this));
		 keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
		 InputMethodManager inputManager = (InputMethodManager)
			        getSystemService(Context.INPUT_METHOD_SERVICE); 
		 // Forces the soft keyboard open so typing can start at once.
		 inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	 }
	 /**
	  * Blur a bitmap.
	  * 
	  * @param toBlur Bitmap
	  * @param blurRadius
	  * @return the blurred bitmap
	  */
	 public Bitmap blurBitmap(Bitmap toBlur, float blurRadius) {
	         // Delegates to BlurHelper with this activity as context; the source is passed through
	         // without a null check here.
	         return BlurHelper.blurBitmap(PhotoEditActivity.this, toBlur,blurRadius);
	 }
	 
	 public Bitmap addGlowStroke(Bitmap texture,int strokeColor){
		 // The output has the texture's size, so any glow that spreads past the texture's edges is
		 // cut off.
		 Bitmap outBitmap = Bitmap.createBitmap(texture.getWidth(), texture.getHeight(), Bitmap.Config.ARGB_8888);
				final Canvas canvas = new Canvas(outBitmap);
				canvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
						int strokeWidth = 8;
						float blurRadius = 8;
						Paint maskPaint = new Paint();
						maskPaint.setStyle(Paint.Style.STROKE);
						maskPaint.setStrokeWidth(strokeWidth);
						maskPaint.setColor(strokeColor);
						// With the blur mask filter, extractAlpha returns a blurred, widened alpha
						// silhouette of the texture's non-transparent pixels, and offsetXY
						// receives where that larger bitmap must be drawn relative to the
						// texture's origin.
						maskPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
						int[] offsetXY = new int[2];
						Bitmap bitmapAlpha = texture.extractAlpha(maskPaint, offsetXY);
						Paint blurPaint = new Paint();
						blurPaint.setStyle(Paint.Style.STROKE);
						blurPaint.setStrokeWidth(strokeWidth);
						blurPaint.setColor(strokeColor);
						// An alpha-only bitmap is painted in the paint's colour, so the silhouette
						// becomes a glow of strokeColor; the texture is then drawn unchanged on
						// top, leaving only the glow's outer rim visible.
						canvas.drawBitmap(bitmapAlpha, offsetXY[0], offsetXY[1], blurPaint);
						// The temporary alpha bitmap is freed as soon as it has been drawn.
						bitmapAlpha.recycle();
						canvas.drawBitmap(texture, 0, 0, null);
		return outBitmap;
	 }
	 @Override
	public void onColorSelected(int color) {
		 // Stores the colour for later setMaskImage calls, then re-glows the stored mask bitmap;
		 // because thumbBitmap holds the version without glow, repeated colour changes never stack
		 // outlines.
		 glowColor=color;
			maskView.setImageBitmap(addGlowStroke(SharedImageState.thumbBitmap, color));
	}
	 @SuppressLint("NewApi")
	public void setMaskImage(ImageView maskView,int resource,Bitmap originalBitmap){
			 // The mask drawable sets the output size and the photo is crop-fitted to it, so e.g.
			 // a 1080 by 720 photo with a 500 by 500 mask yields a 500 by 500 result.
			 Bitmap alphaBitmap = BitmapFactory.decodeResource(getResources(), resource);
				Bitmap bitmap = Bitmap.createBitmap(alphaBitmap.getWidth(),
						alphaBitmap.getHeight(), Bitmap.Config.ARGB_8888);
				 
				Bitmap vigBitmap=BitmapUtils.fitBitmap(originalBitmap, alphaBitmap.getWidth(), alphaBitmap.getHeight(), ScaleMode.CROP);
				bitmap.setHasAlpha(true);

				Canvas canvas = new Canvas(bitmap);
				Paint paint = new Paint();
				paint.setStrokeWidth(10);
				// With DST_ATOP, drawing the mask over the opaque photo keeps the photo's colours
				// weighted by the mask's alpha and takes the mask's alpha, so the photo is cut to
				// the mask's shape and transparent mask areas stay transparent.
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.DST_ATOP));
				 
				// DRAW COLORED PART
				canvas.drawBitmap(vigBitmap, 0, 0, null);
				// DRAW ALPHAMASK PART
				canvas.drawBitmap(alphaBitmap, 0, 0, paint);
				 
				// SET XFERMODE TO CLEAR
				paint.setXfermode(new PorterDuffXfermode(
						PorterDuff.Mode.CLEAR));
				 
				Paint mPaint = new Paint();
		    	mPaint.setColor(Color.WHITE);
		    	mPaint.setStrokeWidth(10);
		    	mPaint.setDither(true);
		    	mPaint.setStyle(Paint.Style.STROKE);
		    	mPaint.setStrokeJoin(Paint.Join.ROUND);
		    	mPaint.setStrokeCap(Paint.Cap.ROUND);
		    	mPaint.setPathEffect(new PathEffect());
		    	mPaint.setAntiAlias(true);
		    	Canvas mCanvas=new Canvas(bitmap);
		    	mCanvas.drawBitmap(bitmap, 0, 0,  mPaint);
		    	// The glowing copy goes to the view, while the bitmap without glow is kept in
		    	// SharedImageState.thumbBitmap so onColorSelected can redo the glow.
		    	maskView.setImageBitmap(addGlowStroke(bitmap,glowColor));
				SharedImageState.thumbBitmap=bitmap;
		 }
	@Override
	public void onFontSelected(Object path) {
		 // The path is turned into a string and loaded from the app's assets; createFromAsset
		 // throws if that asset cannot be loaded.
		 Typeface typeface =Typeface.createFromAsset(getAssets(), path.toString());
		 textEditText.setTypeface(typeface);
	}
	@Override
	public void onFrameSelected(int resId) {
		// The frame's drawable id is stored in maskResource so a photo
		// picked later in onActivityResult gets the same frame.
		maskResource=resId;
		// The frame is filled with a blurred copy of the original at the current blurRadius, not
		// the sharp photo.
		setMaskImage(maskView, resId,blurBitmap(SharedImageState.originalBitmap, blurRadius));
	}
	@Override
	public void onStickerSelected(int resId) {
		// resId names a drawable. The sticker dialog must exist, because the grid that
		// calls this lives inside it.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
		DrawableLayer layer =new DrawableLayer(drawable);
		stickerView.addSticker(layer);
		if(stickerDialog.isShowing()){
		stickerDialog.dismiss();
		}
	}
	@Override
	public void onTextColorSelected(int color) {
		// This one colour value is a marker rather than a text colour: choosing it opens a colour
		// picker starting at red, whose listener applies the picked colour; any other value goes
		// straight to the text.
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED,
					true, new TextColorPickerListener(this));
			dialog.show();
		} else {
			textEditText.setTextColor(color);
		}
	}
	@Override
	public void onTextBackgroundSelected(int color) {
		// Two marker values: the first opens a picker for a custom background, the second clears
		// the background to transparent; any other colour is stored and applied as it is.
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(PhotoEditActivity.this,
					Color.RED, true, new BackgroundColorPickerListener(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = Color.TRANSPARENT;
			textEditText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			textEditText.setBackgroundColor(color);
		}
		// Every choice resets the opacity bar to full, 255.
		opacitySeekBar.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// saveFlag is true only from onCreate until onClick launches another screen, so cancelling
		// the first gallery pick closes the editor while cancelling a later screen keeps it open;
		// the final else branch still runs after finish.
		if(resultCode==RESULT_CANCELED&&SharedImageState.saveFlag){
		   SharedImageState.saveFlag=false;
		   finish();
		}
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Result of the effects screen: its savepath extra is loaded, scaled to the display
			// size, into overlayBitmap and becomes the new savedPath, so the next effects launch
			// starts from the edited file; errors, including missing extras, are printed and
			// ignored.
			case 101:
				try {
					Bundle extrarr = data.getExtras();
					String imageFile= extrarr
							.getString("savepath");
					if (imageFile != null) {
						savedPath=imageFile;
						SharedImageState.overlayBitmap=ImageSaver.loadScaledBitmap(PhotoEditActivity.this, displaySize.x, displaySize.y,true,null,savedPath);
						photoView.setImageBitmap( SharedImageState.overlayBitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Result of the gallery picker: the picked file replaces the original, and the blurred
			// preview and the frame mask are rebuilt from it using the current maskResource.
			case 300:
				if (resultCode == RESULT_OK&&data!=null&&data.getStringExtra("path")!=null) {
					savedPath=data.getStringExtra("path");
				    SharedImageState.originalBitmap=ImageSaver.loadScaledBitmap(PhotoEditActivity.this, displaySize.x, displaySize.y,true,null,data.getStringExtra("path"));
				    photoView.setImageBitmap( SharedImageState.originalBitmap);
				    blurredBitmap=blurBitmap(SharedImageState.originalBitmap, 25);
				    blurredPreview.setImageBitmap(blurredBitmap);
				    setMaskImage(maskView, maskResource,blurBitmap(SharedImageState.originalBitmap, blurRadius));
	            }
				break;
			// Result of the text screen: the bitmap it left in SharedBitmaps.foregroundBitmap is
			// added to the sticker view as a new layer.
			case 500:
				try {
					BitmapDrawable drawable= new BitmapDrawable(getResources(),SharedBitmaps.foregroundBitmap);
					DrawableLayer layer =new DrawableLayer(drawable);
					stickerView.addSticker(layer);
		            } catch (Exception ex) {
		                ex.printStackTrace();
		            }
				break;
			default:
				break;
			}
		} else {
	
			// Any result other than OK is passed on as cancelled to this activity's own caller.
			setResult(RESULT_CANCELED);
		}
	}

	@SuppressLint("InflateParams")
	@Override
	public void onBackPressed() {
		// Back first closes one open panel, in the same order as hidePanels; only when all are
		// closed does it ask before leaving.
		if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		}else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		}else{
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.savingalert);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); 
			dialog.setCanceledOnTouchOutside(false);
			TextView txtView = (TextView) dialog.findViewById(R.id.textview_dialog);
			txtView.setText("Do you really want to leave this page?");
			Button butyes = (Button) dialog.findViewById(R.id.imageviewYes);
			Button butno = (Button) dialog.findViewById(R.id.imageviewNo);
			
			try {
				// The previous banner is destroyed before the field is pointed at the ad view in
				// this new dialog; with no network that ad view's height is set to 0 to collapse
				// it, and ad errors are swallowed so the dialog still appears.
				if (bannerAdView != null) bannerAdView.destroy();
				bannerAdView = (AdView) dialog
						.findViewById(R.id.adViewSaving); 
				if (AppConfig.isNetworkAvailable(getApplicationContext())) {
					AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
							.build();
					bannerAdView.loadAd(adRequest);
				} else {
					ViewGroup.LayoutParams lp = bannerAdView
							.getLayoutParams();
					lp.height = 0;
				} 
			} catch (Exception e) {
			}
			butyes.setOnClickListener(new ExitConfirmClickListener(PhotoEditActivity.this,dialog));
			butno.setOnClickListener(new DialogDismissClickListener(PhotoEditActivity.this,dialog));
			dialog.show(); 
		} 
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		  if (view.getId() == R.id.imgtextureclick) {
			  // Tapping an open panel closes it; opening one hides the other two, so at most one
			  // panel shows at a time.
			  if(texturePanel.getVisibility()==View.VISIBLE){
				  texturePanel.setVisibility(View.GONE);
			  }else{
				  texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
				  stickerPanel.setVisibility(View.GONE);
				  stylePanel.setVisibility(View.GONE);
				  texturePanel.setVisibility(View.VISIBLE);  
			  }
		
		} else if (view.getId() == R.id.imgstickerclick) {
			if(stickerPanel.getVisibility()==View.VISIBLE){
				stickerPanel.setVisibility(View.GONE);
			}else{
				texturePanel.setVisibility(View.GONE);
				 stylePanel.setVisibility(View.GONE);
				 showStickerDialog();
			}
		} else if (view.getId() == R.id.imgtextclick) {
		     texturePanel.setVisibility(View.GONE);
			 stickerPanel.setVisibility(View.GONE);
			 stylePanel.setVisibility(View.GONE);
		     showTextDialog();
		} else if (view.getId() == R.id.imgsaveclick) {
			try {
				// The sticker view is locked before capture; onRestart unlocks it when the user
				// comes back to this screen.
				stickerView.setLocked(true);
				
				    Bitmap image = captureStickerView();
				 // Any exception while capturing or building the dialog is swallowed, so a failure
				 // here shows nothing.
				 if(image!=null){
					 final Dialog dialog = new Dialog(this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.savingalert);
						try {
							if (savingAdView != null) savingAdView.destroy();
							savingAdView = (AdView) dialog
									.findViewById(R.id.adViewSaving); 
							if (AppConfig.isNetworkAvailable(getApplicationContext())) {
								AdRequest adRequest = new AdRequest.Builder()
										.tagForChildDirectedTreatment(true)
										.build();
								savingAdView.loadAd(adRequest);
							} else {
								ViewGroup.LayoutParams lp = savingAdView
										.getLayoutParams();
								lp.height = 0;
							} 
						} catch (Exception e) {
						}
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); 
						dialog.setCanceledOnTouchOutside(false);
						Button butyes = (Button) dialog.findViewById(R.id.imageviewYes);
						Button butno = (Button) dialog.findViewById(R.id.imageviewNo);
						butyes.setOnClickListener(new PhotoEditSavePhotoClickListener(PhotoEditActivity.this,dialog));
						butno.setOnClickListener(new CancelDialogClickListener(PhotoEditActivity.this,dialog));
						dialog.show();
					 } else{
						 Toast.makeText(PhotoEditActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show(); 
					 }
				} catch (Exception e) {
				}
			
		} else if (view.getId() == R.id.imgeffectclick) {
			// Clearing saveFlag makes a cancel from the effects screen leave the editor open; the
			// current savedPath is the effects input, and the result returns as request 101.
			SharedImageState.saveFlag=false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
		     Intent intent=new Intent(PhotoEditActivity.this,PhotoEffectsActivityDSLR.class);
		   	 intent.putExtra("inputpath", savedPath); 
		     startActivityForResult(intent, 101);
		} else if (view.getId() == R.id.imgphototext) {
			SharedImageState.saveFlag=false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			// The text screen's result returns as request 500 and is added as a sticker.
			startActivityForResult(new Intent(this, PhotoTextActivity.class), 500);
		}else if (view.getId() == R.id.imgclickShape) {
			if(stylePanel.getVisibility()==View.VISIBLE){
				stylePanel.setVisibility(View.GONE);
			}else{
				texturePanel.setVisibility(View.GONE);
				 stickerPanel.setVisibility(View.GONE);
				 stylePanel.setVisibility(View.VISIBLE);
				 stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
			}
		}else if (view.getId() == R.id.imgclgclick) {
			 SharedImageState.saveFlag=false;
			 texturePanel.setVisibility(View.GONE);
			 stickerPanel.setVisibility(View.GONE);
			 stylePanel.setVisibility(View.GONE);
		     // Picking a new photo returns as request 300, the same path as the first pick in
		     // onCreate.
		     startActivityForResult(new Intent(this, GalleryPickerActivity.class), 300);
		
	}
	}

	public void onClickBack(View view) {
		 // Unlike onBackPressed, this leaves without asking once no panel is open.
		 hidePanels();
		    }

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.k753_11);
		
		// saveFlag is set before the first gallery pick so that cancelling it closes the editor;
		// startActivityForResult does not block, so the setup below still runs and the picked
		// photo arrives later in onActivityResult.
		SharedImageState.saveFlag=true;
		startActivityForResult(new Intent(this, GalleryPickerActivity.class), 300);

		// Must be created before loadInterstitial, which uses it without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this)); 
		// Load the interstitial ad.
		loadInterstitial();
		try {
			AppConfig.loadNativeAdUnmuted(PhotoEditActivity.this);
		} catch (Exception e) {
		}
		 // displaySize bounds the decoding of picked and edited images in onActivityResult.
		 displaySize=getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
		stickerView=(StickerView123) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		
		 texturePanel = findViewById(R.id.includetexture);	
		 stickerPanel = findViewById(R.id.includesticker);	 
		 stylePanel = findViewById(R.id.includestyle);	
		 	texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
		 blurredPreview=(ImageView) findViewById(R.id.imageView1);
	     photoView = (TouchImageView) findViewById(R.id.imageView6);
		 maskView=(ImageView) findViewById(R.id.img_mask);
		// Built from whatever original bitmap SharedImageState already holds when the screen
		// opens; a new pick rebuilds it.
		blurredBitmap=blurBitmap(SharedImageState.originalBitmap, 25);
		photoView.setOnTouchListener(new ConsumeTouchListener(this));
		// A view holds only one touch listener, so this call replaces the ConsumeTouchListener set
		// just above.
		photoView.setOnTouchListener(new TransformTouchListener());
		blurredPreview.setImageBitmap(blurredBitmap);
		photoView.setImageBitmap( SharedImageState.originalBitmap);
		 Display display = getWindowManager().getDefaultDisplay();
		 Point size = new Point();
		 display.getSize(size);
		 // The blurred preview and the sticker view are made square at the screen width, e.g. 1080
		 // by 1080 on a 1080 px wide screen, so the saved capture is square too.
		 screenWidth=size.x;
		 blurredPreview.getLayoutParams().width=screenWidth;
		 blurredPreview.getLayoutParams().height=screenWidth;
		 stickerView.getLayoutParams().width=screenWidth;
		 stickerView.getLayoutParams().height=screenWidth;
		 blurSeekBar=(SeekBar) findViewById(R.id.seekBar_blur);
		 blurSeekBar.setProgress(25);
		 blurSeekBar.setOnSeekBarChangeListener(new FilterStrengthSeekListener(this));
		 stickerView.setOnStickerOperationListener(new PhotoEditStickerEventListener(PhotoEditActivity.this));
		 // This activity is passed as the listener for the frame and colour thumbnails filled in
		 // here.
		 ThumbnailPopulator.populateDrawables(this, (LinearLayout)findViewById(R.id.linear_frame), this,55);
		 ThumbnailPopulator.populateColors(this, (LinearLayout)findViewById(R.id.linear_frame123), this,55);

	}

	@Override
	public void onDestroy() { // Call the AdView's destroy() method.
		// Each ad view is set only once its dialog has been opened, hence the null checks; both
		// are destroyed before super.onDestroy.
		if (bannerAdView != null) {
			bannerAdView.destroy();
		}
		if (savingAdView != null) {
			savingAdView.destroy();
		}
		super.onDestroy();
	}
	@Override
	public void onPause() { // Call the AdView's pause() method.
		if (bannerAdView != null) {
			bannerAdView.pause();
		}
		if (savingAdView != null) {
			savingAdView.pause();
		}
		super.onPause();
	}
	@Override
	protected void onRestart() {
		// Undoes the lock set before saving, so stickers can be edited again after returning.
		if(stickerView!=null){
		stickerView.setLocked(false);
		}
		super.onRestart();
	}

	@Override
	public void onResume() { // Call the AdView's resume() method.
		// Ads resume after super.onResume, mirroring onPause, which pauses them before
		// super.onPause.
		super.onResume();
		if (bannerAdView != null) {
			bannerAdView.resume();
		}
		if (savingAdView != null) {
			savingAdView.resume();
		}
	}

}
