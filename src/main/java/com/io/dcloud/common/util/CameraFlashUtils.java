/*
 * Reports whether a camera has a usable flash by reading its supported flash modes.
 */
package com.io.dcloud.common.util;

import android.hardware.Camera;

import java.util.List;

public class CameraFlashUtils {

    /** Whether the camera offers a flash mode besides off. */
    public static boolean isFlashSupported(Camera camera) {
        if (camera == null) {
            return false;
        }
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        // A null list means no flash. A single mode counts only when it is not off, so [off] gives
        // false and [off, torch] gives true.
        return modes != null && (modes.size() > 1 || (modes.size() == 1 && !Camera.Parameters.FLASH_MODE_OFF.equals(modes.get(0))));
    }
}
