/*
 * Sorts dictionary items ascending by orderid for ServiceNavigationBarActivityUI; equal ids
 * compare as 0.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.dict.DictItemModel;

import java.util.Comparator;

/**
 * Orders dictionary items by their orderid, smallest first.
 */
class DictItemComparator implements Comparator<DictItemModel> {
	final ServiceNavigationBarActivityUI owner;

	DictItemComparator(ServiceNavigationBarActivityUI owner) {
		this.owner = owner;
	}

	@Override
	public int compare(DictItemModel a, DictItemModel b) {
		// Three-way result: orderid 3 against 7 gives -1, 7 against 3 gives 1, and equal ids give
		// 0.
		return a.orderid < b.orderid ? -1 : (a.orderid == b.orderid ? 0 : 1);
	}
}
