/*
 * Room access to the track table: saves one collected point, deletes the given points, and reads
 * them all back. TrackDaoImpl carries it out.
 */
package com.dorvilix.chaohaoyun.core

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dorvilix.chaohaoyun.vo.Track

@Dao
interface TrackDao {

    @Insert
    suspend fun insert(track: Track)

    @Delete
    suspend fun delete(vararg tracks: Track)

    @Query("SELECT * FROM track")
    suspend fun getAll(): List<Track>
}
