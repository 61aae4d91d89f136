/*
 * Stand-in for XPopup (com.lxj.xpopup.impl.PartShadowPopupView): content dropped down across the
 * width right under the anchor view, with the shadow only below the anchor, so the anchor and
 * what is above it stay in sight.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    private final Rect anchor = new Rect();

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void contentArea(int w, int h, Rect out) {
        int top = anchorRect(anchor) ? Math.min(h, Math.max(0, anchor.bottom + popupInfo.offsetY)) : 0;
        out.set(0, top, w, h);
    }

    @Override
    protected boolean fillsWidth() {
        return true;
    }

    @Override
    protected void placeContent(Rect area, int cw, int ch, Rect out) {
        out.set(area.left, area.top, area.left + cw, area.top + ch);
    }
}
