/*
 * Final class declaring no fields, methods or behaviour.
 */
package com.dorvilix.chaohaoyun.core;

public final class PlaceholderHolder {
}
