/*
 * Stand-in for the protobuf runtime that the Domob ad SDK carries (com.domob.sdk.protobuf): the
 * list types that the app's copies ProtobufListUtil and ProtobufListUtils copy with a new
 * capacity (the long list under the SDK's second name for that copy). Only the SDK's own messages
 * hold such lists, and the stand-in SDK has none.
 */
package com.domob.sdk.protobuf;

public final class Internal {

    private Internal() {
    }

    public interface ProtobufList {
    }

    public interface BooleanList extends ProtobufList {
        BooleanList mutableCopyWithCapacity(int capacity);
    }

    public interface LongList extends ProtobufList {
        LongList mutableCopyWithCapacity_2(int capacity);
    }
}
