package com.io.dcloud.model;

/**
 * A named label that can be checked.
 */
public class CheckedItem {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
