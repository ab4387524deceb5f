/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package com.dorvilix.chaohaoyun.core;

public final class JsonParser {}
