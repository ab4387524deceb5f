/*
 * Declares an interface with no members, so it acts purely as a type tag.
 */
package com.dorvilix.chaohaoyun.core

interface MarkerInterface
