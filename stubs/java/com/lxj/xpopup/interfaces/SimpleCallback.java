/*
 * Stand-in for XPopup (com.lxj.xpopup.interfaces.SimpleCallback): the popup callback handed to
 * XPopup.Builder.setPopupCallback; BasePopupView calls it when the popup shows and dismisses.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
