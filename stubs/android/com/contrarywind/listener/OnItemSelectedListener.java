/*
 * Stand-in for Android-PickerView's wheel callback (com.contrarywind.listener): the index that a
 * wheel settled on after the user turned it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
