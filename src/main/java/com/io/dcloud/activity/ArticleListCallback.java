/*
 * Takes pages of articles and shows them in one of two list screens, chosen by the constructor
 * used: ArticleListUI or ArticleChuangyeKetangListUI. For ArticleListUI it reads and writes that
 * screen's offset, lastPageSize, articles and listAdapter fields, and it allows pulling up for
 * more only after a full page. For the course screen it appends to the screen's list and counts
 * pages in a static offset. The refresh flag decides whether the adapter is rebuilt or its data
 * merged, and whether the waiting dialog is dismissed.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.ArticleListAdapter;

import java.util.ArrayList;
import java.util.List;

class ArticleListCallback implements ArticleCallback.ArticleChanged {
	final boolean refresh;
	final ArticleListUI articleListUi;
	/**
	 * Exactly one of articleListUi and ketangUi is non-null, set by whichever constructor built
	 * this callback.
	 */
	final ArticleChuangyeKetangListUI ketangUi;
	ArticleListCallback(ArticleListUI articleListUi,boolean refresh){
		this.articleListUi=articleListUi;
		this.ketangUi=null;
		this.refresh=refresh;
	}
	ArticleListCallback(ArticleChuangyeKetangListUI ketangUi,boolean refresh){
		this.articleListUi=null;
		this.ketangUi=ketangUi;
		this.refresh=refresh;
	}
	@Override
	public void OnArticleListChange(List<ArticleItemModel> articleItemModels) {
		// A non-null ketangUi routes the whole page to the course handler, which skips all the
		// ArticleListUI logic below.
		if (ketangUi != null) {
			onKetangListChange(articleItemModels);
			return;
		}
		// A null page counts as size 0, so the screen sees it as a short page.
		articleListUi.lastPageSize = articleItemModels == null ? 0 : articleItemModels.size();

		if (articleItemModels == null || articleItemModels.isEmpty()) {
			// With offset above 0, an empty result means a later page ran out, so pulling up is
			// turned off. With offset 0, the first page was empty and the list is hidden.
			if (articleListUi.offset > 0) {
				articleListUi.refreshList.onRefreshComplete();
				articleListUi.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				articleListUi.showMessage("已经没有更多的数据加载");
			} else {
				articleListUi.refreshList.onRefreshComplete();
				articleListUi.setListVisible(false);
			}
		} else {
			//刷新时重新设置适配器，其它情况更新适配器的数据
			if (refresh) {
				articleListUi.listAdapter = new ArticleListAdapter(articleListUi.getPageContext(), articleItemModels);
				articleListUi.refreshList.setAdapter(articleListUi.listAdapter);
			} else {
				if (articleListUi.listAdapter == null) {
					articleListUi.listAdapter = new ArticleListAdapter(articleListUi.getPageContext(), articleItemModels);
					articleListUi.refreshList.setAdapter(articleListUi.listAdapter);
				} else {
					// A non-zero offset appends to the adapter's current data. Offset 0 with an
					// existing adapter clears the list and refills it with this page.
					if (articleListUi.offset != 0) {
						articleListUi.articles = articleListUi.listAdapter.getData();
					} else {
						articleListUi.articles.clear();
					}
					articleListUi.articles.addAll(articleItemModels);
					articleListUi.listAdapter.setData(articleListUi.articles);
					articleListUi.listAdapter.notifyDataSetChanged();
				}
			}
			// The offset counts loaded pages and only advances when a page has items.
			articleListUi.offset++;
			articleListUi.refreshList.onRefreshComplete();
			// For example, with pageLimit 10, a page of 7 leaves only pull-from-start, while a
			// page of 10 keeps BOTH so the next page can be pulled.
			if (articleListUi.lastPageSize < articleListUi.pageLimit) {
				articleListUi.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				articleListUi.refreshList.setMode(PullToRefreshBase.Mode.BOTH);
			}

			articleListUi.setListVisible(!articleItemModels.isEmpty());
		}

		//刷新完成则取消等待窗口
		if (refresh) {
			articleListUi.dismissWaiting();
		}
	}

	/** A page of courses for ArticleChuangyeKetangListUI; page 0 replaces the list. */
	private void onKetangListChange(List<ArticleItemModel> items) {
		if (refresh) {
			ketangUi.dismissWaiting();
		}
		ketangUi.listView.onRefreshComplete();
		// A null page is treated as a failed load: a message is shown and the list and the offset
		// stay unchanged.
		if (items == null) {
			ketangUi.showMessage("加载失败，请稍后再试");
			return;
		}
		// The offset is static, so every instance of the course screen shares one page counter.
		// Page 0 starts a new list.
		if (ArticleChuangyeKetangListUI.offset == 0 || ketangUi.articles == null) {
			ketangUi.articles = new ArrayList<ArticleItemModel>();
		}
		ketangUi.articles.addAll(items);
		// resultCount holds the size of the latest page only, not the total number of items.
		ketangUi.resultCount = items.size();
		ArticleChuangyeKetangListUI.offset++;
		if (ketangUi.adapter == null) {
			ketangUi.adapter = new ArticleListAdapter(ketangUi, ketangUi.articles);
			ketangUi.listView.setAdapter(ketangUi.adapter);
		} else {
			ketangUi.adapter.setData(ketangUi.articles);
			ketangUi.adapter.notifyDataSetChanged();
		}
		ketangUi.showContent(!ketangUi.articles.isEmpty());
	}
}
