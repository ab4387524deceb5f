/*
 * Declares an empty final class that carries no behavior.
 */
package com.dorvilix.chaohaoyun.core;

public final class ReservedMe1 {
}
