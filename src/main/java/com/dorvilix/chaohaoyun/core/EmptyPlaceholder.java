/*
 * Final class with no members; it holds no data.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyPlaceholder {
}
