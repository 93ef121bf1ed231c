/*
 * Robolectric tests of the overlay blend editor, reached from the start screen's blender button
 * with storage permissions granted. Shared helpers write split red and blue PNGs, add a layer by
 * driving the photo pick and the crop screen end to end, run the main looper, read an ImageView's
 * bitmap, and send touches either straight to a view or through the window. The tests cover the
 * base picture from gallery, camera, backgrounds and colour, undecodable files, the layer's crop,
 * flip, fade, sliders and drag, erasing with undo and redo, deleting and starting over, and the
 * blend handed to PhotoEditor. PhotoEditorTest reuses these helpers.
 */
package com.bramerel.overlays.blendertool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StartupSceen;

import host.mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityoldTest {

    /** Writes a w x h PNG, left half red, right half blue. */
    static String png(String name, int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        // With w = 200 the loop paints columns 100 to 199 blue, so the colours meet at the middle
        // and any scaled copy is red near its left edge and blue near its right.
        for (int x = w / 2; x < w; x++) for (int y = 0; y < h; y++) b.setPixel(x, y, Color.BLUE);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** Opens the blend editor from the start screen's button, storage granted. */
    static MainActivityold openEditor() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        StartupSceen start = Robolectric.buildActivity(StartupSceen.class).setup().get();
        start.findViewById(R.id.btn_overlay_blender).performClick();
        // The editor is built from the intent the start screen actually fired, so whatever extras
        // it set reach the editor.
        MainActivityold editor = Robolectric.buildActivity(MainActivityold.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        // Work the editor posted during setup runs here, before the editor is handed to a test.
        idle();
        return editor;
    }

    /** Adds a layer: picks a 200x100 photo, flips it in the cropper and takes the crop. */
    static ViewGroup addLayer(MainActivityold editor) throws Exception {
        editor.findViewById(R.id.camgal).performClick();
        // The pick is answered with the PNG's file path in the "path" extra.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("path", png("layer.png", 200, 100)));
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 5 marks the crop screen the editor starts once a layer photo is picked.
        assertEquals(5, crop.requestCode);
        CropActivity1 cropper = Robolectric.buildActivity(CropActivity1.class, crop.intent).setup().get();
        idle();
        // The flip is what puts blue on the layer's left in later checks, since the source is red
        // on the left.
        cropper.findViewById(R.id.fliphorizontal).performClick();
        cropper.findViewById(R.id.done).performClick();
        assertTrue(cropper.isFinishing());
        // The cropper's own result code and intent are fed back, so the editor receives exactly
        // what the crop screen returned.
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
        // The last child of overlayContainer is taken as the new layer.
        return (ViewGroup) editor.overlayContainer.getChildAt(editor.overlayContainer.getChildCount() - 1);
    }

    static void idle() {
        // Robolectric's main looper is paused in these tests, so posted work runs only when this
        // is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap shown(View v) {
        // Assumes an ImageView whose drawable is a BitmapDrawable; the casts fail for anything
        // else.
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    /** A finger tap at the view's place in the window: only a shown view takes it. */
    static void tap(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The view's centre in window coordinates; dispatching from the decor view lets hit
        // testing pick the receiver, so a hidden or removed view gets nothing.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        touch(a.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, x, y);
        touch(a.getWindow().getDecorView(), MotionEvent.ACTION_UP, x, y);
        idle();
    }

    static void touch(View v, int action, float x, float y) {
        // Sent straight to v, with x and y in v's own coordinates and no hit testing; down time
        // and event time are both 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void baseFromGalleryBackgroundsAndColour() throws Exception {
        MainActivityold editor = openEditor();
        editor.findViewById(R.id.gal1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", png("base.png", 100, 50)));
        // The 100x50 base is shown at 320x160, 3.2 times its size; x = 10 falls in the red half
        // and x = 310 in the blue half.
        Bitmap base = shown(editor.imageView);
        assertEquals(320, base.getWidth());
        assertEquals(160, base.getHeight());
        assertEquals(Color.RED, base.getPixel(10, 80));
        assertEquals(Color.BLUE, base.getPixel(310, 80));

        // The camera writes its picture through the output Uri that the media store gave.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        editor.findViewById(R.id.cam1).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Request code 4 marks the camera; the test then writes a 100x50 green PNG through the
        // EXTRA_OUTPUT Uri itself, as a camera app would.
        assertEquals(4, camera.requestCode);
        Bitmap shot = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.GREEN);
        try (OutputStream out = editor.getContentResolver().openOutputStream(
                (Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent, so green at (160, 80) shows that the editor read the
        // picture back from the output Uri.
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(Color.GREEN, shown(editor.imageView).getPixel(160, 80));

        editor.findViewById(R.id.backs).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.backs_rel).getVisibility());
        // Each row pairs a background button with its drawable; the drawable's pixel at (32, 32)
        // is expected at (160, 160) of the shown picture.
        int[][] backs = {{R.id.b1, R.drawable.photoback1}, {R.id.b6, R.drawable.photoback6}};
        for (int[] b : backs) {
            editor.findViewById(b[0]).performClick();
            int colour = BitmapFactory.decodeResource(editor.getResources(), b[1]).getPixel(32, 32);
            assertEquals(colour, shown(editor.imageView).getPixel(160, 160));
        }

        editor.findViewById(R.id.colorback).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        idle();
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // Only an up event is sent, at the top-right corner of the saturation and brightness
        // square, the most saturated and brightest point of the current hue, which the test
        // expects to be red.
        touch(square, MotionEvent.ACTION_UP, square.getMeasuredWidth(), 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Choosing a colour sets it as canvasLayout's background and leaves imageView showing no
        // bitmap.
        assertEquals(Color.RED, ((ColorDrawable) editor.canvasLayout.getBackground()).getColor());
        assertNull(shown(editor.imageView));
    }

    @Test
    public void pictureThatCannotBeDecodedChangesNothing() throws Exception {
        MainActivityold editor = openEditor();
        File broken = new File(RuntimeEnvironment.getApplication().getFilesDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // Text bytes under a .png name make decoding fail while the file itself exists.
            out.write("not a picture".getBytes());
        }
        Intent picked = new Intent().putExtra("path", broken.getPath());
        while (shadowOf(editor).getNextStartedActivityForResult() != null) {
            // the start screen's own start of the editor
        }
        editor.findViewById(R.id.camgal).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // No crop screen is started for a layer photo that cannot be decoded.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        Bitmap base = shown(editor.imageView);
        editor.findViewById(R.id.gal1).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // A failed gallery pick leaves the base bitmap as it was.
        assertEquals(base, shown(editor.imageView));
    }

    @Test
    public void layerIsCroppedFlippedFadedAndFollowsSlidersAndDrag() throws Exception {
        MainActivityold editor = openEditor();
        ViewGroup layer = addLayer(editor);
        // The crop of the 200x100 photo is 160x80, and the layer's first child shows it at
        // 320x160.
        assertEquals(160, CropActivity1.croppedBitmap.getWidth());
        assertEquals(80, CropActivity1.croppedBitmap.getHeight());
        Bitmap full = shown(layer.getChildAt(0));
        assertEquals(320, full.getWidth());
        assertEquals(160, full.getHeight());
        // The source had red on the left, so after the flip in addLayer blue is at x = 10 and red
        // at x = 310.
        assertEquals(Color.BLUE, full.getPixel(10, 80));
        assertEquals(Color.RED, full.getPixel(310, 80));
        // The second child is the faded copy: drawn at image alpha 125, with its bitmap almost
        // transparent at the corner and opaque at the centre (160, 80).
        DrawingView faded = (DrawingView) layer.getChildAt(1);
        assertEquals(125, faded.getImageAlpha());
        assertTrue(Color.alpha(shown(faded).getPixel(0, 0)) < 16);
        assertEquals(255, Color.alpha(shown(faded).getPixel(160, 80)));

        // A down on the layer selects it: its faded view becomes the static overlayPanel and the
        // slider panel appears.
        touch(layer, MotionEvent.ACTION_DOWN, 50, 50);
        assertEquals(faded, MainActivityold.overlayPanel);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.seek_rel).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seek)).setProgress(55);
        assertEquals(200, faded.getImageAlpha());
        // The alpha at (20, 80), inside the faded left edge, is read before the side-blur change
        // so the two can be compared.
        int edge = Color.alpha(shown(faded).getPixel(20, 80));
        ((SeekBar) editor.findViewById(R.id.sideblur_seek)).setProgress(5);
        // The side-blur value is kept as the view's content description, and setting 5 leaves the
        // edge pixel more opaque than before.
        assertEquals("5", faded.getContentDescription());
        assertTrue(Color.alpha(shown(faded).getPixel(20, 80)) > edge);

        // Moves are measured from the down at (50, 50), so moving to (80, 70) shifts the layer by
        // 30 across and 20 down.
        touch(layer, MotionEvent.ACTION_MOVE, 80, 70);
        assertEquals(30f, layer.getTranslationX(), 0.01f);
        assertEquals(20f, layer.getTranslationY(), 0.01f);
    }

    @Test
    public void eraseUndoRedoDeleteAndStartOver() throws Exception {
        MainActivityold editor = openEditor();
        ViewGroup layer = addLayer(editor);
        DrawingView faded = (DrawingView) layer.getChildAt(1);
        // The layer is selected before the eraser panel is opened.
        touch(layer, MotionEvent.ACTION_DOWN, 50, 50);
        editor.findViewById(R.id.btn_clear).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.clear_rel).getVisibility());
        // A horizontal stroke from (140, 80) to (180, 80) crosses the centre (160, 80), the pixel
        // checked afterwards.
        touch(faded, MotionEvent.ACTION_DOWN, 140, 80);
        touch(faded, MotionEvent.ACTION_MOVE, 180, 80);
        touch(faded, MotionEvent.ACTION_UP, 180, 80);
        // The stroke is cleared when the view is drawn.
        faded.draw(new Canvas(Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888)));
        assertEquals(0, Color.alpha(shown(faded).getPixel(160, 80)));
        editor.findViewById(R.id.undo).performClick();
        // Undo brings the centre back to full alpha; redo erases it again.
        assertEquals(255, Color.alpha(shown(faded).getPixel(160, 80)));
        editor.findViewById(R.id.redo).performClick();
        assertEquals(0, Color.alpha(shown(faded).getPixel(160, 80)));

        editor.findViewById(R.id.delete).performClick();
        // Cancel leaves the one layer and both its children in place; OK then empties the layer
        // and clears overlayPanel.
        ShadowDialog.getLatestDialog().findViewById(R.id.Cancel).performClick();
        assertEquals(1, editor.overlayContainer.getChildCount());
        assertEquals(2, layer.getChildCount());
        editor.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals(0, layer.getChildCount());
        assertNull(MainActivityold.overlayPanel);
        // The eraser panel goes with the layer: a tap where Undo stood reaches no listener.
        Bitmap picture = shown(editor.imageView);
        tap(editor, editor.findViewById(R.id.undo));
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.clear_rel).getVisibility());
        assertEquals(picture, shown(editor.imageView));

        // A fresh layer is added and selected so that start over has a layer to clear.
        touch(addLayer(editor), MotionEvent.ACTION_DOWN, 50, 50);
        editor.findViewById(R.id.btn_clear).performClick();
        editor.findViewById(R.id.startover).performClick();
        Dialog startOver = ShadowDialog.getLatestDialog();
        startOver.findViewById(R.id.ok).performClick();
        // Start over hides the eraser panel, removes every layer, leaves no base bitmap and closes
        // its dialog.
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.clear_rel).getVisibility());
        assertEquals(0, editor.overlayContainer.getChildCount());
        assertNull(shown(editor.imageView));
        assertTrue(!startOver.isShowing());
    }

    @Test
    public void doneOpensPhotoEditorWithTheBlend() throws Exception {
        MainActivityold editor = openEditor();
        ViewGroup layer = addLayer(editor);
        editor.findViewById(R.id.done).performClick();
        // done starts PhotoEditor and leaves the blend in the static MainActivityold.sharedBitmap.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoEditor.class.getName(), next.getComponent().getClassName());
        Bitmap blend = MainActivityold.sharedBitmap;
        int base = BitmapFactory.decodeResource(editor.getResources(), R.drawable.photoback29).getPixel(32, 32);
        // The blend at (80, 250) is expected to equal the photoback29 sample, with no layer
        // showing there.
        assertEquals(base, blend.getPixel(80, 250));
        // The blue half of the layer at alpha 125 over the sample background.
        float a = 125 / 255f;
        // With a = 125/255 ≈ 0.49, a background red of 200 would give about 102; red comes only
        // from the background, blue adds 255a ≈ 125, and both checks allow 3 for rounding.
        assertEquals(Color.red(base) * (1 - a), Color.red(blend.getPixel(80, 80)), 3);
        assertEquals(Color.blue(base) * (1 - a) + 255 * a, Color.blue(blend.getPixel(80, 80)), 3);
        PhotoEditor photoEditor = Robolectric.buildActivity(PhotoEditor.class, next).setup().get();
        // PhotoEditor shows that same blend in its photo view.
        assertEquals(blend, shown(photoEditor.findViewById(R.id.photo)));
    }
}
