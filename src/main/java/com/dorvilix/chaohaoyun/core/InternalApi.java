/*
 * Declares a package-private annotation type that has no elements.
 */
package com.dorvilix.chaohaoyun.core;

@interface InternalApi {}
