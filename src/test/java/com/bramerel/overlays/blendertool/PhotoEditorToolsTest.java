/*
 * Drives three photo-editor tools end to end under Robolectric. Each test opens the editor,
 * launches a tool screen over it with sub, works the tool's controls, presses done, and takes the
 * bitmap that back returns from that tool. Crop is checked by the width-to-height ratio of its
 * result. The adjust screen is checked by the filter values its sliders set. The border screen is
 * checked by its size, its edge pixels, its colour picker and its hold-to-compare button. The
 * static crop and drag helpers hold the steps the tests repeat.
 */
package com.bramerel.overlays.blendertool;

import static com.bramerel.overlays.blendertool.MainActivityoldTest.idle;
import static com.bramerel.overlays.blendertool.MainActivityoldTest.shown;
import static com.bramerel.overlays.blendertool.MainActivityoldTest.touch;
import static com.bramerel.overlays.blendertool.PhotoEditorTest.back;
import static com.bramerel.overlays.blendertool.PhotoEditorTest.open;
import static com.bramerel.overlays.blendertool.PhotoEditorTest.sub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;


import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorToolsTest {

    /** Crops at the ratio button's ratio and returns the width-to-height ratio of the result. */
    static float crop(ActivityController<PhotoEditor> c, int ratio) {
        CropActivity crop = sub(c.get(), R.id.crop, CropActivity.class);
        // The main looper is idled so pending main-thread work finishes before the ratio button is
        // clicked.
        idle();
        crop.findViewById(ratio).performClick();
        crop.findViewById(R.id.done).performClick();
        Bitmap b = back(c, crop);
        // Float division: a 300×400 result gives 0.75.
        return (float) b.getWidth() / b.getHeight();
    }

    @Test
    public void cropAtThreeToFourThenOneToOne() throws Exception {
        // The photo is square: 3:4 first, so that each crop changes the ratio.
        ActivityController<PhotoEditor> c = open();
        // The square photo cropped to 3:4 gives 0.75. The second crop starts from that 3:4 image
        // and must return to 1.0. Each check allows 0.02 either way.
        assertEquals(0.75f, crop(c, R.id.ratio34), 0.02f);
        assertEquals(1f, crop(c, R.id.ratio11), 0.02f);
    }

    /** Presses a slider at the given fraction of its width and lets go. */
    static void drag(View bar, float at) {
        // Down then up at the same point, half way up the bar, so the slider sees a tap at
        // fraction at of its width. On a bar 200 wide with at 0.75, the press lands at x 150.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * at, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * at, bar.getHeight() / 2f);
    }

    @Test
    public void saturationAndContrastSlidersThenDone() throws Exception {
        ActivityController<PhotoEditor> c = open();
        Bitmap photo = PhotoEditor.sharedBitmap;
        CBSSActivity cbss = sub(c.get(), R.id.cbss, CBSSActivity.class);
        idle();
        drag(cbss.findViewById(R.id.saturation), 0.75f);
        // The asserts expect about twice the pressed fraction: 0.75 gives saturation 1.5 here, and
        // 0.25 gives contrast 0.5 below, each within 0.1.
        assertEquals(1.5f, ((GPUImageSaturationFilter) cbss.gpuImageView.getFilter()).saturation, 0.1f);
        drag(cbss.findViewById(R.id.contrast), 0.25f);
        // After the second drag, the view's filter must be a contrast filter, or the cast fails.
        assertEquals(0.5f, ((GPUImageContrastFilter) cbss.gpuImageView.getFilter()).contrast, 0.1f);
        cbss.findViewById(R.id.done).performClick();
        Bitmap result = back(c, cbss);
        // Done must hand back a different bitmap object whose pixels still match the original's.
        assertTrue(result != photo && result.sameAs(photo));
    }

    @Test
    public void borderWidthColourAndCompare() throws Exception {
        ActivityController<PhotoEditor> c = open();
        Bitmap photo = PhotoEditor.sharedBitmap;
        BorderActivity border = sub(c.get(), R.id.border, BorderActivity.class);
        ((SeekBar) border.findViewById(R.id.seek)).setProgress(7);
        border.findViewById(R.id.colorback).performClick();
        // The colour button opens the picker as a dialog, and the shadow returns the most recent
        // one.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        idle();
        View hue = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        // The first release is at 240/360 of the hue bar's height. The next release is at the
        // top-right corner of the saturation-brightness square. Together they pick the pure green
        // that the pixel checks expect.
        touch(hue, MotionEvent.ACTION_UP, 0, hue.getMeasuredHeight() * 240 / 360f);
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        touch(square, MotionEvent.ACTION_UP, square.getMeasuredWidth(), 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // Holding compare shows the untouched photo object in the image view. Releasing it brings
        // back the bordered preview.
        View compare = border.findViewById(R.id.compare);
        touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
        assertSame(photo, shown(border.findViewById(R.id.image)));
        touch(compare, MotionEvent.ACTION_UP, 1, 1);
        assertNotSame(photo, shown(border.findViewById(R.id.image)));

        border.findViewById(R.id.done).performClick();
        Bitmap result = back(c, border);
        // There are 7 px of border on each side, so a 100×80 photo comes back as 114×94.
        assertEquals(photo.getWidth() + 14, result.getWidth());
        assertEquals(photo.getHeight() + 14, result.getHeight());
        assertEquals(Color.GREEN, result.getPixel(0, 0));
        // Column 6 is the last border column. Pixel (7, 7) is the first photo pixel and must equal
        // the photo's own (0, 0).
        assertEquals(Color.GREEN, result.getPixel(6, result.getHeight() / 2));
        assertEquals(photo.getPixel(0, 0), result.getPixel(7, 7));
    }
}
