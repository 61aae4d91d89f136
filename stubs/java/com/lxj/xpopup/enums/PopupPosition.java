/*
 * Stand-in for XPopup (com.lxj.xpopup.enums.PopupPosition): a forced side for attached popups;
 * without one the popup goes below its anchor, or above it when there is no room below.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
