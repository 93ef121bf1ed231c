package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.telvivo.mixer.CollageEditorActivity;
import com.telvivo.mixer.SharedImageState;

/**
 * "My creations" while there are none yet: a note and a button that starts the square collage.
 */
public class SavedPhotoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_photo);
        findViewById(R.id.btn_start_collage).setOnClickListener(new StartCollageClickListener(this));
    }

    /** Opens the square collage editor as its start-screen button does. */
    void startCollage() {
        SharedImageState.originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
        startActivity(new Intent(this, CollageEditorActivity.class));
    }
}
