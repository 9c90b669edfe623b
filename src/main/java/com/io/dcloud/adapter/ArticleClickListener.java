/*
 * Opens an article's screen on a row click. Items with no introduction go to PolicyDetails with a
 * fixed title, and the rest go to PolicyIntroduction with the item's own title and introduction.
 * Both receive the adapter's context, the item ids and content_char.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.core.LogUtil;
import com.api.core.StringUtils;
import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.activity.PolicyDetails;
import com.io.dcloud.activity.PolicyIntroduction;

class ArticleClickListener implements View.OnClickListener {
    final ArticleAdapter adapter;
    final ArticleItemModel item;

    ArticleClickListener(ArticleAdapter adapter, ArticleItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        LogUtil.d("qr", "content_char:"+item.content_char);
        if(StringUtils.isEmpty(item.introduction)) {
            PolicyDetails.start(adapter.context, item.ids, "查看政策", item.content_char, false);
        } else {
            PolicyIntroduction.start(adapter.context, item.ids, item.title, item.introduction, item.content_char);
        }
    }
}
