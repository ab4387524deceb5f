/*
 * A KeyType marker whose key values are typed as Int.
 */
package com.dorvilix.chaohaoyun.core

class IntegerKeyType : KeyType<Int>
