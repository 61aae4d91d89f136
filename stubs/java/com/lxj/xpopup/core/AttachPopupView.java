/*
 * Stand-in for XPopup (com.lxj.xpopup.core.AttachPopupView): content next to the view given to
 * XPopup.Builder.atView: below it, or above it when asked (PopupPosition.Top,
 * isShowUpToTarget()) or when there is no room below; shifted by offsetX/offsetY.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    private final Rect anchor = new Rect();
    /** Whether the last layout put the content above the anchor. */
    boolean placedAbove;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected boolean isShowUpToTarget() {
        return false;
    }

    @Override
    protected boolean shadowByDefault() {
        return false;
    }

    @Override
    protected void decorateContent(FrameLayout frame, View content) {
        giveDefaultBackground(content, 6);
    }

    @Override
    protected void placeContent(Rect area, int cw, int ch, Rect out) {
        if (!anchorRect(anchor)) {
            int left = area.left + popupInfo.offsetX;
            int top = area.top + popupInfo.offsetY;
            out.set(left, top, left + cw, top + ch);
            return;
        }
        int below = area.bottom - anchor.bottom - popupInfo.offsetY;
        int above = anchor.top - area.top - popupInfo.offsetY;
        placedAbove = popupInfo.popupPosition == PopupPosition.Top || isShowUpToTarget()
                || (below < ch && above > below);
        int top = placedAbove ? anchor.top - popupInfo.offsetY - ch : anchor.bottom + popupInfo.offsetY;
        int left = anchor.left + popupInfo.offsetX;
        left = Math.max(area.left, Math.min(left, area.right - cw));
        out.set(left, top, left + cw, top + ch);
    }

    /** Horizontal centre of the anchor in this popup's coordinates, or -1 without one. */
    protected int anchorCenterX() {
        return anchorRect(anchor) ? anchor.centerX() : -1;
    }
}
