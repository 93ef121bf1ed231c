/*
 * Shared steps for the editor tests. open starts an editor from the start screen and answers its
 * picker, and answer feeds any later result back against the request it consumes. The other
 * helpers drive the sticker, colour picker, text and save dialogs, idling the main looper where a
 * click posts work. Private editor state such as textDialog and layers is read by reflection. open
 * comes first in a test, since it makes AsyncTasks run inline and grants storage, which saving
 * needs.
 */
package com.telvivo.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppState;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.GalleryPickerActivity;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.R;
import com.telnonex.camera.effect.photo.overlays.blender.freeapps.StartupSceen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Steps the editor tests share: reach an editor from the start screen, drive its dialogs. */
final class EditorTests {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String png(File dir, String name, int left, int right) throws Exception {
        // Erases the whole bitmap to left, then clips to columns 30 to 59 and paints right, so the
        // split falls exactly at x = 30.
        Bitmap b = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(left);
        Canvas canvas = new Canvas(b);
        canvas.clipRect(30, 0, 60, 60);
        canvas.drawColor(right);
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** Starts the editor through the start screen's tool button and answers its photo picker. */
    static <T extends Activity> T open(Class<T> cls, int button, String path) {
        // Inline AsyncTasks make background work finish within the click that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        StartupSceen start = Robolectric.buildActivity(StartupSceen.class).setup().get();
        start.findViewById(button).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T editor = Robolectric.buildActivity(cls, intent).setup().get();
        answer(editor, GalleryPickerActivity.class, 300, new Intent().putExtra("path", path));
        return editor;
    }

    static Intent answer(Activity editor, Class<?> screen, int request, Intent result) {
        // Checks which screen and request code the editor asked for, and answers RESULT_OK with
        // result. It returns the request intent so callers can send further results against it.
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        assertEquals(request, asked.requestCode);
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, result);
        idle();
        return asked.intent;
    }

    static int pixel(ImageView view, int x, int y) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
    }

    static List<?> layers(StickerView123 view) {
        // Reads the view's private layers list by reflection; callers compare its size before and
        // after adding a layer.
        return ReflectionHelpers.getField(view, "layers");
    }

    /** Opens the sticker dialog, shows one category and picks its first sticker. */
    static void pickSticker(Activity editor, int category, int expected) {
        editor.findViewById(R.id.imgstickerclick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(category).performClick();
        View sticker = cell(dialog, R.id.gridviewstickers, 0);
        // The first cell's id must equal the expected sticker, so each category shows its own
        // stickers first.
        assertEquals(expected, sticker.getId());
        sticker.performClick();
        assertFalse(dialog.isShowing());
    }

    /** The clickable view of a cell of a shown grid. */
    static View cell(Dialog dialog, int grid, int pos) {
        AdapterView<?> g = dialog.findViewById(grid);
        assertEquals(View.VISIBLE, g.getVisibility());
        // Asks the adapter for the cell with no view to reuse, so the grid needs no layout pass;
        // the cell's first child carries the click.
        return ((ViewGroup) g.getAdapter().getView(pos, null, g)).getChildAt(0);
    }

    /** Accepts the colour picker the last click opened, with hue touched on its hue bar. */
    static void pickColour(int hue) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        idle();
        View bar = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        // Only an up event is sent, at y = height * (360 - hue) / 360 from the top. On a 300-px
        // bar, hue 240 lands at y 100 and hue 120 at y 200, which callers expect to give blue and
        // green.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, bar.getMeasuredHeight() * (360 - hue) / 360f, 0));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Types text, goes through every tab of the text dialog, and adds the text as a layer. */
    static void writeText(Activity editor, StickerView123 canvas) {
        editor.findViewById(R.id.imgtextclick).performClick();
        // textDialog is a private field of the editor, so it is read by reflection.
        Dialog dialog = ReflectionHelpers.getField(editor, "textDialog");
        EditText text = dialog.findViewById(R.id.customedittext);
        text.setText("Hi");
        dialog.findViewById(R.id.imgkeyboard).performClick();
        Typeface typeface = text.getTypeface();
        dialog.findViewById(R.id.imgfont).performClick();
        cell(dialog, R.id.gridviewfont, 1).performClick();
        assertNotSame(typeface, text.getTypeface());
        dialog.findViewById(R.id.imgcolor).performClick();
        // The first colour cell and the second texture cell open the colour picker rather than
        // setting a colour straight away.
        cell(dialog, R.id.gridviewcolor, 0).performClick();
        pickColour(240);
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        dialog.findViewById(R.id.imgtexture).performClick();
        cell(dialog, R.id.girdviewfreecolor, 1).performClick();
        pickColour(120);
        assertEquals(Color.GREEN, ((ColorDrawable) text.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.seektextopocity)).setProgress(128);
        // Opacity 128 becomes the background's alpha, and its green is kept.
        assertEquals(Color.argb(128, 0, 255, 0), ((ColorDrawable) text.getBackground()).getColor());
        dialog.findViewById(R.id.imgalighment).performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Done with text must add exactly one layer to the canvas and close the dialog.
        int before = layers(canvas).size();
        dialog.findViewById(R.id.imgtextdones).performClick();
        assertEquals(before + 1, layers(canvas).size());
        assertFalse(dialog.isShowing());
    }

    /** Saves through the save dialog; returns the saved picture after checking the creations grid opened. */
    static Bitmap save(Activity editor) {
        // The folder must be empty beforehand, because exactly one file is expected after the
        // save.
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppState.folderName);
        editor.findViewById(R.id.imgsaveclick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        idle();
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    /** Back asks first: No stays, Yes leaves. */
    static void backAsksBeforeLeaving(Activity editor) {
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to leave this page?",
                ((TextView) dialog.findViewById(R.id.textview_dialog)).getText().toString());
        dialog.findViewById(R.id.imageviewNo).performClick();
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.imageviewYes).performClick();
        assertTrue(editor.isFinishing());
    }
}
