/*
 * Covers the blur mixer screen under Robolectric. open grants storage, starts MixerActivity from
 * the start screen and answers its first picker request (300) with a red and blue PNG. The tests
 * then drive the blur bar, the texture and shape strips, the sticker and text dialogs, a photo
 * sticker (request 600), the name screen (request 500) and saving. Pictures are checked through
 * previewView's bitmap or captureSticker, whose 320 x 320 canvas the pixel coordinates assume.
 * Dialog grids are laid out by hand before cells are looked up, and results go back through
 * receiveResult against the consumed request.
 */
package com.telvivo.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppState;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StartupSceen;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MixerActivityTest {

    /** Writes a 100x60 PNG, left half in the given colour, right half blue. */
    static String png(String name, int colour) throws Exception {
        Bitmap b = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        // Columns 50 to 99 are blue, so the colour boundary falls between x 49 and x 50.
        for (int x = 50; x < 100; x++) for (int y = 0; y < 60; y++) b.setPixel(x, y, Color.BLUE);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** Opens the mixer from the start screen's button, storage granted, and answers its first pick. */
    static MixerActivity open() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        StartupSceen start = Robolectric.buildActivity(StartupSceen.class).setup().get();
        start.findViewById(R.id.btn_blur_mixer).performClick();
        MixerActivity m = Robolectric.buildActivity(MixerActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        answerPick(m, 300, png("bg.png", Color.RED));
        return m;
    }

    static void answerPick(Activity a, int requestCode, String path) {
        // Consumes the next result request, so each pick must be answered in the order the screen
        // asked.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", path));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** The grid of a shown dialog, laid out so its cells exist. */
    static GridView grid(Dialog d, int gridId) {
        GridView grid = (GridView) d.findViewById(gridId);
        // With a fixed 320 x 400 size, only the cells that fit are built, so tests look up cells
        // near the start of the grid.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 400);
        return grid;
    }

    static void okColour() {
        // Accepts the latest colour picker as it stands; the tests assert which colour that
        // yields.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static int count(Bitmap b, int y, int colour) {
        int n = 0;
        // Counts exact matches along one row only, such as y = 160, the middle of the canvas.
        for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == colour) n++;
        return n;
    }

    @Test
    public void backgroundBlurredSliderTextureAndColour() throws Exception {
        MixerActivity m = open();
        // (50, 30) is the first blue column; the default blur mixes red into it.
        int edge = shown(m.previewView).getPixel(50, 30);
        assertTrue(Color.red(edge) > 0 && Color.blue(edge) > 0);

        SeekBar slider = (SeekBar) m.findViewById(R.id.seekBar_blur);
        slider.setProgress(0);
        // setProgress does not reach the listener's stop-tracking callback, so the test calls it
        // directly to apply the new blur.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // At 0 the last red column stays pure red. At 3, x 46 picks up some blue, but less than
        // the boundary pixel had under the default blur.
        assertEquals(Color.RED, shown(m.previewView).getPixel(49, 30));
        slider.setProgress(3);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        int edge3 = shown(m.previewView).getPixel(46, 30);
        assertTrue(Color.blue(edge3) > 0 && Color.blue(edge3) < Color.blue(edge));

        m.findViewById(R.id.imgtextureclick).performClick();
        assertEquals(View.VISIBLE, m.findViewById(R.id.includetexture).getVisibility());
        ((LinearLayout) m.findViewById(R.id.linear_frame)).getChildAt(4).performClick();
        Bitmap texture = BitmapFactory.decodeResource(m.getResources(), R.drawable.babytexure5);
        assertEquals(texture.getPixel(10, 10), shown(m.previewView).getPixel(10, 10));
        assertEquals(0, slider.getProgress());

        m.findViewById(R.id.imgclickShape).performClick();
        ((LinearLayout) m.findViewById(R.id.linear_frame123)).getChildAt(2).performClick();
        // The third swatch of the shape strip fills the background with the third entry of
        // ColorPalettes.hexColors.
        assertEquals(Color.parseColor(ColorPalettes.hexColors[2]), shown(m.previewView).getPixel(10, 10));
    }

    @Test
    public void stickersFromTwoCategories() throws Exception {
        MixerActivity m = open();
        int[][] picks = {{R.id.imgstickeremoji, StickerResources.EMOJI_STICKERS[1]},
                {R.id.imgstickersnap, StickerResources.SNAP_STICKERS[2]}};
        // Each pair is a category button and a sticker resource id, which is also the cell's view
        // id. The sticker is absent before its category is chosen. After the pick, its pixel (48,
        // 48) must appear at the canvas centre (160, 160).
        for (int[] p : picks) {
            m.findViewById(R.id.imgstickerclick).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertNull(grid(d, R.id.gridviewstickers).findViewById(p[1]));
            d.findViewById(p[0]).performClick();
            grid(d, R.id.gridviewstickers).findViewById(p[1]).performClick();
            assertFalse(d.isShowing());
            Bitmap sticker = BitmapFactory.decodeResource(m.getResources(), p[1]);
            assertEquals(sticker.getPixel(48, 48), m.captureSticker().getPixel(160, 160));
        }
    }

    @Test
    public void textWithTabsAndCustomColoursAddedAsLayer() throws Exception {
        MixerActivity m = open();
        m.findViewById(R.id.imgtextclick).performClick();
        Dialog d = m.textDialog;
        m.textEditor.setText("Hi");
        d.findViewById(R.id.imgkeyboard).performClick();

        d.findViewById(R.id.imgfont).performClick();
        // Each tab hides the previous grid: the font grid shows after the font tab and is gone
        // after the colour tab.
        assertEquals(View.VISIBLE, m.fontGrid.getVisibility());
        Typeface before = m.textEditor.getTypeface();
        ((ViewGroup) grid(d, R.id.gridviewfont).getChildAt(1)).getChildAt(0).performClick();
        assertNotEquals(before, m.textEditor.getTypeface());

        d.findViewById(R.id.imgcolor).performClick();
        assertEquals(View.GONE, m.fontGrid.getVisibility());
        // textColorSet[0] opens the picker, which accepted as it stands yields red;
        // textColorSet[7] sets its colour at once.
        grid(d, R.id.gridviewcolor).findViewById(StickerResources.textColorSet[0]).performClick();
        okColour();
        assertEquals(Color.RED, m.textEditor.getCurrentTextColor());
        grid(d, R.id.gridviewcolor).findViewById(StickerResources.textColorSet[7]).performClick();
        assertEquals(StickerResources.textColorSet[7], m.textEditor.getCurrentTextColor());

        d.findViewById(R.id.imgtexture).performClick();
        assertEquals(View.GONE, m.colorGrid.getVisibility());
        // In the texture tab, textColorSet[1] likewise opens the picker and stores red in
        // textBackgroundColor. Opacity 100 then shows as alpha 100 over that red.
        grid(d, R.id.girdviewfreecolor).findViewById(StickerResources.textColorSet[1]).performClick();
        okColour();
        assertEquals(Color.RED, m.textBackgroundColor);
        ((SeekBar) d.findViewById(R.id.seektextopocity)).setProgress(100);
        assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) m.textEditor.getBackground()).getColor());
        int bg = StickerResources.textColorSet[4];
        // This preset background is chosen last, so it is what the added text layer shows along
        // row 160.
        grid(d, R.id.girdviewfreecolor).findViewById(bg).performClick();

        d.findViewById(R.id.imgalighment).performClick();
        assertEquals(Gravity.LEFT, m.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        d.findViewById(R.id.imgtextdones).performClick();
        assertFalse(d.isShowing());
        assertTrue(count(m.captureSticker(), 160, bg) > 20);
    }

    @Test
    public void pickedPhotoAddedAsStickerWithWhiteBorder() throws Exception {
        MixerActivity m = open();
        m.findViewById(R.id.imgeffectclick).performClick();
        answerPick(m, 600, png("sticker.png", Color.GREEN));
        // 100x60 photo + 10 px border = 120x80, centred in the 320x320 canvas at (100,120).
        Bitmap canvas = m.captureSticker();
        // The placement follows from centring: (320 - 120) / 2 = 100 and (320 - 80) / 2 = 120. So
        // the border spans x 100 to 110 and the photo x 110 to 210, green up to 160 and blue after
        // it. x 97 lies outside, and y 125 lies in the top border.
        assertNotEquals(Color.WHITE, canvas.getPixel(97, 160));
        assertEquals(Color.WHITE, canvas.getPixel(104, 160));
        assertEquals(Color.GREEN, canvas.getPixel(112, 160));
        assertEquals(Color.BLUE, canvas.getPixel(205, 160));
        assertEquals(Color.WHITE, canvas.getPixel(215, 160));
        assertEquals(Color.WHITE, canvas.getPixel(160, 125));
    }

    @Test
    public void nameBehindPhotoAdded() throws Exception {
        // Inline AsyncTasks let the name screen finish its save within the clicks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MixerActivity m = open();
        m.findViewById(R.id.imgphototext).performClick();
        ShadowActivity.IntentForResult start = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(500, start.requestCode);
        PhotoTextActivity maker = Robolectric.buildActivity(PhotoTextActivity.class, start.intent).setup().get();
        idle();
        answerPick(maker, 300, png("name.png", Color.GREEN));
        ((EditText) maker.textDialog.findViewById(R.id.nameInput)).setText("Ann");
        maker.textDialog.findViewById(R.id.nameApply).performClick();
        maker.findViewById(R.id.ll_save).performClick();
        idle();
        maker.findViewById(R.id.done).performClick();
        // There is no green before the result. The maker's own result code is then passed with no
        // data, and green shows on the middle row.
        assertEquals(0, count(m.captureSticker(), 160, Color.GREEN));
        shadowOf(m).receiveResult(start.intent, shadowOf(maker).getResultCode(), null);
        assertTrue(count(m.captureSticker(), 160, Color.GREEN) > 0);
    }

    @Test
    public void saveWritesPngNoKeepsEditingBackAsks() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MixerActivity m = open();
        m.findViewById(R.id.imgeffectclick).performClick();
        answerPick(m, 600, png("sticker.png", Color.GREEN));

        m.findViewById(R.id.imgsaveclick).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // No only closes the dialog, and the editor keeps working.
        d.findViewById(R.id.imageviewNo).performClick();
        assertFalse(d.isShowing());
        // Still editable: the photo sticker can be dragged 100 px to the right.
        long t = 0;
        // All events share one start time. The down at the centre grabs the photo sticker and the
        // move shifts it 100 px, so the green that was at x 112 is now at x 212.
        m.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 160, 0));
        m.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 260, 160, 0));
        m.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 260, 160, 0));
        assertEquals(Color.GREEN, m.captureSticker().getPixel(212, 160));

        m.findViewById(R.id.imgsaveclick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        idle();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppState.folderName).listFiles();
        assertEquals(1, saved.length);
        // The saved PNG is the 320-wide canvas with the drag kept: the left border now spans x 200
        // to 210, so x 200 is white and x 212 is green.
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(320, png.getWidth());
        assertEquals(Color.GREEN, png.getPixel(212, 160));
        assertEquals(Color.WHITE, png.getPixel(200, 160));
        // Once saving finishes, the progress dialog is dismissed and the creations grid is
        // started.
        assertFalse(m.progressDialog.isShowing());
        assertEquals(GalleryActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        // With the texture panel open, the first Back only hides it; the next Back asks before
        // leaving.
        m.findViewById(R.id.imgtextureclick).performClick();
        m.onBackPressed();
        assertEquals(View.GONE, m.findViewById(R.id.includetexture).getVisibility());
        m.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to leave this page?", ((TextView) d.findViewById(R.id.textview_dialog)).getText().toString());
        d.findViewById(R.id.imageviewNo).performClick();
        assertFalse(m.isFinishing());
        m.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        assertTrue(m.isFinishing());
    }
}
