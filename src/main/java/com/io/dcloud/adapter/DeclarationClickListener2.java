/*
 * Row click handler for DeclarationAdapter: it first reports the search click through the adapter,
 * then opens the detail screen for the row's ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.activity.DeclarationDetail;

class DeclarationClickListener2 implements View.OnClickListener {
  final DeclarationAdapter adapter;
  final ArticleItemModel model;

  DeclarationClickListener2(DeclarationAdapter adapter, ArticleItemModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    adapter.recordSearch();
    DeclarationDetail.startDetail(adapter.getContext(), model.ids);
  }
}
