/*
 * Stand-in for Android-PickerView's wheelview (com.contrarywind.listener.OnItemSelectedListener):
 * told which item the wheel settled on after the user turned it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
