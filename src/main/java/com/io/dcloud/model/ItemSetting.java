package com.io.dcloud.model;

/**
 * A key and value shown with the drawable whose id is iconRes.
 */
public class ItemSetting {
    private String key;
    private String value;
    private int iconRes;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
