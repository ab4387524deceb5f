/*
 * Supplies a public, mutable Type field through getType; it stays null until assigned.
 */
package com.dorvilix.chaohaoyun.core;

import java.lang.reflect.Type;

/**
 * 类型令牌持有类。
 * <p>
 * 包装泛型类型信息。
 */
public final class TypeTokenHolder implements TypeProvider<Object> {
    public Type type;

    @Override
    public Type getType() {
        return type;
    }

}
