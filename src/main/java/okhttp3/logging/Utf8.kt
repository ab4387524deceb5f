/*
 * Guesses whether a buffer holds text by decoding a copy of its first 64 bytes, leaving the buffer
 * itself unread.
 */
package okhttp3.logging

import java.io.EOFException
import okio.Buffer

fun Buffer.isProbablyUtf8(): Boolean{
    try {
        val prefix = Buffer()
        val byteCount: Long = kotlin.math.min(size, 64)
        this.copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Control characters fail the check, except whitespace such as newline or tab.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
