package com.bramerel.collage.effectnew;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class DoneClickListener implements View.OnClickListener {
  final PhotoEffectsActivityDSLR activity;
  DoneClickListener(PhotoEffectsActivityDSLR activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
    try {
      // The result goes to a working file that the calling editor reloads, not to the creations.
      Bitmap bitmap = activity.gpuImageView.capture();
      File file = new File(activity.getCacheDir(), "effect.png");
      FileOutputStream out = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      out.close();
      activity.onSaveComplete(file.getAbsolutePath());
    } catch (InterruptedException | IOException e) {
      // The screen stays open when the picture can't be captured or written.
      e.printStackTrace();
    }
  }
}
