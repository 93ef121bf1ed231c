/*
 * Deletes three temporary image files, then launches the system camera to write a new photo into a
 * fixed file under external storage. Each file gets up to three delete attempts, by plain path, by
 * canonical path and as an app-private file by name, followed by refreshGallery. An IOException is
 * printed and skips the files not yet handled, but the camera still launches.
 */
package com.bramerel.overlays.blendertool;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.telnonex.camera.effect.photo.overlays.blender.freeapps.AppConfig;

import java.io.File;
import java.io.IOException;

class CaptureCameraClick implements View.OnClickListener {

    final MainActivityold activity;

    CaptureCameraClick(MainActivityold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Remove temporary images left from an earlier pick.
        try {
            // scaledFileName and captureFileName are joined to the external storage root, while
            // sharedImageUri below is parsed whole and only its path is kept.
            File scaledFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.scaledFileName).getPath());
            scaledFile.delete();
            if (scaledFile.exists()) {
                scaledFile.getCanonicalFile().delete();
                if (scaledFile.exists()) {
                    // deleteFile takes only the name and acts on the app's private files
                    // directory, not on this external path.
                    activity.getApplicationContext().deleteFile(scaledFile.getName());
                }
            }

            // The gallery refresh runs whether or not the delete worked.
            activity.refreshGallery(scaledFile);

            File captureFile = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + AppConfig.captureFileName).getPath());
            captureFile.delete();
            if (captureFile.exists()) {
                captureFile.getCanonicalFile().delete();
                if (captureFile.exists()) {
                    activity.getApplicationContext().deleteFile(captureFile.getName());
                }
            }

            activity.refreshGallery(captureFile);

            File sharedImageFile = new File(Uri.parse(AppConfig.sharedImageUri).getPath());
            sharedImageFile.delete();
            if (sharedImageFile.exists()) {
                sharedImageFile.getCanonicalFile().delete();
                if (sharedImageFile.exists()) {
                    activity.getApplicationContext().deleteFile(sharedImageFile.getName());
                }
            }

            activity.refreshGallery(sharedImageFile);

        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to captureFileName, the same path cleared above, so a leftover file there
        // is removed before the new capture.
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), AppConfig.captureFileName));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // With EXTRA_OUTPUT set, the result carries no image, so cameraOutputUri is stored before
        // launch; request code 4 marks the camera result.
        activity.cameraOutputUri = uri;
        activity.startActivityForResult(intent, 4);
    }
}
