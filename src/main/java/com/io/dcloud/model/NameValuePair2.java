/*
 * Holds a name and a value fixed by the constructor; the class has no setters.
 */
package com.io.dcloud.model;

public class NameValuePair2 {
    private String name;
    private String value;

    public NameValuePair2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
