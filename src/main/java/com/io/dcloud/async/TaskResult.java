/*
 * Carries a task's outcome: an int code, a typed data value and a Bundle of extra keyed values.
 */
package com.io.dcloud.async;

import android.os.Bundle;

public class TaskResult<Data> {
    private int code;
    private Data data;
    /**
     * Created eagerly so the put and get helpers never see a null Bundle.
     */
    private Bundle extras = new Bundle();

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getString(String key) {
        return extras.getString(key);
    }

    public void putString(String key, String value) {
        extras.putString(key, value);
    }

    /**
     * A missing key yields 0, the Bundle default.
     */
    public int getInt(String key) {
        return extras.getInt(key);
    }

    public void putInt(String key, int value) {
        extras.putInt(key, value);
    }
}
