/*
 * Saves the top bitmap of stickerView as a PNG in the app cache, then starts
 * PhotoEffectsActivityDSLR with that file's path under the inputpath extra.
 */
package com.telvivo.mixer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.bramerel.collage.effectnew.PhotoEffectsActivityDSLR;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Opens the effects screen on the current photo, written to a cache file; the result comes back
 * for request 101.
 */
class EffectsLaunchClickListener implements View.OnClickListener {
    final Player player;

    EffectsLaunchClickListener(Player player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The file name is fixed, so each launch overwrites the previous copy.
        File file = new File(player.getCacheDir(), "pip_photo.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality value 100.
            player.stickerView.getTopBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // If writing the file fails, the effects screen is not started.
            return;
        }
        Intent intent = new Intent(player, PhotoEffectsActivityDSLR.class);
        intent.putExtra("inputpath", file.getPath());
        player.startActivityForResult(intent, 101);
    }
}
