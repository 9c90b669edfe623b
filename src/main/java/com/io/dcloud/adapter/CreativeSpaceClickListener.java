/*
 * Opens the enterprise details screen for one creative-space item when its row is clicked, passing
 * the adapter's context and the item's ids; CreativeSpaceAdapter creates one for each bound row.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.io.dcloud.activity.EnterpriseDetailsUI_v2;

// Click → EnterpriseDetailsUI_v2(ids)
class CreativeSpaceClickListener implements View.OnClickListener {
    final CreativeSpaceAdapter adapter;
    final ChuangyeKongjianItemModel item;
    CreativeSpaceClickListener(CreativeSpaceAdapter adapter, ChuangyeKongjianItemModel item) { this.adapter = adapter; this.item = item; }
    @Override public void onClick(View v) { EnterpriseDetailsUI_v2.start(adapter.getContext(), item.ids); }
}
