/*
 * Services that start with the application: text-to-speech for spoken tips, and handles on the
 * app's log and toasts. init creates the speech engine; speak reads a text aloud in Chinese,
 * replacing whatever is being read, and stop silences it. Before init, or while the engine is not
 * ready, speak says nothing.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Application
import android.speech.tts.TextToSpeech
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
}
