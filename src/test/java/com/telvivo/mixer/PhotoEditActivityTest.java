/*
 * Robolectric tests that drive the photo editor through its real screens and check the pixels it
 * draws. start() opens the editor from the intent that the start screen's button fires. pick()
 * answers the editor's picker request with a PNG that png() writes. The tests then read bitmaps
 * back from ImageViews or from captureStickerView(). Helpers idle the main looper after clicks and
 * results so that posted work runs before the asserts. Two tests run AsyncTask work on the calling
 * thread so that saving and the name screen finish before the next line.
 */
package com.telvivo.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bramerel.collage.effectnew.PhotoEffectsActivityDSLR;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppState;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StartupSceen;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Robolectric gives real views, bitmaps and activity shadows on the JVM, and each test rebuilds
 * the editor from the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditActivityTest {

    /** Writes a w x h PNG, its left half `left`, its right half `right`. */
    private static File png(String name, int w, int h, int left, int right) throws Exception {
        // ARGB_8888 keeps every set colour exact, so getPixel later returns the same int that
        // setPixel stored.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // The split is at w / 2. For w = 80, columns 0 to 39 get left and columns 40 to 79
                // get right, which is why the tests probe columns 39 and 40.
                b.setPixel(x, y, x < w / 2 ? left : right);
            }
        }
        // The file goes in the app's files directory under a fixed name, so a second call with the
        // same name overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the start screen's shape-frame button and opens the editor it asks for. */
    private static PhotoEditActivity start() {
        // The permissions are granted before any activity is built, so the screens' storage checks
        // pass without a runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        StartupSceen home = Robolectric.buildActivity(StartupSceen.class).setup().get();
        home.findViewById(R.id.btn_shape_frame).performClick();
        // The intent that the button started is reused, so the editor receives exactly the extras
        // the start screen put on it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // setup() drives create, start and resume, so the editor has already issued its picker
        // request when this returns.
        return Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
    }

    /** Answers the picker request the activity made with the given file. */
    private static void pick(Activity activity, File file) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GalleryPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        // Request code 300 routes the result below to the editor's picker handler.
        assertEquals(300, request.requestCode);
        // The result carries the photo under the "path" extra, which the picked-photo handler
        // reads.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        // Running the queued main-looper work lets the decode and display that the result
        // triggered finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The editor with a blue | yellow photo picked. */
    private static PhotoEditActivity open() throws Exception {
        PhotoEditActivity editor = start();
        pick(editor, png("photo.png", 80, 80, Color.BLUE, Color.YELLOW));
        return editor;
    }

    private static Bitmap shown(Activity activity, int id) {
        // The cast assumes the view currently holds a BitmapDrawable and throws otherwise.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /**
     * Counts exact ARGB matches only, so blended or anti-aliased edge pixels of a colour are not
     * counted.
     */
    private static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                n += b.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the click runs any handlers or dialogs the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * xy holds x, y pairs, one pair per pointer, and pointer i gets id i. For example,
     * touch(ACTION_MOVE, 1, 2, 3, 4) builds two pointers at (1, 2) and (3, 4).
     */
    private static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Both times are 0. The trailing arguments are meta state, button state, x and y precision
        // of 1, device id, edge flags, source and flags.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void opensPickerAtOnceCancelClosesAndPhotoShowsBlurredBehindAndSharpInFrame() throws Exception {
        PhotoEditActivity cancelled = start();
        // The editor asks for a photo as soon as it is set up, with no tap needed.
        ShadowActivity.IntentForResult request = shadowOf(cancelled).getNextStartedActivityForResult();
        assertEquals(GalleryPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        // A cancelled pick with no data finishes the editor.
        shadowOf(cancelled).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());

        PhotoEditActivity editor = open();
        assertFalse(editor.isFinishing());
        Bitmap sharp = shown(editor, R.id.imageView6);
        // Because the sharp copy shows the seam exactly between columns 39 and 40, it has no blur
        // and no resampling at this size.
        assertEquals(Color.BLUE, sharp.getPixel(39, 40));
        assertEquals(Color.YELLOW, sharp.getPixel(40, 40));
        int behind = shown(editor, R.id.imageView1).getPixel(39, 40);
        // Blue contributes only blue and yellow contributes red and green, so red and blue both
        // above 60 at the seam show that the background mixes the two halves.
        assertTrue(Color.red(behind) > 60 && Color.blue(behind) > 60);
    }

    @Test
    public void blurSliderChangesBackgroundBlur() throws Exception {
        PhotoEditActivity editor = open();
        // Column 70 is in the yellow half, whose blue channel is 0, so any blue there comes from
        // blurring in the left half.
        int before = Color.blue(shown(editor, R.id.imageView1).getPixel(70, 40));
        // The texture panel holds the blur slider.
        click(editor.getWindow().getDecorView(), R.id.imgtextureclick);
        SeekBar bar = editor.findViewById(R.id.seekBar_blur);
        float y = bar.getHeight() / 2f;
        // A tap at x = 0 sets the slider to its minimum.
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, y));
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 0, y));
        // At the minimum the background keeps a sharp seam, so column 40 is still pure yellow.
        assertEquals(Color.YELLOW, shown(editor, R.id.imageView1).getPixel(40, 40));
        // A tap at the far right end sets the slider to its maximum, which the next assert expects
        // to be 50.
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, bar.getWidth(), y));
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, bar.getWidth(), y));
        assertEquals(50, bar.getProgress());
        // A wider blur pulls more of the blue half into column 70.
        assertTrue(Color.blue(shown(editor, R.id.imageView1).getPixel(70, 40)) > before);
    }

    @Test
    public void frameStripReshapesPhotoAndColourStripColoursGlow() throws Exception {
        PhotoEditActivity editor = open();
        // The first frame is opaque at the bottom-left corner (0, 63) of the 64 x 64 mask.
        assertEquals(255, Color.alpha(shown(editor, R.id.img_mask).getPixel(0, 63)));
        click(editor.getWindow().getDecorView(), R.id.imgclickShape);
        ((ViewGroup) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        // After the second frame is tapped, the mask has a transparent corner and an opaque
        // centre.
        Bitmap heart = shown(editor, R.id.img_mask);
        assertEquals(0, Color.alpha(heart.getPixel(0, 63)));
        assertEquals(255, Color.alpha(heart.getPixel(32, 32)));

        // The brightest glow pixel outside the heart: white at first, then the chosen colour.
        int x = 0, y = 0;
        // Scans the 64 x 64 mask in row order, with x = i % 64 and y = i / 64, so i = 130 gives
        // (2, 2). Among the pixels that are transparent in thumbBitmap, it keeps the one where the
        // mask is most opaque.
        for (int i = 0; i < 64 * 64; i++) {
            if (Color.alpha(SharedImageState.thumbBitmap.getPixel(i % 64, i / 64)) == 0
                    && Color.alpha(heart.getPixel(i % 64, i / 64)) > Color.alpha(heart.getPixel(x, y))) {
                x = i % 64;
                y = i / 64;
            }
        }
        // OR-ing in a full alpha drops the glow's partial alpha, so only the RGB is compared with
        // white.
        assertEquals(Color.WHITE | 0xff000000, heart.getPixel(x, y) | 0xff000000);
        // The colour strip lives in the texture panel.
        click(editor.getWindow().getDecorView(), R.id.imgtextureclick);
        ((ViewGroup) editor.findViewById(R.id.linear_frame123)).getChildAt(11).performClick();
        int glow = shown(editor, R.id.img_mask).getPixel(x, y);
        // The 0xf0f0f0 mask drops alpha and the low four bits of each channel, which tolerates
        // small blending error. For example, 0x12ab7f & 0xf0f0f0 = 0x10a070.
        assertEquals(Color.parseColor("#4caf50") & 0xf0f0f0, glow & 0xf0f0f0);
    }

    @Test
    public void photoMovesAndZoomsWithTouches() throws Exception {
        PhotoEditActivity editor = open();
        View canvas = editor.findViewById(R.id.sticker_view);
        View photo = editor.findViewById(R.id.imageView6);
        float cx = canvas.getWidth() / 2f, cy = canvas.getHeight() / 2f;
        // A one-finger drag from the centre by (20, 15) moves the photo by the same amount.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx + 20, cy + 15));
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx + 20, cy + 15));
        assertEquals(20, photo.getTranslationX(), 0.01);
        assertEquals(15, photo.getTranslationY(), 0.01);

        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
        // The pointer index is packed into the action's high bits, here second pointer down. The
        // fingers start 40 px apart.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, cx + 40, cy));
        // The fingers are now 80 px apart, and 80 / 40 = 2 is the expected scale on both axes.
        canvas.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx - 20, cy, cx + 60, cy));
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(2, photo.getScaleY(), 0.01);
    }

    @Test
    public void stickersFromTwoCategoriesAreAdded() throws Exception {
        PhotoEditActivity editor = open();
        int[] categories = {R.id.imgstickeremoji, R.id.imgstickersnap};
        int[] stickers = {StickerResources.EMOJI_STICKERS[0], StickerResources.SNAP_STICKERS[0]};
        int[] colors = new int[2];
        for (int i = 0; i < 2; i++) {
            // The sticker's own centre pixel serves as a marker colour to search for on the
            // canvas.
            colors[i] = BitmapFactory.decodeResource(editor.getResources(), stickers[i]).getPixel(48, 48);
            // captureStickerView renders the whole canvas, so no marker pixel may appear before
            // the sticker is added.
            assertEquals(0, count(editor.captureStickerView(), colors[i]));
            click(editor.getWindow().getDecorView(), R.id.imgstickerclick);
            // The sticker button opens a dialog, and its category tabs and stickers are found in
            // that dialog's views.
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(dialog.getWindow().getDecorView(), categories[i]);
            // Each sticker's view id is its drawable resource id.
            click(dialog.getWindow().getDecorView(), stickers[i]);
            // Picking a sticker closes the dialog.
            assertFalse(dialog.isShowing());
        }
        Bitmap canvas = editor.captureStickerView();
        // Both stickers are on the canvas at once, so the second did not replace the first.
        assertTrue(count(canvas, colors[0]) > 0 && count(canvas, colors[1]) > 0);
    }

    @Test
    public void textIsStyledAndAddedAsLayer() throws Exception {
        PhotoEditActivity editor = open();
        click(editor.getWindow().getDecorView(), R.id.imgtextclick);
        View dialog = editor.textDialog.getWindow().getDecorView();
        // Done with empty text only shows a toast and keeps the dialog open.
        click(dialog, R.id.imgtextdones);
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());
        editor.textEditText.setText("Hello");

        click(dialog, R.id.imgfont);
        Typeface before = editor.textEditText.getTypeface();
        ((GridView) dialog.findViewById(R.id.gridviewfont)).getChildAt(1).findViewById(R.id.textViewFontItem).performClick();
        assertNotSame(before, editor.textEditText.getTypeface());

        click(dialog, R.id.imgcolor);
        GridView colours = dialog.findViewById(R.id.gridviewcolor);
        // Swatches in the colour grid use their colour value as their view id.
        colours.findViewById(StickerResources.textColorSet[6]).performClick();
        assertEquals(StickerResources.textColorSet[6], editor.textEditText.getCurrentTextColor());
        // Tapping the first swatch opens an AlertDialog rather than applying at once, and
        // confirming it sets red.
        colours.findViewById(StickerResources.textColorSet[0]).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, editor.textEditText.getCurrentTextColor());

        click(dialog, R.id.imgtexture);
        // A background swatch sets a ColorDrawable of that colour behind the text.
        dialog.findViewById(R.id.girdviewfreecolor).findViewById(StickerResources.textColorSet[7]).performClick();
        assertEquals(StickerResources.textColorSet[7], ((ColorDrawable) editor.textEditText.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.seektextopocity)).setProgress(100);
        assertEquals(100, Color.alpha(((ColorDrawable) editor.textEditText.getBackground()).getColor()));

        click(dialog, R.id.imgalighment);
        // Masking with HORIZONTAL_GRAVITY_MASK ignores the vertical gravity bits.
        assertEquals(Gravity.LEFT, editor.textEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        assertEquals(0, count(editor.captureStickerView(), Color.RED));
        click(dialog, R.id.imgtextdones);
        assertFalse(editor.textDialog.isShowing());
        // The red text shows up only after Done, with more than 20 exact red pixels, so it was
        // drawn onto the canvas as a layer.
        assertTrue(count(editor.captureStickerView(), Color.RED) > 20);
    }

    @Test
    public void nameBehindPhotoIsAddedAsLayer() throws Exception {
        // AsyncTask work now runs inline, so the name screen's background steps finish before the
        // next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PhotoEditActivity editor = open();
        click(editor.getWindow().getDecorView(), R.id.imgphototext);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Code 500 identifies the name-screen request when its result returns.
        assertEquals(500, request.requestCode);
        // Robolectric does not launch started activities, so the name screen is built from the
        // captured intent.
        PhotoTextActivity maker = Robolectric.buildActivity(PhotoTextActivity.class, request.intent).setup().get();
        // Idling lets the name screen make its own picker request, which pick() then answers.
        shadowOf(Looper.getMainLooper()).idle();
        pick(maker, png("name.png", 120, 80, Color.GREEN, Color.GREEN));
        ((TextView) maker.textDialog.findViewById(R.id.nameInput)).setText("Ann");
        click(maker.textDialog.getWindow().getDecorView(), R.id.nameApply);
        click(maker.getWindow().getDecorView(), R.id.ll_save);
        click(maker.getWindow().getDecorView(), R.id.done);
        // Done set RESULT_OK on the name screen.
        assertEquals(Activity.RESULT_OK, shadowOf(maker).getResultCode());

        assertEquals(0, count(editor.captureStickerView(), Color.GREEN));
        // The result carries no data, yet green appears, so the editor takes the name image from
        // state shared with the name screen, not from the intent.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(count(editor.captureStickerView(), Color.GREEN) > 20);
    }

    @Test
    public void effectsScreenGetsPhotoAndItsResultReplacesIt() throws Exception {
        PhotoEditActivity editor = open();
        // This is the same path that open() wrote, which the editor should forward unchanged.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        click(editor.getWindow().getDecorView(), R.id.imgeffectclick);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        assertEquals(photo.getPath(), request.intent.getStringExtra("inputpath"));
        PhotoEffectsActivityDSLR effects = Robolectric.buildActivity(PhotoEffectsActivityDSLR.class, request.intent).setup().get();
        // The effects screen's Done sets a result intent carrying "savepath".
        click(effects.getWindow().getDecorView(), R.id.done);
        Intent result = shadowOf(effects).getResultIntent();

        Bitmap before = shown(editor, R.id.imageView6);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        Bitmap after = shown(editor, R.id.imageView6);
        assertNotSame(before, after);
        // The new image shown is the bitmap held in SharedImageState.overlayBitmap.
        assertSame(SharedImageState.overlayBitmap, after);
        assertEquals(result.getStringExtra("savepath"), PhotoEditActivity.savedPath);
        // With no effect chosen, the yellow right half survives the round trip.
        assertEquals(Color.YELLOW, after.getPixel(60, 40));
    }

    @Test
    public void saveWritesPngShownInCreationsAndBackAsksFirst() throws Exception {
        // Saving runs through AsyncTask, so it is made synchronous here.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PhotoEditActivity editor = open();
        View canvas = editor.findViewById(R.id.sticker_view);
        click(editor.getWindow().getDecorView(), R.id.imgsaveclick);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.imageviewYes);

        // One tap of Yes writes exactly one file into the app folder under dcim.
        File[] saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved PNG has the canvas size, not the photo's 80 x 80.
        assertEquals(canvas.getWidth(), picture.getWidth());
        assertEquals(canvas.getHeight(), picture.getHeight());
        // Ten pixels left of the centre lies in the photo's blue half.
        assertEquals(Color.BLUE, picture.getPixel(picture.getWidth() / 2 - 10, picture.getHeight() / 2));

        // After saving, the editor opens the creations gallery.
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        GalleryActivity creations = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = creations.findViewById(R.id.gv_creations);
        // The first grid item is labelled with the saved file's name.
        assertEquals(saved[0].getName(), ((TextView) grid.getChildAt(0).findViewById(R.id.textViewItem9)).getText().toString());

        View screen = editor.getWindow().getDecorView();
        click(screen, R.id.imgtextureclick);
        ArrayList<View> back = new ArrayList<View>();
        // The panel's close control is found by its "Back" text.
        screen.findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.includetexture).getVisibility());
        // Back asks for confirmation. No keeps the editor open, and only Yes finishes it.
        editor.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to leave this page?", ((TextView) ask.findViewById(R.id.textview_dialog)).getText().toString());
        click(ask.getWindow().getDecorView(), R.id.imageviewNo);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.imageviewYes);
        assertTrue(editor.isFinishing());
    }
}
