/*
 * Shows one saved creation at full size and offers delete, behind a confirm dialog, and share.
 * onCreate reads the imgPath extra into the static imagePath, and shareImage and the delete
 * dialog's listeners work from it. An interstitial is created and loaded at start.
 * loadInterstitial asks for an ad only while none is loaded.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * Shows one creation, with delete (after a confirm dialog) and share.
 */
public class ImageDetailActivity extends Activity {

    /** Path of the creation shown; set by the grid before it starts this screen. */
    public static String imagePath;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        // Replaces the static path the grid set. OpenCreationClickListener puts the same path into
        // both the field and this extra.
        imagePath = getIntent().getStringExtra("imgPath");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new ViewerAdClosedListener(this));
        loadInterstitial();

        ((ImageView) findViewById(R.id.imageview_detail)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.btn_delete).setOnClickListener(new DeleteButtonListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new ShareButtonListener(this));
    }

    /**
     * Reuses the savingalert layout with its text swapped to delete_question. Both the yes and no
     * listeners receive this activity and the dialog.
     */
    void confirmDelete() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.savingalert);
        // A transparent window background, so only the layout's own drawing shows around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.textview_dialog)).setText(R.string.delete_question);
        dialog.findViewById(R.id.imageviewYes).setOnClickListener(new ConfirmDeleteClickListener(this, dialog));
        dialog.findViewById(R.id.imageviewNo).setOnClickListener(new CancelDeleteClickListener(this, dialog));
        dialog.show();
    }

    void shareImage() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        // Uri.fromFile gives a file URI for imagePath. The image/png type matches the PNG files
        // the creations grid lists.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        // createChooser shows the app picker titled share_via each time, instead of a remembered
        // default.
        startActivity(Intent.createChooser(share, getString(R.string.share_via)));
    }

    void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }
}
