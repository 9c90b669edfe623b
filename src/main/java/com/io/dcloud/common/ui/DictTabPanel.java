/*
 * Builds a tabbed label picker from dictionary group "04": a horizontal nav list gets one entry
 * per top-level item, and a ViewPager gets one FlowLayout page per item, filled with that item's
 * children. The constructor reads both views from the given Activity and wires them in a fixed
 * order. NavItemClickListener, TabPageChangeListener and TabLabelClickListener share this object's
 * package-visible fields to keep the nav highlight, the current page and the selection in step. In
 * single-select mode one chosen code is kept in selectedTag; in multi-select mode codes and their
 * views are kept in selectedLabels.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.CommonViewPagerAdapter;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.customView.FlowLayout;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.model.AccountInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DictTabPanel {
    ViewPager viewPager;
    private CommonViewPagerAdapter pagerAdapter;
    private List<View> pageViews;

    /**
     * Label view currently highlighted in single-select mode; TabLabelClickListener restores its
     * normal style when another label is chosen.
     */
    TextView selectedTab = null;
    int currentPage = 0;
    private HorizontalListView navListView;
    private List<AccountInfo> labels;

    com.io.dcloud.adapter.NavAdapter navAdapter;
    /**
     * Tag of the last label chosen in single-select mode; stays "" until one is clicked.
     */
    private String selectedTag = "";

    /**
     * Chooses which branch TabLabelClickListener takes; call setMultiSelect before the user starts
     * clicking labels.
     */
    boolean multiSelect = false;

    /**
     * Multi-select state, mapping each selected label's view tag to its view so the style can be
     * reset; it is cleared whenever a nav item is clicked.
     */
    Map<String, TextView> selectedLabels = new HashMap<>();

    private Activity activity;
    private Context context;

    public DictTabPanel(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        // The order matters: loadNavItems finds navListView and viewPager and fills labels, and
        // each later step reads what the earlier steps set.
        loadNavItems();
        initNavAdapter();
        initPages();
        initPager();
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    private Context getContext() {
        return this.context;
    }

    private Activity getActivity() {
        return this.activity;
    }

    public String getSelectedTag() {
        return this.selectedTag;
    }

    /**
     * Returns the map's live key set, so later clicks change what a caller already holds.
     */
    public Set<String> getSelectedTags() {
        return selectedLabels.keySet();
    }

    public Set<String> getSelectedIds() {
        return getSelectedTags();
    }

    public String getSelectedNames() {
        return getSelectedText();
    }

    /**
     * Joins the selected labels' texts with commas and drops the trailing comma, giving null when
     * nothing is selected; with two labels "A" and "B" the result is "A,B" or "B,A", following
     * HashMap order.
     */
    public String getSelectedText() {
        String text = null;
        if (!selectedLabels.keySet().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String code : selectedLabels.keySet()) {
                builder.append(selectedLabels.get(code).getText().toString() + ",");
            }
            text = builder.substring(0, builder.length() - 1);
        }

        return text;
    }

    void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }

    /**
     * 初始化导航条。
     */
    private void initNavAdapter() {
        navAdapter = new com.io.dcloud.adapter.NavAdapter(this.getContext(), labels);
        this.navListView.bindAdapter(navAdapter);

        this.navListView.setOnItemClickListener(new NavItemClickListener(this));
    }

    /**
     * 加载导航条的项目。
     */
    private void loadNavItems() {
        this.navListView = (HorizontalListView) this.getActivity().findViewById(R.id.nav_listview);
        this.viewPager = (ViewPager) this.getActivity().findViewById(R.id.vp_tpye);

        labels = new ArrayList<>();
        // Each dictionary item becomes an AccountInfo built from (code, name); initPages later
        // reads the first value back through getUsername().
        List<DictItemModel> articleTypes = DictCache.getInstance().getItems("04");
        for (int index = 0; index < articleTypes.size(); index++) {
            labels.add(new AccountInfo(articleTypes.get(index).code, articleTypes.get(index).name));
        }
    }

    /**
     * 初始化分页中的视图内容。
     */
    private void initPages() {
        pageViews = new ArrayList<>();
        Map<String, DictItemModel> itemsByCode = DictCache.getInstance().getItemMap("04");
        for (AccountInfo navLabel : labels) {
            FlowLayout layout = new FlowLayout(this.getContext(), null);
            // Precondition: each nav label's getUsername() must have an entry in the "04" item map
            // with a non-null childrens list, or this line throws.
            List<DictItemModel> pageLabels = itemsByCode.get(navLabel.getUsername()).childrens;
            List<AccountInfo> accountInfos = new ArrayList<>();
            for (DictItemModel label : pageLabels) {
                accountInfos.add(new AccountInfo(label.code, label.name));
            }
            layout.setAdapter(new com.io.dcloud.adapter.LabelAdapter2(this.getContext(), accountInfos));

            // Every page gets a listener bound to this same panel, so a multi-select selection can
            // hold labels from several pages.
            layout.setOnItemClickListener(new TabLabelClickListener(this));
            pageViews.add(layout);
        }
    }

    /**
     * 初始化标签列表和分页视图的交互。
     */
    private void initPager() {
        pagerAdapter = new CommonViewPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);

        // Swiping pages moves the nav highlight through TabPageChangeListener; nav clicks move the
        // pager through NavItemClickListener.
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
    }
}
