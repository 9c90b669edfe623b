package com.io.dcloud.common.widget.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts the crop screen for a picture: new CropBuilder(source).output(target).maxSize(w, h)
 * .asSquare().start(activity). The activity gets REQUEST_CROP back, RESULT_OK with the target
 * as data once the cropped picture is written.
 */
public class CropBuilder {

    public static final int REQUEST_CROP = 6709;

    private final Intent intent = new Intent();

    public CropBuilder(Uri source) {
        intent.setData(source);
    }

    public CropBuilder output(Uri output) {
        intent.putExtra(CropImageUI.EXTRA_OUTPUT, output);
        return this;
    }

    public CropBuilder maxSize(int width, int height) {
        intent.putExtra(CropImageUI.EXTRA_MAX_X, width);
        intent.putExtra(CropImageUI.EXTRA_MAX_Y, height);
        return this;
    }

    public CropBuilder aspect(int x, int y) {
        intent.putExtra(CropImageUI.EXTRA_ASPECT_X, x);
        intent.putExtra(CropImageUI.EXTRA_ASPECT_Y, y);
        return this;
    }

    public CropBuilder asSquare() {
        return aspect(1, 1);
    }

    public void start(Activity activity) {
        intent.setClass(activity, CropImageUI.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
