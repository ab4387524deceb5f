/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.dorvilix.chaohaoyun.core;

public final class PlayerState {}
