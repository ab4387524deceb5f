/*
 * Stand-in for Android-PickerView's item text (com.contrarywind.interfaces, not served by Maven
 * Central): what a picker wheel shows for an item.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
