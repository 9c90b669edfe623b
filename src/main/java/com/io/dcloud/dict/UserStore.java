/*
 * Joins two stores: a process-wide in-memory map of user models keyed by ids, used through static
 * methods, and two saved credential pairs in a private preferences file, used through the single
 * instance. Each pair is kept as two strings under name+"_key" and name+"_value"; saving null
 * writes two empty strings, which is how onLogout clears them.
 */
package com.io.dcloud.dict;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.api.core.StringKeyValue;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.common.booter.App;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users met in this run, by ids (for the chat screens), and the last account (user name,
 * password) and SNS account, kept in the preferences until logout.
 */
public class UserStore {

    private static final String SETTINGS_NAME = "user_store";
    private static final String ACCOUNT = "account";
    private static final String SNS_ACCOUNT = "sns_account";

    private static UserStore instance;
    /**
     * Static, so users put through the static methods are shared without getInstance.
     */
    private static final Map<String, UserModel> users = new ConcurrentHashMap<String, UserModel>();

    public static synchronized UserStore getInstance() {
        if (instance == null) {
            instance = new UserStore();
        }
        return instance;
    }

    public static UserModel getUser(String id) {
        return id == null ? null : users.get(id);
    }

    public static void putUser(UserModel user) {
        // Users with null ids are skipped; a user with the same ids replaces the earlier one.
        if (user != null && user.ids != null) {
            users.put(user.ids, user);
        }
    }

    public static void putUsers(List<UserModel> list) {
        // A null list is ignored, and null entries are skipped by putUser.
        if (list != null) {
            for (UserModel user : list) {
                putUser(user);
            }
        }
    }

    public static void saveUser(UserModel user) {
        putUser(user);
    }

    public static void save(UserModel user) {
        putUser(user);
    }

    private SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
    }

    private void putAccount(String name, StringKeyValue account) {
        // For ACCOUNT the keys are account_key and account_value.
        prefs().edit().putString(name + "_key", account == null ? "" : account.getKey())
                .putString(name + "_value", account == null ? "" : account.getValue()).commit();
    }

    private StringKeyValue getAccount(String name) {
        return new StringKeyValue(prefs().getString(name + "_key", ""), prefs().getString(name + "_value", ""));
    }

    public void setAccount(StringKeyValue account) {
        putAccount(ACCOUNT, account);
    }

    public void setSnsAccount(StringKeyValue account) {
        putAccount(SNS_ACCOUNT, account);
    }

    /** The saved account, or null when there is none. */
    public StringKeyValue getLocalCredentials() {
        StringKeyValue account = getAccount(ACCOUNT);
        // Both halves must be non-empty, so a saved user name with an empty password reads as
        // null.
        return TextUtils.isEmpty(account.getKey()) || TextUtils.isEmpty(account.getValue()) ? null : account;
    }

    /** The saved SNS account; ("", "") when there is none. */
    public StringKeyValue getDefaultCredentials() {
        return getAccount(SNS_ACCOUNT);
    }

    public void onLogout() {
        // Overwrites both pairs with empty strings rather than removing the keys.
        setAccount(null);
        setSnsAccount(null);
    }
}
