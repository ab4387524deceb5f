/*
 * Declares a generic class that adds no members of its own.
 */
package com.dorvilix.chaohaoyun.core

class TypedMarker<T> : em0
