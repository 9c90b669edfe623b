/*
 * Serializable message row with every column kept as a string. issend holds "0" for the rows that
 * insertMessage creates, and getUnReadMessageUserId filters on that value.
 */
package com.api.pluginv2.message;

import java.io.Serializable;

public class MessageItemModel implements Serializable {
    private static final long serialVersionUID = 2L;
    public String ids;
    public String user_id;
    public String create_time;
    public String content;
    public String isvalid;
    public String from_id;
    public String from_kind;
    public String issend;
    public String title;
    public String message_kind;
    public String fanwei;
}
