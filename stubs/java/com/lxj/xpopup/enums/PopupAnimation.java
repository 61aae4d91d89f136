/*
 * Stand-in for XPopup (com.lxj.xpopup.enums.PopupAnimation): how a popup's content enters.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop,
    ScrollAlphaFromTop
}
