package com.io.dcloud.common.gallery;

import android.graphics.Bitmap;

/**
 * Transforms applied to a loaded bitmap before it is shown.
 */
class BitmapTransforms {

    /**
     * Blurs the bitmap with a box blur of the given radius (two passes); with reuse the result is
     * written into the bitmap itself when it is mutable.
     */
    static Bitmap boxBlur(Bitmap source, int radius, boolean reuse) {
        if (source == null || radius < 1) {
            return source;
        }
        Bitmap bitmap = reuse && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        blur(pixels, buffer, w, h, radius, 1, w);
        blur(buffer, pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One pass along lines of length len (step apart), count lines (lineStep apart). */
    private static void blur(int[] in, int[] out, int len, int count, int radius, int step, int lineStep) {
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
