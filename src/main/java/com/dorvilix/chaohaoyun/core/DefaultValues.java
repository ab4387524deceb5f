/*
 * Holds a single shared int constant, DEFAULT_FLAG, equal to zero.
 */
package com.dorvilix.chaohaoyun.core;

public class DefaultValues {
    public final static int DEFAULT_FLAG = 0;
}
