/*
 * Recomputes the blurred bottom image in the background from the original bitmap at the seek bar's
 * current progress. Then, on the UI thread, it sets that image as the sticker view's bottom bitmap
 * and redraws.
 */
package com.telvivo.mixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PlayerBlurTask extends AsyncTask<String, String, Bitmap> {
    final BlurSeekBarListener parent;

    PlayerBlurTask(BlurSeekBarListener parent) {
        this.parent = parent;
    }

    @Override
    protected Bitmap doInBackground(String... para) {
        return MixerApplication.applyFilter(this.parent.player, SharedImageState.originalBitmap, this.parent.player.blurSeekBar.getProgress());
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // A null result leaves the current bottom image in place.
        if (result != null) {
            this.parent.player.stickerView.setBottomBitmap(result);
            this.parent.player.stickerView.invalidate();
        }
    }
}
