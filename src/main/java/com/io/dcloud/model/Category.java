/*
 * Holds a code and its display name as public fields.
 */
package com.io.dcloud.model;

public class Category {
    public String code;
    public String name;

    public Category(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
