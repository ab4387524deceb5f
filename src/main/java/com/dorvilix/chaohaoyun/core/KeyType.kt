/*
 * Marker for the type of a key's values; IntegerKeyType and ObjectKeyType name it with Int and
 * Any?.
 */
package com.dorvilix.chaohaoyun.core

interface KeyType<T>
