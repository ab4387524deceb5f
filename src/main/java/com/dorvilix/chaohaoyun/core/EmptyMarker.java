/*
 * Final class with no fields or methods; it carries no state.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyMarker {
}
