/*
 * Declares an empty final class with no members or state.
 */
package com.dorvilix.chaohaoyun.core;

public final class ReservedMh2 {
}
