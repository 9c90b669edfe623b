package com.io.dcloud.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.io.dcloud.R;
import com.io.dcloud.home.FrameworkUI;

import java.util.List;

/**
 * Pages of the first-launch guide. The enter button on the last page opens the main frame, which
 * asks for login when nobody is logged in, and closes the guide.
 */
public class FirstGuideAdapter extends PagerAdapter implements View.OnClickListener {

    private List<View> views;
    private Activity activity;

    public FirstGuideAdapter(List<View> views, Activity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        if (position == views.size() - 1) {
            view.findViewById(R.id.enter).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FrameworkUI.class));
        activity.finish();
    }
}
