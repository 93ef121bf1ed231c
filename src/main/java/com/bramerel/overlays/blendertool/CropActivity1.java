package com.bramerel.overlays.blendertool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.edmodo.cropper.CropImageView;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Crops and flips the photo the blend editor is about to add as a layer. The extra "uri" is the
 * file path of the scaled copy; the crop goes back in croppedBitmap.
 */
public class CropActivity1 extends Activity {

    static Bitmap croppedBitmap;

    Bitmap bitmap;
    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop1);

        cropImageView = (CropImageView) findViewById(R.id.cropimage);
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        cropImageView.setImageBitmap(bitmap);

        findViewById(R.id.fliphorizontal).setOnClickListener(new FlipHorizontalListener(this));
        findViewById(R.id.flipvertical).setOnClickListener(new FlipVerticalListener(this));
        findViewById(R.id.done).setOnClickListener(new CropDoneListener(this));
    }
}
