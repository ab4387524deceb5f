/*
 * Declares a singleton object with no members.
 */
package com.dorvilix.chaohaoyun.core

object SharedInstance
