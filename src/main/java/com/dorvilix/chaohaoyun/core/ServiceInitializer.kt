/*
 * Services that start with the application: text-to-speech for spoken tips, and handles on the
 * app's log and toasts. init creates the speech engine; speak reads a text aloud in Chinese,
 * replacing whatever is being read, and stop silences it. Before init, or while the engine is not
 * ready, speak says nothing. createReportConfig reads a waybill's location-report credentials.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Application
import android.speech.tts.TextToSpeech
import com.google.gson.Gson
import java.util.Locale

object ServiceInitializer {
    private var textToSpeech: TextToSpeech? = null
    private var speechReady = false

    val logger get() = Logger

    fun init(application: Application) {
        textToSpeech = TextToSpeech(application) { status ->
            speechReady = status == TextToSpeech.SUCCESS
            if (speechReady) textToSpeech?.language = Locale.CHINA
        }
    }

    fun speak(text: String) {
        if (speechReady) textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    fun stop() {
        textToSpeech?.stop()
    }

    fun log(message: String) = Logger.log(message)

    fun showToast(message: String) = ToastUtil.show(message)

    /**
     * The credentials for reporting a waybill's trip, read from the waybill's taxTypeReportPara
     * (a JSON object with appId, appSecurity, enterpriseSenderCode and environment); null when the
     * sign type asks for no reporting (0 or less), or the text is blank, unreadable or lacks one
     * of the credentials.
     */
    fun createReportConfig(signType: Int, taxTypeReportPara: String?): AuthParameters? {
        if (signType <= 0 || taxTypeReportPara.isNullOrBlank()) return null
        val config = runCatching { Gson().fromJson(taxTypeReportPara, AuthParameters::class.java) }.getOrNull()
        return config?.takeIf {
            listOf(it.appId, it.appSecurity, it.enterpriseSenderCode, it.environment).none { value -> value.isNullOrBlank() }
        }
    }
}
