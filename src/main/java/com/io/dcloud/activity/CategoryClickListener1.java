package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.api.pluginv2.dict.DictItemModel;

/**
 * A service type tapped in the category grid opens its service list. The siblings 2..7 serve the
 * other categories the same way.
 */
class CategoryClickListener1 implements AdapterView.OnItemClickListener {
	final ServiceNavigationBarActivityUI owner;
	final String code;
	final String title;

	CategoryClickListener1(ServiceNavigationBarActivityUI owner, String code, String title) {
		this.owner = owner;
		this.code = code;
		this.title = title;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DictItemModel model = (DictItemModel) parent.getItemAtPosition(position);
		// "10000" is the blank cell that evens out the grid.
		if (!"10000".equals(model.code)) {
			ServiceChainListActivityUI.launch(owner, model.code, code, model.name);
		}
	}
}
