/*
 * Merges a loaded page into ProjectDeclaration's project list. owner.offset serves as the page
 * counter, and this callback advances it.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.adapter.ProjectDeclarationAdapter;

import java.util.List;

/**
 * A page of declarable projects for ProjectDeclaration; page 0 replaces the list.
 */
class ProjectListCallback implements ArticleCallback.ArticleChanged {
    final ProjectDeclaration owner;
    final boolean showProgress;

    ProjectListCallback(ProjectDeclaration owner, boolean showProgress) {
        this.owner = owner;
        this.showProgress = showProgress;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> rts) {
        // Only a load started with the waiting dialog closes it; the pull animation always ends.
        if (showProgress) {
            owner.dismissWaiting();
        }
        owner.projectRefreshList.onRefreshComplete();
        // On failure nothing changes, offset included.
        if (rts == null) {
            owner.showMessage("加载失败，请稍后再试");
            return;
        }
        // An offset of 0 means a fresh load, so earlier items are dropped.
        if (owner.offset == 0) {
            owner.projects.clear();
        }
        owner.projects.addAll(rts);
        // This is the size of this page; an empty page still advances offset.
        owner.lastPageSize = rts.size();
        owner.offset++;
        if (owner.projectAdapter == null) {
            owner.projectAdapter = new ProjectDeclarationAdapter(owner, owner.projects);
            owner.projectRefreshList.setAdapter(owner.projectAdapter);
        } else {
            owner.projectAdapter.updateData(owner.projects);
        }
        // The list shows only when it holds at least one project.
        owner.setListVisible(!owner.projects.isEmpty());
    }
}
