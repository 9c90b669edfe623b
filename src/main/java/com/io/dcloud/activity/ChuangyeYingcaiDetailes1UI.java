/*
 * Each tab builds its view in code, without a layout. It reads the project held by the host
 * activity, picks one text section through section, and shows that section as HTML in a padded,
 * scrollable TextView. Subclasses change only section.
 */
package com.io.dcloud.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiItemModel;

/**
 * Tab "简介" of ChuangYeYingCaiDetailsUI: the project's summary. The other tabs show another
 * section of the same project.
 */
public class ChuangyeYingcaiDetailes1UI extends Fragment {

    /**
     * A null result is shown as empty text.
     */
    String section(ChuangyeYingcaiItemModel project) {
        return project.summary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a ChuangYeYingCaiDetailsUI, or this cast throws.
        ChuangyeYingcaiItemModel project = ((ChuangYeYingCaiDetailsUI) getActivity()).project;
        String text = project == null ? null : section(project);
        TextView textView = new TextView(getActivity());
        // Converts 12 density-independent pixels to pixels, for example 24 at density 2.0.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text == null ? "" : Html.fromHtml(text));
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(textView);
        return scrollView;
    }
}
