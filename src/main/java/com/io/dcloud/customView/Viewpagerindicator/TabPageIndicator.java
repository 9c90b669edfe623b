/*
 * Builds one TabView per pager page inside a single DividerLinearLayout and keeps it in step
 * through setCurrentItem. That method stores the index, moves the pager, marks the matching tab
 * selected and posts a scroll that centres it. The indicator takes the pager's page-change
 * listener slot: onPageSelected runs setCurrentItem, and the events are then passed on to the
 * listener set here. onMeasure works out maxTabWidth, which each TabView reads to cap its own
 * width. setViewPager must come before setCurrentItem or notifyDataSetChanged.
 */
package com.io.dcloud.customView.Viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.io.dcloud.ResourceIds;

/**
 * A row of tabs, one per page of the bound ViewPager, titled by the adapter's page titles (and
 * icons if it is an IconPagerAdapter). The selected tab follows the pager and is scrolled to the
 * middle; a tap on a tab moves the pager there.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    private final DividerLinearLayout tabLayout;
    private final View.OnClickListener tabClickListener = new TabClickListener(this);
    /**
     * At most one scroll is pending; it clears this field once it has run.
     */
    private Runnable tabSelector;
    ViewPager viewPager;
    /**
     * Outside listener that receives the pager events forwarded from here.
     */
    private ViewPager.OnPageChangeListener listener;
    /**
     * -1 means tabs are not capped.
     */
    private int maxTabWidth;
    private int selectedTabIndex;
    OnTabReselectedListener tabReselectedListener;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new DividerLinearLayout(context, ResourceIds.AttrIds.vpiTabPageIndicatorStyle);
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * With a known width a tab gets at most half of it (two tabs) or 40% (more tabs).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an exact width the scroll view fills its viewport, so the weighted tabs stretch to
        // share it.
        boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;
        setFillViewport(lockedExpanded);
        int childCount = tabLayout.getChildCount();
        if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: 1000px with five tabs caps each at 400px, and with two at 500px. A single
            // tab or an unbounded width gets no cap.
            maxTabWidth = childCount > 2 ? (int) (width * 0.4f) : width / 2;
        } else {
            maxTabWidth = -1;
        }
        int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A new exact width re-runs the selection so the selected tab is centred again.
        if (lockedExpanded && oldWidth != getMeasuredWidth()) {
            setCurrentItem(selectedTabIndex);
        }
    }

    private void animateToTab(int position) {
        final View tabView = tabLayout.getChildAt(position);
        if (tabSelector != null) {
            removeCallbacks(tabSelector);
        }
        tabSelector = new Runnable() {
            public void run() {
                // Scrolls so the tab's middle meets the view's middle. Example: view 600, tab left
                // 900, width 200 scrolls to 700.
                smoothScrollTo(tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2, 0);
                tabSelector = null;
            }
        };
        // Posted so it runs after layout has placed the tab; a scroll still pending for an earlier
        // tab is dropped first.
        post(tabSelector);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending scroll from running after detach.
        if (tabSelector != null) {
            removeCallbacks(tabSelector);
        }
    }

    private void addTab(int index, CharSequence text, int iconResId) {
        TabView tabView = new TabView(getContext());
        tabView.index = index;
        tabView.setFocusable(true);
        tabView.setOnClickListener(tabClickListener);
        tabView.setText(text);
        if (iconResId != 0) {
            tabView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        }
        // Width 0 with weight 1 gives every tab an equal share when the row fills the viewport.
        tabLayout.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    /**
     * The pager must already have its adapter.
     */
    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        view.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void notifyDataSetChanged() {
        // Every tab is rebuilt from the adapter. A null title shows as empty text, and an icon id
        // of 0 adds no icon.
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        IconPagerAdapter iconAdapter = adapter instanceof IconPagerAdapter ? (IconPagerAdapter) adapter : null;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title, iconAdapter != null ? iconAdapter.getIconResId(i) : 0);
        }
        // Keeps the selection inside the new count. Example: index 4 with 3 pages becomes 2; with
        // no pages it becomes 0.
        if (selectedTabIndex >= count) {
            selectedTabIndex = Math.max(count - 1, 0);
        }
        setCurrentItem(selectedTabIndex);
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        selectedTabIndex = item;
        viewPager.setCurrentItem(item);
        // Only the tab at item is scrolled to; an item with no tab selects none and scrolls
        // nowhere.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View child = tabLayout.getChildAt(i);
            child.setSelected(i == item);
            if (i == item) {
                animateToTab(item);
            }
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    class TabView extends TextView {
        int index;

        TabView(Context context) {
            super(context, null, ResourceIds.AttrIds.vpiTabPageIndicatorStyle);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measured once as it wants, and measured again at exactly maxTabWidth only if wider.
            // Example: cap 400 and natural width 520 end at 400.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (maxTabWidth > 0 && getMeasuredWidth() > maxTabWidth) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(maxTabWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }

        public int getIndex() {
            return index;
        }
    }
}
