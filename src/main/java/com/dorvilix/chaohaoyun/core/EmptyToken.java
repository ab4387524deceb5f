/*
 * Final class with no members; it has no state or behaviour.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyToken {
}
