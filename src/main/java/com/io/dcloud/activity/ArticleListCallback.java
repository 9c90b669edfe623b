package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.ArticleListAdapter;

import java.util.List;

class ArticleListCallback implements ArticleCallback.ArticleChanged {
	final boolean refresh;
	final ArticleListUI articleListUi;
	ArticleListCallback(ArticleListUI articleListUi,boolean refresh){
		this.articleListUi=articleListUi;
		this.refresh=refresh;
	}
	@Override
	public void OnArticleListChange(List<ArticleItemModel> articleItemModels) {
		articleListUi.pageCounter = articleItemModels == null ? 0 : articleItemModels.size();

		if (articleItemModels == null || articleItemModels.isEmpty()) {
			if (articleListUi.offset > 0) {
				articleListUi.refreshList.onRefreshComplete();
				articleListUi.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				articleListUi.showMessage("已经没有更多的数据加载");
			} else {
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
			articleListUi.offset++;
			articleListUi.refreshList.onRefreshComplete();
			if (articleListUi.pageCounter < articleListUi.pageLimit) {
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
}
