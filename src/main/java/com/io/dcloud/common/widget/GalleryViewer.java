/*
 * A full-size picture view that fits the whole image in its bounds and reports any tap on it to a
 * close listener, if one is set; it does not hide or remove itself.
 */
package com.io.dcloud.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows one picture full size; a tap closes it.
 */
public class GalleryViewer extends ImageView implements View.OnClickListener {

    public interface OnCloseListener {
        void onClose();
    }

    private OnCloseListener closeListener;

    public GalleryViewer(Context context) {
        super(context);
        // FIT_CENTER scales the whole image to fit inside the view with its proportions kept,
        // leaving bars rather than cropping.
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(this);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }
}
