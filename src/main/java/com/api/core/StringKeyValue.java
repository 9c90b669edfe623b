package com.api.core;

/**
 * Key/value pair: sort and insert fields of the query builders, (code, name) of an area,
 * (user name, password) of the saved login.
 */
public class StringKeyValue {
    private String key;
    private String value;

    public StringKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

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
}
