/*
 * onCreate builds the screen once: it starts loading the interstitial, takes the incoming picture
 * as the original, shared and edited bitmap, and wires each tool button to a listener object that
 * calls back into package-visible fields and methods here. Sub-screens hand pictures back through
 * the static bitmaps, which onResume reads, or through a result with request code 500, which adds
 * a layer. The text dialog is rebuilt on every open, and the tab listeners share its views through
 * fields. getEditedBitmap renders the sticker view, and saveImage writes a bitmap with ImageSaver
 * and, on success, opens the gallery.
 */
package com.bramerel.overlays.blendertool;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppConfig;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextColorAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.ItemSelectionListener;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.TextBackgroundAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerGridAdapter;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;
import com.telvivo.image.ImageSaver;
import com.telvivo.mixer.DrawableLayer;
import com.telvivo.mixer.SharedBitmaps;
import com.telvivo.mixer.StickerView123;

import java.io.FileNotFoundException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Editing hub for the blended picture. The picture comes in through MainActivityold.sharedBitmap.
 * Sub-screens read sharedBitmap and leave their result in editedBitmap, which is shown (and
 * becomes the next sub-screen's input) when this screen resumes. Stickers, text and name-behind-
 * photo pictures are layers of the sticker view, which holds the photo; saving draws that view.
 */
public class PhotoEditor extends Activity implements ItemSelectionListener {

    /**
     * Input for the next sub-screen, as CropActivity reads it; onResume sets it to editedBitmap,
     * so each tool starts from the last result.
     */
    public static Bitmap sharedBitmap;
    /**
     * Where sub-screens leave their output. It starts as the incoming picture, so a sub-screen
     * that stores nothing leaves the shown photo unchanged on resume.
     */
    public static Bitmap editedBitmap;

    /**
     * Shows editedBitmap and is refreshed on every onResume.
     */
    ImageView imageView;
    /**
     * The same object as stickerView, held as a plain View.
     */
    View photoView;
    /**
     * Within this class it is assigned only in onCreate, from MainActivityold.sharedBitmap.
     */
    Bitmap originalBitmap;
    /**
     * The sticker panel; whether it is showing decides what the back key does.
     */
    private View optionsPanel;
    /**
     * Created once in onCreate; resumeAfterAd requests it, and saveImage shows it only when it has
     * loaded.
     */
    private InterstitialAd interstitialAd;
    /**
     * Holds the photo and every added sticker, text or name layer; onCreate and onRestart both set
     * it unlocked.
     */
    StickerView123 stickerView;
    StickerGridAdapter stickerController;
    AdView savingAdView;
    /**
     * Must be set before saveImage runs, which dismisses it with no null check.
     */
    ProgressDialog savingDialog;

    /**
     * A new Dialog on every showTextDialog; the field always points at the latest one.
     */
    Dialog textDialog;
    EditText textInput;
    /**
     * Looked up from the current text dialog by showTextDialog, so they stay null until the dialog
     * has been opened once.
     */
    ImageView keyboardButton, fontButton, colorButton, textureButton, alignButton, textDoneButton;
    /**
     * Reset to 1, together with centred gravity on the text field, each time the dialog opens.
     */
    int alignment = 1;
    GridView fontGrid, colorGrid, freeColorGrid;
    View textColorLayout;
    /**
     * onTextBackgroundSelected pushes it back to 255 after any background choice.
     */
    private SeekBar textOpacitySeek;
    FontListAdapter fontAdapter;
    TextColorAdapter colorAdapter;
    TextBackgroundAdapter freeColorAdapter;
    /**
     * The last background colour picked from the list, or Color.TRANSPARENT after the clear entry;
     * as an int field it is 0, also transparent, until then.
     */
    int textBackgroundColor;
    /** Asset font paths, listed by the font tab. */
    String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
            "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
            "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
            "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};

    /** Hides the soft keyboard the text field opened. */
    static void commitText(PhotoEditor editor, EditText input) {
        // The field's window token tells the input manager which window's keyboard to close; the
        // text itself is neither read nor changed here.
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    /** Draws the text field into a bitmap of its size. */
    static Bitmap renderText(EditText input) {
        // A field that was never laid out has height 0, and createBitmap throws for a zero size,
        // so the field is first measured unconstrained and laid out at its natural size.
        if (input.getMeasuredHeight() <= 0) {
            input.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        }
        // The size comes from the layout rather than the measure, so a field already on screen
        // keeps its on-screen size; ARGB_8888 keeps a clear background transparent.
        Bitmap b = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the field onto a Canvas over the bitmap captures its current text, font, colour
        // and background.
        input.draw(new Canvas(b));
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_editor);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(this));
        // This issues the first ad request; AdCloseListener is attached just before, so the close
        // callback is in place from the start.
        resumeAfterAd();

        imageView = (ImageView) findViewById(R.id.photo);
        originalBitmap = MainActivityold.sharedBitmap;
        sharedBitmap = originalBitmap;
        // All three point at one bitmap object, so until a sub-screen stores a new editedBitmap,
        // onResume shows the incoming picture.
        editedBitmap = originalBitmap;
        stickerView = (StickerView123) findViewById(R.id.sticker_view);
        stickerView.setLocked(false);
        photoView = stickerView;
        stickerView.setOnStickerOperationListener(new OverlayListener(this));

        optionsPanel = findViewById(R.id.options);
        // Starts on the default set and takes this activity as its ItemSelectionListener, so
        // selections in the grid arrive at the callbacks below.
        stickerController = new StickerGridAdapter(this, R.layout.c9529, StickerResources.defaultStickers, this);
        ((GridView) findViewById(R.id.gridviewstickers)).setAdapter(stickerController);
        // Eleven category buttons, each with a listener that hands one StickerResources set to
        // stickerController.
        findViewById(R.id.imgstickeremoji).setOnClickListener(new EmojiStickersListener(this));
        findViewById(R.id.imgstickersnap).setOnClickListener(new SnapStickersListener(this));
        findViewById(R.id.imgstickerlove).setOnClickListener(new LoveStickersListener(this));
        findViewById(R.id.imgstickeremoticon).setOnClickListener(new EmoticonStickersListener(this));
        findViewById(R.id.imgstickerfood).setOnClickListener(new FoodStickersListener(this));
        findViewById(R.id.imgstickerflower).setOnClickListener(new FlowerStickersListener(this));
        findViewById(R.id.imgstickerhand).setOnClickListener(new HandStickersListener(this));
        findViewById(R.id.imgstickercomic).setOnClickListener(new ComicStickersListener(this));
        findViewById(R.id.imgstickervector).setOnClickListener(new VectorStickersListener(this));
        findViewById(R.id.imgstickerflag).setOnClickListener(new FlagStickersListener(this));
        findViewById(R.id.imgstickerfestival).setOnClickListener(new FestivalStickersListener(this));

        // The compare button gets raw touch events instead of clicks.
        findViewById(R.id.compare).setOnTouchListener(new ImageTouchListener(this));
        findViewById(R.id.effects).setOnClickListener(new OpenEffectsListener(this));
        findViewById(R.id.frames).setOnClickListener(new OpenFramesListener(this));
        findViewById(R.id.overlays).setOnClickListener(new OpenOverlaysListener(this));
        findViewById(R.id.orientation).setOnClickListener(new OpenOrientationListener(this));
        findViewById(R.id.crop).setOnClickListener(new OpenCropListener(this));
        findViewById(R.id.cbss).setOnClickListener(new OpenCBSSListener(this));
        findViewById(R.id.border).setOnClickListener(new OpenBorderListener(this));
        findViewById(R.id.stickers).setOnClickListener(new OpenStickersListener(this));
        findViewById(R.id.text).setOnClickListener(new OpenTextListener(this));
        findViewById(R.id.name).setOnClickListener(new OpenImageChooserListener(this));
        findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after every sub-screen closes, so whatever a sub-screen stored
        // in editedBitmap becomes both the shown photo and the next tool's input.
        sharedBitmap = editedBitmap;
        imageView.setImageBitmap(editedBitmap);
    }

    @Override
    protected void onRestart() {
        // Releases the lock set when saving started.
        stickerView.setLocked(false);
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The name-behind-photo screen leaves its picture in SharedBitmaps.foregroundBitmap.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            // The picture is wrapped as a BitmapDrawable layer above the photo; any other request
            // code, or a cancelled result, adds nothing.
            stickerView.addSticker(new DrawableLayer(new BitmapDrawable(getResources(), SharedBitmaps.foregroundBitmap)));
        }
    }

    void showOptions() {
        optionsPanel.setVisibility(View.VISIBLE);
    }

    void hideOptions() {
        optionsPanel.setVisibility(View.GONE);
    }

    void showTextDialog() {
        // Each open builds a new dialog with new views, so the fields below are replaced and text
        // from an earlier dialog is not carried over.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c9532);
        textDialog.show();
        // The tool area takes half the screen height, e.g. 960 pixels when AppConfig.screenHeight
        // is 1920.
        textDialog.findViewById(R.id.reltextgrid).getLayoutParams().height = AppConfig.screenHeight / 2;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
        colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
        textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
        alignButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
        textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
        textInput = (EditText) textDialog.findViewById(R.id.customedittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
        freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
        textColorLayout = textDialog.findViewById(R.id.lintextcolor);
        textOpacitySeek = (SeekBar) textDialog.findViewById(R.id.seektextopocity);
        alignment = 1;
        textInput.setGravity(Gravity.CENTER);
        // The listeners get this editor and read the fields assigned above, so those lookups must
        // come before any click can arrive.
        textOpacitySeek.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
        fontButton.setOnClickListener(new FontTabListener(this));
        colorButton.setOnClickListener(new ColorTabListener(this));
        textureButton.setOnClickListener(new TextureTabListener(this));
        alignButton.setOnClickListener(new TextAlignToggleListener(this));
        textDoneButton.setOnClickListener(new TextConfirmListener(this));
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard as soon as the dialog appears; commitText is what hides
        // it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /** The photo with its sticker, text and name layers, as the sticker view draws it. */
    Bitmap getEditedBitmap() {
        // Sized to the sticker view on screen, so the saved image matches the view's pixel size
        // rather than the original bitmap's; a view that has not been laid out has size 0, and
        // createBitmap then throws.
        Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(b));
        return b;
    }

    /** Saves into the creations folder and opens it; savingDialog is closed either way. */
    void saveImage(Bitmap bitmap) throws FileNotFoundException {
        // The name is app_name, an underscore and the current time in milliseconds, so saves made
        // in different milliseconds get different names.
        boolean saved = ImageSaver.saveImage(getApplicationContext(), bitmap, bitmap.getWidth(), bitmap.getHeight(),
                getString(R.string.app_name) + "_" + System.currentTimeMillis());
        // Dismissed before the result is checked, so the progress dialog closes on failure too.
        savingDialog.dismiss();
        if (saved) {
            Toast.makeText(this, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, GalleryActivity.class));
            // The gallery is started first and the ad shows over it; with no loaded ad, nothing
            // more happens.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        } else {
            Toast.makeText(this, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
    }

    /** Requests the next interstitial unless one is loaded. */
    void resumeAfterAd() {
        // While a loaded ad is still unshown no new request is made, so that ad is kept; the
        // request is tagged as child-directed.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onFontSelected(Object fontName) {
        // Treats fontName's string form as an asset path, e.g. fonts/hellofont1.ttf from
        // fontPaths; createFromAsset throws if that asset does not exist.
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), fontName.toString()));
    }

    @Override
    public void onColorSelected(int color) {
    }

    @Override
    public void onTextColorSelected(int color) {
        // #123123 is the picker entry of the colour list.
        if (Color.parseColor("#123123") == color) {
            // The picker starts on red, and TextColorPickerListener receives the colour chosen in
            // it.
            new AmbilWarnaDialog(this, Color.RED, new TextColorPickerListener(this)).show();
        } else {
            textInput.setTextColor(color);
        }
    }

    @Override
    public void onTextBackgroundSelected(int color) {
        // #f2f1f0 opens the picker and #123123 clears the background.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, new BackgroundColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            textInput.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textInput.setBackgroundColor(color);
        }
        // Every choice, the picker entry included, resets the opacity slider to 255, the largest
        // alpha value.
        textOpacitySeek.setProgress(255);
    }

    @Override
    public void onStickerSelected(int stickerId) {
        // stickerId is a drawable resource id; each pick adds a new layer, and the panel closes
        // after one pick.
        stickerView.addSticker(new DrawableLayer(ContextCompat.getDrawable(getApplicationContext(), stickerId)));
        hideOptions();
    }

    @Override
    public void onFrameSelected(int frameId) {
    }

    @Override
    public void onBackPressed() {
        // Back first closes a showing sticker panel; only a later press asks whether to leave.
        if (optionsPanel.isShown()) {
            hideOptions();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.savingalert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog are ignored, leaving Yes, No or the back key to close it.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.textview_dialog)).setText("Do you really want to leave this page?");
        dialog.findViewById(R.id.imageviewYes).setOnClickListener(new ExitConfirmListener(this, dialog));
        dialog.findViewById(R.id.imageviewNo).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
