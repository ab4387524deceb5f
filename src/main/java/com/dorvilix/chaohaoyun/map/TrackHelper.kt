/*
 * Drives the AMap track client through a chain of asynchronous callbacks: a terminal query or
 * creation yields a terminal id, an add-track request yields a track id, startTrack starts the
 * trace service, and a successful start begins location gathering. State shared between steps
 * lives in mutable fields: serviceId, terminalId and the stored callbacks. These fields are
 * written by the public entry points and read later by the callbacks and stopTrack. One
 * OnTrackListener and one OnTrackLifecycleListener serve every request, so responses are routed
 * only by callback type.
 */
package com.dorvilix.chaohaoyun.map

import android.content.Context
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.OnTrackLifecycleListener
import com.amap.api.track.TrackParam
import com.amap.api.track.query.entity.Track
import com.amap.api.track.query.model.AddTerminalRequest
import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.AddTrackRequest
import com.amap.api.track.query.model.AddTrackResponse
import com.amap.api.track.query.model.BaseResponse
import com.amap.api.track.query.model.DistanceResponse
import com.amap.api.track.query.model.HistoryTrackResponse
import com.amap.api.track.query.model.LatestPointResponse
import com.amap.api.track.query.model.OnTrackListener
import com.amap.api.track.query.model.ParamErrorResponse
import com.amap.api.track.query.model.QueryTerminalResponse
import com.amap.api.track.query.model.QueryTrackRequest
import com.amap.api.track.query.model.QueryTrackResponse
import com.dorvilix.chaohaoyun.core.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackHelper(context: Context) {
    private val trackClient = AMapTrackClient(context.applicationContext)
    /**
     * Both ids start at 0 and keep the last values set by addTrack, appendTrack or a terminal
     * callback. stopTrack uses whatever they hold at that moment.
     */
    private var serviceId = 0L
    private var terminalId = 0L
    /**
     * Receives the server-assigned track id. It is replaced on each addTrack call and is a no-op
     * by default.
     */
    private var trackIdAdded: (Long) -> Unit = {}

    /**
     * Used as the name of a new terminal when a terminal query reports no terminal.
     */
    private var terminalName = ""

    private val lifecycleListener = object : OnTrackLifecycleListener {
        override fun onBindServiceCallback(status: Int, msg: String?) {
            ErrorLogger.logInfo("onBindServiceCallback, status: $status, msg: $msg")
        }

        override fun onStartGatherCallback(status: Int, msg: String?) {
            if (status == 2009 || status == 2010) {
                ErrorLogger.logInfo("定位采集开启成功！")
            } else {
                ErrorLogger.logInfo("定位采集开启失败！status: $status, msg: $msg")
            }
        }

        // Gathering starts only for statuses 2005, 2006 or 2007. Any other status is logged with
        // its message, and no gathering begins.
        override fun onStartTrackCallback(status: Int, msg: String?) {
            // 仅在这些状态码下开始定位采集
            val isSuccess = status == 2005
                    || status == 2006
                    || status == 2007

            if (isSuccess) {
                // Passing this listener routes gather start and stop results to the same object
                // that handles the service callbacks.
                trackClient.startGather(this)
            } else {
                ErrorLogger.logInfo("轨迹上报服务服务启动异常，$msg")
            }
        }

        override fun onStopGatherCallback(status: Int, msg: String?) {
            ErrorLogger.logInfo("onStopGatherCallback, status: $status, msg: $msg")
        }

        override fun onStopTrackCallback(status: Int, msg: String?) {
            ErrorLogger.logInfo("onStopTrackCallback, status: $status, msg: $msg")
        }
    }

    /**
     * Null responses are ignored, except in onQueryTrackCallback, which still reports an empty
     * list.
     */
    private val trackListener = object : OnTrackListener {
        override fun onAddTrackCallback(response: AddTrackResponse?) {
            ErrorLogger.logInfo("onAddTrackCallback")
            response?.let { handleAddTrackResponse(it) }
        }

        override fun onCreateTerminalCallback(response: AddTerminalResponse?) {
            ErrorLogger.logInfo("onCreateTerminalCallback")
            response?.let {
                handleAddTerminalResponse(it)
            }
        }

        override fun onDistanceCallback(response: DistanceResponse?) {
            ErrorLogger.logInfo("onDistanceCallback")
        }

        override fun onHistoryTrackCallback(response: HistoryTrackResponse?) {
            ErrorLogger.logInfo("onHistoryTrackCallback")
        }

        override fun onLatestPointCallback(response: LatestPointResponse?) {
            ErrorLogger.logInfo("onLatestPointCallback")
        }

        override fun onParamErrorCallback(response: ParamErrorResponse?) {
            ErrorLogger.logInfo("onParamErrorCallback")
        }

        override fun onQueryTerminalCallback(response: QueryTerminalResponse?) {
            ErrorLogger.logInfo("onQueryTerminalCallback")
            response?.let { handleQueryTerminalResponse(it) }
        }

        override fun onQueryTrackCallback(response: QueryTrackResponse?) {
            ErrorLogger.logInfo("onQueryTrackCallback")
            // A failed response is logged. A null response or null track list becomes an empty
            // list, so the stored query callback is always invoked.
            if (response != null && !response.isSuccess) logRequestError(response)
            queryTerminalTrackSuccess(response?.tracks ?: emptyList())
        }
    }

    /**
     * A successful response leads through handleAddTerminalResponse and onTerminalCreated to a new
     * add-track request for the returned terminal.
     */
    fun addTerminal(request: AddTerminalRequest) {
        trackClient.addTerminal(request, trackListener)
    }

    /**
     * 初始化并开始采集轨迹
     */
    suspend fun addTrack(serviceId: Long, terminalId: Long, action: (Long) -> Unit) {
        // The ids and callback are stored before the request is sent, because the asynchronous
        // response reads them. The function returns before the track exists.
        withContext(Dispatchers.Main) {
            this@TrackHelper.serviceId = serviceId
            this@TrackHelper.terminalId = terminalId
            this@TrackHelper.trackIdAdded = action
            requestAddTrack()
        }
    }

    /**
     * Reads the current fields rather than taking parameters. Direct calls, terminal creation and
     * terminal queries all share this one request path.
     */
    private fun requestAddTrack() {
        val request = AddTrackRequest(serviceId, terminalId)
        trackClient.addTrack(request, trackListener)
    }

    /**
     * The track id is reported before the service is started. For example, trid 42 calls
     * trackIdAdded(42), then starts a TrackParam with the stored ids and trackId 42.
     */
    private fun onAddTrackSuccess(response: AddTrackResponse) {
        val trackId = response.trid
        this.trackIdAdded(trackId)

        val trackParam = TrackParam(serviceId, terminalId).apply {
            this.trackId = trackId
        }
        startTrack(trackParam)
    }

    /**
     * Resumes an existing track by starting the service with the given trackId directly. It sends
     * no add-track request and does not touch trackIdAdded.
     */
    suspend fun appendTrack(serviceId: Long, terminalId: Long, trackId: Long) {
        withContext(Dispatchers.Main) {
            this@TrackHelper.serviceId = serviceId
            this@TrackHelper.terminalId = terminalId
            val trackParam = TrackParam(serviceId, terminalId).apply {
                this.trackId = trackId
            }
            startTrack(trackParam)
        }
    }

    private fun onTerminalCreated(response: AddTerminalResponse) {
        val terminalId = response.tid
        this.terminalId = terminalId
        requestAddTrack()
    }

    /**
     * Only a successful response continues the chain. A failure logs errorMsg and stops the chain
     * with no retry, and the same rule holds in the two handlers below.
     */
    private fun handleAddTrackResponse(response: AddTrackResponse) {
        if (response.isSuccess) {
            onAddTrackSuccess(response)
        } else {
            logRequestError(response)
        }
    }

    private fun handleAddTerminalResponse(response: AddTerminalResponse) {
        if (response.isSuccess) {
            onTerminalCreated(response)
        } else {
            logRequestError(response)
        }
    }


    private fun handleQueryTerminalResponse(response: QueryTerminalResponse) {
        if (response.isSuccess) {
            onTerminalQueried(response)
        } else {
            logRequestError(response)
        }
    }

    /**
     * A tid of 0 or less counts as no terminal, so one is created under terminalName. For example,
     * tid 7 sets terminalId to 7 and requests a track immediately.
     */
    private fun onTerminalQueried(response: QueryTerminalResponse) {
        if(response.tid <= 0) {
            val request = AddTerminalRequest(terminalName, serviceId)
            addTerminal(request)
        } else {
            terminalId = response.tid
            requestAddTrack()
        }
    }

    /**
     * Overwritten by every queryTerminalTrack call. Because one listener is shared, overlapping
     * queries all report to the most recent callback.
     */
    private var queryTerminalTrackSuccess: (List<Track>) -> Unit = {}

    fun queryTerminalTrack(serviceId: Long, terminalId: Long, startTime: Long, endTime: Long,
                           trackId: Long, pageNum: Int,
                           queryTerminalTrackSuccess : (List<Track>) -> Unit) {
        // Only the ids, time range, track id and page number vary. The remaining arguments are the
        // same for every query.
        val request: QueryTrackRequest = QueryTrackRequest(
            serviceId,  // serviceId
            terminalId,      // terminalId
            startTime,       // startTime
            endTime,                 // endTime
            trackId,     // trackId
            1,
            1,
            0,
            0,
            1,
            5000,
            1,
            pageNum,
            999
        )
        // The callback is stored before the request is sent, so the response never arrives to a
        // stale callback.
        this.queryTerminalTrackSuccess = queryTerminalTrackSuccess
        trackClient.queryTerminalTrack(request, trackListener)
    }

    private fun logRequestError(response: BaseResponse) {
        ErrorLogger.logInfo("请求失败，${response.errorMsg}")
    }

    private fun startTrack(trackParam: TrackParam) {
        trackClient.startTrack(trackParam, lifecycleListener)
    }

    /**
     * Builds the TrackParam from the last stored ids without a track id. The result arrives at
     * onStopTrackCallback, and an exception thrown here is logged, not rethrown.
     */
    fun stopTrack() {
        try {
            val trackParam = TrackParam(serviceId, terminalId)
            trackClient.stopTrack(trackParam, lifecycleListener)
        } catch (e: Exception) {
            ErrorLogger.logError("定位采集服务关闭失败")
        }
    }

    companion object
}
