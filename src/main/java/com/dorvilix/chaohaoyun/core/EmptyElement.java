/*
 * Final class with no fields or methods; it carries nothing.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyElement {
}
