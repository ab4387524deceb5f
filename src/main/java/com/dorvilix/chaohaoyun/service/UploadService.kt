/*
 * Runs as a foreground service that periodically sends locally stored tracks to the server.
 * onCreate promotes the service to the foreground and starts a Timer that fires at once and then
 * every period milliseconds. Each tick launches a coroutine that reads all tracks from the
 * database and uploads them in one request. Only that loaded batch is deleted, and only when the
 * upload returns Result.Success. onDestroy cancels the timer so no further ticks start.
 */
package com.dorvilix.chaohaoyun.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dorvilix.chaohaoyun.db.DataBaseProvider
import com.dorvilix.chaohaoyun.map.NotificationUtil
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.safeRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.Track
import com.dorvilix.chaohaoyun.core.TrackApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask

class UploadService : Service() {
    private val trackDao by lazy { DataBaseProvider.getDataBase().trackDao() }

    private val apiService = NetWorkRequest.realService(TrackApi::class.java)

    // Upload interval in milliseconds; the configured frequency is in seconds, default 60 s
    private val period by lazy {
        val trackReportFrequency = AppConfigManager.config?.systemParams?.trackReportFrequency?.toLongOrNull()
        // For example, a configured "30" gives 30000 ms, while a missing or non-numeric value
        // gives 60000 ms.
        return@lazy (trackReportFrequency ?: 60) * 1000
    }

    private val timer = Timer()

    inner class UploadBinder : Binder() {

    }

    override fun onBind(intent: Intent): IBinder {
        return UploadBinder()
    }

    override fun onCreate() {
        super.onCreate()

        with(NotificationUtil) { startServiceForeground() }

        scheduleUpload()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    private val scope = MainScope()
    private val ioDispatcher = Dispatchers.IO
    private val backgroundDispatcher = Dispatchers.Default

    // Uploads all stored tracks and removes them locally once the upload succeeded
    private val timerTask = object : TimerTask() {
        override fun run() {
            scope.launch(ioDispatcher) {
                val tracks = loadAllTracks()
                // An empty table skips the network call entirely.
                if (tracks.isEmpty()) return@launch
                val result = uploadTrack(tracks)
                if (result is Result.Success) {
                    // Deletes exactly the tracks loaded above, so tracks stored during the upload
                    // stay for the next tick; on failure the batch is retried next tick.
                    deleteTracks(tracks.toTypedArray())
                }
            }
        }
    }

    private fun scheduleUpload() {
        // The zero delay makes the first upload happen right at creation; period is resolved here,
        // from the config present at that moment.
        timer.schedule(timerTask, 0, period)
    }

    private suspend fun uploadTrack(list: List<Track>): Result<Unit> {
        return withContext(backgroundDispatcher) { safeRequest { apiService.uploadTracks(list) } }
    }

    private suspend fun deleteTracks(tracks: Array<Track>) {
        withContext(backgroundDispatcher) {
            trackDao.delete(*tracks)
        }
    }

    private suspend fun loadAllTracks(): List<Track> {
        return withContext(backgroundDispatcher) {
            trackDao.getAll()
        }
    }
}
