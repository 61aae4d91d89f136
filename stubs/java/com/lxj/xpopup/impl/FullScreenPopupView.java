/*
 * Stand-in for XPopup (com.lxj.xpopup.impl.FullScreenPopupView): content covering the whole
 * window.
 */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean fillsWidth() {
        return true;
    }

    @Override
    protected boolean fillsHeight() {
        return true;
    }

    @Override
    protected boolean shadowByDefault() {
        return false;
    }
}
