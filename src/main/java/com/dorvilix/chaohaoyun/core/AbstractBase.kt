/*
 * Declares an empty abstract base class with no members or state of its own.
 */
package com.dorvilix.chaohaoyun.core

abstract class AbstractBase
