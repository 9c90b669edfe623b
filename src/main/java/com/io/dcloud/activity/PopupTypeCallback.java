/*
 * Builds the child-type rows of the service-type popup from the selected type's children and a
 * list of per-type counts, then opens the popup under the header. The list and the StringBuffer
 * come from the caller. Rows are appended to that list, which is not cleared here.
 */
package com.io.dcloud.activity;

import android.widget.LinearLayout;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.FuwuXuquMenuItemModel;
import com.api.pluginv2.dict.DictItemModel;
import com.io.dcloud.adapter.MedicineTypeAdapter2;
import com.io.dcloud.utils.PopupUtils;

import java.util.List;

/**
 * Shows the child types of the chosen service type in the popup, each with its service count.
 */
class PopupTypeCallback implements CommonCallback.FuwuXuquMenuListChanged {
	final ServiceChainListActivityUI owner;
	final StringBuffer countBuffer;
	final List<DictItemModel> list;
	final LinearLayout popupLayout;

	PopupTypeCallback(ServiceChainListActivityUI owner, StringBuffer countBuffer, List<DictItemModel> list, LinearLayout popupLayout) {
		this.owner = owner;
		this.countBuffer = countBuffer;
		this.list = list;
		this.popupLayout = popupLayout;
	}

	@Override
	public void onFuwuXuquMenuListChanged(List<FuwuXuquMenuItemModel> response) {
		// There is one row per child of owner.selectedType, in child order; the response only
		// supplies the counts.
		for (DictItemModel child : owner.selectedType.child) {
			int num = 0;
			if (response != null) {
				// If several entries share a child's code, the last one wins; no match, or a null
				// response, gives 0.
				for (FuwuXuquMenuItemModel count : response) {
					if (child.code.equals(count.fwlx_id)) {
						num = count.num;
					}
				}
			}
			// The shared buffer is emptied for each row; a child named "A" with count 3 gives
			// "A(3)".
			countBuffer.setLength(0);
			countBuffer.append(child.name).append("(").append(num).append(")");
			// A copy is made so the child itself keeps its plain name.
			DictItemModel d = new DictItemModel();
			d.ids = child.ids;
			d.code = child.code;
			d.pid = child.pid;
			d.name = countBuffer.toString();
			list.add(d);
		}
		owner.typeAdapter = new MedicineTypeAdapter2(owner, list);
		owner.popupListView.setAdapter(owner.typeAdapter);
		owner.popupListView.setOnItemClickListener(owner);
		PopupUtils.show(popupLayout, owner.popupWindow, owner.popupListView, null, owner.headerIndexLayout);
	}
}
