/*
 * A WorkManager worker that keeps running in the foreground and, on each pass, reads every stored
 * track point from the local database, sends them to the server in one call, and deletes those
 * points only after a successful result. It then waits for the configured interval before the next
 * pass. restartWork cancels any work with this tag and enqueues a fresh one-time request. Database
 * and network calls run on the IO dispatcher.
 */
package com.dorvilix.chaohaoyun.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dorvilix.chaohaoyun.db.DataBaseProvider
import com.dorvilix.chaohaoyun.map.NotificationUtil
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.safeApiCall
import com.dorvilix.chaohaoyun.vo.Result.Success
import com.dorvilix.chaohaoyun.vo.Track
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.TrackApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 轨迹点上传任务
 */

class UploadTrackWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    private val period by lazy {
        // The config value is taken as seconds and converted to milliseconds, so "30" gives 30000.
        // A missing or non-numeric value falls back to 60000.
        AppConfigManager.getConfig()?.systemParams?.trackReportFrequency?.toLongOrNull()?.times(1000) ?: 60000L
    }
    private val trackDao by lazy { DataBaseProvider.getDataBase().trackDao() }
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val api = NetWorkRequest.realService(TrackApi::class.java)

    companion object {

        /**
         * 重启上传任务
         */
        fun restartWork(context: Context) {
            val workManager: WorkManager = WorkManager.getInstance(context.applicationContext)
            // Cancelling before enqueueing keeps an earlier upload loop from running alongside the
            // new one.
            workManager.cancelAllWorkByTag("UploadTrackWorker")
            workManager.enqueue(OneTimeWorkRequest.Builder(UploadTrackWorker::class.java).addTag("UploadTrackWorker").build())
        }
    }

    override suspend fun doWork(): Result {
        // The worker is made foreground before the loop starts, because the loop does not end on
        // its own.
        with(NotificationUtil) { setForegroundSafely() }
        startUpload()
        return Result.success()
    }

    private suspend fun deleteTracks(trackList: Array<Track>) = withContext(dispatcher) {
        trackDao.delete(*trackList)
    }

    private suspend fun loadAllTracks(): List<Track> = withContext(dispatcher) {
        trackDao.getAll()
    }

    /**
     * 按配置的间隔（默认60s）向服务器报点
     */
    private suspend fun startUpload() {
        for (i in 0 until Integer.MAX_VALUE) {//向一个较大数做循环，使得上传保持不停止
            ErrorLogger.log("")
            val trackList = loadAllTracks()
            if (trackList.isNotEmpty()) {
                val result = uploadTrack(trackList)
                // On failure the points stay in the database and are sent again on the next pass.
                // Only the loaded entries are deleted, so points stored after loading are kept.
                if (result is Success) {
                    deleteTracks(trackList.toTypedArray())
                }
            }
            delay(period)
        }
    }

    private suspend fun uploadTrack(trackList: List<Track>): com.dorvilix.chaohaoyun.vo.Result<Unit> = withContext(dispatcher) {
        safeApiCall { api.uploadTracks(trackList) }
    }
}
