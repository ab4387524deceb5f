/*
 * Final class with no members and no behaviour of its own.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyHolder {
}
