/*
 * Converts a raw PCM file into a WAV file by writing a 44-byte header and then copying the PCM
 * bytes after it. convert opens both files, calls writeWavHeader with the PCM file's length as the
 * data size, and then streams the body in chunks of bufferSize. Any Throwable is logged and turns
 * into a false result. writeWavHeader maps the AudioOptions channel config and encoding to a
 * channel count and a bit depth. Every multi-byte field is written low byte first.
 */
package com.dorvilix.chaohaoyun.core

import android.media.AudioFormat.CHANNEL_IN_MONO
import android.media.AudioFormat.CHANNEL_IN_STEREO
import android.media.AudioFormat.ENCODING_PCM_16BIT
import android.media.AudioFormat.ENCODING_PCM_8BIT
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object PcmToWavConverter {
    /**
     * 创建替换的wav文件
     *
     * @param pcmFile 原pcm文件
     * @param wavFile 新wav文件
     * @param audioOptions 格式参数
     * @return 是否转换成功
     */
    @JvmStatic
    fun convert(pcmFile: File, wavFile: File, audioOptions: AudioOptions): Boolean {
        // The header's sizes come from pcmFile.length() before any bytes are copied, so the PCM
        // file must not grow or shrink while this runs.
        try {
            FileOutputStream(wavFile).use { wavFileOutputStream ->
                FileInputStream(pcmFile).use { pcmFileInputStream ->
                    // 填充44字节wav头
                    writeWavHeader(wavFileOutputStream, audioOptions, pcmFile.length())
                    // 追加pcm数据
                    val bufferSize: Int = audioOptions.bufferSize()
                    val buffer = ByteArray(bufferSize)
                    var hasMore: Boolean
                    do {
                        val read: Int = pcmFileInputStream.read(buffer)
                        // The loop stops after the first read that does not fill the buffer. For
                        // example, a 10000-byte file with a 4096-byte buffer reads 4096, 4096,
                        // then 1808 and ends. If the length is an exact multiple, the last read
                        // returns -1 and nothing more is written.
                        hasMore = read == bufferSize
                        if (read > 0) {
                            if (hasMore) {
                                wavFileOutputStream.write(buffer)
                            } else {
                                // Only the first read bytes are written, because the rest of the
                                // array still holds bytes from the previous chunk.
                                wavFileOutputStream.write(buffer.copyOfRange(0, read))
                            }
                        }
                    } while (hasMore)
                }
            }
            return true
        } catch (t: Throwable) {
            Logger.logError(t)
        }
        // This is also reached when writeWavHeader rejects the channel config or the encoding.
        return false
    }

    /**
     * 填充44字节wav头
     * @throws IOException
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeWavHeader(wavFileOutputStream: FileOutputStream, audioOptions: AudioOptions, dataLength: Long) {
        val header = ByteArray(44)
        // RIFF
        header[0] = 'R'.code.toByte()
        header[1] = 'I'.code.toByte()
        header[2] = 'F'.code.toByte()
        header[3] = 'F'.code.toByte()
        // RIFF chunk size
        val wavChunkSize = dataLength + 36
        header[4] = (wavChunkSize and 0xff).toByte()
        header[5] = (wavChunkSize shr 8 and 0xff).toByte()
        header[6] = (wavChunkSize shr 16 and 0xff).toByte()
        header[7] = (wavChunkSize shr 24 and 0xff).toByte()
        // WAVE
        header[8] = 'W'.code.toByte()
        header[9] = 'A'.code.toByte()
        header[10] = 'V'.code.toByte()
        header[11] = 'E'.code.toByte()
        // 'fmt ' chunk
        header[12] = 'f'.code.toByte()
        header[13] = 'm'.code.toByte()
        header[14] = 't'.code.toByte()
        header[15] = ' '.code.toByte()
        // 4 bytes: size of 'fmt ' chunk
        header[16] = 16
        header[17] = 0
        header[18] = 0
        header[19] = 0
        // format = 1
        header[20] = 1
        header[21] = 0
        // header[22]->channel 填充
        // channel
        val channel: Int = when (audioOptions.channelConfig()) {
            CHANNEL_IN_MONO -> 1
            CHANNEL_IN_STEREO -> 2
            else -> throw IllegalArgumentException("channel不支持")
        }
        header[22] = channel.toByte()
        header[23] = 0
        // sample
        val sampleRate: Int = audioOptions.sampleRate()
        header[24] = (sampleRate and 0xff).toByte()
        header[25] = (sampleRate shr 8 and 0xff).toByte()
        header[26] = (sampleRate shr 16 and 0xff).toByte()
        header[27] = (sampleRate shr 24 and 0xff).toByte()
        // header[28]->byte rate 填充
        // bits per sample
        val bitsPerSample: Int = when (audioOptions.encodingFormat()) {
            ENCODING_PCM_16BIT -> 16
            ENCODING_PCM_8BIT -> 8
            else -> throw IllegalArgumentException("encoding不支持")
        }
        // For 16000 Hz, 16-bit mono, the byte rate is 16000 * 16 / 8 * 1 = 32000 bytes per second.
        val byteRate = sampleRate * bitsPerSample / 8 * channel
        header[28] = (byteRate and 0xff).toByte()
        header[29] = (byteRate shr 8 and 0xff).toByte()
        header[30] = (byteRate shr 16 and 0xff).toByte()
        header[31] = (byteRate shr 24 and 0xff).toByte()
        // block align
        header[32] = (channel * bitsPerSample / 8).toByte()
        header[33] = 0
        // bits per sample
        header[34] = bitsPerSample.toByte()
        header[35] = 0
        // data
        header[36] = 'd'.code.toByte()
        header[37] = 'a'.code.toByte()
        header[38] = 't'.code.toByte()
        header[39] = 'a'.code.toByte()
        // The data chunk size is the raw PCM length, truncated to 32 bits like the RIFF size.
        header[40] = (dataLength and 0xff).toByte()
        header[41] = (dataLength shr 8 and 0xff).toByte()
        header[42] = (dataLength shr 16 and 0xff).toByte()
        header[43] = (dataLength shr 24 and 0xff).toByte()
        wavFileOutputStream.write(header)
    }
}
