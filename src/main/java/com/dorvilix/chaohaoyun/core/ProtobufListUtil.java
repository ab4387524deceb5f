/*
 * Wraps one call that copies a protobuf boolean list into a mutable list of the given capacity.
 */
package com.dorvilix.chaohaoyun.core;

import com.google.protobuf.Internal;

public final class ProtobufListUtil {

    public static Internal.ProtobufList copyWithCapacity(Internal.BooleanList list, int capacity) {
        return list.mutableCopyWithCapacity(capacity);
    }
}
