/*
 * Finds a search bar container in an activity by resource id and keeps its text field and
 * clear-button layout, which callers wire up through the two getters.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.io.dcloud.R;

/**
 * 搜索栏视图持有者
 * 封装搜索框和清除按钮的视图查找逻辑
 */
public class SearchBarHolder {
    private EditText searchEditText;
    private LinearLayout clearSearchLayout;

    /**
     * 构造函数，根据Activity和容器ID初始化搜索栏视图
     *
     * @param activity      宿主Activity
     * @param searchBarResId 搜索栏容器的资源ID
     */
    public SearchBarHolder(Activity activity, int searchBarResId) {
        // The two lookups below search only inside this container, so other search bars on the
        // same screen can reuse the same inner ids.
        ViewGroup searchBarLayout = (ViewGroup)activity.findViewById(searchBarResId);
        searchEditText = (EditText)searchBarLayout.findViewById(R.id.et_search);
        clearSearchLayout = (LinearLayout)searchBarLayout.findViewById(R.id.layout_clear_search_text);
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public LinearLayout getClearSearchLayout() {
        return clearSearchLayout;
    }
}
