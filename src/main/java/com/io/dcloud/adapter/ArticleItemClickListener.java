/*
 * Opens the detail screen for a tapped article favourite, choosing the screen by the prefix of the
 * article's kind_id and passing the adapter's context and the article's ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.activity.ArticleDetailsV2;
import com.io.dcloud.activity.DeclarationDetail;
import com.io.dcloud.activity.PolicyDetails;

class ArticleItemClickListener implements View.OnClickListener {
    final ArticleShouchangAdapter adapter;
    final ArticleItemModel model;

    ArticleItemClickListener(ArticleShouchangAdapter adapter, ArticleItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // kind_id must be non-null. A prefix of 01 opens the policy screen and 06 the declaration
        // screen; any other value opens the general article screen with content_char.
        String kindId = model.kind_id;
        if (kindId.startsWith("01")) {
            PolicyDetails.start(adapter.getContext(), model.ids, "相关政策", "", true);
        } else if (kindId.startsWith("06")) {
            DeclarationDetail.startDetailWithFlag(adapter.getContext(), model.ids, true);
        } else {
            ArticleDetailsV2.startDetailsWithChar(adapter.getContext(), model.ids,"文章详情", model.content_char);
        }
    }
}
