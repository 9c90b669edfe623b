/*
 * Fills DeclarationDetail from the first article of the reply. It stores the article with its help
 * subject and id, sets the text fields and the days left, loads the body into the web view, and
 * last shows the download float. Only the first article is used, and an empty or null reply stops
 * with a message.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;
import android.view.View;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Shows the loaded declaration: title, dates, days left, conditions and its page.
 */
class DeclarationDetailCallback implements ArticleCallback.ArticleChanged {
	final DeclarationDetail owner;

	DeclarationDetailCallback(DeclarationDetail owner) {
		this.owner = owner;
	}

	@Override
	public void OnArticleListChange(List<ArticleItemModel> articles) {
		owner.dismissWaiting();
		if (articles == null || articles.isEmpty()) {
			owner.showMessage("加载失败，请稍后再试");
			return;
		}
		ArticleItemModel article = articles.get(0);
		owner.article = article;
		owner.helpSubject = "02";
		owner.helpDetail = article.ids;
		owner.declarationText = article.content_char;
		owner.policyTitleView.setText(article.title);
		owner.timeView.setText(article.create_time);
		owner.industryCategoryView.setText(article.industry_category);
		owner.applConditionView.setText(article.appl_condition);
		owner.districtView.setText(article.area_id);
		owner.effectiveDateView.setText(article.start_time + " - " + article.end_time);
		// Hidden first, so it appears only for a parseable end date that has not passed. A parse
		// failure leaves it hidden.
		owner.surplusDaysLayout.setVisibility(View.GONE);
		try {
			long end = new SimpleDateFormat("yyyy-MM-dd").parse(article.end_time).getTime();
			// Counts whole days from now to the end date's midnight, plus one so the end day
			// itself counts. An end 2.5 days away gives 2 + 1 = 3. At noon on the end day, -0.5
			// truncates to 0 and shows 1. Any day after that gives 0 or less and stays hidden.
			long days = (end - System.currentTimeMillis()) / (24L * 3600 * 1000) + 1;
			if (days > 0) {
				owner.surplusDaysView.setText(String.valueOf(days));
				owner.surplusDaysLayout.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			// no end date
		}
		if (!TextUtils.isEmpty(article.content)) {
			// Content starting with "http" is loaded as a page address; any other content is
			// loaded as inline HTML.
			if (article.content.startsWith("http")) {
				owner.declarationWebView.loadUrl(article.content);
			} else {
				owner.declarationWebView.loadDataWithBaseURL(null, article.content, "text/html", "utf-8", null);
			}
		}
		owner.showDownloadFloatView();
	}
}
