/*
 * Stand-in for Android-PickerView's wheel data (com.contrarywind.adapter, not served by Maven
 * Central): the items a WheelView shows, by position.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
