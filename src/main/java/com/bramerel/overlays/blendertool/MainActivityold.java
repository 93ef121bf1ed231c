/*
 * Builds a blended photo from a base picture in imageView, with overlay layers stacked in
 * overlayContainer. canvasLayout is resized to the base picture's exact scaled size. Pictures
 * arrive through onActivityResult. Request codes 1 and 2 write a screen-width copy to a shared
 * temp file and send it to CropActivity1 under code 5, whose cropped bitmap becomes a new overlay
 * layer. Codes 3 and 4 replace the base picture directly. onCreate finds every view, fills the
 * static fields, and wires separate listener classes that receive this activity. bannerAd follows
 * the ad view of the most recently opened dialog through the lifecycle callbacks.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppConfig;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class MainActivityold extends Activity {

    /**
     * Stays null unless assigned elsewhere; setClearVisibility toggles drawing on it only when it
     * is non-null, so the clear panel can be shown with no panel set.
     */
    public static DrawingView overlayPanel = null;

    RelativeLayout overlayContainer;
    ImageView imageView;
    int pendingRequest = -1;

    /**
     * Used as the initial sideBlurSeek progress in onCreate; addOverlayLayer overwrites it with
     * half of one third of the new layer's shorter side.
     */
    int blurRadius = 150;
    /**
     * handleBasePickResult and handleCameraResult set this back to true after a new base picture
     * is loaded.
     */
    static Boolean imageReady = true;

    static Boolean sideBlurReady = true;

    /**
     * Static, so code holding no activity reference can reach these views; onCreate reassigns
     * them, so they point at the views of the most recently created instance.
     */
    static Button cameraGalleryButton, clearButton, doneButton, deleteButton, startOverButton, backButton, opacityButton;
    static RelativeLayout backsLayout, clearLayout, seekLayout;
    static SeekBar opacitySeek, sideBlurSeek, clearSeek;

    RelativeLayout canvasLayout;

    private RelativeLayout calibrationLayout;
    private Bitmap currentBitmap, croppedBitmap;

    private Button colorBackButton;
    private LinearLayout footerLayout;

    private Button cameraButton, galleryButton;
    /**
     * Kept in a field so addOverlayLayer can detach it while it rewrites the seek bar's range,
     * then attach the same instance again.
     */
    private SeekBar.OnSeekBarChangeListener sideBlurListener;

    /**
     * Holds only the last dialog's ad view; each dialog destroys the previous one before
     * reassigning it.
     */
    private AdView bannerAd;
    static Button undoButton, redoButton;

    public static Bitmap sharedBitmap;
    static Bitmap cachedBitmap;
    private InterstitialAd interstitialAd;
    /**
     * Read when request 2 returns, so it must point at the captured image before that request is
     * started.
     */
    private Uri cameraUri;
    /**
     * Read by handleCameraResult when request 4 returns; getPathFromUri queries it, so it must be
     * set before that request starts.
     */
    Uri cameraOutputUri;
    /**
     * onCreate binds each of these to a layout button and gives it its own click listener class.
     */
    private Button toolButton1, toolButton2, toolButton3, toolButton4, toolButton5, toolButton6, toolButton7, toolButton8, toolButton9, toolButton10, toolButton11, toolButton12, toolButton13,
            toolButton14, toolButton15, toolButton16, toolButton17, toolButton18, toolButton19, toolButton20, toolButton21, toolButton22, toolButton23, toolButton24, toolButton25, toolButton26, toolButton27,
            toolButton28, toolButton29, toolButton30, toolButton31, toolButton32, toolButton33, toolButton34, toolButton35;

    /**
     * Resolves a content Uri to a file path by reading the MediaStore DATA column of the first
     * row. When the resolver returns no cursor, the Uri's own path is used instead, which covers a
     * plain file Uri.
     */
    private String getPathFromUri(Uri uri) {
        String path;
        Cursor result = getContentResolver().query(uri, null, null, null, null);
        if (result == null) {
            path = uri.getPath();
        } else {
            try {
                // An empty cursor makes moveToFirst return false and getString throw; the finally
                // block still closes the cursor, and the exception reaches the caller.
                result.moveToFirst();
                int idx = result.getColumnIndex(MediaStore.Images.Media.DATA);
                path = result.getString(idx);
            } finally {
                result.close();
            }
        }
        return path;
    }

    /**
     * Decodes a bundled drawable, fits it to the screen, then sizes canvasLayout to exactly that
     * bitmap so the drawing area matches the picture.
     */
    void applyBackground(int resId) {
        // When called from onCreate, the views are not measured yet, so
        // calibrationLayout.getHeight() is 0 inside scaleToScreen and the full screen height is
        // the bound.
        currentBitmap = BitmapFactory.decodeResource(getResources(), resId);
        currentBitmap = scaleToScreen(currentBitmap);
        imageView.setImageBitmap(currentBitmap);
        canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                currentBitmap.getWidth(), currentBitmap.getHeight()));
        canvasLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Handles request 2. The resulting crop comes back under request code 5, which
     * onActivityResult turns into an overlay layer.
     */
    private void cropImageFromUri(int resultCode, Intent data) {
        String path = getPathFromUri(cameraUri);
        // Every load path writes its screen-width copy to this one file, so each load overwrites
        // the last. A picture that cannot be scaled is logged and nothing more happens.
        String tmpPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.scaledFileName;
        try {

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The display width in pixels is the target width handed to BitmapScaler for the temp
            // copy.
            int w = metrics.widthPixels;
            BitmapScaler.saveScaledBitmap(path, tmpPath, w);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent cropIntent = new Intent(this, CropActivity1.class);
        cropIntent.putExtra("uri", tmpPath);
        startActivityForResult(cropIntent, 5);
    }

    /**
     * Removes MediaStore rows whose DATA column equals this file's path, so the media index no
     * longer lists it; any error is logged and ignored.
     */
    void refreshGallery(File file) {
        try {
            ContentResolver resolver = getContentResolver();
            Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            resolver.delete(uri, MediaStore.Images.Media.DATA + "=?", new String[]{file.getPath()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles request 1: the source path comes from the result intent's "path" extra; otherwise
     * the steps are the same as cropImageFromUri, ending in request 5.
     */
    private void cropFromPathExtra(int resultCode, Intent data) {
        String path = data.getStringExtra("path");
        String tmpPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.scaledFileName;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int w = metrics.widthPixels;
            BitmapScaler.saveScaledBitmap(path, tmpPath, w);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent cropIntent = new Intent(this, CropActivity1.class);
        cropIntent.putExtra("uri", tmpPath);
        startActivityForResult(cropIntent, 5);
    }

    /**
     * Requests a new ad only when none is loaded yet, so repeated calls do not start overlapping
     * loads; interstitialAd must already exist, which onCreate ensures before its first call.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Shows a ready ad; otherwise it starts a load, so a later call can show it.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Handles request 3 by replacing the base picture with the picked file. It also hides the seek
     * and backgrounds panels and resets both ready flags, which applyBackground does not do.
     */
    private void handleBasePickResult(int resultCode, Intent data) {
        String path = data.getStringExtra("path");
        String tmpPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.scaledFileName;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int w = metrics.widthPixels;
            BitmapScaler.saveScaledBitmap(path, tmpPath, w);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Decodes the temp copy written just above, then scaleToScreen bounds the height too,
        // since the saved copy was sized only by width.
        currentBitmap = BitmapFactory.decodeFile(tmpPath);
        currentBitmap = scaleToScreen(currentBitmap);
        imageView.setImageBitmap(currentBitmap);
        canvasLayout.setBackgroundColor(Color.TRANSPARENT);
        // canvasLayout takes the bitmap's exact size so the drawing area and the picture stay
        // aligned.
        canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                currentBitmap.getWidth(), currentBitmap.getHeight()));
        seekLayout.setVisibility(View.GONE);
        sideBlurReady = true;
        backsLayout.setVisibility(View.GONE);
        imageReady = true;
    }

    /**
     * Handles request 4 like handleBasePickResult, but the source path is resolved from
     * cameraOutputUri through getPathFromUri instead of an intent extra.
     */
    private void handleCameraResult(int resultCode, Intent data) {
        String path = getPathFromUri(cameraOutputUri);
        String tmpPath = Environment.getExternalStorageDirectory() + "/" + AppConfig.scaledFileName;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int w = metrics.widthPixels;
            BitmapScaler.saveScaledBitmap(path, tmpPath, w);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        currentBitmap = BitmapFactory.decodeFile(tmpPath);
        currentBitmap = scaleToScreen(currentBitmap);
        imageView.setImageBitmap(currentBitmap);
        canvasLayout.setBackgroundColor(Color.TRANSPARENT);
        canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                currentBitmap.getWidth(), currentBitmap.getHeight()));
        seekLayout.setVisibility(View.GONE);
        sideBlurReady = true;
        backsLayout.setVisibility(View.GONE);
        imageReady = true;
    }

    /**
     * Opens the delete confirmation: ok runs ClearImageConfirmClick and cancel runs
     * CloseDialogClick, both given this activity and the dialog.
     */
    @SuppressLint("NewApi")
    public void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.k7531_36deleteblend);
        Button cancel = (Button) dialog.findViewById(R.id.Cancel);
        // The old ad view is destroyed before bannerAd is pointed at the new dialog's view; after
        // reassignment, no reference to the old one remains.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                // bannerAd is reassigned to this dialog's AdView once the last one is destroyed, so
                // onPause, onResume and onDestroy act on the most recently opened one. Exceptions
                // are swallowed so the dialog still opens if the ad view cannot be set up.
                bannerAd = (AdView) dialog.findViewById(R.id.adView_back);
                AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                bannerAd.loadAd(request);
                bannerAd.setVisibility(View.VISIBLE);
            } else {
                bannerAd = (AdView) dialog.findViewById(R.id.adView_back);
                bannerAd.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        cancel.setOnClickListener(new CloseDialogClick(this, dialog));
        Button ok = (Button) dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new ClearImageConfirmClick(this, dialog));
        dialog.show();
    }

    /**
     * Same ad handling as showDeleteDialog; ok runs ResetEditorConfirmClick and cancel runs
     * DismissDialogClick.
     */
    @SuppressLint("NewApi")
    public void showStartOverDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.k7531_36startover);
        Button cancel = (Button) dialog.findViewById(R.id.Cancel);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                bannerAd = (AdView) dialog.findViewById(R.id.adView_back);
                AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                bannerAd.loadAd(request);
                bannerAd.setVisibility(View.VISIBLE);
            } else {
                bannerAd = (AdView) dialog.findViewById(R.id.adView_back);
                bannerAd.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        cancel.setOnClickListener(new DismissDialogClick(this, dialog));
        Button ok = (Button) dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new ResetEditorConfirmClick(this, dialog));
        dialog.show();
    }

    /**
     * Creates one overlay layer: a RelativeLayout holding an invisible fitted copy and a visible
     * edge-faded, half-transparent copy. MultiTouchListener on the container moves both together.
     * The side blur seek bar is rescaled to the new layer's size.
     */
    @SuppressLint("NewApi")
    public void addOverlayLayer(Bitmap srcBitmap) {
        final Bitmap bitmap = scaleToScreen(srcBitmap);
        final RelativeLayout layout = new RelativeLayout(getApplicationContext());
        DrawingView scaleImageView = new DrawingView(getApplicationContext());
        scaleImageView.setImageBitmap(bitmap);
        // INVISIBLE still takes up layout space, so this copy gives the layer container the full
        // bitmap size while only the faded copy is seen.
        scaleImageView.setVisibility(View.INVISIBLE);
        layout.addView(scaleImageView);
        DrawingView blurImageView = new DrawingView(getApplicationContext());
        // Detached so the setMax and setProgress calls below do not fire the side blur listener
        // against the new layer.
        sideBlurSeek.setOnSeekBarChangeListener(null);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Every branch uses the shorter side, since a square uses width equal to height. Example:
        // a 1080x720 bitmap gives fact 240, seek max 240, and progress and blurRadius 120.
        if (height < width) {
            int fact = (height / 3);
            sideBlurSeek.setMax(fact);
            sideBlurSeek.setProgress(fact / 2);
            blurRadius = fact / 2;
        } else if (width < height) {
            int fact = (width / 3);
            sideBlurSeek.setMax(fact);
            sideBlurSeek.setProgress(fact / 2);
            blurRadius = fact / 2;
        } else {
            int fact = (width / 3);
            sideBlurSeek.setMax(fact);
            sideBlurSeek.setProgress(fact / 2);
            blurRadius = fact / 2;
        }
        blurImageView.setImageBitmap(applyBlurMask(bitmap, blurRadius));
        // The radius used for this view is recorded on the view itself as text.
        blurImageView.setContentDescription("" + blurRadius);
        // Older releases use the int setAlpha, newer ones setImageAlpha; both apply 125 of 255,
        // the same as opacitySeek's starting progress.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            blurImageView.setAlpha(125);
        } else {
            blurImageView.setImageAlpha(125);
        }
        layout.addView(blurImageView);
        sideBlurSeek.setOnSeekBarChangeListener(sideBlurListener);
        layout.setOnTouchListener(new MultiTouchListener());
        // Each new layer is added last, so it draws above earlier layers.
        overlayContainer.addView(layout);
    }

    /**
     * Shows or hides the clear panel and switches drawing on overlayPanel to match; INVISIBLE
     * keeps the panel's space in the layout.
     */
    public void setClearVisibility(boolean doShow) {
        if (doShow) {
            clearLayout.setVisibility(View.VISIBLE);
            if (overlayPanel != null) {
                overlayPanel.setDrawingEnabled(true);
            }
        } else {
            clearLayout.setVisibility(View.INVISIBLE);
            if (overlayPanel != null) {
                overlayPanel.setDrawingEnabled(false);
            }
        }
    }

    /**
     * Fits a bitmap to the screen width and to the height left after calibrationLayout, keeping
     * the aspect ratio. Small pictures are enlarged too. Example on 1080x1920 with a 120-pixel
     * calibrationLayout, so maxH is 1800: 2160x1440 becomes 1080x720. A 400x800 picture has ratX
     * 0.5 and ratY 2, so it becomes 900x1800. A 540x720 picture has ratX exactly 0.75 and ratY
     * about 1.33, so it becomes 1080x1440.
     */
    Bitmap scaleToScreen(Bitmap bitmap) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float maxW = metrics.widthPixels;
        float maxH = metrics.heightPixels;
        maxH -= calibrationLayout.getHeight();
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float ratY = h / w;
        float ratX = w / h;
        float scaleW, scaleH;
        // In this branch only the width is bounded; the height simply follows the ratio.
        if (w > maxW) {
            scaleW = maxW;
            scaleH = ratY * scaleW;
        } else
            if (h > maxH) {
                scaleH = maxH;
                scaleW = ratX * scaleH;
            } else {
                // A picture at least as wide as three quarters of its height fills the width; a
                // picture over 1.5 times as tall as it is wide fills the height.
                if (ratX > 0.75f) {
                    scaleW = maxW;
                    scaleH = ratY * scaleW;
                } else
                    if (ratY > 1.5f) {
                        scaleH = maxH;
                        scaleW = ratX * scaleH;
                    } else {
                        scaleW = maxW;
                        scaleH = ratY * scaleW;
                    }
            }
        // The float sizes are truncated to whole pixels, and filtering is off, so pixels are
        // sampled without smoothing.
        return Bitmap.createScaledBitmap(bitmap, (int) scaleW,	(int) scaleH, false);
    }

    // Fades the image's edges by drawing it through a blurred rectangular mask.
    Bitmap applyBlurMask(Bitmap image, int oBlur) {
        // The layer starts fully transparent, with the source's size and config, so only the
        // pixels drawn below gain alpha.
        Bitmap alphaLayer = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());
        Canvas c = new Canvas(alphaLayer);
        Paint pp = new Paint();
        pp.setAntiAlias(true);
        pp.setMaskFilter(new BlurMaskFilter(oBlur, BlurMaskFilter.Blur.NORMAL));
        Path path = new Path();
        // The rectangle is inset by the radius on every side, so the blur fades it out toward the
        // edges. Example: 1080x720 with radius 120 draws the rectangle from (120,120) to
        // (960,600).
        path.moveTo(oBlur, oBlur);
        path.lineTo(c.getWidth() - oBlur,oBlur);
        path.lineTo(c.getWidth() - oBlur,  c.getHeight() - oBlur );
        path.lineTo(oBlur, c.getHeight() - oBlur );
        path.lineTo(oBlur, oBlur);
        path.close();
        c.drawPath(path, pp);
        // SRC_IN keeps the image only where the mask already has alpha, scaled by that alpha, so
        // the image's edges fade with the mask.
        pp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(image, 0.0f, 0.0f, pp);
        return alphaLayer;
    }

    /**
     * Routes results by request code: 1 and 2 go to cropping, 3 and 4 replace the base picture,
     * and 5 adds the cropped picture as an overlay. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 1:
                        cropFromPathExtra(resultCode, data);
                        break;
                    case 2:
                        try {
                            // Failures here are logged instead of thrown, for example
                            // getPathFromUri throwing on an empty cursor.
                            cropImageFromUri(resultCode, data);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 3:
                        handleBasePickResult(resultCode, data);
                        break;
                    case 4:
                        try {
                            handleCameraResult(resultCode, data);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            //IMAGE FROM CROP'S ACTIVITY IS NOW SCALED AND PLACED ON THE EDITOR HERE
                            croppedBitmap = CropActivity1.croppedBitmap;
                            // The picture is read from CropActivity1's static field, not from the
                            // result intent, so that field must hold the cropped bitmap when code
                            // 5 returns.
                            addOverlayLayer(croppedBitmap);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Sets up ads, views, seek ranges and listeners, then loads a sample base picture.
     * applyBackground comes last because it needs imageView, canvasLayout and calibrationLayout to
     * be found already.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        // Created and given its listener before loadInterstitialAd, which calls isLoaded on it.
        interstitialAd = new InterstitialAd(this);
        String adUnitId = getString(R.string.ad_unit_id);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new InterstitialCloseListener(this));
        loadInterstitialAd();

        imageView = (ImageView) findViewById(R.id.image);
        cameraGalleryButton = (Button) findViewById(R.id.camgal);
        clearButton = (Button) findViewById(R.id.btn_clear);
        backButton = (Button) findViewById(R.id.backs);
        opacityButton = (Button) findViewById(R.id.opacity);
        doneButton = (Button) findViewById(R.id.done);
        deleteButton = (Button) findViewById(R.id.delete);
        startOverButton = (Button) findViewById(R.id.startover);
        colorBackButton = (Button) findViewById(R.id.colorback);
        cameraButton = (Button) findViewById(R.id.cam1);
        galleryButton = (Button) findViewById(R.id.gal1);
        calibrationLayout = (RelativeLayout) findViewById(R.id.forcalrel);
        footerLayout = (LinearLayout) findViewById(R.id.footer);
        footerLayout.setVisibility(View.INVISIBLE);
        opacitySeek = (SeekBar) findViewById(R.id.seek);
        // Opacity runs from 0 to 255 and starts at 125, the alpha given to each new layer's faded
        // copy.
        opacitySeek.setMax(255);
        opacitySeek.setProgress(125);
        sideBlurSeek = (SeekBar) findViewById(R.id.sideblur_seek);
        // A range of 0 to 300 starting at blurRadius (150) holds only until the first overlay
        // layer sets its own range.
        sideBlurSeek.setMax(300);
        sideBlurSeek.setProgress(blurRadius);
        canvasLayout = (RelativeLayout) findViewById(R.id.rel);
        overlayContainer = (RelativeLayout) findViewById(R.id.rel1);
        backsLayout = (RelativeLayout) findViewById(R.id.backs_rel);
        seekLayout = (RelativeLayout) findViewById(R.id.seek_rel);
        toolButton1 = (Button) findViewById(R.id.b1);
        toolButton2 = (Button) findViewById(R.id.b2);
        toolButton3 = (Button) findViewById(R.id.b3);
        toolButton4 = (Button) findViewById(R.id.b4);
        toolButton5 = (Button) findViewById(R.id.b5);
        toolButton6 = (Button) findViewById(R.id.b6);
        toolButton7 = (Button) findViewById(R.id.b7);
        toolButton8 = (Button) findViewById(R.id.b8);
        toolButton9 = (Button) findViewById(R.id.b9);
        toolButton10 = (Button) findViewById(R.id.b10);
        toolButton11 = (Button) findViewById(R.id.b11);
        toolButton12 = (Button) findViewById(R.id.b12);
        toolButton13 = (Button) findViewById(R.id.b13);
        toolButton14 = (Button) findViewById(R.id.b14);
        toolButton15 = (Button) findViewById(R.id.b15);
        toolButton16 = (Button) findViewById(R.id.b16);
        toolButton17 = (Button) findViewById(R.id.b17);
        toolButton18 = (Button) findViewById(R.id.b18);
        toolButton19 = (Button) findViewById(R.id.b19);
        toolButton20 = (Button) findViewById(R.id.b20);
        toolButton21 = (Button) findViewById(R.id.b21);
        toolButton22 = (Button) findViewById(R.id.b22);
        toolButton23 = (Button) findViewById(R.id.b23);
        toolButton24 = (Button) findViewById(R.id.b24);
        toolButton25 = (Button) findViewById(R.id.b25);
        toolButton26 = (Button) findViewById(R.id.b26);
        toolButton27 = (Button) findViewById(R.id.b27);
        toolButton28 = (Button) findViewById(R.id.b28);
        toolButton29 = (Button) findViewById(R.id.b29);
        toolButton30 = (Button) findViewById(R.id.b30);
        toolButton31 = (Button) findViewById(R.id.b31);
        toolButton32 = (Button) findViewById(R.id.b32);
        toolButton33 = (Button) findViewById(R.id.b33);
        toolButton34 = (Button) findViewById(R.id.b34);
        toolButton35 = (Button) findViewById(R.id.b35);
        clearLayout = (RelativeLayout) findViewById(R.id.clear_rel);
        footerLayout.setVisibility(View.VISIBLE);
        cameraGalleryButton.setOnClickListener(new ClearFilesOpenLayerPickerClick(this));
        backButton.setOnClickListener(new ToggleBackgroundsClick(this));
        opacityButton.setOnClickListener(new ShowOverlayToggleClick(this));
        opacitySeek.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        // Stored before attaching, so addOverlayLayer can reattach this same instance.
        sideBlurListener = new SideBlurSeekListener(this);
        sideBlurSeek.setOnSeekBarChangeListener(sideBlurListener);
        colorBackButton.setOnClickListener(new PickColorClick(this));
        cameraButton.setOnClickListener(new CaptureCameraClick(this));
        galleryButton.setOnClickListener(new ClearFilesOpenBasePickerClick(this));
        startOverButton.setOnClickListener(new StartOverClickListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        doneButton.setOnClickListener(new SaveAndEditClick(this));

        toolButton1.setOnClickListener(new OverlayPhoto1Click(this));
        toolButton2.setOnClickListener(new OverlayPhoto2Click(this));
        toolButton3.setOnClickListener(new OverlayPhoto3Click(this));
        toolButton4.setOnClickListener(new OverlayPhoto4Click(this));
        toolButton5.setOnClickListener(new OverlayPhoto5Click(this));
        toolButton6.setOnClickListener(new PhotoBack6ClickListener(this));
        toolButton7.setOnClickListener(new PhotoBack7ClickListener(this));
        toolButton8.setOnClickListener(new PhotoBack8ClickListener(this));
        toolButton9.setOnClickListener(new PhotoBack9ClickListener(this));
        toolButton10.setOnClickListener(new PhotoBack10ClickListener(this));
        toolButton11.setOnClickListener(new PhotoBack11ClickListener(this));
        toolButton12.setOnClickListener(new PhotoBack12ClickListener(this));
        toolButton13.setOnClickListener(new PhotoBack13ClickListener(this));
        toolButton14.setOnClickListener(new PhotoBack14ClickListener(this));
        toolButton15.setOnClickListener(new PhotoBack15ClickListener(this));
        toolButton16.setOnClickListener(new PhotoBack16ClickListener(this));
        toolButton17.setOnClickListener(new PhotoBack17ClickListener(this));
        toolButton18.setOnClickListener(new PhotoBack18ClickListener(this));
        toolButton19.setOnClickListener(new PhotoBack19ClickListener(this));
        toolButton20.setOnClickListener(new PhotoBack20ClickListener(this));
        toolButton21.setOnClickListener(new PhotoBack21ClickListener(this));
        toolButton22.setOnClickListener(new PhotoBack22ClickListener(this));
        toolButton23.setOnClickListener(new PhotoBack23ClickListener(this));
        toolButton24.setOnClickListener(new PhotoBack24ClickListener(this));
        toolButton25.setOnClickListener(new PhotoBack25ClickListener(this));
        toolButton26.setOnClickListener(new PhotoBack26ClickListener(this));
        toolButton27.setOnClickListener(new PhotoBack27ClickListener(this));
        toolButton28.setOnClickListener(new PhotoBack28ClickListener(this));
        toolButton29.setOnClickListener(new OverlayPhoto29Click(this));
        toolButton30.setOnClickListener(new OverlayPhoto30Click(this));
        toolButton31.setOnClickListener(new OverlayPhoto31Click(this));
        toolButton32.setOnClickListener(new OverlayPhoto32Click(this));
        toolButton33.setOnClickListener(new OverlayPhoto33Click(this));
        toolButton34.setOnClickListener(new OverlayPhoto34Click(this));
        toolButton35.setOnClickListener(new OverlayPhoto35Click(this));

        clearSeek = (SeekBar) findViewById(R.id.clear_seek);
        // The clear seek bar runs from 0 to 30 and starts at 18.
        clearSeek.setMax(30);
        clearSeek.setProgress(18);
        clearButton.setOnClickListener(new ClearToggleClick(this));
        undoButton = (Button) findViewById(R.id.undo);
        redoButton = (Button) findViewById(R.id.redo);
        undoButton.setOnClickListener(new OverlayUndoClick(this));
        redoButton.setOnClickListener(new OverlayRedoClick(this));
        //set sample photo
        applyBackground(R.drawable.photoback29);
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the current banner before the activity pauses; onResume resumes it only after
        // super.onResume.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
