package com.io.dcloud.common.util;

import android.hardware.Camera;

import java.util.List;

public class CameraSizeUtils {

    /**
     * The size whose aspect ratio is nearest to width x height, the nearest area among equals;
     * null when there are no sizes.
     */
    public static Camera.Size getOptimalSize(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = null;
        double target = (double) width / height;
        double bestRatioDiff = Double.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                double ratioDiff = Math.abs((double) size.width / size.height - target);
                long areaDiff = Math.abs((long) size.width * size.height - (long) width * height);
                if (ratioDiff < bestRatioDiff - 0.05 || (Math.abs(ratioDiff - bestRatioDiff) <= 0.05 && areaDiff < bestAreaDiff)) {
                    best = size;
                    bestRatioDiff = ratioDiff;
                    bestAreaDiff = areaDiff;
                }
            }
        }
        return best;
    }
}
