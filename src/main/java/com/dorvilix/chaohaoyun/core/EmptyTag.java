/*
 * Final class with no members; it carries no state or behaviour.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyTag {
}
