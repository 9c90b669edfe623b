package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.api.core.StringKeyValue;

import java.util.ArrayList;

/**
 * The sort popup of ArticleListUI: 0 newest first, 1 most viewed first; the list restarts from
 * the first page.
 */
class FilterItemClickListener2 implements AdapterView.OnItemClickListener {
    final ArticleListUI owner;

    FilterItemClickListener2(ArticleListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.sortOrders = new ArrayList<StringKeyValue>();
        owner.sortOrders.add(new StringKeyValue(position == 0 ? "yf_article.update_time" : "yf_article.dj_num", "desc"));
        owner.offset = 0;
        owner.loadArticles(true);
        owner.filterPopup.dismiss();
    }
}
