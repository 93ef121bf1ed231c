package com.bramerel.overlays.blendertool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

/**
 * Screen for rotating and flipping the bitmap shared by PhotoEditor.
 */
public class OrientationActivity extends Activity{
	
	
	//Bitmap to display image
	Bitmap imageBitmap;
	
	ImageView imageView;
	
	//Using linear layout for footer
	private LinearLayout footerLayout;
	
	//Buttons to flip/rotate image
	private Button doneButton;
	private Button leftRotateButton;
	private Button rightRotateButton;
	private Button horizontalFlipButton;
	private Button verticalFlipButton;
	

	@ Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//making window full screen
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window settings come before setContentView. A feature requested after content is
        // added throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		//loading layout
		setContentView(R.layout.activity_orientation);
		
		// Hidden while the buttons are looked up, and shown again right after.
		footerLayout = (LinearLayout) findViewById(R.id.footer);
		//make footer invisible while loading the activity
		footerLayout.setVisibility(View.INVISIBLE);
		
		imageView = (ImageView) findViewById(R.id.image);
		
		//buttons for flipping and rotating
		leftRotateButton = (Button) findViewById(R.id.leftrotate);
		rightRotateButton = (Button) findViewById(R.id.rightrotate);
		verticalFlipButton = (Button) findViewById(R.id.verticalflip);
		horizontalFlipButton = (Button) findViewById(R.id.horizontalflip);
		doneButton = (Button) findViewById(R.id.done);
		// Made visible before PhotoEditor.sharedBitmap is read and before any listener is
		// attached.
		footerLayout.setVisibility(View.VISIBLE);
		
		//get original bitmap
		imageBitmap = PhotoEditor.sharedBitmap;
		
		//set image bitmap to image view
		imageView.setImageBitmap(imageBitmap);
		
		//define onclick listeners for all buttons
		leftRotateButton.setOnClickListener(new RotateLeftListener(this));
		
		rightRotateButton.setOnClickListener(new RotateRightListener(this));
		
		verticalFlipButton.setOnClickListener(new OrientationFlipVerticalListener(this));
		
		horizontalFlipButton.setOnClickListener(new OrientationFlipHorizontalListener(this));
		
		doneButton.setOnClickListener(new ConfirmOrientationListener(this));
		
	}

}
