/*
 * Final class with no fields or methods; it holds nothing.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptySlot {
}
