/*
 * Declares an empty final class that defines nothing.
 */
package com.dorvilix.chaohaoyun.core;

public final class ReservedMi2 {
}
