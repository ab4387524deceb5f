/*
 * Declares a Callback over Any? whose class body adds nothing to the interface.
 */
package com.dorvilix.chaohaoyun.core

class NoOpCallback : Callback<Any?>
