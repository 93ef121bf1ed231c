/*
 * Robolectric tests of PhotoEditor, opened after blending one layer in MainActivityold with that
 * test's helpers. A sub-screen is started from a button, built from the intent the editor fired
 * and finished with done; the editor is then paused and resumed so that it shows the result.
 * Pictures pass between screens through static fields such as PhotoEditor.sharedBitmap and
 * SharedBitmaps.foregroundBitmap. The tests cover effects, frames and overlays, orientation with
 * compare and leaving, and name, sticker and text layers with saving.
 */
package com.bramerel.overlays.blendertool;

import static com.bramerel.overlays.blendertool.MainActivityoldTest.idle;
import static com.bramerel.overlays.blendertool.MainActivityoldTest.shown;
import static com.bramerel.overlays.blendertool.MainActivityoldTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppState;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;
import com.telvivo.mixer.PhotoTextActivity;
import com.telvivo.mixer.SharedBitmaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    /** Blends a layer on the start-up background and opens PhotoEditor with done. */
    static ActivityController<PhotoEditor> open() throws Exception {
        MainActivityold blender = MainActivityoldTest.openEditor();
        MainActivityoldTest.addLayer(blender);
        blender.findViewById(R.id.done).performClick();
        // The controller rather than the activity is returned, so that back() can pause and resume
        // the editor.
        ActivityController<PhotoEditor> c = Robolectric.buildActivity(PhotoEditor.class,
                shadowOf(blender).getNextStartedActivity()).setup();
        idle();
        return c;
    }

    /** Clicks an editor button and builds the sub-screen it starts. */
    static <T extends Activity> T sub(PhotoEditor editor, int button, Class<T> cls) {
        editor.findViewById(button).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        // Fails at once if the button starts a different screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Back from a finished sub-screen: the editor resumes and shows its result. */
    static Bitmap back(ActivityController<PhotoEditor> c, Activity sub) {
        assertTrue(sub.isFinishing());
        // Pausing and then resuming runs the editor's resume code, and the shown picture is read
        // only after it.
        c.pause().resume();
        return shown(c.get().findViewById(R.id.photo));
    }

    @Test
    public void effectsFramesAndOverlaysComeBack() throws Exception {
        ActivityController<PhotoEditor> c = open();
        PhotoEditor editor = c.get();
        // The blend before any edit, kept for comparison with each result.
        Bitmap photo = PhotoEditor.sharedBitmap;
        int w = photo.getWidth(), h = photo.getHeight();

        EffectsActivity effects = sub(editor, R.id.effects, EffectsActivity.class);
        effects.findViewById(R.id.e1).performClick();
        assertTrue(((GPUImageView) effects.findViewById(R.id.gpuimage)).getFilter() != null);
        effects.findViewById(R.id.done).performClick();
        Bitmap afterEffect = back(c, effects);
        // The effect yields a new bitmap, and PhotoEditor.sharedBitmap now refers to it, which is
        // how the result came back.
        assertNotSame(photo, afterEffect);
        assertSame(PhotoEditor.sharedBitmap, afterEffect);

        FramesActivity frames = sub(editor, R.id.frames, FramesActivity.class);
        frames.findViewById(R.id.f1).performClick();
        frames.findViewById(R.id.done).performClick();
        Bitmap framed = back(c, frames);
        Bitmap frame = BitmapFactory.decodeResource(editor.getResources(), R.drawable.borderframe1);
        // Frame f1 adds borderframe1: its pixel at (0, 32) appears on the left edge at mid-height,
        // while the centre keeps the photo.
        assertEquals(frame.getPixel(0, 32), framed.getPixel(0, h / 2));
        assertEquals(photo.getPixel(w / 2, h / 2), framed.getPixel(w / 2, h / 2));

        OverlaysActivity overlays = sub(editor, R.id.overlays, OverlaysActivity.class);
        overlays.findViewById(R.id.o1).performClick();
        ((SeekBar) overlays.findViewById(R.id.seek)).setProgress(255);
        overlays.findViewById(R.id.done).performClick();
        Bitmap overlaid = back(c, overlays);
        Bitmap texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.portoverlay1);
        // At progress 255 the centre takes the texture's pixel exactly, while the corner (0, 0)
        // keeps the framed picture's colour.
        assertEquals(texture.getPixel(32, 32), overlaid.getPixel(w / 2, h / 2));
        assertEquals(framed.getPixel(0, 0), overlaid.getPixel(0, 0));
    }

    @Test
    public void orientationCompareAndBack() throws Exception {
        ActivityController<PhotoEditor> c = open();
        PhotoEditor editor = c.get();
        Bitmap photo = PhotoEditor.sharedBitmap;
        int w = photo.getWidth(), h = photo.getHeight();

        OrientationActivity orientation = sub(editor, R.id.orientation, OrientationActivity.class);
        orientation.findViewById(R.id.leftrotate).performClick();
        Bitmap left = orientation.imageBitmap;
        // Turning left swaps the sides, so the width becomes the old height h.
        assertEquals(h, left.getWidth());
        // Turned counter-clockwise: the right of the top comes to the left.
        assertEquals(photo.getPixel(w * 3 / 4, h / 4), left.getPixel(h / 4, w / 4));
        orientation.findViewById(R.id.rightrotate).performClick();
        // Turning right after left restores the original layout, so a pixel from the original
        // matches at the same place.
        assertEquals(photo.getPixel(w / 4, h / 4), orientation.imageBitmap.getPixel(w / 4, h / 4));
        orientation.findViewById(R.id.horizontalflip).performClick();
        orientation.findViewById(R.id.done).performClick();
        Bitmap flipped = back(c, orientation);
        // The horizontal flip mirrors x, so the pixel three quarters across the top now sits a
        // quarter across.
        assertEquals(photo.getPixel(w * 3 / 4, h / 4), flipped.getPixel(w / 4, h / 4));

        // Holding compare shows the unedited first blend, the very same bitmap; releasing shows
        // the flipped edit again.
        touch(editor.findViewById(R.id.compare), MotionEvent.ACTION_DOWN, 1, 1);
        assertSame(photo, shown(editor.findViewById(R.id.photo)));
        touch(editor.findViewById(R.id.compare), MotionEvent.ACTION_UP, 1, 1);
        assertSame(flipped, shown(editor.findViewById(R.id.photo)));

        editor.onBackPressed();
        // Back asks first: No closes the dialog and keeps the editor, Yes finishes it.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to leave this page?",
                ((TextView) ask.findViewById(R.id.textview_dialog)).getText().toString());
        ask.findViewById(R.id.imageviewNo).performClick();
        assertTrue(!ask.isShowing() && !editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        assertTrue(editor.isFinishing());
    }

    /** The colour at the middle of the picture the editor would save. */
    static int middle(PhotoEditor editor) {
        Bitmap b = editor.getEditedBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static int count(Bitmap b, int colour) {
        int n = 0;
        // Counts only exact matches, pixel by pixel, so edge pixels blended with the background
        // are not counted.
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == colour) n++;
        return n;
    }

    @Test
    public void nameStickerTextAndSave() throws Exception {
        ActivityController<PhotoEditor> c = open();
        PhotoEditor editor = c.get();

        editor.findViewById(R.id.name).performClick();
        ShadowActivity.IntentForResult name = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoTextActivity.class.getName(), name.intent.getComponent().getClassName());
        // Request code 500 marks the name screen; its picture comes back through
        // SharedBitmaps.foregroundBitmap, and the result intent is empty.
        assertEquals(500, name.requestCode);
        SharedBitmaps.foregroundBitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        SharedBitmaps.foregroundBitmap.eraseColor(Color.GREEN);
        shadowOf(editor).receiveResult(name.intent, Activity.RESULT_OK, new Intent());
        // The green name picture is expected to cover the middle of the edited picture.
        assertEquals(Color.GREEN, middle(editor));

        editor.findViewById(R.id.stickers).performClick();
        editor.findViewById(R.id.imgstickerlove).performClick();
        idle();
        // The first love sticker's drawable id also serves as the view id inside the first grid
        // cell, which is clicked; the middle of the picture is then expected to match the
        // sticker's pixel (48, 48).
        int love = StickerResources.LOVE_STICKERS[0];
        ((GridView) editor.findViewById(R.id.gridviewstickers)).getChildAt(0).findViewById(love).performClick();
        idle();
        Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), love);
        assertEquals(sticker.getPixel(48, 48), middle(editor));

        editor.findViewById(R.id.text).performClick();
        idle();
        // The picture before any text, used to show that the chosen colour was absent.
        Bitmap before = editor.getEditedBitmap();
        editor.textInput.setText("Hi");
        editor.colorButton.performClick();
        idle();
        // The fifth colour cell's view id is the colour value itself from textColorSet, and
        // clicking it sets that colour on the text input.
        editor.colorGrid.getChildAt(4).findViewById(StickerResources.textColorSet[4]).performClick();
        assertEquals(StickerResources.textColorSet[4], editor.textInput.getCurrentTextColor());
        editor.textDoneButton.performClick();
        assertTrue(!editor.textDialog.isShowing());
        assertEquals(0, count(before, StickerResources.textColorSet[4]));
        // More than 20 pixels of that exact colour after done show that the text was drawn into
        // the picture.
        assertTrue(count(editor.getEditedBitmap(), StickerResources.textColorSet[4]) > 20);

        editor.findViewById(R.id.save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        // Saving writes one file to the external dcim folder named by AppState.folderName and then
        // opens GalleryActivity.
        File[] saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName).listFiles();
        assertEquals(1, saved.length);
        // Saved as drawn while locked: without the selection frame.
        assertTrue(editor.getEditedBitmap().sameAs(BitmapFactory.decodeFile(saved[0].getPath())));
        assertEquals(GalleryActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
