/*
 * A Coil fetcher that copies an in-memory ByteBuffer into an okio Buffer and returns it marked as
 * coming from memory. The nested factory builds one fetcher per buffer.
 */
package com.dorvilix.chaohaoyun.core

import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import java.nio.ByteBuffer
import okio.Buffer

internal class ByteBufferFetcher(
    private val data: ByteBuffer,
    private val options: Options
) : Fetcher {
    override suspend fun fetch(): FetchResult {
        val source = Buffer().apply {
            try {
                write(data)
            } finally {
                // Writing the buffer consumes its bytes. Resetting the position in finally, even
                // if the copy fails, lets the buffer be read again.
                data.position(0)
            }
        }
        return SourceResult(ImageSource(source, options.context), null, DataSource.MEMORY)
    }

    class ByteBufferFactory : Fetcher.Factory<ByteBuffer> {
        override fun create(
            data: ByteBuffer,
            options: Options,
            imageLoader: ImageLoader
        ): Fetcher {
            return ByteBufferFetcher(data, options)
        }
    }
}
