/*
 * Keeps a repeating location upload going for one shipping note, driven by shared companion state
 * rather than by any worker instance. start records the note; the first call also creates a looper
 * thread and enqueues one tagged one-time work. doWork posts the send onto that thread and returns
 * at once. The send result, success or failure, posts the next enqueue after the note's interval.
 * Each round thus chains to the next until stop cancels the tagged work and quits the looper.
 */
package com.dorvilix.chaohaoyun.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnSendResultListener
import com.dorvilix.chaohaoyun.core.Logger
import java.util.concurrent.CountDownLatch

class SendWorker(context: Context, workerParameters: WorkerParameters): CoroutineWorker(context, workerParameters){

    companion object{
        /** 当前要发送的运单信息 */
        private var currentNote: ShippingNoteInfo? = null

        /** 子线程，用来发送数据 */
        private var sendThread: LooperThread? = null
        /**
         * Non-null marks a running loop; start checks it so that a second thread is never created.
         */
        private var workManager: WorkManager? = null

        /** 停止发送 */
        fun stop(){
            Logger.i("stop")
            workManager?.cancelAllWorkByTag("ReportLocationSendWorker")
            workManager = null
            // Quitting ends LooperThread.run, and delayed posts still queued on that looper are
            // dropped.
            sendThread?.looper?.quit()
            sendThread = null
        }

        /** 子线程控制发送定时任务 */
        fun start(context: Context, info: ShippingNoteInfo){
            currentNote = info
            // Later calls only swap the note, which the next send picks up.
            if (workManager != null) return
            Logger.i("start")
            sendThread = LooperThread()
            sendThread?.start()
            sendThread?.ready?.await()
            workManager = WorkManager.getInstance(context)
            scheduleWork()
        }

        private fun scheduleWork(){
            val req = OneTimeWorkRequest.Builder(SendWorker::class.java)
                .addTag("ReportLocationSendWorker")
                .build()
            workManager?.enqueue(req)
        }

        private val sendListener = object : OnSendResultListener{
            override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) {
                Logger.debug("send Success")
                if (!p0.isNullOrEmpty()){
                    // The first returned note replaces the current one, so its values drive the
                    // next send and its delay.
                    currentNote = p0[0]
                }
                // interval is used as a Handler delay in milliseconds: 60000 puts the next enqueue
                // one minute after this result arrives.
                currentNote?.let { note ->
                    sendThread?.handler?.postDelayed({
                        scheduleWork()
                    }, note.interval)
                }
            }

            override fun onFailure(
                p0: String?,
                p1: String?,
                p2: MutableList<ShippingNoteInfo>?
            ) {
                Logger.debug("send Failure code= $p0  message = $p1")
                // Failure keeps the same note and retries after the same interval.
                currentNote?.let { note ->
                    sendThread?.handler?.postDelayed({
                        scheduleWork()
                    }, note.interval)
                }
            }

        }
    }

    override suspend fun doWork(): Result {
        currentNote?.let { noteInfo ->
            sendThread?.handler?.post{
                LocationClient.send(noteInfo.vehicleNumber, noteInfo.driverName, shippingNoteInfos = *arrayOf(noteInfo), listener = sendListener)
            }
        }
        // 任务完成后，根据 onSuccess/onFailure 的回调，重新安排下一个任务
        return Result.success()
    }

    class LooperThread: Thread(){
        var looper: Looper? = null
            private set
        var handler: Handler? = null
            private set
        val ready = CountDownLatch(1)
        /**
         * handler becomes non-null only after prepare, on this thread, before loop blocks for
         * good.
         */
        override fun run() {
            Looper.prepare()
            looper = Looper.myLooper()
            if (looper != null) {
                handler = Handler(looper!!)
                ready.countDown()
                Looper.loop()
            }
        }
    }
}
