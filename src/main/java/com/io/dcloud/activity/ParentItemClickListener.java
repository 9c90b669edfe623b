/*
 * Stores the tapped sub-area's code and name as areaId, in areaKeyValue and in the area label of
 * XiangMuShenBaoListUI, then closes the popup.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.api.pluginv2.dict.DictItemModel;

/**
 * A sub-area picked in the popup becomes the area of the next requests.
 */
class ParentItemClickListener implements AdapterView.OnItemClickListener {
	final XiangMuShenBaoListUI owner;

	ParentItemClickListener(XiangMuShenBaoListUI owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes childItems, which must be the list the popup shows.
		DictItemModel area = owner.childItems.get(position);
		owner.areaId = area.code;
		owner.areaKeyValue.setKey(area.code);
		owner.areaKeyValue.setValue(area.name);
		owner.areaText.setText(area.name);
		owner.areaPopup.dismiss();
	}
}
