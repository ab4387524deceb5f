/*
 * Declares an empty final class with no fields or methods.
 */
package com.dorvilix.chaohaoyun.core;

public final class Reserved52 {
}
