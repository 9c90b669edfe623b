/*
 * Turns one page of article results into list rows for VoteHereFragment_V2. It either installs a
 * new ArticleListAdapter or appends to the current one, then advances pageOffset and picks the
 * pull mode from the page size. A null or empty page ends paging, or shows the empty state when
 * nothing has loaded yet. The state it reads and writes lives on the fragment and is shared with
 * the other list loaders: lastPageSize, pageOffset, articleList and projectList.
 */
package com.io.dcloud.home;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.ArticleListAdapter;

import java.util.List;

class ArticleListLoader implements ArticleCallback.ArticleChanged {
    final VoteHereFragment_V2 fragment;
    final boolean refresh;

    ArticleListLoader(VoteHereFragment_V2 fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> result) {
        // Recorded before any branching, so a null page counts as size 0 in the page-size test
        // below.
        fragment.lastPageSize = result == null ? 0 : result.size();
        if (result == null || result.isEmpty()) {
            // pageOffset above 0 means earlier pages are already shown, so an empty page here
            // means there is no more data, not that there is no data at all.
            if (fragment.pageOffset > 0) {
                fragment.refreshListView.onRefreshComplete();
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                fragment.showMessage("已经没有更多的数据加载");
            } else {
                fragment.refreshListView.onRefreshComplete();
                if (fragment.filterPopup != null) {
                    fragment.filterPopup.dismiss();
                }
                fragment.setDataVisible(false);
            }
        } else {
            // With refresh set, the page replaces whatever adapter was there, whatever pageOffset
            // is.
            if (refresh) {
                fragment.articleAdapter = new ArticleListAdapter(fragment.getActivity(), result);
                fragment.refreshListView.setAdapter(fragment.articleAdapter);
            } else {
                if (fragment.articleAdapter == null) {
                    fragment.articleAdapter = new ArticleListAdapter(fragment.getActivity(), result);
                    fragment.refreshListView.setAdapter(fragment.articleAdapter);
                } else {
                    // On a later page the rows are appended to the adapter's current list. On page
                    // 0 both shared lists are emptied first, so the page replaces the rows on
                    // screen.
                    if (fragment.pageOffset != 0) {
                        fragment.articleList = fragment.articleAdapter.getList();
                    } else {
                        fragment.articleList.clear();
                        fragment.projectList.clear();
                    }
                    fragment.articleList.addAll(result);
                    fragment.articleAdapter.setList(fragment.articleList);
                    fragment.articleAdapter.notifyDataSetChanged();
                }
            }
            fragment.pageOffset++;
            fragment.refreshListView.onRefreshComplete();
            if (fragment.filterPopup != null) {
                fragment.filterPopup.dismiss();
            }
            // A short page means the end. For example, with pageSize 10, a page of 7 leaves only
            // pull-to-refresh, while a page of 10 also enables pulling up for more.
            if (fragment.lastPageSize < fragment.pageSize) {
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            // result is non-empty on this branch, so this always passes true.
            fragment.setDataVisible(!result.isEmpty());
        }
        // Runs after both the empty and the non-empty branch.
        if (refresh) {
            fragment.dismissWaiting();
        }
    }
}
