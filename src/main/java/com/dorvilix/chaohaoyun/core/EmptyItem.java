/*
 * Final class declaring no members; it has no behaviour.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyItem {
}
