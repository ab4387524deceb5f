/*
 * The implementation of AppDataBase that Room's builder loads by name: it creates the track table
 * on first open, drops and recreates it when the version changes, keeps Room's invalidation
 * tracker on that table, and hands out the one TrackDaoImpl. Room's annotation processor would
 * write this class, but the processor of this Room version cannot read the suspend DAO methods
 * that this Kotlin version compiles, so it is written here.
 */
package com.dorvilix.chaohaoyun.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorvilix.chaohaoyun.core.TrackDao;
import com.dorvilix.chaohaoyun.core.TrackDaoImpl;

import java.util.HashMap;

public final class AppDataBase_Impl extends AppDataBase {

    private static final String IDENTITY_HASH = "track-v1";

    private volatile TrackDao trackDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `track` (`source` TEXT NOT NULL, `collect_time` TEXT NOT NULL, "
                        + "`collect_timestamp` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `waybill_code` TEXT, "
                        + "`license_plate` TEXT, `remark` TEXT, `user_code` TEXT, PRIMARY KEY(`collect_timestamp`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `track`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(openHelper)
                        .build());
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "track");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `track`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public TrackDao trackDao() {
        if (trackDao == null) {
            synchronized (this) {
                if (trackDao == null) trackDao = new TrackDaoImpl(this);
            }
        }
        return trackDao;
    }
}
