/*
 * Static helper that returns a mutable copy of a protobuf LongList by calling
 * mutableCopyWithCapacity_2 with the given capacity.
 */
package com.dorvilix.chaohaoyun.core;

import com.google.protobuf.Internal;

/**
 * Protobuf 列表工具。
 * <p>
 * 提供 LongList 按指定容量的可变拷贝方法。
 */
public final class ProtobufListUtils {
    public static Internal.ProtobufList copyListWithCapacity(Internal.LongList list, int capacity) {
        return list.mutableCopyWithCapacity(capacity);
    }

}
