/*
 * Static helpers that apply one DisplayOptions effect to a bitmap. Each returns the source
 * untouched when the options are null, the effect is off or the source is null.
 */
package com.io.dcloud.common.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.io.dcloud.utils.ImageUtils;

/**
 * Bitmap processor.
 */
public class BitmapProcessor {

    /**
     * Full calls toRoundBitmap with border width and color, and Corner also passes cornerRadius.
     * DisplayOptions turns a missing shape into Full when rounding is on, so a built instance
     * always takes one branch.
     */
    public static Bitmap applyRoundedCorners(Resources resources, Bitmap source, DisplayOptions displayOptions) {
        if (displayOptions != null && displayOptions.isRounded()) {
            if (source != null) {
                if (displayOptions.getShape() == DisplayOptions.Shape.Full) {
                    source = ImageUtils.toRoundBitmap(source, displayOptions.getBorderWidth(), displayOptions.getBorderColor());
                } else if (displayOptions.getShape() == DisplayOptions.Shape.Corner) {
                    source = ImageUtils.toRoundCornerBitmap(source, displayOptions.getCornerRadius(), displayOptions.getBorderWidth(), displayOptions.getBorderColor());
                }
            }
        }
        
        return source;
    }

    public static Bitmap applyGrayscale(Resources resources, Bitmap source, DisplayOptions displayOptions) {
        if (displayOptions != null && displayOptions.isGrayscale()) {
            if (source != null) {
                source = ImageUtils.toGrayscale(source);
            }
        }

        return source;
    }

}
