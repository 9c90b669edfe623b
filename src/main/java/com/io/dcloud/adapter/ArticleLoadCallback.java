package com.io.dcloud.adapter;

import android.util.Log;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;

import java.util.List;

/**
 * Fills one ShouchangAdapter row from an article lookup by id.
 */
class ArticleLoadCallback implements ArticleCallback.ArticleChanged {

    final ShouchangAdapter adapter;
    final ShouchangAdapter.ShouchangViewHolder holder;

    ArticleLoadCallback(ShouchangAdapter adapter, ShouchangAdapter.ShouchangViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> list) {
        Log.i("", "list size = " + list.size());
        // Expects at least one article: get(0) throws on an empty list, and items after the first
        // are ignored.
        ArticleItemModel m = list.get(0);
        holder.titleText.setText(m.title);
        // update_time is shown in full here, without the 10-character cut used by the favourites
        // adapters.
        holder.refreshTimeText.setText(m.update_time);
        holder.countText.setText(String.valueOf(m.dj_num));
        holder.typeText.setText("文章");
    }
}
