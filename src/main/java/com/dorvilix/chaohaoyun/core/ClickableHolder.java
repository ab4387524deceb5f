/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package com.dorvilix.chaohaoyun.core;

public final class ClickableHolder {
}
