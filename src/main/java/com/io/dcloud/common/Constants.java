/*
 * Shared app constants: two state numbers, result codes, standard HTTP status codes, numbered
 * error codes, user key strings, directory path fragments, on/off flags and a few defaults. It
 * holds values only and has no behaviour.
 */
package com.io.dcloud.common;

/**
 * 常量类
 */

public class Constants {


    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    public static final int BASE_CODE = 10000;

    /**
     * RESULT_OK shares 0 with RESULT_ZERO and RESULT_FAILED shares -1 with RESULT_NONE, so a
     * compared int cannot tell which name of a pair was meant.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = -1;

    /**
     * Standard HTTP status codes: 200 OK, 201 Created, 202 Accepted, 205 Reset Content.
     * HTTP_CREATED_ALT has the same value as HTTP_CREATED, so both cannot be separate case labels
     * in one switch.
     */
    public static final int HTTP_OK = 200;
    public static final int HTTP_CREATED = 201;
    public static final int HTTP_CREATED_ALT = 201;
    public static final int HTTP_ACCEPTED = 202;
    public static final int HTTP_RESET = 205;

    public static final int RESULT_NONE = -1;
    public static final int RESULT_ZERO = 0;

    /**
     * Codes come in blocks of one thousand from 100000; each block's x000 base is private, and
     * only its x001-and-up members are visible to other classes.
     */
    public static class ErrorCode {
        private static final int CODE_100000 = 100000;
        public static final int CODE_100001 = 100001;
        public static final int CODE_100002 = 100002;
        public static final int CODE_100003 = 100003;

        private static final int CODE_101000 = 101000;
        public static final int CODE_101001 = 101001;
        public static final int CODE_101002 = 101002;
        public static final int CODE_101003 = 101003;
        public static final int CODE_101004 = 101004;
        public static final int CODE_101005 = 101005;
        public static final int CODE_101006 = 101006;
        public static final int CODE_101007 = 101007;

        private static final int CODE_102000 = 102000;
        public static final int CODE_102001 = 102001;
        public static final int CODE_102002 = 102002;
        public static final int CODE_102003 = 102003;
        public static final int CODE_102004 = 102004;
        public static final int CODE_102005 = 102005;

        private static final int CODE_103000 = 103000;
        public static final int CODE_103001 = 103001;
        public static final int CODE_103002 = 103002;

        private static final int CODE_104000 = 104000;
        public static final int CODE_104001 = 104001;
        public static final int CODE_104002 = 104002;
        public static final int CODE_104003 = 104003;
        public static final int CODE_104004 = 104004;
        public static final int CODE_104005 = 104005;
        public static final int CODE_104006 = 104006;

        private static final int CODE_105000 = 105000;
        public static final int CODE_105001 = 105001;
    }

    /**
     * Fixed far-future timestamp string in year-month-day hour:minute:second form; being a String,
     * it must be parsed before any date comparison.
     */
    public static final String DEFAULT_EXPIRE_TIME = "9999-12-31 23:59:59";

    public static class UserKeys {

        public static final String USER_ID = "user_id";
        public static final String USER_CARD = "user_card";
    }

    /**
     * Each entry starts with "/" so it can be appended straight onto a base directory path that
     * has no trailing separator; PHOTOS_DIR contains a space.
     */
    public static class DirPaths {

        public static final String ROOT_DIR = "/Dcloud";
        public static final String ENV_DIR = "/env";
        public static final String GUEST_DIR = "/guest";
        public static final String PHOTOS_DIR = "/Dcloud Photos";
        public static final String AVATAR_DIR = "/avatar";
        public static final String PICTURE_DIR = "/picture";
    }

    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

    public static class DefaultConfig {
        public static final int DEFAULT_VALUE = 1;
    }

    public static final int MAX_COUNT = 9;


}
