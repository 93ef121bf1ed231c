package com.bramerel.overlays.blendertool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Contrast and saturation of the bitmap shared by PhotoEditor, on the GPU view. The first drag of
 * a slider bakes the current image into a new view; each drag start installs that slider's filter.
 */
public class CBSSActivity extends Activity {

    GPUImageView gpuImageView;
    ViewGroup imageContainer;
    /** The unfiltered photo, shown over the GPU view while compare is held. */
    ImageView touchPreview;
    FilterAdjuster filterAdjuster;

    boolean recreate = true;
    boolean imageModified;
    boolean filterChanged;
    boolean pendingSave;

    /** Shows the filter on the GPU view and lets the slider adjust it. */
    void switchFilter(GPUImageFilter filter) {
        gpuImageView.setFilter(filter);
        filterAdjuster = new FilterAdjuster(filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cbss);

        Bitmap photo = PhotoEditor.sharedBitmap;
        imageContainer = (ViewGroup) findViewById(R.id.container);
        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);
        gpuImageView.setRatio((float) photo.getWidth() / photo.getHeight());
        gpuImageView.setImage(photo);
        touchPreview = (ImageView) findViewById(R.id.image1);
        touchPreview.setImageBitmap(photo);

        ((SeekBar) findViewById(R.id.saturation)).setOnSeekBarChangeListener(new SaturationSeekListener(this));
        ((SeekBar) findViewById(R.id.contrast)).setOnSeekBarChangeListener(new ContrastSeekListener(this));
        findViewById(R.id.compare).setOnTouchListener(new CbssTouchPreviewListener(this));
        findViewById(R.id.done).setOnClickListener(new ConfirmCbssListener(this));
    }
}
