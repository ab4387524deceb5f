/*
 * Final class declaring nothing; it has no fields or methods.
 */
package com.dorvilix.chaohaoyun.core;

public final class EmptyShell {
}
