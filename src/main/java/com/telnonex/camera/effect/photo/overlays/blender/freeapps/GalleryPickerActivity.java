package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * The app's own photo picker: albums on one side, the chosen album's photos on the other. A picked
 * photo comes back as RESULT_OK with its file path in the "path" extra; back leaves
 * RESULT_CANCELED.
 */
public class GalleryPickerActivity extends Activity implements PhotoSelectionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_picker);
        new GalleryPicker(this, (LinearLayout) findViewById(R.id.layout_gallery_picker), this);
    }

    @Override
    public void onPhotoSelected(String imagePath) {
        setResult(RESULT_OK, new Intent().putExtra("path", imagePath));
        finish();
    }
}
