/*
 * Wraps a snapshot's buffered source together with its metadata and a cache directory, which must
 * be a directory. openSource returns the held source, or opens one from filePath and keeps it when
 * none is held. close marks the object closed, closes the source quietly and deletes filePath if
 * it is set. Both methods are synchronized, and openSource after close throws
 * IllegalStateException.
 */
package com.dorvilix.chaohaoyun.core

import java.io.File
import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

internal class FileSnapshotSource(source: BufferedSource, private val cacheDirectory: File, private val metadata: Metadata) :
    SnapshotSource() {

    private var source: BufferedSource? = source
    private var filePath: Path? = null
    private var closed: Boolean = false

    init {
        require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
    }

    override fun getMetadata(): Metadata {
        return metadata
    }

    val fileSystem: FileSystem get() {
        return FileSystem.SYSTEM
    }

    @Throws(IOException::class)
    @Synchronized
    override fun close() {
        closed = true
        source?.apply(DimensionUtils::closeQuietly)
        filePath?.apply(fileSystem::delete)
    }

    @Synchronized
    override fun openSource(): BufferedSource {
        checkNotClosed()

        // Repeated calls return the same cached source.
        return source ?: fileSystem.source(filePath!!).buffer().also { source = it }
    }

    private fun checkNotClosed() = check(!closed) { "closed" }
}
