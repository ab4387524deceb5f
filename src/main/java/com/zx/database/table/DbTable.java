/*
 * Defines one table by name and creation SQL, and obtains database handles through the Database in
 * dbHelper, which must be assigned before either getter is called.
 */
package com.zx.database.table;

import android.database.sqlite.SQLiteDatabase;

/** Simple base class for the definition of a table. */
public abstract class DbTable {

    /**
     * Null until assigned; both getters throw a RuntimeException while it is null.
     */
    public Database dbHelper;

    /**
     * Does nothing by default; subclasses override it to migrate their table.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public abstract String getTableName();

    public abstract String getCreateSql();

    public final SQLiteDatabase getReadableDatabase() {
        if (dbHelper == null) {
            throw new RuntimeException("table " + getTableName()
                    + " has not been added to a db");
        }
        return dbHelper.getOpenHelper().getReadableDatabase();
    }

    public final SQLiteDatabase getWritableDatabase() {
        if (dbHelper == null) {
            throw new RuntimeException("table " + getTableName()
                    + " has not been added to a db");
        }
        return dbHelper.getOpenHelper().getWritableDatabase();
    }

}
