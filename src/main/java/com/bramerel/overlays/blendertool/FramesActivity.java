/*
 * Lets the user lay one of thirty frames over the shared editor image. onCreate builds a
 * full-screen layout, points both bitmap fields at PhotoEditor.sharedBitmap, shows it in
 * frameImageView and hands this activity to each frame, done and compare listener, which carry out
 * the actions. overlayBitmaps does the compositing: it reads a base and an overlay and returns a
 * new bitmap, drawing into neither input. The listeners are attached only at the end of onCreate,
 * after every view and bitmap field has been set, so no tap can reach a field that is still unset.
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

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

public class FramesActivity extends Activity{
	
	//the framed result; the source until a frame is picked
	Bitmap originalBitmap;
	
	//the unframed source, shown while compare is held
	Bitmap displayBitmap;
	
	/**
	 * Package-private like the two bitmaps and overlayBitmaps, so the listener classes in this
	 * package, which are given this activity, can reach it directly.
	 */
	ImageView frameImageView;
	
	private RelativeLayout footerLayout;
	
	//Buttons to apply frame to image
	private Button doneButton;
	private Button compareButton;
	private Button frame1Button;
	private Button frame2Button;
	private Button frame3Button;
	private Button frame4Button;
	private Button frame5Button;
	private Button frame6Button;
	private Button frame7Button;
	private Button frame8Button;
	private Button frame9Button;
	private Button frame10Button;
	private Button frame11Button;
	private Button frame12Button;
	private Button frame13Button;
	private Button frame14Button;
	private Button frame15Button;
	private Button frame16Button;
	private Button frame17Button;
	private Button frame18Button;
	private Button frame19Button;
	private Button frame20Button;
	private Button frame21Button;
	private Button frame22Button;
	private Button frame23Button;
	private Button frame24Button;
	private Button frame25Button;
	private Button frame26Button;
	private Button frame27Button;
	private Button frame28Button;
	private Button frame29Button;
	private Button frame30Button;

	
	//to apply frame to image: draws overlay on top of orig
	@SuppressLint("ClickableViewAccessibility")
	final Bitmap overlayBitmaps(Bitmap orig, Bitmap overlay) {
		// Always ARGB_8888 whatever orig's config, so the result has an alpha channel and takes
		// orig's pixel size, never the overlay's.
		Bitmap result = Bitmap.createBitmap(orig.getWidth(), orig.getHeight(), Bitmap.Config.ARGB_8888);
		// Layers draw in array order, so the overlay lands on top and orig shows through only
		// where the overlay's pixels are transparent.
		final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
				new BitmapDrawable(orig),
				new BitmapDrawable(overlay)
		});
		final Canvas canvas = new Canvas(result);
		// Both layers get the same bounds, so each is stretched to fill orig's size; for example a
		// 400x400 overlay on an 800x600 photo is drawn at 800x600, widening it and changing its
		// aspect ratio.
		layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		layerDrawable.draw(canvas);
		return result;
	}

	@ Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//making window full screen
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested above before setContentView, as Android requires;
        // requesting it after the layout is set throws at runtime.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        //loading layout
		setContentView(R.layout.activity_frames);
		
		footerLayout = (RelativeLayout) findViewById(R.id.footer);		 
		 // Hidden here and made visible again later in this same onCreate call, before the window
		 // is first drawn, so only the visible state ever reaches the screen.
		 footerLayout.setVisibility(View.INVISIBLE);
		
		frameImageView = (ImageView) findViewById(R.id.image);
		
		//buttons for frames
		doneButton = (Button) findViewById(R.id.done);
		compareButton = (Button) findViewById(R.id.compare);
		// Ids f1 to f30 pair with BorderFrame1Listener to BorderFrame30Listener by the same number.
		frame1Button = (Button) findViewById(R.id.f1);
		frame2Button = (Button) findViewById(R.id.f2);
		frame3Button = (Button) findViewById(R.id.f3);
		frame4Button = (Button) findViewById(R.id.f4);	
		frame5Button = (Button) findViewById(R.id.f5);
		frame6Button = (Button) findViewById(R.id.f6);
		frame7Button = (Button) findViewById(R.id.f7);
		frame8Button = (Button) findViewById(R.id.f8);
		frame9Button = (Button) findViewById(R.id.f9);
		frame10Button = (Button) findViewById(R.id.f10);
		frame11Button = (Button) findViewById(R.id.f11);
		frame12Button = (Button) findViewById(R.id.f12);
		frame13Button = (Button) findViewById(R.id.f13);
		frame14Button = (Button) findViewById(R.id.f14);
		frame15Button = (Button) findViewById(R.id.f15);
		frame16Button = (Button) findViewById(R.id.f16);
		frame17Button = (Button) findViewById(R.id.f17);
		frame18Button = (Button) findViewById(R.id.f18);
		frame19Button = (Button) findViewById(R.id.f19);
		frame20Button = (Button) findViewById(R.id.f20);
		frame21Button = (Button) findViewById(R.id.f21);
		frame22Button = (Button) findViewById(R.id.f22);
		frame23Button = (Button) findViewById(R.id.f23);
		frame24Button = (Button) findViewById(R.id.f24);
		frame25Button = (Button) findViewById(R.id.f25);
		frame26Button = (Button) findViewById(R.id.f26);
		frame27Button = (Button) findViewById(R.id.f27);
		frame28Button = (Button) findViewById(R.id.f28);
		frame29Button = (Button) findViewById(R.id.f29);
		frame30Button = (Button) findViewById(R.id.f30);

	
		footerLayout.setVisibility(View.VISIBLE);
		
		
		//both original and display bitmaps are assigned the source bitmap from the editor
		displayBitmap = PhotoEditor.sharedBitmap;
		// Both fields start as the same object, not copies. overlayBitmaps returns a new bitmap,
		// so displayBitmap keeps the unframed image as long as results are assigned to
		// originalBitmap rather than drawn into it.
		originalBitmap = PhotoEditor.sharedBitmap;
		
		// The view starts on the unframed image, and nothing else in this class changes what it
		// shows afterwards.
		frameImageView.setImageBitmap(displayBitmap);
		
		//onclick listeners for different buttons to apply frames
		
		frame1Button.setOnClickListener(new BorderFrame1Listener(this));
		
		frame2Button.setOnClickListener(new BorderFrame2Listener(this));
		
		frame3Button.setOnClickListener(new BorderFrame3Listener(this));
		
		frame4Button.setOnClickListener(new BorderFrame4Listener(this));
		
		frame5Button.setOnClickListener(new BorderFrame5Listener(this));
		
		frame6Button.setOnClickListener(new BorderFrame6Listener(this));
		
		frame7Button.setOnClickListener(new BorderFrame7Listener(this));
		
		frame8Button.setOnClickListener(new BorderFrame8Listener(this));
				
		frame9Button.setOnClickListener(new BorderFrame9Listener(this));
		
		frame10Button.setOnClickListener(new BorderFrame10Listener(this));
		
		frame11Button.setOnClickListener(new BorderFrame11Listener(this));
		
		frame12Button.setOnClickListener(new BorderFrame12Listener(this));
		
		frame13Button.setOnClickListener(new BorderFrame13Listener(this));
		
		frame14Button.setOnClickListener(new BorderFrame14Listener(this));
		
		frame15Button.setOnClickListener(new BorderFrame15Listener(this));
		
		frame16Button.setOnClickListener(new BorderFrame16Listener(this));
		
		frame17Button.setOnClickListener(new BorderFrame17Listener(this));
		
		frame18Button.setOnClickListener(new BorderFrame18Listener(this));
		
		frame19Button.setOnClickListener(new BorderFrame19Listener(this));
		
		frame20Button.setOnClickListener(new BorderFrame20Listener(this));
		
		frame21Button.setOnClickListener(new BorderFrame21Listener(this));
		
		frame22Button.setOnClickListener(new BorderFrame22Listener(this));
		
		frame23Button.setOnClickListener(new BorderFrame23Listener(this));
		
		frame24Button.setOnClickListener(new BorderFrame24Listener(this));
		
		frame25Button.setOnClickListener(new BorderFrame25Listener(this));
		
		frame26Button.setOnClickListener(new BorderFrame26Listener(this));
		
		frame27Button.setOnClickListener(new BorderFrame27Listener(this));		
		
		frame28Button.setOnClickListener(new BorderFrame28Listener(this));
		
		frame29Button.setOnClickListener(new BorderFrame29Listener(this));

		frame30Button.setOnClickListener(new BorderFrame30Listener(this));
		
		// The listener receives the activity rather than a bitmap, so it reads whatever the fields
		// hold when the tap happens, not what they held at setup.
		doneButton.setOnClickListener(new SaveAndFinishListener(this));		
		
		// A touch listener, unlike the click listeners above, is called on both press and release,
		// which a press-and-hold comparison needs.
		compareButton.setOnTouchListener(new FramePreviewTouchListener(this));
	}
	
}
