package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.sc.SCManager;
import com.io.dcloud.manager.UserSession;

class ArticleCancelClickListener implements View.OnClickListener {
    final ArticleShouchangAdapter adapter;
    final ArticleItemModel model;

    ArticleCancelClickListener(ArticleShouchangAdapter adapter, ArticleItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Sends "0" through updateSC for this article and the current user. A logged-in user is
        // required, since getUser().ids is read.
        SCManager.updateSC(UserSession.getAccessToken(), UserSession.getUser().ids, model.ids, "0", new ArticleCancelCallback(this));
    }
}
