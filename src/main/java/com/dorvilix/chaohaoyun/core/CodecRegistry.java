/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.dorvilix.chaohaoyun.core;

public final class CodecRegistry {}
