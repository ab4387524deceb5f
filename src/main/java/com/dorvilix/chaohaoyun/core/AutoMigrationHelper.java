/*
 * Only checks that db is non-null through Kotlin's Intrinsics. The migration spec is ignored and
 * the database is left unchanged.
 */
package com.dorvilix.chaohaoyun.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {
    public static void checkDatabase(AutoMigrationSpec migration, SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }
}
