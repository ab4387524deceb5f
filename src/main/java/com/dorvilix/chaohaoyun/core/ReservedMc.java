/*
 * Declares an empty final class without any members.
 */
package com.dorvilix.chaohaoyun.core;

public final class ReservedMc {
}
