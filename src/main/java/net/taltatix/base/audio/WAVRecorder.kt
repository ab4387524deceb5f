/*
 * Records stereo 16-bit 44.1 kHz microphone audio into a raw PCM file in the external cache
 * directory, then wraps it as WAV. startRecord opens an AudioRecord and writes samples to the PCM
 * file while the recording flag stays true. stopRecording clears the flag, releases the recorder
 * and converts the PCM file with PcmToWavConverter. cancelRecording clears the flag and deletes
 * the PCM file instead. The three calls run as separate coroutines and share only the recording,
 * audioRecord and recordJob fields, so startRecord has to come first; stop and cancel wait for
 * startRecord's coroutine to end before they release the recorder.
 */
package net.taltatix.base.audio

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import com.dorvilix.chaohaoyun.core.AudioOptions
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.PcmToWavConverter
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 录音实现类
 */
class WAVRecorder(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) {
    private val encoding = AudioFormat.ENCODING_PCM_16BIT
    private val channelMask = AudioFormat.CHANNEL_IN_STEREO
    private val sampleRate = 44100

    private val format by lazy {
        AudioFormat.Builder()
            .setEncoding(encoding)
            .setSampleRate(sampleRate)
            .setChannelMask(channelMask)
            .build()
    }
    @Volatile
    private var recording: Boolean = false
    private var audioRecord: AudioRecord? = null
    @Volatile
    private var recordJob: Job? = null

    /**
     * Twice the minimum size reported for this rate, mask and encoding. The same value sizes the
     * recorder, the read array in recordToPcm and the converter options.
     */
    private val bufferSize by lazy {
        val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelMask, encoding)
        Logger.log("minBufferSize = $minBufferSize")
        minBufferSize * 2
    }
    private val pcmPath = "${context.externalCacheDir?.absolutePath}/AudioRecord.pcm"

    @SuppressLint("MissingPermission")
    private fun createAudioRecord(): AudioRecord =
        AudioRecord.Builder()
            .apply {
                // setContext exists only from Android 12 (API S), so older devices build the
                // recorder without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setContext(context)
                }
            }
            .setAudioSource(MediaRecorder.AudioSource.MIC)
            .setAudioFormat(format)
            .setBufferSizeInBytes(bufferSize)
            .build()

    /**
     * Writes each sample little-endian, low byte first, so 0x1234 becomes 0x34, 0x12. A count that
     * is zero, negative or larger than the array gives an empty result.
     */
    private fun shortsToBytes(shorts: ShortArray, shortCount: Int): ByteArray {
        if (shortCount <= 0 || shortCount > shorts.size) return ByteArray(0)
        val bytes = ByteArray(shortCount shl 1)

        for (i in 0 until shortCount) {
            val short = shorts[i]
            bytes[i shl 1] = (short.toInt() and 0xff).toByte()
            bytes[(i shl 1) + 1] = (((short.toLong() shr 8)) and 0xff).toByte()
        }

        return bytes
    }

    private fun deletePcmFile() {
        runCatching {
            val isRemoved = File(pcmPath).delete()
            Logger.log(
                buildString {
                    append("pcm文件")
                    append(
                        when (isRemoved) {
                            true -> "删除成功!"
                            else -> "删除失败!"
                        }
                    )
                }
            )
        }.onFailure {
            Logger.error(it)
        }
    }

    private fun recordToPcm(pcmFileName: String): Boolean {
        val result = runCatching {
            // Samples are 16-bit, so bufferSize shr 1 shorts fill exactly bufferSize bytes.
            val short = ShortArray(bufferSize shr 1)
            val outputStream = FileOutputStream(pcmFileName)
            outputStream.use {
                while (recording) {
                    // A non-blocking read returns at once, possibly with 0 samples, and only
                    // positive counts are written. The loop ends when stopRecording or
                    // cancelRecording clears recording.
                    val n = audioRecord!!.read(short, 0, short.size, AudioRecord.READ_NON_BLOCKING)
                    Logger.log("result = $n")
                    if (n > 0) {
                        val bytes = shortsToBytes(short, n)
                        it.write(bytes)
                    }
                }
            }
        }.onFailure {
            Logger.error(it)
        }
        // Success means the loop ended without any exception.
        return result.isSuccess
    }

    /**
     * 发起开始录音请求
     */
    fun startRecord(onStart: () -> Unit = {}, onError: () -> Unit = {}): Job {
        recording = true
        return coroutineScope.launch(Dispatchers.IO) {
            val audioRecord = createAudioRecord()
            audioRecord.startRecording()
            onStart.invoke()
            // The field must be set before recordToPcm, which reads it with !!. It is also the
            // recorder that stopRecording and cancelRecording later stop and release.
            this@WAVRecorder.audioRecord = audioRecord
            when (recordToPcm(pcmPath)) {
                true -> Logger.log("录音完成")
                else -> {
                    Logger.log("录音换缓存读取失败!")
                    onError.invoke()
                }
            }
        }.also { recordJob = it }
    }

    /**
     * 发起停止录音的请求
     */
    fun stopRecording(
        wavFileName: String = "${context.externalCacheDir?.absolutePath}/AudioRecord.wav",
        onSuccess: (String) -> Unit = {},
        onError: () -> Unit = {}
    ) = coroutineScope.launch(Dispatchers.IO) {
        // Clearing the flag ends the read loop in startRecord's coroutine, which is awaited so the
        // PCM file is complete before conversion. Nulling the field afterwards makes a repeated
        // stop or cancel skip the recorder calls.
        recording = false
        recordJob?.join()
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null
        val isConverted = PcmToWavConverter.convert(
            pcmFile = File(pcmPath),
            wavFile = File(wavFileName),
            audioOptions = AudioOptions(
                encoding = encoding,
                channelConfig = channelMask,
                sampleRateInHz = sampleRate,
                bufferSizeInBytes = bufferSize
            )
        )
        when (isConverted) {
            true -> {
                Logger.log("文件转换完成!")
                // The PCM file is deleted only after a successful conversion; on failure it is
                // kept and onError runs.
                deletePcmFile()
                onSuccess.invoke(wavFileName)
            }
            else -> {
                Logger.log("文件转换失败!")
                onError.invoke()
            }
        }
    }

    /**
     * 发起取消录音的请求
     */
    fun cancelRecording() = coroutineScope.launch(Dispatchers.IO) {
        recording = false
        recordJob?.join()
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null
        // No WAV file is produced; the PCM data is simply discarded.
        deletePcmFile()
    }
}
