/*
 * Stores a single area code and name pair in a private preferences file, looked up through
 * App.getAppContext() on every call, so that context must be set before use. setArea writes both
 * keys in one commit, and getArea and all its aliases read the same pair back, so callers can use
 * any of those names.
 */
package com.io.dcloud.dict;

import android.content.Context;
import android.content.SharedPreferences;

import com.api.core.StringKeyValue;
import com.io.dcloud.common.booter.App;

/**
 * The area (city) the user chose or was located in, as (code, name), kept in the preferences
 * across restarts. The key is "" while none is chosen.
 */
public class ConfigManager {

    private static final String SETTINGS_NAME = "config_settings";
    private static final String AREA_CODE_KEY = "area_code";
    private static final String AREA_NAME_KEY = "area_name";

    private static ConfigManager instance;

    /**
     * synchronized so that racing first callers still share one instance.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
    }

    public void setArea(String code, String name) {
        // commit writes to disk synchronously on the calling thread.
        prefs().edit().putString(AREA_CODE_KEY, code).putString(AREA_NAME_KEY, name).commit();
    }

    /**
     * Alias of setArea; both write the same keys.
     */
    public void setCurrentCity(String code, String name) {
        setArea(code, name);
    }

    public StringKeyValue getArea() {
        return new StringKeyValue(prefs().getString(AREA_CODE_KEY, ""), prefs().getString(AREA_NAME_KEY, ""));
    }

    public StringKeyValue getCurrentArea() {
        return getArea();
    }

    public StringKeyValue getSelectedArea() {
        return getArea();
    }

    public StringKeyValue getCurrentRegion() {
        return getArea();
    }

    public StringKeyValue getCurrentCity() {
        return getArea();
    }

    public StringKeyValue getConfigValue() {
        return getArea();
    }

    public StringKeyValue getStringKeyValue() {
        return getArea();
    }
}
