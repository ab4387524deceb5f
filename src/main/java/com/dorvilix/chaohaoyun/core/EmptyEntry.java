/*
 * Final class declaring no members; it holds no data.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyEntry {
}
