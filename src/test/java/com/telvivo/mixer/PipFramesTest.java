/*
 * Robolectric tests of the picture-in-picture flow. The start screen leads to PhotoPickScreen,
 * whose mode button's picker is answered with a striped photo, then to FrameSelector or
 * BlurActivity, and then to Player. The stripes make sharp pixels pure black or white and blurred
 * ones grey, so grey() can tell the layers apart. Some screens are started from a worker thread,
 * so next() polls for the started intent. Player checks read the stickerView composite at fixed
 * offsets from its centre.
 */
package com.telvivo.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppState;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StickerResources;
import com.telvivo.blur.BlurActivity;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StartupSceen;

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
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PipFramesTest {

    /** A 120x80 photo of 2 px black and white stripes: sharp pixels are black or white, blurred ones grey. */
    static String writePhoto() throws Exception {
        // The photo is 120 x 80, the size the saved picture is later expected to have.
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                // (x / 2) % 2 makes 2 px stripes: x = 0 and 1 are black, 2 and 3 white, 4 and 5
                // black again.
                photo.setPixel(x, y, (x / 2) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        // The fixed name means each call overwrites the previous photo.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Start screen, PIP and frames, the mode button, the picker answered with the photo. */
    static Activity pickPhoto(int modeButton) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        StartupSceen start = Robolectric.buildActivity(StartupSceen.class).setup().get();
        start.findViewById(R.id.btn_pip_frames).performClick();
        // The pick screen is built from the intent the start screen's button started.
        PhotoPickScreen pick = Robolectric.buildActivity(PhotoPickScreen.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // The mode button opens the gallery picker, which is answered on the next lines.
        pick.findViewById(modeButton).performClick();
        ShadowActivity.IntentForResult request = shadowOf(pick).getNextStartedActivityForResult();
        shadowOf(pick).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("path", writePhoto()));
        return pick;
    }

    /** The next started activity of class cls, waiting for a worker thread to start it. */
    static Intent next(Activity activity, Class<?> cls) throws Exception {
        // Polls up to 400 times and sleeps 25 ms only when nothing has been started, so it waits
        // about 10 s at most. Intents for other classes are dropped without waiting.
        for (int i = 0; i < 400; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
            if (intent == null) {
                Thread.sleep(25);
            }
        }
        throw new AssertionError(cls + " not started");
    }

    /** Picks the second frame (and red, when the colour button shows), then Done. */
    static Player openPlayer(int modeButton) throws Exception {
        Activity pick = pickPhoto(modeButton);
        FrameSelector selector = Robolectric.buildActivity(FrameSelector.class, next(pick, FrameSelector.class)).setup().get();
        GridView grid = selector.findViewById(R.id.gridViewFrames);
        // populateItems creates the grid's child views so that getChildAt and performItemClick
        // have something to work on.
        shadowOf(grid).populateItems();
        // Position 1 picks the second frame.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The colour button shows only for some frames, and the colour dialog is answered only
        // when it is shown.
        if (selector.findViewById(R.id.imageColor).getVisibility() == View.VISIBLE) {
            selector.findViewById(R.id.imageColor).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Idling lets the dialog lay out, so the square has a measured width for the touch.
            shadowOf(Looper.getMainLooper()).idle();
            View square = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
            // A release at the top-right corner of the saturation and brightness square, which the
            // frame checks later expect to give red.
            square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, square.getMeasuredWidth(), 0, 0));
            // Confirming applies the colour to the frame.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Done starts Player, which next() then waits for.
        selector.findViewById(R.id.doneImage).performClick();
        Player player = Robolectric.buildActivity(Player.class, next(selector, Player.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    static boolean grey(int c) {
        // Pure black (0) and pure white (255) fail the strict 60 to 200 range, so only blended
        // stripe pixels count as grey.
        return Color.red(c) > 60 && Color.red(c) < 200;
    }

    @Test
    public void eachModeShowsThePhotoInTheChosenFrameOverItsBlurredCopy() throws Exception {
        int[] modes = {R.id.PIP, R.id.Color, R.id.Blur};
        // The expected frame colour per mode: red for the first two modes, and the colour given
        // for the Blur mode's frame.
        int[] frameColours = {Color.RED, Color.RED, 0xFF43A047};
        for (int m = 0; m < 3; m++) {
            Player player = openPlayer(modes[m]);
            // Only PIP mode (m == 0) hides the blur control.
            assertEquals(m == 0 ? View.GONE : View.VISIBLE, player.findViewById(R.id.pipblurLinearBlur).getVisibility());
            Bitmap shown = player.stickerView.getFinalBitmap();
            int cx = shown.getWidth() / 2, cy = shown.getHeight() / 2;
            int photo = shown.getPixel(cx, cy);
            // The centre shows the photo sharp.
            assertTrue(photo == Color.BLACK || photo == Color.WHITE);
            // Forty-five pixels right of the centre lies outside the frame, over the blurred copy.
            assertTrue(grey(shown.getPixel(cx + 45, cy)));
            // Thirty-six pixels right of the centre falls on the frame border, with 3 levels of
            // tolerance for red and green.
            int frame = shown.getPixel(cx + 36, cy);
            assertEquals(Color.red(frameColours[m]), Color.red(frame), 3);
            assertEquals(Color.green(frameColours[m]), Color.green(frame), 3);
            // Forty-five pixels above the centre the composite is fully transparent (pixel value
            // 0).
            assertEquals(0, shown.getPixel(cx, cy - 45));
        }
    }

    static int centre(Player player) {
        Bitmap shown = player.stickerView.getFinalBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    static int centreOf(int drawable) {
        Bitmap b = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Opens the sticker dialog, picks a category, and taps the sticker in the first grid cell,
     * found by its resource id. The asserts require the dialog to close and the new sticker to sit
     * on top at the canvas centre.
     */
    static void addSticker(Player player, int category, int sticker) {
        player.findViewById(R.id.pipblurLinearSticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(category).performClick();
        GridView grid = dialog.findViewById(R.id.gridviewstickers);
        shadowOf(grid).populateItems();
        grid.getChildAt(0).findViewById(sticker).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(centreOf(sticker), centre(player));
    }

    /** Taps the canvas centre and confirms the removal of the sticker there. */
    static void removeTopSticker(View canvas) {
        // A down and an up at the same point 50 ms apart form a tap, which asks for confirmation
        // before the sticker is removed.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
    }

    @Test
    public void playerBlursAddsTextStickersNameAppliesEffectsSavesAndAsksBeforeLeaving() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Player player = openPlayer(R.id.Color);
        Bitmap before = player.stickerView.getFinalBitmap();
        // The background sample sits 45 px right of the centre, beyond the frame.
        int background = before.getPixel(before.getWidth() / 2 + 45, before.getHeight() / 2);
        player.findViewById(R.id.pipblurLinearBlur).performClick();
        // Progress 2 is enough to change the blurred background pixel.
        player.blurSeekBar.setProgress(2);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap blurred = player.stickerView.getFinalBitmap();
        assertNotEquals(background, blurred.getPixel(blurred.getWidth() / 2 + 45, blurred.getHeight() / 2));

        player.findViewById(R.id.pipblurLinearText).performClick();
        player.textEditText.setText("Hi");
        player.textDialog.findViewById(R.id.imgtextdones).performClick();
        assertFalse(player.textDialog.isShowing());
        // Adding the text changes the composite, so the text became a layer.
        assertFalse(blurred.sameAs(player.stickerView.getFinalBitmap()));

        player.findViewById(R.id.pipblurLinearphotoText).performClick();
        ShadowActivity.IntentForResult name = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(PhotoTextActivity.class.getName(), name.intent.getComponent().getClassName());
        // Player reads this shared bitmap when the name result arrives, so a magenta layer should
        // appear at the centre.
        SharedBitmaps.foregroundBitmap = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        SharedBitmaps.foregroundBitmap.eraseColor(Color.MAGENTA);
        // The result carries no data, and the bitmap comes from shared state.
        shadowOf(player).receiveResult(name.intent, Activity.RESULT_OK, null);
        assertEquals(Color.MAGENTA, centre(player));

        addSticker(player, R.id.imgstickerlove, StickerResources.LOVE_STICKERS[0]);
        // The flag sticker goes on top of the love sticker.
        addSticker(player, R.id.imgstickerflag, StickerResources.FLAG_STICKERS[0]);
        View canvas = player.stickerView;
        removeTopSticker(canvas);
        // Removing the top sticker brings the love sticker back to the centre.
        assertEquals(centreOf(StickerResources.LOVE_STICKERS[0]), centre(player));

        player.findViewById(R.id.pipblurLinearEffect).performClick();
        ShadowActivity.IntentForResult effects = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(101, effects.requestCode);
        Bitmap sent = BitmapFactory.decodeFile(effects.intent.getStringExtra("inputpath"));
        // The file sent to effects holds exactly the current top bitmap.
        assertTrue(sent.sameAs(player.stickerView.getTopBitmap()));
        File edited = new File(RuntimeEnvironment.getApplication().getFilesDir(), "edited.png");
        Bitmap blue = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(edited)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The edited file is returned under "savepath", and Player loads it as the new top bitmap.
        shadowOf(player).receiveResult(effects.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", edited.getPath()));
        assertEquals(Color.BLUE, player.stickerView.getTopBitmap().getPixel(5, 5));

        // Saved with the blur slider shown: the layers stay on the blurred copy. The heart, taller
        // than the photo, goes first.
        removeTopSticker(canvas);
        // Idling lets the removal settle before the canvas height is measured.
        shadowOf(Looper.getMainLooper()).idle();
        int height = canvas.getHeight();
        player.findViewById(R.id.pipblurLinearBlur).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the blur slider shortens the canvas.
        assertTrue(canvas.getHeight() < height);
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName);
        player.findViewById(R.id.pipblurLinearSave).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to save this photo?", ((TextView) save.findViewById(R.id.textview_dialog)).getText().toString());
        save.findViewById(R.id.imageviewYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one picture is written to the app folder.
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved picture has the photo's 120 x 80 size, not the canvas size.
        assertEquals(120, png.getWidth());
        assertEquals(80, png.getHeight());
        int[] pixels = new int[120 * 80];
        png.getPixels(pixels, 0, 120, 0, 0, 120, 80);
        assertTrue(Arrays.stream(pixels).anyMatch(c -> c == Color.BLUE));
        // Every saved pixel is opaque, so the layers were flattened onto the blurred copy.
        assertTrue(Arrays.stream(pixels).allMatch(c -> Color.alpha(c) == 255));
        // Saving opens the creations gallery.
        assertEquals(GalleryActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        player.onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to leave this page?", ((TextView) leave.findViewById(R.id.textview_dialog)).getText().toString());
        // Back only opens the dialog, and the player finishes only after Yes.
        assertFalse(player.isFinishing());
        leave.findViewById(R.id.imageviewYes).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void touchBlurBlursWhereTheFingerPassesAndSaves() throws Exception {
        Activity pick = pickPhoto(R.id.touchBlur);
        BlurActivity blur = Robolectric.buildActivity(BlurActivity.class, next(pick, BlurActivity.class)).setup().get();
        ImageView view = blur.findViewById(R.id.blurImage);
        float[] path = {10, 40, 40, 40};
        // mapPoints turns bitmap coordinates (10, 40) and (40, 40) into view coordinates, so the
        // drag follows that row of the photo.
        view.getImageMatrix().mapPoints(path);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, path[0], path[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, path[2], path[3], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, path[2], path[3], 0));
        // Save writes the touched photo to the app folder.
        blur.findViewById(R.id.blurSave).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName).listFiles();
        assertEquals(1, saved.length);
        // The same checks apply to both the bitmap on screen and the saved file.
        for (Bitmap photo : new Bitmap[]{((BitmapDrawable) view.getDrawable()).getBitmap(), BitmapFactory.decodeFile(saved[0].getPath())}) {
            // (25, 40) lies on the finger's path and must be grey.
            assertTrue(grey(photo.getPixel(25, 40)));
            // (100, 40) lies off the path to the right and (25, 10) is 30 px above it, so both
            // must stay black or white.
            int sharp = photo.getPixel(100, 40);
            assertTrue(sharp == Color.BLACK || sharp == Color.WHITE);
            sharp = photo.getPixel(25, 10);
            assertTrue(sharp == Color.BLACK || sharp == Color.WHITE);
        }
    }
}
