/*
 * Loads the picture from the intent's data downsampled to about screen size, shows it in a
 * CropImageView, and lays a HighlightView frame over it, centred and sized from the optional
 * aspect extras. The bitmap is kept in ImageCache so the save click can draw from it, and
 * onDestroy clears it. Saving draws the framed region of that bitmap into a new bitmap, shrunk to
 * fit the max extras, writes it as JPEG to the output uri and returns RESULT_OK with that uri. The
 * crop rectangle is in the coordinates of the downsampled bitmap, not of the file.
 */
package com.io.dcloud.common.widget.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.io.dcloud.common.device.Initializer;
import com.io.dcloud.utils.FileUtils;
import com.io.dcloud.utils.ImageUtils;

/**
 * Crops a picture (the intent's data) with a frame the user moves and resizes, and writes the
 * part inside it, scaled down to the maximum size, as JPEG to the output uri. See CropBuilder.
 */
public class CropImageUI extends Activity implements View.OnClickListener {

    static final String EXTRA_OUTPUT = "output";
    static final String EXTRA_MAX_X = "maxX";
    static final String EXTRA_MAX_Y = "maxY";
    static final String EXTRA_ASPECT_X = "aspectX";
    static final String EXTRA_ASPECT_Y = "aspectY";

    private CropImageView imageView;
    private HighlightView highlight;
    private Button saveButton;
    private boolean busy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        // A missing data uri or a failed decode leaves bitmap null, and the screen then finishes
        // at once with RESULT_CANCELED.
        Bitmap bitmap = source == null ? null : ImageUtils.decodeSampledBitmap(source.getPath(),
                Initializer.getScreenWidth(), Initializer.getScreenHeight(), false);
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Kept statically so onClick can draw from the same bitmap the frame was laid over.
        ImageCache.setImage(bitmap);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        imageView = new CropImageView(this);
        // Height 0 with weight 1 lets the image take all the height the button row leaves.
        layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancelButton = new Button(this);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(this);
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        saveButton = new Button(this);
        saveButton.setText("保存");
        saveButton.setOnClickListener(this);
        buttons.addView(saveButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(buttons);
        setContentView(layout);

        // The bitmap goes in first because the highlight's setup copies the view's display matrix
        // as it stands at that moment.
        imageView.setImageBitmapResetBase(bitmap);
        addHighlight(bitmap);
    }

    private void addHighlight(Bitmap bitmap) {
        int aspectX = getIntent().getIntExtra(EXTRA_ASPECT_X, 0);
        int aspectY = getIntent().getIntExtra(EXTRA_ASPECT_Y, 0);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The frame starts at four fifths of the shorter side, trimmed on one side for the aspect
        // ratio. For a 1000x800 bitmap with aspect 16:9 it is 640 wide and 640*9/16 = 360 high,
        // placed at left (1000-640)/2 = 180 and top (800-360)/2 = 220; without both aspect extras
        // it stays a 640x640 square.
        int cropWidth = Math.min(width, height) * 4 / 5;
        int cropHeight = cropWidth;
        if (aspectX > 0 && aspectY > 0) {
            if (aspectX > aspectY) {
                cropHeight = cropWidth * aspectY / aspectX;
            } else {
                cropWidth = cropHeight * aspectX / aspectY;
            }
        }
        float left = (width - cropWidth) / 2f;
        float top = (height - cropHeight) / 2f;
        highlight = new HighlightView(imageView);
        highlight.setup(imageView.getImageViewMatrix(), new Rect(0, 0, width, height),
                new RectF(left, top, left + cropWidth, top + cropHeight), aspectX > 0 && aspectY > 0);
        highlight.setFocus(true);
        imageView.addHighlight(highlight);
    }

    /** True while the crop is being written; the view ignores touches then. */
    boolean isBusy() {
        return busy;
    }

    @Override
    public void onClick(View v) {
        if (v != saveButton) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        busy = true;
        Rect r = highlight.getCropRect();
        int maxX = getIntent().getIntExtra(EXTRA_MAX_X, 0);
        int maxY = getIntent().getIntExtra(EXTRA_MAX_Y, 0);
        float scale = 1f;
        // Scaling only ever shrinks, and only when both max extras are positive. A 800x600 crop
        // with max 400x400 gives scale min(0.5, 0.667) = 0.5, so the output is 400x300.
        if (maxX > 0 && maxY > 0 && (r.width() > maxX || r.height() > maxY)) {
            scale = Math.min((float) maxX / r.width(), (float) maxY / r.height());
        }
        // Math.max keeps each side at least 1 px, since a zero-sized bitmap cannot be created.
        Bitmap cropped = Bitmap.createBitmap(Math.max(1, Math.round(r.width() * scale)),
                Math.max(1, Math.round(r.height() * scale)), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(cropped);
        canvas.drawBitmap(ImageCache.getImage(), r, new Rect(0, 0, cropped.getWidth(), cropped.getHeight()), null);
        Uri output = getIntent().getParcelableExtra(EXTRA_OUTPUT);
        // A missing output uri counts as not saved, so the result is RESULT_CANCELED, though the
        // result intent still carries the uri as data.
        boolean saved = output != null && FileUtils.saveBitmap(cropped, output.getPath(), Bitmap.CompressFormat.JPEG, 90, true);
        busy = false;
        setResult(saved ? RESULT_OK : RESULT_CANCELED, new Intent().setData(output));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so the bitmap is not held after this screen is gone.
        ImageCache.setImage(null);
    }
}
