/*
 * Shows a four-page first-run guide. initPages inflates the page layouts into a ViewPager and
 * registers the activity as its page listener, then initIndicators adds one dot per page to a
 * LinearLayout. Each page selection calls updateIndicators, which moves the focused dot and hides
 * the whole row on the last page. initIndicators must run after initPages because it sizes the dot
 * array from guideViews.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.io.dcloud.R;
import com.io.dcloud.adapter.FirstGuideAdapter;

import java.util.ArrayList;
import java.util.List;

public class FirstGuideActivity extends Activity implements ViewPager.OnPageChangeListener {

    private List<View> guideViews;
    private FirstGuideAdapter adapter;
    private ViewPager pager;
    private ImageView[] indicators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_guide);
        initPages();
        initIndicators();
    }

    private void initPages() {
        LayoutInflater inflater = LayoutInflater.from(this);
        guideViews = new ArrayList<>();
        guideViews.add(inflater.inflate(R.layout.guide_one, null));
        guideViews.add(inflater.inflate(R.layout.guide_two, null));
        guideViews.add(inflater.inflate(R.layout.guide_three, null));
        guideViews.add(inflater.inflate(R.layout.guide_four, null));

        adapter = new FirstGuideAdapter(guideViews, this);
        pager = (ViewPager) findViewById(R.id.viewPager);
        pager.setAdapter(adapter);
        //绑定事件
        pager.setOnPageChangeListener(this);
    }

    private void initIndicators() {
        LinearLayout indicatorBox = (LinearLayout) findViewById(R.id.viewGroup);

        indicators = new ImageView[guideViews.size()];

        for (int i = 0; i < indicators.length; i++) {
            ImageView imageView = new ImageView(this);
            // These 10x10 params are replaced when addView is called with the LinearLayout params
            // below, so each dot is sized by wrap-content and its drawable.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            indicators[i] = imageView;
            // Page 0 is shown first, so its dot starts out focused.
            if (i == 0) {
                indicators[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                indicators[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 5;
            layoutParams.rightMargin = 5;
            indicatorBox.addView(imageView, layoutParams);
        }
    }

    private void updateIndicators(int selectedPosition) {
        for (int i = 0; i < indicators.length; i++) {
            if (i == selectedPosition) {
                indicators[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                indicators[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
            }
            // On the last page every dot is hidden, and on any other page every dot is visible.
            // Example with 4 pages: selecting position 3 hides all four dots, while selecting 1
            // shows all four with dot 1 focused.
            if (indicators.length - 1 == selectedPosition) {
                indicators[i].setVisibility(View.GONE);
            } if (indicators.length - 1 != selectedPosition) {
                indicators[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Required by OnPageChangeListener; only page selection is acted on.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int selectedPosition) {
        updateIndicators(selectedPosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
