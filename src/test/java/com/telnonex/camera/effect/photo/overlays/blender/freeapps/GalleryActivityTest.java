/*
 * Covers the my-creations gallery. Images are written into the creations folder on external
 * storage, the grid is opened, and its cells are read by title. The tests check that only PNG
 * files are listed, whatever the case of the extension. They check that tapping a cell starts the
 * image viewer on that file, and that the viewer's delete and share buttons act on the same file.
 * openInViewer links the two screens: it takes the intent the grid started and builds the viewer
 * from it.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Writes a 60×40 image filled with one colour at quality 100 under dcim and
     * AppState.folderName. The format argument picks the encoding, so a JPEG can be stored to
     * check that it is filtered out. Returns the file so tests can check its existence or its URI.
     */
    private static File creation(String name, int color, Bitmap.CompressFormat format) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppState.folderName);
        // mkdirs does nothing harmful when the folder already exists, so a test can write several
        // files.
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /** Opens the creations grid as the start screen does. */
    private static GridView openGrid() {
        Robolectric.buildActivity(StartupSceen.class).setup();
        GridView grid = Robolectric.buildActivity(GalleryActivity.class).setup().get().findViewById(R.id.gv_creations);
        // Idling the main looper lets queued main-thread work run before the caller reads the
        // grid's children.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    private static String title(GridView grid, int i) {
        // getChildAt indexes laid-out cell views, so i counts visible cells rather than adapter
        // rows.
        return ((TextView) grid.getChildAt(i).findViewById(R.id.textViewItem9)).getText().toString();
    }

    /** Taps the cell titled name and opens the viewer the grid asked for. */
    private static ImageDetailActivity openInViewer(GridView grid, String name) {
        // Every cell whose title matches is clicked, with its index passed as both position and
        // id. If no cell matches, no activity is started, opened is null, and the test fails on
        // the next lines.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.equals(title(grid, i))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        // The grid's context is the GalleryActivity, whose shadow records the intent the click
        // started.
        Intent opened = shadowOf((GalleryActivity) grid.getContext()).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ImageDetailActivity.class, opened).setup().get();
    }

    @Test
    public void gridListsOnlyPngsAndOpensOneInViewer() throws Exception {
        creation("first.png", Color.RED, Bitmap.CompressFormat.PNG);
        creation("second.PNG", Color.GREEN, Bitmap.CompressFormat.PNG);
        creation("photo.jpg", Color.BLUE, Bitmap.CompressFormat.JPEG);
        GridView grid = openGrid();
        HashSet<String> titles = new HashSet<String>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(title(grid, i));
        }
        // Both the upper-case and lower-case .png names appear, and photo.jpg does not.
        assertEquals(new HashSet<String>(Arrays.asList("first.png", "second.PNG")), titles);

        ImageDetailActivity viewer = openInViewer(grid, "second.PNG");
        ImageView shown = viewer.findViewById(R.id.imageview_detail);
        // The viewer shows green, so the tap opened second.PNG and not the red first.png.
        assertEquals(Color.GREEN, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void deleteAsksFirstAndConfirmRemovesTheFile() throws Exception {
        File file = creation("keep.png", Color.RED, Bitmap.CompressFormat.PNG);
        ImageDetailActivity viewer = openInViewer(openGrid(), "keep.png");

        viewer.findViewById(R.id.btn_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and leaves both the file and the viewer in place. A second press
        // followed by Yes deletes the file and finishes the viewer.
        dialog.findViewById(R.id.imageviewNo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertFalse(viewer.isFinishing());

        viewer.findViewById(R.id.btn_delete).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imageviewYes).performClick();
        assertFalse(file.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareSendsTheImage() throws Exception {
        File file = creation("share.png", Color.RED, Bitmap.CompressFormat.PNG);
        ImageDetailActivity viewer = openInViewer(openGrid(), "share.png");
        viewer.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(Uri.fromFile(file), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
