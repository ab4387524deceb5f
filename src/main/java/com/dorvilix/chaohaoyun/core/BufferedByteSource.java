/*
 * Wraps a RawSource with a read-ahead buffer and reads typed values from it. Every typed read
 * first makes sure enough bytes are buffered, pulling from the source in chunks of up to 8192
 * bytes, then takes them from the buffer. require turns a source that ends too early into
 * EOFException. After close, reads and skips throw IllegalStateException.
 */
package com.dorvilix.chaohaoyun.core;

import java.io.EOFException;
import java.io.IOException;

public final class BufferedByteSource implements ByteReader {
    /**
     * Set once {@link #close()} has run.
     */
    public boolean closed;
    /**
     * Bytes read ahead from {@code source}.
     */
    public final com.mgmobisdk.share.proto.buffer.Buffer buffer = new com.mgmobisdk.share.proto.buffer.Buffer();
    public final RawSource source;

    public BufferedByteSource(RawSource source) {
        if (source == null) throw new IllegalArgumentException("source == null");
        this.source = source;
    }

    @Override
    public long read(com.mgmobisdk.share.proto.buffer.Buffer sink, long byteCount) throws IOException {
        if (sink == null) throw new IllegalArgumentException("sink == null");
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");

        // Refills only when the buffer is empty, with a single source read, so one call returns at
        // most what is buffered. For example, byteCount 20000 with 8192 bytes pulled asks the
        // buffer for 8192, and callers loop for the rest.
        if (buffer.size == 0) {
            long read = source.read(buffer, 8192);
            if (read == -1) return -1;
        }

        long toRead = Math.min(byteCount, buffer.size);
        return buffer.read(sink, toRead);
    }

    @Override
    public boolean exhausted() throws IOException {
        if (closed) throw new IllegalStateException("closed");
        // True only when the buffer is empty and the source reports end; if the source still has
        // data, that data stays buffered for the next read.
        return buffer.exhausted() && source.read(buffer, 8192) == -1;
    }

    @Override
    public void require(long byteCount) throws IOException {
        if (!request(byteCount)) throw new EOFException();
    }

    public boolean request(long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");
        // Reads whole chunks until at least byteCount bytes are buffered. For example, readInt
        // with 3 bytes buffered reads once more, and returns false if the source ends first.
        while (buffer.size < byteCount) {
            if (source.read(buffer, 8192) == -1) return false;
        }
        return true;
    }

    @Override
    public byte readByte() throws IOException {
        require(1);
        return buffer.readByte();
    }

    @Override
    public int readInt() throws IOException {
        require(4);
        return buffer.readInt();
    }

    @Override
    public long readLong() throws IOException {
        require(8);
        return buffer.readLong();
    }

    @Override
    public void skip(long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        // Consumes buffered bytes, refilling whenever the buffer is empty; running out before
        // byteCount reaches zero throws EOFException, and the bytes already skipped stay consumed.
        while (byteCount > 0) {
            if (buffer.size == 0 && source.read(buffer, 8192) == -1) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, buffer.length());
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    @Override
    public com.mgmobisdk.share.proto.buffer.ByteSequence readByteString(long byteCount) throws IOException {
        require(byteCount);
        return buffer.readByteString(byteCount);
    }

    @Override
    public String readUtf8(long byteCount) throws IOException {
        require(byteCount);
        return buffer.readUtf8(byteCount);
    }

    @Override
    public void close() throws IOException {
        // Close is idempotent: only the first call closes the source and clears the buffer.
        if (closed) return;
        closed = true;
        source.close();
        buffer.clear();
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }
}
