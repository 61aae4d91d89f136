/*
 * Stand-in for XPopup (com.lxj.xpopup.core.BottomPopupView): content across the bottom of the
 * screen over a shadow, no higher than getMaxHeight when that is set.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean fillsWidth() {
        return true;
    }

    @Override
    protected void placeContent(Rect area, int cw, int ch, Rect out) {
        out.set(area.left, area.bottom - ch, area.left + cw, area.bottom);
    }
}
