/*
 * Stores the declarable-project count on ProjectDeclaration and shows it, after closing the
 * waiting dialog.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;

class ProjectCountCallback implements ArticleCallback.ProjectCountReturn {
    final ProjectDeclaration owner;

    ProjectCountCallback(ProjectDeclaration owner) {
        this.owner = owner;
    }

    @Override
    public void OnProjectCountReturn(Integer value) {
        owner.dismissWaiting();
        // A null count is stored and shown as 0.
        owner.projectCount = value == null ? 0 : value;
        owner.showDeclareCount(owner.projectCount);
    }
}
