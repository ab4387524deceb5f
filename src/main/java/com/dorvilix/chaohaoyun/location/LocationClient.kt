/*
 * Wraps the location SDK's init, auth, start, stop and send calls, catching and logging any
 * Throwable so that no failure reaches callers. init must run first, because send and
 * startListener read the lateinit application. The default listeners link the SDK to SendWorker: a
 * successful start launches the repeating send with the first returned note, and a successful stop
 * ends it. The combined helpers chain auth either straight into SendWorker or into startRecording.
 */
package com.dorvilix.chaohaoyun.location

import android.app.Application
import android.content.Context
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.hdgq.locationlib.listener.OnSendResultListener
import com.dorvilix.chaohaoyun.core.AuthParameters
import com.dorvilix.chaohaoyun.core.Logger

object LocationClient {
    /** 值为初始化时传入的Application对象 */
    lateinit var application: Application

    fun init(application: Application){
        LocationOpenApi.init(application)
        this.application = application
    }

    fun auth(context: Context, authParameters: AuthParameters, listener: OnResultListener){
        // 认证参数含密钥，不写入日志
        Logger.debug("auth request")
        // When the SDK call throws, as in every wrapper here, only the log remains and the
        // listener is never called.
        try {
            LocationOpenApi.auth(context, authParameters.appId, authParameters.appSecurity, authParameters.enterpriseSenderCode, authParameters.environment, listener)
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }

    /**
     * remark comes before the vararg, so callers pass notes and listener by name. The default
     * listener only logs, leaving any rescheduling to a listener passed in.
     */
    fun send(vehicleNumber: String, driverName: String, remark: String = "", vararg shippingNoteInfos: ShippingNoteInfo, listener: OnSendResultListener = sendLogListener){
        try {
            // Uses the stored application rather than a caller context, which lets SendWorker send
            // without holding one.
            LocationOpenApi.send(application, vehicleNumber, driverName, remark, shippingNoteInfos, listener)
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }

    fun startRecording(context: Context, vehicleNumber: String, driverName: String, remark: String = "", vararg shippingNoteInfos: ShippingNoteInfo, listener: OnResultListener = startListener){
        try {
            LocationOpenApi.start(context, vehicleNumber, driverName, remark, shippingNoteInfos, listener)
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }

    fun stopRecording(context: Context, vehicleNumber: String, driverName: String, remark: String = "", vararg shippingNoteInfos: ShippingNoteInfo, listener: OnResultListener =  stopListener){
        try {
            LocationOpenApi.stop(context, vehicleNumber, driverName, remark, shippingNoteInfos, listener)
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }
    private val stopListener = object : OnResultListener{
        override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) {
            Logger.debug("stop Success")
            // The SendWorker loop ends only once the SDK confirms the stop; a failed stop leaves
            // it running.
            SendWorker.stop()
        }

        override fun onFailure(p0: String?, p1: String?) {
            Logger.debug("stop Failure code= $p0  message = $p1")
        }
    }
    private val startListener = object : OnResultListener{
        override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) {
            Logger.debug("start Success")
            // A null or empty list leaves SendWorker idle even though the start succeeded.
            if (!p0.isNullOrEmpty()){
                SendWorker.start(application, p0[0])
            }
        }
        override fun onFailure(p0: String?, p1: String?) {
            Logger.debug("start Failure code= $p0  message = $p1")
        }
    }
    private val authLogListener = object : OnResultListener{
        override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) {
            Logger.debug("auth Success")
        }

        override fun onFailure(p0: String?, p1: String?) {
            Logger.debug("auth Failure code= $p0  message = $p1")
        }
    }
    private val sendLogListener = object : OnSendResultListener{
        override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) {
            Logger.debug("send Success")
        }

        override fun onFailure(
            p0: String?,
            p1: String?,
            p2: MutableList<ShippingNoteInfo>?
        ) {
            Logger.debug("send Failure code= $p0  message = $p1")
        }
    }

    fun authAndStart(context: Context, authParameters: AuthParameters){
        // On success, SendWorker starts directly with the first note returned by auth, without
        // calling startRecording.
        auth(context, authParameters, StartAfterAuthListener())
    }

    fun authAndSend(context: Context, authParameters: AuthParameters,vehicleNumber: String, driverName: String, vararg shippingNoteInfos: ShippingNoteInfo){
        // Despite the name, success leads to startRecording with these notes. Its default
        // startListener then starts the send loop.
        auth(context, authParameters, AuthThenSendListener(shippingNoteInfos, context, vehicleNumber, driverName))
    }

}
