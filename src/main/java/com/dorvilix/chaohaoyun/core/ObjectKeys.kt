/*
 * Names objects for OBS uploads: each create gives a new key, 32 hex digits of a random UUID.
 */
package com.dorvilix.chaohaoyun.core

import java.util.UUID

object ObjectKeys {
    fun create(): String = UUID.randomUUID().toString().replace("-", "")
}
