/*
 * Marker for a request; PairedRequest adds its two type parameters to it.
 */
package com.dorvilix.chaohaoyun.core

interface RequestBase
