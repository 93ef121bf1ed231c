package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

/**
 * "My creations": a grid of the PNGs saved in <external storage>/dcim/<AppState.folderName>.
 * Tapping one opens it in ImageDetailActivity.
 */
public class GalleryActivity extends Activity {

    ArrayList items = new ArrayList();

    private GalleryAdapter adapter;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new GalleryAdClosedListener(this));
        loadInterstitial();

        adapter = new GalleryAdapter(this, R.layout.c9527, items);
        GridView grid = (GridView) findViewById(R.id.gv_creations);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new OpenCreationClickListener(this));
    }

    /** Reads the folder again, so a creation deleted in the viewer is gone on return. */
    @Override
    protected void onResume() {
        super.onResume();
        items = new ArrayList();
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName);
        for (File f : dir.listFiles(new PngFilenameFilter(this))) {
            items.add(new GalleryItem(f.getName(), f.getAbsolutePath()));
        }
        adapter.setItems(items);
    }

    @Override
    protected void onDestroy() {
        adapter.clearImageCache();
        super.onDestroy();
    }

    /** Shows the interstitial if one is ready, otherwise starts loading one. */
    void showInterstitialOrLoad() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }
}
