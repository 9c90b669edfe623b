/*
 * Holds integer code constants and one preference-key string used by other code. Each code's value
 * equals the digits in its name, so CODE_10017 is 10017.
 */
package com.io.dcloud.manager;

public class ErrorCodes {

    public static final String CONSULTATION_GUIDER_KEY = "CONSULTATION_is_guider";

    public static final int CODE_10001 = 10001;
    public static final int CODE_10002 = 10002;
    public static final int CODE_10010 = 10010;
    public static final int CODE_10011 = 10011;
    public static final int CODE_10012 = 10012;
    public static final int CODE_10013 = 10013;
    public static final int CODE_10014 = 10014;
    public static final int CODE_10015 = 10015;
    public static final int CODE_10016 = 10016;

    public static final int CODE_10018 = 10018;

    public static final int CODE_10017 = 10017;

    public static final int CODE_3000 = 3000;

}
