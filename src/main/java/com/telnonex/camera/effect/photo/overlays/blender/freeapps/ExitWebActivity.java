package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen shown as the app is left: "Exit" closes it, "Home" starts the start screen again.
 */
public class ExitWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btn_exit).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.btn_home).setOnClickListener(new RestartHomeClickListener(this));
    }
}
