/*
 * Writes two Track fixes through the Room DAO, reads them back equal to what was written, then
 * deletes everything getAll returns and expects an empty table.
 */
package com.dorvilix.chaohaoyun.db

import android.app.Application
import androidx.room.Room
import com.dorvilix.chaohaoyun.vo.Track
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sampled fixes are kept in the track table until an upload deletes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackStoreTest {

    @Test
    fun fixesAreKeptUntilUploadedAndDeleted() = runBlocking {
        // allowMainThreadQueries is needed because runBlocking runs the DAO calls on the test
        // thread.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java, "track-test")
            .allowMainThreadQueries().build()
        val dao = db.trackDao()
        val first = Track(collectTime = "2026-01-01 08:00:00", collectTimestamp = 1L, lat = 30.1, lng = 120.2, waybillCode = "W1", userCode = "D1")
        // copy keeps every other field, so the two rows differ only in collectTimestamp (1 vs 2)
        // and lat.
        val second = first.copy(collectTimestamp = 2L, lat = 30.2)
        dao.insert(first)
        dao.insert(second)
        // The result is sorted by collectTimestamp so that row order from getAll does not matter;
        // the rows are compared by data-class equality.
        assertEquals(listOf(first, second), dao.getAll().sortedBy { it.collectTimestamp })
        dao.delete(*dao.getAll().toTypedArray())
        assertEquals(emptyList<Track>(), dao.getAll())
        db.close()
    }
}
