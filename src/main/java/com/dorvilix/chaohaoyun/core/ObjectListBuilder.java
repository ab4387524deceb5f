/*
 * Collects objects into an ArrayList, either one at a time through add or by spreading an array,
 * Collection, Iterable or Iterator through addAll, and then exposes the count and an array copy.
 * Any other source type makes addAll throw UnsupportedOperationException.
 */
package com.dorvilix.chaohaoyun.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * 对象列表构建器
 * 内部基于 ArrayList 收集元素，支持通过 addAll 批量导入
 * 可迭代源（数组、Collection、Iterable、Iterator）。
 */
public class ObjectListBuilder {
    public final ArrayList<Object> items;

    public ObjectListBuilder(int initialCapacity) {
        items = new ArrayList<Object>(initialCapacity);
    }

    public void add(Object element) {
        items.add(element);
    }

    public void addAll(Object source) {
        // A null source is ignored, whereas add(null) stores a null element.
        if (source == null) return;
        if (source instanceof Object[]) {
            Object[] arr = (Object[]) source;
            if (arr.length > 0) {
                // Grows the capacity once before copying, so a large array does not cause repeated
                // resizing.
                items.ensureCapacity(items.size() + arr.length);
                Collections.addAll(items, arr);
            }
        } else if (source instanceof Collection) {
            // Collection is tested before Iterable, because every Collection is also Iterable, so
            // collections take the one bulk ArrayList.addAll step.
            items.addAll((Collection<?>) source);
        } else if (source instanceof Iterable) {
            for (Object item : (Iterable<?>) source) {
                items.add(item);
            }
        } else if (source instanceof Iterator) {
            Iterator<?> it = (Iterator<?>) source;
            // Drains the iterator, so the caller finds it exhausted afterwards.
            while (it.hasNext()) {
                items.add(it.next());
            }
        } else {
            throw new UnsupportedOperationException(
                    "Don't know how to spread " + String.valueOf(source.getClass()));
        }
    }

    public int size() { return items.size(); }

    public Object[] toArray(Object[] array) { return items.toArray(array); }
}
