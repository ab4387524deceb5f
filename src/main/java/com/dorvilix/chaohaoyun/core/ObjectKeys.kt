/*
 * Makes a fresh, unique name for an object to be stored.
 */
package com.dorvilix.chaohaoyun.core

import java.util.UUID

object ObjectKeys {
    fun create(): String = UUID.randomUUID().toString()
}
