/*
 * Start screen that records the display size into static fields, prepares an interstitial and a
 * muted native ad, and wires one click listener per tool button. The tool launchers call
 * checkStoragePermission first. On API 23 and later without write storage permission, it requests
 * it and returns false, so the tap does nothing until it is repeated after the user answers. Back
 * opens a yes/no dialog. finish is overridden, so every call to it first starts ExitWebActivity.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher screen: one button per tool, "My creations" and "More apps".
 */
public class StartupSceen extends Activity {

    /** Display width in px, read by the creations grid to size its cells. */
    public static int screenWidth;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);

        // getSize fills the point with the display width and height in px. These go to screenWidth
        // and AppConfig.screenHeight for other screens to read.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        AppConfig.screenHeight = size.y;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new StartupAdClosedListener(this));
        loadInterstitial();
        // Any exception from starting the native ad load is swallowed, so the buttons below are
        // still wired.
        try {
            AppConfig.loadNativeAdMuted(this);
        } catch (Exception e) {
        }

        // Each listener holds this activity so it can check permission and start its editor from
        // here.
        findViewById(R.id.btn_blur_background).setOnClickListener(new LaunchBlurBackgroundClickListener(this));
        findViewById(R.id.btn_shape_frame).setOnClickListener(new LaunchShapeFrameClickListener(this));
        findViewById(R.id.btn_blur_mixer).setOnClickListener(new LaunchBlurMixerClickListener(this));
        findViewById(R.id.btn_photo_stickers).setOnClickListener(new LaunchPhotoStickersClickListener(this));
        findViewById(R.id.btn_square_collage).setOnClickListener(new LaunchSquareCollageClickListener(this));
        findViewById(R.id.btn_overlay_blender).setOnClickListener(new LaunchOldMainClickListener(this));
        findViewById(R.id.btn_pip_frames).setOnClickListener(new LaunchPhotoPickClickListener(this));
        findViewById(R.id.btn_my_creations).setOnClickListener(new GalleryLaunchClickListener(this));
        findViewById(R.id.btn_more_apps).setOnClickListener(new OpenUrlClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // The same savingalert layout as the viewer's delete dialog, with the text set to
        // exit_question.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.savingalert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.textview_dialog)).setText(R.string.exit_question);
        dialog.findViewById(R.id.imageviewYes).setOnClickListener(new ExitDialogClickListener(this, dialog));
        dialog.findViewById(R.id.imageviewNo).setOnClickListener(new CancelDialogClickListener(this, dialog));
        dialog.show();
    }

    /** Leaving the start screen (the exit dialog's "yes") shows the exit screen. */
    @Override
    public void finish() {
        // The exit screen is started before super.finish closes this one. That screen's Home
        // button starts the start screen again.
        startActivity(new Intent(this, ExitWebActivity.class));
        super.finish();
    }

    /**
     * checkSelfPermission exists only from API 23, hence the NewApi suppression. The SDK check
     * below keeps it from running earlier.
     */
    @SuppressLint("NewApi")
    public boolean checkStoragePermission() {
        // Below API 23 this returns true with no check or request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The caller retries after the user answers the permission dialog.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
                // The request uses code 1. The click that called this performs no action.
                return false;
            }
        }
        return true;
    }

    /** Shows the interstitial if one is ready, otherwise starts loading one. */
    void showInterstitialOrLoad() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    void loadInterstitial() {
        // Asks for a new ad only while none is loaded. Each request is tagged for child-directed
        // treatment.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }
}
