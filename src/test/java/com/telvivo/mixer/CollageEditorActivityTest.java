/*
 * Drives the square collage editor end to end under Robolectric. Each test grants storage, opens
 * the start screen and follows the started intent into CollageEditorActivity. It then answers the
 * editor's gallery picker (request 300) with a generated PNG and checks pixels of the shown or
 * captured bitmaps after clicks and slides. Results from other screens are fed back by hand
 * through receiveResult with the request intent they consumed. The main looper is idled after
 * clicks so that posted work lands before each assert. Tests that build a name picture or save
 * make AsyncTasks run inline first.
 */
package com.telvivo.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bramerel.collage.effectnew.PhotoEffectsActivityDSLR;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppState;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.SavedPhotoActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StartupSceen;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CollageEditorActivityTest {

    /** An 80 x 80 PNG, left half blue, right half yellow (or all `color` when given). */
    private static File png(String name, int... color) throws Exception {
        // Fills the bitmap pixel by pixel: columns below 40 get blue and the rest yellow, unless a
        // colour was passed, so the boundary lies between x 39 and x 40. PNG is lossless, so
        // decoded pixels match exactly.
        Bitmap b = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 80; y++) {
                b.setPixel(x, y, color.length > 0 ? color[0] : x < 40 ? Color.BLUE : Color.YELLOW);
            }
        }
        // Writes into the app's files directory, so a second call with the same name overwrites
        // the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The start screen, storage granted, after a tap on the given button. */
    private static StartupSceen home(int button) {
        // Both storage permissions are granted before the start screen is created, so its setup
        // and the following click see them as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        StartupSceen home = Robolectric.buildActivity(StartupSceen.class).setup().get();
        home.findViewById(button).performClick();
        return home;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the intent the previous screen started and checks that it targets cls. It builds
        // cls from that same intent so the extras reach onCreate; if nothing was started, the null
        // intent throws here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void pick(Activity activity, File file) {
        // Answers the pending picker request as the gallery would: the request code must be 300
        // and the result carries the file path under "path". The looper is then idled so work
        // posted while handling the result finishes.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GalleryPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(300, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The editor opened from the start screen with the blue | yellow photo picked. */
    private static CollageEditorActivity open() throws Exception {
        // The editor has already asked for a photo by the end of setup, so the picker request is
        // waiting when pick runs.
        CollageEditorActivity editor = next(home(R.id.btn_square_collage), CollageEditorActivity.class);
        pick(editor, png("photo.png"));
        return editor;
    }

    private static Bitmap shown(View root, int id) {
        // Assumes the view holds a BitmapDrawable; any other drawable makes the cast throw.
        return ((BitmapDrawable) ((ImageView) root.findViewById(id)).getDrawable()).getBitmap();
    }

    private static int count(Bitmap b, int color) {
        int n = 0;
        // Walks every pixel through one linear index, so on an 80-wide bitmap i = 85 reads (5, 1).
        // Only exact ARGB matches count.
        for (int i = 0; i < b.getWidth() * b.getHeight(); i++) {
            n += b.getPixel(i % b.getWidth(), i / b.getWidth()) == color ? 1 : 0;
        }
        return n;
    }

    private static View click(View root, int id) {
        // Returns the root it was given so calls can chain: the inner click opens a tab, and the
        // outer one finds a cell inside the same root.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    private static View click(Activity activity, int id) {
        return click(activity.getWindow().getDecorView(), id);
    }

    /** Drags the bar's thumb to value as a finger does. */
    private static void slide(SeekBar bar, int value) {
        // Maps value to a touch x along the track between the paddings. With no padding, a 200-px
        // bar and max 50, value 25 lands at x = 100. The down and up events at that point set the
        // progress, and the assert fails if rounding leaves the thumb one step off.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * value / (float) bar.getMax();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        assertEquals(value, bar.getProgress());
    }

    @Test
    public void picksPhotoShowsItSharpOverBlurredSquaresAndCancelCloses() throws Exception {
        // A cancelled pick must close the editor at once.
        CollageEditorActivity cancelled = next(home(R.id.btn_square_collage), CollageEditorActivity.class);
        ShadowActivity.IntentForResult request = shadowOf(cancelled).getNextStartedActivityForResult();
        shadowOf(cancelled).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());

        CollageEditorActivity editor = open();
        assertFalse(editor.isFinishing());
        Bitmap picture = editor.getStickerBitmap();
        int w = picture.getWidth();
        // Pixels ten either side of the centre keep the pure photo colours, so the middle copy of
        // the photo is sharp. The top centre pixel has both red (from yellow) and blue, so the
        // background behind it is blurred.
        assertEquals(Color.BLUE, picture.getPixel(w / 2 - 10, w / 2));
        assertEquals(Color.YELLOW, picture.getPixel(w / 2 + 10, w / 2));
        int blurred = picture.getPixel(w / 2, 5);
        assertTrue(Color.red(blurred) > 60 && Color.blue(blurred) > 60);
        // The squares and the background view all show the blurred bitmap that the editor keeps.
        for (int id : new int[]{R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5}) {
            assertEquals(editor.blurredBitmap, shown(editor.getWindow().getDecorView(), id));
        }
    }

    @Test
    public void blurAndSquaresSlidersChangeThePicture() throws Exception {
        CollageEditorActivity editor = open();
        click(editor, R.id.imgtextureclick);
        // At blur 0 the pixel (40, 40), the first yellow column, stays pure yellow; at 25, blue
        // bleeds across the boundary into it.
        slide((SeekBar) editor.findViewById(R.id.seekBar_blur), 0);
        assertEquals(Color.YELLOW, shown(editor.getWindow().getDecorView(), R.id.imageView5).getPixel(40, 40));
        slide((SeekBar) editor.findViewById(R.id.seekBar_blur), 25);
        assertTrue(Color.blue(shown(editor.getWindow().getDecorView(), R.id.imageView5).getPixel(40, 40)) > 60);

        int[] squares = {R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5};
        Bitmap before = editor.getStickerBitmap();
        // For n from 0 to 4, square i is visible exactly when i < n, so n = 2 shows only
        // imageView2 and imageView3.
        for (int n = 0; n <= 4; n++) {
            slide((SeekBar) editor.findViewById(R.id.seekBar_number), n);
            for (int i = 0; i < 4; i++) {
                assertEquals(i < n, editor.findViewById(squares[i]).getVisibility() == View.VISIBLE);
            }
            if (n == 0) {
                // The captured picture is compared only once every square is hidden, after idling
                // so the redraw has finished.
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(before.sameAs(editor.getStickerBitmap()));
            }
        }
        // After the loop, imageView5 is sized to 60 percent of the screen width with integer
        // division, e.g. 192 px on a 320-px screen.
        assertEquals(editor.screenWidth * 60 / 100, editor.findViewById(R.id.imageView5).getLayoutParams().width);
    }

    @Test
    public void frameFromStripCutsPhotoAndColourChangesOutline() throws Exception {
        CollageEditorActivity editor = open();
        click(editor, R.id.imgclickShape);
        ((ViewGroup) editor.findViewById(R.id.linear_frame)).getChildAt(3).performClick();
        // The fourth shape in the frame strip cuts the photo: a corner becomes transparent and the
        // centre stays opaque.
        Bitmap cut = shown(editor.getWindow().getDecorView(), R.id.img_mask);
        assertEquals(0, Color.alpha(cut.getPixel(1, 1)));
        assertEquals(255, Color.alpha(cut.getPixel(32, 32)));

        // The strongest glow pixel outside the shape: white at first, then the chosen colour.
        int x = 0, y = 0;
        // Scans the 64 x 64 cut in row order for the most opaque pixel where the shape thumbnail
        // is clear, i.e. outside the shape. The search starts from (0, 0), and ties keep the first
        // pixel found.
        for (int i = 0; i < 64 * 64; i++) {
            if (Color.alpha(SharedImageState.thumbBitmap.getPixel(i % 64, i / 64)) == 0
                    && Color.alpha(cut.getPixel(i % 64, i / 64)) > Color.alpha(cut.getPixel(x, y))) {
                x = i % 64;
                y = i / 64;
            }
        }
        // Masking with 0xf0f0f0 keeps the top four bits of each channel, so small blending errors
        // still pass; white gives f0f0f0 whatever its low bits are.
        assertEquals(0xf0f0f0, cut.getPixel(x, y) & 0xf0f0f0);
        ((ViewGroup) editor.findViewById(R.id.linear_frame123)).getChildAt(2).performClick();
        int glow = shown(editor.getWindow().getDecorView(), R.id.img_mask).getPixel(x, y);
        assertEquals(Color.parseColor("#f44336") & 0xf0f0f0, glow & 0xf0f0f0);
    }

    @Test
    public void stickersOfFlagAndFestivalAndStyledTextAreAdded() throws Exception {
        CollageEditorActivity editor = open();
        // For each category, a sticker's pixel (48, 48) serves as its marker colour. It must be
        // absent from the picture before the pick and present on more than 20 pixels after the
        // pick closes the dialog.
        int[] categories = {R.id.imgstickerflag, R.id.imgstickerfestival};
        int[] stickers = {StickerResources.FLAG_STICKERS[1], StickerResources.FESTIVAL_STICKERS[0]};
        for (int i = 0; i < 2; i++) {
            int color = BitmapFactory.decodeResource(editor.getResources(), stickers[i]).getPixel(48, 48);
            assertEquals(0, count(editor.getStickerBitmap(), color));
            click(editor, R.id.imgstickerclick);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The inner click opens the category inside the dialog; the outer one clicks the cell
            // whose view id is the sticker's resource id.
            click(click(dialog, categories[i]), stickers[i]);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(count(editor.getStickerBitmap(), color) > 20);
        }

        click(editor, R.id.imgtextclick);
        View dialog = editor.textDialog.getWindow().getDecorView();
        // Done with empty text only warns by toast and adds nothing.
        click(dialog, R.id.imgtextdones);
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        editor.customEditText.setText("Hello");
        Typeface before = editor.customEditText.getTypeface();
        click(dialog, R.id.imgfont);
        ((GridView) dialog.findViewById(R.id.gridviewfont)).getChildAt(1).findViewById(R.id.textViewFontItem).performClick();
        assertNotSame(before, editor.customEditText.getTypeface());
        // Colour cells are found by using the colour value itself as the view id, so
        // textColorSet[6] both finds the cell and is the expected text colour.
        click(click(dialog, R.id.imgcolor), StickerResources.textColorSet[6]);
        assertEquals(StickerResources.textColorSet[6], editor.customEditText.getCurrentTextColor());
        click(click(dialog, R.id.imgtexture).findViewById(R.id.girdviewfreecolor), StickerResources.textColorSet[7]);
        ((SeekBar) dialog.findViewById(R.id.seektextopocity)).setProgress(100);
        // The expected value is (colour & 0xffffff) | 100 << 24, because shift and & bind tighter
        // than |. It keeps the RGB of textColorSet[7] and sets alpha to 100, the opacity bar's
        // value.
        assertEquals(StickerResources.textColorSet[7] & 0xffffff | 100 << 24, ((ColorDrawable) editor.customEditText.getBackground()).getColor());
        click(dialog, R.id.imgalighment);
        assertEquals(Gravity.LEFT, editor.customEditText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        ShadowInputMethodManager keyboard = shadowOf(editor.getSystemService(InputMethodManager.class));
        // Whatever the keyboard state is, the keyboard button must flip it.
        boolean shown = keyboard.isSoftInputVisible();
        click(dialog, R.id.imgkeyboard);
        assertEquals(!shown, keyboard.isSoftInputVisible());
        click(dialog, R.id.imgtextdones);
        assertFalse(editor.textDialog.isShowing());
        // After done, the text drawn in textColorSet[6] covers more than 20 pixels of the picture.
        assertTrue(count(editor.getStickerBitmap(), StickerResources.textColorSet[6]) > 20);
    }

    @Test
    public void nameBehindPhotoAndEffectsComeBackIntoThePicture() throws Exception {
        // AsyncTasks run inline on the calling thread, so the name picture is ready before the
        // next assert.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CollageEditorActivity editor = open();
        click(editor, R.id.imgphototext);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(500, request.requestCode);
        // The name screen is built from the editor's own request intent and asks for its photo
        // through the same picker.
        PhotoTextActivity maker = Robolectric.buildActivity(PhotoTextActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pick(maker, png("name.png", Color.GREEN));
        ((TextView) maker.textDialog.findViewById(R.id.nameInput)).setText("Ann");
        click(maker.textDialog.getWindow().getDecorView(), R.id.nameApply);
        click(click(maker, R.id.ll_save), R.id.done);
        // The editor shows no green until the result arrives. The result carries no data, yet
        // green appears afterwards, so the editor gets the name picture from somewhere other than
        // the intent.
        assertEquals(0, count(editor.getStickerBitmap(), Color.GREEN));
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(count(editor.getStickerBitmap(), Color.GREEN) > 20);

        click(editor, R.id.imgeffectclick);
        request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        // The effects screen receives the picked photo's path under inputpath. Its done result,
        // passed back, must swap the bitmap of imageView6 for SharedImageState.overlayBitmap
        // without closing the editor.
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png").getPath(), request.intent.getStringExtra("inputpath"));
        PhotoEffectsActivityDSLR effects = Robolectric.buildActivity(PhotoEffectsActivityDSLR.class, request.intent).setup().get();
        click(effects, R.id.done);
        Bitmap before = shown(editor.getWindow().getDecorView(), R.id.imageView6);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(effects).getResultIntent());
        assertFalse(editor.isFinishing());
        Bitmap after = shown(editor.getWindow().getDecorView(), R.id.imageView6);
        assertNotSame(before, after);
        assertEquals(SharedImageState.overlayBitmap, after);
    }

    @Test
    public void savePutsPngInCreationsAndBackAsksBeforeLeaving() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CollageEditorActivity editor = open();
        // Captured before saving so the file can be compared with it; sameAs checks size, config
        // and every pixel.
        Bitmap picture = editor.getStickerBitmap();
        click(editor, R.id.imgsaveclick);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.imageviewYes);
        File[] saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName).listFiles();
        // Exactly one PNG is expected, so the creations folder must be empty when the test starts.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertTrue(picture.sameAs(BitmapFactory.decodeFile(saved[0].getPath())));
        assertEquals(GalleryActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // Back opens a confirm dialog: No keeps the editor, and a second Back answered Yes
        // finishes it.
        editor.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to leave this page?", ((TextView) ask.findViewById(R.id.textview_dialog)).getText().toString());
        click(ask.getWindow().getDecorView(), R.id.imageviewNo);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.imageviewYes);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void myCreationsOpensEmptyScreenWhoseButtonStartsCollageElseTheGrid() throws Exception {
        // With no creations, My Creations opens the empty screen, whose button leads to the
        // collage editor.
        SavedPhotoActivity empty = next(home(R.id.btn_my_creations), SavedPhotoActivity.class);
        click(empty, R.id.btn_start_collage);
        // Picking a photo there writes nothing into the creations folder, as the empty check below
        // shows.
        pick(next(empty, CollageEditorActivity.class), png("photo.png"));

        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName);
        dir.mkdirs();
        assertEquals(0, dir.list().length);
        // While the folder exists but is empty, the empty screen is still chosen; once one PNG is
        // moved in, the same button opens the gallery grid.
        next(home(R.id.btn_my_creations), SavedPhotoActivity.class);
        png("photo.png").renameTo(new File(dir, "one.png"));
        next(home(R.id.btn_my_creations), GalleryActivity.class);
    }
}
