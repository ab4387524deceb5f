/*
 * Declares an empty final class with no state or behavior.
 */
package com.dorvilix.chaohaoyun.core;

public final class Reserved84 {
}
