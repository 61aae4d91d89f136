/*
 * Stand-in for XPopup (com.lxj.xpopup.core.HorizontalAttachPopupView): content beside the anchor
 * view, on its left when it fits there, else on its right, centred on it vertically.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;

public class HorizontalAttachPopupView extends AttachPopupView {

    private final Rect anchor = new Rect();

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(Rect area, int cw, int ch, Rect out) {
        if (!anchorRect(anchor)) {
            super.placeContent(area, cw, ch, out);
            return;
        }
        int left = anchor.left - popupInfo.offsetX - cw;
        if (left < area.left) {
            left = anchor.right + popupInfo.offsetX;
        }
        int top = anchor.centerY() - ch / 2 + popupInfo.offsetY;
        top = Math.max(area.top, Math.min(top, area.bottom - ch));
        out.set(left, top, left + cw, top + ch);
    }
}
