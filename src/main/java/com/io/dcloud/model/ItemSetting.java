package com.io.dcloud.model;

/**
 * A key and value shown with the drawable whose id is the priority.
 */
public class ItemSetting {
    private String key;
    private String value;
    private int priority;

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

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
