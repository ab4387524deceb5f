/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.dorvilix.chaohaoyun.core;

public final class ScreenUtils {}
