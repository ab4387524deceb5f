/*
 * Declares a single run operation with no arguments and no result.
 */
package com.dorvilix.chaohaoyun.core

internal interface Action {


    fun run()
}
