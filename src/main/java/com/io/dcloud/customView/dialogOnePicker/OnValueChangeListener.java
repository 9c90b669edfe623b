/*
 * Receives the picker, the wrapped index and the adapter after each index change.
 */
package com.io.dcloud.customView.dialogOnePicker;

public interface OnValueChangeListener {
    void onValueChange(StringPicker picker, int position, PickerAdapter adapter);
}
