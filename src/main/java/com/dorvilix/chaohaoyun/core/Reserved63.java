/*
 * Declares an empty final class that holds no members.
 */
package com.dorvilix.chaohaoyun.core;

public final class Reserved63 {
}
