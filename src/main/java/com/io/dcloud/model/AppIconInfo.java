package com.io.dcloud.model;

import android.graphics.drawable.Drawable;

/**
 * A menu entry: its value, its text and its icon.
 */
public class AppIconInfo {
    public String value;
    private String description;
    private Drawable icon;

    public AppIconInfo(String value, String description, Drawable icon) {
        this.value = value;
        this.description = description;
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public Drawable getIcon() {
        return icon;
    }
}
