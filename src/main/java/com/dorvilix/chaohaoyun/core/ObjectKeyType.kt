/*
 * A KeyType marker whose values may be any object, including null.
 */
package com.dorvilix.chaohaoyun.core

class ObjectKeyType : KeyType<Any?>
