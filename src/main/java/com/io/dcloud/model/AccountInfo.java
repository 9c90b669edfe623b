package com.io.dcloud.model;

/**
 * A (user name, password) pair with a remember flag; the lists also use it as a (code, name)
 * label whose flag says it is selected (PolicyQueryResultUI gets such labels in its Intent).
 */
public class AccountInfo implements java.io.Serializable {
    private String username;
    private String password;
    private boolean remember;
    /** The value again: the date of a calendar tab. */
    public String tel;
    /** How many events a calendar tab's date has. */
    public String whoIsMsgCount;

    public AccountInfo(String username, String password) {
        this(username, password, false);
    }

    public AccountInfo(String username, String password, boolean remember) {
        this.username = username;
        this.password = password;
        this.remember = remember;
        this.tel = password;
    }

    public String getUsername() {
        return username;
    }

    public String getKey() {
        return username;
    }

    public String getId() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return password;
    }

    public String getDate() {
        return password;
    }

    public boolean getRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public boolean isSelected() {
        return remember;
    }

    public void setSelected(boolean selected) {
        this.remember = selected;
    }
}
