/*
 * Runs a collage editing screen. On creation it opens the gallery picker right away, and the
 * picked image, scaled to the display size, becomes the background shown in previewView, while a
 * StickerView123 holds movable layers. Toolbar taps arrive in onClick, which toggles the texture
 * and style panels, opens full-screen dialogs for stickers and text, or launches the effects,
 * photo-text and gallery screens with request codes 101, 500 and 300. Their results return through
 * onActivityResult, and adapter picks return through the ItemSelectionListener callbacks; both
 * paths either replace SharedImageState.originalBitmap or add a DrawableLayer to the sticker view.
 * onCreate sets SharedImageState.saveFlag and later launches clear it, so a cancelled first
 * gallery pick closes the editor while a cancelled later launch does not.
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
import com.bramerel.collage.effectnew.PhotoEffectsActivityDSLR;

/**
 * Implements View.OnClickListener for the toolbar buttons and ItemSelectionListener for the picker
 * callbacks, such as the sticker grid adapter built in showStickerDialog, which receives this
 * activity as its listener.
 */
public class CollageEditorActivity3 extends Activity implements View.OnClickListener,
        ItemSelectionListener
{
    static final String TAG = CollageEditorActivity3.class.getSimpleName();

    /**
     * Display size in pixels, read once in onCreate. It is the target size when loading returned
     * images and the size of solid-color backgrounds built in onColorSelected.
     */
    private Point screenSize;

    /**
     * Toolbar panels; onClick hides the other two whenever it opens one, and a back press closes
     * whichever is shown first in the order text, sticker, style.
     */
    private View textPanel, stickerPanel, stylePanel;

    /**
     * Shows SharedImageState.originalBitmap, the background under the sticker layers; every
     * background change in this class resets this view's bitmap as well.
     */
    private CollageImageView previewView;

    int alignment = 1;

    boolean showAdOnExit = true;
    boolean hasPendingSave = false;

    ProgressDialog progressDialog;

    private InterstitialAd interstitialAd;

    /**
     * Banner ads hosted in the save and exit confirmation dialogs. Each is destroyed before a new
     * dialog's view replaces it, and both are paused, resumed and destroyed along with the
     * activity.
     */
    private AdView saveAdView , exitAdView;

    private Dialog stickerDialog;

    private ImageView emojiStickerView, flagStickerView, handStickerView, loveStickerView, festivalStickerView, emoticonStickerView,
            foodStickerView, vectorStickerView, flowerStickerView, snapStickerView, comicStickerView;

    ImageView keyboardButton, fontButton, colorButton, textureButton, alignmentButton, doneButton;

    /**
     * Text entry of the text dialog, reassigned on every showTextDialog call and null until the
     * first one.
     */
    HideKeyboardEditText textInput;

    Dialog textDialog;

    GridView fontGrid, colorGrid, freeColorGrid;

    FontListAdapter fontAdapter;

    TextColorAdapter colorAdapter;

    TextBackgroundAdapter freeColorAdapter;

    /**
     * Text background color last chosen from the background palette, set to 0, which is fully
     * transparent, by the clearing entry.
     */
    int backgroundColor;

    LinearLayout textColorLayout;

    private SeekBar opacitySeekBar;

    private GridView stickerGrid;

    StickerGridAdapter stickerAdapter;

    /**
     * Holds the sticker, photo-text and framed-photo layers; its drawing is what the save branch
     * of onClick captures.
     */
    StickerView123 stickerView;

    /**
     * Asset-relative font paths, 38 entries. The extensions mix .ttf, .otf and .TTF, and asset
     * lookup is case-sensitive, so each name must match its file in assets exactly for
     * Typeface.createFromAsset to find it.
     */
    String[] fontPaths = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf",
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
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"
    };

    /**
     * Last solid background color applied by onColorSelected; starts as white.
     */
    private int selectedColor = Color.WHITE;

    /**
     * Static, so every instance shares it. Holds the path of the last image returned by the
     * gallery or effects screen and is handed to PhotoEffectsActivityDSLR as inputpath.
     */
    public static String savedPath;

    /**
     * Returns a new bitmap that is size pixels larger on every side, filled white, with the source
     * drawn at (size, size) in the source's config. A 300x200 source with size 10 gives a 320x220
     * bitmap with a 10-pixel white frame; the source itself is left as is.
     */
    private Bitmap addBorder(Bitmap resource, int size) {
        Bitmap dest = Bitmap.createBitmap(resource.getWidth() + (size * 2), resource.getHeight()
                + (size * 2), resource.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(resource, size, size, null);
        return dest;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view never measured (height 0 or less) is
     * first measured with UNSPECIFIED specs and laid out at the origin, so it is drawn at its
     * natural size: content wrapping 200x100 yields a 200x100 bitmap. A measured view is drawn at
     * its current width and height after being laid out again at its own bounds.
     */
    public static Bitmap captureView(View v)
    {
        Bitmap bmp;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            bmp = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return bmp;
        } else {
            bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return bmp;
        }
    }

    /**
     * Display.getSize is missing on the oldest API levels and throws NoSuchMethodError there, so
     * the deprecated getWidth and getHeight fill the point instead; both paths give the default
     * display's size in pixels.
     */
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display)
    {
        Point size = new Point();
        try
        {
            display.getSize(size);
        }
        catch (NoSuchMethodError e)
        {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Hides the soft keyboard of the window that view belongs to; the view must be attached,
     * because its window token is what identifies that window.
     */
    public static void hideKeyboard(Context context, View view)
    {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hands the bitmap to Collage3SaveImageTask and starts it with execute, passing this activity
     * in both of the task's first two constructor slots.
     */
    void saveBitmap(Bitmap bmp) throws FileNotFoundException
    {
        new Collage3SaveImageTask(this, this, bmp).execute();
    }

    /**
     * Draws the sticker view at its current laid-out size into an ARGB_8888 bitmap. Before layout
     * its width or height is 0, and Bitmap.createBitmap then throws IllegalArgumentException
     * instead of returning null; the save branch of onClick catches that and shows nothing.
     */
    final Bitmap captureStickerView()
    {
        Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        stickerView.draw(c);
        return bmp;
    }

    /**
     * Closes the first shown panel in the order text, sticker, style. With none shown it falls to
     * the default back behaviour, which finishes the activity without the confirmation dialog that
     * onBackPressed shows.
     */
    private void handleBackPress()
    {
        if (textPanel.isShown()) {
            textPanel.setVisibility(android.view.View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(android.view.View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(android.view.View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the interstitial when a load has finished; otherwise it only starts a load, so a later
     * call can show the ad and this one shows nothing.
     */
    final void showInterstitial()
    {
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
            return;
        }
        loadInterstitial();
    }

    /**
     * Requests an ad tagged for child-directed treatment unless one is already loaded.
     * interstitialAd must be assigned first, which onCreate does before its own first call.
     */
    final void loadInterstitial() {
            if (!interstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                interstitialAd.loadAd(adRequest);
            }
    }
    /**
     * Builds a fresh full-screen sticker dialog on every call, replacing the previous dialog and
     * adapter references. The grid starts on StickerResources.defaultStickers with this activity
     * as listener, so a tap reaches onStickerSelected, and each of the 11 category icons gets its
     * own listener that holds this activity.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(CollageEditorActivity3.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c9523);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
        stickerAdapter = new StickerGridAdapter(this, R.layout.c9529, StickerResources.defaultStickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        this.emojiStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
        this.snapStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
        this.loveStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
        this.emoticonStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
        this.foodStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
        this.flowerStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
        this.handStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
        this.comicStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
        this.vectorStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
        this.flagStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
        this.festivalStickerView = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);
        this.emojiStickerView.setOnClickListener(new Collage3EmojiStickersClickListener(this));
        this.snapStickerView.setOnClickListener(new Collage3SnapStickersClickListener(this));
        this.loveStickerView.setOnClickListener(new Collage3LoveStickersClickListener(this));
        this.emoticonStickerView.setOnClickListener(new Collage3EmoticonStickersClickListener(this));
        this.foodStickerView.setOnClickListener(new Collage3FoodStickersClickListener(this));
        this.flowerStickerView.setOnClickListener(new Collage3FlowerStickersClickListener(this));
        this.handStickerView.setOnClickListener(new Collage3HandStickersClickListener(this));
        this.comicStickerView.setOnClickListener(new Collage3ComicStickersClickListener(this));
        this.vectorStickerView.setOnClickListener(new Collage3VectorStickersClickListener(this));
        this.flagStickerView.setOnClickListener(new Collage3FlagStickersClickListener(this));
        this.festivalStickerView.setOnClickListener(new Collage3FestivalStickersClickListener(this));
        this.stickerDialog.show();
    }


    /**
     * Builds a fresh full-screen text dialog on every call and rebinds every text-control field to
     * its views, so the callbacks that use textInput and opacitySeekBar act on the newest dialog.
     * The grid area gets half of AppConfig.screenHeight, for example 960 pixels on a 1920-pixel
     * screen.
     */
    private void showTextDialog() {
        textDialog = new Dialog(CollageEditorActivity3.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c9532);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        ((RelativeLayout) textDialog.findViewById(R.id.reltextgrid)).getLayoutParams().height = AppConfig.screenHeight / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
        colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
        textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
        alignmentButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
        doneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
        textInput = (HideKeyboardEditText) textDialog.findViewById(R.id.customedittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
        freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
        textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
        // Typed text starts centered.
        textInput.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener(this));
        doneButton.setOnClickListener(new TextDoneClickListener(this));
        textureButton.setOnClickListener(new Collage3TextureTabClickListener(this));
        alignmentButton.setOnClickListener(new TextAlignClickListener(this));
        colorButton.setOnClickListener(new Collage3ColorTabClickListener(this));
        fontButton.setOnClickListener(new Collage3FontTabClickListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Replaces the background with a new screen-sized bitmap filled with one color. On a 1080x1920
     * display that allocates 1080*1920*4 = 8,294,400 bytes of ARGB_8888 pixels per pick, and the
     * shared reference to the previous background is overwritten.
     */
    @Override
    public void onColorSelected(int color) { //Background color selector
        this.selectedColor = color;
        SharedImageState.originalBitmap = Bitmap.createBitmap(this.screenSize.x, this.screenSize.y, Bitmap.Config.ARGB_8888);
        SharedImageState.originalBitmap.eraseColor(color);
        previewView.setImageBitmap(SharedImageState.originalBitmap);
    }

    /**
     * The selection becomes an asset path through toString, such as fonts/hellofont1.ttf, and
     * createFromAsset throws a RuntimeException when no asset matches. textInput is assigned only
     * in showTextDialog, so the text dialog must already have been opened.
     */
    @Override
    public void onFontSelected(Object fontPath) {
        Typeface TF = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textInput.setTypeface(TF);
    }

    /**
     * Decodes the drawable resource at its resource size rather than scaling it to screenSize as
     * gallery images are, and makes it the shared background.
     */
    @Override
    public void onFrameSelected(int resId) { //Free background image picker
        SharedImageState.originalBitmap = BitmapFactory.decodeResource(getResources(), resId);
        previewView.setImageBitmap(SharedImageState.originalBitmap);
    }

    /**
     * Wraps the resource drawable in a DrawableLayer, adds it to the sticker view and then closes
     * the picker. stickerDialog is assigned by showStickerDialog, whose grid adapter receives this
     * activity as its listener.
     */
    @Override
    public void onStickerSelected(int resId) {
        Drawable d = ContextCompat.getDrawable(getApplicationContext(), resId);  //Sticker picker
        stickerView.addSticker(new DrawableLayer(d));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }


    @Override
    public void onTextColorSelected(int color) { //Text color picker
        // This palette entry is a sentinel and applies no color itself. It opens the AmbilWarna
        // dialog, seeded with Color.RED, and the result goes to Collage3TextColorPickerListener.
        if (Color.parseColor("#123123") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new Collage3TextColorPickerListener(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    /**
     * Two palette values act as commands: #f2f1f0 opens the AmbilWarna picker, whose choice goes
     * to Collage3BackgroundColorPickerListener, and #123123 clears the background to 0, which is
     * transparent. Any other color is stored in backgroundColor and applied. The opacity bar is
     * reset to 255 in every branch, including the one that only opens the picker.
     */
    @Override
    public void onTextBackgroundSelected(int color) { //Text background color picker
        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new Collage3BackgroundColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.backgroundColor = 0;
            textInput.setBackgroundColor(0);
        } else {
            this.backgroundColor = color;
            textInput.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }


    /**
     * Dispatches on the request code. 101 from PhotoEffectsActivityDSLR and 300 from
     * GalleryPickerActivity replace the background with the returned image scaled to screenSize;
     * 500 from PhotoTextActivity adds SharedBitmaps.foregroundBitmap as a layer; 600 loads the
     * returned path, frames it and adds it as a layer. Any result other than RESULT_OK only sets
     * RESULT_CANCELED as this activity's own result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // saveFlag stays true from onCreate until onClick launches another screen, so this
        // finishes the editor when the first gallery pick is cancelled, leaving it nothing to
        // edit; the flag is cleared here too.
        if (resultCode == Activity.RESULT_CANCELED && SharedImageState.saveFlag) {
            SharedImageState.saveFlag = false;
            finish();
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    try {
                        // Effects results carry the path in the extras under savepath. Missing
                        // extras throw a NullPointerException, which the catch logs before leaving
                        // the case, and a null path leaves the background as it was.
                        String path = imageReturnedIntent.getExtras().getString("savepath");

                        if (path != null) {
                            savedPath = path;
                            SharedImageState.originalBitmap = ImageSaver.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, savedPath);
                            previewView.setImageBitmap(SharedImageState.originalBitmap);
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    break;
                case 300:
                    // Gallery results carry the path under the key path; a null intent or a
                    // missing extra leaves the background as it was.
                    if (resultCode == Activity.RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getStringExtra("path") != null) {
                        savedPath = imageReturnedIntent.getStringExtra("path");
                        SharedImageState.originalBitmap = ImageSaver.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imageReturnedIntent.getStringExtra("path"));
                        previewView.setImageBitmap(SharedImageState.originalBitmap);
                        break;
                    }
                    break;
                case 500:
                    try {
                        // PhotoTextActivity passes its output through the static
                        // SharedBitmaps.foregroundBitmap rather than the intent, so this reads
                        // that field directly; any exception is logged and no layer is added.
                        BitmapDrawable drawable = new BitmapDrawable(getResources(), SharedBitmaps.foregroundBitmap);
                        stickerView.addSticker(new DrawableLayer(drawable));
                        break;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 600:
                    if (resultCode == Activity.RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getStringExtra("path") != null) {
                        savedPath = imageReturnedIntent.getStringExtra("path");
                        // The picked image is first scaled to screenSize, then addBorder makes a
                        // copy 20 pixels wider and taller. That bordered copy, stored back in
                        // SharedImageState.cropBitmap, becomes the new layer.
                        SharedImageState.cropBitmap = ImageSaver.loadScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imageReturnedIntent.getStringExtra("path"));
                        SharedImageState.cropBitmap = addBorder(SharedImageState.cropBitmap, 10);
                        BitmapDrawable drawable2 = new BitmapDrawable(getResources(), SharedImageState.cropBitmap);
                        stickerView.addSticker(new DrawableLayer(drawable2));
                        break;
                    }
            }
        } else {
            // Reached for every result that is not RESULT_OK, including the cancelled first pick
            // that already called finish above.
            setResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * Handles the panels as handleBackPress does, but with none open it asks for confirmation
     * instead of leaving at once. The Yes and No buttons receive this activity and the dialog
     * through ExitDialogYesListener and DismissDialogListener.
     */
    @Override
    @SuppressLint("InflateParams")
    public void onBackPressed() { //Back press confirmation dialog
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (stylePanel.isShown()) {
            stylePanel.setVisibility(View.GONE);
        } else {
            final Dialog dialog = new Dialog(this);
            // FEATURE_NO_TITLE must be requested before setContentView or the window rejects it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.savingalert);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) dialog.findViewById(R.id.textview_dialog)).setText("Do you really want to leave this page?");
            Button btnYes = (Button) dialog.findViewById(R.id.imageviewYes);
            Button btnNo = (Button) dialog.findViewById(R.id.imageviewNo);
            // Ad loading here is best effort: any exception is swallowed and the dialog still
            // shows. Without a network the ad view collapses to height 0 so it takes no room.
            try {
                // The previous exit banner belongs to an earlier dialog; destroying it before
                // taking the new view leaves one live exit banner.
                if (exitAdView != null) exitAdView.destroy();
                exitAdView = (AdView) dialog.findViewById(R.id.adViewSaving);
                if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                    exitAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                } else {
                    exitAdView.getLayoutParams().height = 0;
                }
            }
            catch (Exception localException) {

            }
            btnYes.setOnClickListener(new ExitDialogYesListener(this, dialog));
            btnNo.setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * Launches the gallery picker before the rest of setup, with saveFlag set so that cancelling
     * it finishes the editor. The result arrives only after onCreate returns, so screenSize,
     * previewView and stickerView are assigned by the time onActivityResult uses them.
     */
    @Override
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_14);
        SharedImageState.saveFlag = true;
        startActivityForResult(new Intent(this, GalleryPickerActivity.class), 300);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        interstitialAd.setAdListener(new Collage3AdClosedListener(this));
        loadInterstitial();
        screenSize = getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        stickerView = (StickerView123) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        // The sticker view starts unlocked. The save branch of onClick locks it, and this class
        // unlocks it again only in onRestart.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        textPanel = findViewById(R.id.includetexture);
        stickerPanel = findViewById(R.id.includesticker);
        stylePanel = findViewById(R.id.includestyle);
        textPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        stylePanel.setVisibility(View.GONE);
        previewView = (CollageImageView) findViewById(R.id.imageView1);
        previewView.setImageBitmap(SharedImageState.originalBitmap);
        previewView.setVisibility(View.VISIBLE);
        stickerView.setOnStickerOperationListener(new Collage3StickerEventListener(this));
    }

    /**
     * Either banner may be null if its dialog was never opened, hence the separate checks before
     * destroying.
     */
    @Override
    public void onDestroy() {
        if (exitAdView != null) {
            exitAdView.destroy();
        }
        if (saveAdView != null) {
            saveAdView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Its public signature with a View parameter fits a layout onClick attribute. Unlike the
     * system back key, it leaves without a confirmation dialog when no panel is open.
     */
    public void onClickBack(View v) {
        handleBackPress();
    }

    /**
     * Dispatches on the id of the tapped toolbar view. Buttons that launch another screen first
     * hide all three panels and clear SharedImageState.saveFlag, so a cancelled result there keeps
     * the editor open. The texture and style buttons toggle their panels, while the sticker and
     * text buttons open dialogs.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        if (view.getId() == R.id.imgtextureclick) { //Texture
            // The button toggles its panel. Opening one panel hides the other two.
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.imgstickerclick) { //Sticker
            // Opening shows the full-screen sticker dialog rather than stickerPanel, which this
            // branch only hides.
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (view.getId() == R.id.imgtextclick) { //Text
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            showTextDialog();
        } else if (view.getId() == R.id.imgsaveclick) { //Save
            try {
                stickerView.setLocked(true);
                // A non-null capture opens the confirmation dialog; the Yes button's
                // Collage3SavePhotoClickListener receives this activity and the dialog, and No
                // goes to CancelDialogListener.
                if (captureStickerView() != null) {
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.savingalert); //Save dialog
                    try {
                        if (saveAdView != null) saveAdView.destroy();
                        saveAdView = (AdView) dialog.findViewById(R.id.adViewSaving);
                        if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                            saveAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                        } else {
                            saveAdView.getLayoutParams().height = 0;
                        }
                    }
                    catch (Exception localException) {

                    }
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    Button btnYes = (Button) dialog.findViewById(R.id.imageviewYes);
                    Button btnNo = (Button) dialog.findViewById(R.id.imageviewNo);
                    btnYes.setOnClickListener(new Collage3SavePhotoClickListener(this, dialog));
                    btnNo.setOnClickListener(new CancelDialogListener(this, dialog));
                    dialog.show();
                } else {
                    // The toast shows only for a null capture; an exception thrown during capture
                    // skips it and is swallowed by the outer catch with no message.
                    Toast.makeText(this, "Something Wrong Please Try Again !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception localException) {
            }
        } else if (view.getId() == R.id.imgeffectclick) { //Effect
            // Clearing saveFlag before the launch keeps a cancelled effects result from finishing
            // the editor; savedPath, the last returned image, is the effects screen's input.
            SharedImageState.saveFlag = false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            Intent intent = new Intent(this, PhotoEffectsActivityDSLR.class);
            intent.putExtra("inputpath", savedPath);
            startActivityForResult(intent, 101);
        } else if (view.getId() == R.id.imgphototext) { //Photo text
            SharedImageState.saveFlag = false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            // The result comes back as request 500, and its bitmap is read from
            // SharedBitmaps.foregroundBitmap.
            startActivityForResult(new Intent(this, PhotoTextActivity.class), 500);
        } else if (view.getId() == R.id.imgclickShape) { //Style
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (view.getId() == R.id.imgfencytext) { //Fancy text has no action here
        } else if (view.getId() == R.id.imgclgclick) { //New image pick
            // Picking a new image reuses request 300, but with saveFlag cleared a cancel here
            // keeps the current collage.
            SharedImageState.saveFlag = false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            startActivityForResult(new Intent(this, GalleryPickerActivity.class), 300);
        }
    }

    /**
     * Runs each time the activity returns from the stopped state and releases the lock that the
     * save branch of onClick sets on the sticker view.
     */
    @Override
    protected void onRestart() {
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    /**
     * Banners pause before super.onPause and resume after super.onResume, so they are inactive
     * whenever the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        if (exitAdView != null) {
            exitAdView.pause();
        }
        if (saveAdView != null) {
            saveAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (exitAdView != null) {
            exitAdView.resume();
        }
        if (saveAdView != null) {
            saveAdView.resume();
        }
    }


}
