/*
 * Opens the declaration detail screen for the clicked item's ids, using the context field of
 * ProjectDeclarationAdapter.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.activity.DeclarationDetail;

class DeclarationClickListener implements View.OnClickListener {
    final ProjectDeclarationAdapter adapter;
    final ArticleItemModel item;

    DeclarationClickListener(ProjectDeclarationAdapter adapter, ArticleItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        DeclarationDetail.startDetail(adapter.context, item.ids);
    }
}
