/*
 * Replaces the inherited text view with an ImageView. The view loads the project's pic1 through
 * the shared ImageLoader, so section is not used here.
 */
package com.io.dcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiItemModel;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Tab "实景" of ChuangYeYingCaiDetailsUI: the project's picture.
 */
public class ChuangyeYingcaiDetailes4UI extends ChuangyeYingcaiDetailes1UI {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChuangyeYingcaiItemModel project = ((ChuangYeYingCaiDetailsUI) getActivity()).project;
        ImageView imageView = new ImageView(getActivity());
        // Keeps the picture's aspect ratio when it is scaled to fit.
        imageView.setAdjustViewBounds(true);
        // With no project or an empty pic1, the ImageView stays blank.
        if (project != null && !TextUtils.isEmpty(project.pic1)) {
            // A pic1 that starts with "http" is used as it is; any other value is treated as a
            // path and gets the fixed image host in front.
            ImageLoader.getInstance().displayImage(
                    project.pic1.startsWith("http") ? project.pic1 : "http://www.image-host.example" + project.pic1,
                    imageView);
        }
        return imageView;
    }
}
