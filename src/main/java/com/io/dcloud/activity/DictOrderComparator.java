/*
 * Sorts dictionary items ascending by orderid. The owner reference is stored, but compare reads
 * only the two items.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.dict.DictItemModel;

import java.util.Comparator;

/**
 * Orders the sub-areas of EnterpriseLocationUI_v2 by orderid, smallest first.
 */
class DictOrderComparator implements Comparator<DictItemModel> {
	final EnterpriseLocationUI_v2 owner;

	DictOrderComparator(EnterpriseLocationUI_v2 owner) {
		this.owner = owner;
	}

	@Override
	public int compare(DictItemModel a, DictItemModel b) {
		// Three-way result: orderid 2 against 5 gives -1, 5 against 2 gives 1, and equal ids give
		// 0.
		return a.orderid < b.orderid ? -1 : (a.orderid == b.orderid ? 0 : 1);
	}
}
