/*
 * Sorts dictionary items by ascending orderid; used to order the area entries shown in the expert
 * filter's sub-list.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.dict.DictItemModel;

import java.util.Comparator;

class DictItemOrderComparator implements Comparator {
    final ZhuanjiaSortMenuListener owner;

    DictItemOrderComparator(ZhuanjiaSortMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareByOrder((DictItemModel) a, (DictItemModel) b);
    }

    public int compareByOrder(DictItemModel dictItem, DictItemModel dictItem2) {
        // Compares the two orderid values directly: 3 against 7 returns -1, 7 against 3 returns 1,
        // and equal ids return 0.
        return dictItem.orderid > dictItem2.orderid ? 1 : (dictItem.orderid < dictItem2.orderid ? -1 : 0);
    }
}
