/*
 * Keeps one static DbUtils handle for the common SQLite database: init creates it with version 1
 * and a NoOpUpgradeListener, getDbUtils hands it out, and close drops the reference. Until init
 * succeeds, and after close, getDbUtils returns null, so init must run first.
 */
package com.io.dcloud.database;

import android.content.Context;

import com.io.dcloud.common.log.DLog;
import com.lidroid.xutils.DbUtils;

/**
 * 针对公共类的SQLite支持
 */
public class CommonDatabase {

    private static final String TAG = CommonDatabase.class.getSimpleName();

    public static final String DB_NAME = "dcloud_common.sqlite";
    public static final int DB_VERSION = 1;

    private static DbUtils dbUtils = null;
    private static DbUtils.DbUpgradeListener upgradeListener = new NoOpUpgradeListener();

    private CommonDatabase() {
    }


    public static boolean init(Context context) {
        try {
            // A non-null handle returns true; an exception is logged and returns false, leaving
            // whatever handle was stored before.
            dbUtils = DbUtils.create(context, DB_NAME, DB_VERSION, upgradeListener);
            if (dbUtils != null) {
                return true;
            }
            DLog.debug(TAG, "DBCommon init success.");
        } catch (Exception e) {
            e.printStackTrace();
            DLog.debug(TAG, "DBCommon init failure.");
        }
        return false;
    }

    public static void close() {
        if (null != dbUtils) {
            // Only clears the reference, so a later init builds a new handle.
            dbUtils = null;
        }
    }

    public static DbUtils getDbUtils() {
        return dbUtils;
    }

}
