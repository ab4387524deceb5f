/*
 * Final class with no members; it holds no state.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyNode {
}
