/*
 * An immutable, serializable holder of one picture's file path.
 */
package com.io.dcloud.common.gallery.model;

import java.io.Serializable;

/**
 * A picture file on the device.
 */
public class Picture implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String path;

    public Picture(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
