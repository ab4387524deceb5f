/*
 * Implements data access for the track table on Room. An insertion adapter and a deletion adapter,
 * built once in the constructor, turn Track objects into bound SQL statements. Three suspend-style
 * methods run them through CoroutinesRoom and resume the given Continuation with the result.
 * Inserts and deletes run inside a write transaction that commits only when the adapter call
 * returns without throwing. getAll reads every row with a cancellable query and rebuilds Track
 * objects column by column. The insert column list, the bind indexes and the Track constructor
 * arguments in getAll must stay in step whenever a field is added or moved.
 */
package com.dorvilix.chaohaoyun.core;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvilix.chaohaoyun.vo.Track;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrackDaoImpl implements TrackDao {

    /**
     * The database that every adapter and query here runs against, shared by all three operations.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused for every insert; its bind order follows the column list in
     * createQuery.
     */
    public final EntityInsertionAdapter<Track> insertionAdapter;

    /**
     * Deletes match on collect_timestamp alone, so every row that shares a timestamp with a passed
     * Track is removed with it.
     */
    public final EntityDeletionOrUpdateAdapter<Track> deletionAdapter;

    public TrackDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Track>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // INSERT OR ABORT fails the statement on a constraint conflict instead of
                // replacing the row, and the resulting exception rolls back the surrounding
                // transaction in insert.
                return "INSERT OR ABORT INTO `track` (`source`,`collect_time`,`collect_timestamp`,`lat`,`lng`,`waybill_code`,`license_plate`,`remark`,`user_code`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             @NonNull final Track entity) {
                // Nullable text fields bind SQL NULL when absent, because bindString takes no
                // null. Indexes start at 1 and match the VALUES placeholders in order.
                if (entity.getSource() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSource());
                }
                if (entity.getCollectTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCollectTime());
                }
                // Timestamp, latitude and longitude are bound directly without a null check. For
                // example, a Track at lat 31.2 and lng 121.5 binds 31.2 to slot 4 and 121.5 to
                // slot 5.
                statement.bindLong(3, entity.getCollectTimestamp());
                statement.bindDouble(4, entity.getLat());
                statement.bindDouble(5, entity.getLng());
                if (entity.getWaybillCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getWaybillCode());
                }
                if (entity.getLicensePlate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLicensePlate());
                }
                if (entity.getRemark() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getRemark());
                }
                if (entity.getUserCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUserCode());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Track>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // The timestamp is the only identity used here, so two Tracks with equal
                // collect_timestamp but different coordinates are both deleted by either one.
                return "DELETE FROM `track` WHERE `collect_timestamp` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             @NonNull final Track entity) {
                statement.bindLong(1, entity.getCollectTimestamp());
            }
        };
    }

    /**
     * Writes one Track on Room's transaction dispatcher, since the true flag marks a transactional
     * call, and resumes the continuation with Unit or with the thrown exception.
     */
    @Override
    public Object insert(final Track track, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // setTransactionSuccessful runs only after the adapter returns, so an exception
                // skips it and endTransaction in finally rolls the insert back. endTransaction
                // must run on every path, or the transaction would stay open.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(track);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes each given Track by its timestamp in one transaction, so either all deletions commit
     * or, if one throws, none do. An empty array runs no statement and commits an empty
     * transaction.
     */
    @Override
    public Object delete(final Track[] tracks, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handleMultiple binds and executes the DELETE once per element, reusing one
                    // prepared statement.
                    deletionAdapter.handleMultiple(tracks);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Reads every track row with no ORDER BY, so row order is whatever SQLite returns. An empty
     * table gives an empty list, never null.
     */
    @Override
    public Object getAll(final Continuation<? super List<Track>> continuation) {
        final String sql = "SELECT * FROM track";
        // The query takes zero bind arguments because the SQL has no placeholders; the pooled
        // query object goes back to Room through release() in the finally block.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        // The false flag passed to execute marks a plain read outside any transaction, and this
        // signal lets coroutine cancellation reach the running read.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<Track>>() {
            @Override
            @NonNull
            public List<Track> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                // The cursor must be closed and the query released on every path, including when
                // reading throws, hence the finally block.
                try {
                    // Column indexes are looked up by name once, before the loop, so a column
                    // missing from the result throws IllegalArgumentException before any row is
                    // read.
                    final int sourceIdx = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    final int collectTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "collect_time");
                    final int collectTimestampIdx = CursorUtil.getColumnIndexOrThrow(cursor, "collect_timestamp");
                    final int latIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    final int lngIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    final int waybillCodeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "waybill_code");
                    final int licensePlateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "license_plate");
                    final int remarkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
                    final int userCodeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_code");
                    // The list is presized to the row count, so adding rows never has to grow it.
                    final List<Track> result = new ArrayList<Track>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String source;
                        // A text column that holds SQL NULL comes back as null, matching how bind
                        // writes absent values, so a stored Track keeps its nulls through a round
                        // trip.
                        if (cursor.isNull(sourceIdx)) {
                            source = null;
                        } else {
                            source = cursor.getString(sourceIdx);
                        }
                        final String collectTime;
                        if (cursor.isNull(collectTimeIdx)) {
                            collectTime = null;
                        } else {
                            collectTime = cursor.getString(collectTimeIdx);
                        }
                        final long collectTimestamp;
                        // Numeric columns are read without a null check, since bind never writes
                        // NULL to them.
                        collectTimestamp = cursor.getLong(collectTimestampIdx);
                        final double lat;
                        lat = cursor.getDouble(latIdx);
                        final double lng;
                        lng = cursor.getDouble(lngIdx);
                        final String waybillCode;
                        if (cursor.isNull(waybillCodeIdx)) {
                            waybillCode = null;
                        } else {
                            waybillCode = cursor.getString(waybillCodeIdx);
                        }
                        final String licensePlate;
                        if (cursor.isNull(licensePlateIdx)) {
                            licensePlate = null;
                        } else {
                            licensePlate = cursor.getString(licensePlateIdx);
                        }
                        final String remark;
                        if (cursor.isNull(remarkIdx)) {
                            remark = null;
                        } else {
                            remark = cursor.getString(remarkIdx);
                        }
                        final String userCode;
                        if (cursor.isNull(userCodeIdx)) {
                            userCode = null;
                        } else {
                            userCode = cursor.getString(userCodeIdx);
                        }
                        // Each row becomes a new Track. Any change to the Track constructor means
                        // updating this call and the insert bind together.
                        result.add(new Track(source, collectTime, collectTimestamp, lat, lng, waybillCode, licensePlate, remark, userCode));
                    }
                    return result;
                } finally {
                    // The cursor is closed before the pooled query is released, so both are
                    // returned even when building a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are needed, since every column maps straight to a string, a long or a
     * double.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
