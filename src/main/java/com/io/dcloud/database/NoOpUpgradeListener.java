/*
 * Upgrade callback that CommonDatabase hands to DbUtils; its empty onUpgrade means a database
 * version change runs no migration code here.
 */
package com.io.dcloud.database;

import com.lidroid.xutils.DbUtils;

/**
 * sqlite数据库更新时不做任何事
 */
final class NoOpUpgradeListener implements DbUtils.DbUpgradeListener {

    @Override
    public void onUpgrade(DbUtils db, int oldVersion, int newVersion) {

    }

}
