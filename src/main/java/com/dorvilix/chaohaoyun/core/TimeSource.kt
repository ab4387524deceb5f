/*
 * Abstract source of one time reading, which subclasses return from nanoTime as a Long.
 */
package com.dorvilix.chaohaoyun.core

/**
 * Supplies the current time reading.
 */
abstract class TimeSource {
    abstract fun nanoTime(): Long
}
