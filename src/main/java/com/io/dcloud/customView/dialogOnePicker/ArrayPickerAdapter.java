/*
 * Serves a string array to the picker by index; the constructor keeps the given array reference
 * rather than a copy.
 */
package com.io.dcloud.customView.dialogOnePicker;

public class ArrayPickerAdapter implements PickerAdapter {

    private String[] items;

    public ArrayPickerAdapter(String[] array) {
        if (array != null) {
            items = array;
        }
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public String getItem(int index) {
        return items[index];
    }
}
