/*
 * Declares an empty final class containing no fields or methods.
 */
package com.dorvilix.chaohaoyun.core;

public final class Reserved94 {
}
