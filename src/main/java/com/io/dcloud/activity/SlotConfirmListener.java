/*
 * Runs when the time-slot dialog is confirmed. It maps the checked indices, shared with
 * SlotSelectListener through owner.selectedIds, to slot texts and requires consecutive hours. It
 * then fills the booking text, the price and owner.selectedTimes.
 */
package com.io.dcloud.activity;

import android.content.DialogInterface;

import java.util.Collections;

class SlotConfirmListener implements DialogInterface.OnClickListener {
    final ZhuChangDetailUI owner;
    final String[] timeSlots;

    SlotConfirmListener(ZhuChangDetailUI owner, String[] timeSlots) {
        this.owner = owner;
        this.timeSlots = timeSlots;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No slot checked: clears the booking text and shows a dash as the price.
        if (owner.selectedIds.isEmpty()) {
            owner.payView.setText(" -");
            owner.yuyueView.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Sorting first puts the indices in time order, so the hour check only has to compare
        // neighbours.
        Collections.sort(owner.selectedIds);

        String preHour = "";
        for (int i = 0; i < owner.selectedIds.size(); i++) {

            String time = timeSlots[Integer.parseInt(owner.selectedIds.get(i) + "")];
            if (!preHour.equals("")) {
                // Hours must step by exactly one: 09:00 then 10:00 passes, but 09:00 then 11:00
                // shows the warning and returns before any view changes.
                if (Integer.parseInt(time.split(":")[0])
                        - Integer.parseInt(preHour) != 1) {
                    owner.showMessage("请选择连续的时间段");
                    return;
                }
            }
            preHour = time.split(":")[0];
            sb.append(time + " ");
        }
        owner.selectedTimes.clear();
        // Drops the trailing space left after the last slot.
        String slotText = sb.substring(0, sb.length() - 1);
        String[] ds = slotText.trim().split(" ");
        for (String s : ds) {
            owner.selectedTimes.add(s.split(":")[0]);

        }
        owner.yuyueView.setText(slotText);

        // One price unit per slot: three slots at price 50 show 150元.
        owner.payView.setText(owner.selectedIds.size() * owner.item.price + "元");
    }
}
