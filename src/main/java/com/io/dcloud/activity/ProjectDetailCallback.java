/*
 * Fills the project detail screen from the first returned project: header texts, logo and avatar
 * images, and a tab pager whose pages are the project's non-empty text sections. The project and
 * its user id are also stored on the owner.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;
import android.view.View;

import com.api.pluginv2.article.ArticleTabModel;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuCallback;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.io.dcloud.adapter.ArticleDetailsAdapter;
import com.io.dcloud.common.booter.App;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the loaded startup project of ProjectDetailsUI_v2, one tab per filled section.
 */
class ProjectDetailCallback implements ChuangyeXiangmuCallback.ChuangyeXiangmuChanged {
    static final String IMAGE_HOST = "http://www.image-host.example";
    final ProjectDetailsUI_v2 owner;

    ProjectDetailCallback(ProjectDetailsUI_v2 owner) {
        this.owner = owner;
    }

    @Override
    public void OnChuangyeXiangmuListChange(List<ChuangyeXiangmuItemModel> infoList) {
        owner.dismissWaiting();
        // A null or empty result shows a load-failure message and leaves the screen as it was.
        if (infoList == null || infoList.isEmpty()) {
            owner.showMessage("加载失败，请稍后再试");
            return;
        }
        ChuangyeXiangmuItemModel project = infoList.get(0);
        owner.project = project;
        owner.userId = project.user_id;
        // The title is shown when it is non-empty, otherwise the name.
        owner.nameView.setText(TextUtils.isEmpty(project.title) ? project.name : project.title);
        owner.userNameView.setText(project.alias);
        owner.projectTimeView.setText(project.create_time);
        owner.kindView.setText(project.kind);
        showImage(project.pic1, owner.logoView);
        showImage(project.icon, owner.avatarView);

        // Tabs keep this fixed order and empty sections are skipped; if only summary and lcb are
        // filled, there are two tabs.
        List<ArticleTabModel> tabs = new ArrayList<ArticleTabModel>();
        addTab(tabs, project, "项目概述", project.summary);
        addTab(tabs, project, "市场分析", project.scfx);
        addTab(tabs, project, "团队成员", project.member);
        addTab(tabs, project, "里程碑", project.lcb);
        addTab(tabs, project, "融资需求", project.rzxq);
        addTab(tabs, project, "项目服务", project.service);
        owner.contentPager.setAdapter(new ArticleDetailsAdapter(owner, tabs));
        owner.tabIndicator.setViewPager(owner.contentPager);
        // With one tab or none, the indicator is hidden.
        owner.tabIndicator.setVisibility(tabs.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private static void addTab(List<ArticleTabModel> tabs, ChuangyeXiangmuItemModel project, String title,
            String content) {
        if (!TextUtils.isEmpty(content)) {
            // The index is the current list size, so added tabs are numbered 0, 1, 2 with no gaps
            // for skipped sections.
            tabs.add(new ArticleTabModel("", project.ids, title, content, tabs.size()));
        }
    }

    private static void showImage(String path, android.widget.ImageView view) {
        // An empty path leaves the view unchanged. A path starting with "http" is used as is; any
        // other path is appended to IMAGE_HOST.
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.getInstance().displayImage(path.startsWith("http") ? path : IMAGE_HOST + path, view,
                    App.squareImageOptions);
        }
    }
}
