// Replacement of android-smart-image-view: an ImageView that loads its image from a URL (through
// Universal-Image-Loader).
package com.loopj.android.image;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class SmartImageView extends ImageView {
    public SmartImageView(Context context) {
        super(context);
    }

    public void setImageUrl(String url) {
        ImageLoader.getInstance().displayImage(url, this);
    }
}
