/*
 * Robolectric tests of the photo effects screen, each opening it on a fresh 60x40 red PNG whose
 * path goes in the "inputpath" extra. They check that the picture and 25 effect thumbnails appear,
 * that picking an effect sets the matching GPUImage filter and shows or hides the slider, that the
 * slider moves the filter's value, and that done returns a saved copy.
 */
package com.bramerel.collage.effectnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.SeekBar;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

@RunWith(RobolectricTestRunner.class)
public class PhotoEffectsActivityDSLRTest {

    /** Opens the screen as the editors do, on a 60x40 red picture. */
    private PhotoEffectsActivityDSLR open() throws Exception {
        // A single colour makes the expected pixels predictable: red wherever the picture lands,
        // in the main view or in a thumbnail.
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEffectsActivityDSLR.class)
                .putExtra("inputpath", file.getPath());
        // setup() runs create, start and resume, so the screen has read the file and built its
        // views before it is returned.
        return Robolectric.buildActivity(PhotoEffectsActivityDSLR.class, intent).setup().get();
    }

    @Test
    public void showsPictureAndOneThumbnailPerEffect() throws Exception {
        PhotoEffectsActivityDSLR screen = open();
        Bitmap shown = ((BitmapDrawable) ((GPUImageView) screen.findViewById(R.id.gpuimage)).getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(30, 20));
        // Ids e1 to e25 are found by name through getIdentifier, so the loop covers every effect
        // button without listing R fields.
        for (int i = 1; i <= 25; i++) {
            int id = screen.getResources().getIdentifier("e" + i, "id", screen.getPackageName());
            Bitmap thumb = ((BitmapDrawable) screen.findViewById(id).getBackground()).getBitmap();
            // Pixel 53 is half of the 106-pixel width, where the red picture is expected, while
            // the corner pixel (1, 1) is expected white.
            assertEquals(106, thumb.getWidth());
            assertEquals(Color.WHITE, thumb.getPixel(1, 1));
            assertEquals(Color.RED, thumb.getPixel(53, 53));
        }
    }

    @Test
    public void choosingAnEffectPutsItsFilterOnTheView() throws Exception {
        PhotoEffectsActivityDSLR screen = open();
        GPUImageView view = screen.findViewById(R.id.gpuimage);
        screen.findViewById(R.id.e2).performClick();
        assertTrue(view.getFilter() instanceof GPUImageHueFilter);
        // Visibility is checked again after switching to grayscale, which hides the slider, so the
        // slider follows each choice rather than only the first.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.seek).getVisibility());
        screen.findViewById(R.id.e4).performClick();
        assertTrue(view.getFilter() instanceof GPUImageGrayscaleFilter);
        assertEquals(View.GONE, screen.findViewById(R.id.seek).getVisibility());
    }

    @Test
    public void sliderMovesTheFilterValueAcrossItsRange() throws Exception {
        PhotoEffectsActivityDSLR screen = open();
        SeekBar seek = screen.findViewById(R.id.seek);
        screen.findViewById(R.id.e7).performClick();
        GPUImageEmbossFilter emboss = (GPUImageEmbossFilter) ((GPUImageView) screen.findViewById(R.id.gpuimage)).getFilter();
        // Emboss starts at intensity 2; the slider's ends, progress 0 and 100, give 0 and 4, and
        // lineSize stays at 0 throughout.
        assertEquals(2f, emboss.intensity, 1e-4);
        seek.setProgress(0);
        assertEquals(0f, emboss.intensity, 1e-4);
        seek.setProgress(100);
        assertEquals(4f, emboss.intensity, 1e-4);
        assertEquals(0f, emboss.lineSize, 1e-4);
    }

    @Test
    public void doneReturnsTheSavedPicture() throws Exception {
        PhotoEffectsActivityDSLR screen = open();
        // An effect is chosen first so the saved picture is a filtered one.
        screen.findViewById(R.id.e1).performClick();
        screen.findViewById(R.id.done).performClick();
        // The saved file's path comes back in "savepath"; decoding it gives the full 60x40 size,
        // and the path lies outside any /dcim/ folder.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("savepath");
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(60, saved.getWidth());
        assertEquals(40, saved.getHeight());
        assertFalse(path.contains("/dcim/"));
        assertTrue(screen.isFinishing());
    }
}
