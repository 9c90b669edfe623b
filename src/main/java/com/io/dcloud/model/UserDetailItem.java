package com.io.dcloud.model;

/**
 * A labelled row of a user's details; type picks the icon.
 */
public class UserDetailItem {
    public String type;
    public String label;
    public String content;
}
