/*
 * Final class with no members; it has no state.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyUnit {
}
