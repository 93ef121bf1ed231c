/*
 * Builds a layered collage editor around one picked photo. onCreate sizes five nested square
 * thumbnails and a half-width canvas, then opens a gallery picker. Each picked image is loaded,
 * blurred and shown in every thumbnail, and the chosen frame is composited over a blurred copy and
 * given a coloured outline. Stickers and photo-text results become layers on a StickerView123;
 * opening one tool panel hides the others. State is shared with other screens through static
 * SharedImageState fields, whose saveFlag decides whether a cancelled child activity also closes
 * this editor.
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

/**
 * The overridden selection callbacks (onColorSelected, onFontSelected, onFrameSelected,
 * onStickerSelected, onTextColorSelected, onTextBackgroundSelected) come from
 * ItemSelectionListener, because adapters and ThumbnailPopulator receive this activity as their
 * listener.
 */
public class CollageEditorActivity extends Activity  implements View.OnClickListener, ItemSelectionListener {
    static final String TAG = CollageEditorActivity.class.getSimpleName();

    /**
     * Shows the framed, outlined picture; applyFrameOverlay writes it and onColorSelected redraws
     * it with a new outline colour.
     */
    ImageView maskImage;
    /**
     * Renders any view into a new ARGB_8888 bitmap of the view's own size, laying the view out
     * first so draw has bounds to paint into.
     */
    public static Bitmap createViewBitmap(View view) {
        final Bitmap returnedBitmap;
        final Canvas canvas;

        // A height of zero or less means the view was never measured, so it is measured with no
        // constraints and laid out at the origin at that natural size.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            // An already measured view keeps its current size and is laid out again at its
            // existing bounds, so its on-screen position is unchanged.
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }

        return returnedBitmap;
    }

    /**
     * @param display the target display
     * @return the size of the given display
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        // Display.getSize exists only from API 13. On older platforms the call throws
        // NoSuchMethodError, and the deprecated getWidth and getHeight fill the point instead.
        Point p = new Point();
        try {
            display.getSize(p);
        } catch (NoSuchMethodError nme) {
            p.x = display.getWidth();
            p.y = display.getHeight();
        }
        return p;
    }

    ProgressDialog progressDialog;
    /**
     * Display size from onCreate, used as the target size when picked and edited images are loaded
     * with ImageSaver.loadScaledBitmap.
     */
    private Point screenSize;
    StickerView123 stickerView;
    private View textPanel, stickerPanel, stylePanel;
    Bitmap blurredBitmap;
    private SeekBar numberSeekBar, blurSeekBar;
    /**
     * Layout params of the smaller thumbnails, the canvas and the frame layouts, resized in
     * onCreate to 90, 80, 70, 60 and 50 percent of screen width.
     */
    ViewGroup.LayoutParams layoutParams90, layoutParams80, layoutParams70, layoutParams60, layoutParams50Sticker, layoutParams50Frame;
    private ViewGroup.LayoutParams layoutParams50Relative;
    ImageView thumbnailView1, thumbnailView2, thumbnailView3, thumbnailView4, thumbnailView5 ;
    TouchImageView editCanvas;
    RelativeLayout frameLayoutTwo;
    private RelativeLayout frameLayoutThree;
    /**
     * Path of the image being edited: sent to the effects screen as "inputpath" and replaced by
     * its "savepath" result or by a newly picked file.
     */
    public static String imagePath;
    private InterstitialAd interstitialAd;
    private AdView saveDialogAdView, backDialogAdView;

    // Bundled font assets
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

    /**
     * Passing flags 0 hides the soft keyboard whatever way it was opened; the view only supplies
     * the window token.
     */
    static public void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hands the bitmap to SaveBitmapTask and starts it, with this activity given for both of its
     * first two arguments.
     */
    void saveImageInPhone(Bitmap originalBitmap) throws FileNotFoundException {
        new SaveBitmapTask(this, this, originalBitmap).execute();
    }

    /**
     * Snapshots everything the sticker view currently draws at its laid-out size. It must run
     * after layout, because Bitmap.createBitmap throws IllegalArgumentException for a zero width
     * or height.
     */
    final Bitmap getStickerBitmap(){
        final Bitmap stickerBitmap=Bitmap.createBitmap(stickerView.getWidth(),stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas=new Canvas(stickerBitmap);
        stickerView.draw(canvas);
        return  stickerBitmap;
    }
    /**
     * Closes the first panel found visible, checking text, then sticker, then style. Only when
     * none is open does it fall to Activity.onBackPressed, which finishes the screen without the
     * confirmation dialog that this class's onBackPressed shows.
     */
    private void hidePanels() {
        if (textPanel.isShown())
            textPanel.setVisibility(View.GONE);
        else if (stickerPanel.isShown())
            stickerPanel.setVisibility(View.GONE);
        else if (stylePanel.isShown())
            stylePanel.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    /**
     * Shows the interstitial when it is ready. Otherwise it starts a load so that a later call can
     * show it.
     */
    final void showInterstitialAd(){
        if ((interstitialAd != null) && (interstitialAd.isLoaded())) {
            interstitialAd.show();
        }else loadInterstitialAd();
    }

    /**
     * Dereferences interstitialAd without a check, so onCreate must have created it first. An ad
     * that is already loaded is not requested again.
     */
    final void loadInterstitialAd(){
        if (!interstitialAd.isLoaded()){
            // Each ad request here is tagged for child-directed treatment.
            AdRequest adsRequest=new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adsRequest);
        }
    }

    private Dialog stickerDialog;
    private GridView stickerGrid;
    StickerGridAdapter stickerAdapter;
    private ImageView stickerEmoji, stickerSnap, stickerLove, stickerEmoticon, stickerFood, stickerFlower, stickerHand, stickerComic, stickerVector, stickerFlag, stickerFestival;

    /**
     * Builds a new full-screen sticker picker on every call, first filled with
     * StickerResources.defaultStickers. Each category icon gets its own listener holding this
     * activity. A sticker tapped in the grid reaches onStickerSelected, which adds it and
     * dismisses this dialog.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c9523);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridviewstickers);
        stickerAdapter = new StickerGridAdapter(this, R.layout.c9529, StickerResources.defaultStickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerEmoji = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoji);
        stickerSnap = (ImageView) stickerDialog.findViewById(R.id.imgstickersnap);
        stickerLove = (ImageView) stickerDialog.findViewById(R.id.imgstickerlove);
        stickerEmoticon = (ImageView) stickerDialog.findViewById(R.id.imgstickeremoticon);
        stickerFood = (ImageView) stickerDialog.findViewById(R.id.imgstickerfood);
        stickerFlower = (ImageView) stickerDialog.findViewById(R.id.imgstickerflower);
        stickerHand = (ImageView) stickerDialog.findViewById(R.id.imgstickerhand);
        stickerComic = (ImageView) stickerDialog.findViewById(R.id.imgstickercomic);
        stickerVector = (ImageView) stickerDialog.findViewById(R.id.imgstickervector);
        stickerFlag = (ImageView) stickerDialog.findViewById(R.id.imgstickerflag);
        stickerFestival = (ImageView) stickerDialog.findViewById(R.id.imgstickerfestival);
        stickerEmoji.setOnClickListener(new CollageEmojiStickersClickListener(this));
        stickerSnap.setOnClickListener(new CollageSnapStickersClickListener(this));
        stickerLove.setOnClickListener(new CollageLoveStickersClickListener(this));
        stickerEmoticon.setOnClickListener(new CollageEmoticonStickersClickListener(this));
        stickerFood.setOnClickListener(new CollageFoodStickersClickListener(this));
        stickerFlower.setOnClickListener(new CollageFlowerStickersClickListener(this));
        stickerHand.setOnClickListener(new CollageHandStickersClickListener(this));
        stickerComic.setOnClickListener(new CollageComicStickersClickListener(this));
        stickerVector.setOnClickListener(new CollageVectorStickersClickListener(this));
        stickerFlag.setOnClickListener(new StickerFlagClickListener(this));
        stickerFestival.setOnClickListener(new StickerFestivalClickListener(this));
        stickerDialog.show();
    }
    int alignment = 1;

    public CollageEditorActivity() {
    }

    boolean adEnabled = true;
    boolean adShown = false;

    ImageView keyboardButton, fontButton, colorButton, textureButton, alignmentButton, textDoneButton;

    HideKeyboardEditText customEditText;
    Dialog textDialog;

    GridView fontGrid;
    com.telnonex.camera.effect.photo.overlays.blender.freeapps.FontListAdapter fontAdapter;
    TextColorAdapter colorAdapter;
    GridView colorGrid;

    TextBackgroundAdapter freeColorAdapter;
    GridView freeColorGrid;

    LinearLayout textColorLayout;

    private SeekBar opacitySeekBar;
    /**
     * Last background colour given to the text field: Color.TRANSPARENT for the "#123123" entry,
     * otherwise the picked colour.
     */
    int textBackgroundColor;

    /**
     * Builds and shows a new full-screen text-entry dialog. It sizes the grid container, wires the
     * tab buttons and forces the keyboard open. The views are looked up after show, from the
     * dialog's content.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c9532);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout layout = (RelativeLayout) textDialog.findViewById(R.id.reltextgrid);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Integer half of the screen height held in AppConfig; for example 1920 gives a 960 pixel
        // tall grid area.
        params.height = AppConfig.screenHeight / 2;

        keyboardButton = (ImageView) textDialog.findViewById(R.id.imgkeyboard);
        fontButton = (ImageView) textDialog.findViewById(R.id.imgfont);
        colorButton = (ImageView) textDialog.findViewById(R.id.imgcolor);
        textureButton = (ImageView) textDialog.findViewById(R.id.imgtexture);
        alignmentButton = (ImageView) textDialog.findViewById(R.id.imgalighment);
        textDoneButton = (ImageView) textDialog.findViewById(R.id.imgtextdones);
        customEditText = (HideKeyboardEditText) textDialog.findViewById(R.id.customedittext);
        fontGrid = (GridView) textDialog.findViewById(R.id.gridviewfont);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridviewcolor);
        freeColorGrid = (GridView) textDialog.findViewById(R.id.girdviewfreecolor);
        textColorLayout = (LinearLayout) textDialog.findViewById(R.id.lintextcolor);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seektextopocity);


        customEditText.setGravity(Gravity.CENTER);
        // The opacity bar is wired for every dialog, and onTextBackgroundSelected resets it to 255
        // whenever a background is chosen.
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));

        textDoneButton.setOnClickListener(new CollageTextDoneClickListener(this));
        textureButton.setOnClickListener(new CollageTextureTabClickListener(this));
        alignmentButton.setOnClickListener(new CollageAlignmentClickListener(this));
        colorButton.setOnClickListener(new TextColorPickerClickListener(this));
        fontButton.setOnClickListener(new CollageFontTabClickListener(this));
        keyboardButton.setOnClickListener(new CollageKeyboardClickListener(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the soft keyboard up until it is hidden explicitly, so it stays open
        // while the user types into the dialog.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Every blur in this class goes through BlurHelper with this activity as context; callers pass
     * either the fixed 25 or the current blurRadius.
     */
    public Bitmap applyBlur(Bitmap bitmap, float radius) {
        return BlurHelper.blurBitmap(this, bitmap, radius);
    }


    /**
     * Sends each tool button to its action by view id. Panel buttons toggle their panel, while
     * buttons that open a dialog or another activity first hide the panels.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        // Pressed while the text panel is visible, this closes it; otherwise it closes the other
        // two panels, starts the slide animation and shows the text panel.
        if (view.getId() == R.id.imgtextureclick) {
            if (textPanel.getVisibility() == View.VISIBLE)
                textPanel.setVisibility(View.GONE);
            else {
                textPanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.end_top));
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.imgstickerclick) {
            if (stickerPanel.getVisibility() == View.VISIBLE)
                stickerPanel.setVisibility(View.GONE);
            else {
                textPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (view.getId() == R.id.imgtextclick) {
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            showTextDialog();
        }else if (view.getId() == R.id.imgsaveclick) {
            try{
                // Locks the sticker layers before the save dialog appears; onRestart unlocks them
                // when the activity comes back to the front.
                stickerView.setLocked(true);
                if (getStickerBitmap() != null) {
                    Dialog d = new Dialog(this);
                    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    d.setContentView(R.layout.savingalert);
                    try {
                        // The previous dialog's ad view is destroyed before its reference is
                        // replaced, so each save dialog starts a new ad and the old one stops.
                        if (saveDialogAdView != null) saveDialogAdView.destroy();
                        saveDialogAdView =(AdView)d.findViewById(R.id.adViewSaving);
                        if(AppConfig.isNetworkAvailable(this.getApplicationContext()))
                            saveDialogAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                        else
                            saveDialogAdView.getLayoutParams().height=0;
                    }catch (Exception e) {}
                    // A transparent window background lets the savingalert layout supply the whole
                    // visible shape of the dialog.
                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    d.setCanceledOnTouchOutside(false);
                    Button imYes = (Button) d.findViewById(R.id.imageviewYes);
                    Button imNo = (Button) d.findViewById(R.id.imageviewNo);

                    // Yes hands the dialog to SavePhotoClickListener and No to
                    // DialogCloseListener; any exception while building the dialog is swallowed
                    // and nothing is shown.
                    imYes.setOnClickListener(new SavePhotoClickListener(this, d));
                    imNo.setOnClickListener(new DialogCloseListener(this, d));
                    d.show();
                } else {
                    Toast.makeText(this,"Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){}
        }
        else if (view.getId() == R.id.imgeffectclick) {
            // Clearing saveFlag makes a cancelled result from the effects screen return to this
            // editor instead of finishing it (see onActivityResult).
            SharedImageState.saveFlag=false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            Intent intent = new Intent(CollageEditorActivity.this, PhotoEffectsActivityDSLR.class);
            intent.putExtra("inputpath", imagePath);
            // Request 101 sends imagePath as "inputpath"; onActivityResult reads the edited file
            // back from the "savepath" extra.
            startActivityForResult(intent, 101);
        }else if (view.getId() == R.id.imgclickShape) {
            // Only the style button shows its panel before starting the animation, the reverse of
            // the order used for the text panel.
            if (stylePanel.getVisibility() == View.VISIBLE) {
                stylePanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        }else if (view.getId() == R.id.imgphototext) {
            SharedImageState.saveFlag=false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            Intent intent=new Intent(CollageEditorActivity.this, PhotoTextActivity.class);
            // Request 500 returns its picture through SharedBitmaps.foregroundBitmap, not through
            // the intent.
            startActivityForResult(intent, 500);
        }else if (view.getId() == R.id.imgclgclick) {
            // Picks a replacement photo with the same request code 300 as onCreate; because
            // saveFlag is cleared, cancelling this picker keeps the editor open.
            SharedImageState.saveFlag=false;
            textPanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);
            Intent intent=new Intent(CollageEditorActivity.this, GalleryPickerActivity.class);
            startActivityForResult(intent, 300);
        }
    }

    /**
     * Goes through hidePanels, so with no panel open this leaves at once, unlike the system back
     * key, which asks for confirmation first.
     */
    public void onClickBack(View v) {
        hidePanels();
    }

    /**
     * Stores the colour for later frame overlays and re-outlines SharedImageState.thumbBitmap,
     * which applyFrameOverlay must already have set.
     */
    @Override
    public void onColorSelected(int color) {
        shadowColor = color;
        maskImage.setImageBitmap(addStrokeOutline(SharedImageState.thumbBitmap, color));
    }

    /**
     * Adds a soft glow around the opaque shape of src, returning a new bitmap of the same size.
     * The mask from extractAlpha is blurred with a radius of 8, tinted with color and drawn first,
     * then src is drawn over it unchanged, so only the glow spreading past the shape's edges stays
     * visible.
     */
    public Bitmap addStrokeOutline(Bitmap src, int color) {
        int strokeWidth = 8;

        Bitmap strokeBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(strokeBitmap);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setMaskFilter(new BlurMaskFilter(strokeWidth, BlurMaskFilter.Blur.NORMAL));

        int[] offset = new int[2];
        // The blur mask filter makes the extracted mask larger than src's shape, and offset
        // receives where the mask's top-left corner lies relative to src so that the two stay
        // aligned.
        Bitmap alpha = src.extractAlpha(paint, offset);

        Paint alphaPaint = new Paint();
        alphaPaint.setStyle(Paint.Style.STROKE);
        alphaPaint.setStrokeWidth(strokeWidth);
        alphaPaint.setColor(color);

        // An alpha-only bitmap drawn with a paint takes the paint's colour, which turns the
        // blurred mask into a glow in the chosen colour.
        canvas.drawBitmap(alpha, offset[0], offset[1], alphaPaint);
        // The mask is needed only for this one draw, so its pixel memory is freed at once.
        alpha.recycle();

        canvas.drawBitmap(src, 0, 0, null);

        return strokeBitmap;
    }

    /**
     * Decodes the frame resource, fits the photo to the frame's exact size with CROP mode, and
     * keeps the photo only where the frame is opaque. The result becomes the shared thumbnail and
     * is shown with an outline.
     */
    @SuppressLint({"NewApi"})
    public void applyFrameOverlay(ImageView imgView, int resId, Bitmap originalBitmap) {

        Bitmap frame = BitmapFactory.decodeResource(getResources(), resId);
        Bitmap finalBitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap scaledBitmap = BitmapUtils.fitBitmap(originalBitmap, frame.getWidth(), frame.getHeight(), ScaleMode.CROP);

        finalBitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(finalBitmap);

        Paint paint = new Paint();
        paint.setStrokeWidth(10);

        // With DST_ATOP, the frame drawn over the photo keeps the photo's colour where both
        // overlap but takes the frame's alpha, so the photo is cut to the frame's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        canvas.drawBitmap(scaledBitmap, 0, 0, null);
        canvas.drawBitmap(frame, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint test = new Paint();
        test.setColor(Color.WHITE);
        test.setStrokeWidth(10);
        test.setDither(true);
        test.setStyle(Paint.Style.STROKE);
        test.setStrokeJoin(Paint.Join.ROUND);
        test.setStrokeCap(Paint.Cap.ROUND);

        PathEffect pe = new PathEffect();
        test.setPathEffect(pe);
        test.setAntiAlias(true);

        Bitmap mask = finalBitmap;
        Canvas maskCanvas = new Canvas(finalBitmap);
        maskCanvas.drawBitmap(mask, 0, 0, test);

        // Only the displayed copy carries the outline. thumbBitmap keeps the plain composite, so
        // onColorSelected can outline it again without stacking glows.
        imgView.setImageBitmap(addStrokeOutline(finalBitmap, shadowColor));
        SharedImageState.thumbBitmap = finalBitmap;
    }


    @Override
    public void onFontSelected(Object font) {
        // The selected item's string form is used as an asset path; Typeface.createFromAsset
        // throws a RuntimeException when no such asset exists.
        Typeface tf = Typeface.createFromAsset(getAssets(), font.toString());
        customEditText.setTypeface(tf);
    }

    /**
     * Placeholder width, replaced in onCreate by the display's real width before any layout size
     * is worked out from it.
     */
    int screenWidth = 400;
    int layoutCount = 5;

    /**
     * Frame reused for every newly picked photo; whitenone is the starting choice.
     */
    int frameResId = R.drawable.whitenone;
    /**
     * Blur radius for the image behind the frame; it starts at 25, the same as the blur bar's
     * starting progress.
     */
    int blurRadius = 25;

    /**
     * Remembers the frame so later photo picks reuse it, then blurs the original again and
     * reapplies the frame at the current blurRadius.
     */
    @Override
    public void onFrameSelected(int resId) {
        frameResId = resId;

        Bitmap finalBitmap = applyBlur(SharedImageState.originalBitmap, blurRadius);
        applyFrameOverlay(maskImage, frameResId, finalBitmap);
    }

    /**
     * Outline colour used by applyFrameOverlay; white until onColorSelected changes it.
     */
    private int shadowColor = Color.WHITE;

    /**
     * Wraps the chosen drawable as a new sticker layer. stickerDialog must already exist, which
     * holds when the call comes from the grid that showStickerDialog built.
     */
    @Override
    public void onStickerSelected(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
        stickerView.addSticker(new DrawableLayer(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onTextColorSelected(int color) {

        // A colour exactly equal to "#123123" is not applied. It opens a colour picker preset to
        // red, and TextColorListener receives the picked colour.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this));
            colorPickerDialog.show();
        } else {
            customEditText.setTextColor(color);
        }
    }

    /**
     * Two entries are handled specially: "#f2f1f0" opens a colour picker handled by
     * BackgroundColorListener, and "#123123" clears the background to transparent. Any other
     * colour is applied directly.
     */
    @Override
    public void onTextBackgroundSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this));
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textBackgroundColor = Color.TRANSPARENT;
            customEditText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            customEditText.setBackgroundColor(color);
        }
        // The opacity bar goes back to 255 after every choice, including when only the picker was
        // opened.
        opacitySeekBar.setProgress(255);
    }


    /**
     * Results from the effects screen (101), the gallery picker (300) and the photo-text screen
     * (500) are handled here. A request whose result is not OK also sets RESULT_CANCELED as this
     * activity's own result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // saveFlag is set true in onCreate and cleared before every other launch in this class, so
        // cancelling the first picker finishes the editor. The flag is reset before finishing, and
        // the switch below still runs.
        if(resultCode==Activity.RESULT_CANCELED&&SharedImageState.saveFlag) {
            SharedImageState.saveFlag = false;
            this.finish();
        }
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        String paths = data.getExtras().getString("savepath");
                        if (paths != null) {
                            imagePath = paths;
                            // The edited file goes into overlayBitmap and onto the canvas, while
                            // originalBitmap is left as it was, so frames keep using the photo
                            // from before the effects.
                            SharedImageState.overlayBitmap = ImageSaver.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
                            editCanvas.setImageBitmap(SharedImageState.overlayBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 300:
                if (resultCode == Activity.RESULT_OK) {
                    // Runs only when both the intent and its "path" extra are present. The
                    // thumbnails always use a blur of 25, but the framed copy uses the current
                    // blurRadius and frame.
                    if (data != null&&data.getStringExtra("path")!=null) {
                        imagePath =data.getStringExtra("path");
                        SharedImageState.originalBitmap = ImageSaver.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
                        editCanvas.setImageBitmap(SharedImageState.originalBitmap);

                        blurredBitmap = applyBlur(SharedImageState.originalBitmap, 25);

                        thumbnailView1.setImageBitmap(blurredBitmap);
                        thumbnailView2.setImageBitmap(blurredBitmap);
                        thumbnailView3.setImageBitmap(blurredBitmap);
                        thumbnailView4.setImageBitmap(blurredBitmap);
                        thumbnailView5.setImageBitmap(blurredBitmap);

                        applyFrameOverlay(maskImage, frameResId, applyBlur(SharedImageState.originalBitmap, blurRadius));
                    }
                }
                break;
            case 500:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Any failure to build or add the layer is printed, and the editor stays
                        // as it was.
                        BitmapDrawable bk=new BitmapDrawable(getResources(), SharedBitmaps.foregroundBitmap);
                        stickerView.addSticker(new DrawableLayer(bk));
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        if (resultCode != RESULT_OK) {
            this.setResult(RESULT_CANCELED);
        }
    }

    /**
     * Closes open panels in the same order as hidePanels. With none open it shows a confirmation
     * dialog built from the save dialog's layout but with new text; Yes goes to
     * CollageExitConfirmClickListener and No to DialogDismissListener.
     */
    @SuppressLint("InflateParams")
    @Override
    public void onBackPressed() {

        if (textPanel.isShown())
            textPanel.setVisibility(View.GONE);
        else if (stickerPanel.isShown())
            stickerPanel.setVisibility(View.GONE);
        else if (stylePanel.isShown())
            stylePanel.setVisibility(View.GONE);
        else {
            final Dialog d = new Dialog(this);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(R.layout.savingalert);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            d.setCanceledOnTouchOutside(false);
            TextView textview_dialog = (TextView) d.findViewById(R.id.textview_dialog);
            textview_dialog.setText("Do you really want to leave this page?");
            Button imYes = (Button) d.findViewById(R.id.imageviewYes);
            Button imNo = (Button) d.findViewById(R.id.imageviewNo);
            try {
                // As in the save dialog, the earlier ad view is destroyed before a new one is
                // taken from this dialog.
                if (backDialogAdView != null) backDialogAdView.destroy();
                backDialogAdView=(AdView)d.findViewById(R.id.adViewSaving);
                if(AppConfig.isNetworkAvailable(this.getApplicationContext()))
                    backDialogAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                else
                    backDialogAdView.getLayoutParams().height=0;
            }catch (Exception e) {}

            imYes.setOnClickListener(new CollageExitConfirmClickListener(this, d));
            imNo.setOnClickListener(new DialogDismissListener(this, d));
            d.show();

        }
    }
    /**
     * The gallery picker is launched before the views are set up, and the views are finished while
     * it is open. Its result arrives later through onActivityResult case 300, which refills the
     * canvas, thumbnails and mask.
     */
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k753_10);
        // Marks the first picker launch, so cancelling it ends the editor as well.
        SharedImageState.saveFlag=true;
        Intent intent= new Intent(this, GalleryPickerActivity.class);
        startActivityForResult(intent, 300);

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new CollageAdClosedListener(this));
        loadInterstitialAd();

        try {
            // A failure to load the native ad is ignored, so setup goes on without it.
            AppConfig.loadNativeAdUnmuted(this);
        }catch (Exception e){}

        screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        stickerView = (StickerView123) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textPanel = findViewById(R.id.includetexture);
        stickerPanel = findViewById(R.id.includesticker);
        stylePanel = findViewById(R.id.includestyle);

        textPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        stylePanel.setVisibility(View.GONE);

        thumbnailView1 = (ImageView) findViewById(R.id.imageView1);
        thumbnailView2 = (ImageView) findViewById(R.id.imageView2);
        thumbnailView3 = (ImageView) findViewById(R.id.imageView3);
        thumbnailView4 = (ImageView) findViewById(R.id.imageView4);
        thumbnailView5 = (ImageView) findViewById(R.id.imageView5);

        frameLayoutTwo = (RelativeLayout) findViewById(R.id.relView6);
        frameLayoutThree = (RelativeLayout) findViewById(R.id.relView7);
        editCanvas = (TouchImageView) findViewById(R.id.imageView6);
        maskImage = (ImageView) findViewById(R.id.img_mask);

        // Uses whatever SharedImageState.originalBitmap holds when the screen starts; the picker
        // result later replaces these thumbnails.
        blurredBitmap = applyBlur(SharedImageState.originalBitmap, 25);

        editCanvas.setOnTouchListener(new EditCanvasTouchListener(this));

        editCanvas.setOnTouchListener(new TransformTouchListener());

        thumbnailView1.setImageBitmap(blurredBitmap);
        thumbnailView2.setImageBitmap(blurredBitmap);
        thumbnailView3.setImageBitmap(blurredBitmap);
        thumbnailView4.setImageBitmap(blurredBitmap);
        thumbnailView5.setImageBitmap(blurredBitmap);

        editCanvas.setImageBitmap(SharedImageState.originalBitmap);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Screen width is read directly with getSize here, without the fallback used by
        // getScreenSize.
        screenWidth = size.x;

        // The largest thumbnail and the sticker view are squares the full width of the screen.
        thumbnailView1.getLayoutParams().width = screenWidth;
        thumbnailView1.getLayoutParams().height = screenWidth;

        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;

        layoutParams90 = thumbnailView2.getLayoutParams();
        // Integer percentages: with a width of 1080 the sizes are 972, 864, 756 and 648, and the
        // canvas and the two frame layouts are 540.
        layoutParams90.height = (screenWidth * 90) / 100;
        layoutParams90.width = (screenWidth * 90) / 100;

        layoutParams80 = thumbnailView3.getLayoutParams();
        layoutParams80.height = (screenWidth * 80) / 100;
        layoutParams80.width = (screenWidth * 80) / 100;

        layoutParams70 = thumbnailView4.getLayoutParams();
        layoutParams70.height = (screenWidth * 70) / 100;
        layoutParams70.width = (screenWidth * 70) / 100;

        layoutParams60 = thumbnailView5.getLayoutParams();
        layoutParams60.height = (screenWidth * 60) / 100;
        layoutParams60.width = (screenWidth * 60) / 100;

        layoutParams50Sticker = editCanvas.getLayoutParams();
        layoutParams50Sticker.height = (screenWidth * 50) / 100;
        layoutParams50Sticker.width = (screenWidth * 50) / 100;

        layoutParams50Frame = frameLayoutTwo.getLayoutParams();
        layoutParams50Frame.height = (screenWidth * 50) / 100;
        layoutParams50Frame.width = (screenWidth * 50) / 100;

        layoutParams50Relative = frameLayoutThree.getLayoutParams();
        layoutParams50Relative.height = (screenWidth * 50) / 100;
        layoutParams50Relative.width = (screenWidth * 50) / 100;

        numberSeekBar = (SeekBar) findViewById(R.id.seekBar_number);
        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);

        // Starts at 25 to match blurRadius and the blur used for the thumbnails.
        blurSeekBar.setProgress(25);
        blurSeekBar.setOnSeekBarChangeListener(new IntensitySeekListener(this));

        numberSeekBar.setProgress(4);
        numberSeekBar.setOnSeekBarChangeListener(new LayoutCountSeekListener(this));

        stickerView.setOnStickerOperationListener(new StickerEventListener(this));

        // Fills the frame strip and the colour strip with this activity as both context and
        // listener, so taps arrive at onFrameSelected and onColorSelected.
        ThumbnailPopulator.populateDrawables(this, (LinearLayout) findViewById(R.id.linear_frame), this, 55);
        ThumbnailPopulator.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123), this, 55);
    }
    /**
     * Destroys the ad views from the save and back dialogs along with the activity.
     */
    @Override
    public void onDestroy() {
        if(backDialogAdView!=null)
            backDialogAdView.destroy();
        if (saveDialogAdView!=null)
            saveDialogAdView.destroy();
        super.onDestroy();
    }
    /**
     * Pauses dialog ads while the activity is in the background; onResume restarts them.
     */
    @Override
    public void onPause() {
        if(backDialogAdView!=null)
            backDialogAdView.pause();
        if (saveDialogAdView!=null)
            saveDialogAdView.pause();
        super.onPause();
    }

    /**
     * Unlocks the sticker layers that the save button locked, once the activity returns to the
     * front.
     */
    @Override
    protected void onRestart() {
        if(stickerView!=null)
            stickerView.setLocked(false);
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(backDialogAdView!=null)
            backDialogAdView.resume();
        if (saveDialogAdView!=null)
            saveDialogAdView.resume();
    }
}
