/*
 * Marker for a callback over values of type T; NoOpCallback is the one that does nothing.
 */
package com.dorvilix.chaohaoyun.core

interface Callback<T>
