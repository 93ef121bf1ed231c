package com.bramerel.overlays.blendertool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Puts a solid colour border around the bitmap shared by PhotoEditor; the slider sets its width.
 */
public class BorderActivity extends Activity {

    int borderColor = Color.WHITE;
    int borderSize;
    /** The unbordered photo. */
    Bitmap sourceBitmap;
    Bitmap borderedBitmap;
    ImageView previewView;

    /** The source padded by size on every side with color, as the effect thumbnails are. */
    Bitmap applyBorder(Bitmap source, int size, int color) {
        return EffectsActivity.addBorder(source, size, color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_border);

        sourceBitmap = PhotoEditor.sharedBitmap;
        borderedBitmap = sourceBitmap;
        previewView = (ImageView) findViewById(R.id.image);
        previewView.setImageBitmap(borderedBitmap);

        ((SeekBar) findViewById(R.id.seek)).setOnSeekBarChangeListener(new BorderSeekBarListener(this));
        findViewById(R.id.colorback).setOnClickListener(new BorderColorClickListener(this));
        findViewById(R.id.compare).setOnTouchListener(new BorderPreviewTouchListener(this));
        findViewById(R.id.done).setOnClickListener(new BorderDoneClickListener(this));
    }
}
