/*
 * Supplies the picker's item strings by position, plus their count.
 */
package com.io.dcloud.customView.dialogOnePicker;

public interface PickerAdapter {

    String getItem(int position);

    int getCount();
}
