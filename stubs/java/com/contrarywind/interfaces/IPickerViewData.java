/*
 * Stand-in for Android-PickerView (not served by the registry): an option that gives the picker its
 * text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
