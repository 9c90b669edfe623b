/*
 * Routes WheelView's getItem calls through an overridable getItemView hook, while the inflation,
 * text and text-size work stays in WheelTextAdapter.
 */
package com.io.dcloud.customView.wheel.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The same text adapter under the names the time dialogs use: getItemView and getItemViews.
 */
public abstract class AbstractWheelTextAdapter extends WheelTextAdapter {

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex, int maxTextSize, int minTextSize) {
        super(context, itemResource, itemTextResource, currentIndex, maxTextSize, minTextSize);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // Overriding getItemView is enough to change every row the wheel shows.
        return getItemView(index, cachedView, parent);
    }

    public View getItemView(int index, View cachedView, ViewGroup parent) {
        // super is needed here: calling getItem would re-enter getItemView without end.
        return super.getItem(index, cachedView, parent);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public ArrayList<View> getItemViews() {
        return getTextViews();
    }
}
