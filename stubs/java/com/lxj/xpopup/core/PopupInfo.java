/*
 * Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the settings XPopup.Builder collects and
 * hands to the popup it builds.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public Boolean hasShadowBg;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public int offsetX;
    public int offsetY;
    /** Corner radius in px for the popup's own background; negative means the default. */
    public float borderRadius = -1;
    public boolean isDestroyOnDismiss;
    public SimpleCallback callback;
}
