/*
 * An Android screen where the user picks a photo for one of several editing modes and is then sent
 * on to the next screen. Each click handler does the same steps: it refreshes the static screen
 * size, recycles the previous shared bitmap and sets isPIPStyle. It then starts
 * GalleryPickerActivity with request code 1, 100 or 101 and tries to show an interstitial ad.
 * onActivityResult dispatches on the code. Codes 1 and 0 decode the image into
 * SharedImageState.originalBitmap and open FrameSelector with pipView 0, code 100 does the same
 * with pipView 1, and code 101 hands the path to BlurActivity.
 */
package com.telvivo.mixer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.telvivo.blur.BlurActivity;
import com.telvivo.image.ImageSaver;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppConfig;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PhotoPickScreen extends Activity {

	private ImageView pipButton;
	private ImageView blurButton;
	private ImageView touchBlurButton;
	private ImageView colorButton;

	/**
	 * Set by each click handler before the picker starts and read back in onActivityResult.
	 * onClickNewPIPStyle and onMagicCamera both use request code 1, so this flag is the only thing
	 * that tells their results apart.
	 */
	boolean isPIPStyle = false;

	private com.google.android.gms.ads.InterstitialAd interstitialAd;

	@SuppressLint({"SetJavaScriptEnabled", "NewApi"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_2);

		// Created once and requested at once, so an ad may already be loaded by the first click.
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new PhotoPickAdListener(this));
		loadAd();

		// A failure here is ignored so the rest of the screen still gets built.
		try {
			AppConfig.loadNativeAdMuted(PhotoPickScreen.this);
		}catch (Exception e){

		}

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();

		// Overwrites the static defaults of 1080x1920, which loadScaledBitmap and onActivityResult
		// use as the decode target.
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		try {
			// The web view is shown only while a network is available and hidden otherwise. Any
			// exception leaves it as the layout defines it.
			adsWebView = (WebView) findViewById(R.id.adsWebView);
			if(AppConfig.isNetworkAvailable(getApplicationContext())){
				adsWebView.getSettings().setJavaScriptEnabled(true);
				adsWebView.getSettings().setLoadWithOverviewMode(true);
				adsWebView.getSettings().setUseWideViewPort(true);
				adsWebView.getSettings().setDomStorageEnabled(true);
				adsWebView.loadUrl(AppConfig.baseUrl+getPackageName()+"single.html");
				adsWebView.setBackgroundColor(Color.TRANSPARENT);
				adsWebView.setVisibility(View.VISIBLE);
			}else {
				adsWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}

		pipButton = (ImageView) findViewById(R.id.PIP);
		blurButton = (ImageView) findViewById(R.id.Blur);
		touchBlurButton = (ImageView) findViewById(R.id.touchBlur);
		colorButton = (ImageView) findViewById(R.id.Color);

		// Each button is square with a side of a fifth of the screen width, so a 1080 px wide
		// screen gives 216 px.
		pipButton.getLayoutParams().height = screenWidth / 5;
		pipButton.getLayoutParams().width = screenWidth / 5;

		blurButton.getLayoutParams().height = screenWidth / 5;
		blurButton.getLayoutParams().width = screenWidth / 5;

		colorButton.getLayoutParams().height = screenWidth / 5;
		colorButton.getLayoutParams().width = screenWidth / 5;

		touchBlurButton.getLayoutParams().height = screenWidth / 5;
		touchBlurButton.getLayoutParams().width = screenWidth / 5;

		touchBlurButton.setOnClickListener(new TouchBlurClickListener(this));
		blurButton.setOnClickListener(new BlurClickListener(this));
		pipButton.setOnClickListener(new PipClickListener(this));
		colorButton.setOnClickListener(new ColorFrameClickListener(this));
	}

	/**
	 * Decodes in two passes. The first pass reads only the bounds, and the EXIF orientation is
	 * read from the resolved file path. An IOException leaves the rotation at 0.
	 */
	private Bitmap loadScaledBitmap(Uri imageUri) throws FileNotFoundException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri), null, o);
		int rotation = 0;
		try {
			ExifInterface exif = new ExifInterface(getPathFromUri(imageUri));
			int exifRotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			if (exifRotation == ExifInterface.ORIENTATION_ROTATE_90) rotation = 90;
			else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_180) rotation = 180;
			else if (exifRotation == ExifInterface.ORIENTATION_ROTATE_270) rotation = 270;
		} catch (IOException e) {};

		// Double the sample size while the halved image still covers the smaller screen side
		int targetLen = screenWidth<screenHeight?screenWidth:screenHeight;
		// Example: on a 1080x1920 screen the target is 1080. A 4000x3000 photo halves once to
		// 2000x1500 with sample size 2. The next halving gives 1000, which is below 1080, so the
		// loop stops.
		int srcLenW = o.outWidth;
		int srcLenH = o.outHeight;
		int inSampleSize = 1;
		while(srcLenW/2 >= targetLen && srcLenH/2 >= targetLen){
			srcLenW /= 2;
			srcLenH /= 2;
			inSampleSize *= 2;
		}

		// A fresh stream is opened because the bounds pass has already read the first one.
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = inSampleSize;
		Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri), null, o2);

		// A 90 or 270 degree turn swaps width and height. The unrotated source is recycled once
		// the rotated copy exists.
		if (rotation != 0) {
			Matrix m = new Matrix();
			m.postRotate(rotation);
			Bitmap rotatedBitmap  = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
			bitmap.recycle();
			bitmap = rotatedBitmap;
		}
		return bitmap;
	}

	/**
	 * Always returns the same image.tmp inside a drawonphoto folder on external storage, creating
	 * the folder if it is missing.
	 */
	private File getTempImageFile(Context context) {
		File filePath = new File( Environment.getExternalStorageDirectory(), "drawonphoto");
		if(!filePath.exists()){
			filePath.mkdir();
		}
		File file = new File(filePath, "image" + ".tmp");
		return file;
	}

	/**
	 * Static, so every instance shares it and the last handler to run sets it.
	 */
	public static int screenWidth = 1080;

	public static int screenHeight = 1920;

	private WebView adsWebView;

	/**
	 * When the resolver returns no cursor, as can happen for file: URIs, the URI's own path is
	 * used. Otherwise the DATA column of the first row is used.
	 */
	private String getPathFromUri(Uri uri) {
		String fPath = "";
		Cursor cur = getContentResolver().query(uri, null, null, null, null);
		if(cur == null){
			fPath = uri.getPath();
		} else if(cur != null) {
			cur.moveToFirst();
			int idx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			fPath = cur.getString(idx);
			cur.close();
		}
		return fPath;
	}

	/**
	 * If no ad is ready yet, a new request is made so that a later click can show one.
	 */
	private void showAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Skips the request when an ad is already loaded. The request is tagged for child-directed
	 * treatment.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * On API 23 and up, a missing grant triggers a request with code 1 and returns false. The
	 * answer comes through the permission callback, not onActivityResult. Below API 23 it returns
	 * true.
	 */
	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					!= PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{
						Manifest.permission.WRITE_EXTERNAL_STORAGE
				}, 1);
				return false;
			}
		}
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed picks are ignored, and no next screen starts.
		if (resultCode == RESULT_OK) {
			if (requestCode == 1 || requestCode == 0) {
				if (requestCode == 1) {
					try {
						String photoPath = data
								.getStringExtra("path");
						// The path is saved under the "path" key of the "photopath" preferences.
						// commit writes it synchronously before decoding begins.
						SharedPreferences prefs = getSharedPreferences("photopath",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor e = prefs.edit();
						e.putString("path", photoPath);
						e.commit();

						BitmapFactory.Options o = new BitmapFactory.Options();
						o.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(photoPath, o);

						// Large photos get half the screen as their target. A 4000x3000 photo on a
						// 1080x1920 screen decodes toward 540x960, while an 800x600 photo keeps
						// the full 1080x1920.
						int w = screenWidth;
						int h = screenHeight;
						if(o.outWidth>1000 || o.outHeight>1000){
							w = screenWidth/2;
							h = screenHeight/2;
						}

						SharedImageState.originalBitmap = ImageSaver.loadScaledBitmap(
								PhotoPickScreen.this, w, h, true, null,photoPath);

					} catch (Exception e) {
						e.printStackTrace();
						// Returning here skips FrameSelector, so a failed decode leaves the user
						// on this screen.
						return;
					}
				}  else if(requestCode == 0) {
					try {
						SharedImageState.originalBitmap = loadScaledBitmap(Uri.fromFile(getTempImageFile(this)));
					} catch (FileNotFoundException ex) {
						// Only logged, so FrameSelector still starts with whatever originalBitmap
						// holds.
						ex.printStackTrace();
					}
				}

				// The isPIPStyle extra is added only when the flag is true.
				if(isPIPStyle)
					startActivity(new Intent(PhotoPickScreen.this,
							FrameSelector.class).putExtra("isPIPStyle",isPIPStyle).putExtra("pipView", 0));
				else
					startActivity(new Intent(PhotoPickScreen.this,
							FrameSelector.class).putExtra("pipView", 0)
							);
				;
			} else if(requestCode == 100){
				if (resultCode == RESULT_OK && data!=null) {
					try {
						String photoPath = data
								.getStringExtra("path");

						BitmapFactory.Options o = new BitmapFactory.Options();
						o.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(photoPath, o);

						int w = screenWidth;
						int h = screenHeight;
						if(o.outWidth>1000 || o.outHeight>1000){
							w = screenWidth/2;
							h = screenHeight/2;
						}

						SharedImageState.originalBitmap = ImageSaver.loadScaledBitmap(
								PhotoPickScreen.this, w, h, true, null,photoPath);

						photoPath = data.getStringExtra("path");

					} catch (Exception e) {
						e.printStackTrace();
						return;
					}

					// Filter picks always open FrameSelector with pipView 1 and isPIPStyle false.
					startActivity(new Intent(PhotoPickScreen.this,
							FrameSelector.class).putExtra("isPIPStyle", false).putExtra("pipView", 1)
					);
				}
			}  else if(requestCode == 101){
				if (resultCode == RESULT_OK && data!=null) {
					String photoPath = data
							.getStringExtra("path");
					// No bitmap is decoded for this path. Only the file path travels to
					// BlurActivity, and the shared bitmap stays null after the handler cleared it.
					startActivity(new Intent(PhotoPickScreen.this, BlurActivity.class).putExtra("image", photoPath));
				}
			}
		}
	}

	public void onBitEffectClick(View v) {
			Display display = getWindowManager().getDefaultDisplay();
			screenWidth = display.getWidth();
			screenHeight = display.getHeight();

			// Freed before a new pick, so no screen may still draw the old bitmap after this
			// point.
			if (SharedImageState.originalBitmap != null) {
				SharedImageState.originalBitmap.recycle();
				SharedImageState.originalBitmap = null;
			}
			isPIPStyle = false;

			Intent photoPickerIntent = new Intent(this,
					GalleryPickerActivity.class);
			photoPickerIntent.setType("image/*");
			// The ad is requested after the picker launch, so it can appear over the picker.
			startActivityForResult(photoPickerIntent, 101);

			showAd();
	}

	public void onClickNewPIPStyle(View v) {
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		if (SharedImageState.originalBitmap != null) {
			SharedImageState.originalBitmap.recycle();
			SharedImageState.originalBitmap = null;
		}
		isPIPStyle = true;

		Intent photoPickerIntent = new Intent(this,
				GalleryPickerActivity.class);
		photoPickerIntent.setType("image/*");
		startActivityForResult(photoPickerIntent, 1);

		showAd();
	}

	public void onFilter(View v) {
		final Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		if (SharedImageState.originalBitmap != null) {
			SharedImageState.originalBitmap.recycle();
			SharedImageState.originalBitmap = null;
		}
		isPIPStyle = false;

		Intent photoPickerIntent = new Intent(this, GalleryPickerActivity.class);
		photoPickerIntent.setType("image/*");
		startActivityForResult(photoPickerIntent, 100);

		showAd();
	}

	public void onMagicCamera(View v) {
		final Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		if (SharedImageState.originalBitmap != null) {
			SharedImageState.originalBitmap.recycle();
			SharedImageState.originalBitmap = null;
		}
		isPIPStyle = false;

		Intent photoPickerIntent = new Intent(this, GalleryPickerActivity.class);
		photoPickerIntent.setType("image/*");
		// Same flow as onClickNewPIPStyle but with isPIPStyle false, so the result also saves the
		// path in preferences.
		startActivityForResult(photoPickerIntent, 1);

		showAd();
	}
}
