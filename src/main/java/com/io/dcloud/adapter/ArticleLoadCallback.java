/*
 * Fills one favourites row once an article lookup started by ShouchangAdapter returns. The
 * holder's model is captured at construction, so a reply that arrives after the row was rebound to
 * another favourite is dropped. Otherwise the first article's title, update time and click count
 * are written, along with a fixed type label.
 */
package com.io.dcloud.adapter;

import android.util.Log;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.sc.SCItemModel;

import java.util.List;

class ArticleLoadCallback implements ArticleCallback.ArticleChanged {

    final ShouchangAdapter adapter;
    final ShouchangAdapter.ShouchangViewHolder holder;
    final SCItemModel model;

    ArticleLoadCallback(ShouchangAdapter adapter, ShouchangAdapter.ShouchangViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = holder.model;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> list) {
        // The row shows another favourite by now, or the lookup failed or found nothing.
        if (holder.model != model || list == null || list.isEmpty()) {
            return;
        }
        Log.i("", "list size = " + list.size());
        // Items after the first are ignored.
        ArticleItemModel m = list.get(0);
        holder.titleText.setText(m.title);
        // update_time is shown in full here, unlike the ten-character cut in
        // ArticleShouchangAdapter.
        holder.refreshTimeText.setText(m.update_time);
        holder.countText.setText(String.valueOf(m.dj_num));
        holder.typeText.setText("文章");
    }
}
