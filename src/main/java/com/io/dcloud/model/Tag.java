/*
 * A single text label, null until setLabel is called.
 */
package com.io.dcloud.model;

public class Tag {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
