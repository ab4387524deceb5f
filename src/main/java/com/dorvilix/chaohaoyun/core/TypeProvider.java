/*
 * Hands out the Type of T; TypeTokenHolder keeps it in a field.
 */
package com.dorvilix.chaohaoyun.core;

import java.lang.reflect.Type;

public interface TypeProvider<T> {

    Type getType();
}
