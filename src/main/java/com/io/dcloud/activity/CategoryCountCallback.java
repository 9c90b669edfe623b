/*
 * Builds the service category screen for ServiceNavigationBarActivityUI. The service counts are
 * written into the owner's shared selectedCodes text first. The category list then comes from a
 * static dictionary cache on ServiceNavigationBarActivityUI, which lives longer than any one
 * callback. The dictionary request passes this same object as its callback, so both replies end in
 * showCategories.
 */
package com.io.dcloud.activity;

import com.api.core.StringKeyValue;
import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.common.FuwuXuquMenuItemModel;
import com.api.pluginv2.dict.DictCallback;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.io.dcloud.adapter.ServiceLeftAdapter;
import com.io.dcloud.manager.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes the service types that have services, loads the service-type tree (dict "07") once, then
 * fills the left category list and shows the requested (or first) category.
 */
class CategoryCountCallback implements CommonCallback.FuwuXuquMenuListChanged, DictCallback.DictChanged {
	final ServiceNavigationBarActivityUI owner;

	CategoryCountCallback(ServiceNavigationBarActivityUI owner) {
		this.owner = owner;
	}

	@Override
	public void onFuwuXuquMenuListChanged(List<FuwuXuquMenuItemModel> response) {
		if (response != null) {
			for (FuwuXuquMenuItemModel count : response) {
				if (count.num > 0) {
					// Each code is followed by a comma, so types 3 and 5 with services give
					// "3,5,". A type with num 0 is skipped, and a null response adds nothing.
					owner.selectedCodes.append(count.fwlx_id).append(",");
				}
			}
		}
		// If an earlier load already filled the cache, no dictionary request is made.
		if (ServiceNavigationBarActivityUI.dictItems.isEmpty()) {
			DictManager.getByKindIdDictList(this, "07", UserSession.getAccessToken());
		} else {
			showCategories();
		}
	}

	@Override
	public void onDictListChanged(List<DictItemModel> list) {
		// The emptiness check stops a second reply from adding the list twice. A null list still
		// goes on to showCategories with whatever the cache holds.
		if (list != null && ServiceNavigationBarActivityUI.dictItems.isEmpty()) {
			ServiceNavigationBarActivityUI.dictItems.addAll(list);
		}
		showCategories();
	}

	void showCategories() {
		owner.dismissWaiting();
		List<StringKeyValue> categories = new ArrayList<StringKeyValue>();
		int selected = 0;
		for (DictItemModel item : ServiceNavigationBarActivityUI.dictItems) {
			// The match is tested before the item is added, so categories.size() equals that
			// item's index. For items A, B and C with B matching, selected is 1. If nothing
			// matches, index 0 stays selected; if several match, the last one wins.
			if (item.code.equals(owner.getIntent().getStringExtra(""))) {
				selected = categories.size();
			}
			categories.add(new StringKeyValue(item.code, item.name));
		}
		owner.leftAdapter = new ServiceLeftAdapter(owner.getContext2(), categories);
		owner.leftListView.setAdapter(owner.leftAdapter);
		owner.leftListView.setOnItemClickListener(owner);
		// With an empty cache the adapter is still set, but no category is selected or shown.
		if (!categories.isEmpty()) {
			StringKeyValue category = categories.get(selected);
			owner.leftAdapter.setSelectedPosition(selected);
			owner.clickLayout.setOnClickListener(new LeftItemClickListener(owner, category.getKey(), category.getValue()));
			owner.showCategory(category.getKey(), category.getValue());
		}
	}
}
