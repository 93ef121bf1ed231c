/*
 * Carries out a confirmed delete in ImageDetailActivity: it dismisses the dialog, deletes the file
 * at the static imagePath, refreshes the media store, shows a toast and finishes the viewer.
 */
package com.telnonex.camera.effect.photo.overlays.blender.freeapps;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final ImageDetailActivity viewer;

    ConfirmDeleteClickListener(ImageDetailActivity v, Dialog d) {
        viewer = v;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        File f = new File(ImageDetailActivity.imagePath);
        // A path that is not a regular file skips deletion, broadcast and toast, but the viewer
        // still finishes.
        if (f.isFile()) {
            f.delete();
            // The two version checks are complementary: API 19 and up scans just this path, while
            // API 18 and below re-announces external storage as mounted.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                viewer.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ImageDetailActivity.imagePath))));
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                viewer.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }
            Toast.makeText(viewer, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        viewer.finish();
    }
}
