// Replacement of xUtils 2 for this app: opens (creates, upgrades) an SQLite database; only create() is used.
package com.lidroid.xutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbUtils {

    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    private final SQLiteDatabase database;

    private DbUtils(Context context, String dbName, int dbVersion, final DbUpgradeListener listener) {
        database = new SQLiteOpenHelper(context, dbName, null, dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (listener != null) {
                    // The listener gets this object, which lacks xUtils' dropTable and
                    // execNonQuery, so an upgrade cannot change tables through it.
                    listener.onUpgrade(DbUtils.this, oldVersion, newVersion);
                }
            }
        }.getWritableDatabase();
    }

    public static DbUtils create(Context context, String dbName, int dbVersion, DbUpgradeListener listener) {
        return new DbUtils(context, dbName, dbVersion, listener);
    }
}
