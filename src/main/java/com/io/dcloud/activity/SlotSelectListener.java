/*
 * Tracks the checked rows of the multi-choice slot dialog by adding each row index to, or removing
 * it from, owner.selectedIds.
 */
package com.io.dcloud.activity;

import android.content.DialogInterface;

class SlotSelectListener implements DialogInterface.OnMultiChoiceClickListener {
    final ZhuChangDetailUI owner;

    SlotSelectListener(ZhuChangDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Boxing the index as a Long makes remove(Object) delete that value instead of treating
        // the number as a list position.
        Long index = Long.parseLong(which + "");

        if (isChecked)
            owner.selectedIds.add(index);
        else if (owner.selectedIds.contains(index))
            owner.selectedIds.remove(index);
    }
}
