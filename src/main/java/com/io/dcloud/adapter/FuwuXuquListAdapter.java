package com.io.dcloud.adapter;

import android.content.Context;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;

import java.util.List;

/**
 * Services of one type, shown in the rows of ServiceListAdapter.
 */
public class FuwuXuquListAdapter extends ServiceListAdapter {

    public FuwuXuquListAdapter(Context context, List<FuwuXuquItemModel> items) {
        super(context, items);
    }
}
