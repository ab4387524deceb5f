/*
 * Bridges a web page's JavaScript to a WAV recorder: the page calls startRecord, stopRecord or
 * cancelRecord, and results come back as JSON-serialized WebInterfaceResult objects through
 * agentWeb under the names onAudioRecorderStart and onAudioRecorderStop. Starting checks the
 * microphone permission first, showing an explanation dialog and a permission request when it is
 * missing. Stopping hands the recorded file path to ObsManager for upload, and only the upload
 * outcome produces the stop result.
 */
package com.dorvilix.chaohaoyun.web.interfaces

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleCoroutineScope
import com.dorvilix.chaohaoyun.web.vo.WebInterfaceResult
import com.just.agentweb.AgentWeb
import com.dorvilix.chaohaoyun.core.PermissionUtil
import com.dorvilix.chaohaoyun.network.common.BaseUrl
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import kotlinx.coroutines.launch
import net.taltatix.base.audio.WAVRecorder
import net.taltatix.base.event.requestPermission
import net.taltatix.base.ext.GSON
import net.taltatix.base.ext.collectDataResult
import net.taltatix.base.obs.ObsManager

class AudioRecorderInterface(
    private val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val agentWeb: AgentWeb
) {
    private val recordAudioPermission = Manifest.permission.RECORD_AUDIO
    private val wavRecorder = WAVRecorder(context, lifecycleScope)
    private val obsManager: ObsManager = ObsManager(
        AppConfigManager.getConfig()?.produceCode ?: "",
        BaseUrl.resolve("https://api.freight-app.example")
    )


    @JavascriptInterface
    fun startRecord() {
        // With the permission already granted, recording begins at once; otherwise the start
        // result waits on the dialog and permission choices.
        if (PermissionUtil.hasPermission(context, recordAudioPermission)) {
            startRecordWav()
        } else {
            requestRecordAudioPermission()
        }
    }

    @JavascriptInterface
    fun stopRecord() {
        // A successful stop does not report directly; the page hears about it only after the
        // upload succeeds or fails, while a recorder error reports 500 straight away.
        wavRecorder.stopRecording(onSuccess = {
            stopRecordSuccess(it)
        }, onError = {
            handleStopResult(500, message = "录音失败")
        })
    }

    /**
     * Cancelling sends nothing back to the page.
     */
    @JavascriptInterface
    fun cancelRecord() {//取消录音
        wavRecorder.cancelRecording()
    }

    private fun requestRecordAudioPermission() {
        showPermissionTip {
            // The first handler and a refused grant both report 412 to the start callback; only a
            // true grant starts recording.
            requestPermission(recordAudioPermission, {
                handleStartResult(412, message = "缺少录音权限")
            }, {
                if (it) {
                    //同意授权后可以操作启动录音了
                    startRecordWav()
                } else {//拒绝授权
                    handleStartResult(412, message = "缺少录音权限")
                }
            })
        }
    }

    private fun startRecordWav() {
        wavRecorder.startRecord({
            //马上开始录音
            handleStartResult(message = "开始录音")
        }, {
            handleStartResult(500, message = "录音失败")
        })
    }

    private fun showPermissionTip(function: () -> Unit) {
        // The negative button has no listener, so dismissing with it leaves the page without any
        // start result.
        lifecycleScope.launch {
            showCommonDialog(context, "权限说明", "为了正常使用语音功能，我们需要申请麦克风权限。", "取消", "去授权") {
                function()
            }
        }
    }

    fun showCommonDialog(
        context: Context,
        title: String,
        message: String,
        cancelText: String = "取消",
        confirmText: String = "确定",
        onConfirmClick: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(cancelText, null)
            .setPositiveButton(confirmText) { _, _ ->
                onConfirmClick()
            }
            .show()
    }

    /**
     * Defaults give code 200 with no data; each call launches in lifecycleScope, so results are
     * delivered from that scope rather than from the thread the JavaScript call came in on.
     */
    private fun handleStartResult(
        code: Int = 200,
        data: Any? = null,
        message: String = ""
    ) = lifecycleScope.launch {
        val result = WebInterfaceResult(code, data, message)
        agentWeb.jsAccessEntrace.quickCallJs("onAudioRecorderStart", GSON.toJson(result))
    }

    private fun handleStopResult(
        code: Int = 200,
        data: Any? = null,
        message: String = ""
    ) = lifecycleScope.launch {
        val result = WebInterfaceResult(code, data, message)
        agentWeb.jsAccessEntrace.quickCallJs("onAudioRecorderStop", GSON.toJson(result))
    }

    /**
     * An empty path counts as failure and reports 500 without attempting an upload.
     */
    private fun stopRecordSuccess(filePath: String) = lifecycleScope.launch {
        //录音完成后上传
        if (filePath.isNotEmpty()) {
            uploadWavFile(filePath)
        } else {
            handleStopResult(500, message = "录音文件地址为空")
        }
    }

    private fun uploadWavFile(filePath: String) = lifecycleScope.launch {
        //上传到OBS
        val flow = obsManager.upload(filePath, "audio/x-wav")
        // The first handler's value becomes the data of a 200 stop result; the second reports 500.
        flow.collectDataResult({
            handleStopResult(data = it)
        }, {
            handleStopResult(500, message = "录音文件上传失败")
        })
    }
}
