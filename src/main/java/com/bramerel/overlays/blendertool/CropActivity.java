package com.bramerel.overlays.blendertool;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.edmodo.cropper.CropImageView;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Crops the bitmap shared by PhotoEditor, freely or at a fixed ratio. The extra "forcal" is the
 * height of the editor's photo view, which the crop view takes (0 before that view's layout).
 */
public class CropActivity extends Activity {

    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);

        cropImageView = (CropImageView) findViewById(R.id.cropimage);
        int forcal = getIntent().getIntExtra("forcal", 0);
        if (forcal > 0) {
            cropImageView.getLayoutParams().height = forcal;
        }
        cropImageView.setImageBitmap(PhotoEditor.sharedBitmap);

        findViewById(R.id.ratio11).setOnClickListener(new CropRatio11Listener(this));
        findViewById(R.id.ratio34).setOnClickListener(new CropRatio34Listener(this));
        findViewById(R.id.ratio35).setOnClickListener(new CropRatio35Listener(this));
        findViewById(R.id.done).setOnClickListener(new ConfirmCropListener(this));
    }
}
