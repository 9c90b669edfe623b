/*
 * Shows the project's content_char section through the inherited scrollable HTML view.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiItemModel;

/**
 * Tab "详情" of ChuangYeYingCaiDetailsUI.
 */
public class ChuangyeYingcaiDetailes2UI extends ChuangyeYingcaiDetailes1UI {

    @Override
    String section(ChuangyeYingcaiItemModel project) {
        return project.content_char;
    }
}
