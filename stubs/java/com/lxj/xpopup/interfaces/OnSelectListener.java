/*
 * Stand-in for XPopup (com.lxj.xpopup.interfaces.OnSelectListener): called with the row chosen in
 * a list popup.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
