/*
 * Room database definition holding one Track table at schema version 1 and exposing its DAO
 * through trackDao.
 */
package com.dorvilix.chaohaoyun.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.dorvilix.chaohaoyun.vo.Track
import com.dorvilix.chaohaoyun.core.TrackDao

// 数据库版本为1
@Database(entities = [Track::class], version = 1)
abstract class AppDataBase : RoomDatabase() {
    abstract fun trackDao(): TrackDao
}
