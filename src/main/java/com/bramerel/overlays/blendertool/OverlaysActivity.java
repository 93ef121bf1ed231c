/*
 * Full-screen activity that shows the picture from PhotoEditor.sharedBitmap and wires twenty
 * buttons, an opacity seek bar, a done button and a compare button to listener classes, each of
 * which receives this activity. blendBitmaps is the drawing helper: it stacks a second bitmap over
 * a source at a given alpha into a new bitmap. The package-private fields, such as imageView,
 * baseBitmap, currentBitmap, opacitySeekBar and opacity, are the state those listeners can reach.
 * opacity starts at 80 to match the seek bar's starting progress.
 */
package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

@SuppressLint("ClickableViewAccessibility")
public class OverlaysActivity extends Activity {
    ImageView imageView;

    /**
     * Picture shown before any blend. onCreate sets both this and baseBitmap to the same shared
     * bitmap.
     */
    Bitmap currentBitmap;

    Bitmap baseBitmap;
    private RelativeLayout footer;
    Bitmap sourceBitmap;
    private Button overlayButton1;
    private Button overlayButton2;
    private Button overlayButton3;
    private Button overlayButton4;
    private Button overlayButton5;
    private Button overlayButton6;
    private Button overlayButton7;
    private Button overlayButton8;
    private Button overlayButton9;
    private Button overlayButton10;

    private Button overlayButton11;
    private Button overlayButton12;
    private Button overlayButton13;
    private Button overlayButton14;
    private Button overlayButton15;
    private Button overlayButton16;
    private Button overlayButton17;
    private Button overlayButton18;
    private Button overlayButton19;
    private Button overlayButton20;


    private Button compareButton;
    private Button doneButton;

    /**
     * Alpha control on a 0 to 255 scale, set up in onCreate.
     */
    SeekBar opacitySeekBar;


    /**
     * Alpha from 0, fully transparent, to 255, opaque. For example, 80 draws the top layer at
     * about 31 percent, since 80/255 ≈ 0.31.
     */
    int opacity = 80;

    /**
     * Returns a new ARGB_8888 bitmap the size of source and leaves both inputs unchanged. Source
     * is drawn first and watermark over it at the given alpha.
     */
    final Bitmap blendBitmaps(Bitmap source, Bitmap watermark, int alpha) {

        Bitmap finalBitmap = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(), Bitmap.Config.ARGB_8888);

        Drawable [] layers = new Drawable[2];
        layers[0] = new BitmapDrawable(source);
        layers[1] = new BitmapDrawable(watermark);
        // Only the top layer gets the alpha, so the source stays fully opaque beneath it.
        layers[1].setAlpha(alpha);

        Drawable combinedDrawable = new LayerDrawable(layers);
        Canvas canvas = new Canvas(finalBitmap);
        // LayerDrawable gives these bounds to every layer, so a watermark of another size is
        // stretched to the source's width and height.
        combinedDrawable.setBounds(0, 0, canvas.getWidth(),
                canvas.getHeight());
        combinedDrawable.draw(canvas);


        return finalBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, which Android requires for window features, or the call
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_overlays);


        footer = (RelativeLayout) findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);

        imageView = (ImageView) findViewById(R.id.image);

        doneButton = (Button) findViewById(R.id.done);

        opacitySeekBar = (SeekBar) findViewById(R.id.seek);

        compareButton = (Button) findViewById(R.id.compare);

        // Each casted lookup expects a Button with that id in activity_overlays; a different view
        // type would throw ClassCastException here.
        overlayButton1 = (Button) findViewById(R.id.o1);
        overlayButton2 = (Button) findViewById(R.id.o2);
        overlayButton3 = (Button) findViewById(R.id.o3);
        overlayButton4 = (Button) findViewById(R.id.o4);
        overlayButton5 = (Button) findViewById(R.id.o5);
        overlayButton6 = (Button) findViewById(R.id.o6);
        overlayButton7 = (Button) findViewById(R.id.o7);
        overlayButton8 = (Button) findViewById(R.id.o8);
        overlayButton9 = (Button) findViewById(R.id.o9);
        overlayButton10 = (Button) findViewById(R.id.o10);
        overlayButton11 = (Button) findViewById(R.id.o11);
        overlayButton12 = (Button) findViewById(R.id.o12);
        overlayButton13 = (Button) findViewById(R.id.o13);
        overlayButton14 = (Button) findViewById(R.id.o14);
        overlayButton15 = (Button) findViewById(R.id.o15);
        overlayButton16 = (Button) findViewById(R.id.o16);
        overlayButton17 = (Button) findViewById(R.id.o17);
        overlayButton18 = (Button) findViewById(R.id.o18);
        overlayButton19 = (Button) findViewById(R.id.o19);
        overlayButton20 = (Button) findViewById(R.id.o20);

        footer.setVisibility(View.VISIBLE);
        // Both fields hold the same bitmap reference from PhotoEditor; blends go to baseBitmap, so
        // currentBitmap stays the unblended image.
        currentBitmap = PhotoEditor.sharedBitmap;
        baseBitmap = PhotoEditor.sharedBitmap;

        imageView.setImageBitmap( currentBitmap);

        // The maximum is set before the progress, so 80 is read on the 0 to 255 alpha scale.
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(80);




        // Each overlay button gets its own listener class, built with this activity so it can
        // reach the fields above.
        overlayButton1.setOnClickListener(new SelectOverlay1Listener(this));
        overlayButton2.setOnClickListener(new SelectOverlay2Listener(this));
        overlayButton3.setOnClickListener(new SelectOverlay3Listener(this));
        overlayButton4.setOnClickListener(new SelectOverlay4Listener(this));
        overlayButton5.setOnClickListener(new SelectOverlay5Listener(this));
        overlayButton6.setOnClickListener(new SelectOverlay6Listener(this));
        overlayButton7.setOnClickListener(new SelectOverlay7Listener(this));
        overlayButton8.setOnClickListener(new SelectOverlay8Listener(this));
        overlayButton9.setOnClickListener(new SelectOverlay9Listener(this));
        overlayButton10.setOnClickListener(new SelectOverlay10Listener(this));
        // 11 - 20
        overlayButton11.setOnClickListener(new SelectOverlay11Listener(this));
        overlayButton12.setOnClickListener(new SelectOverlay12Listener(this));
        overlayButton13.setOnClickListener(new SelectOverlay13Listener(this));
        overlayButton14.setOnClickListener(new SelectOverlay14Listener(this));
        overlayButton15.setOnClickListener(new SelectOverlay15Listener(this));
        overlayButton16.setOnClickListener(new SelectOverlay16Listener(this));
        overlayButton17.setOnClickListener(new SelectOverlay17Listener(this));
        overlayButton18.setOnClickListener(new SelectOverlay18Listener(this));
        overlayButton19.setOnClickListener(new SelectOverlay19Listener(this));
        overlayButton20.setOnClickListener(new SelectOverlay20Listener(this));

        opacitySeekBar.setOnSeekBarChangeListener(new OverlayAlphaListener(this));

        doneButton.setOnClickListener(new ConfirmOverlayListener(this));

        // Compare reacts to raw touches rather than clicks, so its listener can respond to both
        // pressing and releasing.
        compareButton.setOnTouchListener(new ShowOriginalTouchListener(this));


    }
}
