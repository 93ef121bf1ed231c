package com.bramerel.overlays.blendertool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Editing hub for the blended picture. The picture comes in through MainActivityold.sharedBitmap.
 * Sub-screens read sharedBitmap and leave their result in editedBitmap, which is shown (and
 * becomes the next sub-screen's input) when this screen resumes.
 */
public class PhotoEditor extends Activity {

    public static Bitmap sharedBitmap;
    public static Bitmap editedBitmap;

    ImageView imageView;
    Bitmap originalBitmap;
    private View optionsPanel;
    private InterstitialAd interstitialAd;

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
        resumeAfterAd();

        imageView = (ImageView) findViewById(R.id.photo);
        optionsPanel = findViewById(R.id.options);
        originalBitmap = MainActivityold.sharedBitmap;
        sharedBitmap = originalBitmap;
        editedBitmap = originalBitmap;

        findViewById(R.id.compare).setOnTouchListener(new ImageTouchListener(this));
        findViewById(R.id.effects).setOnClickListener(new OpenEffectsListener(this));
        findViewById(R.id.frames).setOnClickListener(new OpenFramesListener(this));
        findViewById(R.id.overlays).setOnClickListener(new OpenOverlaysListener(this));
        findViewById(R.id.orientation).setOnClickListener(new OpenOrientationListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        sharedBitmap = editedBitmap;
        imageView.setImageBitmap(editedBitmap);
    }

    void hideOptions() {
        optionsPanel.setVisibility(View.GONE);
    }

    /** Requests the next interstitial unless one is loaded. */
    void resumeAfterAd() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.savingalert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.textview_dialog)).setText("Do you really want to leave this page?");
        dialog.findViewById(R.id.imageviewYes).setOnClickListener(new ExitConfirmListener(this, dialog));
        dialog.findViewById(R.id.imageviewNo).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
