package com.io.dcloud.model;

/**
 * A push message: title holds the user ids, content the kind of red point, kind its count.
 */
public class MessageInfo {
    public String title;
    public String content;
    public int kind;
}
