/*
 * Sorts account entries numerically by username, so "9" comes before "10", where a string sort
 * would put "10" first.
 */
package com.io.dcloud.activity;

import com.io.dcloud.model.AccountInfo;

import java.util.Comparator;

class ItemNumberComparator implements Comparator {
    final ZhuChangDetailUI owner;

    ItemNumberComparator(ZhuChangDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareByNumber((AccountInfo) a, (AccountInfo) b);
    }

    public int compareByNumber(AccountInfo accountInfo, AccountInfo accountInfo2) {
        // Each username must parse as an int; a non-numeric or out-of-range name throws
        // NumberFormatException and aborts the sort.
        return Integer.compare(Integer.parseInt(accountInfo.getUsername()), Integer
                .parseInt(accountInfo2.getUsername()));
    }
}
