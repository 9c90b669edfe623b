/*
 * Shows the project's member section through the inherited scrollable HTML view.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiItemModel;

/**
 * Tab "团队介绍" of ChuangYeYingCaiDetailsUI.
 */
public class ChuangyeYingcaiDetailes3UI extends ChuangyeYingcaiDetailes1UI {

    @Override
    String section(ChuangyeYingcaiItemModel project) {
        return project.member;
    }
}
