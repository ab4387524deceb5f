/*
 * A database that tables are added to: it hands its tables the open helper through which they
 * get readable and writable handles.
 */
package com.zx.database.table;

import android.database.sqlite.SQLiteOpenHelper;

public class Database {

    private final SQLiteOpenHelper openHelper;

    public Database(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }
}
