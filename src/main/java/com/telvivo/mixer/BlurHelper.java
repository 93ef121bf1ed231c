package com.telvivo.mixer;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap with three passes of a box blur in each direction, which comes close to a
 * Gaussian blur of the given radius. The source is left as it is.
 */
public class BlurHelper {

	/**
	 * @return a new ARGB_8888 bitmap of the same size; a radius under 1 gives an unblurred copy
	 */
	public static Bitmap blurBitmap(Context context, Bitmap source, float radius) {
		int w = source.getWidth();
		int h = source.getHeight();
		int[] pixels = new int[w * h];
		source.getPixels(pixels, 0, w, 0, 0, w, h);
		int r = Math.round(radius);
		if (r >= 1) {
			int[] tmp = new int[w * h];
			for (int pass = 0; pass < 3; pass++) {
				boxBlur(pixels, tmp, w, h, r, 1, w);
				boxBlur(tmp, pixels, h, w, r, w, 1);
			}
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, w, 0, 0, w, h);
		return out;
	}

	/**
	 * Averages each line of len pixels over a window of 2r+1 pixels, edges clamped. step is the
	 * distance between neighbours on a line, lineStep the distance between lines.
	 */
	private static void boxBlur(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
		int div = 2 * r + 1;
		for (int line = 0; line < lines; line++) {
			int base = line * lineStep;
			int a = 0, red = 0, g = 0, b = 0;
			for (int i = -r; i <= r; i++) {
				int c = in[base + Math.min(Math.max(i, 0), len - 1) * step];
				a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
			}
			for (int i = 0; i < len; i++) {
				out[base + i * step] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
				int cOut = in[base + Math.max(i - r, 0) * step];
				int cIn = in[base + Math.min(i + r + 1, len - 1) * step];
				a += (cIn >>> 24) - (cOut >>> 24);
				red += ((cIn >> 16) & 0xff) - ((cOut >> 16) & 0xff);
				g += ((cIn >> 8) & 0xff) - ((cOut >> 8) & 0xff);
				b += (cIn & 0xff) - (cOut & 0xff);
			}
		}
	}
}
