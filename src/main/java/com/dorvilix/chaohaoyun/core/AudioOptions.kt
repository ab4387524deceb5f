/*
 * The format of a PCM recording: sample encoding, channel mask, sample rate and the read buffer
 * size, as the recorder used them and the WAV header needs them.
 */
package com.dorvilix.chaohaoyun.core

class AudioOptions(
    private val encoding: Int,
    private val channelConfig: Int,
    private val sampleRateInHz: Int,
    private val bufferSizeInBytes: Int
) {
    fun encodingFormat(): Int = encoding

    fun channelConfig(): Int = channelConfig

    fun sampleRate(): Int = sampleRateInHz

    fun bufferSize(): Int = bufferSizeInBytes
}
