/*
 * Declares an empty final class with no members at all.
 */
package com.dorvilix.chaohaoyun.core;

public final class Reserved93 {
}
