/*
 * Opens the detail screen that matches a review's source kind: activity, service, demand or
 * on-site. Each check first rejects an empty from_kind, then compares it with an OrderKind
 * constant.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.core.StringUtils;
import com.api.pluginv2.order.OrderKind;
import com.api.pluginv2.pingjia.PingjiaItemModel;
import com.io.dcloud.activity.DemandDetailUI;
import com.io.dcloud.activity.HuodongDetailUI;
import com.io.dcloud.activity.ServiceDetailUI;
import com.io.dcloud.activity.ZhuChangDetailUI;

class PingjiaItemClickListener implements View.OnClickListener {
    final PingjiaListAdapter adapter;
    final PingjiaItemModel model;

    PingjiaItemClickListener(PingjiaListAdapter adapter, PingjiaItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Only the four kinds HD, FW, XQ and ZC lead anywhere. TW, ZX, empty or any other kind
        // make the tap do nothing. These are the same four kinds for which PingjiaListAdapter
        // shows the "please click" hint.
        if (!StringUtils.isEmpty(model.from_kind) && model.from_kind.equals(OrderKind.HD)) {
            HuodongDetailUI.start(adapter.getContext(), model.ids, model.title);
        } else if (!StringUtils.isEmpty(model.from_kind) && model.from_kind.equals(OrderKind.FW)) {
            ServiceDetailUI.startWithIdAndTag(adapter.getContext(), model.ids, model.jcfw_valid);
        } else if (!StringUtils.isEmpty(model.from_kind) && model.from_kind.equals(OrderKind.XQ)) {
            DemandDetailUI.startDemandDetail(adapter.getContext(), model.ids);
        } else if (!StringUtils.isEmpty(model.from_kind) && model.from_kind.equals(OrderKind.ZC)) {
            ZhuChangDetailUI.start(adapter.getContext(), model.ids);
        }
    }
}
