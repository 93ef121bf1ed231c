/*
 * A Robolectric test of the name screen. It requests a photo as soon as it opens, refuses an empty
 * name, shows the accepted name in upper case, and after Create and Done hands back a bitmap in
 * SharedBitmaps.foregroundBitmap whose letters are filled with the picked photo's pixels.
 */
package com.telvivo.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PhotoTextActivityTest {
    /**
     * TemporaryFolder gives each test fresh files and deletes them afterward.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void picksPhotoTakesNameAndHandsBackLettersFilledWithPhoto() throws Exception {
        // AsyncTask work runs inline, so Create's rendering is done when the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File png = folder.newFile("photo.png");
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        // A solid red photo makes any opaque letter pixel checkable against one exact colour.
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        Files.write(png.toPath(), out.toByteArray());

        // The screen is built with no intent, as a standalone screen.
        PhotoTextActivity activity = Robolectric.buildActivity(PhotoTextActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(GalleryPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(300, pick.requestCode);
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", png.getPath()));
        shadowOf(Looper.getMainLooper()).idle();

        // The name dialog appears once a photo has been picked.
        assertTrue(activity.textDialog.isShowing());
        EditText input = (EditText) activity.textDialog.findViewById(R.id.nameInput);
        // Apply with empty input gives a toast and leaves the dialog open.
        activity.textDialog.findViewById(R.id.nameApply).performClick();
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.textDialog.isShowing());
        // Create after the refused name draws the label's name, not an empty picture.
        activity.findViewById(R.id.ll_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Creating without an accepted name still renders opaque pixels into processedBitmap.
        assertTrue(opaquePixels(SharedImageState.processedBitmap) > 0);
        input.setText("Ann");
        activity.textDialog.findViewById(R.id.nameApply).performClick();
        // The accepted name is shown upper-cased in the label.
        assertEquals("ANN", ((TextView) activity.findViewById(R.id.samapleText)).getText().toString());

        activity.findViewById(R.id.ll_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.done).performClick();

        assertEquals(Activity.RESULT_OK, screen.getResultCode());
        assertTrue(activity.isFinishing());
        Bitmap result = SharedBitmaps.foregroundBitmap;
        int letters = 0, clear = 0;
        // Fully transparent pixels count as background and fully opaque ones as letters, and each
        // letter pixel must be exactly the photo's red. Partly transparent edge pixels count as
        // neither.
        for (int y = 0; y < result.getHeight(); y++) {
            for (int x = 0; x < result.getWidth(); x++) {
                int c = result.getPixel(x, y);
                if (Color.alpha(c) == 0) {
                    clear++;
                } else if (Color.alpha(c) == 255) {
                    letters++;
                    assertEquals(Color.RED, c);
                }
            }
        }
        // The letters must exist yet cover less than the clear background.
        assertTrue(letters > 0 && clear > letters);
    }

    /**
     * Only alpha 255 counts, so anti-aliased edges are left out.
     */
    private static int opaquePixels(Bitmap b) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (Color.alpha(b.getPixel(x, y)) == 255) {
                    n++;
                }
            }
        }
        return n;
    }
}
