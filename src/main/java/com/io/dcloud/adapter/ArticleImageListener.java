/*
 * Draws a loaded bitmap into an ArticleAdapter row only when the loaded URI still equals the URL
 * tag on that row's picture view. A row recycled for another article while loading therefore
 * ignores the late result and is not overwritten.
 */
package com.io.dcloud.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 文章图片加载成功的事件
 *
 */
class ArticleImageListener extends SimpleImageLoadingListener {

    final ArticleAdapter adapter;
    final ArticleAdapter.ArticleHolder holder;

    ArticleImageListener(ArticleAdapter adapter, ArticleAdapter.ArticleHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        if (imageUri.equals(holder.picView.getTag())) {
            holder.picView.setImageBitmap(loadedImage);
        }
    }
}
