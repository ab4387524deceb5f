/*
 * An empty abstract base whose only content is its type parameter T.
 */
package com.dorvilix.chaohaoyun.core

abstract class TypeHolder<T>
