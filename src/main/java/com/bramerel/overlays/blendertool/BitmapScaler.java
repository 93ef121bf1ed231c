package com.bramerel.overlays.blendertool;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Loads an image file with its longer side fitted to maxSize. Stored rotation is applied on newer
 * API levels.
 */
public class BitmapScaler {
   /**
    * The suppression covers new Integer on the SDK string below.
    */
   @SuppressLint("UseValueOf")
   public static Bitmap loadScaledBitmap(String path, int maxSize) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // This pass reads only the width and height and allocates no pixels, so the sample size can
      // be picked before the full decode.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, options);
      // Fresh options, so inJustDecodeBounds is not carried into the real decode; otherwise that
      // decode returns no bitmap.
      BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
      // Integer subsampling cuts memory during the decode. The decoder may round the factor down
      // to a power of two, so the result can exceed maxSize.
      decodeOptions.inSampleSize = computeSampleSize(options.outWidth, options.outHeight, maxSize);
      // A file that cannot be decoded gives null here, and so does this method.
      Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
      if(bitmap == null) {
         return null;
      }
      Matrix matrix = new Matrix();
      // Subsampling can leave the longer side up to almost twice maxSize. For example, 3000 with
      // maxSize 1024 decodes at 1500, and the matrix scales the rest.
      if(bitmap.getWidth() > maxSize || bitmap.getHeight() > maxSize) {
         options = computeScaledOptions(bitmap.getWidth(), bitmap.getHeight(), maxSize);
         // Example: 1500x1000 with maxSize 1024 targets 1024x683, giving factors 1024/1500 and
         // 683/1000.
         matrix.postScale((float)options.outWidth / (float)bitmap.getWidth(), (float)options.outHeight / (float)bitmap.getHeight());
      }

      // the stored image rotation is only applied above API level 4
      if((new Integer(Build.VERSION.SDK)).intValue() > 4) {
         int rotation = ExifRotation.getRotationDegrees(path);
         if(rotation != 0) {
            // Post-concatenated after the scale, so the rotation acts on the already scaled image.
            // Skipped for 0 to keep the matrix scale-only.
            matrix.postRotate((float)rotation);
         }
      }

      // The last argument filters the pixels bilinearly while scaling. With an identity matrix the
      // platform may return the decoded bitmap itself.
      return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
   }

   // target size that fits the longer side into maxSize, kept in outWidth/outHeight
   private static BitmapFactory.Options computeScaledOptions(int width, int height, int maxSize) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      float scale;
      if(width > height) {
         scale = (float)maxSize / (float)width;
      } else if(height > width) {
         scale = (float)maxSize / (float)height;
      } else {
         // A square image takes the same factor as the width branch.
         scale = (float)maxSize / (float)width;
      }

      // Adding 0.5 before the int cast rounds to nearest. For example, 682.67 becomes 683 rather
      // than 682.
      options.outWidth = (int)(scale * (float)width + 0.5F);
      options.outHeight = (int)(scale * (float)height + 0.5F);
      return options;
   }

   /**
    * The target is opened only after decoding finishes, and is left as it was when the source
    * cannot be decoded. The quality value 100 has no effect for lossless PNG.
    */
   public static void saveScaledBitmap(String sourcePath, String targetPath, int maxSize) throws IOException {
      Bitmap bitmap = loadScaledBitmap(sourcePath, maxSize);
      if(bitmap == null) {
         throw new FileNotFoundException(sourcePath);
      }
      try(FileOutputStream out = new FileOutputStream(targetPath)) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }

   // largest factor whose multiple of maxSize still fits into the longer side, at least 1
   private static int computeSampleSize(int width, int height, int maxSize) {
      int longerSide = Math.max(width, height);

      int sampleSize;
      // Example: longer side 3000 and maxSize 1024. At factor 3 the product is 3072, which is more
      // than 3000, so the result is 2.
      for(sampleSize = 1; sampleSize < Integer.MAX_VALUE; ++sampleSize) {
         int scaledSize = sampleSize * maxSize;
         if(scaledSize > longerSide) {
            --sampleSize;
            break;
         }
      }

      // An image no larger than maxSize stops at 0 and is raised to 1, meaning no subsampling.
      if(sampleSize <= 0) {
         sampleSize = 1;
      }

      return sampleSize;
   }
}
