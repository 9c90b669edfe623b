package com.io.dcloud.common.graphics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that drops its drawables when it is detached from the window.
 */
public class RecyclingImageView extends ImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Release the drawables
        setImageDrawable(null);
        setBackgroundDrawable(null);
        // Drawables are cleared before detaching. A view that is reattached shows nothing until an
        // image is set again.
        super.onDetachedFromWindow();
    }

}
