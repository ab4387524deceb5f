/*
 * A Coil fetcher that copies an in-memory ByteBuffer into an okio Buffer and returns it marked as
 * coming from memory. The nested factory builds one fetcher per buffer.
 */
package com.dorvilix.chaohaoyun.core

import coil.ImageLoader
import coil.decode.DataSource
import java.nio.ByteBuffer
import okio.Buffer

internal class ByteBufferFetcher(
    private val data: ByteBuffer,
    private val options: j32
) : hi0 {
    override suspend fun a(): gi0 {
        val source = Buffer().apply {
            try {
                write(data)
            } finally {
                // Writing the buffer consumes its bytes. Resetting the position in finally, even
                // if the copy fails, lets the buffer be read again.
                data.position(0)
            }
        }
        return z03(r31.a(source, options.context), null, DataSource.MEMORY)
    }

    class ByteBufferFactory : hi0.a_2<ByteBuffer> {
        override fun a(
            data: ByteBuffer,
            options: j32,
            imageLoader: ImageLoader
        ): hi0 {
            return ByteBufferFetcher(data, options)
        }
    }
}
