/*
 * Final class with no members at all; it holds no state.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyStub {
}
